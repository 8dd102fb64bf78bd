package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.db.gb.util.GBConverter;
import cn.ixvitia.spat.db.gb.util.Result;
import cn.ixvitia.spat.ums.gaea.dao.impl.DaoSupport;

import java.util.List;

/**
 * Service operations shared by every contract, over the entity's DAO. A condition is a GBE
 * expression in the entity's field names, turned into SQL and values; blank means every row.
 * columns and orderBy are SQL as given. Each service adds insert, whose key type is its own.
 */
public class ServiceSupport<T> {
	private Class<T> cls;
	private DaoSupport<T> dao;

	public ServiceSupport(Class<T> cls, DaoSupport<T> dao) {
		this.cls = cls;
		this.dao = dao;
	}

	public T get(String id) throws Exception {
		return dao.get(id);
	}

	public int update(T entity) throws Exception {
		return dao.update(entity);
	}

	public int delete(String id) throws Exception {
		return dao.delete(id);
	}

	public List<T> find(String condition, String orderBy) throws Exception {
		return findForPage(null, condition, 0, 0, orderBy);
	}

	public List<T> find(String columns, String condition, String orderBy) throws Exception {
		return findForPage(columns, condition, 0, 0, orderBy);
	}

	public List<T> findForPage(String condition, int pageIndex, int pageSize, String orderBy) throws Exception {
		return findForPage(null, condition, pageIndex, pageSize, orderBy);
	}

	public List<T> findForPage(String columns, String condition, int pageIndex, int pageSize, String orderBy) throws Exception {
		Result res = GBConverter.expression2Result(condition, cls);
		return dao.list(columns, res.getSql(), res.getValues().toArray(), pageIndex, pageSize, orderBy);
	}

	public int count(String condition) throws Exception {
		Result res = GBConverter.expression2Result(condition, cls);
		return dao.count(res.getSql(), res.getValues().toArray());
	}
}

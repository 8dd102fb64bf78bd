package cn.ixvitia.spat.ums.gaea.dao.impl;

import java.util.List;

/**
 * For the DAOs whose find and findForPage take (whereSql, orderBySql, parameters, ...,
 * selectFields): the same operations with the arguments in that order.
 */
public class WhereSqlDaoSupport<T> extends DaoSupport<T> {

	public WhereSqlDaoSupport(Class<T> cls) {
		super(cls);
	}

	@Override
	public List<T> find(String whereSql, String orderBySql, Object[] parameters, String selectFields) throws Exception {
		return list(selectFields, whereSql, parameters, 0, 0, orderBySql);
	}

	@Override
	public List<T> findForPage(String whereSql, String orderBySql, Object[] parameters, int pageIndex, int pageSize,
			String selectFields) throws Exception {
		return list(selectFields, whereSql, parameters, pageIndex, pageSize, orderBySql);
	}
}

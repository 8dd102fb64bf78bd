/*
 * Generic base that binds one entity class to the session in DBHelper.daoHelper. get, delete, find
 * and findForPage are thin wrappers over load, remove and list, and subclasses add only insert
 * over save. The session is looked up on every call, so DBHelper.daoHelper must be set before any
 * method here runs.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.db.dal.Session;
import cn.ixvitia.spat.db.dal.sql.select.Query;
import cn.ixvitia.spat.db.dal.util.Commons;
import cn.ixvitia.spat.ums.gaea.util.DBHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * DAO logic shared by every entity, over DBHelper's session. find and findForPage take
 * (columns, condition, params, ..., orderBy); conditions are SQL with ? for params, and blank
 * columns select every column. Each DAO adds insert, whose key type is its own.
 */
public class DaoSupport<T> {
	/**
	 * The entity class that picks the table for every query, sum and cast here.
	 */
	protected Class<T> cls;

	public DaoSupport(Class<T> cls) {
		this.cls = cls;
	}

	protected Session session() {
		return DBHelper.daoHelper.session;
	}

	public T get(String id) throws Exception {
		return load(id);
	}

	public int update(T entity) throws Exception {
		return session().updateEntity(entity);
	}

	public int delete(String id) throws Exception {
		return remove(id);
	}

	public List<T> find(String columns, String condition, Object[] params, String orderBy) throws Exception {
		return list(columns, condition, params, 0, 0, orderBy);
	}

	public List<T> findForPage(String columns, String condition, Object[] params, int pageIndex, int pageSize, String orderBy)
			throws Exception {
		return list(columns, condition, params, pageIndex, pageSize, orderBy);
	}

	public BigDecimal sum(String column, String condition, Object[] params) throws Exception {
		// column and condition are pasted into the SQL text, and only params go through ? binding.
		// For example, column AMOUNT with condition "STATUS = ?" gives SELECT SUM(AMOUNT) FROM
		// <table> WHERE STATUS = ?.
		String sql = "SELECT SUM(" + column + ") FROM " + Commons.getTableName(cls);
		// A null or blank condition drops the WHERE clause, so every row is summed.
		if (condition != null && condition.trim().length() > 0) {
			sql += " WHERE " + condition;
		}
		return session().createSQLQuery(cls, sql).addParam(params).sum();
	}

	public int count(String condition, Object[] params) throws Exception {
		// Unlike sum, the condition goes to createQuery as it is, with no blank check here.
		return (int) session().createQuery(cls, condition).addParam(params).count();
	}

	/**
	 * A page size of 0 lists every row.
	 */
	@SuppressWarnings("unchecked")
	public List<T> list(String columns, String condition, Object[] params, int pageIndex, int pageSize, String orderBy)
			throws Exception {
		// Null or blank columns choose the form of createQuery that takes no column list.
		Query query = columns == null || columns.trim().length() == 0 ? session().createQuery(cls, condition)
				: session().createQuery(cls, columns, condition);
		query.addParam(params).setOrderBy(orderBy);
		// find passes 0 for both page size and page index, which is how it gets every row.
		query.setPageSize(pageSize);
		query.setPageIndex(pageIndex);
		return (List<T>) query.list();
	}

	protected T load(Object id) throws Exception {
		// Class.cast checks the row's type and passes null through, so a missing id gives null.
		return cls.cast(session().get(cls, id));
	}

	protected Object save(T entity) throws Exception {
		return session().save(entity);
	}

	protected int remove(Object id) throws Exception {
		return session().deleteEntityById(cls, id);
	}
}

/*
 * Collects positional parameters, an optional order clause and paging values for one select
 * statement, then hands them to MyDaoSqlSelectHandler when list, count or sum is called. The add
 * methods and setOrderBy return this so calls can be chained, while the page setters return
 * nothing. Parameters pile up across add calls and are never cleared.
 */
package cn.ixvitia.spat.db.dal.sql.select;

import cn.ixvitia.spat.db.dal.pool.DBConnectionPool;
import cn.ixvitia.spat.db.dal.util.CheckUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * SqlQuery接口的实现类
 */
public class SQLQueryImpl implements SQLQuery {

	private String sql = null;

	/**
	 * Stays null until the first add that has something to add, so a query with no parameters
	 * passes null to the handler.
	 */
	private List<Object> paramList = null;// 参数List

	private int pageSize;

	private int pageIndex;

	private Class<?> clazz;
	
	private String orderBy;

	private DBConnectionPool dbpool;

	public SQLQueryImpl(Class<?> clazz, String sql, DBConnectionPool dbpool) {
		this.clazz = clazz;
		this.sql = sql;
		this.dbpool = dbpool;
	}

	@Override
	public SQLQuery addParam(Object obj) throws Exception {
		CheckUtil.checkParam(obj);
		this.initParamList();
		paramList.add(obj);
		return this;
	}

	@Override
	public SQLQuery addParam(Object... objs) throws Exception {
		// A null or empty array adds nothing and leaves paramList null if it was never created.
		if (objs == null || objs.length <= 0) {
			return this;
		}
		this.initParamList();
		for (Object obj : objs) {
			CheckUtil.checkParam(obj);
			paramList.add(obj);
		}
		return this;
	}
	
	@Override
	public SQLQuery setOrderBy(String orderBy) {
		this.orderBy = orderBy;
		return this;
	}

	@Override
	public SQLQuery addParam(Collection<Object> objs) throws Exception {
		if (objs == null || objs.size() <= 0) {
			return this;
		}
		this.initParamList();
		for (Object obj : objs) {
			CheckUtil.checkParam(obj);
			paramList.add(obj);
		}
		return this;
	}

	private void initParamList() {
		if (paramList == null) {
			paramList = new ArrayList<Object>();
		}
	}

	@Override
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	@Override
	public List<?> list() throws Exception {

		List<?> res = null;
		// Without a pool no query runs: list returns null, count returns 0 and sum returns null.
		if (dbpool != null) {
			// Paging is chosen only for a positive pageSize; with the default 0 the whole result
			// is fetched and pageIndex is ignored.
			if (pageSize > 0) {
				res = MyDaoSqlSelectHandler.findByPage(clazz, sql, paramList, pageIndex, pageSize,orderBy,
						dbpool);
			} else {
				res = MyDaoSqlSelectHandler.findList(clazz, sql, paramList,orderBy, dbpool);
			}
		}
		return res;
	}

	@Override
	public long count() throws Exception {

		if (dbpool != null) {
			return MyDaoSqlSelectHandler.count(sql, paramList, dbpool);
		}
		return 0;
	}

	@Override
	public BigDecimal sum() throws Exception {

		if (dbpool != null) {
			return MyDaoSqlSelectHandler.sum(sql, paramList, dbpool);
		}
		return null;
	}

}

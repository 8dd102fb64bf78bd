/*
 * Gathers positional parameters for one condition-based update and passes them, with the stored
 * class, update text and condition, to MyDaoUpdateHandler.updateByCondition when excuteUpdate is
 * called. The add methods return this for chaining, and parameters keep accumulating over the
 * object's life.
 */
package cn.ixvitia.spat.db.dal.sql.update;

import cn.ixvitia.spat.db.dal.pool.DBConnectionPool;
import cn.ixvitia.spat.db.dal.util.CheckUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * UpdateStatement接口的实现类
 */
public class UpdateStatementImpl implements UpdateStatement {

	
	private Class<?> clazz;
	
	private String updateStatement;
	
	private String condition = null;
	
	/**
	 * Left null until an add call supplies something, which makes the handler run the SQL as a
	 * plain Statement.
	 */
	private List<Object> paramList = null;// 参数List
		
	private DBConnectionPool dbpool;

	public UpdateStatementImpl(Class<?> clazz, String updateStatement,
			String condition,  DBConnectionPool dbpool) {
		super();
		this.clazz = clazz;
		this.updateStatement = updateStatement;
		this.condition = condition;
		this.dbpool = dbpool;
	}
	
	private void initParamList() {
		if (paramList == null) {
			paramList = new ArrayList<Object>();
		}
	}
	
	@Override
	public UpdateStatement addParam(Object obj) throws Exception {
		CheckUtil.checkParam(obj);
		this.initParamList();
		paramList.add(obj);
		return this;
	}

	@Override
	public UpdateStatement addParam(Object... objs) throws Exception {
		// Each element is checked just before it is added, so a failing check leaves the earlier
		// elements of the same call in the list.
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
	public UpdateStatement addParam(Collection<Object> objs) throws Exception {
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
	@Override
	public int excuteUpdate() throws Exception {
		
		// With no pool nothing runs and 0 is reported as the affected row count.
		if (dbpool != null) {
			return MyDaoUpdateHandler.updateByCondition(clazz, updateStatement, condition, paramList, dbpool);
		}
		return 0;
	}

}

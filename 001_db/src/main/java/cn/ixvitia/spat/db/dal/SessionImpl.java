/*
 * Implements Session by checking arguments with CheckUtil and passing each operation, with the
 * pool given at construction, to a static insert, update, delete or get handler. saveOrUpdate
 * chooses between save and update from the primary key that Commons.getPKValue reads. Entity
 * deletes are reduced to key deletes. Direct operations throw when the pool is null, while the
 * create methods return null instead.
 */
package cn.ixvitia.spat.db.dal;

import cn.ixvitia.spat.db.dal.pool.DBConnectionPool;
import cn.ixvitia.spat.db.dal.sql.delete.DeleteStatement;
import cn.ixvitia.spat.db.dal.sql.delete.DeleteStatementImpl;
import cn.ixvitia.spat.db.dal.sql.delete.MyDaoDeleteHandler;
import cn.ixvitia.spat.db.dal.sql.get.MyDaoGetHandler;
import cn.ixvitia.spat.db.dal.sql.insert.MyDaoInsertHandler;
import cn.ixvitia.spat.db.dal.sql.select.Query;
import cn.ixvitia.spat.db.dal.sql.select.QueryImpl;
import cn.ixvitia.spat.db.dal.sql.select.SQLQuery;
import cn.ixvitia.spat.db.dal.sql.select.SQLQueryImpl;
import cn.ixvitia.spat.db.dal.sql.update.MyDaoUpdateHandler;
import cn.ixvitia.spat.db.dal.sql.update.UpdateStatement;
import cn.ixvitia.spat.db.dal.sql.update.UpdateStatementImpl;
import cn.ixvitia.spat.db.dal.util.CheckUtil;
import cn.ixvitia.spat.db.dal.util.Commons;

public class SessionImpl implements Session {

	/**
	 * The same pool is passed to every handler and statement object, so all work from this session
	 * shares the pool's connections.
	 */
	private DBConnectionPool dbpool;

	public SessionImpl(DBConnectionPool dbpool){
		this.dbpool=dbpool;
	}

	/**
	 * 保存一个数据对象到数据库中
	 * @param t
	 * @return
	 * @throws Exception
	 */
	public Object save(Object t) throws Exception{
		// The object is checked before the pool, so a bad entity is reported even when the pool is
		// missing.
		CheckUtil.checkObj(t);
		if(dbpool!=null)
			return MyDaoInsertHandler.insert(t, dbpool);
		else
			throw new Exception("db pool is null.");
	}

	public Object save(Object t,String tablename) throws Exception{
		CheckUtil.checkObj(t);
		if(dbpool!=null)
			return MyDaoInsertHandler.insert(t, dbpool,tablename);
		else
			throw new Exception("db pool is null.");
	}

	public int updateEntity(Object t) throws Exception{
		CheckUtil.checkObj(t);
		if(dbpool!=null)
			return MyDaoUpdateHandler.updateEntity(t,dbpool);
		else
			throw new Exception("db pool is null.");
	}

	public int updateEntity(Object t,String tablename) throws Exception{
		CheckUtil.checkObj(t);
		if(dbpool!=null)
			return MyDaoUpdateHandler.updateEntity(t,dbpool,tablename);
		else
			throw new Exception("db pool is null.");
	}

	/**
	 * A key of null, Integer 0 or Long 0 means a new row, and any other key means an update. For
	 * example, Integer 0 saves, Long 5 updates, and Short 0 updates because only Integer and Long
	 * are compared with zero. Save returns whatever the insert handler gives back, and update
	 * returns the row count boxed as an Integer.
	 */
	public Object saveOrUpdate(Object t) throws Exception{
		CheckUtil.checkObj(t);
		//判断id，如果id为空，保存。
		Object id=Commons.getPKValue(t);
		if(id==null){
			return this.save(t);
		}else{//如果id类型匹配，id.equals(0)，保存，否则更新
			Class<?> idclass=id.getClass();
			// The class is compared first because equals between different wrapper types is false;
			// for example, Long 0 does not equal Integer 0.
			if(idclass.equals(Integer.class) && id.equals(new Integer(0))){
				return this.save(t);
			}
			if(idclass.equals(Long.class) && id.equals(new Long(0))){
				return this.save(t);
			}
			return this.updateEntity(t);
		}
	}

	/**
	 * This applies the same zero-or-null rule as the overload above, but every save and update
	 * goes to the named table.
	 */
	public Object saveOrUpdate(Object t,String tablename) throws Exception{
		CheckUtil.checkObj(t);
		//判断id，如果id为空，保存。
		Object id=Commons.getPKValue(t);
		if(id==null){
			return this.save(t,tablename);
		}else{//如果id类型匹配，id.equals(0)，保存，否则更新
			Class<?> idclass=id.getClass();
			if(idclass.equals(Integer.class) && id.equals(new Integer(0))){
				return this.save(t,tablename);
			}
			if(idclass.equals(Long.class) && id.equals(new Long(0))){
				return this.save(t,tablename);
			}
			return this.updateEntity(t,tablename);
		}
	}

	/**
	 * The class and key are taken from the entity, and the pool null check is left to
	 * deleteEntityById.
	 */
	public int deleteEntity(Object t) throws Exception{
		CheckUtil.checkObj(t);
		Class<?> clazz=t.getClass();
	    Object id=Commons.getPKValue(t);
		// A missing key is rejected here, before any delete statement is built for the class.
		CheckUtil.checkId(id);
		return deleteEntityById(clazz, id);
	}

	public int deleteEntity(Object t,String tablename) throws Exception{
		CheckUtil.checkObj(t);
		Class<?> clazz=t.getClass();
	    Object id=Commons.getPKValue(t);
		CheckUtil.checkId(id);
		return deleteEntity(clazz, id,tablename);
	}

	/**
	 * 根据主键从数据库中删除一个数据对象
	 * @param entityClass
	 * @param id
	 * @return
	 * @throws Exception
	 */
	public int deleteEntityById(Class<?> entityClass,Object id) throws Exception{
		// The key is checked again because callers can reach this method directly with only a
		// class and an id.
		CheckUtil.checkId(id);
		if(dbpool!=null)
			return MyDaoDeleteHandler.deleteEntity(entityClass,id,dbpool);
		else
			throw new Exception("db pool is null.");
	}

	public int deleteEntity(Class<?> entityClass,Object id,String tablename) throws Exception{
		CheckUtil.checkId(id);
		if(dbpool!=null)
			return MyDaoDeleteHandler.deleteEntity(entityClass,id,dbpool,tablename);
		else
			throw new Exception("db pool is null.");
	}

	/**
	 * 指定主键获取一个对象
	 * @param entityClass
	 * @param id
	 * @return
	 * @throws Exception
	 */
	public Object get(Class<?> entityClass,Object id) throws Exception{
		// Unlike delete, get passes the id to the handler without a CheckUtil check.
		if(dbpool!=null)
			return MyDaoGetHandler.get(entityClass,id,dbpool);
		else
			throw new Exception("db pool is null.");
	}

	public Object get(Class<?> entityClass,Object id,String tablename) throws Exception{
		if(dbpool!=null)
			return MyDaoGetHandler.get(entityClass,id,dbpool,tablename);
		else
			throw new Exception("db pool is null.");
	}

	/**
	 * Only the statement object is built here. No SQL runs until the returned Query is used.
	 */
	public Query createQuery(Class<?> clazz, String condition){
		if(dbpool!=null)
			return new QueryImpl(clazz,condition,dbpool);
		else
			return null;
	}

	public Query createQuery(Class<?> clazz,String columns, String condition){
		if(dbpool!=null)
			return new QueryImpl(clazz,columns,condition,dbpool);
		else
			return null;
	}

	public UpdateStatement createUpdateStatement(Class<?> clazz,
			String updateStatement, String condition) {
		if(dbpool!=null)
			return new UpdateStatementImpl(clazz,updateStatement,condition,dbpool);
		else
			return null;
	}



	public DeleteStatement createDeleteStatement(Class<?> clazz, String condition) {
		if(dbpool!=null)
			return new DeleteStatementImpl(clazz,condition,dbpool);
		else
			return null;
	}


	public SQLQuery createSQLQuery(Class<?> clazz,String sql) {
		if(dbpool!=null)
			return new SQLQueryImpl(clazz,sql,dbpool);
		else
			return null;
	}

}

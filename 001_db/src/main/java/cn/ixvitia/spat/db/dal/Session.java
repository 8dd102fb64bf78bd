/*
 * Declares the entity persistence contract. It covers insert, update, save-or-update, delete by
 * entity or by key, and get by key, and each of these also has an overload that takes a table
 * name. It also declares factories for condition-based query, update and delete statements and for
 * raw SQL queries, all keyed by an entity class.
 */
package cn.ixvitia.spat.db.dal;

import cn.ixvitia.spat.db.dal.sql.delete.DeleteStatement;
import cn.ixvitia.spat.db.dal.sql.select.Query;
import cn.ixvitia.spat.db.dal.sql.select.SQLQuery;
import cn.ixvitia.spat.db.dal.sql.update.UpdateStatement;

public interface Session {
	//插入操作
	public Object save(Object t)throws Exception;
	public Object save(Object t,String tableName)throws Exception;
	//更新操作
	public int updateEntity(Object t)throws Exception;
	public int updateEntity(Object t,String tableName)throws Exception;
	//保存或者更新
	public Object saveOrUpdate(Object t)throws Exception;
	public Object saveOrUpdate(Object t,String tableName)throws Exception;
	//删除操作
	public int deleteEntity(Object t)throws Exception;
	public int deleteEntity(Object t,String tableName)throws Exception;
	//主键删除
	public int deleteEntityById(Class<?> entityClass,Object id) throws Exception;
	/**
	 * The table-name form of key deletion is an overload of deleteEntity, not of deleteEntityById,
	 * so callers switching to a table name must change the method name.
	 */
	public int deleteEntity(Class<?> entityClass,Object id,String tableName) throws Exception;
	//主键获取
	public Object get(Class<?> entityClass,Object id)throws Exception;
	public Object get(Class<?> entityClass,Object id,String tableName)throws Exception;

	//高级查询
	//查询
	public Query createQuery(Class<?> clazz, String condition);
	public Query createQuery(Class<?> clazz,String columns, String condition);
	//更新
	public UpdateStatement createUpdateStatement(Class<?> clazz,String updateStatement, String condition);

	//删除
	public DeleteStatement createDeleteStatement(Class<?> clazz,String condition);

	//JDBC方式查询
	public SQLQuery createSQLQuery(Class<?> clazz,String sql);

}

/*
 * Keeps a cache of SQL dialect instances, keyed by class name and created by reflection.
 * Subclasses turn entity classes or plain SQL into statement strings for insert, get, update,
 * delete, select, paging and count. The insert methods differ in whether fields that are null are
 * left out.
 */
package cn.ixvitia.spat.db.dal.dialect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Dialect {

	/**
	 * Entries are keyed by the exact class name passed to getInstance.
	 */
	private static Map<String,Dialect> dialectMap=new ConcurrentHashMap<String,Dialect>();

	public static Dialect getInstance(String sqlCreaterClass){

		Dialect dialect=dialectMap.get(sqlCreaterClass);
		if(dialect!=null){
			return dialect;
		}
		// There is no lock here, so concurrent first calls may each create an instance, and the
		// last put stays in the cache.
		try {
			// 根据类名初始化相应的Dialect并缓存
			Class<?> clazz=Class.forName(sqlCreaterClass);
			// The class needs an accessible no-argument constructor and must extend Dialect, or
			// the cast throws before anything is cached.
			dialect=(Dialect)clazz.newInstance();
			dialectMap.put(sqlCreaterClass, dialect);

		} catch (Exception e) {
			// After any failure, such as an unknown class, a missing constructor or the wrong
			// type, the stack trace is printed and null is returned without caching.
			e.printStackTrace();
		}
		return dialect;
	}

	/**
	 * 管理增删改查的操作，增，只新增对象字段不为null的，其他都把所有字段拼上
	 */
	//增,只新增对象字段不为null的，
	public abstract String inserSqlNotNull(Object t) throws Exception;
	public abstract String inserSql(Object t) throws Exception;
	public abstract String inserSqlNotNull(Object t,String tableName) throws Exception;
	public abstract String inserSql(Object t,String tableName) throws Exception;

	//主键获取
	public abstract String getSql(Class<?> clazz) throws Exception;
	public abstract String getSql(Class<?> clazz,String tableName) throws Exception;
	//删,根据主键删除对应的
	public abstract String deleteEntitySql(Class<?> clazz) throws Exception;
	public abstract String deleteEntitySql(Class<?> clazz,String tableName) throws Exception;
	//删除也可能不根据主键删除，可以使用条件来删除，传入where 1=1拼上的
	public abstract String deleteConditionSql(Class<?> clazz,String condition) throws Exception;
	public abstract String deleteConditionSql(Class<?> clazz,String condition,String tableName) throws Exception;
	//改,把所有字段拼上
	public abstract String updateEntitySql(Class<?> clazz) throws Exception;
	public abstract String updateEntitySql(Class<?> clazz,String tableName) throws Exception;
	//更新也可能不根据主键更新，可以使用条件来更新，传入where 1=1拼上的
	public abstract String updateSql(Class<?> clazz,String updateStatement, String condition)  throws Exception;
	//更新也可能不根据主键更新，可以使用条件来更新，传入where 1=1拼上的
	public abstract String updateSql(Class<?> clazz,String updateStatement, String condition,String tableName)  throws Exception;
	//查，会动态扫描类的字段换成列名返回
	public abstract String selectAllSql(Class<?> clazz) throws Exception;
	public abstract String selectAllSql(Class<?> clazz,String tableName) throws Exception;
	public abstract String selectSql(Class<?> clazz,String columns) throws Exception;
	public abstract String selectSql(Class<?> clazz,String columns,String tableName) throws Exception;

	//分页查询及计数
	public abstract String getPageSql(String sql, int start, int max)  throws Exception;
	/**
	 * This builds a count statement for the class's table, with a table-name overload.
	 */
	public abstract String countSql(Class<?> clazz) throws Exception;
	public abstract String countSql(Class<?> clazz,String tableName) throws Exception;

}

/*
 * Builds SQL Server statement text for entity classes and objects: insert, select-by-key, delete,
 * update, select, count, paging, and delete or update by condition. Each method gets the table
 * name, key fields and column names from Commons and joins them around '?' placeholders, so
 * callers bind values in the same field order the text lists. Statements built from the class
 * alone are cached in per-kind concurrent maps. Overloads given an explicit tableName, and
 * statements that embed caller text, are rebuilt on every call.
 */
package cn.ixvitia.spat.db.dal.dialect;

import cn.ixvitia.spat.db.dal.util.Commons;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SQLServerDialect extends Dialect{

	/**
	 * Insert text cache, keyed by class name plus a '-hasPKValue' or '-noPKValue' suffix, because
	 * the column list differs between the two cases.
	 */
	private Map<String ,String> insertSqlMap=new ConcurrentHashMap<String,String>();
	
	/**
	 * The caches below are keyed by entity Class and each holds one statement kind. Entries are
	 * never removed, so a class's text stays fixed once built.
	 */
	private Map<Class<?>,String>getSqlMap=new ConcurrentHashMap<Class<?>,String>();
	
	private Map<Class<?>,String>deleteSqlMap=new ConcurrentHashMap<Class<?>,String>();
	
	private Map<Class<?>,String>updateSqlMap=new ConcurrentHashMap<Class<?>,String>();
	
	private Map<Class<?>,String>selectSqlMap=new ConcurrentHashMap<Class<?>,String>();
	
	private Map<Class<?>,String>countSqlMap=new ConcurrentHashMap<Class<?>,String>();
	
	
	/**
	 * Builds an insert naming only the fields for which Commons.hasValue is true. The column list
	 * therefore varies per instance, and the result is not cached. When the key has a value, all
	 * fields are candidates; otherwise only column fields are. Bind the parameters in the same
	 * field order, skipping fields without a value.
	 */
	@Override
	public String inserSqlNotNull(Object t) throws Exception {

		Class<?> clazz = t.getClass();
		StringBuffer sbSql = new StringBuffer("INSERT INTO ");
		sbSql.append(Commons.getTableName(clazz));
		sbSql.append(" (");
		// 只包含有值的属性
		List<Field> listField = Commons.hasPKValue(t) ? Commons
				.getAllFields(clazz) : Commons.getColumnFields(clazz);
		StringBuilder sbColumn = new StringBuilder();
		StringBuilder sbValue = new StringBuilder();
		// isFirst is cleared only after a field passes the value check, so skipped leading fields
		// never leave a stray comma before the first column.
		boolean isFirst = true;

		for (Field field : listField) {
			if (!Commons.hasValue(t, field)) {
				continue;
			}
			if (!isFirst) {
				sbColumn.append(", ");
				sbValue.append(", ");
			}
			sbColumn.append(Commons.getDBCloumnName(clazz, field));
			sbValue.append("?");
			isFirst = false;
		}
		sbSql.append(sbColumn);
		sbSql.append(") VALUES (");
		sbSql.append(sbValue);
		sbSql.append(")");
		
		return sbSql.toString();
	}
	
	/**
	 * Same as the overload above, but writes tableName as given instead of the name from
	 * Commons.getTableName.
	 */
	@Override
	public String inserSqlNotNull(Object t,String tableName) throws Exception {
		
		Class<?> clazz = t.getClass();
		StringBuffer sbSql = new StringBuffer("INSERT INTO ");
		sbSql.append(tableName);
		sbSql.append(" (");
		// 只包含有值的属性
		List<Field> listField = Commons.hasPKValue(t) ? Commons
				.getAllFields(clazz) : Commons.getColumnFields(clazz);
		StringBuilder sbColumn = new StringBuilder();
		StringBuilder sbValue = new StringBuilder();
		boolean isFirst = true;
		
		for (Field field : listField) {
			if (!Commons.hasValue(t, field)) {
				continue;
			}
			if (!isFirst) {
				sbColumn.append(", ");
				sbValue.append(", ");
			}
			sbColumn.append(Commons.getDBCloumnName(clazz, field));
			sbValue.append("?");
			isFirst = false;
		}
		sbSql.append(sbColumn);
		sbSql.append(") VALUES (");
		sbSql.append(sbValue);
		sbSql.append(")");
		
		return sbSql.toString();
	}
	
	/**
	 * Builds an insert over every candidate field, with or without a value. The only thing that
	 * varies is the choice between all fields and column fields, and that choice is folded into
	 * the cache key. The text is then reused for every later instance that falls in the same case.
	 */
	@Override
	public String inserSql(Object t) throws Exception {
		
		Class<?> clazz = t.getClass();
		
		boolean hasPKValue=Commons.hasPKValue(t);
		String sql=null;
		String key=clazz.getName();
		if (hasPKValue) {
			key=key+"-hasPKValue";
			sql=insertSqlMap.get(key);	
		}else{
			key=key+"-noPKValue";
			sql=insertSqlMap.get(key);	
		}
		// Cache hit returns early. If two threads miss at once, each builds the same text and the
		// later put replaces an equal string.
		if(sql!=null){
			return sql;
		}
		
		StringBuffer sbSql = new StringBuffer("INSERT INTO ");
		sbSql.append(Commons.getTableName(clazz));
		sbSql.append(" (");
		// 如果已经设置了主键值，那么认为该主键值为有效值
		// 否则不区分主键和普通属性
		List<Field> listField = hasPKValue ? Commons
				.getAllFields(clazz) : Commons.getColumnFields(clazz);
		StringBuilder sbColumn = new StringBuilder();
		StringBuilder sbValue = new StringBuilder();
		boolean isFirst = true;
		
		// Example: with fields id, name and age and a key value set, this yields '(id, name, age)
		// VALUES (?, ?, ?)', with names taken from getDBCloumnName.
		for (Field field : listField) {
			if (!isFirst) {
				sbColumn.append(", ");
				sbValue.append(", ");
			}
			sbColumn.append(Commons.getDBCloumnName(clazz, field));
			sbValue.append("?");
			isFirst = false;
		}
		sbSql.append(sbColumn);
		sbSql.append(") VALUES (");
		sbSql.append(sbValue);
		sbSql.append(")");
		
		sql=sbSql.toString();
		
		insertSqlMap.put(key, sql);
		
		return sql;
	}
	
	/**
	 * Table-name variant of inserSql. It is not cached because the cache key would also have to
	 * include tableName.
	 */
	@Override
	public String inserSql(Object t,String tableName) throws Exception {
		
		Class<?> clazz = t.getClass();

		boolean hasPKValue=Commons.hasPKValue(t);
		String sql=null;
		
		StringBuffer sbSql = new StringBuffer("INSERT INTO ");
		sbSql.append(tableName);
		sbSql.append(" (");
		// 如果已经设置了主键值，那么认为该主键值为有效值
		// 否则不区分主键和普通属性
		List<Field> listField = hasPKValue ? Commons
				.getAllFields(clazz) : Commons.getColumnFields(clazz);
		StringBuilder sbColumn = new StringBuilder();
		StringBuilder sbValue = new StringBuilder();
		boolean isFirst = true;
				
		for (Field field : listField) {
			if (!isFirst) {
				sbColumn.append(", ");
				sbValue.append(", ");
			}
			sbColumn.append(Commons.getDBCloumnName(clazz, field));
			sbValue.append("?");
			isFirst = false;
		}
		sbSql.append(sbColumn);
		sbSql.append(") VALUES (");
		sbSql.append(sbValue);
		sbSql.append(")");
				
		sql=sbSql.toString();
		
		return sql;
	}
	
	/**
	 * Builds a select-by-key statement whose single '?' takes the key value. It is cached per
	 * class after the first successful build.
	 */
	@Override
	public String getSql(Class<?> clazz)throws Exception{

		String sql=getSqlMap.get(clazz);
		if(sql!=null){
			return sql;
		}
		
		String idColumnName = null;
		List<Field> fieldList = Commons.getIdFields(clazz);
		// size() != 1 rejects both a class with no id field and one with two or more. The
		// exception is thrown before anything is cached, so a rejected class is checked again on
		// every call.
		if (fieldList.size() != 1) {
			throw new Exception("无法根据主键ID获取数据：主键不存在 或 有两个以上的主键");
		}
		idColumnName = Commons.getDBCloumnName(clazz, fieldList.get(0));
		
		StringBuilder sbSql=new StringBuilder("SELECT * ");
		sbSql.append(" FROM ");
		sbSql.append(Commons.getTableName(clazz));
		sbSql.append(" WHERE ");
		sbSql.append(idColumnName);
		sbSql.append("=?");
		sql=sbSql.toString();
		
		getSqlMap.put(clazz, sql);
		
		return sql;
	}
	
	/**
	 * Uncached table-name variant of getSql, with the same single-key rule.
	 */
	@Override
	public String getSql(Class<?> clazz,String tableName)throws Exception{
	
		String sql=null;
		String idColumnName = null;
		List<Field> fieldList = Commons.getIdFields(clazz);
		if (fieldList.size() != 1) {
			throw new Exception("无法根据主键ID获取数据：主键不存在 或 有两个以上的主键");
		}
		idColumnName = Commons.getDBCloumnName(clazz, fieldList.get(0));
		
		StringBuilder sbSql=new StringBuilder("SELECT * ");
		sbSql.append(" FROM ");
		sbSql.append(tableName);
		sbSql.append(" WHERE ");
		sbSql.append(idColumnName);
		sbSql.append("=?");
		sql=sbSql.toString();
		
		return sql;
	}
	
	/**
	 * Builds a delete-by-key statement and caches it per class. Like getSql, it requires exactly
	 * one id field.
	 */
	@Override
	public String deleteEntitySql(Class<?> clazz)throws Exception{
		
		String sql=deleteSqlMap.get(clazz);
		if(sql!=null){
			return sql;
		}
		
		String idColumnName = null;
		List<Field> fieldList = Commons.getIdFields(clazz);
		if (fieldList.size() != 1) {
			throw new Exception("无法根据主键删除：主键不存在 或 有两个以上的主键");
		}
		idColumnName = Commons.getDBCloumnName(clazz, fieldList.get(0));
		
		StringBuilder sbSql=new StringBuilder("DELETE FROM ");
		sbSql.append(Commons.getTableName(clazz));
		sbSql.append(" WHERE ");
		sbSql.append(idColumnName);
		sbSql.append("=?");
		sql=sbSql.toString();
		
		deleteSqlMap.put(clazz, sql);
				
		return sql;
	}
	
	/**
	 * Uncached table-name variant of deleteEntitySql.
	 */
	@Override
	public String deleteEntitySql(Class<?> clazz,String tableName)throws Exception{
	
		String sql=null;
		String idColumnName = null;
		List<Field> fieldList = Commons.getIdFields(clazz);
		if (fieldList.size() != 1) {
			throw new Exception("无法根据主键删除：主键不存在 或 有两个以上的主键");
		}
		idColumnName = Commons.getDBCloumnName(clazz, fieldList.get(0));
		
		StringBuilder sbSql=new StringBuilder("DELETE FROM ");
		sbSql.append(tableName);
		sbSql.append(" WHERE ");
		sbSql.append(idColumnName);
		sbSql.append("=?");
		sql=sbSql.toString();
		
		return sql;
	}
	
	/**
	 * Builds an update that sets every column field and matches on the key. Bind order is the
	 * column fields in getColumnFields order, then the key value last.
	 */
	@Override
	public String updateEntitySql(Class<?> clazz)throws Exception{

		String sql=updateSqlMap.get(clazz);
		if(sql!=null){
			return sql;
		}
		
		String idColumnName = null;
		List<Field> fieldList = Commons.getIdFields(clazz);
		if (fieldList.size() != 1) {
			throw new Exception("无法根据实体更新：主键不存在 或 有两个以上的主键");
		}
		idColumnName = Commons.getDBCloumnName(clazz, fieldList.get(0));
		
		StringBuilder sbSql=new StringBuilder("UPDATE ");
		sbSql.append(Commons.getTableName(clazz));
		List<Field> listField = Commons.getColumnFields(clazz);
		boolean isFirst = true;

		// SET is written only before the first column. Example: with columns a and b and key id,
		// the text is 'UPDATE t SET a=?, b=? WHERE id=?'.
		for (int i = 0; i < listField.size(); i++) {
			if (isFirst) {
				sbSql.append(" SET ");
			} else {
				sbSql.append(", ");
			}
			sbSql.append(Commons.getDBCloumnName(clazz, listField.get(i)));
			sbSql.append("=?");
			isFirst = false;
		}
		
		sbSql.append(" WHERE ");
		sbSql.append(idColumnName);
		sbSql.append("=?");
		
		sql=sbSql.toString();
		
		updateSqlMap.put(clazz, sql);
		
		return sql;
	}
	
	/**
	 * Table-name variant of updateEntitySql, with the same bind order and no caching.
	 */
	@Override
	public String updateEntitySql(Class<?> clazz,String tableName)throws Exception{
	
		String sql=null;
		String idColumnName = null;
		List<Field> fieldList = Commons.getIdFields(clazz);
		if (fieldList.size() != 1) {
			throw new Exception("无法根据实体更新：主键不存在 或 有两个以上的主键");
		}
		idColumnName = Commons.getDBCloumnName(clazz, fieldList.get(0));
		
		StringBuilder sbSql=new StringBuilder("UPDATE ");
		sbSql.append(tableName);
		List<Field> listField = Commons.getColumnFields(clazz);
		boolean isFirst = true;
		
		for (int i = 0; i < listField.size(); i++) {
			if (isFirst) {
				sbSql.append(" SET ");
			} else {
				sbSql.append(", ");
			}
			sbSql.append(Commons.getDBCloumnName(clazz, listField.get(i)));
			sbSql.append("=?");
			isFirst = false;
		}
		
		sbSql.append(" WHERE ");
		sbSql.append(idColumnName);
		sbSql.append("=?");
		
		sql=sbSql.toString();
		
		return sql;
	}
	
	/**
	 * Whole-table select, cached per class.
	 */
	@Override
	public String selectAllSql(Class<?> clazz)throws Exception{
		
		String sql=selectSqlMap.get(clazz);
		if(sql!=null){
			return sql;
		}
		
		StringBuilder sbSql=new StringBuilder("SELECT * ");
		sbSql.append(" FROM ");
		sbSql.append(Commons.getTableName(clazz));
		
		sql=sbSql.toString();
		
		selectSqlMap.put(clazz, sql);
		
		return sql;
	}
	
	/**
	 * Uncached table-name variant of selectAllSql.
	 */
	@Override
	public String selectAllSql(Class<?> clazz,String tableName)throws Exception{
		
		String sql=null;
		
		StringBuilder sbSql=new StringBuilder("SELECT * ");
		sbSql.append(" FROM ");
		sbSql.append(tableName);

		sql=sbSql.toString();
		
		return sql;
	}
	
	/**
	 * columns is inserted verbatim between SELECT and FROM, so it can be a column list or
	 * expressions. It is not cached because it varies per call.
	 */
	@Override
	public String selectSql(Class<?> clazz,String columns)throws Exception{
		
		StringBuilder sbSql=new StringBuilder("SELECT ");
		sbSql.append(columns);
		sbSql.append(" FROM ");
		sbSql.append(Commons.getTableName(clazz));
		
		return sbSql.toString();
	}
	
	@Override
	public String selectSql(Class<?> clazz,String columns,String tableName)throws Exception{
		
		StringBuilder sbSql=new StringBuilder("SELECT ");
		sbSql.append(columns);
		sbSql.append(" FROM ");
		sbSql.append(tableName);
		
		return sbSql.toString();
	}
	
	/**
	 * Wraps any query for paging with ROW_NUMBER. TOP (start + max) limits the inner rows, and the
	 * constant tempcolumn=0 supplies the ORDER BY that ROW_NUMBER requires. The outer filter drops
	 * the first start rows. Example: start=20 and max=10 give TOP 30, row numbers 1 to 30, and
	 * rows 21 to 30 kept. Each result row also carries the temprownumber and tempcolumn columns.
	 */
	@Override
	public String getPageSql(String sql, int start, int max)throws Exception{
		
		StringBuilder sb = new StringBuilder();
		sb.append("select * ");
		sb.append("from ( ");
		sb.append("select row_number()over(order by tempcolumn)temprownumber,* ");
		sb.append("from (select top " + (start + max)
				+ " tempcolumn=0,* from (" + sql + ") t1 ) t ");
		sb.append(") tt ");
		sb.append("where temprownumber>" + start);
		return sb.toString();
	}
	
	/**
	 * Whole-table row count, cached per class. COUNT(1) counts rows whatever their column values.
	 */
	@Override
	public String countSql(Class<?> clazz) throws Exception{

		String sql=countSqlMap.get(clazz);
		if(sql!=null){
			return sql;
		}
		
		StringBuilder sbSql = new StringBuilder("SELECT COUNT(1) FROM ");
		sbSql.append(Commons.getTableName(clazz));
		sql=sbSql.toString();
		
		countSqlMap.put(clazz, sql);
		
		return sql;
	}
	
	/**
	 * Uncached table-name variant of countSql.
	 */
	@Override
	public String countSql(Class<?> clazz,String tableName)throws Exception{
		
		String sql=null;
		
		StringBuilder sbSql=new StringBuilder("SELECT COUNT(1) FROM ");
		sbSql.append(tableName);
		sql=sbSql.toString();
				
		return sql;
	}
	
	/**
	 * condition is appended verbatim after WHERE. A null, empty or whitespace-only condition adds
	 * no WHERE, so the delete covers every row of the table.
	 */
	@Override
	public String deleteConditionSql(Class<?> clazz, String condition)throws Exception {
		
		StringBuilder sbSql = new StringBuilder("DELETE FROM ");
		sbSql.append(Commons.getTableName(clazz));
		if (condition != null && condition.trim().length() > 0) {
			sbSql.append(" WHERE ").append(condition);
		}
		
		return sbSql.toString();
	}
	
	/**
	 * Table-name variant of deleteConditionSql, with the same blank-condition rule.
	 */
	@Override
	public String deleteConditionSql(Class<?> clazz, String condition,String tableName)throws Exception {
		
		StringBuilder sbSql = new StringBuilder("DELETE FROM ");
		sbSql.append(tableName);
		if (condition != null && condition.trim().length() > 0) {
			sbSql.append(" WHERE ").append(condition);
		}
		
		return sbSql.toString();
	}
	
	/**
	 * updateStatement goes after SET exactly as given, for example 'a=?, b=b+1'. The condition
	 * follows the same null-or-blank rule as deleteConditionSql.
	 */
	@Override
	public String updateSql(Class<?> clazz, String updateStatement,String condition)throws Exception {
	
		StringBuilder sbSql = new StringBuilder("UPDATE ");
		sbSql.append(Commons.getTableName(clazz));
		sbSql.append(" SET ").append(updateStatement);
		if (condition != null && condition.trim().length() > 0) {
			sbSql.append(" WHERE ").append(condition);
		}
		
		return sbSql.toString();
	}
	
	/**
	 * Table-name variant of updateSql, rebuilt on each call.
	 */
	@Override
	public String updateSql(Class<?> clazz,String updateStatement,String condition,String tableName)throws Exception {
		
		
		StringBuilder sbSql = new StringBuilder("UPDATE ");
		sbSql.append(tableName);
		sbSql.append(" SET ").append(updateStatement);
		if (condition != null && condition.trim().length() > 0) {
			sbSql.append(" WHERE ").append(condition);
		}
		
		return sbSql.toString();
	}

}

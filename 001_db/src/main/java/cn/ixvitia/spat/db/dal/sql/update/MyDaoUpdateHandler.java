/*
 * Runs UPDATE statements through a connection taken from a DBConnectionPool. One path writes a
 * single row from an entity's column fields, keyed by its primary key; the other runs caller
 * update text plus a where condition. Both get their SQL from the Dialect named by the pool
 * config, bind values by position and apply the config's insert/update timeout. On success they
 * log at debug and bump CountUtil.updateCount when counting is on. On failure they log and rethrow
 * a new Exception whose message holds the SQL and parameters, and in finally they close the
 * statement and release the connection.
 */
package cn.ixvitia.spat.db.dal.sql.update;

import cn.ixvitia.spat.db.dal.dialect.Dialect;
import cn.ixvitia.spat.db.dal.pool.DBConnectionPool;
import cn.ixvitia.spat.db.dal.pool.MyConnection;
import cn.ixvitia.spat.db.dal.sql.DaoBase;
import cn.ixvitia.spat.db.dal.util.Commons;
import cn.ixvitia.spat.db.dal.util.CountUtil;
import cn.ixvitia.spat.db.dal.util.JdbcUitl;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * dao的update执行类，它可以实现的功能包括： <br>
 * updateEntity:根据实体类对象，更新表对应记录的其余field值
 */
public class MyDaoUpdateHandler extends DaoBase {

	protected static final Log logger = LogFactory
			.getLog(MyDaoUpdateHandler.class);

	/**
	 * 更新方法,会执行update   属性名 = ? where 主键=?
	 * 
	 * @param t
	 * @param connPool
	 * @return
	 * @throws Exception
	 */
	public static int updateEntity(Object t, DBConnectionPool connPool)
			throws Exception {
		// A null table name makes the overload below ask the dialect for SQL built from the class
		// alone.
		return updateEntity(t,connPool,null);
	}
	/**
	 * 	
	 * update操作 
	 * @param t
	 * @param connPool
	 * @param tableName  表名
	 * @return
	 * @throws Exception
	 */
	public static int updateEntity(Object t, DBConnectionPool connPool,
			String tableName)
			throws Exception {
		Class<?> clazz = t.getClass();
		String sql = null;
		if(tableName==null){
			sql = Dialect
					.getInstance(connPool.getConfig().getSqlCreaterClass())
					.updateEntitySql(clazz);
		}else{
			sql = Dialect
					.getInstance(connPool.getConfig().getSqlCreaterClass())
					.updateEntitySql(clazz,tableName);
		} 
		MyConnection myconn = connPool.Get();
		Connection conn = myconn.getConn();
		PreparedStatement ps = null;
		int res = 0;
		try {
			ps = conn.prepareStatement(sql);
			ps.setQueryTimeout(connPool.getConfig().getInsertUpdateTimeOut()); 
			// Placeholders are bound in the order getColumnFields returns, so the dialect's SQL
			// must list the columns in that order with the key placeholder last; for three column
			// fields the values go to positions 1 to 3 and the key to 4.
			List<Field> listField = Commons.getColumnFields(clazz);
			int size = listField.size();
			for (int i = 0; i < size; i++) {
				Field field = listField.get(i);
				Object value = Commons.getValue(t, field);
				Commons.setPara4PS(ps, value, i + 1);
			}
			Object id = Commons.getPKValue(t);
			// The check comes after the column values are bound, so a null key fails before
			// executeUpdate and is reported through the catch below with the wrapped message.
			if (id == null) {
				throw new Exception("primary key value must not null.");
			}
			Commons.setPara4PS(ps, id, size + 1);
			res = ps.executeUpdate();
			if (logger.isDebugEnabled()) {
				logger.debug(logString(t, sql, clazz, null));
			}
			if (CountUtil.isCount) {
				CountUtil.updateCount.getAndIncrement();
			}
			return res;
		} catch (Exception e) {

			String str = logString(t, sql, clazz, e);
			logger.error(str, e);
			throw new Exception(str, e);
		} finally {
			JdbcUitl.closeStatement(ps);
			if (conn != null) {
				connPool.Release(myconn);
			}
		}
	}

	/**
	 * 按条件更新  执行update sql  where condtion 
	 * 
	 * @param clazz
	 * @param updateStatement
	 * @param condition
	 * @param paramList
	 * @param connPool
	 * @return
	 * @throws Exception
	 */
	public static int updateByCondition(Class<?> clazz, String updateStatement,
			String condition, List<Object> paramList, DBConnectionPool connPool)
			throws Exception {
		String sql = Dialect.getInstance(connPool.getConfig().getSqlCreaterClass())
				.updateSql(clazz, updateStatement, condition);
		MyConnection myconn = connPool.Get();
		Connection conn = myconn.getConn();
		PreparedStatement ps = null;
		Statement st = null;
		int res = 0;
		try {
			// With parameters, a PreparedStatement binds them from position 1; with a null or
			// empty list the SQL runs as a plain Statement, so it must then contain no
			// placeholders.
			if(paramList!=null && paramList.size()>0){
				ps = conn.prepareStatement(sql);
				ps.setQueryTimeout(connPool.getConfig().getInsertUpdateTimeOut()); 
				int size = paramList.size();
				for(int i=0;i<size;i++){
					Object param = paramList.get(i);
					Commons.setPara4PS(ps, param, i + 1);
				}
				res = ps.executeUpdate();
			}else{
				st = conn.createStatement();
				st.setQueryTimeout(connPool.getConfig().getInsertUpdateTimeOut()); 
				res = st.executeUpdate(sql);
			}
			if (logger.isDebugEnabled()) {
				logger.debug(logString2(paramList, sql, clazz, null));
			}
			if (CountUtil.isCount) {
				CountUtil.updateCount.getAndIncrement();
			}

		} catch (Exception e) {

			String str = logString2(paramList, sql, clazz, e);
			logger.error(str, e);
			throw new Exception(str, e);
		} finally {
			// Both are passed because either path may have run; the one that was not created is
			// still null.
			JdbcUitl.closeStatement(ps);
			JdbcUitl.closeStatement(st);
			if (conn != null) {
				connPool.Release(myconn);
			}
		}
		return res;
	}

	/**
	 * Builds the log and exception text from the entity's current field values, read again by
	 * reflection, in the form name=value; for each field.
	 */
	private static String logString(Object t, String sql, Class<?> clazz,
			Exception e) throws Exception {
		StringBuilder sb = new StringBuilder();
		sb.append("执行sql='").append(sql);
		if (e != null) {
			sb.append("'失败，错误原因：").append(e.getMessage());
		}
		sb.append("'\n");
		sb.append("参数：");
		List<Field> listField = Commons.getColumnFields(clazz);
		for (Field field : listField) {
			Object value = Commons.getValue(t, field);
			sb.append(field.getName()).append("=").append(value).append(";");
		}
		sb.append('\n');
		return sb.toString();
	}

	/**
	 * Numbers parameters from 1 to match their placeholder positions, giving for example
	 * param1=5;param2=abc;.
	 */
	private static String logString2(List<Object> paramList, String sql,
										 Class<?> clazz, Exception e) throws Exception {
		StringBuilder sb = new StringBuilder();
		sb.append("执行sql='").append(sql);
		if (e != null) {
			sb.append("'失败，错误原因：").append(e.getMessage());
		}
		sb.append("'\n");
		sb.append("参数：");
		if(paramList!=null){
			int index = 1;
			for (Object obj : paramList) {
				sb.append("param").append(index).append('=').append(obj)
						.append(";");
				index++;
			}
		}
		sb.append('\n');
		return sb.toString();

	}

}

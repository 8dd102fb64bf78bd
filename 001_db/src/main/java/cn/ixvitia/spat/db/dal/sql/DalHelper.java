/*
 * Runs SQL through a DBConnectionPool. Each method borrows a connection with Get, prepares a
 * statement, applies a timeout from DBConfig, and hands the statement or result set to a
 * caller-supplied handler whose return value becomes the method's result. Errors are logged with
 * the SQL text and rethrown. Statements and result sets are closed and the connection is released
 * in finally; because Release ignores a thread's pinned transaction connection, several calls
 * inside one transaction share one connection.
 */
package cn.ixvitia.spat.db.dal.sql;

import cn.ixvitia.spat.db.dal.pool.DBConnectionPool;
import cn.ixvitia.spat.db.dal.pool.MyConnection;
import cn.ixvitia.spat.db.dal.sql.select.IRowCallbackHandler;
import cn.ixvitia.spat.db.dal.util.JdbcUitl;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 数据库核心辅助类
 * 处理底层 sql 执行
 * 封装数据库连接结果集处理
 */
public class DalHelper {


	private DBConnectionPool dbpool;
	
	public DalHelper(DBConnectionPool dbpool){
		this.dbpool = dbpool;
	}
	
	
	private final static Log logger=LogFactory.getLog(DalHelper.class);

	/**
	 * exec 更新sql
	 * 
	 * @param sql
	 * @param handler
	 * @param objs sql需要赋值的数据param数组，如不需要赋值可传null
	 * @return
	 * @throws Exception
	 */
	public Object executeUpdate(String sql, IPreparedStatementHandler handler,Object[] objs) throws Exception {
		Object result = null;

		// With no pool, nothing runs and null is returned.
		if (dbpool != null) {
			// Get is called before the try, so if it throws there is no connection to release.
			MyConnection myconn = dbpool.Get();
			Connection conn = myconn.getConn();
			PreparedStatement ps = null;
			try {
				ps = conn.prepareStatement(sql);
				// Binding the objs array is left to the handler; only the insert/update timeout is
				// set here.
				ps.setQueryTimeout(dbpool.getConfig().getInsertUpdateTimeOut());
				result = handler.exec(ps,objs);
			} catch (Exception e) {
				logger.error(
						new StringBuilder("execQuery error sql:").append(sql).toString(),
						e);
				throw e;
			} finally {
				JdbcUitl.closeStatement(ps);
				if (conn != null) {
					dbpool.Release(myconn);
				}
			}
		}
		return result;
	}
	/**
	 * exec 查询sql
	 * 
	 * @param sql
	 * @param handler
	 * @return
	 * @throws Exception
	 */
	public Object execQuery(String sql, IRowCallbackHandler handler)
			throws Exception {
		// Passing null params skips binding, for SQL without placeholders.
		return execQuery(sql,null, handler);
	}

	/**
	 * exec 查询sql
	 * 
	 * @param sql
	 * @param params sql需要赋值的数据param数组，如不需要赋值可传null
	 * @param handler
	 * @return
	 * @throws Exception
	 */
	public Object execQuery(String sql, Object[] params, IRowCallbackHandler handler)
			throws Exception {
		Object result = null;
		if (dbpool != null) {
			MyConnection myconn = dbpool.Get();
			Connection conn = myconn.getConn();
			ResultSet rs = null;
			PreparedStatement stmt = null;
			try {
				stmt = conn.prepareStatement(sql);
				if(params!=null && params.length>0){
					for(int i=0;i<params.length;i++){
						// JDBC parameters are 1-based, so params[0] binds to the first '?'.
						stmt.setObject(i + 1, params[i]);
					}
				}
				stmt.setQueryTimeout(dbpool.getConfig().getQurryTimeOut());
				rs = stmt.executeQuery();
				result = handler.exec(rs);
			} catch (Exception e) {
				logger.error(
						new StringBuilder("execQuery error sql:").append(sql).toString(),
						e);
				throw e;
			} finally {
				// The result set, then the statement, are closed before the connection goes back
				// to the pool.
				JdbcUitl.closeResultSet(rs);
				JdbcUitl.closeStatement(stmt);
				if (conn != null) {
					dbpool.Release(myconn);
				}
			}
		}
		return result;
	}
	/**
	 * 存储过程
	 * @param sql
	 * @param params
	 * @param out
	 * @param handler
	 * @return
	 */
	public Object callProcedure(String sql, Object[] params,int[] out, IRowCallProcedureHandler handler) throws Exception{
		Object result = null;
		if (dbpool != null) {
			MyConnection myconn = dbpool.Get();
			Connection conn = myconn.getConn();
			CallableStatement cs = null;
			try {
				cs =conn.prepareCall(sql);
				// Stored procedures use the query timeout, not the insert/update one.
				cs.setQueryTimeout(dbpool.getConfig().getQurryTimeOut());
				// The handler receives params and out unchanged and does all binding and output
				// reading itself.
				result = handler.exec(cs,params,out);
			} catch (Exception e) {
				logger.error(
						new StringBuilder("execQuery error sql:").append(sql).toString(),
						e);
				throw e;
			} finally {
				JdbcUitl.closeStatement(cs);
				if (conn != null) {
					dbpool.Release(myconn);
				}
			}
		}
		return result;
	}
}

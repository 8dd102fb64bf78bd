/*
 * Builds SELECT and COUNT statements for an entity class through the dialect named in the pool's
 * config, runs them on a pooled connection and maps the rows to objects. The short find,
 * findByPage and count overloads fill in defaults ("*" for columns, null for the table) and call
 * one full overload each. find and findByPage then hand their finished SQL to findList, while
 * count runs its own statement. Each execution binds the parameter list in order, logs, bumps
 * CountUtil counters when they are enabled, and releases the connection in a finally block.
 */
package cn.ixvitia.spat.db.dal.sql.select;

import cn.ixvitia.spat.db.dal.dialect.Dialect;
import cn.ixvitia.spat.db.dal.dialect.MySqlDialect;
import cn.ixvitia.spat.db.dal.dialect.SQLServerDialect;
import cn.ixvitia.spat.db.dal.pool.DBConnectionPool;
import cn.ixvitia.spat.db.dal.pool.MyConnection;
import cn.ixvitia.spat.db.dal.sql.DaoBase;
import cn.ixvitia.spat.db.dal.util.CheckUtil;
import cn.ixvitia.spat.db.dal.util.Commons;
import cn.ixvitia.spat.db.dal.util.CountUtil;
import cn.ixvitia.spat.db.dal.util.JdbcUitl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MyDaoSelectHandler extends DaoBase {

	/**
	 * Shared logger: every executed SQL and its parameters go to debug, and each failure goes to
	 * error.
	 */
	protected static final Log logger= LogFactory.getLog(MyDaoSelectHandler.class);

	
	
	/**
	 * Selects every column, so the dialect's selectAllSql is used with no table name.
	 */
	public static List<?> find( Class<?> clazz,String condition,List<Object>paramList,String orderBy,DBConnectionPool connPool ) throws Exception{
		return find(clazz, "*", condition, paramList, orderBy, connPool);
	}

	public static List<?> find( Class<?> clazz,String condition,List<Object>paramList,String orderBy,DBConnectionPool connPool,String tableName ) throws Exception{
		return find(clazz, "*", condition, paramList, orderBy, connPool,tableName);
	}
	public static List<?> find( Class<?> clazz,String columns,String condition,List<Object>paramList,String orderBy,DBConnectionPool connPool) throws Exception
	{
		return find(clazz, columns, condition, paramList, orderBy, connPool, null);
	}
	/**
	 * Full non-paged form. A columns value of "*" (after trim) picks selectAllSql, and anything
	 * else goes to selectSql. A non-null tableName picks the dialect overloads that take it.
	 * condition and orderBy are pasted in verbatim when they are non-blank, so any values in them
	 * must be '?' markers matched in order by paramList. Example: condition "age > ?", paramList
	 * [18] and orderBy "id DESC" give the dialect's select followed by " WHERE age > ? ORDER BY id
	 * DESC".
	 */
	public static List<?> find( Class<?> clazz,String columns,String condition,List<Object>paramList,String orderBy,DBConnectionPool connPool,String tableName) throws Exception
	{
		CheckUtil.checkColumns(columns);
		
		StringBuilder sql=new StringBuilder();
		
		if(tableName==null)
		{
			sql.append("*".equals(columns.trim())? Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).selectAllSql(clazz): Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).selectSql(clazz, columns));
		}
		else
		{
			sql.append("*".equals(columns.trim())? Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).selectAllSql(clazz, tableName): Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).selectSql(clazz, columns,tableName));
		}
		if(condition!=null&&condition.trim().length()>0)
			sql.append(" WHERE ").append(condition);
		if(orderBy!=null&&orderBy.trim().length()>0)
			sql.append(" ORDER BY ").append(orderBy);
		return findList( clazz, sql.toString(), paramList, orderBy, connPool);
	}
	
	
	
	public static List<?> findByPage( Class<?> clazz,String condition,List<Object>paramList,int pageIndex,int pageSize,String orderBy,DBConnectionPool connPool ) throws Exception{
		return findByPage(clazz, "*", condition, paramList, pageIndex, pageSize, orderBy, connPool);
	}
	public static List<?> findByPage( Class<?> clazz,String condition,List<Object>paramList,int pageIndex,int pageSize,String orderBy,DBConnectionPool connPool,String tableName ) throws Exception{
		return findByPage(clazz, "*", condition, paramList, pageIndex, pageSize, orderBy, connPool,tableName);
	}
	public static List<?> findByPage( Class<?> clazz,String columns,String condition,List<Object>paramList,int pageIndex,int pageSize,String orderBy,DBConnectionPool connPool) throws Exception
	{
		return findByPage(clazz, columns, condition, paramList, pageIndex, pageSize, orderBy, connPool, null);
	}
	
	
	/**
	 * Paged form. The page number becomes a zero-based row offset and a row count, which are
	 * handed to the dialect's getPageSql.
	 */
	public static List<?> findByPage( Class<?> clazz,String columns,String condition,List<Object>paramList,int pageIndex,int pageSize,String orderBy,DBConnectionPool connPool,String tableName) throws Exception
	{
		CheckUtil.limitPageSize(pageSize);
		CheckUtil.checkColumns(columns);
		
		// Example: pageIndex 3 with pageSize 20 gives start 40 and max 20. A pageIndex of 0 or
		// less gives a negative offset, which is clamped to 0, so the first page is returned.
		int start=(pageIndex-1)*pageSize;
		if(start<0)
			start=0;
		int max=pageSize;
		// A null list is replaced by an empty one; with no elements, findList still takes the
		// plain Statement path.
		if(paramList==null)
			paramList=new ArrayList<Object>();
		
		StringBuilder sql=new StringBuilder();
		
		if(tableName==null)
		{
			sql.append("*".equals(columns.trim())? Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).selectAllSql(clazz): Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).selectSql(clazz, columns));
		}
		else
		{
			sql.append("*".equals(columns.trim())? Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).selectAllSql(clazz, tableName): Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).selectSql(clazz, columns,tableName));
		}
		if(condition!=null&&condition.trim().length()>0)
			sql.append(" WHERE ").append(condition);
		
		// MySQL: ORDER BY is placed before the paging clause
		if(Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).getClass().equals(MySqlDialect.class)&&orderBy!=null&&orderBy.trim().length()>0)
		{
			sql.append(" ORDER BY ").append(orderBy);
		}
		
		// For MySqlDialect the SQL already ends in ORDER BY here, so the paging is applied to
		// ordered rows.
		String resSql = Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).getPageSql(sql.toString(), start, max);
		
		// For SQLServerDialect the ORDER BY is added after the paged SQL instead. Any other
		// dialect gets no ORDER BY from this method. The class match is exact, so a subclass of
		// either dialect takes neither branch.
		if(Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).getClass().equals(SQLServerDialect.class)&&orderBy!=null&&orderBy.trim().length()>0)
		{
			resSql += " ORDER BY " + orderBy;
		}
		
		return findList( clazz, resSql, paramList, orderBy, connPool );
		
		
	}

	
	public static long count(Class<?> clazz,String condition,List<Object>paramList,DBConnectionPool connPool) throws Exception
	{
		return count(clazz, condition, paramList, connPool,null);
	}
	
	/**
	 * Builds the dialect's count SQL plus an optional WHERE and reads the first column of the
	 * first row as a long. If no row comes back, the result stays 0. No column or ordering parts
	 * are used.
	 */
	public static long count(Class<?> clazz,String condition,List<Object>paramList,DBConnectionPool connPool,String tableName) throws Exception
	{
		StringBuilder sql=new StringBuilder();
		if(tableName==null)
		{
			sql.append(Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).countSql(clazz));
		}
		else
		{
			sql.append(Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).countSql(clazz,tableName));
		}
		if(condition!=null&&condition.trim().length()>0)
			sql.append(" WHERE ").append(condition);
		// The connection is taken before the try. A failure in Get or getConn is therefore neither
		// logged nor wrapped here, and no release happens.
		MyConnection myconn=  connPool.Get();
		final Connection conn = myconn.getConn();
		
		ResultSet rs=null;
		PreparedStatement ps=null;
		Statement st=null;
		long result=0;
		try {
			// A non-empty paramList uses a PreparedStatement with parameters bound from index 1.
			// Otherwise a plain Statement runs the SQL as is. Both get the configured query
			// timeout.
			if(paramList!=null&&paramList.size()>0)
			{
				ps = conn.prepareStatement(sql.toString());
				ps.setQueryTimeout(connPool.getConfig().getQurryTimeOut());
				int size = paramList.size();
				for (int i = 0; i < size; i++)
				{
					Object param = paramList.get(i);
					Commons.setPara4PS(ps, param, i + 1);
				}

				rs = ps.executeQuery();
			} 
			else
			{
				st = conn.createStatement();
				st.setQueryTimeout(connPool.getConfig().getQurryTimeOut());
				rs = st.executeQuery(sql.toString());
			}
			
			if (rs.next()){
				result= rs.getLong(1);
			}
			
			if(logger.isDebugEnabled())
				logger.debug(logString(paramList, sql.toString(), clazz, null));
			// This statistics counter moves only when CountUtil.isCount is on. Counts use
			// selectCountCount, while lists use selectCount.
			if(CountUtil.isCount)
			{
				CountUtil.selectCountCount.getAndIncrement();
			}
		} catch (Exception e) {
			String str = logString(paramList, sql.toString(), clazz, e);
			logger.error(str,e);
			throw new Exception(str,e);
		} finally {
			// Both statement variables are closed because only one of them was created; the pooled
			// connection goes back through Release.
			JdbcUitl.closeResultSet(rs);
			JdbcUitl.closeStatement(ps);
			JdbcUitl.closeStatement(st);
			if (conn != null)
				connPool.Release(myconn);
		}
		
		return result;
		
	}
	
	
	
	
	/**
	 * Shared executor for find and findByPage. It runs the finished SQL and maps the ResultSet to
	 * clazz objects through DaoBase's populateData before the finally block closes it. It then
	 * logs and counts the query.
	 */
	private static List<?> findList(Class<?> clazz,String sql,List<Object>paramList,String orderBy,DBConnectionPool connPool) throws Exception
	{
		MyConnection myconn=  connPool.Get();
		final Connection conn = myconn.getConn();
		
		ResultSet rs=null;
		PreparedStatement ps=null;
		Statement st=null;
		List<?> list=null;
		try {
			if(paramList!=null&&paramList.size()>0)
			{
				 
				ps = conn.prepareStatement(sql);
				ps.setQueryTimeout(connPool.getConfig().getQurryTimeOut());
				int size = paramList.size();
				for (int i = 0; i < size; i++)
				{
					Object param = paramList.get(i);
					Commons.setPara4PS(ps, param, i + 1);
				}
				
				
				
				rs = ps.executeQuery();
			} else {
				st = conn.createStatement();
				st.setQueryTimeout(connPool.getConfig().getQurryTimeOut());
				rs = st.executeQuery(sql);
			}
			
			list=populateData( rs, clazz);
			
			
			if(logger.isDebugEnabled()){
				logger.debug(logString(paramList, sql, clazz, null));
			}
			if(CountUtil.isCount)
			{
				CountUtil.selectCount.getAndIncrement();
			}
		} catch (Exception e) {
			String str = logString(paramList, sql, clazz, e);
			logger.error(str,e);
			throw new Exception(str,e);
		} finally {
			JdbcUitl.closeResultSet(rs);
			JdbcUitl.closeStatement(ps);
			JdbcUitl.closeStatement(st);
			if (conn != null)
				connPool.Release(myconn);
		}
		
		
		return list;
	}
	
	
	
	/**
	 * Builds the message for debug and error logs: the SQL in quotes, the exception message when e
	 * is given, then each parameter as paramN=value, numbered from 1 to match the placeholders.
	 */
	private static String logString(List<Object>paramList,String sql,Class<?> clazz,Exception e) throws Exception
	{
		StringBuilder sb=new StringBuilder();
		sb.append("执行sql='").append(sql);
		if(e!=null)
			sb.append("'失败，错误原因：").append(e.getMessage());
		
		sb.append("'\n");
		
		sb.append("参数：");
		if(paramList!=null)
		{
			int index=1;
			for(Object obj:paramList)
			{
				sb.append("param").append(index).append('=').append(obj).append(";");
				index++;
			}
		}
		sb.append('\n');
		return sb.toString();
	}

}

/*
 * Runs SQL written by the caller rather than SQL generated by a dialect. It supports list and
 * paged queries mapped to entity objects, plus single-value count and sum queries. findList and
 * findByPage only append ORDER BY, and for paging the dialect's paging wrapper, before passing the
 * text to findList2, which executes the query and maps the rows. Each query method borrows a
 * pooled connection, binds any parameters in order, logs, bumps CountUtil counters when enabled,
 * and releases the connection in finally.
 */
package cn.ixvitia.spat.db.dal.sql.select;

import cn.ixvitia.spat.db.dal.dialect.Dialect;
import cn.ixvitia.spat.db.dal.pool.DBConnectionPool;
import cn.ixvitia.spat.db.dal.pool.MyConnection;
import cn.ixvitia.spat.db.dal.sql.DaoBase;
import cn.ixvitia.spat.db.dal.util.CheckUtil;
import cn.ixvitia.spat.db.dal.util.Commons;
import cn.ixvitia.spat.db.dal.util.CountUtil;
import cn.ixvitia.spat.db.dal.util.JdbcUitl;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MyDaoSqlSelectHandler extends DaoBase {

	protected static final Log logger= LogFactory.getLog(MyDaoSqlSelectHandler.class);
	
	
	
	
	/**
	 * ORDER BY is appended to the caller's SQL before paging, so the ordering sits inside whatever
	 * getPageSql produces, for every dialect. Example: sql "SELECT * FROM t", orderBy "id",
	 * pageIndex 2 and pageSize 10 lead to getPageSql("SELECT * FROM t ORDER BY id", 10, 10).
	 */
	public static  List<?> findByPage( Class<?> clazz,String sql,List<Object>paramList,int pageIndex,int pageSize,String orderBy,DBConnectionPool connPool ) throws Exception{
		CheckUtil.limitPageSize(pageSize);
		if(orderBy!=null&&orderBy.trim().length()>0)
		{
			StringBuilder sb=new StringBuilder(sql);
			sb.append(" ORDER BY ").append(orderBy);
			sql=sb.toString();
		}
		
		// A pageIndex below 1 makes the offset negative, and it is clamped to 0, which gives the
		// first page.
		int start=(pageIndex-1)*pageSize;
		if(start<0)
			start=0;
		int max=pageSize;
		if(paramList==null)
			paramList=new ArrayList<Object>();
		String resSql = Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).getPageSql(sql, start, max);
		return findList2(clazz, resSql, paramList, orderBy, connPool);
	}
	
	
	/**
	 * If orderBy is given, sql must not already end in an ORDER BY clause, or the clause would
	 * appear twice.
	 */
	public static  List<?> findList( Class<?> clazz,String sql,List<Object>paramList,String orderBy,DBConnectionPool connPool) throws Exception
	{
		if(orderBy!=null&&orderBy.trim().length()>0)
		{
			StringBuilder sb=new StringBuilder(sql);
			sb.append(" ORDER BY ").append(orderBy);
			sql=sb.toString();
		}
		return findList2(clazz, sql, paramList, orderBy, connPool);
	}
	
	/**
	 * Executes the query and maps the rows through DaoBase's populateData. Its callers have
	 * already merged orderBy into sql.
	 */
	private static  List<?> findList2(Class<?> clazz,String sql,List<Object>paramList,String orderBy,DBConnectionPool connPool) throws Exception
	{
		MyConnection myconn=  connPool.Get();
		final Connection conn = myconn.getConn();
		
		ResultSet rs=null;
		PreparedStatement ps=null;
		Statement st=null;
		List<?> list=null;
		try {
			// A null or empty paramList takes the plain Statement path with no binding.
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
				logger.debug(logString(paramList, sql,null));
			}
			if(CountUtil.isCount)
			{
				CountUtil.selectCount.getAndIncrement();
			}
		} catch (Exception e) {
			String str = logString(paramList, sql, e);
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
	 * sql is run as given and must return the count in its first column. If no row comes back, the
	 * result stays 0.
	 */
	public static long count(String sql,List<Object>paramList,DBConnectionPool connPool) throws Exception
	{
		MyConnection myconn=  connPool.Get();
		final Connection conn = myconn.getConn();
		
		ResultSet rs=null;
		PreparedStatement ps=null;
		Statement st=null;
		
		long result=0;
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
			} 
			else
			{
				st = conn.createStatement();
				st.setQueryTimeout(connPool.getConfig().getQurryTimeOut());
				rs = st.executeQuery(sql);
			}
			
			if (rs.next()){
				result= rs.getLong(1);
			}
			
			if(logger.isDebugEnabled())
				logger.debug(logString(paramList, sql, null));
			if(CountUtil.isCount)
			{
				CountUtil.selectCountCount.getAndIncrement();
			}
		} catch (Exception e) {
			String str = logString(paramList, sql, e);
			logger.error(str,e);
			throw new Exception(str,e);
		} finally {
			JdbcUitl.closeResultSet(rs);
			JdbcUitl.closeStatement(ps);
			JdbcUitl.closeStatement(st);
			if (conn != null)
				connPool.Release(myconn);
		}
		
		return result;
	}
	
	
	/**
	 * Unlike count, this always uses a PreparedStatement and binds nothing for a null list. It
	 * reads the first column as a BigDecimal.
	 */
	public static BigDecimal sum(String sql,List<Object>paramList,DBConnectionPool connPool) throws Exception
	{
		MyConnection myconn=  connPool.Get();
		final Connection conn = myconn.getConn();
		
		ResultSet rs=null;
		PreparedStatement ps=null;
		BigDecimal result=null;
		try {
		
			ps = conn.prepareStatement(sql);
			ps.setQueryTimeout(connPool.getConfig().getQurryTimeOut());
			if(paramList!=null){
				int size = paramList.size();
				for (int i = 0; i < size; i++)
				{
					Object param = paramList.get(i);
					Commons.setPara4PS(ps, param, i + 1);
				}
			}
			rs = ps.executeQuery();
			
			if (rs.next()){
				result= rs.getBigDecimal(1);
			}
			
			if(logger.isDebugEnabled())
				logger.debug(logString(paramList, sql, null));
			if(CountUtil.isCount)
			{
				CountUtil.selectSumCount.getAndIncrement();
			}
		} catch (Exception e) {
			String str = logString(paramList, sql, e);
			logger.error(str,e);
			throw new Exception(str,e);
		} finally {
			JdbcUitl.closeResultSet(rs);
			JdbcUitl.closeStatement(ps);
			if (conn != null)
				connPool.Release(myconn);
		}
		
		// A SQL NULL, such as SUM over no rows, or an empty result set gives 0 instead of null.
		if(result==null)
			result=new BigDecimal(0);
		return result;
	}
	
	
	/**
	 * Same message layout as in MyDaoSelectHandler, minus the class argument.
	 */
	private static String logString(List<Object>paramList,String sql,Exception e) throws Exception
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

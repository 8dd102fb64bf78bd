/*
 * Keeps idle JDBC connections in a first-in first-out list, lends them out through Get and takes
 * them back through Release, and creates new ones through ConnectionCreater up to MaxPoolSize. A
 * connection is closed instead of reused once its idle time exceeds IdleTimeout, once it is
 * closed, or once it has been returned more than 100000 times. When TransactionManager reports a
 * started transaction, the connection handed out is pinned to the calling thread through a
 * ThreadLocal. Later Get calls on that thread reuse it, and Release leaves it alone until
 * unLockConn clears the pin.
 */
package cn.ixvitia.spat.db.dal.pool;

import cn.ixvitia.spat.db.dal.DAOHelper;
import cn.ixvitia.spat.db.dal.transact.TransactionManager;
import cn.ixvitia.spat.db.dal.util.CountUtil;
import cn.ixvitia.spat.db.dal.util.DateUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.LinkedList;

/**
 * 
 * <p>
 * 数据库连接池的具体实现
 * </p>
 * 
 */
public class DBConnectionPool {
	
	private DBConfig config;
	
	private ConnectionCreater connectionCreater;
	
	/**
	 * Holds idle connections only; Release appends at the tail and getMyConnection takes from the
	 * head, so the connection returned longest ago is tried first.
	 */
	private LinkedList<MyConnection> connStack=new LinkedList<MyConnection>();
	
	private ThreadLocal<MyConnection> threadLocal = new ThreadLocal<MyConnection>();
	
	/**
	 * Counts connections created and not yet destroyed, whether idle or lent out; Get1 compares it
	 * with MaxPoolSize.
	 */
	private int connCount=0;
	
	private DAOHelper daoHelper=null;
	
	private String configPath;
	
	public DBConnectionPool(DBConfig config,String configPath){
		this.config=config;
		this.connectionCreater=new ConnectionCreater(config);
		this.configPath=configPath;
	}
	
	/**
	 * @return the configPath
	 */
	public String getConfigPath() {
		return configPath;
	}

	/**
	 * @return the daoHelper
	 */
	public DAOHelper getDaoHelper() {
		return daoHelper;
	}
	
	/**
	 * @param daoHelper the daoHelper to set
	 */
	public void setDaoHelper(DAOHelper daoHelper) {
		this.daoHelper = daoHelper;
	}
	/**
	 * 是否开启事务
	 * @return
	 */
	public boolean hasTransaction(){
		MyConnection myconn = threadLocal.get();
		if(myconn !=null){
			return true;
		}
		return false;
	}

	/**
	 * @return the config
	 */
	public DBConfig getConfig() {
		return config;
	}
	/**
	 * 创建新的连接
	 * @return
	 * @throws Exception
	 */
	private MyConnection createMyConnection()
	throws Exception
	{
		Connection conn = connectionCreater.getConnection();
		connCount++;
		return new MyConnection(conn,System.currentTimeMillis());
	}
	
	/**
	 * 销毁一个连接
	 * @param myconn
	 */
	private void destroy(MyConnection myconn){
		if(myconn!=null){
			try {
				myconn.getConn().close();
				if(CountUtil.isCount){
					CountUtil.closeConnectionCount.getAndIncrement();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			finally{
				connCount--;
				myconn=null;
			}
		}
	}
	/**
	 * 锁定连接，使用事务时使用
	 * @param conn
	 */
	public void lockConn(MyConnection conn){
		threadLocal.set(conn);
	}
	/**
	 * 释放线程锁
	 */
	public void unLockConn(){
		threadLocal.set(null);
		threadLocal.remove(); 
	}
	
	/**
	 * 获取连接总数
	 * @return
	 */
	public synchronized int getTotalConnSize(){
		return connCount;
	}
	/**
	 * 获取链接
	 * @return 可用连接返回，如果无可用连接，则返回null
	 */
	private MyConnection getMyConnection() 
			throws Exception
	{
		int index=0;
		// Stale entries are closed and skipped; after 1001 polls without a usable one, null is
		// returned so Get1 may create a new connection.
		do {
			if(connStack.size()<=0)
				return null;
			MyConnection myconn = connStack.pollFirst();
			if(myconn != null){
				if(DateUtils.diffTime(
						myconn.getVisitTime(), 
						System.currentTimeMillis())
						>config.getIdleTimeout()
						||
					myconn.getConn().isClosed()
					||
					myconn.getUseCount()>100000
					){
					//连接超时，关闭该连接
					destroy(myconn);
				} else {
					return myconn;
				}
			}
		//防止死循环
		} while (++index<=1000);
		return null;
	}
	
	
	/**
	 * 获取连接
	 * @return
	 * @throws Exception
	 */
	public synchronized  MyConnection Get()
	throws Exception{
		MyConnection conn = Get1();
		// The first Get in a thread after a transaction begins turns autocommit off and pins the
		// connection. If setAutoCommit throws, the connection is released and the error thrown.
		if(!hasTransaction() && TransactionManager.getIsBeginTransact()){
			if(conn == null){
				throw new Exception("conn is null when beginTransaction");
			}
			try{
				conn.getConn().setAutoCommit(false);
				lockConn(conn);
			}catch(Exception ex){
				ex.printStackTrace();
				Release(conn);
				throw ex;
			}
			TransactionManager.setDAOHelper(daoHelper);
		}
		return conn;
	}
	
	public MyConnection Get1()
	throws Exception
	{
		MyConnection myconn = threadLocal.get();
		if(myconn != null){
			
			return myconn;
		}
		myconn = getMyConnection();
		if(myconn!=null){
			
			return myconn;
		}
		
		// Example: with MaxPoolSize 10, ten live connections and none idle, the next request
		// throws instead of opening another.
		if(connCount >= config.getMaxPoolSize()){
			throw new Exception("db connection pool is full. "
					+"max pool size is "+config.getMaxPoolSize()
					+". current pool size is "+connCount);
		}
		myconn = createMyConnection();
		
		return myconn;
	}
	/**
	 * 释放连接
	 * @param myconn
	 */
	public synchronized void  Release(MyConnection myconn){
		// While this thread holds a pinned transaction connection, release does nothing, so the
		// same connection serves its later statements until unLockConn.
		MyConnection tmy = threadLocal.get();
		if(tmy != null){
			return;
		}
		if(myconn!=null)
		try {
			if(DateUtils.diffTime(
					myconn.getVisitTime(), 
					System.currentTimeMillis())
					>config.getIdleTimeout()
					||
				myconn.getConn().isClosed()
				||
				myconn.getUseCount()>100000
				){
				//连接超时，关闭该连接
				
			destroy(myconn);
				return;
			}
			// Stamping the visit time on return makes the idle timeout count from this moment, and
			// each return adds one to the use count.
			myconn.setVisitTime(System.currentTimeMillis());
			myconn.addUseCount();
			connStack.addLast(myconn);
			
		} catch (Exception e) {
			e.printStackTrace();
			// A connection that cannot even be checked is closed, so its slot is freed.
			destroy(myconn);
		}
	}
}

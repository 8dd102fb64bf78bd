package cn.ixvitia.spat.db.dal.pool;

import java.sql.Connection;

/**
 * 数据库连接池连接实体,封装Connection以附加属性
 * 
 */
public class MyConnection {
	
	private java.sql.Connection conn;
	
	/**
	 * Set from System.currentTimeMillis at creation and on each release. The pool compares its age
	 * with IdleTimeout.
	 */
	private long visitTime;
	
	/**
	 * Incremented on each release. The pool discards the connection once this exceeds 100000.
	 */
	private int useCount;
	
	public MyConnection(Connection conn,long visitTime){
		this.conn=conn;
		this.visitTime=visitTime;
	}

	/**
	 * @return the conn
	 */
	public Connection getConn() {
		return conn;
	}

	/**
	 * @param conn the conn to set
	 */
	public void setConn(Connection conn) {
		this.conn = conn;
	}

	/**
	 * @return the visitTime
	 */
	public long getVisitTime() {
		return visitTime;
	}

	/**
	 * @param visitTime the visitTime to set
	 */
	public void setVisitTime(long visitTime) {
		this.visitTime = visitTime;
	}

	/**
	 * @return the useCount
	 */
	public int getUseCount() {
		return useCount;
	}

	/**
	 * @param useCount the useCount to set
	 */
	public void setUseCount(int useCount) {
		this.useCount = useCount;
	}
	
	/**
	 * 自增使用计数
	 */
	public void addUseCount() {
		this.useCount++;
	}
	
}

/*
 * Holds one pool's settings as a plain bean: connection URL, driver class, user and password, pool
 * size bounds, idle timeout, shrink flag, dialect class name and two statement timeouts. Each
 * value keeps its Java default (null, 0 or false) until a setter fills it.
 */
package cn.ixvitia.spat.db.dal.pool;

/**
 * 连接池配置，由DBPoolFactory从配置文件读入
 */
public class DBConfig {

	private String connetionUrl;
	private String driversClass;
	private String userName;
	private String passWord;
	private int minPoolSize;
	/**
	 * PoolTest sets MaxPoolSize to 2, and a third Get1 on that pool then fails with a pool-full
	 * error.
	 */
	private int maxPoolSize;
	private int idleTimeout;
	private boolean autoShrink;
	/**
	 * Fully qualified name of a Dialect class; SessionTest passes it to Dialect.getInstance to
	 * build its SQL.
	 */
	private String sqlCreaterClass;
	private int qurryTimeOut;
	private int insertUpdateTimeOut;

	public String getConnetionUrl() {
		return connetionUrl;
	}

	public void setConnetionUrl(String connetionUrl) {
		this.connetionUrl = connetionUrl;
	}

	public String getDriversClass() {
		return driversClass;
	}

	public void setDriversClass(String driversClass) {
		this.driversClass = driversClass;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public void setMinPoolSize(int minPoolSize) {
		this.minPoolSize = minPoolSize;
	}

	public int getMaxPoolSize() {
		return maxPoolSize;
	}

	public void setMaxPoolSize(int maxPoolSize) {
		this.maxPoolSize = maxPoolSize;
	}

	public int getIdleTimeout() {
		return idleTimeout;
	}

	public void setIdleTimeout(int idleTimeout) {
		this.idleTimeout = idleTimeout;
	}

	public void setAutoShrink(boolean autoShrink) {
		this.autoShrink = autoShrink;
	}

	public String getSqlCreaterClass() {
		return sqlCreaterClass;
	}

	public void setSqlCreaterClass(String sqlCreaterClass) {
		this.sqlCreaterClass = sqlCreaterClass;
	}

	public int getQurryTimeOut() {
		return qurryTimeOut;
	}

	public void setQurryTimeOut(int qurryTimeOut) {
		this.qurryTimeOut = qurryTimeOut;
	}

	public int getInsertUpdateTimeOut() {
		return insertUpdateTimeOut;
	}

	public void setInsertUpdateTimeOut(int insertUpdateTimeOut) {
		this.insertUpdateTimeOut = insertUpdateTimeOut;
	}
}

/*
 * Builds one DBConnectionPool per configuration path and caches it in a static map, so later calls
 * with the same path get the same pool. The properties file at that path supplies the driver, URL,
 * credentials, pool limits and timeouts. A pool is cached only after it is built; if building
 * throws, nothing is stored and the next call tries again.
 */
package cn.ixvitia.spat.db.dal.pool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 数据库连接池工厂
 *
 */
public class DBPoolFactory {

	private static final Log logger = LogFactory.getLog(DBPoolFactory.class);

	private static Object lock = new Object();
	
	private static Map<String,DBConnectionPool> poolmap = new ConcurrentHashMap<String,DBConnectionPool>();
	
	/**
	 * 生成连接池
	 * @param configPath init配置文件路径
	 * @return
	 */
	public static DBConnectionPool getDBConnectionPool(String configPath)
			throws Exception {
		// Reads without taking the lock first, which ConcurrentHashMap allows, so cached pools
		// cost no locking.
		DBConnectionPool pool = poolmap.get(configPath);
		if(pool != null){
			return pool;
		}
		synchronized(lock){
			/**
			 * 双检查锁防止重复创建
			 */
			pool = poolmap.get(configPath);
			if(pool != null){
				return pool;
			}
			logger.info(new StringBuilder("creating DAOHelper configPath:").append(configPath).toString());
			
			PropertiesHelper ph = new PropertiesHelper(configPath);
			logger.info("init ConnectionPool...");
			String swapDataSource = ph.getString("swapDataSource");
			// Any value present for swapDataSource makes creation fail with an exception instead
			// of building a pool.
			if(swapDataSource != null){
				throw new Exception(new StringBuilder("conn pool is null: ").append(configPath).toString());
			}
			
			
			pool = createConnPool(ph,configPath);
			if (pool == null) {
				throw new Exception(new StringBuilder("conn pool is null: ").append(configPath).toString());
			}
			poolmap.put(configPath, pool);
			return pool;
		}
	}
	
	/**
	 * 创建db连接池
	 * 
	 * @param ph
	 * @param configPath
	 */
	private static DBConnectionPool createConnPool(PropertiesHelper ph,String configPath)
			throws Exception {
		logger.debug(new StringBuilder("ConnectionPool ConnetionURL:").append(ph.getString("ConnetionURL")).toString());
		logger.debug(new StringBuilder("ConnectionPool DriversClass:").append(ph.getString("DriversClass")).toString());
		// The user name and password are masked in the debug log.
		logger.debug("ConnectionPool UserName:***");
		logger.debug("ConnectionPool PassWord:***");
		logger.debug(new StringBuilder("ConnectionPool MinPoolSize:").append(ph.getInt("MinPoolSize")).toString());
		logger.debug(new StringBuilder("ConnectionPool MaxPoolSize:").append(ph.getInt("MaxPoolSize")).toString());
		logger.debug(new StringBuilder("ConnectionPool IdleTimeout:").append(ph.getInt("IdleTimeout")).toString());
		logger.debug(new StringBuilder("ConnectionPool AutoShrink:").append(ph.getBoolean("AutoShrink")).toString());
		DBConfig config = new DBConfig();
		// Surrounding whitespace is removed from the URL, driver class, user name and password,
		// but not from SqlCreaterClass.
		config.setConnetionUrl(ph.getString("ConnetionURL").trim());
		config.setDriversClass(ph.getString("DriversClass").trim());
		config.setUserName(ph.getString("UserName").trim());
		config.setPassWord(ph.getString("PassWord").trim());
		config.setMinPoolSize(ph.getInt("MinPoolSize"));
		config.setMaxPoolSize(ph.getInt("MaxPoolSize"));
		config.setIdleTimeout(ph.getInt("IdleTimeout"));
		config.setAutoShrink(ph.getBoolean("AutoShrink"));
		config.setSqlCreaterClass(ph.getString("SqlCreaterClass"));
		config.setQurryTimeOut(ph.getInt("QurryTimeOut"));
		// A timeout of zero or below falls back to 5; DalHelper passes these values to
		// setQueryTimeout, so the unit is seconds.
		if(config.getQurryTimeOut()<=0){
			config.setQurryTimeOut(5);
		}
		config.setInsertUpdateTimeOut(ph.getInt("InsertUpdateTimeOut"));
		if(config.getInsertUpdateTimeOut()<=0){
			config.setInsertUpdateTimeOut(5);
		}
		return new DBConnectionPool(config,configPath);
	}
}

/*
 * Caches one DAOHelper per configuration path, built from the pool that DBPoolFactory returns for
 * that path. Lookups read the concurrent map without locking, and only a miss takes the shared
 * lock.
 */
package cn.ixvitia.spat.db.dal;

import cn.ixvitia.spat.db.dal.pool.DBPoolFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DAOHelperFactory {

	private static Log log = LogFactory.getLog(DAOHelperFactory.class);

	private static Object lock = new Object();
	private static Map<String,DAOHelper> map=new ConcurrentHashMap<String,DAOHelper>();
	public static DAOHelper getDAOHelper(String configPath){
		//首先从map中获取
		DAOHelper daoHelper=map.get(configPath);
		if(daoHelper!=null){
			return daoHelper;
		}
		//如果还没启动，则加锁，再去new一次，如果都没有就继续锁住，创建一个，并添加到Map
		synchronized (lock) {
			// The key is checked again under the lock so that threads that missed at the same
			// moment build only one helper for the path.
			daoHelper=map.get(configPath);
			if(daoHelper!=null){
				return daoHelper;
			}
			try {
				daoHelper=new DAOHelper(DBPoolFactory.getDBConnectionPool(configPath));
				if(daoHelper!=null){
					map.put(configPath, daoHelper);
				}
			} catch (Exception e) {
				// On failure the error is logged, nothing is cached and null is returned, so a
				// later call for the same path tries again.
				log.error(e.getMessage(), e);
			}
			return daoHelper;
		}

	}
}

/*
 * Keeps per-thread transaction state: a flag saying a transaction has begun, and a map of
 * DAOHelper objects keyed by their pool's config path. TransactionTemplate reads these to commit,
 * roll back and end the helpers.
 */
package cn.ixvitia.spat.db.dal.transact;

import cn.ixvitia.spat.db.dal.DAOHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 多DAO事务管理类
 */
public class TransactionManager {

	private static ThreadLocal<Boolean> transactThread = new ThreadLocal<Boolean>();

	private static ThreadLocal<Map<String, DAOHelper>> daoMap = new ThreadLocal<Map<String, DAOHelper>>();

	public static boolean getIsBeginTransact() {
		Boolean b = transactThread.get();
		if (b != null) {
			return b.booleanValue();
		}
		return false;
	}

	public static void beginTransact() {
		// Calling again while the flag is set changes nothing.
		if (transactThread.get() == null) {
			transactThread.set(true);
		}
	}

	public static void endTransact() {
		transactThread.set(null);
		transactThread.remove();
		daoMap.set(null);
		daoMap.remove();
	}

	public static void setDAOHelper(DAOHelper dao) {

		String key = dao.getDBConnectionPool().getConfigPath();

		Map<String, DAOHelper> dm = daoMap.get();
		if (dm == null) {
			dm = new HashMap<String, DAOHelper>();
		}
		// A second helper for the same config path replaces the first, so each pool is committed
		// once.
		dm.put(key, dao);
		daoMap.set(dm);

	}

	public static Map<String, DAOHelper> getCurrentDAOMap() {
		return daoMap.get();
	}

}

/*
 * Creates one shared DAOHelper when the class loads, backed by a connection pool built from
 * config/mysqldb.properties under the current path.
 */
package cn.ixvitia.spat.ums.gaea.util;

import cn.ixvitia.spat.db.dal.DAOHelper;
import cn.ixvitia.spat.db.dal.pool.DBPoolFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBHelper {
    private final static Log log = LogFactory.getLog(DBHelper.class);
    
    public static DAOHelper daoHelper = null;
    
    static {
		try{
			String cp = Path.getCurrentPath() + "/config/mysqldb.properties"; 
			log.info("db config path:" +cp);
			daoHelper = new DAOHelper(DBPoolFactory.getDBConnectionPool(cp));
		}catch(Exception ex){
			// On failure the error is only logged and daoHelper stays null.
			log.error(ex.getMessage(), ex);
		}
	}
}

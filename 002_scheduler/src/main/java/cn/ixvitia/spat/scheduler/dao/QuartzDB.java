/*
 * Holds the single DAOHelper over the Quartz connection pool, built by init from the DB config
 * path stored in Global, and lends out and takes back pooled connections.
 */
package cn.ixvitia.spat.scheduler.dao;

import cn.ixvitia.spat.db.dal.DAOHelper;
import cn.ixvitia.spat.db.dal.pool.DBPoolFactory;
import cn.ixvitia.spat.db.dal.pool.MyConnection;
import cn.ixvitia.spat.scheduler.core.Global;
import cn.ixvitia.spat.scheduler.utils.ExceptionToString;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class QuartzDB {

    private static Log logger = LogFactory.getLog(QuartzDB.class);

    protected static DAOHelper quartzDB = null;

    /**
     * Failures are logged rather than thrown and leave quartzDB null; a null path in Global also
     * leaves it null.
     */
    public static void init()
    {
        try
        {
            String filePath = Global.getSingleton().getQuartzdbfile();
            if(filePath != null)
                quartzDB = new DAOHelper(DBPoolFactory.getDBConnectionPool(Global.getSingleton().getQuartzdbfile()));
        }
        catch(Exception ex)
        {
            logger.error(ExceptionToString.getExceptionTrace(ex));
        }
    }

    public static DAOHelper getQuartzDB() {
        return quartzDB;
    }

    public static MyConnection getQuartzConnection( ) throws Exception
    {
        // Without a successful init this returns null instead of throwing, so callers must handle
        // a null connection.
        if(quartzDB == null)
        {
            logger.error("----------getQuartzConnection is null!!!-------");
            return null;
        }
            return quartzDB.getDBConnectionPool().Get();

    }

    public static void close(MyConnection conn)
    {
        // Ignores a null connection and does nothing before init, which lets finally blocks call
        // it unconditionally.
        if(conn != null && quartzDB!= null)
            quartzDB.getDBConnectionPool().Release(conn);
    }
}

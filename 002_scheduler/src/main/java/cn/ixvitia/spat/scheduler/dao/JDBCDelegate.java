/*
 * Wraps a Quartz StdJDBCDelegate so that job data and job detail updates run on a connection
 * borrowed from QuartzDB, which is handed back afterwards.
 */
package cn.ixvitia.spat.scheduler.dao;

import cn.ixvitia.spat.db.dal.pool.MyConnection;

import org.quartz.JobDetail;
import org.quartz.impl.jdbcjobstore.StdJDBCDelegate;

public class JDBCDelegate {
    private StdJDBCDelegate stdJDBCDelegate = null;

    public StdJDBCDelegate getStdJDBCDelegate() {
        return stdJDBCDelegate;
    }

    public void setStdJDBCDelegate(StdJDBCDelegate stdJDBCDelegate) {
        this.stdJDBCDelegate = stdJDBCDelegate;
    }

    /**
     * Returns the delegate's affected-row count; the finally block releases the connection even
     * when the update throws, and a null delegate or uninitialised QuartzDB surfaces as an
     * exception.
     */
    public int updateJobData(JobDetail job) throws Exception
    {
        int num = 0;
        MyConnection conn = QuartzDB.getQuartzConnection();
        try
        {
            num = stdJDBCDelegate.updateJobData(conn.getConn(),  job);
        }
        finally
        {
            QuartzDB.close(conn);
        }
        return num;
    }

    public int updateJobDeatil(JobDetail job) throws Exception
    {
        int num = 0;
        MyConnection conn = QuartzDB.getQuartzConnection();
        try
        {
            num = stdJDBCDelegate.updateJobDetail(conn.getConn(),  job);
        }
        finally
        {
            QuartzDB.close(conn);
        }
        return num;
    }

}

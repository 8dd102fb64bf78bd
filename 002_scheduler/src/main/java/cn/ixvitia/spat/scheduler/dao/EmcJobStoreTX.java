package cn.ixvitia.spat.scheduler.dao;

import cn.ixvitia.spat.db.dal.pool.MyConnection;

import org.quartz.impl.jdbcjobstore.JobStoreTX;

public class EmcJobStoreTX extends JobStoreTX {

    /**
     * Returns the pooled connection to QuartzDB's pool.
     */
    protected void closeConnectiondd(MyConnection conn)
    {
        QuartzDB.close(conn);
    }
}

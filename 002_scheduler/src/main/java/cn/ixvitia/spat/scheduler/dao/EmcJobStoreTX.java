package cn.ixvitia.spat.scheduler.dao;

import cn.ixvitia.spat.db.dal.pool.MyConnection;

import java.sql.Connection;

import org.quartz.impl.jdbcjobstore.JobStoreTX;

public class EmcJobStoreTX extends JobStoreTX {

    /**
     * Returns the connection Quartz is done with to QuartzDB's pool instead of closing it.
     */
    protected void closeConnection(Connection conn)
    {
        QuartzDB.close(new MyConnection(conn, System.currentTimeMillis()));
    }
}

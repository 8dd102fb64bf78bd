/*
 * Supplies Quartz with JDBC connections taken from QuartzDB's pool.
 */
package cn.ixvitia.spat.scheduler.dao;

import cn.ixvitia.spat.scheduler.utils.ExceptionToString;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.utils.ConnectionProvider;

public class ConnnectionProviderImpl implements ConnectionProvider{
        private static Log logger = LogFactory.getLog(ConnnectionProviderImpl.class);

        /**
         * Any failure, including an uninitialised QuartzDB whose null result makes getConn throw,
         * is logged as a stack trace and yields null rather than an SQLException.
         */
        public Connection getConnection() throws SQLException
        {
            try {
                return QuartzDB.getQuartzConnection().getConn();
            } catch (Exception e) {
                logger.error(ExceptionToString.getExceptionTrace(e));
                return null;
            }
        }
        /**
         * Does nothing; the pooled connections belong to QuartzDB.
         */
        public void shutdown() throws SQLException {
        }
    }

/*
 * Runs against the database configured for the db-example service. It inserts a job detail through
 * the Quartz delegate, then changes the job's data map and description through
 * JobStoreFactory.getJobStore(). It reads the job back through the delegate to confirm that both
 * changes reached the table. The job is deleted before the insert and again at the end, so each
 * run starts without that row.
 */
package cn.ixvitia.spat.scheduler;

import static org.junit.Assert.*;

import cn.ixvitia.spat.db.dal.pool.MyConnection;
import cn.ixvitia.spat.scheduler.core.Global;
import cn.ixvitia.spat.scheduler.dao.JobStoreFactory;
import cn.ixvitia.spat.scheduler.dao.QuartzDB;
import cn.ixvitia.spat.scheduler.example.ExampleJob;
import cn.ixvitia.spat.scheduler.scheduler.DefaultQuartzProperties;

import org.junit.Test;
import org.quartz.JobDetail;
import org.quartz.simpl.SimpleClassLoadHelper;

/** A stored job's data and detail change through JobStoreFactory on the MySQL store. */
public class JobStoreTest {

	@Test
	public void updateJobDataAndDetail() throws Exception {
		// Points the global settings at the db-example database file, then calls QuartzDB.init.
		Global.getSingleton().setQuartzdbfile("service/db-example/sch_dbconfig.properties");
		QuartzDB.init();
		// Sets the table prefix and instance id in DefaultQuartzProperties, the same keys the
		// scheduler sets when it merges a service's settings.
		DefaultQuartzProperties.setPreference("org.quartz.jobStore.tablePrefix", "QRTZ_");
		DefaultQuartzProperties.setPreference("org.quartz.scheduler.instanceId", "JobStoreTest");
		JobDetail job = new JobDetail("s6-job", "s6", ExampleJob.class);
		job.getJobDataMap().put("k", "v1");
		MyConnection conn = QuartzDB.getQuartzConnection();
		try {
			JobStoreFactory.getQuartzJobStore().deleteJobDetail(conn.getConn(), "s6-job", "s6");
			JobStoreFactory.getQuartzJobStore().insertJobDetail(conn.getConn(), job);
			job.getJobDataMap().put("k", "v2");
			// Each update is expected to change exactly one row: the job inserted just above.
			assertEquals(1, JobStoreFactory.getJobStore().updateJobData(job));
			job.setDescription("changed");
			assertEquals(1, JobStoreFactory.getJobStore().updateJobDeatil(job));
			// The read goes through the delegate rather than through the job store, so the asserts
			// check what is actually stored.
			JobDetail stored = JobStoreFactory.getQuartzJobStore().selectJobDetail(conn.getConn(), "s6-job", "s6", new SimpleClassLoadHelper());
			assertEquals("v2", stored.getJobDataMap().get("k"));
			assertEquals("changed", stored.getDescription());
			JobStoreFactory.getQuartzJobStore().deleteJobDetail(conn.getConn(), "s6-job", "s6");
		} finally {
			// Closed in finally, so the connection is given back even when an assert fails.
			QuartzDB.close(conn);
		}
	}
}

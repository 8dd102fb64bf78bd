/*
 * Starts a service with java -jar ../lib/scheduler.jar from the bin folder and collects its merged
 * output on a reader thread. It waits until a marker appears enough times or the time runs out,
 * then checks the log for the job's own output, the trigger type and an orderly shutdown. The
 * database test first empties the QRTZ_ tables, and afterwards counts the job, trigger and
 * scheduler-state rows the run left behind.
 */
package cn.ixvitia.spat.scheduler;

import static org.junit.Assert.*;

import cn.ixvitia.spat.db.dal.DAOHelperFactory;
import cn.ixvitia.spat.db.dal.sql.DalHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;

/**
 * The example services started from bin/ the way the README starts them, each in
 * its own JVM; ExampleJob is only in the service folder's jar.
 */
public class SchedulerIT {

	/** Runs the service until its log holds count lines with the text, then stops it as Ctrl-C does. */
	private static String run(String service, String text, int count, int seconds) throws Exception {
		// The -D text comes after the jar name, so the JVM passes it to the program as an argument
		// and does not set it as a system property.
		Process p = new ProcessBuilder("java", "-jar", "../lib/scheduler.jar", "-Dsch.service.name=" + service)
				.directory(new File("bin")).redirectErrorStream(true).start();
		// StringBuffer is synchronized, which matters because the reader thread appends to it
		// while this thread polls it.
		StringBuffer log = new StringBuffer();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
				for (String line; (line = in.readLine()) != null;) {
					log.append(line).append('\n');
				}
			} catch (Exception e) {
				log.append(e).append('\n');
			}
		});
		reader.start();
		long end = System.currentTimeMillis() + seconds * 1000L;
		// Polls every 200 ms. A timeout does not fail here; the asserts that follow fail instead
		// and print the whole log.
		while (count(log.toString(), text) < count && System.currentTimeMillis() < end) {
			Thread.sleep(200);
		}
		// The tests expect this to stop the service the way Ctrl-C does, since they then look for
		// "shutdown complete" in its output.
		p.toHandle().destroy();
		p.waitFor();
		// Joining the reader after waitFor makes sure the returned log includes the last lines the
		// process wrote.
		reader.join();
		return log.toString();
	}

	private static int count(String log, String text) {
		// With limit -1, trailing empty pieces are kept, so the piece count minus one is the
		// number of hits. For example, "xAyA" split on "A" gives ["x", "y", ""], which counts 2.
		// The text is used as a regex.
		return log.split(text, -1).length - 1;
	}

	@Test
	public void ramServiceOnSimpleTrigger() throws Exception {
		// Waits up to 30 seconds for two executions.
		String log = run("ram-example", "jobWasExecuted", 2, 30);
		assertTrue(log, log.contains("service/ram-example/example-job-1.0.jar"));
		assertTrue(log, count(log, "ExampleJob fired at") >= 2);
		assertTrue(log, count(log, "jobWasExecuted") >= 2);
		assertTrue(log, log.contains("create SimpleTrigger success"));
		assertTrue(log, log.contains("shutdown complete"));
	}

	@Test
	public void dbServiceOnCronTriggerClustered() throws Exception {
		DalHelper sql = DAOHelperFactory.getDAOHelper("service/db-example/sch_dbconfig.properties").sql;
		for (String table : new String[] { "FIRED_TRIGGERS", "CRON_TRIGGERS", "SIMPLE_TRIGGERS", "TRIGGERS", "JOB_DETAILS", "SCHEDULER_STATE" }) {
			// Empties every QRTZ_ table the scheduler writes, so the counts at the end reflect
			// only this run.
			sql.executeUpdate("delete from QRTZ_" + table, (ps, ob) -> ps.executeUpdate(), null);
		}
		String log = run("db-example", "jobWasExecuted", 2, 40);
		assertTrue(log, count(log, "ExampleJob fired at") >= 2);
		assertTrue(log, log.contains("create CronTrigger success"));
		assertTrue(log, log.contains("shutdown complete"));
		// The join matches a cron trigger whose name equals the job's name. Exactly one ExampleJob
		// row must have such a trigger.
		assertEquals(1, sql.execQuery("select count(*) from QRTZ_JOB_DETAILS j join QRTZ_CRON_TRIGGERS c on c.TRIGGER_NAME = j.JOB_NAME"
				+ " where j.JOB_CLASS_NAME = 'cn.ixvitia.spat.scheduler.example.ExampleJob'", rs -> rs.next() ? rs.getInt(1) : 0));
		// One SCHEDULER_STATE row means one scheduler instance checked in.
		assertEquals(1, sql.execQuery("select count(*) from QRTZ_SCHEDULER_STATE", rs -> rs.next() ? rs.getInt(1) : 0));
	}
}

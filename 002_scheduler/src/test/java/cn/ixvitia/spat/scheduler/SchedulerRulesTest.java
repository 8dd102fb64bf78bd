/*
 * Tests the scheduler's settings without starting it: values go into QuartzProperties' shared
 * table, which is cleared before each test, and the factories that read that table are then
 * called. The tests cover which trigger comes out of the tigger and expression keys, how a
 * service's settings merge into DefaultQuartzProperties, how listeners and jobs are created by
 * class name, the config file search, and DateHelper's arithmetic.
 */
package cn.ixvitia.spat.scheduler;

import static org.junit.Assert.*;

import cn.ixvitia.spat.scheduler.bootstrap.Main;
import cn.ixvitia.spat.scheduler.core.FileHelper;
import cn.ixvitia.spat.scheduler.core.QuartzProperties;
import cn.ixvitia.spat.scheduler.scheduler.DefaultJobListener;
import cn.ixvitia.spat.scheduler.scheduler.DefaultQuartzProperties;
import cn.ixvitia.spat.scheduler.scheduler.JobDetailFactory;
import cn.ixvitia.spat.scheduler.scheduler.JobDetailListenerFactory;
import cn.ixvitia.spat.scheduler.scheduler.TriggerFactory;
import cn.ixvitia.spat.scheduler.utils.DateHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.quartz.CronTrigger;
import org.quartz.JobListener;
import org.quartz.SimpleTrigger;

/** The rules the scheduler's start rests on: settings, triggers, listeners, files and dates. */
public class SchedulerRulesTest {

	@Before
	public void clear() {
		// The table is static and shared by all tests, so each test starts from an empty one.
		QuartzProperties.getPreferences().clear();
	}

	/**
	 * Takes alternating keys and values: set("a", "1", "b", "2") sets a=1 and b=2. Calling it
	 * again overwrites only the keys it names.
	 */
	private static void set(String... keyValues) {
		for (int i = 0; i < keyValues.length; i += 2) {
			QuartzProperties.getPreferences().setProperty(keyValues[i], keyValues[i + 1]);
		}
	}

	@Test
	public void triggerFactoryBranches() {
		set("tigger", "SimpleTrigger", "SimpleTriggerexpression", "30", "SimpleTriggerRepeat", "5");
		SimpleTrigger simple = (SimpleTrigger) TriggerFactory.getTrigger();
		// An expression of 30 gives a 30000 ms interval, so the SimpleTrigger expression is read
		// in seconds.
		assertEquals(30000, simple.getRepeatInterval());
		assertEquals(5, simple.getRepeatCount());
		set("SimpleTriggerRepeat", "100");
		// A repeat count of 100 comes back as REPEAT_INDEFINITELY instead of 100.
		assertEquals(SimpleTrigger.REPEAT_INDEFINITELY, ((SimpleTrigger) TriggerFactory.getTrigger()).getRepeatCount());
		set("SimpleTriggerexpression", "0");
		// An interval of 0 gives no trigger at all.
		assertNull(TriggerFactory.getTrigger());

		set("tigger", "CronTrigger", "CronTriggerexpression", "0/5 * * * * ?");
		CronTrigger cron = (CronTrigger) TriggerFactory.getTrigger("t", "g", "j", "jg");
		assertEquals("0/5 * * * * ?", cron.getCronExpression());
		assertEquals("j", cron.getJobName());
		set("CronTriggerexpression", "not a cron");
		// An invalid or empty cron expression gives null rather than an exception.
		assertNull(TriggerFactory.getTrigger());
		set("CronTriggerexpression", "");
		assertNull(TriggerFactory.getTrigger());

		set("tigger", "crontrigger");
		// The trigger type is matched case-sensitively, so "crontrigger" gives null. With no
		// settings at all the result is also null.
		assertNull(TriggerFactory.getTrigger());
		clear();
		assertNull(TriggerFactory.getTrigger());
	}

	@Test
	public void quartzPropertiesDefaults() throws Exception {
		File f = File.createTempFile("sch", ".properties");
		// The value of a carries a trailing space, b is empty, and c is beyond the int range.
		Files.write(f.toPath(), "a = 7 \nb=\nc=9000000000\n".getBytes());
		QuartzProperties.loadConfigFromFile(f.getPath());
		// A missing file is only logged, and the values loaded before it stay in place.
		QuartzProperties.loadConfigFromFile("no/such/file");
		assertEquals("7", QuartzProperties.getPreference("a"));
		assertEquals(7, QuartzProperties.getIntPreference("a", 1));
		assertEquals(1, QuartzProperties.getIntPreference("b", 1));
		assertEquals(1, QuartzProperties.getIntPreference("missing", 1));
		// 9000000000 is larger than Integer.MAX_VALUE, so only the long getter can read c.
		assertEquals(9000000000L, QuartzProperties.getLongPreference("c", 1));
		assertEquals(2L, QuartzProperties.getLongPreference("b", 2));
	}

	@Test
	public void mergeProperties() {
		Properties user = new Properties();
		user.setProperty("persistence", "DB");
		user.setProperty("tablePrefix", "QRTZ_");
		user.setProperty("isCluster", "true");
		user.setProperty("jobclass", "a.b.MyJob");
		Main.SERVER_NAME = "svc";
		DefaultQuartzProperties.mergeProperties(user);
		// The merge maps tablePrefix and isCluster to org.quartz.jobStore keys and adds a
		// clusterCheckinInterval of 10000. The instanceId is the jobclass's simple name followed
		// by digits, and the instanceName comes from Main.SERVER_NAME.
		assertEquals("QRTZ_", DefaultQuartzProperties.getPreference("org.quartz.jobStore.tablePrefix"));
		assertEquals("true", DefaultQuartzProperties.getPreference("org.quartz.jobStore.isClustered"));
		assertEquals("10000", DefaultQuartzProperties.getPreference("org.quartz.jobStore.clusterCheckinInterval"));
		assertTrue(DefaultQuartzProperties.getPreference("org.quartz.scheduler.instanceId").matches("MyJob\\d+"));
		assertEquals("svc", DefaultQuartzProperties.getPreference("org.quartz.scheduler.instanceName"));

		// Cleared so that keys from the DB merge cannot satisfy the RAM asserts.
		DefaultQuartzProperties.getPreferences().clear();
		user.setProperty("persistence", "RAM");
		user.remove("jobclass");
		DefaultQuartzProperties.mergeProperties(user);
		// With RAM persistence no table prefix is set. Without a jobclass, the instanceId is
		// digits only.
		assertNull(DefaultQuartzProperties.getPreference("org.quartz.jobStore.tablePrefix"));
		assertTrue(DefaultQuartzProperties.getPreference("org.quartz.scheduler.instanceId").matches("\\d+"));
	}

	@Test
	public void jobAndListenerFactories() {
		JobListener listener = JobDetailListenerFactory.createListener(DefaultJobListener.class.getName());
		assertEquals(DefaultJobListener.class.getName(), listener.getName());
		// createListener gives null both for a class that does not exist and for one that is not a
		// JobListener, such as String.
		assertNull(JobDetailListenerFactory.createListener("no.such.Listener"));
		assertNull(JobDetailListenerFactory.createListener(String.class.getName()));
		assertNull(JobDetailFactory.createJobDetailByName("no.such.Job"));
	}

	@Test
	public void fileHelperFindsFilesBelow() throws Exception {
		File root = Files.createTempDirectory("svc").toFile();
		new File(root, "a/b").mkdirs();
		new File(root, "a/b/sch_config.properties").createNewFile();
		// One matching file sits two levels down, and a file with another name sits one level
		// down. Only the first may be found.
		new File(root, "a/other.properties").createNewFile();
		List<String> found = new ArrayList<String>();
		FileHelper.getConfigFiles(root, found, "sch_config.properties");
		assertEquals(1, found.size());
		assertTrue(found.get(0).endsWith("b" + File.separator + "sch_config.properties"));
		// A missing folder yields a null listFiles result, so nothing is added and nothing is
		// thrown.
		FileHelper.getConfigFiles(new File(root, "missing"), found, "x");
		assertEquals(1, found.size());
	}

	@Test
	public void dateHelperDaysAndHours() {
		Date d = new Date(1700000000000L); // 2023-11-15 06:13:20 in Asia/Shanghai
		// Dates 36 hours apart give 1 in either order, so swapping the arguments does not change
		// the sign.
		assertEquals(1, DateHelper.dateSub(d, new Date(d.getTime() + 36 * DateHelper.HOUR_TO_MILLIS)));
		assertEquals(1, DateHelper.dateSub(new Date(d.getTime() + 36 * DateHelper.HOUR_TO_MILLIS), d));
		assertEquals(1699977600000L, DateHelper.getDefaultStartTime(d).getTime());
		// End minus start is 86399999 ms: a full day less one millisecond, from midnight to the
		// last instant before the next midnight.
		assertEquals(1700063999999L, DateHelper.getDefaultEndTime(d).getTime());
		assertEquals(d.getTime() + DateHelper.DAY_TO_MILLIS, DateHelper.addDay(d).getTime());
		assertEquals(d.getTime() - DateHelper.DAY_TO_MILLIS, DateHelper.subDay(d).getTime());
		assertEquals(d.getTime() - 3 * DateHelper.HOUR_TO_MILLIS, DateHelper.subHour(3, d).getTime());
		assertEquals(d.getTime() - 90 * 60000L, DateHelper.subMinuteToMillis(90, d));
		// A null date formats as an empty string rather than throwing.
		assertEquals("", DateHelper.dateToString(null, DateHelper.FORMAT_ONE));
	}
}

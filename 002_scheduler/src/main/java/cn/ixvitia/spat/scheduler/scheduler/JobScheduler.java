/*
 * Wraps a single static Quartz Scheduler that is built once, when the class is loaded, from the
 * shared DefaultQuartzProperties table. Jobs and listeners are registered through it, start()
 * begins firing and shutdown() stops the scheduler; each call locks on the scheduler. If building
 * fails, sdu stays null and every later method throws NullPointerException at its synchronized
 * block.
 */
package cn.ixvitia.spat.scheduler.scheduler;

import cn.ixvitia.spat.scheduler.core.ILog;
import cn.ixvitia.spat.scheduler.core.LogFactory;
import cn.ixvitia.spat.scheduler.utils.ExceptionToString;

import org.quartz.JobDetail;
import org.quartz.JobListener;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.impl.StdSchedulerFactory;

public class JobScheduler {
	private static ILog logger = LogFactory.getLogger(JobScheduler.class);
	private static Scheduler sdu = null;

	static {
		// Runs on first use of JobScheduler, so every property must already be loaded and merged
		// by then.
		init();
	}

	/**
	 * -------------------------初始化sdu------------------------------------
	 */
	private static void init() {
		logger.info("-----------------------------init scheduler ------------------------------------");
		if (sdu == null) {
			StdSchedulerFactory factory = null;
			try {
				factory = new StdSchedulerFactory(DefaultQuartzProperties.getPreferences());
			} catch (SchedulerException e1) {
				e1.printStackTrace();
				logger.error(" start Scheduler fail");
				return;
			}

			try {
				// The scheduler is returned in standby; jobs added now fire only after start().
				sdu = factory.getScheduler();

			} catch (SchedulerException e) {
				sdu = null;
				logger.error(ExceptionToString.getExceptionTrace(e));
			}

		}
		if (sdu == null) {
			logger.error(" start Scheduler fail");
			return;
		}
	}

	/**
	 * -----------------------------新增一个JOB-----------------------------------
	 */
	public static boolean addJob(JobDetail jobDetail, Trigger trigger) {
		// Returns false when Quartz rejects the job or trigger, for example an already existing
		// job, and true once it is stored.
		boolean retvalue = false;
		synchronized (sdu) {
			try {
				sdu.scheduleJob(jobDetail, trigger);
				retvalue = true;
			} catch (SchedulerException e) {
				e.printStackTrace();
			}
		}
		return retvalue;

	}
	
	
	/**
	 * A non-global listener is kept under its name and is called only for jobs that refer to that
	 * name; addGlobalJobListener instead hears every job.
	 */
	public static void addJobListener(JobListener jobListener) {
		synchronized (sdu) {
			try {
				sdu.addJobListener(jobListener);
			} catch (SchedulerException e) {
				e.printStackTrace();
			}
		}

	}
	public static void addGlobalJobListener(JobListener jobListener){
		synchronized (sdu) {
			try {
				sdu.addGlobalJobListener(jobListener);
			} catch (SchedulerException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * --------------------------启动调度器-------------------------------------
	 */
	public static void start() throws SchedulerException {
		synchronized (sdu) {
			try {
				sdu.start();
			} catch (SchedulerException e) {
				e.printStackTrace();
				// The error is printed and then rethrown, so the caller still learns that the
				// scheduler did not start.
				throw e;
			}
		}
	}

	/**
	 * ----------------------------停止调度器-----------------------------------
	 */
	public static void shutdown() {
		synchronized (sdu) {
			try {
				sdu.shutdown();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	
}

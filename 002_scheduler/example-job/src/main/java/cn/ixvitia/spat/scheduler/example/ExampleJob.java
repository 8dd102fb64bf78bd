package cn.ixvitia.spat.scheduler.example;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * Example job that a service folder names as its jobclass: logs one line each time it fires.
 */
public class ExampleJob implements Job {
	private static Log logger = LogFactory.getLog(ExampleJob.class);

	public void execute(JobExecutionContext context) throws JobExecutionException {
		logger.info("ExampleJob fired at " + context.getFireTime());
	}
}

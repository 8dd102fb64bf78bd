/*
 * Builds a Quartz JobDetail for a job class, given as a Class or as a fully qualified name. On any
 * failure it logs or prints the error and returns null, so callers must check.
 */
package cn.ixvitia.spat.scheduler.scheduler;

import cn.ixvitia.spat.scheduler.core.ILog;
import cn.ixvitia.spat.scheduler.core.LogFactory;

import org.quartz.JobDetail;

public class JobDetailFactory {
	private static ILog logger = LogFactory.getLogger(JobDetailFactory.class);
	public static JobDetail createJobDetail(Class<?> jobClass){
		JobDetail runJob = null;
		try {
			// The class name serves as both job name and job group, so each class yields one job
			// identity.
			runJob = new JobDetail(jobClass.getName(), jobClass.getName(),jobClass);
			runJob.setRequestsRecovery(true);//设置job在发生意外退出时是否恢复
		} catch (Exception e) {
			logger.error(e);
		}
		logger.info("-----------create jobdetail success------------");
		return runJob;
	}
	public static JobDetail createJobDetailByName(String runClass){
		try {
			Class<?> jobClass = Class.forName(runClass);
			return createJobDetail(jobClass);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
}

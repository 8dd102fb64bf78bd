/*
 * Builds the Quartz trigger for a job, choosing simple or cron from the "tigger" preference in
 * QuartzProperties and reading that type's settings. Each problem, whether an empty or unknown
 * type, a zero interval or a missing or unparsable cron expression, is logged and leaves the
 * result null. Callers must therefore check for null before scheduling.
 */
package cn.ixvitia.spat.scheduler.scheduler;

import cn.ixvitia.spat.scheduler.core.ILog;
import cn.ixvitia.spat.scheduler.core.LogFactory;
import cn.ixvitia.spat.scheduler.core.QuartzProperties;
import cn.ixvitia.spat.scheduler.utils.ExceptionToString;

import java.text.ParseException;
import java.util.Date;

import org.quartz.CronTrigger;
import org.quartz.SimpleTrigger;
import org.quartz.Trigger;

public class TriggerFactory {
	private static ILog logger = LogFactory.getLogger(TriggerFactory.class);
	
	private static final String DEFAULT_TRIGGER_NAME = "triggerName";
	private static final String DEFAULT_TRIGGER_GROUP = "triggerGroup";
	private static final String DEFAULT_JOB_NAME = "jobName";
	private static final String DEFAULT_JOB_GROUP = "jobGroup";

	/**
	 * 类型
	 */
	public static final String SIMPLE_TRIGGER = "SimpleTrigger";
	public static final String CRON_TRIGGER = "CronTrigger";

	
	/**
	 * 获取默认触发信号
	 * @return
	 */
	public static Trigger getTrigger(){
		// The fixed default names suit one trigger per scheduler; a second trigger with the same
		// name and group would clash.
		return getTrigger(DEFAULT_TRIGGER_NAME, DEFAULT_TRIGGER_GROUP,  DEFAULT_JOB_NAME,  DEFAULT_JOB_GROUP);
	}
	
	/**
	 * 根据配置的触发器类型获取触发信号
	 * @param triggerName
	 * @param triggerGroup
	 * @param jobName
	 * @param jobGroup
	 * @return
	 */
	public static Trigger getTrigger(String triggerName, String triggerGroup, String jobName, String jobGroup) {
		Trigger trigger = null;
		String triggerType = QuartzProperties.getPreference("tigger");
		// Only the exact, case-sensitive strings "SimpleTrigger" and "CronTrigger" are accepted.
		if(triggerType!=null&&!"".equals(triggerType)){
			if(SIMPLE_TRIGGER.equals(triggerType)||CRON_TRIGGER.equals(triggerType)){
				logger.info("---------------------tigger type="+triggerType);
				long repeatInterval=0;
				if(SIMPLE_TRIGGER.equals(triggerType)){
					// 重复间隔（秒）
					repeatInterval = QuartzProperties.getLongPreference("SimpleTriggerexpression", 0);
					
					// A value of 100 or more, or the default of 100 when the key is unset, becomes
					// REPEAT_INDEFINITELY; a value of 5 means five repeats after the first firing,
					// six firings in all.
					int repeat = QuartzProperties.getIntPreference("SimpleTriggerRepeat", 100);//不小于100时永远循环
					if(repeat >= 100) repeat = SimpleTrigger.REPEAT_INDEFINITELY;
					// An interval of zero, including the default when the key is unset, creates no
					// trigger.
					if(repeatInterval==0){
						logger.error(" Invalid time interval parameters start scheduler fail");
					}else{
						try {
							// Fires first immediately and has no end time; the interval is given
							// in seconds, so 30 becomes 30000 ms.
							trigger = new SimpleTrigger(triggerName, triggerGroup, jobName, jobGroup, new Date(), null, repeat,
								repeatInterval*1000);
						} catch (Exception e) {
							logger.error(e);
						}
						logger.info("---------------------create SimpleTrigger success");
					}
					
				}else if(CRON_TRIGGER.equals(triggerType)){
					String express =QuartzProperties.getPreference("CronTriggerexpression");
					if(express!=null&&!"".equals(express)){
						try {
							// Starts now with no end time; firing times follow the cron
							// expression, and a bad expression leaves trigger null through the
							// ParseException branch.
							trigger = new CronTrigger(triggerName, triggerGroup, jobName, jobGroup, new Date(), null,
									express);
						} catch (ParseException e) {
							logger.error(ExceptionToString.getExceptionTrace(e));
						}
						logger.info("---------------------create CronTrigger success");
						
					}else{
						logger.error(" CronTrigger invalid parameters start scheduler fail");
					}
					
				}
			}
			else{
				logger.error(" Invalid trigger type start scheduler fail");
			}
			
		}else{
			logger.error(" Unable to get trigger type start scheduler fail");
		}
		return trigger;
	}

}

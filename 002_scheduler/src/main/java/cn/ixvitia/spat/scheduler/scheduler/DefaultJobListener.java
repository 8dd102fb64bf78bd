package cn.ixvitia.spat.scheduler.scheduler;

import cn.ixvitia.spat.scheduler.core.ILog;
import cn.ixvitia.spat.scheduler.core.LogFactory;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * Listener that ignores the start and veto callbacks and only logs one line after each execution.
 * Its name stays the inherited default unless set.
 */
public class DefaultJobListener extends BaseJobListener {
	/**
	 * Hides the inherited static logger, so lines from this class are logged under
	 * DefaultJobListener.
	 */
	private static ILog logger = LogFactory.getLogger(DefaultJobListener.class);

	/**
	 * <p>
	 * Called by the <code>{@link Scheduler}</code> when a
	 * <code>{@link org.quartz.JobDetail}</code> is about to be executed (an
	 * associated <code>{@link Trigger}</code> has occurred).
	 * </p>
	 * 
	 * <p>
	 * This method should not throw an exception.
	 * </p>
	 */
	@Override
	public void jobToBeExecuted(JobExecutionContext context) {
		// do nothing
	}

	/**
	 * <p>
	 * Called by the <code>{@link Scheduler}</code> when a
	 * <code>{@link org.quartz.JobDetail}</code> was about to be executed (an
	 * associated <code>{@link Trigger}</code> has occurred), but a
	 * <code>{@link TriggerListener}</code> vetoed it's execution.
	 * </p>
	 * 
	 * <p>
	 * This method should not throw an exception.
	 * </p>
	 */
	@Override
	public void jobExecutionVetoed(JobExecutionContext context) {
		// do nothing
	}

	/**
	 * <p>
	 * Called by the <code>{@link Scheduler}</code> after a
	 * <code>{@link org.quartz.JobDetail}</code> has been executed, and be for
	 * the associated <code>Trigger</code>'s <code>triggered(xx)</code> method
	 * has been called.
	 * </p>
	 * 
	 * <p>
	 * This method should not throw an exception.
	 * </p>
	 */
	@Override
	public void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException) {

		// Logged whether the job succeeded or jobException is set. The exception itself is not
		// inspected.
		logger.info("-----------------jobWasExecuted--------------------");

	}

}

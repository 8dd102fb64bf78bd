package cn.ixvitia.spat.scheduler.scheduler;

import cn.ixvitia.spat.scheduler.core.ILog;
import cn.ixvitia.spat.scheduler.core.LogFactory;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobListener;

/**
 * Base for job listeners registered with the Quartz scheduler. Subclasses supply the three
 * callbacks, and this class holds only the name Quartz uses to identify the listener.
 */
public abstract class BaseJobListener implements JobListener{
	protected static ILog logger = LogFactory.getLogger(BaseJobListener.class);
	/**
	 * Defaults to "BaseJobListener" unless a constructor argument or setName replaces it.
	 */
	protected String listenerName = BaseJobListener.class.getSimpleName();
	public BaseJobListener(){
	}
	public BaseJobListener(String listenerName){
		this.listenerName = listenerName;
	}
	 /**
     * Get the name of the <code>Listener</code>.
     */
	@Override
    public String getName(){
    	return listenerName;
    }
    /**
     * 设置监听器的名称
     * @param listenerName 
     *            监听器的名称
     */
    public void setName(String listenerName) {
		// JobDetailListenerFactory calls setName(String) reflectively on the direct superclass, so
		// it must stay declared here with this signature.
		this.listenerName = listenerName;
	}
	/**
     * <p>
     * Called by the <code>{@link Scheduler}</code> when a 
     * <code>{@link org.quartz.JobDetail}</code>
     * is about to be executed (an associated <code>{@link Trigger}</code>
     * has occurred).
     * </p>
     * 
     * <p>
     * This method should not throw an exception.
     * </p>
     */
	@Override
    public abstract void jobToBeExecuted(JobExecutionContext context);
	
    /**
     * <p>
     * Called by the <code>{@link Scheduler}</code> when a 
     * <code>{@link org.quartz.JobDetail}</code>
     * was about to be executed (an associated <code>{@link Trigger}</code>
     * has occurred), but a <code>{@link TriggerListener}</code> vetoed it's 
     * execution.
     * </p>
     * 
     * <p>
     * This method should not throw an exception.
     * </p>
     */
	@Override
    public abstract void jobExecutionVetoed(JobExecutionContext context);
	
    /**
     * <p>
     * Called by the <code>{@link Scheduler}</code> after a 
     * <code>{@link org.quartz.JobDetail}</code>
     * has been executed, and be for the associated <code>Trigger</code>'s
     * <code>triggered(xx)</code> method has been called.
     * </p>
     * 
     * <p>
     * This method should not throw an exception.
     * </p>
     */
	@Override
    public abstract void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException);
}

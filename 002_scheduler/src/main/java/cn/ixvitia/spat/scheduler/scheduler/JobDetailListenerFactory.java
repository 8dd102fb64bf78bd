package cn.ixvitia.spat.scheduler.scheduler;

import java.lang.reflect.Method;

import org.quartz.JobListener;

/**
 * Instantiates a BaseJobListener subclass by name and sets the listener name to that class name by
 * reflection. It returns null on any failure, including when the direct superclass does not
 * declare setName.
 */
public class JobDetailListenerFactory {
	public static JobListener createListener(String runClass){
		try {
			BaseJobListener listener = (BaseJobListener) Class.forName(runClass).newInstance();
			Class<?> superClass = listener.getClass().getSuperclass();  
			Method setNameMethod = superClass.getDeclaredMethod("setName",String.class);
			setNameMethod.invoke(listener, runClass);  
			return listener;
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return null;
		
	}

}

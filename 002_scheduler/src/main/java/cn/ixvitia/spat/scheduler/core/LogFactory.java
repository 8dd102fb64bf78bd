/*
 * Hands out ILog instances, building a new Log4jLogger for the given class on every call.
 */
package cn.ixvitia.spat.scheduler.core;

public class LogFactory {

	public static ILog getLogger(Class<?> className) {
		return new Log4jLogger(className);
	}

}

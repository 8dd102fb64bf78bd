/*
 * Forwards each ILog call to a log4j 1.2 Logger obtained for the given class. warning and warn
 * both log at warn level, and fine and debug both log at debug level.
 */
package cn.ixvitia.spat.scheduler.core;

import org.apache.log4j.Logger;

/**
 * ILog over log4j 1.2; fine and config log at debug and info.
 */
public class Log4jLogger implements ILog {

	private Logger logger;

	public Log4jLogger(Class<?> className) {
		logger = Logger.getLogger(className);
	}

	public void fine(String msg) {
		logger.debug(msg);
	}

	public void config(String msg) {
		logger.info(msg);
	}

	public void info(String msg) {
		logger.info(msg);
	}

	public void warning(String msg) {
		logger.warn(msg);
	}

	public void debug(String msg) {
		logger.debug(msg);
	}

	public void debug(String msg, Throwable e) {
		logger.debug(msg, e);
	}

	public void info(String msg, Throwable e) {
		logger.info(msg, e);
	}

	public void warn(String msg) {
		logger.warn(msg);
	}

	public void warn(String msg, Throwable e) {
		logger.warn(msg, e);
	}

	public void error(String msg) {
		logger.error(msg);
	}

	public void error(String msg, Throwable e) {
		logger.error(msg, e);
	}

	/**
	 * Uses the throwable's message as the log text; that message may be null.
	 */
	public void error(Throwable e) {
		logger.error(e.getMessage(), e);
	}

	public void fatal(String msg) {
		logger.fatal(msg);
	}

	public void fatal(String msg, Throwable e) {
		logger.fatal(msg, e);
	}
}

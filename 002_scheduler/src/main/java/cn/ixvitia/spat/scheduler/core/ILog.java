/*
 * Logging contract used across the scheduler, with levels from fine and config through debug, info
 * and warn to error and fatal, several with a variant taking a Throwable.
 */
package cn.ixvitia.spat.scheduler.core;

public interface ILog {

    public void fine(String msg);

    public void config(String msg);

    public void info(String msg);

    public void warning(String msg);

    public void debug(String msg);

	public void debug(String msg, Throwable e);

	public void info(String msg, Throwable e);

    public void warn(String msg);

	public void warn(String msg, Throwable e);

    public void error(String msg);

	public void error(String msg, Throwable e);

	public void error(Throwable e);

    public void fatal(String msg);

    public void fatal(String msg, Throwable e);

}

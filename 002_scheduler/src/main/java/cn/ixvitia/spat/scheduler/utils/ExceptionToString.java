package cn.ixvitia.spat.scheduler.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionToString {

	/**
	 * The stack trace as printStackTrace writes it.
	 */
	public static String getExceptionTrace(Throwable e) {
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw, true));
		return sw.toString();
	}
}

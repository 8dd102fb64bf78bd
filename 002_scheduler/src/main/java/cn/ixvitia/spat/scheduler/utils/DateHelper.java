package cn.ixvitia.spat.scheduler.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间日期函数集合类
 */

public class DateHelper {


	/**
	 * 86,400,000 fits in an int, so the int product needs no long operand.
	 */
	public static final long DAY_TO_MILLIS = 24 * 60 * 60 * 1000;
	public static final long HOUR_TO_MILLIS = 60 * 60 * 1000;

	public static final String LOCAL_TIME_ZONE = "Asia/Shanghai";

	public static final String FORMAT_ONE = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 获取两个日期之间相差的天数
	 * 
	 * @param subDate
	 *            日期一
	 * @param currentDate
	 *            日期二
	 * @return
	 */

	public static long dateSub(Date subDate, Date currentDate) {

		// Only the instants are compared, so the calendars' zone does not matter. The gap is
		// absolute and truncated: 36 hours apart, in either order, gives 1.
		Calendar currentCalendar = Calendar.getInstance();
		currentCalendar.setTime(currentDate);

		Calendar lastCalendar = Calendar.getInstance();
		lastCalendar.setTime(subDate);
		// 直接起始日期和结束日期之间的毫秒数除以1天的毫秒数即可
		return Math
				.abs(currentCalendar.getTimeInMillis() - lastCalendar.getTimeInMillis())
				/ DAY_TO_MILLIS;
	}

	/**
	 * 将指定日期设为指定天数的开始值 : 00:00:00
	 * 
	 * @param start
	 *            指定的天数
	 * @return
	 */

	public static Date getDefaultStartTime(Date start) {

		// The day boundary is taken in Asia/Shanghai, not the JVM default zone.
		Calendar retvalCalendar = Calendar.getInstance(TimeZone.getTimeZone(LOCAL_TIME_ZONE));
		retvalCalendar.setTime(start);

		// set() leaves MILLISECOND untouched, so it is cleared on its own.
		retvalCalendar.set(retvalCalendar.get(Calendar.YEAR),
				retvalCalendar.get(Calendar.MONTH),
				retvalCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
		retvalCalendar.set(Calendar.MILLISECOND, 0);

		return retvalCalendar.getTime();
	}

	/**
	 * 将指定日期设为指定天数的结束值 : 23:59:59
	 * 
	 * @param end
	 *            指定的天数
	 * @return
	 */

	public static Date getDefaultEndTime(Date end) {

		Calendar retvalCalendar = Calendar.getInstance(TimeZone.getTimeZone(LOCAL_TIME_ZONE));
		retvalCalendar.setTime(end);

		// Milliseconds are set too, so 23:59:59.999 is the last instant of the day.
		retvalCalendar.set(retvalCalendar.get(Calendar.YEAR),
				retvalCalendar.get(Calendar.MONTH),
				retvalCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
		retvalCalendar.set(Calendar.MILLISECOND, 999);

		return retvalCalendar.getTime();
	}

	/**
	 * 指定的天数基础上加1天
	 * 
	 * @param date
	 *            指定的天数
	 * @return
	 */

	public static Date addDay(Date date) {
		Calendar retvalCalendar = Calendar.getInstance(TimeZone.getTimeZone(LOCAL_TIME_ZONE));
		retvalCalendar.setTime(date);
		// 将指定日期向前移动一天
		retvalCalendar.add(Calendar.DATE, 1);
		// 返回加1天的日期结果
		return retvalCalendar.getTime();
	}

	/**
	 * 指定的天数基础上减一天
	 * 
	 * @param date
	 *            指定的天数
	 * @return
	 */

	public static Date subDay(Date date) {
		Calendar retvalCalendar = Calendar.getInstance(TimeZone.getTimeZone(LOCAL_TIME_ZONE));
		retvalCalendar.setTime(date);
		// 将指定日期向后移动一天
		retvalCalendar.add(Calendar.DATE, -1);
		// 返回减去1天的日期结果
		return retvalCalendar.getTime();
	}

	/**
	 * 指定的天数基础上减指定的小时
	 * 
	 * @param date
	 *            指定的天数
	 * @return
	 */

	public static Date subHour(int hour, Date date) {
		Calendar retvalCalendar = Calendar.getInstance(TimeZone.getTimeZone(LOCAL_TIME_ZONE));
		retvalCalendar.setTime(date);
		// 将指定日期向后移动hour小时
		retvalCalendar.add(Calendar.HOUR, -hour);
		// 返回计算结果
		return retvalCalendar.getTime();
	}

	/**
	 * 当前时间的基础上减指定的小时
	 * 
	 * @param hour
	 * @return
	 */

	public static Date subHour(int hour) {
		return subHour(hour, new Date());
	}

	/**
	 * 指定的天数基础上减指定的分钟
	 * 
	 * @param date
	 *            指定的天数
	 * @return
	 */

	public static Date subMinute(int minute, Date date) {
		Calendar retvalCalendar = Calendar.getInstance(TimeZone.getTimeZone(LOCAL_TIME_ZONE));
		retvalCalendar.setTime(date);
		// 将指定日期向后移动minute分钟
		retvalCalendar.add(Calendar.MINUTE, -minute);
		// 返回计算结果
		return retvalCalendar.getTime();
	}

	/**
	 * 当前时间的基础上减指定的分钟
	 * 
	 * @param minute
	 * @return
	 */

	public static Date subMinute(int minute) {
		return subMinute(minute, new Date());
	}

	/**
	 * 指定的天数基础上减指定的分钟,返回毫秒数
	 * 
	 * @param date
	 *            指定的天数
	 * @return
	 */

	public static long subMinuteToMillis(int minute, Date date) {
		Calendar retvalCalendar = Calendar.getInstance(TimeZone.getTimeZone(LOCAL_TIME_ZONE));
		retvalCalendar.setTime(date);
		// 将指定日期向后移动minute分钟
		retvalCalendar.add(Calendar.MINUTE, -minute);
		// 返回计算结果
		return retvalCalendar.getTimeInMillis();
	}

	/**
	 * 当前时间的基础上减指定的分钟,返回毫秒数
	 * 
	 * @param minute
	 * @return
	 */

	public static long subMinuteToMillis(int minute) {
		return subMinuteToMillis(minute, new Date());
	}

	
	/**
	 * 将Date转换成特定格式字符串输出
	 * 
	 * @param date
	 *            待转换日期
	 * @param format
	 *            转换的模板
	 * @return
	 */
	public static String dateToString(Date date, String format) {
		String result = "";
		// An invalid pattern throws here, outside the try. Only format failures, such as a null
		// date, yield "".
		SimpleDateFormat formater = new SimpleDateFormat(format);
		try {
			// Formats in the JVM default zone, not LOCAL_TIME_ZONE.
			result = formater.format(date);
		} catch(Exception e) {
		}
		return result;
	}

}

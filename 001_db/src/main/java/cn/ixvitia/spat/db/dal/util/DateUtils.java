/*
 * Date helpers: a millisecond gap turned into whole seconds, and strict parsing that tries a full
 * date-time first, then minutes, then a bare date.
 */
package cn.ixvitia.spat.db.dal.util;

import java.sql.Timestamp;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

	private static final String[] PATTERNS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" };

	/**
	 * 两个时间相差的秒数，连接池的IdleTimeout以秒为单位
	 */
	public static long diffTime(long start, long end) {
		// Integer division truncates, so 1999 ms apart gives 1.
		return (end - start) / 1000;
	}

	/**
	 * 依次按常用格式解析，不是日期时返回null
	 */
	public static Date getDate(String text) {
		for (String pattern : PATTERNS) {
			Date date = getDate(pattern, text);
			if (date != null) {
				return date;
			}
		}
		return null;
	}

	/**
	 * 整个文本都须符合格式，否则返回null
	 */
	public static Date getDate(String pattern, String text) {
		if (text == null) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// With lenient parsing off, out-of-range parts such as month 13 fail instead of rolling
		// over.
		format.setLenient(false);
		ParsePosition pos = new ParsePosition(0);
		Date date = format.parse(text.trim(), pos);
		// Rejects trailing text: "2024-01-02 x" parses as a date but stops before x, so the result
		// is null.
		return pos.getIndex() == text.trim().length() ? date : null;
	}

	public static Timestamp getTimestamp(Date date) {
		return new Timestamp(date.getTime());
	}
}

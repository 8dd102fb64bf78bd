/*
 * Process-wide counters, one static AtomicLong per operation kind named by each field, plus a
 * plain static isCount flag. Every thread sees the same instances, and nothing here increments,
 * reads or resets them.
 */
package cn.ixvitia.spat.db.dal.util;

import java.util.concurrent.atomic.AtomicLong;

public class CountUtil {
	/**
	 * Plain static boolean, not volatile, so writes from one thread carry no visibility guarantee
	 * for others.
	 */
	public static boolean isCount = false;
	
	public static AtomicLong selectByIdCount = new AtomicLong(0l);
	public static AtomicLong selectCount = new AtomicLong(0l);
	public static AtomicLong selectCountCount = new AtomicLong(0l);
	public static AtomicLong selectSumCount = new AtomicLong(0l);
	public static AtomicLong insertCount = new AtomicLong(0l);
	public static AtomicLong updateCount = new AtomicLong(0l);
	public static AtomicLong deleteCount = new AtomicLong(0l);

	public static AtomicLong createConnectionCount = new AtomicLong(0l);
	public static AtomicLong closeConnectionCount = new AtomicLong(0l);

	public static AtomicLong scfOrderError = new AtomicLong(0l);
	public static AtomicLong scfMainError = new AtomicLong(0l);
}

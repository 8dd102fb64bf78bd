/*
 * A TimerTask bound at construction to one DBConnectionPool, for scheduling on a Timer.
 */
package cn.ixvitia.spat.db.dal.pool;

import java.util.TimerTask;

public class TimeoutCheck extends TimerTask{

	private DBConnectionPool pool;
	
	public TimeoutCheck(DBConnectionPool pool){
		this.pool=pool;
	}
	
	@Override
	public void run() {
		/*
		 * 超时自动处理，暂时不实现
		 */
	}
	

}

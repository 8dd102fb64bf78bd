/*
 * Rejects a null condition, or one shorter than three characters after trimming; "a=1" passes.
 */
package cn.ixvitia.spat.db.gb.util;

public class CheckConditionUtil {
	
	public static void checkCondition(String condition) throws Exception {
		if(condition == null || condition.trim().length() < 3){
			throw new Exception("condition为空不可执行");
		}
	}
}

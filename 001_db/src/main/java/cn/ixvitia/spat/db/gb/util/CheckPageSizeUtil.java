/*
 * Throws when pageSize exceeds 200; 200, zero and negatives pass.
 */
package cn.ixvitia.spat.db.gb.util;

public class CheckPageSizeUtil {

	public static void checkPageSize(int pageSize) throws Exception {
		if(pageSize>200){
			throw new Exception("查询记录结果集不能超过200条记录");
		}			
	}
	
}

/*
 * Static guards that throw a plain Exception when a primary key, object, parameter, column list or
 * page size is unusable. Callers run them before building queries, and a normal return means the
 * check passed.
 */
package cn.ixvitia.spat.db.dal.util;

public class CheckUtil {

	private static int pagesizelimit = 1000;
	public static void checkId(Object id) throws Exception{
		if(id==null)
			throw new Exception("primary key value must not null.");
		Class<?> idclass =id.getClass();
		// Only Integer and Long zero are rejected. A Short 0 or the string "0" passes, and so does
		// any non-zero key.
		if(idclass.equals(Integer.class)&&id.equals(new Integer(0))){
			throw new Exception("primary key value must not 0.");
		}
		if(idclass.equals(Long.class)&&id.equals(new Long(0))){
			throw new Exception("primary key value must not 0.");
		}		
	}
	public static void checkObj(Object t) throws Exception{
		if(t==null){
			throw new Exception("object must not null");
		}
	}
	public static void checkParam(Object t) throws Exception{
		if(t==null){
			throw new Exception("parameter must not null");
		}
	}
	public static void checkColumns(String columns) throws Exception{
		if(columns==null){
			throw new Exception("columns must not null");
		}
		// Whitespace-only lists are rejected as well, so "  " fails like "".
		if(columns.trim().length()==0){
			throw new Exception("columns must not \"\"");
		}
	}
	
	public static void limitPageSize(int pageSize) throws Exception{
		// The limit is inclusive: 1000 passes and 1001 throws. Zero and negative sizes are not
		// checked.
		if(pageSize>pagesizelimit){
			throw new Exception("pageSize must not > "+pagesizelimit);
		}		
	}
}

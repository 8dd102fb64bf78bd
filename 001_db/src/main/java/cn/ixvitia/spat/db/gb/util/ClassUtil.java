/*
 * Caches Class.forName lookups by name in a concurrent map, so repeated names skip the class
 * loader.
 */
package cn.ixvitia.spat.db.gb.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClassUtil {

	private static Map<String,Class<?>> clazzMap = new ConcurrentHashMap<String,Class<?>>();

	public static Class<?> getClass(String className){
		Class<?> clazz = clazzMap.get(className);
		if(clazz==null){
			try {
				clazz = Class.forName(className);
				clazzMap.put(className, clazz);
			} catch (Exception e) {
				e.printStackTrace();
			}				
		}
		return clazz;
	}

	
}

/*
 * Builds slash-terminated paths under the parent of the working directory, adding the scheduler
 * instance name below service/ when one is configured.
 */
package cn.ixvitia.spat.scheduler.utils;

import cn.ixvitia.spat.scheduler.scheduler.DefaultQuartzProperties;

public class PathTool {

	// 取得系统根目录 end=/
	public static String getRootPath(){		
		return System.getProperty("user.dir") + "/../";
	}
	
	// 取得业务运行根目录 end=/
	public static String getServerPath(){		
		String serverName = DefaultQuartzProperties.getPreference("org.quartz.scheduler.instanceName");
		// An absent name or the literal text "null" uses the bare service folder.
		if(serverName == null || serverName.equals("null")) {
			return getRootPath() + "service/";
		} else {
			return getRootPath() + "service/" + serverName + "/";
		}
	}
	
	// 取得业务配置目录 end=/
	public static String getServerConfigPath(){	
		return getServerPath() + "config/";
	}
	
}

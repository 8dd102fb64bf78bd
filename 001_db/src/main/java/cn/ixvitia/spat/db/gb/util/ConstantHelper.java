package cn.ixvitia.spat.db.gb.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ConstantHelper {

	  /**
	   * 数据表update delete 操作影响记录为1时返回的记录数
	   */
	  public final static int DELETE_UPDATE_SUCCESS = 1;
	  
	  public static String CONFIG_ROOT_PATH = "";
	  
	  /**
	   * 记录日志
	   */
	  private static final Log logger = LogFactory.getLog(ConstantHelper.class);
	  
	  static{
		  //获取本指定的配置文件路径
		  try{
			  // The gb.conf.path system property wins. Only when it is absent or empty is the path
			  // derived from the code location.
			  CONFIG_ROOT_PATH = System.getProperty("gb.conf.path");
			  if(CONFIG_ROOT_PATH == null || CONFIG_ROOT_PATH.equalsIgnoreCase("")){
		            //默认使用代码所在目录下的config目录
					String jarPath = ConstantHelper.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath();
					// The URI path is decoded, so spaces and other characters stay as they are on disk.
					// Strip URL and jar markers, normalise backslashes, then drop the last segment
					// to get the containing directory, e.g. "/opt/app/lib/x.jar" gives
					// "/opt/app/lib".
					jarPath = jarPath.replaceFirst("file:/", "");
					jarPath = jarPath.replaceAll("!/", "");
					jarPath = jarPath.replaceAll("\\\\", "/");
					jarPath  = jarPath.substring(0, jarPath.lastIndexOf("/"));
					if(jarPath.substring( 0, 1).equalsIgnoreCase("/")){
						String osName = System.getProperty("os.name").toLowerCase();//获取Os的名字
						// On Windows the slash before the drive letter is removed, e.g. "/C:/app"
						// gives "C:/app".
						if( osName.indexOf("window") >= 0 ){
							jarPath = jarPath.substring(1);
						}
					}
					
				    CONFIG_ROOT_PATH = jarPath + "/config";	
			  }
		   }catch(Exception ex){
			   // If derivation throws, CONFIG_ROOT_PATH keeps what was assigned before, possibly
			   // null.
			   logger.error(ex);
		   }
	  }
}

/*
 * Keeps one process-wide Properties table of Quartz settings that is filled from a file, a user
 * config and individual setters, then read back as trimmed strings, numbers or booleans.
 * JobScheduler builds its Quartz factory from this same table when that class is first loaded, so
 * loads, sets and merges must happen before then to take effect.
 */
package cn.ixvitia.spat.scheduler.scheduler;

import cn.ixvitia.spat.scheduler.bootstrap.Main;
import cn.ixvitia.spat.scheduler.core.ILog;
import cn.ixvitia.spat.scheduler.core.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public class DefaultQuartzProperties {
	private static ILog logger = LogFactory.getLogger(DefaultQuartzProperties.class);
	
	/**
	 * Static and shared by every caller, and there is no locking here.
	 */
	private static Properties preferences = new Properties();
	
	public static String getPreference(String key){
		String preference = preferences.getProperty( key );
		if(preference!=null){
			preference = preference.trim();
		}
		return preference;
	}
	
	/**
	 * Unlike the one-argument form, this returns the stored value untrimmed, and falls back to the
	 * default only when the key is absent; an empty value is returned as an empty string.
	 */
	public static String getPreference(String key,String defaultValue){
		String preference = preferences.getProperty( key );
		if(preference == null){
			return defaultValue;
		}else{
			return preference;
		}
	}
	
	/**
	 * A null value removes the key, so a later getPreference returns null and the typed getters
	 * return their defaults.
	 */
	public static void setPreference( String key, String value ) {
		if ( value != null ) {
			value = value.trim();
			preferences.setProperty( key, value );
		} else {
			preferences.remove( key );
		}
	}
	
	public static int getIntPreference(String key,int defaultValue){
		String preference = getPreference( key );
		// Null or empty after trimming gives the default; any other text must parse, otherwise
		// Integer.parseInt throws NumberFormatException.
		if(preference!=null&&!"".equals(preference)){
			return Integer.parseInt( preference );
		}else{
			return defaultValue;
		}
	}
	
	public static void setIntPreference( String key, int value ) {
		setPreference( key, String.valueOf( value ) );
	}
	
	public static long getLongPreference(String key,long defaultValue){
		String preference = getPreference( key );
		if(preference!=null&&!"".equals(preference)){
			return Long.parseLong( preference );
		}else{
			return defaultValue;
		}
	}
	
	public static void setLongPreference( String key, long value ) {
		setPreference( key, String.valueOf( value ) );
	}
	
	public static boolean getBooleanPreference(String key,boolean defaultValue){
		String preference = getPreference( key );
		// Boolean.parseBoolean ignores case, so "TRUE" gives true, while any other text such as
		// "yes" gives false rather than the default.
		if(preference!=null&&!"".equals(preference)){
			return Boolean.parseBoolean( preference );
		}else{
			return defaultValue;
		}
	}
	
	public static void setBooleanPreference( String key, boolean value ) {
		setPreference( key, String.valueOf( value ) );
	}
	
	/**
	 * Returns the live table itself, so changes made through it show up in every getter.
	 */
	public static Properties getPreferences() {
		return preferences;
	}
	
	public static void mergeProperties(Properties userConfig){
		
		String jobStore = userConfig.getProperty("persistence");
		String tablePrefix = userConfig.getProperty("tablePrefix");
		
		// The table prefix and cluster keys are written only when persistence is exactly "DB";
		// clustering also needs isCluster to be exactly "true", and then nodes check in every
		// 10000 ms.
		if("DB".equals(jobStore)){
			preferences.setProperty( "org.quartz.jobStore.tablePrefix", tablePrefix );
			String isCluster = userConfig.getProperty("isCluster");
			logger.info("isCluster---------------------"+isCluster);
			if("true".equals(isCluster)){
				preferences.setProperty( "org.quartz.jobStore.isClustered", "true" );
				preferences.setProperty( "org.quartz.jobStore.clusterCheckinInterval", "10000" );
			}
			
			
		}
		
		// The simple class name is taken after the last dot: "a.b.MyJob" gives "MyJob", and a name
		// with no dot is kept whole because lastIndexOf returns -1 and -1 + 1 is 0.
		String jobclass = "";
		if(userConfig.getProperty("jobclass")!=null)
			jobclass = userConfig.getProperty("jobclass").substring(userConfig.getProperty("jobclass").lastIndexOf(".")+1);
		
		// Appending the current millisecond count keeps instance ids apart between runs of the
		// same job class.
		preferences.setProperty( "org.quartz.scheduler.instanceId", jobclass+System.currentTimeMillis());
		preferences.setProperty( "org.quartz.scheduler.instanceName", Main.SERVER_NAME);
		
	}
	
	public static void showProperties(){
		
		for (Object key : preferences.keySet()) {
			logger.info("quarzt properties:"+key + "  value:" + preferences.getProperty(key.toString()));
		}
		
	}
	
	public static void loadConfigFromFile( String file ) {

	    // Loaded keys overwrite any that are already set and leave the others as they are; a
	    // missing or unreadable file only prints the stack trace and leaves the table unchanged.
	    try ( InputStream input = new FileInputStream( new File( file ) ) ) {
		    preferences.load( input );
		    
	    } catch ( Exception ex ) {
	    	ex.printStackTrace();
		}
	    
	}
}

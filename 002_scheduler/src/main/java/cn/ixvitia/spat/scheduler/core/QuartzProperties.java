/*
 * Keeps one static Properties table, filled by loadConfigFromFile and read through trimmed string,
 * int and long getters. Every load adds to the same table, so a key read from a later file
 * replaces the earlier value.
 */
package cn.ixvitia.spat.scheduler.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * The service's own settings, read from its sch_config.properties.
 */
public class QuartzProperties {
	private static ILog logger = LogFactory.getLogger(QuartzProperties.class);

	private static Properties preferences = new Properties();

	public static String getPreference(String key){
		String preference = preferences.getProperty( key );
		if(preference!=null){
			// Trimming turns a value of "a = 7 " into "7"; Properties.load would keep that
			// trailing space.
			preference = preference.trim();
		}
		return preference;
	}

	/**
	 * A missing or empty value gives the default.
	 */
	public static int getIntPreference(String key,int defaultValue){
		String preference = getPreference( key );
		if(preference!=null&&!"".equals(preference)){
			// A value that is present but not a number throws NumberFormatException instead of
			// falling back to the default.
			return Integer.parseInt( preference );
		}else{
			return defaultValue;
		}
	}

	public static long getLongPreference(String key,long defaultValue){
		String preference = getPreference( key );
		if(preference!=null&&!"".equals(preference)){
			return Long.parseLong( preference );
		}else{
			return defaultValue;
		}
	}

	/**
	 * Returns the live table itself, so clearing or setting entries through it changes what every
	 * getter returns.
	 */
	public static Properties getPreferences() {
		return preferences;
	}

	/**
	 * A missing or unreadable file is only logged.
	 */
	public static void loadConfigFromFile( String file ) {
		try {
			InputStream input = new FileInputStream( new File( file ) );
			preferences.load( input );
			input.close();
		} catch ( Exception ex ) {
			logger.error("load " + file + " error", ex);
		}
	}
}

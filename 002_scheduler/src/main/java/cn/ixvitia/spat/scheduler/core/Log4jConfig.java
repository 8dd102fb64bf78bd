/*
 * Applies a log4j XML configuration file through log4j's DOMConfigurator.
 */
package cn.ixvitia.spat.scheduler.core;

import org.apache.log4j.xml.DOMConfigurator;

public class Log4jConfig {

	public static void configure(String configFilePath) {
		DOMConfigurator.configure(configFilePath);

		
	}

}

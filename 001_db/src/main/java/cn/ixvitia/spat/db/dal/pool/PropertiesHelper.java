/*
 * Loads a properties file once in the constructor and reads typed values from it, turning missing
 * keys into null, 0 or false.
 */
package cn.ixvitia.spat.db.dal.pool;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取连接池的properties配置文件
 */
public class PropertiesHelper {

	private Properties properties = new Properties();

	public PropertiesHelper(String path) throws Exception {
		InputStream in = new FileInputStream(path);
		try {
			properties.load(in);
		} finally {
			in.close();
		}
	}

	/**
	 * 没有该键时返回null
	 */
	public String getString(String key) {
		return properties.getProperty(key);
	}

	/**
	 * 没有该键或为空时返回0
	 */
	public int getInt(String key) {
		String value = getString(key);
		// Trims before parsing, so " 5 " gives 5; any other non-numeric text throws
		// NumberFormatException.
		return value == null || value.trim().length() == 0 ? 0 : Integer.parseInt(value.trim());
	}

	public boolean getBoolean(String key) {
		String value = getString(key);
		// Gives true only for the text true, in any case; a missing key gives false.
		return value != null && Boolean.parseBoolean(value.trim());
	}
}

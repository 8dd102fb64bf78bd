package cn.ixvitia.spat.ums.gaea.util;

import java.io.File;

public class Path {

	/**
	 * The service's folder, which holds config/: the parent of the folder that holds this code's
	 * classes folder or jar, e.g. 003_gaea for 003_gaea/target/classes.
	 */
	public static String getCurrentPath() throws Exception {
		File code = new File(Path.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		return code.getParentFile().getParentFile().getPath();
	}
}

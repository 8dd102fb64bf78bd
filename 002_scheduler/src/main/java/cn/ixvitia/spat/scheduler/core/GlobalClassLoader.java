package cn.ixvitia.spat.scheduler.core;

import java.io.File;
import java.lang.instrument.Instrumentation;
import java.util.jar.JarFile;

/**
 * Puts the jars of the lib and service folders on the system class path. The scheduler jar names
 * this class as its Launcher-Agent-Class, so "java -jar scheduler.jar" hands in the
 * Instrumentation that can do so.
 */
public class GlobalClassLoader {

	private static Instrumentation instrumentation = null;

	public static void agentmain(String args, Instrumentation inst) {
		instrumentation = inst;
	}

	/**
	 * Folders that do not exist are skipped. Started without the jar's agent, the jars are only
	 * logged and classes come from the start command's class path alone.
	 */
	public static void addSystemClassPathFolder(String[] folders) throws Exception {
		ILog logger = LogFactory.getLogger(GlobalClassLoader.class);
		for (String folder : folders) {
			File[] jars = new File(folder).listFiles((dir, name) -> name.endsWith(".jar"));
			if (jars == null) {
				continue;
			}
			for (File jar : jars) {
				if (instrumentation == null) {
					logger.error("not started with java -jar scheduler.jar, jar not loaded: " + jar.getPath());
					continue;
				}
				instrumentation.appendToSystemClassLoaderSearch(new JarFile(jar));
				logger.info("load jar: " + jar.getPath());
			}
		}
	}
}

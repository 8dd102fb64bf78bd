/*
 * Exercises the gb.util checks and constants. Condition text needs a value after its operator and
 * must not be null, page size is capped at 200, and a class name that cannot be loaded gives null.
 * The last test shows how CONFIG_ROOT_PATH is derived from the folder that holds ConstantHelper's
 * class file.
 */
package cn.ixvitia.spat.db;

import static org.junit.Assert.*;

import cn.ixvitia.spat.db.gb.util.CheckConditionUtil;
import cn.ixvitia.spat.db.gb.util.CheckPageSizeUtil;
import cn.ixvitia.spat.db.gb.util.ClassUtil;
import cn.ixvitia.spat.db.gb.util.ConstantHelper;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.commons.logging.LogFactory;
import org.junit.Test;

/** The gb.util checks and constants. */
public class GbUtilTest {

	@Test
	public void checks() throws Exception {
		CheckConditionUtil.checkCondition("a=1");
		CheckPageSizeUtil.checkPageSize(200);
		assertThrows(Exception.class, () -> CheckConditionUtil.checkCondition(" a= "));
		assertThrows(Exception.class, () -> CheckConditionUtil.checkCondition(null));
		assertThrows(Exception.class, () -> CheckPageSizeUtil.checkPageSize(201));
	}

	@Test
	public void classAndConstants() {
		assertSame(String.class, ClassUtil.getClass("java.lang.String"));
		assertNull(ClassUtil.getClass("no.Such"));
		assertEquals(1, ConstantHelper.DELETE_UPDATE_SUCCESS);
		assertTrue(ConstantHelper.CONFIG_ROOT_PATH.endsWith("/config"));
	}

	/** The config folder is found beside code that lies in a folder whose name has a space. */
	@Test
	public void configPathBesideAFolderWithASpace() throws Exception {
		String name = ConstantHelper.class.getName().replace('.', '/') + ".class";
		File classes = new File("target/with space").getAbsoluteFile();
		File copy = new File(classes, name);
		copy.getParentFile().mkdirs();
		// Copies the compiled ConstantHelper into a folder whose name contains a space.
		Files.copy(new File("target/classes", name).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
		URL logging = LogFactory.class.getProtectionDomain().getCodeSource().getLocation();
		// A null parent loader and only this folder plus the commons-logging jar force a fresh
		// copy of the class, so its static path is computed from the spaced folder.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { classes.toURI().toURL(), logging }, null)) {
			// Reading the static field with get(null) runs the fresh class's static initialiser;
			// the expected value has a real space, not %20.
			Object path = loader.loadClass(ConstantHelper.class.getName()).getField("CONFIG_ROOT_PATH").get(null);
			assertEquals(new File(classes, "config").getPath(), path);
		}
	}
}

package cn.ixvitia.spat.scheduler.core;

import java.io.File;
import java.util.List;

public class FileHelper {

	/**
	 * Adds the path of every file named fileName in folder and its subfolders to found.
	 */
	public static void getConfigFiles(File folder, List<String> found, String fileName) {
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				getConfigFiles(file, found, fileName);
			} else if (file.getName().equals(fileName)) {
				found.add(file.getPath());
			}
		}
	}
}

package com.dalrono.common.util;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.URIUtil;

/**
 * Folders of the running installation: the install folder and the library folder below it.
 */
public class DirUtil {

	/** Absolute path of the install folder of the running Eclipse */
	public static final String INSTALL_PATH = getInstallPath();

	/** Absolute path of the library folder, "lib" below the install folder */
	public static final String LIB_PATH = new File(INSTALL_PATH, "lib").getAbsolutePath();

	static {
		// The wizards' file dialogs start in the library folder, so it is created if missing.
		new File(LIB_PATH).mkdirs();
	}

	private static String getInstallPath() {
		URL url = Platform.getInstallLocation().getURL();
		try {
			// Location URLs are not encoded; URIUtil handles the spaces they may hold.
			return URIUtil.toFile(URIUtil.toURI(url)).getAbsolutePath();
		}
		catch (URISyntaxException e) {
			return new File(url.getFile()).getAbsolutePath();
		}
	}

	/**
	 * Returns the path of a file relative to the install folder, with "/" separators and no
	 * leading "/", e.g. "lib/logic/and.csem" for INSTALL_PATH + "/lib/logic/and.csem". A file
	 * outside the install folder gives a path starting with "..".
	 *
	 * @param absolutePath the absolute path of a file
	 * @return the install relative path
	 */
	public static String getInstallRelativePath(String absolutePath) {
		Path install = Paths.get(INSTALL_PATH).toAbsolutePath().normalize();
		Path path = Paths.get(absolutePath).toAbsolutePath().normalize();
		return install.relativize(path).toString().replace(File.separatorChar, '/');
	}

}

package com.dalrono.library.util;

import javax.lang.model.SourceVersion;

/**
 * General helpers of the library plug-in.
 */
public class Util {

	/**
	 * Whether the name can name a Java class: an identifier that is not a keyword.
	 */
	public static boolean isValidJavaClassName(String name) {
		return name != null && SourceVersion.isName(name) && name.indexOf('.') < 0;
	}

}

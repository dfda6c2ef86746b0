/*
 * Shared constants for XMI encoding, URI fragments and platform URIs.
 */
package com.dalrono.library.pages.resources;

public class EMFConstants {
	
	public static final String XMI_ENCODING = "UTF-8";

	public static final char FRAGMENT_SEPARATOR = '#';

	public static final String PLATFORM_SCHEME = "platform";

}

package com.dalrono.library.constants;

/**
 * General constants for the EMF
 */
public class EMFConstants {

	/**
	 * Charset name for XMI resources; it must be a name Java recognises.
	 */
	public static final String XMI_ENCODING = "UTF-8"; //$NON-NLS-1$

	/**
	 *  Common separator char for fragment URI
	 */
	public static final char FRAGMENT_SEPARATOR = '#';
	
	/**
	 * Protocol for Eclipse's resource registry
	 */
	public static final String PLATFORM_SCHEME = "platform"; //$NON-NLS-1$
}

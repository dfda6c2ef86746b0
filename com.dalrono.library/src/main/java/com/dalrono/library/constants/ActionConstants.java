package com.dalrono.library.constants;

/**
 * Constants Interface for Actions
 */
public interface ActionConstants {

	/**
	 * Command identifiers for the edit actions
	 */
	String CREATE_ATTRIBUTE = "com.dalrono.library.ui.edit.createAttribute"; //$NON-NLS-1$
	/**
	 * These values are command identifiers, so renaming one breaks every binding that uses the old
	 * string.
	 */
	String CREATE_REFERENCE = "com.dalrono.library.ui.edit.createReference"; //$NON-NLS-1$
	String SHOW_PROPERTIES = "com.dalrono.library.ui.edit.showProperties"; //$NON-NLS-1$
}

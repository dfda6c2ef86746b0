package com.dalrono.common.preferences;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Defaults of the palette drawers preference: comma-separated "id=Title" entries, where the id is
 * the drawer path without its leading "/", e.g. "logic=Logic".
 */
public class PaletteDrawersPreferencePage {

	/** Preference key of the palette drawers */
	public static final String PREFERENCE_KEY = "com.dalrono.preference.library_drawers";

	/** Drawers known before the user imports any tool */
	private static final String DEFAULT_DRAWERS = "general=General,logic=Logic,analog=Analog,power=Power";

	/**
	 * @return the default drawers as comma-separated "id=Title" entries
	 */
	public static String getDefaultString() {
		return DEFAULT_DRAWERS;
	}

	/**
	 * Registers the default drawers in the given store, so that reading the key gives them while
	 * no value of its own is stored.
	 *
	 * @param store the preference store
	 */
	public static void initDefaults(IPreferenceStore store) {
		store.setDefault(PREFERENCE_KEY, getDefaultString());
	}

}

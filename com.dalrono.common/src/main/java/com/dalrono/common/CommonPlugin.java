package com.dalrono.common;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Activator of the common plug-in. Its preference store holds the settings shared by the library
 * plug-ins, such as the palette drawers.
 */
public class CommonPlugin extends AbstractUIPlugin {

	/** The shared instance */
	private static CommonPlugin plugin;

	public CommonPlugin() {
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static CommonPlugin getDefault() {
		return plugin;
	}

}

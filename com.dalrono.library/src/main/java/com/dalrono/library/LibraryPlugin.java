package com.dalrono.library;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.ui.EclipseUIPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * Central singleton-style access to resource bundle and logger facilities
 * (accessed from elsewhere) in this plugin.
 */
public final class LibraryPlugin extends EMFPlugin {
	/**
	 * Use the supplied instance to access resource bundle and logger services
	 * from around the plugin.
	 */
	public static final LibraryPlugin INSTANCE = new LibraryPlugin();

	/**
	 * the singleton plugin implementation instance
	 */
	private static Implementation plugin;

	/**
	 * The singleton plugin implementation class.
	 */
	public static class Implementation extends EclipseUIPlugin {
		/**
		 * Creates an instance, and assigns this to the singleton instance of
		 * the enclosing plugin.
		 */
		public Implementation() {
			super();
			// The static field is set only when the platform creates this implementation, so
			// getPlugin and getPluginResourceLocator return null before that.
			LibraryPlugin.plugin = this;
		}
	}

	/**
	 * Creates an instance of this {@link LibraryPlugin}.
	 */
	public LibraryPlugin() {
		// An empty delegate array means string lookups use only this plugin's own resource
		// locator.
		super(new ResourceLocator[] {});
	}

	/**
	 * Returns the plugin resource locator for this plugin.
	 */
	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	/**
	 * Returns the plug-in ID string for this resource plug-in.
	 *
	 * @return the plug-in ID
	 */
	public static String getPluginId() {
		// Throws a NullPointerException if the implementation instance has not been created yet.
		return getPlugin().getBundle().getSymbolicName();
	}

	/**
	 * Returns the singleton instance of the <code>LibraryPlugin</code>.
	 *
	 * @return the singleton instance
	 */
	public static Implementation getPlugin() {
		return plugin;
	}

}

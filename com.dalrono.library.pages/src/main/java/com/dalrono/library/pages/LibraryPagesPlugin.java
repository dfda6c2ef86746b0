package com.dalrono.library.pages;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.ui.EclipseUIPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * Central singleton-style access to resource bundle, image and logger facilities of the pages
 * plugin.
 */
public final class LibraryPagesPlugin extends EMFPlugin {
	/**
	 * Use the supplied instance to access resource bundle, image and logger services from around
	 * the plugin.
	 */
	public static final LibraryPagesPlugin INSTANCE = new LibraryPagesPlugin();

	/**
	 * the singleton plugin implementation instance
	 */
	private static Implementation plugin;

	/**
	 * The singleton plugin implementation class.
	 */
	public static class Implementation extends EclipseUIPlugin {
		/**
		 * Creates an instance, and assigns this to the singleton instance of the enclosing plugin.
		 */
		public Implementation() {
			super();
			LibraryPagesPlugin.plugin = this;
		}
	}

	/**
	 * Creates an instance of this {@link LibraryPagesPlugin}.
	 */
	public LibraryPagesPlugin() {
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
	 * Returns the singleton instance of the plugin implementation.
	 *
	 * @return the singleton instance
	 */
	public static Implementation getPlugin() {
		return plugin;
	}

}

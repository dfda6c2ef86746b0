package com.dalrono.library.pages;

import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Image descriptors of the icons in the pages plugin.
 */
public class LibraryPagesPluginImages {

	/** Checked state of a toolbar check box */
	public static final ImageDescriptor DESC_CHECKBOX_ACTIVE = create("full/obj16/checkbox_active.png");

	/** Unchecked state of a toolbar check box */
	public static final ImageDescriptor DESC_CHECKBOX_INACTIVE = create("full/obj16/checkbox_inactive.png");

	/** A palette drawer */
	public static final ImageDescriptor DESC_DRAWER = create("full/obj16/drawer.png");

	private static ImageDescriptor create(String key) {
		return ExtendedImageRegistry.INSTANCE.getImageDescriptor(LibraryPagesPlugin.INSTANCE.getImage(key));
	}

}

package com.dalrono.library.editors;

import com.dalrono.library.LibraryPlugin;
import com.dalrono.library.pages.semantic.GeneralPage;

import org.eclipse.ui.PartInitException;

/**
 * The Semantic editor: the {@link GeneralPage} and the {@link FeaturesPage}.
 */
public class SemanticEditor extends LibraryEditor {

	@Override
	protected void addPages() {
		try {
			addLibraryPage(new GeneralPage(this));
			addLibraryPage(new FeaturesPage(this));
		} catch (PartInitException exception) {
			LibraryPlugin.INSTANCE.log(exception);
		}
	}

}

package com.dalrono.library.editors;

import com.dalrono.library.LibraryPlugin;
import com.dalrono.library.pages.semantic.GeneralPage;

import org.eclipse.ui.PartInitException;

/**
 * The Semantic editor: the {@link GeneralPage} and the features page.
 */
public class SemanticEditor extends LibraryEditor {

	@Override
	protected void addPages() {
		try {
			addPage(new GeneralPage(this), pageInput);
		} catch (PartInitException exception) {
			LibraryPlugin.INSTANCE.log(exception);
		}
	}

}

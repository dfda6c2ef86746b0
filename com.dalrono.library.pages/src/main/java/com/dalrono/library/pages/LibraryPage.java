package com.dalrono.library.pages;

import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

/**
 * Base form page of the library editors. Its editor input is a {@link PageInputProxy}, whose
 * editing domain holds the model.
 */
public abstract class LibraryPage extends FormPage {

	/**
	 * Creates the page; the editor is given later through initialize.
	 * @param id the page id
	 * @param title the page title
	 */
	public LibraryPage(String id, String title) {
		super(id, title);
	}

	/**
	 * Creates the page for the given editor.
	 * @param editor the parent editor
	 * @param id the page id
	 * @param title the page title
	 */
	public LibraryPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	/**
	 * Returns the model edited on this page.
	 * @return the model's root object
	 */
	public abstract Object getModel();

	/**
	 * Looks up a translated string of the pages plugin.
	 * @param key the key
	 * @return the translated string
	 */
	protected String getString(String key) {
		return LibraryPagesPlugin.INSTANCE.getString(key);
	}

}

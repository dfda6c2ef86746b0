package com.dalrono.library.pages;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Editor input the multi-page editor gives to its pages: the editor's own input together with the
 * editing domain that holds the loaded model.
 */
public class PageInputProxy implements IEditorInput {

	private final IEditorInput input;
	private final EditingDomain editingDomain;

	/**
	 * @param input the editor's input
	 * @param editingDomain the editor's editing domain
	 */
	public PageInputProxy(IEditorInput input, EditingDomain editingDomain) {
		this.input = input;
		this.editingDomain = editingDomain;
	}

	/**
	 * @return the editing domain of the editor
	 */
	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		return input.getAdapter(adapter);
	}

	@Override
	public boolean exists() {
		return input.exists();
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return input.getImageDescriptor();
	}

	@Override
	public String getName() {
		return input.getName();
	}

	@Override
	public IPersistableElement getPersistable() {
		return input.getPersistable();
	}

	@Override
	public String getToolTipText() {
		return input.getToolTipText();
	}

}

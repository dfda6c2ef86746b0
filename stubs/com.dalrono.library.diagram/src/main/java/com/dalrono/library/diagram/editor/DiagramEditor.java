/*
 * A plain stand-in for the program's diagram editor, which is not part of this project: it loads
 * the diagram file it is opened on and shows, read-only, what the file holds. It edits nothing.
 */
package com.dalrono.library.diagram.editor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

/**
 * Shows the diagram file given as editor input (an {@link IFileEditorInput} or
 * a {@link URIEditorInput}): its location and its top object's class and
 * number of children. Never dirty; nothing to save.
 */
public class DiagramEditor extends EditorPart {

	/** the read-only text that shows the diagram file */
	private Text text;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		if (!(input instanceof IFileEditorInput) && !(input instanceof URIEditorInput)) {
			throw new PartInitException("Not a diagram file input: " + input); //$NON-NLS-1$
		}
		setSite(site);
		setInput(input);
		setPartName(input.getName());
	}

	@Override
	public void createPartControl(Composite parent) {
		text = new Text(parent, SWT.MULTI | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL);
		text.setText(describe(getDiagramURI()));
	}

	/**
	 * Returns the URI of the diagram file the editor input names.
	 */
	protected URI getDiagramURI() {
		IEditorInput input = getEditorInput();
		if (input instanceof IFileEditorInput) {
			return URI.createPlatformResourceURI(
					((IFileEditorInput) input).getFile().getFullPath().toString(), true);
		}
		return ((URIEditorInput) input).getURI();
	}

	/**
	 * Loads the diagram file and describes what it holds.
	 */
	private String describe(URI uri) {
		StringBuilder description = new StringBuilder();
		description.append("Diagram file: ").append(uri).append('\n'); //$NON-NLS-1$
		try {
			Resource resource = new ResourceSetImpl().getResource(uri, true);
			if (resource.getContents().isEmpty()) {
				description.append("The file holds no diagram."); //$NON-NLS-1$
			} else {
				EObject top = resource.getContents().get(0);
				description.append("Top object: ").append(top.eClass().getName()) //$NON-NLS-1$
						.append(" with ").append(top.eContents().size()).append(" children"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} catch (RuntimeException e) {
			description.append("The file could not be loaded: ").append(e.getMessage()); //$NON-NLS-1$
		}
		return description.toString();
	}

	@Override
	public void setFocus() {
		text.setFocus();
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}
}

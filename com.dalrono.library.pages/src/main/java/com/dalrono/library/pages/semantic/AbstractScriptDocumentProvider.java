/*
 * Edits one String feature of a Semantic model element as plain text behind a PageInputProxy.
 * Loading reads the feature named by the subclass through getStructuralEditingFeature into a
 * Document; saving writes the text back with a SetCommand on the input's editing domain command
 * stack. The model is the first root object of the first resource in the domain's resource set.
 * Read-only state comes from the editing domain, no annotation model or operation runner is
 * supplied, and inputs of other types go to the superclass.
 */
package com.dalrono.library.pages.semantic;

import com.dalrono.library.model.semantic.Semantic;
import com.dalrono.library.pages.LibraryPagesPlugin;
import com.dalrono.library.pages.PageInputProxy;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.ui.texteditor.AbstractDocumentProvider;

public abstract class AbstractScriptDocumentProvider extends
		AbstractDocumentProvider {


	/*
	 * @see
	 * org.eclipse.ui.editors.text.AbstractDocumentProvider#createDocument(java
	 * .lang.Object)
	 */
	protected IDocument createDocument(Object element) throws CoreException {
		// Returns null when the input is not a PageInputProxy or when the subclass supplies no
		// feature.
		if (element instanceof PageInputProxy) {
			IDocument document = createEmptyDocument();
			if (setDocumentContent(document, (PageInputProxy) element)) {
				setupDocument(element, document);
				return document;
			}
		}
		return null;
	}

	protected boolean setDocumentContent(IDocument document,
			PageInputProxy editorInput) throws CoreException {
		
		EStructuralFeature feature = getStructuralEditingFeature();
		if (feature != null) {
			Semantic semantic = getModel(editorInput);
			// The feature must hold a String; a null value opens as an empty document.
			String content = (String) semantic.eGet(feature);
			document.set(content != null ? content : "");
			return true;
		}
		return false;
	}

	/**
	 * Returning null turns off both loading and saving of text for the subclass.
	 */
	protected abstract EStructuralFeature getStructuralEditingFeature();

	/**
	 * Creates a new empty document.
	 * 
	 * @return the empty document
	 */
	protected IDocument createEmptyDocument() {
		return new Document();
	}

	/**
	 * Sets up the document to be ready for use.
	 * 
	 * @param element
	 *            the element for which to set up the document
	 * @param document
	 *            the document to set up
	 */
	protected void setupDocument(Object element, IDocument document) {
	}

	/*
	 * @see
	 * org.eclipse.ui.editors.text.AbstractDocumentProvider#createElementInfo
	 * (java.lang.Object)
	 */
	@Override
	protected ElementInfo createElementInfo(Object element)
			throws CoreException {
		if (element instanceof PageInputProxy) {
			IDocument document = null;
			IStatus status = null;
			// A CoreException does not stop the editor from opening: its status is kept on the
			// element info and an empty document is shown instead.
			try {
				document = createDocument(element);
			} catch (CoreException x) {
				status = x.getStatus();
				document = createEmptyDocument();
			}
			// No annotation model is attached to the element info.
			ElementInfo info = new ScriptElementInfo(document);
			info.fStatus = status;
			return info;
		}
		return super.createElementInfo(element);
	}

	/*
	 * @see
	 * org.eclipse.ui.editors.text.AbstractDocumentProvider#doSaveDocument(org
	 * .eclipse.core.runtime.IProgressMonitor, java.lang.Object,
	 * org.eclipse.jface.text.IDocument, boolean)
	 */
	protected void doSaveDocument(IProgressMonitor monitor, Object element,
			IDocument document, boolean overwrite) throws CoreException {

		if (element instanceof PageInputProxy) {
			try {
				PageInputProxy editorInput = (PageInputProxy) element;
				Object model = getModel(editorInput);
				EditingDomain editingDomain = editorInput.getEditingDomain();
				// Without an editing domain nothing is written and the can-be-saved flag is left
				// unchanged, so the editor stays dirty.
				if (editingDomain != null) {
					handleSave(editingDomain, model, document.get());
					ElementInfo info = getElementInfo(element);
					// Clears the dirty state only after the command has run without throwing.
					info.fCanBeSaved = false;
				}
			} catch (Exception exception) {
				// Exceptions are logged and passed to the caller, which then keeps the document
				// unsaved.
				LibraryPagesPlugin.INSTANCE.log(exception);
				throw new CoreException(new Status(IStatus.ERROR, LibraryPagesPlugin.INSTANCE.getSymbolicName(),
						exception.getMessage(), exception));
			}
		}
	}

	protected void handleSave(EditingDomain editingDomain, Object model,
			String value) {
		
		EStructuralFeature feature = getStructuralEditingFeature();
		
		if(feature !=null) {
			// Running the change through the command stack makes it undoable and notifies the
			// domain's listeners.
			editingDomain.getCommandStack().execute(
					SetCommand.create(editingDomain,model, feature, value));
		}
	}

	protected class ScriptElementInfo extends ElementInfo {
		public ScriptElementInfo(IDocument document) {
			super(document, null);
		}

		/**
		 * Two infos are equal when their documents are equal, whatever else they hold.
		 */
		@Override
		public boolean equals(Object o) {
			if (o instanceof ScriptElementInfo) {
				ScriptElementInfo e = (ScriptElementInfo) o;
				return fDocument.equals(e.fDocument);
			}
			return false;
		}
	}

	/*
	 * @see
	 * org.eclipse.ui.editors.text.AbstractDocumentProvider#createAnnotationModel
	 * (java.lang.Object)
	 */
	protected IAnnotationModel createAnnotationModel(Object element)
			throws CoreException {
		return null;
	}

	/*
	 * @see org.eclipse.ui.editors.text.AbstractDocumentProvider#isModifiable(java.lang.Object)
	 */
	@Override
	public boolean isModifiable(Object element) {
		// Proxy inputs are always reported as modifiable; whether they can actually be changed is
		// decided by isReadOnly.
		if (element instanceof PageInputProxy)
			return true;
		return super.isModifiable(element);
	}

	/*
	 * @see org.eclipse.ui.editors.text.AbstractDocumentProvider#isReadOnly(java.lang.Object)
	 */
	@Override
	public boolean isReadOnly(Object element) {
		if (element instanceof PageInputProxy) {
			PageInputProxy editorInput = (PageInputProxy) element;
			EditingDomain editingDomain = editorInput.getEditingDomain();
			// Passes null instead of a specific resource, so the domain answers for itself as a
			// whole.
			return editingDomain.isReadOnly(null);
		}
		return super.isReadOnly(element);
	}

	/*
	 * @see org.eclipse.ui.editors.text.AbstractDocumentProvider#getOperationRunner(org.eclipse.core.runtime.IProgressMonitor)
	 */
	protected IRunnableContext getOperationRunner(IProgressMonitor monitor) {
		return null;
	}

	protected Semantic getModel(PageInputProxy editorInput) {
		
		EditingDomain editingDomain = editorInput.getEditingDomain();
		ResourceSet resourceSet = editingDomain.getResourceSet();
		// Expects at least one resource whose first root object is a Semantic; an empty resource
		// set or contents list throws on get(0).
		Resource first = resourceSet.getResources().get(0);
		return (Semantic) first.getContents().get(0);
	}

}

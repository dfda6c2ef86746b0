package com.dalrono.library.editors;

import java.io.IOException;
import java.util.HashMap;

import com.dalrono.library.LibraryPlugin;
import com.dalrono.library.pages.PageInputProxy;
import com.dalrono.library.pages.resources.LibResourceFactory;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Base of the library's form editors: loads the edited model through {@link LibResourceFactory}
 * into an editing domain, hands its pages a {@link PageInputProxy}, and is dirty while the
 * command stack holds unsaved commands.
 */
public abstract class LibraryEditor extends FormEditor implements IEditingDomainProvider {

	protected ComposedAdapterFactory adapterFactory;
	protected AdapterFactoryEditingDomain editingDomain;
	protected Resource resource;
	protected PageInputProxy pageInput;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(input.getName());
		adapterFactory = new ComposedAdapterFactory(new AdapterFactory[] {
				new ResourceItemProviderAdapterFactory(), new ReflectiveItemProviderAdapterFactory() });
		BasicCommandStack commandStack = new BasicCommandStack();
		commandStack.addCommandStackListener(event -> getContainer().getDisplay()
				.asyncExec(() -> firePropertyChange(PROP_DIRTY)));
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack, new HashMap<>());
		editingDomain.getResourceSet().getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put(Resource.Factory.Registry.DEFAULT_EXTENSION, new LibResourceFactory());
		try {
			resource = editingDomain.getResourceSet().getResource(getURI(input), true);
		} catch (RuntimeException exception) {
			throw new PartInitException(exception.getMessage(), exception);
		}
		pageInput = new PageInputProxy(input, editingDomain);
	}

	private static URI getURI(IEditorInput input) {
		if (input instanceof URIEditorInput uriInput) {
			return uriInput.getURI();
		}
		if (input instanceof IFileEditorInput fileInput) {
			// the pages resolve the paths stored in the model against the file system
			return URI.createFileURI(fileInput.getFile().getLocation().toOSString());
		}
		throw new IllegalArgumentException(input.getName());
	}

	@Override
	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	@Override
	public boolean isDirty() {
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		try {
			resource.save(LibResourceFactory.getDefaultSaveOptions());
			((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
			firePropertyChange(PROP_DIRTY);
		} catch (IOException exception) {
			LibraryPlugin.INSTANCE.log(exception);
		}
	}

	@Override
	public void doSaveAs() {
		// not allowed
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void dispose() {
		super.dispose();
		adapterFactory.dispose();
	}

}

package com.dalrono.library.editors;

import java.io.IOException;
import java.util.HashMap;

import com.dalrono.library.LibraryPlugin;
import com.dalrono.library.pages.LibraryPage;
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
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.view.ExtendedPropertySheetPage;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.views.properties.IPropertySheetPage;

/**
 * Base of the library's form editors: loads the edited model through {@link LibResourceFactory}
 * into an editing domain, hands its pages a {@link PageInputProxy}, is dirty while the command
 * stack holds unsaved commands, and shows its selection in the Properties view.
 */
public abstract class LibraryEditor extends FormEditor implements IEditingDomainProvider {

	private ComposedAdapterFactory adapterFactory;
	private AdapterFactoryEditingDomain editingDomain;
	protected Resource resource;
	private PageInputProxy pageInput;
	private ExtendedPropertySheetPage propertySheetPage;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		adapterFactory = new ComposedAdapterFactory(new AdapterFactory[] {
				new ResourceItemProviderAdapterFactory(), new ReflectiveItemProviderAdapterFactory() });
		BasicCommandStack commandStack = new BasicCommandStack();
		commandStack.addCommandStackListener(event -> getContainer().getDisplay().asyncExec(() -> {
			firePropertyChange(PROP_DIRTY);
			if (propertySheetPage != null && propertySheetPage.getControl() != null
					&& !propertySheetPage.getControl().isDisposed()) {
				propertySheetPage.refresh();
			}
		}));
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack, new HashMap<>());
		editingDomain.getResourceSet().getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put(Resource.Factory.Registry.DEFAULT_EXTENSION, new LibResourceFactory());
		try {
			resource = editingDomain.getResourceSet().getResource(getURI(input), true);
		} catch (RuntimeException exception) {
			throw new PartInitException(exception.getMessage(), exception);
		}
		setPartName(URI.decode(resource.getURI().lastSegment()));
		pageInput = new PageInputProxy(input, editingDomain);
	}

	/**
	 * Adds a form page and hands it the {@link PageInputProxy} in place of the editor's input.
	 */
	protected void addLibraryPage(LibraryPage page) throws PartInitException {
		addPage(page);
		page.init(getEditorSite(), pageInput);
	}

	@Override
	protected void createPages() {
		super.createPages();
		// the model's root is the selection until a page selects something else
		getSite().getSelectionProvider().setSelection(new StructuredSelection(resource.getContents().get(0)));
	}

	/**
	 * Gives the Properties view a page whose entries {@link CustomPropertySheetSorter} orders.
	 */
	@Override
	public <T> T getAdapter(Class<T> type) {
		if (type == IPropertySheetPage.class) {
			propertySheetPage = new ExtendedPropertySheetPage(editingDomain) {
				{
					setSorter(new CustomPropertySheetSorter());
				}
			};
			propertySheetPage.setPropertySourceProvider(new AdapterFactoryContentProvider(adapterFactory));
			return type.cast(propertySheetPage);
		}
		return super.getAdapter(type);
	}

	private static URI getURI(IEditorInput input) {
		if (input instanceof URIEditorInput uriInput) {
			return uriInput.getURI();
		}
		if (input instanceof IFileEditorInput fileInput) {
			// the pages resolve the paths stored in the model against the file system
			return URI.createFileURI(fileInput.getFile().getLocation().toOSString());
		}
		if (input instanceof IURIEditorInput uriInput) {
			// File > Open File on a file outside the workspace
			return URI.createURI(uriInput.getURI().toString());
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

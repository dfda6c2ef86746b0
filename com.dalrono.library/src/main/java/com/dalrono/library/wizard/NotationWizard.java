/*
 * Drives a two-page wizard that writes a new notation model and a blank diagram model to disk,
 * then opens the notation in an editor. addPages builds the detail page (name, description, hint)
 * first and then the file page (location, file name, linked semantic files), and seeds the file
 * name from the selected folder or project. performFinish reads both pages, then in one workspace
 * operation saves the diagram, stores it and each existing semantic file as paths relative to the
 * notation's folder, and saves the notation last. The three URI getters pass straight through to
 * the file page, so they work only after addPages has run.
 */
package com.dalrono.library.wizard;

import com.dalrono.library.LibraryPlugin;
import com.dalrono.library.model.notation.Notation;
import com.dalrono.library.model.notation.NotationFactory;
import com.dalrono.library.model.notation.diagram.Diagram;
import com.dalrono.library.model.notation.diagram.DiagramFactory;
import com.dalrono.library.pages.resources.LibResourceFactory;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

public class NotationWizard extends Wizard implements INewWizard {
	public static final String ID = "com.dalrono.library.wizard.NotationWizardID";
	
	/**
	 * Extensions come from plugin resource strings when the class loads; the notation extension
	 * builds default file names here and is enforced by the file page's validation.
	 */
	public static final String FILE_NOTATION_EXTENSION = LibraryPlugin.INSTANCE.getString("_UI_NotationFilenameExtensions");
	public static final String FILE_SEMANTIC_EXTENSION   = LibraryPlugin.INSTANCE.getString("_UI_SemanticFilenameExtensions");
	public static final String FILE_DIAGRAM_EXTENSION   = LibraryPlugin.INSTANCE.getString("_UI_DiagramFilenameExtensions");
	public static final String FILE_EGL_EXTENSION = LibraryPlugin.INSTANCE.getString("_UI_SemanticEglFilenameExtensions");
	public static final String FILE_EVL_EXTENSION = LibraryPlugin.INSTANCE.getString("_UI_SemanticEvlFilenameExtensions");

	
	/**
	 * Created in addPages; the URI getters dereference it, so it must exist before performFinish.
	 */
	protected NotationWizardFilePage fileResourcePage;
	
	protected IStructuredSelection selection;
	protected IWorkbench workbench;
	private NotationWizardDetailPage detailPage;

	/**
	 * Records the workbench and selection and sets up the window title and image.
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;
		setWindowTitle(LibraryPlugin.INSTANCE.getString("_UI_NotationWizard_label"));
		setDefaultPageImageDescriptor(ExtendedImageRegistry.INSTANCE.getImageDescriptor(LibraryPlugin.INSTANCE.getImage("full/wizban/notation_wiz.png")));
	}

	/**
	 * Creates an empty notation model.
	 */
	protected EObject createInitialModel() {
		NotationFactory factory = NotationFactory.eINSTANCE;
		Notation notation = factory.createNotation();		
		return notation;
	}
	
	@Override
	public boolean performFinish() {
		try {
			// Remember the file.
			final URI notationURI = getNotationURI();
			
			// Folder against which diagram and semantic paths are relativized, e.g. notation
			// /w/lib/a.notation with semantic file /w/sem/x.sem stores "../sem/x.sem".
			Path notationFolderPath = Paths.get(notationURI.toFileString()).getParent();
			final URI diagramURI = getDiagramURI();
			final List<URI> semanticURIs = getSemanticURIs();
			
			// Page values are read before the operation and captured as final locals, because the
			// anonymous operation class can only use effectively final variables.
			final String name = detailPage.getName();
			final String hint = detailPage.getHint();
			final String desc = detailPage.getDescriptionText();
			
			// Do the work within an operation.
			WorkspaceModifyOperation operation = new WorkspaceModifyOperation() {
				@Override
				protected void execute(IProgressMonitor progressMonitor) throws InvocationTargetException {
					try {
						LibResourceFactory factory = new LibResourceFactory();
						
						Resource notationXmiResource = factory.createResource(notationURI);
						Resource diagramXmiResource = factory.createResource(diagramURI);
						
						// Create empty Notation and persist
						Notation notation = NotationFactory.eINSTANCE.createNotation();
						// The detail page's name becomes the title and its description becomes the
						// tooltip.
						notation.setTitle(name);					
						notation.setHint(hint);
						notation.setTooltip(desc);
						
						// Create blank diagram and save it
						Diagram diagram = DiagramFactory.eINSTANCE.createDiagram();
						// The diagram is saved before the notation, so if this save throws, no
						// notation file is written.
						diagramXmiResource.getContents().add(diagram);
						diagramXmiResource.save(LibResourceFactory.getDefaultSaveOptions());
						
						Path diagramPath = Paths.get(diagramURI.toFileString());
						diagramPath = notationFolderPath.relativize(diagramPath);						
						notation.setDiagram(diagramPath.toString());
						
						// Store semantic model
						for (URI semanticURI : semanticURIs) {
							// Only file URIs whose file exists when the wizard finishes are
							// recorded; any other entry is skipped without an error.
							if (semanticURI.isFile()) {
								boolean semanticExists = new File(semanticURI.toFileString()).exists();
								if (semanticExists) {
									Path semanticPath = Paths.get(semanticURI.toFileString());
									semanticPath = notationFolderPath.relativize(semanticPath);
									notation.getSemantic().add(semanticPath.toString());
								}
							}
						}
						
						// The notation joins its resource only after the diagram and semantic
						// references are set, so the single save writes the finished model.
						notationXmiResource.getContents().add(notation);
						notationXmiResource.save(LibResourceFactory.getDefaultSaveOptions());

					} catch (Exception exception) {
						// Wrapping lets the container report the failure; it reaches the outer
						// catch, which logs it and returns false so the wizard stays open.
						throw new InvocationTargetException(exception);
					} finally {
						progressMonitor.done();
					}
				}
			};
			
			// fork is false, so the operation runs on the UI thread, and cancelable is false, so
			// the user cannot stop it partway.
			getContainer().run(false, false, operation);

			// Open an editor on the new file.
			IWorkbenchWindow workbenchWindow = workbench.getActiveWorkbenchWindow();
			IWorkbenchPage page = workbenchWindow.getActivePage();
			try {
				// On a failed editor open the files already exist on disk; an error dialog is
				// shown and false keeps the wizard open.
				page.openEditor(new URIEditorInput(notationURI), "com.dalrono.library.editor.NotationEditorID");
			} catch (PartInitException exception) {
				MessageDialog.openError(workbenchWindow.getShell(), LibraryPlugin.INSTANCE.getString("_UI_OpenEditorError_label"), exception.getMessage());
				return false;
			}

			return true;
		} catch(Exception e) {
			LibraryPlugin.INSTANCE.log(e);
		}
		
		return false;
	}
	
	@Override
	public void addPages() {
		// The detail page is added first so its getNextPage returns the file page, which it
		// updates with a slug-based file name.
		detailPage = new NotationWizardDetailPage(selection);
		addPage(detailPage);
		

		fileResourcePage = new NotationWizardFilePage("filePage");
		fileResourcePage.setTitle(LibraryPlugin.INSTANCE.getString("_UI_NotationWizard_label"));
		fileResourcePage.setDescription(LibraryPlugin.INSTANCE.getString("_UI_NotationWizard_description"));
		// Default name before any selection is considered: the resource-string base, a dot and the
		// notation extension.
		fileResourcePage.setFileName(LibraryPlugin.INSTANCE.getString("_UI_LibraryEditorFilenameDefaultBase") + '.' + FILE_NOTATION_EXTENSION);
		addPage(fileResourcePage);
		
		// Try and get the resource selection to create a initial file name from
		if (selection != null && !selection.isEmpty()) {
			Object selectedElement = selection.iterator().next();
			if (selectedElement instanceof IResource) {
				IResource selectedResource = (IResource)selectedElement;
				// A selected file stands for its parent container.
				if (selectedResource.getType() == IResource.FILE) {
					selectedResource = selectedResource.getParent();
				}
				if (selectedResource instanceof IFolder || selectedResource instanceof IProject) {
						fileResourcePage.setContainerFullPath(selectedResource.getFullPath());
						
						String defaultModelBaseFilename = LibraryPlugin.INSTANCE.getString("_UI_LibraryEditorFilenameDefaultBase");
						String defaultModelFilenameExtension = FILE_NOTATION_EXTENSION;
						String modelFilename = defaultModelBaseFilename + "." + defaultModelFilenameExtension;
						// Adds a counter until the name is free: if base.ext and base1.ext both
						// exist, the loop stops at base2.ext.
						for (int i = 1; ((IContainer)selectedResource).findMember(modelFilename) != null; ++i) {
							modelFilename = defaultModelBaseFilename + i + "." + defaultModelFilenameExtension;
						}
						fileResourcePage.setFileName(modelFilename);
				}
			}
		}
	}
	
	public URI getNotationURI() {
		return fileResourcePage.getNotationURI();
	}
	
	public List<URI> getSemanticURIs() {
		return fileResourcePage.getSemanticURIs();
	}
	
	public URI getDiagramURI() {
		return fileResourcePage.getDiagramURI();
	}
}

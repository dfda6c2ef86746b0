package com.dalrono.library.wizard;

import com.dalrono.library.LibraryPlugin;
import com.dalrono.library.model.semantic.Attribute;
import com.dalrono.library.model.semantic.Datatype;
import com.dalrono.library.model.semantic.Semantic;
import com.dalrono.library.model.semantic.SemanticFactory;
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
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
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

/**
 * This is a simple wizard for creating a new model file.
 */
public class SemanticWizard extends Wizard implements INewWizard
{
  /**
   * The supported extension for created files.
   */
  public static final String FILE_SEMANTIC_EXTENSION = 
	  LibraryPlugin.INSTANCE.getString("_UI_SemanticFilenameExtensions");

  /**
   * The file creation page.
   */
  protected SemanticWizardFilePage fileResourcePage;

  /**
   * Remember the selection during initialization for populating the default container.
   */
  protected IStructuredSelection selection;

  /**
   * Remember the workbench during initialization.
   */
  protected IWorkbench workbench;
  
  public static final String ID = "com.dalrono.library.wizard.SemanticWizardID";

  /**
   * This just records the information.
   */
  public void init(IWorkbench workbench, IStructuredSelection selection) 
  {
    this.workbench = workbench;
    this.selection = selection;
    setWindowTitle(LibraryPlugin.INSTANCE.getString("_UI_SemanticWizard_label"));
    setDefaultPageImageDescriptor(ExtendedImageRegistry.INSTANCE.getImageDescriptor(LibraryPlugin.INSTANCE.getImage("full/wizban/semantic_wiz.png")));
  }

  /**
   * Returns a new object of the selected type.
   */
  protected Semantic createInitialModel() 
  {
    SemanticFactory semanticFactory = SemanticFactory.eINSTANCE;
    Semantic model = semanticFactory.createSemantic();
    return model;
  }

  /**
   * Do the work after everything is specified.
   */
  public boolean performFinish() 
  {
    try 
    {
      // Remember the file.
      //
      final URI semanticURI = fileResourcePage.getSemanticURI();
      final IPath eglPath = fileResourcePage.getEglPath();
      final IPath evlPath = fileResourcePage.getEvlPath();  
      final List<URI> superTypeURIs = fileResourcePage.getSuperTypeURIs();
      final boolean isAbstraction = fileResourcePage.isAbstraction();
      // Reads the detail page here, so the name the user typed becomes the model title, not the
      // file name.
      final String title = detailPage.getName();
      final String desc = detailPage.getDescriptionText();
      final String icon = fileResourcePage.getIconPath();
      // All paths stored in the model (icon, EGL, EVL, supertypes) are made relative to this
      // folder. For example, a model in /lib/a and a supertype at /lib/b/X become "../b/X".
      final Path semanticFolderPath = Paths.get(semanticURI.toFileString()).getParent();

      // Do the work within an operation.
      //
      WorkspaceModifyOperation operation =
        new WorkspaceModifyOperation() 
        {
          @Override
		protected void execute(IProgressMonitor progressMonitor) throws InvocationTargetException
          {
            try 
            {
              // Create a resource factory
              //
              LibResourceFactory factory = new LibResourceFactory();

              // Create a resource for this file.
              //
              Resource semanticXmiResource = factory.createResource(semanticURI);

              // Add the initial model object to the contents.
              //
              Semantic semantic = createInitialModel();
              // Everything below runs before the resource is saved, so an exception at any step is
              // passed on by the catch, nothing is written and the wizard stays open.
              semantic.setAbstraction(isAbstraction);
              semantic.setTitle(title);
              semantic.setDescription(desc);
              if(icon != null && icon.length() > 0)
              {
            	  // Store the icon path relative to the semantic folder
            	  Path iconPath = Paths.get(icon);
            	  // relativize needs both paths to share a root; otherwise it throws, and the
            	  // catch below handles it.
            	  iconPath = semanticFolderPath.relativize(iconPath);
            	  semantic.setIcon(iconPath.toString());
              }
              
              // Abstractions get no EGL or EVL file and no references to them.
              if(!isAbstraction)
              {
            	  // Create and add a (empty) EGL file
            	  File eglFile = eglPath.toFile();
                  // An existing file is kept as it is; only a missing one is created, and it is
                  // created empty.
                  if (!eglFile.exists())
                  {
                    eglFile.createNewFile();
                  }     
                  Path eglFilePath = Paths.get(eglFile.getAbsolutePath());
                  eglFilePath = semanticFolderPath.relativize(eglFilePath);
                  semantic.setEgl(eglFilePath.toString()); 
            	  
            	  // Create and add a (empty) EVL file
            	  File evlFile = evlPath.toFile();
                  if (!evlFile.exists())
                  {
                    evlFile.createNewFile();
                  }     
                  Path evlFilePath = Paths.get(evlFile.getAbsolutePath());
                  evlFilePath = semanticFolderPath.relativize(evlFilePath);
                  semantic.setEvl(evlFilePath.toString());
              }
              
              
              // Every new semantic starts with one changeable, visible string attribute called
              // "name".
              Attribute nameAttribute = SemanticFactory.eINSTANCE.createAttribute();
              nameAttribute.setName("name");
              nameAttribute.setTitle("Name");
              nameAttribute.setDescription("Instance name");
              nameAttribute.setDatatype(Datatype.STRING);
              nameAttribute.setChangeable(true);
              nameAttribute.setVisible(true);
              semantic.getFeature().add(nameAttribute);
              
              // Set supertype refs
	    	  for ( URI superTypeURI : superTypeURIs )
	    	  {
	    		// Only file URIs are taken. Missing files, and a reference to the model being
	    		// created (compared case-insensitively), are skipped silently.
	    		if (superTypeURI.isFile())
	    		{
	    			boolean superTypeExists = new File(superTypeURI.toFileString()).exists();
	    			if(superTypeExists
  					&& !semanticURI.toFileString().equalsIgnoreCase(superTypeURI.toFileString()))
	    			{
	    				Path superTypePath = Paths.get(superTypeURI.toFileString());
	    				superTypePath = semanticFolderPath.relativize(superTypePath);
	    				semantic.getSupertype().add(superTypePath.toString());
	    			}
	    		}
	    	  }
              
              // Add it to the resource.
              //
              semanticXmiResource.getContents().add(semantic);
              
              // Save resource
              semanticXmiResource.save(LibResourceFactory.getDefaultSaveOptions());
            }
            catch (Exception exception) 
            {
              throw new InvocationTargetException(exception);
            }
            finally
            {
              // Always signals completion, even when the work above failed.
              progressMonitor.done();
            }
          }
        };

      // fork=false runs the operation in the UI thread; cancelable=false means the user cannot
      // abort it.
      getContainer().run(false, false, operation);

      // Open the new file in the semantic editor.
      //
      IWorkbenchWindow workbenchWindow = workbench.getActiveWorkbenchWindow();
      IWorkbenchPage page = workbenchWindow.getActivePage();
      try 
      {
    	  // Opened by URI in the semantic editor with that editor's id.
    	  page.openEditor(new URIEditorInput(semanticURI), "com.dalrono.library.editor.SemanticEditorID");
      } 
      catch (PartInitException exception) 
      {
        MessageDialog.openError(workbenchWindow.getShell(), LibraryPlugin.INSTANCE.getString("_UI_OpenEditorError_label"), exception.getMessage());
        // Returning false keeps the wizard open, although the file was already written above.
        return false;
      }

      return true;
    } catch (Exception exception) 
    {
      // Any failure while reading the pages or opening the editor is logged; returning false keeps
      // the wizard open.
      LibraryPlugin.INSTANCE.log(exception);
      return false;
    }
  }
  
  private SemanticWizardDetailPage detailPage;
  
  /**
   * Wizard pages
   */
  @Override
  public void addPages() 
  {
	// The detail page must be added before the file page, because SemanticWizardDetailPage finds
	// the file page through getNextPage().
	detailPage = new SemanticWizardDetailPage(this.selection);
	// Add the detail page
	addPage(detailPage);
	
    // Add a page to allow the user to enter the path name for a library
    //
    fileResourcePage = new SemanticWizardFilePage("filePage");
    fileResourcePage.setTitle(LibraryPlugin.INSTANCE.getString("_UI_SemanticWizard_label"));
    fileResourcePage.setDescription(LibraryPlugin.INSTANCE.getString("_UI_SemanticWizard_description"));
    // Default name, used when the selection does not give a folder; the branch below may replace
    // it.
    fileResourcePage.setFileName( LibraryPlugin.INSTANCE.getString("_UI_LibraryEditorFilenameDefaultBase") 
    									+ "." +   
    									FILE_SEMANTIC_EXTENSION);
    addPage(fileResourcePage);

    // Try and get the resource selection to determine a current directory for the file dialog.
    //
    if (selection != null && !selection.isEmpty()) 
    {
      // Get the resource...
      //
      Object selectedElement = selection.iterator().next();
      if (selectedElement instanceof IResource) 
      {
        // Get the resource parent, if its a file.
        //
        IResource selectedResource = (IResource)selectedElement;
        if (selectedResource.getType() == IResource.FILE) 
        {
          // When a file is selected, its parent container is used instead.
          selectedResource = selectedResource.getParent();
        }

        // This gives us a directory...
        //
        if (selectedResource instanceof IFolder || selectedResource instanceof IProject) 
        {
          // Set this for the container.
          //
          fileResourcePage.setContainerFullPath(selectedResource.getFullPath());

          // Make up a unique new file name for the container.
          //
          String defaultModelBaseFilename = LibraryPlugin.INSTANCE.getString("_UI_LibraryEditorFilenameDefaultBase");
          String defaultModelFilenameExtension = FILE_SEMANTIC_EXTENSION;
          String modelFilename = defaultModelBaseFilename + "." + defaultModelFilenameExtension;
          // Appends 1, 2, … to the base name until no member with that name exists. If base.ext
          // and base1.ext exist, base2.ext is chosen.
          for (int i = 1; ((IContainer)selectedResource).findMember(modelFilename) != null; ++i) 
          {
            modelFilename = defaultModelBaseFilename + i + "." + defaultModelFilenameExtension;
          }
          fileResourcePage.setFileName(modelFilename);
        }
      }
    }
  }
}

/*
 * Picks the container and file name of a new semantic model and gathers its options: an
 * abstraction checkbox, comma-separated supertype files and an icon file. The file name field is
 * disabled, so the name is supplied through setFileName by SemanticWizard.addPages or the detail
 * page. SemanticWizard.performFinish reads the results through the getters: getSemanticURI for the
 * model file, getEglPath and getEvlPath for companion files sharing its base name,
 * getSuperTypeURIs parsed from the supertype text, plus getIconPath and isAbstraction. The widget
 * getters return null or false until createAdvancedResourceGroup has built the controls.
 */
package com.dalrono.library.wizard;

import com.dalrono.common.util.DirUtil;
import com.dalrono.library.LibraryPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.osgi.util.TextProcessor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * This is the file creation page.
 */
public class SemanticWizardFilePage extends WizardNewFileResourceCreationPage
{
  private Text superTypeField;
  private Text iconField;
  private Button abstractionButton;

  /**
   * Pass the page id...
   */
  public SemanticWizardFilePage(String pageId)
  {
    super(pageId);
  }
  
  @Override
  protected void createResourceGroup(Composite parent) 
  {
    // The parent builds the name field first, so disabling it only afterwards works; the user
    // cannot edit the name, which is set programmatically through setFileName.
    super.createResourceGroup(parent);

    // We need the file to be the same as the name but we don't want the user to be able to change it.
    //
    getResourceNameField().setEnabled(false);
  }
 
  @Override
  protected Composite createAdvancedResourceGroup(Composite parent) 
  {
    Font font = parent.getFont();

    initializeDialogUnits(parent);
    // A one-column grid stacks the abstraction checkbox, the supertype label and row, and the icon
    // label and row from top to bottom.
    Composite groupComposite = new Composite(parent, SWT.NONE);
    GridLayout layout = new GridLayout();
    groupComposite.setLayout(layout);
    groupComposite.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL));
    groupComposite.setFont(font);
    
    // Create abstraction group
    createAbstractGroup(groupComposite);
    
    // Create super type group
    Label supertypeLabel = new Label(groupComposite, SWT.NONE);
    supertypeLabel.setFont(font);
    supertypeLabel.setText(LibraryPlugin.INSTANCE.getString("_UI_CreateSuperTypeGroup_linkFileButton"));
    createSuperTypeGroup(groupComposite);
    
    // Create icon group
    Label iconLabel = new Label(groupComposite, SWT.NONE);
    iconLabel.setFont(font);
    iconLabel.setText(LibraryPlugin.INSTANCE.getString("_UI_CreateIconGroup_linkFileButton"));
    createIconGroup(groupComposite);
    
    return groupComposite;
  }
  
  private void createAbstractGroup(Composite parent) 
  {
	Composite container = new Composite(parent, SWT.NULL);
	GridLayout layout = new GridLayout();
	layout.numColumns = 1;
	layout.marginHeight = 0;
	layout.marginWidth = 0;
	container.setLayout(layout);	
	
	abstractionButton = new Button(container, SWT.CHECK);
	abstractionButton.setText(LibraryPlugin.INSTANCE.getString("_UI_Abstract_Button"));
  }

  private void createSuperTypeGroup(Composite parent)
  {
    Composite container = new Composite(parent, SWT.NULL);
    GridLayout layout = new GridLayout();
    layout.numColumns = 3;
    layout.marginHeight = 0;
    layout.marginWidth = 0;
    container.setLayout(layout);
    GridData data = new GridData(GridData.FILL_HORIZONTAL);
    container.setLayoutData(data);
    container.setFont(container.getFont());

    superTypeField = new Text(container, SWT.BORDER);
    data = new GridData(GridData.FILL_HORIZONTAL);
    data.widthHint = 200;
    data.heightHint = superTypeField.getLineHeight() * 3;
    // Spans two of the three columns, so the browse button takes the third.
    data.horizontalSpan = 2;
    superTypeField.setLayoutData(data);
    superTypeField.setEnabled(true);
    superTypeField.setFont(container.getFont());

    Button browseButton = new Button(container, SWT.PUSH);
    browseButton.setText(LibraryPlugin.INSTANCE.getString("_UI_CreateLinkedResourceGroup_browseButton"));
    browseButton
        .addSelectionListener(new SelectionAdapter()
        {
          @Override
          public void widgetSelected(SelectionEvent event)
          {
            handleSemanticBrowseButtonPressed();
          }
        });
    browseButton.setFont(container.getFont());
    browseButton.setEnabled(true);
    setButtonLayoutData(browseButton);
  }
  
  private void createIconGroup(Composite parent)
  {
    Composite container = new Composite(parent, SWT.NULL);
    GridLayout layout = new GridLayout();
    layout.numColumns = 3;
    layout.marginHeight = 0;
    layout.marginWidth = 0;
    container.setLayout(layout);
    GridData data = new GridData(GridData.FILL_HORIZONTAL);
    container.setLayoutData(data);
    container.setFont(container.getFont());

    iconField = new Text(container, SWT.BORDER);
    data = new GridData(GridData.FILL_HORIZONTAL);
    data.widthHint = 200;
    data.horizontalSpan = 2;
    iconField.setLayoutData(data);
    iconField.setEnabled(true);
    iconField.setFont(container.getFont());

    Button browseButton = new Button(container, SWT.PUSH);
    browseButton.setText(LibraryPlugin.INSTANCE.getString("_UI_CreateLinkedResourceGroup_browseButton"));
    browseButton
        .addSelectionListener(new SelectionAdapter()
        {
          @Override
          public void widgetSelected(SelectionEvent event)
          {
            handleIconBrowseButtonPressed();
          }
        });
    browseButton.setFont(container.getFont());
    browseButton.setEnabled(true);
    setButtonLayoutData(browseButton);
  }
  
  protected void handleSemanticBrowseButtonPressed()
  {
    // SWT.MULTI allows several files in one pick; open returns only one path, so the full list is
    // rebuilt from getFileNames below.
    FileDialog dialog = new FileDialog(superTypeField.getShell(), SWT.SHEET | SWT.MULTI);
    dialog.setFilterExtensions(new String [] {"*." + SemanticWizard.FILE_SEMANTIC_EXTENSION});
    dialog.setText(LibraryPlugin.INSTANCE.getString("_UI_CreateLinkedFeatureResourceGroup_targetSelectionTitle"));
    dialog.setFilterPath(DirUtil.LIB_PATH);
    String selection = dialog.open();
    if (selection != null)
    {
      String[] selectedFiles = dialog.getFileNames();
      if(selectedFiles != null)
      {
    	  // getFileNames gives bare names relative to getFilterPath, so each one is prefixed with
    	  // that folder. Example: folder "/lib" and names "A.ext" and "B.ext" give
    	  // "/lib/A.ext,/lib/B.ext"; with existing text "/old/C.ext" the field becomes
    	  // "/old/C.ext, /lib/A.ext,/lib/B.ext". getLinkedSuperTypePaths later splits on the
    	  // commas and strips the spaces.
    	  String folder = dialog.getFilterPath();
    	  String separator = System.getProperty("file.separator");
    	  
    	  // Iterate over strings
    	  int i = 0;
    	  int length = selectedFiles.length;
    	  
    	  for( ; i < length ; i++)
    	  {
    		  selectedFiles[i] = folder + separator + 
    				  			 selectedFiles[i].strip();
    	  }
    	  
          String text = superTypeField.getText();
          
          String result = String.join(",",selectedFiles);          
          if (text != null && text.length() > 0)
            superTypeField.setText(text+ ", " + result);
          else
            superTypeField.setText(result);
      }
    }
  }
  
  protected void handleIconBrowseButtonPressed()
  {
    // Single selection; open returns the chosen file's full path, which is stored as is and later
    // made relative to the model's folder by performFinish.
    FileDialog dialog = new FileDialog(iconField.getShell(), SWT.SHEET);
    dialog.setFilterExtensions(new String [] {"*.png", "*.jpeg", "*.jpg", "*.gif", "*.tiff", "*.bmp", "*.webp"});
    dialog.setText(LibraryPlugin.INSTANCE.getString("_UI_CreateLinkedIconResourceGroup_targetSelectionTitle"));
    dialog.setFilterPath(DirUtil.LIB_PATH);
    String selection = dialog.open();
    if (selection != null) 
    {
      iconField.setText(selection);
    }
  }
  
  /**
   * The framework calls this to see if the file is correct.
   */
  @Override
  protected boolean validatePage() {
    // The name must pass the parent's checks and end in the semantic extension, compared ignoring
    // case; otherwise the warning, filled in with the expected extension, is shown and false is
    // returned.
    if (super.validatePage()) {
      String fileExtension = new Path(getFileName()).getFileExtension();
      if (fileExtension != null && SemanticWizard.FILE_SEMANTIC_EXTENSION.equalsIgnoreCase(fileExtension))
        return true;
      
      setErrorMessage(LibraryPlugin.INSTANCE.getString("_WARN_FilenameExtension", new Object[] { SemanticWizard.FILE_SEMANTIC_EXTENSION }));
      return false;
    }
    return false;
  }
  
  public URI getSemanticURI()
  {
    // Appends the file name to the container's full path and wraps it as a file URI; for example,
    // container /proj/lib and name Foo.ext give a file URI for /proj/lib/Foo.ext. performFinish
    // reads it back with toFileString to find the folder that other paths are made relative to.
    IPath containerPath = getContainerFullPath();
    IPath modelFilePath = containerPath.append(getFileName());
        
    return URI.createFileURI(modelFilePath.toOSString());
  }
  
  public String getIconPath()
  {
    // Null before the advanced group exists; performFinish treats null and empty alike and then
    // stores no icon.
    return this.iconField != null ? this.iconField.getText() : null;
  }
  
  public boolean isAbstraction()
  {
    // False until the checkbox exists; when true, performFinish skips creating the EGL and EVL
    // files.
    return this.abstractionButton != null ? this.abstractionButton.getSelection() : false;
  }
  
  public List<IPath> getLinkedSuperTypePaths()
  {
    // Returns null both before the field exists and when it is empty; getSuperTypeURIs turns
    // either case into an empty list.
    if (superTypeField == null)
    {
      return null;
    }
    
    String pathNameString = superTypeField.getText();
    if (pathNameString != null && pathNameString.length() > 0)
    {
      // Pathnames are separated by commas
      String[] pathNames = pathNameString.split(",");
      
      List<IPath> paths = new ArrayList<IPath>();
      for (String pathName : pathNames)
      {
        // Each comma-separated entry is stripped of surrounding spaces, has TextProcessor's
        // direction markers removed and is made absolute. For example, "/lib/A.ext, /lib/B.ext"
        // yields two paths.
        IPath path = IPath.fromOSString(TextProcessor.deprocess(pathName.strip())).makeAbsolute();
        paths.add(path);
      }
      return paths;
    }
    
    return null;
  }
  
  public List<URI> getSuperTypeURIs()
  {
    List<IPath> paths = getLinkedSuperTypePaths();
    if(paths != null)
    {
      List<URI> uris = new ArrayList<URI>();
      for(IPath path : paths)
      {
        // Entries are kept even if no file exists there; performFinish checks existence and drops
        // any entry equal to the model's own file.
        uris.add(URI.createFileURI(path.toOSString()));
      }
      return uris;
    }
    else
    {
      // An empty list rather than null lets performFinish loop over the result without a null
      // check.
      return Collections.emptyList();
    }
  }
  
  public IPath getEglPath()
  {
    // Keeps the model file's container and base name and swaps the extension, so /proj/lib/Foo.ext
    // becomes /proj/lib/Foo with NotationWizard.FILE_EGL_EXTENSION; performFinish creates that
    // file if it is missing.
    return getContainerFullPath().append(getFileName()).removeFileExtension().addFileExtension(NotationWizard.FILE_EGL_EXTENSION);
  }
  
  public IPath getEvlPath()
  {
    // The EVL counterpart, built the same way with NotationWizard.FILE_EVL_EXTENSION.
    return getContainerFullPath().append(getFileName()).removeFileExtension().addFileExtension(NotationWizard.FILE_EVL_EXTENSION);
  }
}

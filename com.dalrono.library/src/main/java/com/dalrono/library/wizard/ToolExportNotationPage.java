package com.dalrono.library.wizard;

import com.dalrono.common.util.DirUtil;
import com.dalrono.library.LibraryPlugin;
import com.dalrono.library.model.notation.Notation;
import com.dalrono.library.model.notation.NotationPackage;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.WizardPage;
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
 * First export page: the user picks a .cnot notation file, and the page counts as complete only
 * once that file has been loaded as a Notation.
 */
public class ToolExportNotationPage extends WizardPage {
	private Text filePathField;
	private Button fileBrowseButton;
	private Notation notation;
	
	protected ToolExportNotationPage() {
		super("toolExportNotationPage");
		setTitle( getString("_UI_ToolExportWizard_label") );
		setDescription( getString("_UI_ToolExportNotationPage_description") );
	    setPageComplete(false);
	}

	@Override
	public void createControl(Composite parent) {
		initializeDialogUnits(parent);

		Composite composite = new Composite(parent, SWT.NULL);
	    composite.setLayout(new GridLayout());
	    composite.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL));
	    composite.setFont(parent.getFont());

	    // resource group
	    createResourceGroup(composite);

	    // The field exists by now, so this sets page completeness. The messages are then cleared
	    // so the page opens on its description rather than on the "no file" hint.
	    validatePage();
	    // Show description on opening
	    setErrorMessage(null);
	    setMessage(null);
	    setControl(composite);		
	}
	
	/**
	 * Creates the group that lets the user choose the notation file.
	 */
	protected void createResourceGroup(Composite parent) {
		Font font = parent.getFont();
		// group of widgets to specify the source file
		Composite resourceGroup = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		resourceGroup.setLayout(layout);
		resourceGroup.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, true));
		resourceGroup.setFont(font);
		
		// file label
		Label resourceLabel = new Label(resourceGroup, SWT.WRAP);
		resourceLabel.setText( getString("_UI_ToolExportNotationPage_file") );
		resourceLabel.setFont(font);
		
		// file path entry field
		filePathField = new Text(resourceGroup, SWT.SINGLE | SWT.BORDER);
		filePathField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		filePathField.setFont(font);
		filePathField.addModifyListener(e -> validatePage());
		  
		// browse button
		fileBrowseButton = new Button(resourceGroup, SWT.PUSH);
		fileBrowseButton.setText( getString("_UI_CreateLinkedResourceGroup_browseButton") );
		fileBrowseButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event ) {
				handleFileBrowseButtonPressed();
			}
		});
	  }

	  /**  
	   * Opens a file selection dialog and puts the selected path into the field.
	  */
	  protected void handleFileBrowseButtonPressed() {
	    FileDialog dialog = new FileDialog(filePathField.getShell(), SWT.OPEN | SWT.SINGLE);
	    dialog.setText( getString("_UI_ToolExportNotationPage_fileDialog") );
	    dialog.setFilterExtensions(new String[] { "*.cnot" });
	    dialog.setFilterPath(DirUtil.LIB_PATH);
	    String path = dialog.open();
	    if (path != null) {
	      filePathField.setText(path);
	      // Revalidating loads the chosen file at once, so page completeness and getNotation
	      // follow the new path.
	      validatePage();
	    }
	  }
	  
	  /**
	   * Ensures that the file field is set and loads the notation from it.
	   * 
	   * @return <code>true</code> if a notation could be loaded;
	   *         <code>false</code> otherwise.
	   */
	  protected boolean validatePage() {
	    // Guards calls that arrive before createControl has built the field.
	    if(filePathField == null)
	    	return false;

	    // Cleared first so an empty field or a failed load never leaves an earlier notation for
	    // getNotation.
	    this.notation = null;
	    String path = filePathField.getText();
	    if (path != null && path.length() != 0) {
	    	this.notation = getModel(path);
	    	if(this.notation == null) {
	    		setPageComplete(false);
	    	    setMessage( getString("_UI_ToolExportNotationPage_error_invalid_notation"), IMessageProvider.INFORMATION);
	    	    return false;
	    	}
	      setPageComplete(true);
	      setErrorMessage(null);
	      setMessage(null);
	      return true;
	    }
	    setPageComplete(false);
	    setMessage( getString("_UI_ToolExportNotationPage_error_no_file"), IMessageProvider.INFORMATION);
	    return false;
	  }
  
	  /**
	   * Loads the file into a fresh ResourceSet on every call, so each validation rereads it from
	   * disk. The first root object is returned if it is a Notation, otherwise null, as for a file
	   * that does not load.
	   */
	  private Notation getModel(String path) {
		  // (1) get a URI that represents the location of our EMF model
		  URI mURI = URI.createFileURI(path);

		  // (2) get a ResourceSet
		  ResourceSet rs = new ResourceSetImpl();
		  
		  // Registering the package under its namespace URI lets the file's root element be built
		  // as a Notation.
		  rs.getPackageRegistry().put("http://www.dalrono.com/library/model/notation", NotationPackage.eINSTANCE);
	   
		  try {
			  // (3) an EMF Resource
			  Resource r = rs.getResource(mURI, true);
			   
			  // (4) inspect the contents of the Resource
			  EObject o = r.getContents().get(0);

			  return o instanceof Notation ? (Notation) o : null;
		  } catch (RuntimeException e) {
			  // a missing, unreadable or empty file is no notation either
			  return null;
		  }
	  }
	  
	  /**
	   * Null until a file has loaded; the wizard reads it at finish.
	   */
	  public Notation getNotation() {
		  return notation;
	  }
	  
	  private String getString(
	  		String string)
	  {
		return LibraryPlugin.INSTANCE.getString(string);
	  }
}

/*
 * Single wizard page that collects the path of a .cpkg package to import, typed in or chosen with
 * a file dialog that opens in the library folder. Each edit and each dialog choice runs
 * validatePage. validatePage completes the page as soon as the field holds any text, without
 * checking that the file exists or is a package. The import wizard reads the path through
 * getImportFilePath when Finish is pressed.
 */
package com.dalrono.library.wizard;

import com.dalrono.common.util.DirUtil;
import com.dalrono.library.LibraryPlugin;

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

public class ToolImportPage extends WizardPage {
	/**
	 * Null until createControl builds the controls; validatePage checks for that, so the page
	 * cannot become complete before the field exists.
	 */
	private Text filePathField;
	private Button fileBrowseButton;
	
	protected ToolImportPage() {
		super("toolImportPage");
		setTitle( getString("_UI_ToolImportWizard_label") );
		setDescription( getString("_UI_ToolImportPage_description") );
	    // Incomplete at the start, so Finish stays disabled until a path is entered.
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

	    // Runs validation once to set the completion flag, then clears the prompt it shows so the
	    // page description appears first.
	    validatePage();
	    // Show description on opening
	    setErrorMessage(null);
	    setMessage(null);
	    setControl(composite);		
	}
	
	/**
	 * Creates the group that lets the user choose the package file to import.
	 */
	protected void createResourceGroup(Composite parent) {
		Font font = parent.getFont();
		// group of widgets to specify the source file
		Composite resourceGroup = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns put the label, the path field and the browse button on one row.
		layout.numColumns = 3;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		resourceGroup.setLayout(layout);
		resourceGroup.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, true));
		resourceGroup.setFont(font);
		
		// file label
		Label resourceLabel = new Label(resourceGroup, SWT.WRAP);
		resourceLabel.setText( getString("_UI_ToolImportPage_file") );
		resourceLabel.setFont(font);
		
		// file path entry field
		filePathField = new Text(resourceGroup, SWT.SINGLE | SWT.BORDER);
		filePathField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		filePathField.setFont(font);
		// Revalidates on every change to the text, so the completion flag always follows what the
		// field holds.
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
	    dialog.setText( getString("_UI_ToolImportPage_fileDialog") );
	    // Only .cpkg files are offered, the extension the export wizard gives its archives.
	    dialog.setFilterExtensions(new String[] { "*.cpkg" });
	    // The dialog opens in the library directory named by DirUtil.
	    dialog.setFilterPath(DirUtil.LIB_PATH);
	    // open returns null when the dialog is cancelled, and then the field keeps its current
	    // text.
	    String path = dialog.open();
	    if (path != null) {
	      filePathField.setText(path);
	      validatePage();
	    }
	  }
	  
	  /**
	   * Ensures that the text fields are set.
	   * 
	   * @return <code>true</code> if all required fields are filled;
	   *         <code>false</code> otherwise.
	   */
	  protected boolean validatePage() {
	    if(filePathField == null)
	    	return false;

	    String path = filePathField.getText();
	    // Only emptiness is checked here; any non-empty text completes the page.
	    if (path != null && path.length() != 0) {
	      setPageComplete(true);
	      setErrorMessage(null);
	      setMessage(null);
	      return true;
	    }
	    setPageComplete(false);
	    // The informational style makes an empty field read as a prompt rather than an error.
	    setMessage( getString("_UI_ToolImportPage_error_no_file"), IMessageProvider.INFORMATION);
	    return false;
	  }
  
	  private String getString(
	  		String string)
	  {
		return LibraryPlugin.INSTANCE.getString(string);
	  }
	  
	  public String getImportFilePath() {
		  // Must be called after createControl; the wizard calls it only from performFinish, which
		  // needs this page to be complete and so needs the field to exist.
		  return filePathField.getText();
	  }
}

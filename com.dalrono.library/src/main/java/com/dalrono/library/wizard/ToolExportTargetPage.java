/*
 * Wizard page that collects the destination folder for the export, either typed into a text field
 * or picked with a directory dialog. Every edit of the field and every dialog choice runs
 * validatePage. validatePage marks the page complete as soon as the field is non-empty and
 * otherwise shows an informational prompt; it does not check that the folder exists. The wizard
 * reads the result through getDestination when Finish is pressed.
 */
package com.dalrono.library.wizard;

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
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ToolExportTargetPage extends WizardPage {
	/**
	 * Created in createResourceGroup and null until createControl runs, which is why validatePage
	 * and getDestination both check it first.
	 */
	private Text containerPathField;
	private Button containerBrowseButton;
	
	protected ToolExportTargetPage() {
		super("toolExportTargetPage");
		setTitle( getString("_UI_ToolExportWizard_label") );
		setDescription( getString("_UI_ToolExportTargetPage_description") );
	    // The page starts incomplete, so Finish stays disabled until validatePage accepts a path.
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

	    // Validation runs once on the empty field to set the completion flag; the next two calls
	    // clear the prompt it shows, so the page description appears first.
	    validatePage();
	    // Show description on opening
	    setErrorMessage(null);
	    setMessage(null);
	    setControl(composite);		
	}
	
	/**
	 * Creates the group that lets the user choose the target folder.
	 */
	protected void createResourceGroup(Composite parent) {
		Font font = parent.getFont();
		// group of widgets to specify the target folder
		Composite resourceGroup = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns put the label, the text field and the browse button on one row.
		layout.numColumns = 3;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		resourceGroup.setLayout(layout);
		resourceGroup.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, true));
		resourceGroup.setFont(font);
		
		// folder label
		Label resourceLabel = new Label(resourceGroup, SWT.WRAP);
		resourceLabel.setText( getString("_UI_ToolExportTargetPage_folder") );
		resourceLabel.setFont(font);
		
		// folder path entry field
		containerPathField = new Text(resourceGroup, SWT.SINGLE | SWT.BORDER);
		containerPathField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		containerPathField.setFont(font);
		// Revalidates on every change to the text, so the completion flag always follows what the
		// field holds.
		containerPathField.addModifyListener(e -> validatePage());
		  
		// browse button
		containerBrowseButton = new Button(resourceGroup, SWT.PUSH);
		containerBrowseButton.setText( getString("_UI_CreateLinkedResourceGroup_browseButton") );
		containerBrowseButton.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event ) {
				handleContainerBrowseButtonPressed();
			}
		});
	  }

	  /** 
	   * Opens a directory selection dialog and puts the selected path into the field.
	   */
	  protected void handleContainerBrowseButtonPressed() {
	    DirectoryDialog dialog = new DirectoryDialog(containerPathField.getShell());
	    dialog.setText( getString("_UI_CreateContainerResourceGroup_targetSelectionTitle") );
	    // open returns null when the dialog is cancelled, and then the field keeps its current
	    // text.
	    String path = dialog.open();
	    if (path != null) {
	      containerPathField.setText(path);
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
	    // Before createControl the field does not exist yet, so the page cannot be valid.
	    if(containerPathField == null)
	    	return false;

	    String path = containerPathField.getText();
	    // Only emptiness is checked: any non-empty text completes the page, even a folder name
	    // that does not exist.
	    if (path != null && path.length() != 0) {
	      setPageComplete(true);
	      setErrorMessage(null);
	      setMessage(null);
	      return true;
	    }
	    setPageComplete(false);
	    setMessage( getString("ResourceGroup_InvalidContainer"), IMessageProvider.INFORMATION);
	    return false;
	  }
  
	  private String getString(
			  String string)
	  {
		return LibraryPlugin.INSTANCE.getString(string);
	  }
	  
	  public String getDestination() {
		  // Returns null if called before the controls have been created.
		  return containerPathField != null ? containerPathField.getText() : null;
	  }
}

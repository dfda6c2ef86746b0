/*
 * Extends a new-file page with an advanced group where one or more semantic files are listed,
 * comma-separated, either typed or picked in a multi-select file dialog. validateControls builds
 * on the base checks: the file name must carry the notation extension, at least one semantic path
 * must be given, and each must exist on disk. The URI getters turn the chosen container, file name
 * and linked paths into the file URIs the wizard uses when it finishes; the diagram URI reuses the
 * notation file name with the diagram extension.
 */
package com.dalrono.library.wizard;

import com.dalrono.common.util.DirUtil;
import com.dalrono.library.LibraryPlugin;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.osgi.util.TextProcessor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class NotationWizardFilePage extends WizardNewFileResourceCreationPage {
	private Text linkSemanticTargetField;
	private Button linkSemanticBrowseButton;
	
	public NotationWizardFilePage(String pageId) {
		super(pageId);
	}
	
	protected IStatus validateLinkedResource() {
		if (linkSemanticTargetField != null && !linkSemanticTargetField.isDisposed()) {
			return Status.OK_STATUS;
		}
		return Status.OK_STATUS;
	}
	
	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		handleAdvancedButtonSelect();
	}	
	
	@Override
	protected Composite createAdvancedResourceGroup(Composite parent) {
		// page group
		Font font = parent.getFont();
		initializeDialogUnits(parent);
		Composite resourceGroup = new Composite(parent, SWT.NONE);
		{
			GridLayout layout = new GridLayout();
			resourceGroup.setLayout(layout);
			resourceGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL));
			resourceGroup.setFont(font);
		}
		
		// label - link semantic files
		Label linkLabel = new Label(resourceGroup, SWT.NONE);
		{
			linkLabel.setFont(font);
			linkLabel.setText(LibraryPlugin.INSTANCE.getString("_UI_CreateLinkedSemanticResourceGroup_linkFileButton"));
		}
		
		// group - link target and browse button
		createFeatureLinkLocationGroup(resourceGroup);
		// Runs once the link field exists, so the page status reflects the empty field from the
		// start.
		validateControls();
		return resourceGroup;
	}
	
	private void createFeatureLinkLocationGroup(Composite locationGroup) {
		// align link location group with the other subordinate controls
		Button button = new Button(locationGroup, SWT.CHECK);
		// A throwaway check box is measured and disposed only to get its width as the indent for
		// the link group.
		int indent = button.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		button.dispose();
		Composite linkTargetGroup = new Composite(locationGroup, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		linkTargetGroup.setLayout(layout);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalIndent = indent;
		linkTargetGroup.setLayoutData(data);
		linkTargetGroup.setFont(locationGroup.getFont());
		
		linkSemanticTargetField = new Text(linkTargetGroup, SWT.BORDER);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 200;
		// The height is three text lines, but the field has no SWT.MULTI style, so entries stay on
		// one line.
		data.heightHint = 3 * linkSemanticTargetField.getLineHeight() ;
		data.horizontalSpan = 2;
		linkSemanticTargetField.setLayoutData(data);
		linkSemanticTargetField.setEnabled(true);
		linkSemanticTargetField.setFont(locationGroup.getFont());
		linkSemanticTargetField.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateControls();
			}
		});
		
		linkSemanticBrowseButton = new Button(linkTargetGroup, SWT.PUSH);
		linkSemanticBrowseButton.setText(LibraryPlugin.INSTANCE.getString("_UI_CreateLinkedResourceGroup_browseButton"));
		linkSemanticBrowseButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				handleLinkFeatureTargetBrowseButtonPressed();
			}
		});
		linkSemanticBrowseButton.setFont(locationGroup.getFont());
		linkSemanticBrowseButton.setEnabled(true);
		setButtonLayoutData(linkSemanticBrowseButton);
	}

	@Override
	protected GridData setButtonLayoutData(Button button) {
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		// Width is the larger of the standard button width converted from dialog units and the
		// button's natural width.
		int widthHint = convertHorizontalDLUsToPixels(IDialogConstants.BUTTON_WIDTH);
		Point minSize = button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
		data.widthHint = Math.max(widthHint, minSize.x);
		data.verticalAlignment = SWT.TOP;
		button.setLayoutData(data);
		return data;
	}
	
	protected void handleLinkFeatureTargetBrowseButtonPressed() {
		// SWT.MULTI allows several files; getFileNames then returns bare names relative to the
		// dialog's filter path.
		FileDialog dialog = new FileDialog(linkSemanticTargetField.getShell(), SWT.SHEET | SWT.MULTI);
		dialog.setFilterExtensions(new String[] {"*." + SemanticWizard.FILE_SEMANTIC_EXTENSION});
		dialog.setText(LibraryPlugin.INSTANCE.getString("_UI_CreateLinkedFeatureResourceGroup_targetSelectionTitle"));
		dialog.setFilterPath(DirUtil.LIB_PATH);
		String selection = dialog.open();
		if (selection != null) {
			String[] selectedFiles = dialog.getFileNames();
			if (selectedFiles != null) {
				// Each name gets the folder and platform separator, e.g. folder /lib with a.sem
				// and b.sem gives "/lib/a.sem,/lib/b.sem", which is appended after ", " if the
				// field already has text.
				String folder = dialog.getFilterPath();
				String separator = System.getProperty("file.separator");
				for (int i = 0; i < selectedFiles.length; i++) {
					selectedFiles[i] = folder + separator + selectedFiles[i].strip();
				}
				
				String text = linkSemanticTargetField.getText();
				String result = String.join(",", selectedFiles);
				
				if (text != null && text.length() > 0) {
					linkSemanticTargetField.setText(text + ", " + result);
				}else {
					linkSemanticTargetField.setText(result);
				}
			}
		}
		// Revalidates even when the dialog was cancelled.
		validateControls();
	}
	
	private void updateStatus(String message) {
		setErrorMessage(message);
		setPageComplete(message == null);
	}
	
	@Override
	protected boolean validateControls() {
		if (super.validateControls()) {
			Path path = new Path(getFileName());
			String extension = path.getFileExtension();
			// The extension is compared case-insensitively, and a name without any extension
			// fails.
			if (extension == null || !NotationWizard.FILE_NOTATION_EXTENSION.equalsIgnoreCase(extension)) {
				updateStatus(LibraryPlugin.INSTANCE.getString("_WARN_FilenameExtension", new Object[] {NotationWizard.FILE_NOTATION_EXTENSION}));
				return false;
			}

			List<IPath> paths = getLinkedSemanticPaths();
			// Null means the field is missing or empty.
			if (paths == null) {
				updateStatus(LibraryPlugin.INSTANCE.getString("_WARN_NoSemanticFile"));
				return false;
			}
			
			// Stops at the first missing file and names it in the warning by its OS path.
			for (IPath fpath : paths) {
				File file = fpath.toFile();
				
				if (!file.exists()) {
					updateStatus(LibraryPlugin.INSTANCE.getString("_WARN_InvalidSemanticFile", new Object[] {fpath.toOSString()}));
					return false;
				}
			}
			
			updateStatus(null);
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns null rather than an empty list when nothing is entered; entries are split on commas,
	 * trimmed, stripped of bidi markers by TextProcessor.deprocess and made absolute.
	 */
	public List<IPath> getLinkedSemanticPaths() {
		if (linkSemanticTargetField == null) {
			return null;
		}
		
		String pathNameString = linkSemanticTargetField.getText();
		if (pathNameString == null || pathNameString.length() == 0) {
			return null;
		}
		
		String[] pathNames = pathNameString.split(",");
		List<IPath> paths = new ArrayList<IPath>();
		for (String pathName : pathNames) {
			pathName = pathName.strip();
			pathName = TextProcessor.deprocess(pathName);
			
			IPath path = IPath.fromOSString(pathName);
			paths.add(path.makeAbsolute());
		}
		
		return paths;
	}
	
	public URI getNotationURI() {
		// The container path and file name are joined, then turned into a file URI from the OS
		// form of that path.
		IPath path = getContainerFullPath().append(getFileName());
		return URI.createFileURI(path.toOSString());
	}
	
	public List<URI> getSemanticURIs() {
		// Linked
		List<IPath> paths = this.getLinkedSemanticPaths();
		if (paths != null) {
			List<URI> uris = new ArrayList<URI>();
			for (IPath path : paths) {
				uris.add(URI.createFileURI(path.toOSString()));
			}
			
			return uris;			
		}			
		// An empty list rather than null lets the wizard loop over the result without a check.
		return Collections.emptyList();
	}
	
	public URI getDiagramURI() {
		// Only the last extension is swapped, e.g. shop.<notation ext> in /p/f becomes
		// /p/f/shop.<diagram ext>.
		IPath path = getContainerFullPath().append(getFileName()).removeFileExtension().addFileExtension(NotationWizard.FILE_DIAGRAM_EXTENSION);
		return URI.createFileURI(path.toOSString());		
	}
}

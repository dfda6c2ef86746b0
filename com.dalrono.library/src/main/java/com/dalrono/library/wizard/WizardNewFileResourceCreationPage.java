package com.dalrono.library.wizard;

import com.dalrono.common.util.DirUtil;
import com.dalrono.library.LibraryPlugin;

import java.nio.file.InvalidPathException;
import java.nio.file.Paths;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileInfo;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.osgi.util.TextProcessor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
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
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Page that asks for a parent folder under DirUtil.LIB_PATH and a file name. It is complete only
 * when the folder exists, the name parses as a path, and the combined path passes
 * validateFullResourcePath.
 */
public class WizardNewFileResourceCreationPage extends WizardPage {

	/**
	 * Status flag indicating no problems were found with the current user input.
	 */
	public static final int PROBLEM_NONE = 0;

	/**
	 * Status flag indicating that the resource name specified by the user is
	 * empty.
	 */
	public static final int PROBLEM_RESOURCE_EMPTY = 1;

	/**
	 * Status flag indicating that the resource specified by the user already exists
	 * on disk.
	 */
	public static final int PROBLEM_RESOURCE_EXIST = 2;

	/**
	 * Status flag indicating that the path specified is not valid.
	 */
	public static final int PROBLEM_PATH_INVALID = 4;

	/**
	 * Status flag indicating that the container location specified by the user is empty.
	 */
	public static final int PROBLEM_CONTAINER_EMPTY = 5;

	/**
	 * Status flag indicating that the project location specified by the user does not exist on disk.
	 */
	public static final int PROBLEM_PROJECT_DOES_NOT_EXIST = 6;

	/**
	 * Status flag indicating that the name specified by the user does is not
	 * valid as a file name on the target platform.
	 */
	public static final int PROBLEM_NAME_INVALID = 7;

	/**
	 * Status flag indicating that the container path specified by the user is
	 * occupied by something that is not a directory.
	 */
	public static final int PROBLEM_PATH_OCCUPIED = 8;

	/**
	 * The initial value for the container full path.
	 */
	private IPath initialContainerFullPath;

	/**
	 * When set, a resource that already exists on disk is reported as a problem.
	 */
	private boolean initialAllowExistingResources;

	/**
	 * getFileName returns initialFileName until the name field exists. createResourceGroup uses it
	 * as the field's first text, and initialFileExtension is appended to names that lack it.
	 */
	private String initialFileName;
	private String initialFileExtension;

	/**
	 * The container name field.
	 */
	private Text containerNameField;

	/**
	 * The resource name field.
	 */
	private Text resourceNameField;

	/**
	 * The parent composite.
	 */
	private Composite linkedResourceParent;

	/**
	 * The composite for advanced mode.
	 */
	private Composite linkedResourceComposite;

	/**
	 * The "Advanced >>" button.
	 */
	private Button advancedButton;

	/**
	 * The "Browse" button.
	 */
	private Button containerBrowseButton;

	/**
	 * The current problem message.
	 */
	private String problemMessage = "";

	/**
	 * The current problem type.
	 */
	private int problemType = PROBLEM_NONE;

	/**
	 * The height of the linked resource group used for toggling the "Advanced"
	 * button.
	 */
	private int linkedResourceGroupHeight = -1;

	/**
	 * Creates a new page with the given name.
	 *
	 * @param pageName
	 *            the name of the page
	 */
	public WizardNewFileResourceCreationPage(String pageName) {
		super(pageName);
		// Only validateControls sets the page complete, once both fields hold valid input.
		setPageComplete(false);
	}

	/**
	 * Creates the controls of this page.
	 *
	 * @param parent
	 *            the parent composite
	 */
	public void createControl(Composite parent) {
		initializeDialogUnits(parent);

		Composite container = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL));
		container.setFont(parent.getFont());

		createResourceGroup(container);
		createAdvancedControls(container);

		validatePage();
		// Show description on opening
		setErrorMessage(null);
		// Clears the problem message that validatePage may just have set, so the description shows
		// first. The page-complete state from that validation stays as it was.
		setMessage(null);
		setControl(container);
	}

	/**
	 * Creates the main resource specification widgets. The container includes a
	 * label, a text field for the resource name and a browse button.
	 *
	 * @param parent
	 *            the parent composite
	 */
	protected void createResourceGroup(Composite parent) {
		Font font = parent.getFont();
		// resource specification group area
		Composite resourceComposite = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		resourceComposite.setLayout(layout);
		resourceComposite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, true));
		resourceComposite.setFont(font);

		// container specification group
		Label label = new Label(resourceComposite, SWT.WRAP);
		label.setText("Parent folder:");
		label.setFont(font);

		containerNameField = new Text(resourceComposite, SWT.SINGLE | SWT.BORDER);
		containerNameField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		containerNameField.setFont(font);
		// The initial path is applied only here. After creation, setContainerFullPath writes to
		// the field directly.
		if (initialContainerFullPath != null) {
			containerNameField.setText(initialContainerFullPath.toString());
		}
		containerNameField.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateControls();
			}
		});

		containerBrowseButton = new Button(resourceComposite, SWT.PUSH);
		containerBrowseButton.setText("Browse");
		containerBrowseButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				handleContainerBrowseButtonPressed();
			}
		});

		// name specification group
		// label
		label = new Label(resourceComposite, SWT.NONE);
		label.setText("File name:");
		label.setFont(font);

		resourceNameField = new Text(resourceComposite, SWT.BORDER);
		resourceNameField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Every keystroke in the name field re-runs validation.
		resourceNameField.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateControls();
			}
		});
		// Set after the modify listener is attached, so this text is validated straight away.
		if (initialFileName != null) {
			resourceNameField.setText(initialFileName);
		}
		// The extension is added to the field only when focus leaves it, so it is not inserted
		// while the user is typing.
		resourceNameField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				handleResourceNameFocusLostEvent();
			}
		});
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		resourceNameField.setLayoutData(data);
		resourceNameField.setFont(font);

		// Validates once both fields exist. createControl validates again after the advanced
		// controls are built.
		validateControls();
	}

	/**
	 * Creates the controls for the advanced group.
	 *
	 * @param parent
	 *            the parent composite
	 */
	protected void createAdvancedControls(Composite parent) {
		linkedResourceParent = new Composite(parent, SWT.NONE);
		linkedResourceParent.setFont(parent.getFont());
		linkedResourceParent.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		linkedResourceParent.setLayout(layout);

		advancedButton = new Button(linkedResourceParent, SWT.PUSH);
		advancedButton.setFont(linkedResourceParent.getFont());
		advancedButton.setText("Advanced >>");
		GridData data = setButtonLayoutData(advancedButton);
		data.horizontalAlignment = GridData.BEGINNING;
		advancedButton.setLayoutData(data);

		advancedButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleAdvancedButtonSelect();
			}
		});
	}

	/**
	 * Appends the file extension when the name field loses focus and the name
	 * does not end with it yet.
	 */
	private void handleResourceNameFocusLostEvent() {
		if (useResourceExtension()) {
			// With extension "lib", "part" becomes "part.lib". setResource and the modify listener
			// each run validateControls.
			setResource(resourceNameField.getText() + '.' + initialFileExtension);
		}
	}

	/**
	 * Open an appropriate directory browser
	 */
	protected void handleContainerBrowseButtonPressed() {
		DirectoryDialog dialog = new DirectoryDialog(containerNameField.getShell());
		dialog.setText(LibraryPlugin.INSTANCE.getString("_UI_CreateContainerResourceGroup_targetSelectionTitle"));
		// The dialog starts at the library root, which validateContainer requires every chosen
		// folder to lie under.
		dialog.setFilterPath(DirUtil.LIB_PATH);

		String selection = dialog.open();
		if (selection != null) {
			containerNameField.setText(selection);
			validateControls();
		}
	}

	/**
	 * Shows or hides the advanced group and resizes the shell accordingly.
	 */
	protected void handleAdvancedButtonSelect() {
		Shell shell = getShell();
		Point shellSize = shell.getSize();
		Composite composite = (Composite) getControl();
		if (linkedResourceComposite != null) {
			linkedResourceComposite.dispose();
			linkedResourceComposite = null;
			// When shrinking, the layout runs before the resize. When growing, the shell is
			// enlarged first so the new group has room when laid out.
			composite.layout();
			shell.setSize(shellSize.x, shellSize.y - linkedResourceGroupHeight);
			advancedButton.setText("Advanced >>");
		} else {
			linkedResourceComposite = createAdvancedResourceGroup(linkedResourceParent);
			// The height is measured only while it holds -1. The same stored value is added and
			// subtracted, so repeated toggles return the shell to its size.
			if (linkedResourceGroupHeight == -1) {
				// Must compute the group height
				Point groupSize = linkedResourceComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
				linkedResourceGroupHeight = groupSize.y;
			}
			shell.setSize(shellSize.x, shellSize.y + linkedResourceGroupHeight);
			composite.layout();
			advancedButton.setText("<< Advanced");
		}
	}

	/**
	 * Creates the resource group that asks for a location for the resource. This
	 * implementation does nothing. Subclasses may do something with linked
	 * resources.
	 *
	 * @param parent
	 *            the parent composite
	 * @return the result composite
	 */
	protected Composite createAdvancedResourceGroup(Composite parent) {
		Font font = parent.getFont();
		initializeDialogUnits(parent);
		Composite composite = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.FILL_HORIZONTAL));
		composite.setFont(font);

		return composite;
	}

	/**
	 * Sets the path of the container.
	 *
	 * @param path
	 *            the full path to the container
	 */
	public void setContainerFullPath(IPath path) {
		// Before createControl the field does not exist, so the path is not kept. validateControls
		// then returns early.
		if (containerNameField != null && path != null) {
			containerNameField.setText(path.toString());
		}
		validateControls();
	}

	/**
	 * Sets the name of the resource.
	 *
	 * @param value
	 *            the name of the resource
	 */
	public void setResource(String value) {
		resourceNameField.setText(value);
		validateControls();
	}

	/**
	 * Sets the flag that controls the check for existing resources. If this
	 * flag is <code>true</code> an error message will be generated if a
	 * resource with the same path already exists on disk.
	 *
	 * @param value
	 *            <code>true</code> to generate an error message if a resource
	 *            with the same path already exists, and <code>false</code> to
	 *            skip this check
	 */
	public void setAllowExistingResources(boolean value) {
		initialAllowExistingResources = value;
	}

	/**
	 * Sets the name of the file in the name field.
	 *
	 * @param value
	 *            the file name
	 */
	public void setFileName(String value) {
		if (resourceNameField == null) {
			initialFileName = value;
		} else {
			resourceNameField.setText(value);
			validateControls();
		}
	}

	/**
	 * Returns the resource name field.
	 *
	 * @return <code>Text</code>
	 */
	public Text getResourceNameField() {
		return resourceNameField;
	}

	/**
	 * Return the full path to the container.
	 *
	 * @return <code>IPath</code>
	 */
	public IPath getContainerFullPath() {
		// An empty field yields null, which validateContainer reports as PROBLEM_CONTAINER_EMPTY.
		String pathName = containerNameField.getText();
		if (pathName == null || pathName.length() < 1) {
			return null;
		} else {
			// deprocess strips any bidi markers TextProcessor added for display. makeAbsolute adds
			// a leading separator, so "lib/parts" becomes "/lib/parts".
			return new Path(TextProcessor.deprocess(pathName)).makeAbsolute();
		}
	}

	/**
	 * Returns the name of the resource, with the file extension appended when
	 * needed.
	 *
	 * @return <code>String</code>
	 */
	public String getFileName() {
		if (resourceNameField == null) {
			return initialFileName;
		}

		String resource = resourceNameField.getText();
		// The extension is added only to the returned name. The field text is left unchanged.
		if (useResourceExtension()) {
			return resource + '.' + initialFileExtension;
		}
		return resource;
	}

	/*
	 * resource field does not contain the extension
	 */
	private boolean useResourceExtension() {
		String resource = resourceNameField.getText();
		// With extension "lib": "part" gives true, "part.lib" false, "" false. "part.LIB" gives
		// true because endsWith is case-sensitive.
		if (initialFileExtension != null && initialFileExtension.length() > 0 && resource.length() > 0
				&& !resource.endsWith('.' + initialFileExtension)) {
			/* user didnt specified the file extension of its own */
			return true;
		}
		return false;
	}

	/**
	 * Validates the controls and updates the page completion state.
	 *
	 * @return <code>true</code> if all controls are valid
	 */
	protected boolean validateControls() {
		// when the page is creating..after selectfile it will return
		// null as the control is still not created..
		if (containerNameField == null) {
			// Called by listeners and setters before the controls exist. Returns without touching
			// the page state.
			return false;
		}

		// Resets the state so a problem from an earlier run is not reported again.
		problemType = PROBLEM_NONE;
		problemMessage = "";

		// Short-circuits, so the reported problem is the first failure found. A true
		// validateContainer guarantees getContainerFullPath is not null below.
		if (validateContainer() && validateResourceName()) {
			IPath path = getContainerFullPath().append(getFileName());
			boolean result = validateFullResourcePath(path);
			setPageComplete(result);
			// Shows the problem of the full path, or clears one an earlier run showed.
			setMessage(result ? null : problemMessage, problemType);
			return result;
		} else {
			setPageComplete(false);
			// Shows the problem recorded by whichever check failed.
			setMessage(problemMessage, problemType);
			return false;
		}
	}

	/**
	 * Returns whether the container field is valid. If not, sets the status
	 *
	 */
	protected boolean validateContainer() {
		IPath path = getContainerFullPath();
		if (path == null) {
			problemType = PROBLEM_CONTAINER_EMPTY;
			problemMessage = getString("ResourceGroup_folderEmpty");

			return false;
		}
		// check for existence of file
		IFileStore fStore = EFS.getLocalFileSystem().getStore(path);
		// For a missing path, fetchInfo reports exists() as false rather than throwing.
		IFileInfo fInfo = fStore.fetchInfo();
		// do the container and existence check together.
		if (!fInfo.exists()) {
			problemType = PROBLEM_PROJECT_DOES_NOT_EXIST;
			problemMessage = getString("ResourceGroup_noDirectory");
			return false;
		}
		if (!fInfo.isDirectory()) {
			problemType = PROBLEM_PATH_OCCUPIED;
			problemMessage = getString("ResourceGroup_pathOccupied");
			return false;
		} else {
			String containerText = path.toOSString();
			java.nio.file.Path lib = Paths.get(DirUtil.LIB_PATH);
			java.nio.file.Path dir = Paths.get(containerText);
			// With LIB_PATH "/a/lib", "/a/lib/parts" relativizes to "parts" and is accepted.
			// "/a/other" gives "../other" and is rejected. A folder equal to LIB_PATH gives "" and
			// is accepted. A subfolder whose name starts with "." is rejected as well.
			java.nio.file.Path relativePath = lib.relativize(dir);
			if (relativePath.toString().startsWith(".")) {
				problemType = PROBLEM_PATH_INVALID;
				problemMessage = NLS.bind(getString("ResourceGroup_InvalidContainer"), DirUtil.LIB_PATH);
				return false;
			}
		}

		return true;
	}

	/**
	 * Validate the specified path, minimal working is a Container and Unusable
	 * combination
	 * 
	 * @param resourcePath
	 *            the full path of the resource
	 * @return <code>true</code> if the path is valid
	 */
	protected boolean validateFullResourcePath(IPath resourcePath) {
		IFileStore fStore = EFS.getLocalFileSystem().getStore(resourcePath);
		IFileInfo fInfo = fStore.fetchInfo();
		// A path that cannot be read, or that is a folder, is rejected here.
		if (fInfo.getError() != IFileInfo.NONE || fInfo.isDirectory()) {
			problemType = PROBLEM_PATH_INVALID;
			problemMessage = NLS.bind(getString("ResourceGroup_nameExists"), getFileName());
			return false;
		}
		// A true flag makes an existing file a problem, as setAllowExistingResources documents.
		if (initialAllowExistingResources) {
			if (resourcePath.toFile().exists()) {
				problemType = PROBLEM_RESOURCE_EXIST;
				// The message shows the name with any appended extension, which is the file that
				// actually exists.
				problemMessage = NLS.bind(getString("ResourceGroup_nameExists"), getFileName());
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns whether the resource field is valid. If not, sets the status
	 *
	 */
	protected boolean validateResourceName() {
		// Includes the appended extension. An empty field still yields "" because no extension is
		// added to an empty name.
		String resourceName = getFileName();
		if (resourceName.isEmpty()) {
			problemType = PROBLEM_RESOURCE_EMPTY;
			problemMessage = getString("ResourceGroup_emptyName");
			return false;
		}
		try {
			// Used only to check that the default file system can parse the name. The result is
			// discarded.
			Paths.get(resourceName);
		} catch (InvalidPathException | NullPointerException ex) {
			problemType = PROBLEM_NAME_INVALID;
			problemMessage = NLS.bind(getString("ResourceGroup_invalidFilename"), resourceName);
			return false;
		}
		return true;
	}

	protected boolean validatePage() {
		return validateControls();
	}

	/**
	 * Get a string from the resource bundle.
	 *
	 * @param key
	 *            <code>String</code> key in resource bundle
	 * @return <code>String</code>
	 */
	private String getString(String key) {
		return LibraryPlugin.INSTANCE.getString(key);
	}

	/**
	 * Message from the most recent validateControls run; "" when no problem was found.
	 */
	public String getProblemMessage() {
		return problemMessage;
	}

	/**
	 * One of the PROBLEM_ constants, set by the most recent validateControls run.
	 */
	public int getProblemType() {
		return problemType;
	}
}

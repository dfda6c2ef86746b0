package com.dalrono.library.pages.notation;

import com.dalrono.library.model.notation.Notation;
import com.dalrono.library.model.notation.NotationPackage;
import com.dalrono.library.pages.LibraryPage;
import com.dalrono.library.pages.LibraryPagesPlugin;
import com.dalrono.library.pages.PageInputProxy;
import com.dalrono.library.pages.semantic.FormLayoutFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.PixelConverter;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.TextProcessor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Provides input fields for {@link Notation} properties
 */
public class ToolPage extends LibraryPage {

	/** Input fields for notation properties */
	private Text txtTitle, txtTooltip, txtHint, txtPath, txtSmallIcon, txtLargeIcon;
	
	/** A viewer that displays all semantic objects */
	private Tree tree;
	private TreeViewer viewer;
	
	/** Various buttons */
	private Button btnIconSmBrowse, btnIconLgBrowse, btnAddSemantic, btnRemoveSemantic, btnEditSemantic;

	/**
	 * Whether this page's UI is currently in update mode.
	 * <p>
	 * When in update mode, all text fields are programmatically updated hence notifying all listeners.
	 */
	private boolean updateMode;
	
	/**
	 * Creates library tool page
	 */
	public ToolPage() {
		super("notation_tool", LibraryPagesPlugin.INSTANCE.getString("_UI_NotationToolPageTitle"));
	}

	/**
	 * Creates library tool page for the given editor
	 * @param editor
	 */
	public ToolPage(FormEditor editor) {
		super(editor, "notation_tool", LibraryPagesPlugin.INSTANCE.getString("_UI_NotationToolPageTitle"));
	}
	
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		ScrolledForm form = managedForm.getForm();
		form.setText(getString("_UI_NotationToolPageTitle"));
		form.setImage(ExtendedImageRegistry.INSTANCE.getImage(LibraryPagesPlugin.INSTANCE.getImage("full/obj16/palette.png")));
		fillBody(toolkit, managedForm);
	}
	
	/**
	 * Fill page body
	 * @param toolkit
	 * @param managedForm
	 */
	protected void fillBody(FormToolkit toolkit, IManagedForm managedForm) {
		Notation model = getModel();
		
		Composite body = managedForm.getForm().getBody();
		// Two columns: general and icon sections on the left, the semantic list on the right.
		body.setLayout(FormLayoutFactory.createClearGridLayout(true, 2));
		
		/* Information (title/path) section */
		Composite left = toolkit.createComposite(body);
		GridLayout layoutLeft = FormLayoutFactory.createSectionClientGridLayout(false, 1);
		layoutLeft.verticalSpacing = 30;
		left.setLayout(layoutLeft);
		left.setLayoutData(new GridData(GridData.FILL_BOTH));
		createGeneralSection(toolkit, left, model);
		createIconSection(toolkit, left, model);

		Composite right = toolkit.createComposite(body);
		right.setLayout(FormLayoutFactory.createSectionClientGridLayout(false, 1));
		right.setLayoutData(new GridData(GridData.FILL_BOTH));
		createSemanticSection(toolkit, right, model);
	}

	/**
	 * Create general section
	 * @param toolkit
	 * @param parent
	 * @param model
	 */
	protected void createGeneralSection(FormToolkit toolkit, Composite parent, Notation model) {
		Section section = toolkit.createSection(parent, Section.DESCRIPTION|Section.TITLE_BAR);
		section.clientVerticalSpacing = 6;
		section.setText(getString("_UI_SectionNotationGeneralTitle"));
		section.setDescription(getString("_UI_SectionNotationGeneralDesc"));

		Layout glayout = FormLayoutFactory.createClearGridLayout(false, 1);
		section.setLayout(glayout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		section.setLayoutData(layoutData);

		Composite client = toolkit.createComposite(section);
		// Three columns: label, text field and an optional browse button. Fields without a button
		// span two columns so every row fills the width.
		GridLayout layout = FormLayoutFactory.createSectionClientGridLayout(false, 3);
		client.setLayout(layout);
		section.setClient(client);

		createTitleField(toolkit, client, model);
		createVisualIdField(toolkit, client, model);
		createTooltipField(toolkit, client, model);
		createPathField(toolkit, client, model);
	}

	/**
	 * Create icon section
	 * @param toolkit
	 * @param parent
	 * @param model
	 */
	protected void createIconSection(FormToolkit toolkit, Composite parent, Notation model) {
		Section section = toolkit.createSection(parent, Section.DESCRIPTION|Section.TITLE_BAR);
		section.clientVerticalSpacing = 6;
		section.setText(getString("_UI_SectionNotationIconTitle"));
		section.setDescription(getString("_UI_SectionNotationIconDesc"));

		Layout glayout = FormLayoutFactory.createSectionClientGridLayout(false, 1);
		section.setLayout(glayout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		section.setLayoutData(layoutData);

		Composite client = toolkit.createComposite(section);
		// Three columns, matching the general section: label, field and browse button.
		GridLayout layout = FormLayoutFactory.createSectionClientGridLayout(false, 3);
		client.setLayout(layout);
		section.setClient(client);

		createSmallIconField(toolkit, client, model);
		createLargeIconField(toolkit, client, model);
	}
	
	/**
	 * Create semantic section
	 * @param toolkit
	 * @param parent
	 * @param model
	 */
	protected void createSemanticSection(FormToolkit toolkit, Composite parent, Notation model) {
		Section section = toolkit.createSection(parent, Section.DESCRIPTION|Section.TITLE_BAR);
		section.clientVerticalSpacing = 6;
		section.setText(getString("_UI_SectionNotationSemanticTitle"));
		section.setDescription(getString("_UI_SectionNotationSemanticDesc"));

		Layout glayout = FormLayoutFactory.createClearGridLayout(false, 1);
		section.setLayout(glayout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		section.setLayoutData(layoutData);

		Composite client = toolkit.createComposite(section);
		// Two columns: the tree on the left and the button column on the right.
		GridLayout layout = FormLayoutFactory.createSectionClientGridLayout(false, 2);
		client.setLayout(layout);
		section.setClient(client);

		createSemanticViewer(toolkit, client, model.getSemantic());
		createSemanticButtons(toolkit, client);
	}
	
	/**
	 * Create viewer for semantic files
	 * @param toolkit
	 * @param container
	 * @param eList
	 */
	protected void createSemanticViewer(FormToolkit toolkit, Composite container, EList<String> eList) {
		viewer = new TreeViewer(container, SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER);
		// This gives a flat list: no element has children. getElements lets ArrayContentProvider
		// turn the EList (a Collection) into an array.
		viewer.setContentProvider(new ITreeContentProvider() {

			@Override
			public boolean hasChildren(Object element) {
				return false;
			}

			@Override
			public Object getParent(Object element) {
				return null;
			}

			@Override
			public Object[] getElements(Object inputElement) {
				return ArrayContentProvider.getInstance().getElements(inputElement);
			}

			@Override
			public Object[] getChildren(Object parentElement) {
				return null;
			}
		});
		
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Semantic entries are path strings, so they are shown as they are; anything else
				// gets no label.
				if(element instanceof String) {
					return (String) element;
				}
				return null;
			}
		});
		
		tree = viewer.getTree();
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan = 1;
		tree.setLayoutData(gd);
		tree.setHeaderVisible(false);
		tree.setLinesVisible(false);
		
		// The viewer shows the model's own list. After each command the input is set again rather
		// than relying on change notifications.
		viewer.setInput(eList);
	}
	
	/**
	 * Create add, remove and edit buttons for the semantic viewer
	 * @param toolkit
	 * @param parent
	 */
	protected void createSemanticButtons(FormToolkit toolkit, Composite parent) {
		Composite container = toolkit.createComposite(parent);
		GridData gd = new GridData(GridData.FILL_VERTICAL);
		container.setLayoutData(gd);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		container.setLayout(layout);
		
		btnAddSemantic = createButton(container, getString("_UI_BtnAddLabel"), toolkit);
		btnAddSemantic.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addSemantic();
			}
		});
		
		btnRemoveSemantic = createButton(container, getString("_UI_BtnRemoveLabel"), toolkit);
		btnRemoveSemantic.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeSemantic();
			}
		});
		
		// A gap three text lines high separates Edit from Add and Remove.
		createEmptySpace(container, 3, toolkit);
		btnEditSemantic = createButton(container, getString("_UI_BtnEditLabel"), toolkit);
		btnEditSemantic.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				editSemantic();
			}
		});
	}
	
	/**
	 * Add semantic
	 */
	protected void addSemantic() {
		Shell shell = getEditorSite().getShell();
		// With SWT.MULTI, open() returns only the first chosen path; the full set is read from
		// getFileNames below.
		FileDialog dialog = new FileDialog(shell, SWT.SHEET | SWT.MULTI);
		dialog.setFilterExtensions(new String[] { "*.csem" });
		dialog.setText(getString("_UI_NotationSemanticSelectionDialogTitle"));
		String selection = dialog.open();
		if(selection != null) {
			
			String[] selectedFiles = dialog.getFileNames();
			
			// Abort if invalid state
			if(selectedFiles == null) {
				return;
			}

			// Get path without selected files and file separator
			String folder = dialog.getFilterPath();
			// The platform separator is used so the joined path matches the form of getFilterPath.
			String separator = System.getProperty("file.separator");
			
			// Notation resource is needed for path retrieval
			Notation notation = getModel();

			// Get notation resource
			URI notationURI = EcoreUtil.getURI(notation);
			
			// The parent directory of the notation file is the base for all stored relative paths.
			// editSemantic and relativizePath use this same directory, so paths written here
			// resolve back there.
			Path notationPath = Paths.get(notationURI.toFileString()).getParent();
			// Each selected file gets its own AddCommand, so undo removes them one at a time.
			// Files that do not exist on disk are skipped without notice.
			for(String selectedFile : selectedFiles) {
				// Path to file
				String path = TextProcessor.deprocess(folder + separator + selectedFile.strip());
				URI semanticURI = URI.createFileURI(path);
				if(semanticURI.isFile()) {
					// Check whether file exists in file system
					boolean semanticExists = new File(semanticURI.toFileString()).exists();
					if(semanticExists) {
						try {
							// Construct relative path from notation resource path to absolute path of semantic resource to be added
							Path semanticPath = Paths.get(semanticURI.toFileString());
							// The model stores the path relative to the notation file's directory.
							// For example, with the notation at /lib/a/tool.cnot and the semantic
							// file at /lib/b/x.csem, the stored value is "../b/x.csem".
							// Path.relativize throws if the two paths have different roots; that
							// exception ends in the catch below, is logged and the file is not added.
							semanticPath = notationPath.relativize(semanticPath);
							String url = semanticPath.toString();
							// Perform add action
							EditingDomain editingDomain = getEditingDomain();
							if(editingDomain != null) {
								Object owner = getModel();
								EStructuralFeature feature = NotationPackage.eINSTANCE.getNotation_Semantic();
								// Going through the command stack makes the addition undoable and
								// marks the editor dirty.
								editingDomain.getCommandStack().execute(AddCommand.create(editingDomain, owner, feature, url));
								// The input is reset so the tree shows the updated list. The new
								// entry is then selected by its string value, and in a multi-file
								// add the last file added ends up selected.
								viewer.setInput(getModel().getSemantic());
								viewer.setSelection(new StructuredSelection(url));
							}
						}
						catch(Exception e) {
							LibraryPagesPlugin.INSTANCE.log(e);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Remove semantic
	 */
	protected void removeSemantic() {
		EditingDomain editingDomain = getEditingDomain();
		if(editingDomain != null) {
			// The tree is SWT.SINGLE, so there is at most one item. Each item's data is the String
			// element from the semantic list, and RemoveCommand matches on that value. With
			// nothing selected the list is empty.
			TreeItem[] selections = tree.getSelection();
			List<Object> filteredObjects = new ArrayList<>(selections.length);
			for(TreeItem item : selections) {
				filteredObjects.add(item.getData());
			}
			Object owner = getModel();
			EStructuralFeature feature = NotationPackage.eINSTANCE.getNotation_Semantic();
			editingDomain.getCommandStack().execute(RemoveCommand.create(editingDomain, owner, feature, filteredObjects));
			// The input is reset so the tree reflects the list after removal.
			viewer.setInput(getModel().getSemantic());
		}
	}
	
	/**
	 * Determine absolute path of semantic resource(s) and open the resource editor for each one
	 */
	protected void editSemantic() {
		TreeItem[] selections = tree.getSelection();
		for(TreeItem item : selections) {
			String semanticPathString = (String) item.getData();
			
			// Notation resource is needed for path retrieval
			Notation notation = getModel();

			// Get notation resource
			URI notationURI = EcoreUtil.getURI(notation);
			Path notationPath = Paths.get(notationURI.toFileString()).getParent();
			// This is the inverse of addSemantic: the stored relative path is resolved against the
			// notation directory. For example, /lib/a resolved with "../b/x.csem" gives
			// /lib/a/../b/x.csem, which is not normalized but names the same file.
			Path semanticPath = notationPath.resolve(semanticPathString);
			URI semanticURI = URI.createFileURI(semanticPath.toString());
			
			IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			IWorkbenchPage page = workbenchWindow.getActivePage();
			try {
				// Open a new editor on the file
				String editorID = "com.dalrono.library.editor.SemanticEditorID";
				page.openEditor(new URIEditorInput(semanticURI), editorID);
			}
			catch(PartInitException exception) {
				MessageDialog.openError(workbenchWindow.getShell(), getString("_UI_SemanticUnableToLoadResource"), exception.getMessage());
			}
		}
	}
	
	/**
	 * Create vertical free space
	 * 
	 * @param parent
	 *            the parent composite
	 * @param span
	 *            the height of the empty space in lines of text
	 * @param toolkit
	 * @return the empty space Label
	 */
	protected Label createEmptySpace(Composite parent, int span, FormToolkit toolkit) {
		Label label = toolkit.createLabel(parent, null);
		GridData gd = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		// FontData height is in points but is used here as a pixel count. For example, span 3 with
		// a 9 pt font gives a heightHint of 27.
		int fontHeight = (int) label.getFont().getFontData()[0].height;
		gd.horizontalSpan = 1;
		gd.widthHint = 0;
		gd.heightHint = span * fontHeight;
		label.setLayoutData(gd);
		return label;
	}

	/**
	 * Create search term (title) field
	 * @param toolkit
	 * @param client
	 * @param notation
	 */
	private void createTitleField(FormToolkit toolkit, Composite client, Notation notation) {
		Label lblTitle = new Label(client, SWT.NONE);
		lblTitle.setLayoutData(new GridData(SWT.FILL));
		toolkit.adapt(lblTitle, true, true);
		lblTitle.setText(getString("_UI_FieldTitleLabel"));
		txtTitle = new Text(client, SWT.BORDER);
		// Spans two columns because this row has no browse button.
		txtTitle.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		if(notation != null && notation.getTitle() != null) {
			txtTitle.setText(notation.getTitle());
		}
		
		// The listener is attached only after the initial text is set. Filling the field from the
		// model therefore never issues a SetCommand. The same order is kept in every create*Field
		// method.
		txtTitle.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Signal model change
				doEditing(NotationPackage.eINSTANCE.getNotation_Title(), txtTitle.getText());
			}
		});
		
		toolkit.adapt(txtTitle, true, true);
	}

	/**
	 * Create hint field
	 * @param toolkit
	 * @param client
	 * @param notation
	 */
	private void createVisualIdField(FormToolkit toolkit, Composite client, Notation notation) {
		Label lblHint = new Label(client, SWT.NONE);
		lblHint.setLayoutData(new GridData(SWT.FILL));
		toolkit.adapt(lblHint, true, true);
		lblHint.setText(getString("_UI_FieldHintLabel"));
		txtHint = new Text(client, SWT.BORDER);
		txtHint.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		if(notation != null && notation.getHint() != null) {
			txtHint.setText(notation.getHint());
		}
		
		txtHint.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Signal model change
				doEditing(NotationPackage.eINSTANCE.getNotation_Hint(), txtHint.getText());
			}
		});
		
		toolkit.adapt(txtHint, true, true);
	}
	
	/**
	 * Create tooltip field
	 * @param toolkit
	 * @param client
	 * @param notation
	 */
	private void createTooltipField(FormToolkit toolkit, Composite client, Notation notation) {
		Label lblDesc = new Label(client, SWT.NONE);
		lblDesc.setLayoutData(new GridData(SWT.FILL));
		toolkit.adapt(lblDesc, true, true);
		lblDesc.setText(getString("_UI_FieldTooltipLabel"));
		txtTooltip = new Text(client, SWT.MULTI | SWT.WRAP | SWT.BORDER);
		txtTooltip.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		if(notation != null && notation.getTooltip() != null) {
			txtTooltip.setText(notation.getTooltip());
		}
		
		txtTooltip.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Signal model change
				doEditing(NotationPackage.eINSTANCE.getNotation_Tooltip(), txtTooltip.getText());
			}
		});
		
		toolkit.adapt(txtTooltip, true, true);
	}
	
	/**
	 * Create path field
	 * @param toolkit
	 * @param client
	 * @param notation
	 */
	private void createPathField(FormToolkit toolkit, Composite client, Notation notation) {
		Label lblPath = new Label(client, SWT.NONE);
		lblPath.setLayoutData(new GridData(SWT.FILL));
		toolkit.adapt(lblPath, true, true);
		lblPath.setText(getString("_UI_FieldPathLabel"));
		txtPath = new Text(client, SWT.MULTI | SWT.WRAP | SWT.BORDER);
		// Takes one column; the third holds the browse button.
		txtPath.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		if(notation != null && notation.getPath() != null) {
			txtPath.setText(notation.getPath());
		}
		
		txtPath.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Signal model change
				doEditing(NotationPackage.eINSTANCE.getNotation_Path(), txtPath.getText());
			}
		});
		
		Button btnBrowse = createButton(client, getString("_UI_BtnBrowseLabel"), toolkit);
		btnBrowse.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String path = doOpenLibraryPathDialog(txtPath.getText());
				if(path != null) {
					// setText fires the modify listener, so the chosen path reaches the model as a
					// SetCommand.
					txtPath.setText(path);
				}
			}
		});
		
		toolkit.adapt(txtPath, true, true);
	}

	/**
	 * Create small icon field
	 * @param toolkit
	 * @param client
	 * @param notation
	 */
	private void createSmallIconField(FormToolkit toolkit, Composite client, Notation notation) {
		Label lblName = new Label(client, SWT.NONE);
		lblName.setLayoutData(new GridData(SWT.FILL));
		toolkit.adapt(lblName, true, true);
		lblName.setText(getString("_UI_FieldSmallIconLabel"));
		txtSmallIcon = new Text(client, SWT.BORDER);
		txtSmallIcon.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		if(notation != null && notation.getIconSm() != null) {
			txtSmallIcon.setText(notation.getIconSm());
		}
		
		txtSmallIcon.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Signal model change
				doEditing(NotationPackage.eINSTANCE.getNotation_IconSm(), txtSmallIcon.getText());
			}
		});
		
		btnIconSmBrowse = createButton(client, getString("_UI_BtnBrowseLabel"), toolkit);
		btnIconSmBrowse.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String path = doOpenFileDialog(txtSmallIcon.getText());
				
				// Relativize path from notation resource to icon resource
				if(path != null) {
					// Make path relative to notation resource
					path = relativizePath(path);
					// Grab relative path from path; without one the field keeps its value
					if(path != null) {
						txtSmallIcon.setText(path);
					}
				}
			}
		});
		
		toolkit.adapt(txtSmallIcon, true, true);
	}
	
	/**
	 * Make path relative to notation resource
	 * @param originalPath
	 * @return the relative path from the notation resource or, in case of issues with the path operations, null.
	 */
	private String relativizePath(String originalPath) {
		// Notation resource is needed for path retrieval
		Notation notation = getModel();

		// Get notation resource
		URI notationURI = EcoreUtil.getURI(notation);
		
		// Strip resource file name
		Path notationPath = Paths.get(notationURI.toFileString()).getParent();
		// The parent is null when the notation file name has no directory part; no relative path
		// can be built then.
		if(notationPath != null) {
			// Construct original resource path from passed string
			Path newPath = Paths.get(originalPath);
			// Make path relative to notation resource; paths on different roots, such as two
			// Windows drives, have none
			try {
				newPath = notationPath.relativize(newPath);
			}
			catch(IllegalArgumentException e) {
				return null;
			}
			return newPath.toString();
		}
		
		return null;
	}

	/**
	 * Create large icon field
	 * @param toolkit
	 * @param client
	 * @param notation
	 */
	private void createLargeIconField(FormToolkit toolkit, Composite client, Notation notation) {
		Label lblName = new Label(client, SWT.NONE);
		lblName.setLayoutData(new GridData(SWT.FILL));
		toolkit.adapt(lblName, true, true);
		lblName.setText(getString("_UI_FieldLargeIconLabel"));
		txtLargeIcon = new Text(client, SWT.BORDER);
		txtLargeIcon.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		if(notation != null && notation.getIconLg() != null) {
			txtLargeIcon.setText(notation.getIconLg());
		}
		
		txtLargeIcon.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Signal model change
				doEditing(NotationPackage.eINSTANCE.getNotation_IconLg(), txtLargeIcon.getText());
			}
		});
		
		btnIconLgBrowse = createButton(client, getString("_UI_BtnBrowseLabel"), toolkit);
		btnIconLgBrowse.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String path = doOpenFileDialog(txtLargeIcon.getText());
				
				// Relativize path from notation resource to icon resource
				if(path != null) {
					// Stored relative to the notation directory, as for the small icon.
					path = relativizePath(path);
					// Triggers the modify listener, which records the new path in the model.
					if(path != null) {
						txtLargeIcon.setText(path);
					}
				}
			}
		});
		
		toolkit.adapt(txtLargeIcon, true, true);
	}
	
	/**
	 * Create and configure a button
	 * @param parent
	 * @param label
	 * @param toolkit
	 * @return the created button
	 */
	protected Button createButton(Composite parent, String label, FormToolkit toolkit) {
		Button button = toolkit.createButton(parent, label, SWT.PUSH);
		GridData gd = new GridData(SWT.FILL);
		button.setLayoutData(gd);
		// The dialog font must be set before the PixelConverter is created, because the converter
		// measures the button's current font.
		button.setFont(JFaceResources.getDialogFont());
		PixelConverter converter = new PixelConverter(button);
		int widthHint = converter.convertHorizontalDLUsToPixels(IDialogConstants.BUTTON_WIDTH);
		// The width is the larger of the standard dialog button width and the label's preferred
		// width. For example, if the converted minimum is 107 px and the label needs 80 px, the
		// hint is 107; a 130 px label keeps 130.
		gd.widthHint = Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
		return button;
	}

	/**
	 * Open tool path selection dialog
	 * @param value default value
	 * @return the path selected by the user or <code>null</code>, if the user cancelled the dialog
	 */
	protected String doOpenLibraryPathDialog(String value) {
		ToolPathDialog dialog = new ToolPathDialog(this.getSite().getShell());
		dialog.setInitialSelection(value);
		int returnCode = dialog.open();
		// Any result other than CANCEL reads the dialog result, and only the first entry is used.
		if(returnCode != Window.CANCEL) {
			Object[] result = dialog.getResult();
			Object selectedPath = result[0];
			return selectedPath != null ? selectedPath.toString() : null;
		}
		return null;
	}

	/**
	 * Open file selection dialog
	 * @param value default value
	 * @return the path selected by the user or <code>null</code>, if the user cancelled the dialog
	 */
	protected String doOpenFileDialog(String value) {
		// open() returns the absolute path of the chosen file, or null when cancelled.
		FileDialog dialog = new FileDialog(this.getSite().getShell());
		if(value != null) {
			dialog.setFileName(value);
		}
		return dialog.open();
	}

	/**
	 * Generate an edit action for model changes.
	 * @param feature the feature that is to be changed
	 * @param value the new value of the feature
	 */
	protected void doEditing(EStructuralFeature feature, Object value) {
		// Edits made while update() is filling the fields come from the model, not the user. They
		// are dropped so they do not become undoable commands.
		if(updateMode)
			return;

		Object input = this.getModel();
		if(input != null) {
			try {
				EditingDomain editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(input);
				if(editingDomain != null) {
					editingDomain.getCommandStack().execute(SetCommand.create(editingDomain, input, feature, value));
				}
			}
			catch(Exception e) {
				LibraryPagesPlugin.INSTANCE.log(e);
			}
		}
	}

	/**
	 * Retrieve {@link EditingDomain} for this page form
	 * @return the editing domain or <code>null</code>, if no model exists
	 */
	protected EditingDomain getEditingDomain() {
		return AdapterFactoryEditingDomain.getEditingDomainFor(getModel());
	}
	
	@Override
	public Notation getModel() {
		Resource resource = getResource();
		// This assumes the notation resource's first root object is a Notation. An empty contents
		// list throws rather than returning null.
		return resource != null ? (Notation) resource.getContents().get(0) : null;
	}

	/**
	 * Retrieve current model resource
	 * @return a model resource or <code>null</code>
	 */
	private Resource getResource() {
		PageInputProxy editorInput = (PageInputProxy) this.getEditorInput();
		EditingDomain editingDomain = editorInput.getEditingDomain();
		ResourceSet resourceSet = editingDomain.getResourceSet();
		// This assumes the editor input is a PageInputProxy and that the notation resource is the
		// first resource in the editing domain's resource set.
		return resourceSet.getResources().get(0);
	}

	/**
	 * Set UI field values
	 * 
	 * @param model
	 */
	private void update(Notation model) {
		// Programmatic setText fires the ModifyListeners, which call doEditing. The flag makes
		// doEditing return early, so reloading the fields does not push SetCommands onto the
		// command stack or mark the editor dirty.
		updateMode = true;
		if(txtTitle != null && model != null && model.getTitle() != null) {
			txtTitle.setText(model.getTitle());
		}
		
		if(txtHint != null && model != null && model.getHint() != null) {
			txtHint.setText(model.getHint());
		}
		
		if(txtTooltip != null && model != null && model.getTooltip() != null) {
			txtTooltip.setText(model.getTooltip());
		}
		
		if(txtPath != null && model != null && model.getPath() != null) {
			txtPath.setText(model.getPath());
		}
		
		if(txtSmallIcon != null && model != null && model.getIconSm() != null) {
			txtSmallIcon.setText(model.getIconSm());
		}
		
		if(txtLargeIcon != null && model != null && model.getIconLg() != null) {
			txtLargeIcon.setText(model.getIconLg());
		}
		
		if(viewer != null && model != null && model.getSemantic() != null) {
			viewer.setInput(model.getSemantic());
		}
		updateMode = false;
	}
	
	public void refresh() {
		Resource resource = getResource();
		if(resource != null) {
			try {
				// Unloading discards the in-memory model, including unsaved edits, and loading
				// rereads it from the resource URI. The root object afterwards is a new instance,
				// which is why it is passed to update() explicitly. update() only runs if the load
				// succeeds.
				resource.unload();
				resource.load(Collections.emptyMap());
				update((Notation) resource.getContents().get(0));
			}
			catch(IOException e) {
				LibraryPagesPlugin.INSTANCE.log(e);
			}
		}
	}
}

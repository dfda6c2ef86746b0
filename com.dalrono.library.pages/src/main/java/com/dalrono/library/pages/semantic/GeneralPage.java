package com.dalrono.library.pages.semantic;

import com.dalrono.library.model.semantic.Semantic;
import com.dalrono.library.model.semantic.SemanticPackage;
import com.dalrono.library.pages.LibraryPage;
import com.dalrono.library.pages.LibraryPagesPlugin;
import com.dalrono.library.pages.LibraryPagesPluginImages;
import com.dalrono.library.pages.PageInputProxy;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.PixelConverter;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.osgi.util.TextProcessor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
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
 * Form page for the main editor, showing/editing primary working view of
 * resource.
 * 
 */
public class GeneralPage extends LibraryPage {
	/**
	 * Text field for Title.
	 */
	private Text txtTitle;

	/**
	 * Text field for Description.
	 */
	private Text txtDesc;

	/**
	 * Text field for Icon.
	 */
	private Text txtIcon;

	/**
	 * Button to launch FileBrowse dialog.
	 */
	private Button btnIconBrowse;

	/**
	 * Tree element for (multiple) Semantic Super Types.
	 */
	private Tree tree;

	/**
	 * Viewers for Tree elements.
	 */
	private TreeViewer viewer;

	/**
	 * Toggles whether the Semantic is abstract.
	 */
	private Action abstractAction;

	/**
	 * Adapter used to update the {@link GeneralPage} when an Semantic's
	 * 'isAbstract' value changes
	 */
	private EContentAdapter abstractChangeAdapter = new EContentAdapter() {
		@Override
		public void notifyChanged(Notification notification) {
			Object feature = notification.getFeature();
			// An EContentAdapter is told of every change on the model and its contents. Only
			// changes to the abstraction feature should update the view; title, description, icon
			// and supertype edits pass through untouched.
			if (SemanticPackage.eINSTANCE.getSemantic_Abstraction().equals(feature)) {
				Boolean abstraction = (Boolean) notification.getNewValue();
				// The new value is unboxed here, so the abstraction feature must report a Boolean.
				// Because this runs on every model notification, undo and redo through the command
				// stack also keep the toolbar and icon controls in step.
				updateAbstractionView(abstraction);
			}
		}
	};

	/**
	 * Creates the {@link GeneralPage}
	 */
	public GeneralPage() {
		super("semantic_general", LibraryPagesPlugin.INSTANCE.getString("_UI_SemanticGeneralPageTitle")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Creates the page for the given editor.
	 * 
	 * @param editor The parent {@link FormEditor}.
	 */
	public GeneralPage(FormEditor editor) {
		super(editor, "semantic_general", LibraryPagesPlugin.INSTANCE.getString("_UI_SemanticGeneralPageTitle")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Sets up the Form with Sections, Fields, and any customized attributes.
	 * 
	 * @param managedForm The {@link IManagedForm}.
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		ScrolledForm form = managedForm.getForm();
		form.setText(getString("_UI_SemanticGeneralPageTitle")); //$NON-NLS-1$
		form.setImage(ExtendedImageRegistry.INSTANCE
				.getImage(LibraryPagesPlugin.INSTANCE.getImage("full/obj16/settings.png"))); //$NON-NLS-1$
		fillBody(toolkit, managedForm);
	}

	/**
	 * Creates content of the form to display content model as declared in
	 * ".csem" files.
	 * 
	 * @param toolkit     The attached {@link FormToolkit}.
	 * @param managedForm The attached {@link IManagedForm}.
	 */
	protected void fillBody(FormToolkit toolkit, IManagedForm managedForm) {
		Semantic model = getModel();
		Composite body = managedForm.getForm().getBody();
		body.setLayout(FormLayoutFactory.createClearGridLayout(true, 2));

		// Populate left form
		Composite left = toolkit.createComposite(body);
		GridLayout layout = FormLayoutFactory.createSectionClientGridLayout(false, 1);
		// 30 pixels of vertical space separate the general and icon sections.
		layout.verticalSpacing = 30;
		left.setLayout(layout);
		left.setLayoutData(new GridData(GridData.FILL_BOTH));
		createGeneralSection(toolkit, left, model);
		createIconSection(toolkit, left, model);

		// Populate right form
		Composite right = toolkit.createComposite(body);
		right.setLayout(FormLayoutFactory.createSectionClientGridLayout(false, 1));
		right.setLayoutData(new GridData(GridData.FILL_BOTH));
		createSuperTypeSection(toolkit, right, model);

		// Default UI/listener toggle
		updateAbstractionView(model.isAbstraction());
		if (model != null) { // Just being safe
			// The adapter is attached only after the first sync above, and dispose removes it
			// again. Without that removal the model would keep calling into disposed widgets.
			model.eAdapters().add(abstractChangeAdapter);
		}
	}

	/**
	 * Creates content of the form to display Supertype data. Allowed actions are
	 * (add, remove, and edit) Supertype elements.
	 * 
	 * @param toolkit The attached {@link FormToolkit}.
	 * @param parent  Attached {@link Composite} parent.
	 * @param model   The {@link Semantic} model attached to the resource.
	 */
	protected void createSuperTypeSection(FormToolkit toolkit, Composite parent, Semantic model) {
		Section section = toolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION);
		section.clientVerticalSpacing = 6;
		section.setText(getString("_UI_SectionSemanticSuperTypeTitle"));
		section.setDescription(getString("_UI_SectionSemanticSuperTypeDesc")); //$NON-NLS-1$
		section.setLayout(FormLayoutFactory.createClearGridLayout(false, 1));
		section.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Create section client
		Composite client = toolkit.createComposite(section);
		client.setLayout(FormLayoutFactory.createSectionClientGridLayout(false, 2));
		section.setClient(client);
		// The viewer shows the model's supertype list itself, which the buttons created next add
		// to and remove from.
		createSuperTypeViewer(toolkit, client, model.getSupertype());
		createSuperTypeButtons(toolkit, client);
	}

	/**
	 * Creates the {@link Tree} and {@link TreeViewer} for displaying Supertype
	 * data.
	 * 
	 * @param toolkit   The attached {@link FormToolkit}.
	 * @param container The attached {@link Composite} container.
	 * @param eList     Used to pass the data elements to the {@link TreeViewer}
	 */
	protected void createSuperTypeViewer(FormToolkit toolkit, Composite container, EList<String> eList) {
		// SWT.SINGLE keeps the selection to at most one item. The remove and edit loops therefore
		// handle zero or one entry.
		viewer = new TreeViewer(container, SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER);
		viewer.setContentProvider(new ITreeContentProvider() {
			public boolean hasChildren(Object element) {
				// Disable children
				return false;
			}

			public Object getParent(Object element) {
				// Disable parents
				return null;
			}

			public Object[] getElements(Object inputElement) {
				// Use default(stock)
				return ArrayContentProvider.getInstance().getElements(inputElement);
			}

			public Object[] getChildren(Object parentElement) {
				// Disable children
				return null;
			}
		});
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof String) {
					return (String) element; // Keep it simple
				}
				// Only String elements get a label; any other element shows as empty text.
				return null; // Default value
			}
		});
		tree = viewer.getTree();
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan = 1;
		tree.setLayoutData(gd);
		tree.setHeaderVisible(false);
		tree.setLinesVisible(false);
		// The live supertype EList is the input; getElements turns it into the rows shown.
		viewer.setInput(eList);
	}

	/**
	 * Creates the Supertype button set.
	 * 
	 * @param toolkit The attached {@link FormToolkit}.
	 * @param parent  The attached parent {@link Composite} component.
	 */
	protected void createSuperTypeButtons(FormToolkit toolkit, Composite parent) {
		Composite container = toolkit.createComposite(parent);
		GridData gd = new GridData(GridData.FILL_VERTICAL);
		container.setLayoutData(gd);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		container.setLayout(layout);

		// Create/Populate Button
		Button btnAddSuperType = createButton(container, getString("_UI_BtnAddLabel"), toolkit);
		btnAddSuperType.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addSuperType();
			}
		});

		// Remove Button
		Button btnRemoveSuperType = createButton(container, getString("_UI_BtnRemoveLabel"), toolkit);
		btnRemoveSuperType.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeSuperType();
			}
		});

		// Insert empty space
		createEmptySpace(container, 3, toolkit);

		// Edit button
		Button btnEditSuperType = createButton(container, getString("_UI_BtnEditLabel"), toolkit);
		btnEditSuperType.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				editSuperType();
			}
		});
	}

	/**
	 * Adds a new Supertype element offered via {@link FileDialog}.
	 */
	protected void addSuperType() {
		// SWT.MULTI lets several .csem files be added in one pass; each one is checked and added
		// on its own.
		FileDialog dialog = new FileDialog(getEditorSite().getShell(), SWT.SHEET | SWT.MULTI);
		dialog.setFilterExtensions(new String[] { "*.csem" }); // Only allow circuit semantic types
		dialog.setText(getString("_UI_SemanticSuperTypeSelectionDialogTitle"));
		// Returns null when the dialog is cancelled, and nothing is added.
		String selection = dialog.open();
		if (selection != null) {
			String[] selectedFiles = dialog.getFileNames();
			if (selectedFiles != null) {
				String folder = dialog.getFilterPath();
				String separator = System.getProperty("file.separator");
				Semantic semantic = getModel();
				URI semanticURI = EcoreUtil.getURI(semantic);
				// The model's resource must have a file URI. Its parent folder is the base that
				// every stored supertype path is relative to.
				Path semanticFolder = Paths.get(semanticURI.toFileString()).getParent(); // Current semantic
				for (String selectedFile : selectedFiles) {
					// getFileNames returns names relative to getFilterPath, hence the join.
					// deprocess strips any bidirectional markers that TextProcessor may have added
					// to the displayed path.
					String path = TextProcessor.deprocess(folder + separator + selectedFile.strip());
					URI superTypeURI = URI.createFileURI(path);
					if (superTypeURI.isFile()) {
						// Make sure the supertype doesn't become a subtype
						if (!semanticURI.toFileString().equalsIgnoreCase(superTypeURI.toFileString())) {
							boolean superTypeExists = (new File(superTypeURI.toFileString())).exists();
							if (superTypeExists) { // Check for the supertype in the filesystem
								try {
									// Convert source to target relative semantic
									Path semanticPath = Paths.get(superTypeURI.toFileString());
									// Supertypes are stored relative to the folder of the current
									// semantic. For example, /lib/a/x.csem with a supertype at
									// /lib/b/y.csem stores "../b/y.csem". Paths on different
									// roots, such as two Windows drives, make relativize throw;
									// the catch below then logs and skips that file.
									semanticPath = semanticFolder.relativize(semanticPath);
									String url = semanticPath.toString();
									EditingDomain editingDomain = getEditingDomain(semantic);
									if (editingDomain != null) {
										Object owner = getModel();
										EStructuralFeature feature = SemanticPackage.eINSTANCE.getSemantic_Supertype();
										// The add goes through the command stack so it can be
										// undone and so the editor is marked dirty.
										editingDomain.getCommandStack()
												.execute(AddCommand.create(editingDomain, owner, feature, url));
										// The viewer does not observe the EList, so resetting the
										// input is what makes the new entry appear.
										viewer.setInput(getModel().getSupertype()); // Update view
										// With several files selected, each pass moves the
										// selection, so the last one added ends up selected.
										viewer.setSelection(new StructuredSelection(url)); // Anchor selection
									}
								} catch (Exception ex) { // Just being safe
									LibraryPagesPlugin.INSTANCE.log(ex);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Removes all selected SuperType elements.
	 */
	protected void removeSuperType() {
		Semantic semantic = getModel();
		EditingDomain editingDomain = getEditingDomain(semantic);
		if (editingDomain != null) {
			TreeItem[] selections = tree.getSelection();
			// Each tree item's data is the supertype path string that the content provider
			// supplied.
			List<Object> filteredObjects = new ArrayList<Object>(selections.length);
			for (TreeItem item : selections) {
				filteredObjects.add(item.getData());
			}
			Object owner = getModel();
			EStructuralFeature feature = SemanticPackage.eINSTANCE.getSemantic_Supertype();
			// If nothing is selected, the list is empty and the command cannot execute, so the
			// stack leaves the model unchanged.
			editingDomain.getCommandStack().execute(RemoveCommand.create(editingDomain, owner, feature, filteredObjects));
			viewer.setInput(semantic.getSupertype());
		}
	}

	/**
	 * Opens the selected Supertype as a new Editor.
	 */
	protected void editSuperType() {
		TreeItem[] selections = tree.getSelection();
		for (TreeItem item : selections) {
			String superTypePathString = (String) item.getData();
			Semantic semantic = getModel();
			URI semanticURI = EcoreUtil.getURI(semantic);
			// Paths
			Path semanticFolder = Paths.get(semanticURI.toFileString()).getParent();
			// Reverses the relativize in addSuperType. "../b/y.csem" resolved against /lib/a gives
			// /lib/a/../b/y.csem, which is not normalized, but the file system still follows the
			// "..".
			Path superTypePath = semanticFolder.resolve(superTypePathString);
			// URI
			URI superTypeURI = URI.createFileURI(superTypePath.toString());
			// Open New Editor
			IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			IWorkbenchPage page = workbenchWindow.getActivePage();
			try {
				// This ID must match the ID of the registered semantic editor, or openEditor fails
				// with PartInitException.
				String editorID = "com.dalrono.library.editor.SemanticEditorID";
				page.openEditor(new URIEditorInput(superTypeURI), editorID);
			} catch (PartInitException exception) {
				// Each failing selection gets its own error dialog; any other selected items are
				// still tried.
				MessageDialog.openError(workbenchWindow.getShell(), getString("_UI_SemanticUnableToLoadResource"),
						exception.getMessage());
			}
		}
	}

	/**
	 * Creates general meta information editor section.
	 * 
	 * @param toolkit The attached {@link FormToolkit}.
	 * @param parent  Attached {@link Composite} parent.
	 * @param model   The {@link Semantic} model attached to resource.
	 */
	protected void createGeneralSection(FormToolkit toolkit, Composite parent, Semantic model) {
		Section section = toolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION);
		section.clientVerticalSpacing = 6;
		section.setText(getString("_UI_SectionSemanticMetaTitle")); //$NON-NLS-1$
		section.setDescription(getString("_UI_SectionSemanticMetaDesc")); //$NON-NLS-1$
		section.setLayout(FormLayoutFactory.createClearGridLayout(false, 1));
		section.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Create section client
		Composite client = toolkit.createComposite(section);
		GridLayout layout = FormLayoutFactory.createSectionClientGridLayout(false, 2);
		layout.verticalSpacing = 10;
		client.setLayout(layout);
		section.setClient(client);

		// Create Title field
		createTitleField(toolkit, client, model);

		// Create Description field
		createDescriptionField(toolkit, client, model);

		// Create General toolbar
		createGeneralToolbar(section, model.isAbstraction());
	}

	/**
	 * Creates Icon editor section.
	 * 
	 * @param toolkit The attached {@link FormToolkit}.
	 * @param parent  Attached {@link Composite} parent.
	 * @param model   The {@link Semantic} model attached to resource.
	 */
	protected void createIconSection(FormToolkit toolkit, Composite parent, Semantic model) {
		Section section = toolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION);
		section.clientVerticalSpacing = 6;
		section.setText(getString("_UI_SectionSemanticIconTitle")); //$NON-NLS-1$
		section.setDescription(getString("_UI_SectionSemanticIconDesc")); //$NON-NLS-1$
		section.setLayout(FormLayoutFactory.createClearGridLayout(false, 1));
		section.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Create section client
		Composite client = toolkit.createComposite(section);
		client.setLayout(FormLayoutFactory.createSectionClientGridLayout(false, 2));
		section.setClient(client);

		// Create Icon field
		createIconField(toolkit, client, model);
	}

	/**
	 * Creates and initializes the {@link Text}/{@link Label} element for the
	 * Title.
	 * 
	 * @param toolkit The attached {@link FormToolkit}.
	 * @param client  The Section client {@link Composite}.
	 * @param model   The {@link Semantic} model attached to resource.
	 */
	protected void createTitleField(FormToolkit toolkit, Composite client, Semantic model) {
		// Label
		Label lblTitle = new Label(client, SWT.NONE);
		lblTitle.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_CENTER));
		toolkit.adapt(lblTitle, true, true);
		lblTitle.setText(getString("_UI_FieldTitleLabel"));

		// Text
		txtTitle = new Text(client, SWT.BORDER);
		txtTitle.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		if (model != null && model.getTitle() != null) {
			// The text is filled before the modify listener is added. Adding the listener first
			// would issue a SetCommand on load and mark the editor dirty.
			txtTitle.setText(model.getTitle());
		}
		txtTitle.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				doEditing(SemanticPackage.eINSTANCE.getSemantic_Title(), txtTitle.getText());
			}
		});
		toolkit.adapt(txtTitle, true, true);
	}

	/**
	 * Creates and initializes the {@link Text}/{@link Label} element for the
	 * Description.
	 * 
	 * @param toolkit The attached {@link FormToolkit}.
	 * @param client  The Section client {@link Composite}.
	 * @param model   The {@link Semantic} model attached to resource.
	 */
	protected void createDescriptionField(FormToolkit toolkit, Composite client, Semantic model) {
		// Label
		Label lblDesc = new Label(client, SWT.NONE);
		lblDesc.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_CENTER));
		toolkit.adapt(lblDesc, true, true);
		lblDesc.setText(getString("_UI_FieldDescLabel"));

		// Text
		txtDesc = new Text(client, SWT.BORDER);
		final GridData gdTxtDesc = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		// Reserves five text lines. For example, a line height of 15 px gives a height hint of 75
		// px.
		gdTxtDesc.heightHint = 5 * txtDesc.getLineHeight();
		txtDesc.setLayoutData(gdTxtDesc);
		if (model != null && model.getDescription() != null) {
			txtDesc.setText(model.getDescription());
		}
		txtDesc.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				doEditing(SemanticPackage.eINSTANCE.getSemantic_Description(), txtDesc.getText());
			}
		});
		toolkit.adapt(txtDesc, true, true);
	}

	/**
	 * Creates the General section toolbar component for the Section element.
	 * 
	 * @param section    The general {@link Section} component.
	 * @param isAbstract The isAbstract indicator.
	 */
	protected void createGeneralToolbar(Section section, boolean isAbstract) {
		ToolBarManager toolBarManager = new ToolBarManager(SWT.FLAT);
		ToolBar toolbar = toolBarManager.createControl(section);
		final Cursor handCursor = Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND);
		toolbar.setCursor(handCursor);
		// The label names the state a click switches to: an abstract semantic offers the
		// "concrete" label, and the reverse.
		abstractAction = new Action(getString(isAbstract ? "_UI_ActionConcreteLabel" : "_UI_ActionAbstractLabel"),
				Action.AS_CHECK_BOX) {
			@Override
			public void run() {
				// For an AS_CHECK_BOX action the checked state has already been toggled when run
				// is called. That state is the value written to the model.
				boolean checked = isChecked();
				// The model change comes back through abstractChangeAdapter, which then updates
				// the label, image and icon controls.
				doEditing(SemanticPackage.eINSTANCE.getSemantic_Abstraction(), checked);
			}
		};
		abstractAction.setImageDescriptor(isAbstract ? LibraryPagesPluginImages.DESC_CHECKBOX_ACTIVE
				: LibraryPagesPluginImages.DESC_CHECKBOX_INACTIVE);
		toolBarManager.add(abstractAction);
		toolBarManager.update(true);
		section.setTextClient(toolbar);
	}

	/**
	 * Toggles the Icon-related UI elements based on whether the related Semantic is
	 * abstract.
	 * 
	 * @param isAbstract Boolean indicator representing whether Semantic resources
	 *                   is abstract.
	 */
	private void updateAbstractionView(boolean isAbstract) {
		// Update UI elements
		abstractAction.setChecked(isAbstract);
		if (isAbstract) {
			abstractAction.setImageDescriptor(LibraryPagesPluginImages.DESC_CHECKBOX_ACTIVE);
			abstractAction.setText(getString("_UI_ActionConcreteLabel"));
			txtIcon.setEnabled(false);
			btnIconBrowse.setEnabled(false);
		} else {
			abstractAction.setImageDescriptor(LibraryPagesPluginImages.DESC_CHECKBOX_INACTIVE);
			abstractAction.setText(getString("_UI_ActionAbstractLabel"));
			txtIcon.setEnabled(true);
			btnIconBrowse.setEnabled(true);
		}
	}

	/**
	 * Creates and initializes the {@link Text}/{@link Button} element for the Icon.
	 * 
	 * @param toolkit The attached {@link FormToolkit}.
	 * @param client  The Section client {@link Composite}.
	 * @param model   The {@link Semantic} model attached to resource.
	 */
	private void createIconField(FormToolkit toolkit, Composite client, Semantic model) {
		// Create Text field to display icon path
		txtIcon = new Text(client, SWT.BORDER);
		txtIcon.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		if (model != null && model.getIcon() != null) {
			txtIcon.setText(model.getIcon());
		}
		// The icon path cannot be typed, so it changes only through the browse button. Every
		// setText fires the listener below and writes the icon through a SetCommand.
		txtIcon.setEditable(false);
		txtIcon.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				doEditing(SemanticPackage.eINSTANCE.getSemantic_Icon(), txtIcon.getText());
			}
		});

		// Create Button
		btnIconBrowse = createButton(client, getString("_UI_BtnBrowseLabel"), toolkit);
		btnIconBrowse.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String path = doOpenFileDialog(txtIcon.getText(),
						new String[] { "*.png", "*.jpeg", "*.jpg", "*.gif", "*.tiff", "*.bmp", "*.webp" });
				// Without a usable file, such as when the dialog is cancelled, the icon is kept
				if (path != null) {
					txtIcon.setText(path);
				}
			}
		});

		// Adapt text field
		toolkit.adapt(txtIcon, true, true);
	}

	/**
	 * Creates the {@link Button} element with typical defaults used for each
	 * button.
	 * 
	 * @param parent The attached {@link Composite} parent.
	 * @param label  The {@link Button} element label.
	 * @param toolkit The attached {@link FormToolkit}.
	 * @return A {@link Button} element.
	 */
	protected Button createButton(Composite parent, String label, FormToolkit toolkit) {
		Button button;
		if (toolkit != null) {
			button = toolkit.createButton(parent, label, SWT.PUSH);
		} else {
			button = new Button(parent, SWT.PUSH);
			button.setText(label);
		}
		GridData gd = new GridData();
		button.setLayoutData(gd);
		// The dialog font is set before measuring, so the converter and computeSize both use it.
		button.setFont(JFaceResources.getDialogFont());
		PixelConverter converter = new PixelConverter(button);
		final int widthHint = converter.convertHorizontalDLUsToPixels(IDialogConstants.BUTTON_WIDTH);
		// The button is at least the standard dialog button width, or wider if its label needs
		// more room. For example, if BUTTON_WIDTH is 61 DLUs and the average character width is 7
		// px, the minimum is (61 × 7 + 2) / 4 = 107 px.
		gd.widthHint = Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
		return button;
	}

	/**
	 * Creates empty space of given span below the parent {@link Composite}.
	 *
	 * @param parent  The attached {@link Composite} parent.
	 * @param span    How large the space should be, where 0 is the lowest possible
	 *                value.
	 * @param toolkit The attached {@link FormToolkit}.
	 * @return The {@link Label} representing the empty space.
	 */
	protected Label createEmptySpace(Composite parent, int span, FormToolkit toolkit) {
		final Label label = toolkit.createLabel(parent, null);
		final GridData gd = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		// The first FontData height is in points but is used directly as pixels. For example, span
		// 3 with a 9 pt font gives a 27 px spacer.
		final int fontHeight = (int) (label.getFont().getFontData()[0].height);
		gd.horizontalSpan = 1;
		// A zero width hint keeps the spacer from widening the button column.
		gd.widthHint = 0;
		gd.heightHint = span * fontHeight;
		label.setLayoutData(gd);
		return label;
	}

	/**
	 * Triggered dialog for opening a window with icon file options.
	 * 
	 * @param value           The {@link Text} field value.
	 * @param fileExtensions  An array of filter extensions for {@link FileDialog}.
	 * @return Relative path to selected file or null if no file is selected.
	 */
	protected String doOpenFileDialog(String value, String[] fileExtensions) {
		FileDialog dialog = new FileDialog(getSite().getShell());
		dialog.setFilterExtensions(fileExtensions);
		if (value != null) {
			// The dialog opens with the current relative icon path as its file name.
			dialog.setFileName(value);
		}
		String selection = dialog.open();
		if (selection != null) {
			String[] selectedFiles = dialog.getFileNames();
			if (selectedFiles != null) {
				String folder = dialog.getFilterPath();
				String separator = System.getProperty("file.separator");
				Semantic semantic = getModel();
				URI semanticURI = EcoreUtil.getURI(semantic);
				Path semanticFolder = Paths.get(semanticURI.toFileString()).getParent();
				// Handle only the first element
				String path = TextProcessor.deprocess(folder + separator + selectedFiles[0].strip());
				URI iconURI = URI.createFileURI(path);
				if (iconURI.isFile()) {
					// Make sure the selected file isn't the semantic resource itself
					if (!semanticURI.toFileString().equalsIgnoreCase(iconURI.toFileString())) {
						boolean iconExists = (new File(iconURI.toFileString())).exists();
						if (iconExists) {
							try {
								// Convert source to target relative semantic (resource)
								Path iconPath = Paths.get(iconURI.toFileString());
								iconPath = semanticFolder.relativize(iconPath);
								// Returned relative to the semantic's folder, matching how
								// supertype paths are stored.
								return iconPath.toString();
							} catch (Exception ex) { // Just being safe
								return null;
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Executes an {@link EStructuralFeature} on the editing domain.
	 * 
	 * @param feature The {@link EStructuralFeature} representing the model
	 *                value.
	 * @param value   The new value.
	 */
	protected void doEditing(EStructuralFeature feature, Object value) {
		try {
			Object input = getModel();
			EditingDomain editingDomain = getEditingDomain(input);
			// Without an editing domain the edit is dropped and nothing is written.
			if (editingDomain != null)
				editingDomain.getCommandStack().execute(SetCommand.create(editingDomain, input, feature, value));
		} catch (Exception ex) {
			// Failures are logged rather than thrown, so the modify listeners and actions that
			// call this never throw into the SWT event loop.
			LibraryPagesPlugin.INSTANCE.log(ex);
		}
	}

	/**
	 * Returns the editing domain set up for the current editor.
	 * 
	 * @param input The input object for the Editor.
	 * @return The {@link EditingDomain}.
	 */
	protected EditingDomain getEditingDomain(Object input) {
		EditingDomain editingDomain = null;
		if (input != null)
			editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(input);
		return editingDomain;

	}

	/**
	 * Returns {@link Semantic} model.
	 * 
	 * @return {@link Semantic} model.
	 */
	@Override
	public Semantic getModel() {
		PageInputProxy editorInput = (PageInputProxy) getEditorInput();
		EditingDomain editingDomain = editorInput.getEditingDomain();
		ResourceSet resourceSet = editingDomain.getResourceSet();
		// Assumes the first resource holds a Semantic as its first root object. An empty resource
		// set, empty contents or a different root type throws here.
		return (Semantic) resourceSet.getResources().get(0).getContents().get(0);
	}

	/**
	 * Disposes the page and detaches the abstraction adapter from the model.
	 */
	@Override
	public void dispose() {
		super.dispose();
		// Detach the adapter
		Semantic model = getModel();
		if (model != null) {
			model.eAdapters().remove(abstractChangeAdapter);
		}
	}
}

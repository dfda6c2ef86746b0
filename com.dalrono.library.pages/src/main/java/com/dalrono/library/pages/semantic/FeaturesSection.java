/*
 * Shows the features of the page's Semantic model in a tree inside a form section, with a search
 * box, add, remove, up and down buttons, a sort toggle in the title bar, a context menu and drag
 * and drop. Edits are built as EMF commands and run on the model's editing domain command stack.
 * The search text and the sort toggle together decide, in updateDndStatus, whether drags may
 * start, and typing a keyword also disables the buttons. Construction order matters: the tree
 * viewer and search box exist before the toolbar, because the sort action wraps the viewer and
 * updateDndStatus reads both txtSearch and sortAction. Tree selections are forwarded to the
 * managed form.
 */
package com.dalrono.library.pages.semantic;

import com.dalrono.library.model.semantic.Feature;
import com.dalrono.library.model.semantic.Semantic;
import com.dalrono.library.model.semantic.SemanticFactory;
import com.dalrono.library.model.semantic.SemanticPackage;
import com.dalrono.library.pages.LibraryPage;
import com.dalrono.library.pages.LibraryPagesPlugin;
import com.dalrono.library.pages.actions.SortAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.command.MoveCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.ui.dnd.EditingDomainViewerDropAdapter;
import org.eclipse.emf.edit.ui.dnd.LocalTransfer;
import org.eclipse.emf.edit.ui.dnd.ViewerDragAdapter;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.PixelConverter;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.Transfer;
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.dialogs.ListDialog;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Registered with the sort action as its property listener (the `this` passed to SortAction), so
 * toggling sort can recompute the drag state.
 */
public class FeaturesSection extends SectionPart implements IPropertyChangeListener {

	private Tree tree;
	private LibraryPage page;
	
	private Button btnAdd;
	private Button btnRemove;
	private Button btnUp;
	private Button btnDown;
	private TreeViewer viewer;
	private Text txtSearch;
	/**
	 * Read by the drag adapter on each drag start and written only by updateDndStatus.
	 */
	private boolean dndEnabled;
	private SortAction sortAction;

	public FeaturesSection(LibraryPage page, Composite parent, FormToolkit toolkit) {
		super(parent, toolkit, Section.DESCRIPTION | Section.TITLE_BAR | Section.EXPANDED);
		this.page = page;
		// Runs after page is assigned, because building the viewer looks up the editing domain
		// through page.getModel().
		createClient(getSection(), toolkit);
	}

	private void createClient(Section section, FormToolkit toolkit) {
		section.setText(getString("_UI_SectionFeaturesTitle"));
		section.setDescription(getString("_UI_SectionFeaturesDesc"));
		Composite container = toolkit.createComposite(section);
		container.setLayout(FormLayoutFactory.createSectionClientGridLayout(false, 2));
		section.setClient(container);
		createMainControl(container, toolkit);
		createButtons(container, toolkit);
		// Must come after createMainControl: the sort action needs viewer, and the updateDndStatus
		// call at the end dereferences sortAction and txtSearch.
		createSectionToolbar(section, toolkit);
	}
	/**
	 * Orders move commands by their target index so that running them one after another does not
	 * shift items still waiting to move.
	 */
	class MoveCommandComparator implements Comparator<Command> {
		
		private final boolean desc;
		
		MoveCommandComparator(boolean desc) {
			this.desc = desc;
		}

		public int compare(Command o1, Command o2) {
			// Only MoveCommands reach this comparator, built by moveFeatureUp and moveFeatureDown.
			int index1 = ((MoveCommand) o1).getIndex();
			int index2 = ((MoveCommand) o2).getIndex();
			if (desc) {
				// Descending, used for moving down: with [A,B,C,D] and B,C selected, C goes to 3
				// giving [A,B,D,C], then B to 2 giving [A,D,B,C]; the reverse order would give
				// [A,C,D,B].
				return index1 > index2 ? -1 : (index1 == index2 ? 0 : 1);
			} else {
				// Ascending, used for moving up: with B,C selected, B goes to 0 giving [B,A,C,D],
				// then C to 1 giving [B,C,A,D].
				return index1 < index2 ? -1 : (index1 == index2 ? 0 : 1);
			}
		}
	}

	protected void createSectionToolbar(Section section, FormToolkit toolkit) {
		ToolBarManager toolBarManager = new ToolBarManager(SWT.FLAT);  
		ToolBar toolbar = toolBarManager.createControl(section);
		// System cursors are owned by the display, so this one is not disposed here.
		final Cursor handCursor = Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND);
		toolbar.setCursor(handCursor);
	    sortAction = new SortAction(viewer, getString("_UI_FeaturesPage_sortAlpha"), null, null, this) {
	    public void run() {
		    	// keep the expansion state across the re-sort
		    	Object[] elements = FeaturesSection.this.viewer.getVisibleExpandedElements();
	    	
				// Redraw stays off while sorting and restoring expansion, so the tree repaints
				// once; the finally block turns it back on even if the sort throws.
				try {
					FeaturesSection.this.tree.setRedraw(false);
			    	super.run();
			    	FeaturesSection.this.viewer.setExpandedElements(elements);
				} finally {
					FeaturesSection.this.tree.setRedraw(true);
				}
		    }
	    };
	    toolBarManager.add(sortAction); 
	    toolBarManager.update(true);
	    section.setTextClient(toolbar);
	    // Sets the initial drag state now that sortAction is no longer null.
	    updateDndStatus();
	}

	/**
	 * Looks up a localized string by key in the plugin's resources.
	 */
	protected String getString(String key) {
		return LibraryPagesPlugin.INSTANCE.getString(key);
	}

	protected void createMainControl(Composite parent, FormToolkit toolkit) {
		Composite container = toolkit.createComposite(parent);
		container.setLayout(FormLayoutFactory.createSectionClientGridLayout(true, 1));
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan=1;
		container.setLayoutData(gd);
		txtSearch = new Text(container, SWT.BORDER);
		
	    txtSearch.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
	    
	    txtSearch.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				String keyword = txtSearch.getText();
				// Any keyword disables every button, so add, remove and moves run only on the
				// unfiltered list; refresh then reapplies the filter below.
				setButtonsEnabled(keyword==null || keyword.length() == 0);
				updateDndStatus();
				viewer.refresh();
			}
			
		});
		createViewerPartControl(container, toolkit);
	}

	protected void createViewerPartControl(Composite container, FormToolkit toolkit) {
		this.viewer = createTreeViewer(container);
		this.tree = viewer.getTree();
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan=1;
		tree.setLayoutData(gd);
		tree.setHeaderVisible(false);
		tree.setLinesVisible(false);
		FeaturesMenuManager popupMenuManager = new FeaturesMenuManager(viewer, getEditingDomain());
		Menu menu = popupMenuManager.createContextMenu(tree);
		tree.setMenu(menu);
		initializeDragAndDrop(viewer);
		initialize(viewer, getPage().getModel());
	}

	private TreeViewer createTreeViewer(Composite container) {
		TreeViewer viewer = new TreeViewer(container, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		AdapterFactory adapterFactory = ((AdapterFactoryEditingDomain)getEditingDomain()).getAdapterFactory();
		viewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory));
		viewer.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		// Case-sensitive substring match on name or title: keyword "id" keeps a feature titled
		// "width" but not one named "userId". While a keyword is set, any element that is not a
		// Feature is hidden.
		viewer.addFilter(new ViewerFilter() {

			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				String keyword = txtSearch.getText();
				if (keyword == null || keyword.length() == 0) return true;
				if (element instanceof Feature) {
					Feature feature = (Feature)element;
					if ((feature.getName() != null && feature.getName().contains(keyword))
							|| (feature.getTitle() != null && feature.getTitle().contains(keyword))) return true;
				}
				return false;
			}
			
		});
		// Each tree selection change is passed on to the managed form.
		viewer.addSelectionChangedListener(e -> selectionChanged(e.getStructuredSelection()));
		return viewer;
	}

	protected void createButtons(Composite parent, FormToolkit toolkit) {
		Composite container = toolkit.createComposite(parent);
		GridData gd = new GridData(GridData.FILL_VERTICAL);
		container.setLayoutData(gd);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		container.setLayout(layout);
		// Vertical gap before the add and remove buttons, three font heights tall.
		createEmptySpace(container, 3, toolkit);
		btnAdd = createButton(container, getString("_UI_BtnAddLabel"), toolkit);
		btnAdd.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addFeature();
			}
		});
		btnRemove = createButton(container, getString("_UI_BtnRemoveLabel"), toolkit);
		btnRemove.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				removeFeature();
			}
		});
		createEmptySpace(container, 3, toolkit);
		btnUp = createButton(container, getString("_UI_BtnUpLabel"), toolkit);
		btnUp.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				moveFeatureUp();
			}
		});
		btnDown = createButton(container, getString("_UI_BtnDownLabel"), toolkit);
		btnDown.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				moveFeatureDown();
			}
		});
	}
	/**
	 * Works with or without a toolkit; the width hint is the standard dialog button width
	 * converted from dialog units, or the label's natural width if that is larger.
	 */
	protected Button createButton(Composite parent, String label, FormToolkit toolkit) {
		Button button;
		if (toolkit != null) {
			button = toolkit.createButton(parent, label, SWT.PUSH);
		} else {
			button = new Button(parent, SWT.PUSH);
			button.setText(label);
		}
		GridData gd = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
		button.setLayoutData(gd);
		button.setFont(JFaceResources.getDialogFont());
		PixelConverter converter = new PixelConverter(button);
		int widthHint = converter.convertHorizontalDLUsToPixels(IDialogConstants.BUTTON_WIDTH);
		gd.widthHint = Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
		return button;
	}
	/**
	 * Unlike createButton, this needs a non-null toolkit. The label has zero width and a height of
	 * span times the font height, e.g. 3 × 9 = 27 for a 9-point font.
	 */
	protected Label createEmptySpace(Composite parent, int span, FormToolkit toolkit) {
		Label label = toolkit.createLabel(parent, null);
		GridData gd = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		int fontHeight = ((int) label.getFont().getFontData()[0].height);
		gd.horizontalSpan = 1;
		gd.widthHint = 0;
		gd.heightHint = span * fontHeight;
		label.setLayoutData(gd);
		return label;
	}
	public void initialize(StructuredViewer viewer, Object model) {
		// The model is the tree root; the adapter-factory content provider derives its children.
		viewer.setInput(model);
	}
	protected void initializeDragAndDrop(StructuredViewer viewer) {
		EditingDomain domain = getEditingDomain();
		// LocalTransfer carries the dragged selection only within the running workbench.
		int dndOperations = DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_LINK;
		Transfer[] transfers = new Transfer[] { LocalTransfer.getInstance() };
		viewer.addDragSupport(dndOperations, transfers, new ViewerDragAdapter(viewer) {
			@Override
			public void dragStart(DragSourceEvent event) {
				if (!dndEnabled) {
					// Cancels the drag outright while filtering or sorting is active.
					event.doit = false;
					return;
				}
				super.dragStart(event);
			}
		});
		// Drops are turned into editing-domain commands by the EMF adapter.
		viewer.addDropSupport(dndOperations, transfers, new EditingDomainViewerDropAdapter(domain, viewer));
	}
	protected EditingDomain getEditingDomain() {
		// Looked up from the model on each call; add, remove and move skip their work when it is
		// null.
		return AdapterFactoryEditingDomain.getEditingDomainFor(page.getModel());
	}
	/**
	 * Selects the first top-level item and notifies the form directly; does nothing when the tree
	 * is empty.
	 */
	public void fireSelection() {
		TreeItem[] items = tree.getItems();
		if (items.length > 0) {
			TreeItem item = items[0];
			viewer.setSelection(new StructuredSelection(item.getData()));
			selectionChanged(new StructuredSelection(item.getData()));
		}
	}
	protected void selectionChanged(IStructuredSelection selection) {
		getManagedForm().fireSelectionChanged(this, selection);
	}
	public LibraryPage getPage() {
		return page;
	}
	protected void setButtonsEnabled(boolean flag) {
		btnAdd.setEnabled(flag);
		btnRemove.setEnabled(flag);
		btnUp.setEnabled(flag);
		btnDown.setEnabled(flag);
	}
	protected void updateDndStatus() {
		// drag and drop only while the list is neither filtered nor sorted
		final String keyword = txtSearch.getText();
		// E.g. empty search and sort unchecked gives true; typing "a" or checking sort gives
		// false.
		dndEnabled = (keyword == null || keyword.length() == 0) && !sortAction.isChecked();
	}
	/**
	 * Offers two choices: the entry at index 0 creates an Attribute and any other entry a
	 * Reference. Only the first result is used. The new object is added to the model's feature
	 * reference through one command and then selected.
	 */
	protected void addFeature() {
		Shell shell = getPage().getEditorSite().getShell();
		String[] input = new String[] { "Attribute", "Reference" };
		ListDialog dialog = new ListDialog(shell);
		dialog.setContentProvider(new ArrayContentProvider());
		dialog.setLabelProvider(new LabelProvider());
		dialog.setInput(input);
		dialog.setTitle(getString("_UI_FeatureDlgTitle"));
		dialog.setMessage(getString("_UI_FeatureDlgMsg"));
		// OK with neither choice selected adds nothing, as Cancel does.
		if (dialog.open() != Dialog.OK || dialog.getResult().length == 0) {
			return;
		}
		Object[] result = dialog.getResult();
		Object value;
		// Compares by position in the choice list rather than by label text.
		if (Arrays.asList(input).indexOf(result[0]) == 0) {
			value = SemanticFactory.eINSTANCE.createAttribute();
		} else {
			value = SemanticFactory.eINSTANCE.createReference();
		}
		EditingDomain editingDomain = getEditingDomain();
		if (editingDomain != null) {
			Object owner = page.getModel();
			EReference feature = SemanticPackage.eINSTANCE.getSemantic_Feature();
			editingDomain.getCommandStack().execute(AddCommand.create(editingDomain, owner, feature, value));
			viewer.setSelection(new StructuredSelection(value));
		}
	}
	/**
	 * Deletes the data of every selected tree item in one DeleteCommand, then selects the first
	 * remaining item.
	 */
	protected void removeFeature() {
		EditingDomain editingDomain = getEditingDomain();
		if (editingDomain != null) {
			TreeItem[] selections = tree.getSelection();
			List<Object> objects = new ArrayList<Object>(selections.length);
			for (TreeItem item : selections) {
				objects.add(item.getData());
			}
			editingDomain.getCommandStack().execute(DeleteCommand.create(editingDomain, objects));
			fireSelection();
		}
	}
	/**
	 * Positions come from the owner's feature list, not the tree. Every selected item is cast to
	 * Feature. If any selected feature is already first, the loop returns and nothing moves. The
	 * moves run as a single compound command and the moved features stay selected.
	 */
	protected void moveFeatureUp() {
		EditingDomain editingDomain = getEditingDomain();
		if (editingDomain != null) {
			Semantic owner = (Semantic) page.getModel();
			TreeItem[] selections = tree.getSelection();
			List<Command> commands = new ArrayList<Command>(selections.length);
			List<Object> objects = new ArrayList<Object>(selections.length);
			for (TreeItem item : selections) {
				Feature value = (Feature) item.getData();
				int sourceIndex = owner.getFeature().indexOf(value);
				int targetIndex = sourceIndex - 1;
				if (targetIndex < 0) {
					return;
				}
				objects.add(value);
				commands.add(MoveCommand.create(editingDomain, owner, SemanticPackage.eINSTANCE.getSemantic_Feature(), value, targetIndex));
			}
			Collections.sort(commands, new MoveCommandComparator(false));
			editingDomain.getCommandStack().execute(new CompoundCommand(commands));
			viewer.setSelection(new StructuredSelection(objects));
		}
	}
	/**
	 * Falls back to the section's own focus handling before the tree exists.
	 */
	public void setFocus() {
		if (tree != null) {
			tree.setFocus();
		} else {
			super.setFocus();
		}
	}
	protected void moveFeatureDown() {
		// The lower bound is the count of top-level tree items, not the feature list size; a
		// feature whose next position would reach that count stops the whole move.
		int count = tree.getItemCount();
		EditingDomain editingDomain = getEditingDomain();
		if (editingDomain != null) {
			Semantic owner = (Semantic) page.getModel();
			TreeItem[] selections = tree.getSelection();
			List<Command> commands = new ArrayList<Command>(selections.length);
			List<Object> objects = new ArrayList<Object>(selections.length);
			for (TreeItem item : selections) {
				Feature value = (Feature) item.getData();
				int sourceIndex = owner.getFeature().indexOf(value);
				int targetIndex = sourceIndex + 1;
				if (targetIndex >= count) {
					return;
				}
				objects.add(value);
				commands.add(MoveCommand.create(editingDomain, owner, SemanticPackage.eINSTANCE.getSemantic_Feature(), value, targetIndex));
			}
			// Descending order, so the lowest-placed feature moves first; see the comparator
			// example.
			Collections.sort(commands, new MoveCommandComparator(true));
			editingDomain.getCommandStack().execute(new CompoundCommand(commands));
			viewer.setSelection(new StructuredSelection(objects));
		}
	}
	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Reacts only to the RESULT property of the sort action, recomputing whether drags are
		// allowed.
		if (sortAction.equals(event.getSource()) && IAction.RESULT.equals(event.getProperty())) {
			updateDndStatus();
		}
	}
}

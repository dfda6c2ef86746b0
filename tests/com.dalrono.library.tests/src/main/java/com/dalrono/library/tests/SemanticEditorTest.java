/*
 * Drives the Semantic editor through its widgets in the running workbench. One test edits the
 * General page's title, description, abstract toggle, icon and supertypes, then undoes, saves and
 * reloads the file. The other adds features through the kind dialog, edits one in the details
 * part, checks the Properties view's order and selection tracking, and then moves, filters, sorts
 * and removes features. Native file dialogs are driven with xdotool and JFace dialogs with display
 * timers, each armed before the click that opens it. Private widgets are read by reflection, so
 * field names here must follow the page and section classes.
 */
package com.dalrono.library.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.dalrono.library.model.semantic.Attribute;
import com.dalrono.library.model.semantic.Datatype;
import com.dalrono.library.model.semantic.Feature;
import com.dalrono.library.model.semantic.Reference;
import com.dalrono.library.model.semantic.Semantic;
import com.dalrono.library.model.semantic.SemanticFactory;
import com.dalrono.library.pages.LibraryPage;
import com.dalrono.library.pages.actions.SortAction;
import com.dalrono.library.pages.semantic.FeaturesSection;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.views.properties.PropertySheet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The Semantic editor's General page, its features with their details, and the
 * Properties view.
 */
public class SemanticEditorTest {

	@AfterEach
	public void closeEditors() {
		// Closing without saving keeps a dirty editor from prompting and blocking the next test.
		TestUtil.page().closeAllEditors(false);
	}

	private static FormEditor open(File file) throws Exception {
		// The Semantic editor is opened by ID on a file URI, so the workspace does not need to
		// contain the folder.
		return (FormEditor) TestUtil.page().openEditor(new URIEditorInput(URI.createFileURI(file.getAbsolutePath())),
				"com.dalrono.library.editor.SemanticEditorID");
	}

	/**
	 * Writes a semantic with only a title and the abstract flag set to name + ".csem" in dir and
	 * returns that file.
	 */
	private static File semantic(File dir, String name, boolean abstraction) throws Exception {
		Semantic semantic = SemanticFactory.eINSTANCE.createSemantic();
		semantic.setTitle(name);
		semantic.setAbstraction(abstraction);
		File file = new File(dir, name + ".csem");
		TestUtil.save(semantic, file);
		return file;
	}

	@Test
	public void generalPageEditsReachTheModelAndSave() throws Exception {
		File dir = Files.createTempDirectory("semantic").toFile();
		// Gate is saved as abstract because it is used below as the supertype.
		semantic(dir, "Gate", true);
		File file = semantic(dir, "And", false);
		FormEditor editor = open(file);
		LibraryPage page = (LibraryPage) editor.findPage("semantic_general");
		Semantic model = (Semantic) page.getModel();
		CommandStack stack = ((IEditingDomainProvider) editor).getEditingDomain().getCommandStack();

		TestUtil.<Text> field(page, "txtTitle").setText("And gate");
		TestUtil.<Text> field(page, "txtDesc").setText("Logical and");
		// Both edits are in the model before any flush; only the dirty flag waits for queued
		// events.
		assertEquals("And gate", model.getTitle());
		assertEquals("Logical and", model.getDescription());
		TestUtil.flush();
		assertTrue(editor.isDirty());

		// the abstract toggle disables the icon controls, and undo brings them back
		Action abstractAction = TestUtil.field(page, "abstractAction");
		Text txtIcon = TestUtil.field(page, "txtIcon");
		assertFalse(abstractAction.isChecked());
		// run() does not toggle the checked state the way a menu click does, so it is set first.
		abstractAction.setChecked(true);
		abstractAction.run();
		assertTrue(model.isAbstraction());
		assertFalse(txtIcon.isEnabled());
		assertFalse(TestUtil.<Button> field(page, "btnIconBrowse").isEnabled());
		// Undo must also uncheck the action and re-enable the icon text, so the page follows model
		// changes and not only the action.
		stack.undo();
		assertFalse(model.isAbstraction());
		assertTrue(txtIcon.isEnabled());
		assertFalse(abstractAction.isChecked());

		// the icon browse dialog, cancelled, keeps the icon
		txtIcon.setText("gate.png");
		// The native file dialog is cancelled with Escape by a background process that waits for a
		// new untitled window.
		TestUtil.cancelNextDialog();
		TestUtil.<Button> field(page, "btnIconBrowse").notifyListeners(SWT.Selection, null);
		assertEquals("gate.png", model.getIcon());

		// supertypes: add through the file dialog, stored relative; remove through the button
		Tree supertypes = TestUtil.field(page, "tree");
		TestUtil.typeIntoNextDialog("Select Supertype Files", new File(dir, "Gate.csem").getAbsolutePath());
		// The Add and Remove buttons have no fields here, so they are found by label next to the
		// supertypes tree.
		TestUtil.button(supertypes.getParent(), "Add...").notifyListeners(SWT.Selection, null);
		// The absolute path typed into the dialog is stored relative to the edited file's folder.
		assertEquals(List.of("Gate.csem"), model.getSupertype());
		supertypes.setSelection(supertypes.getItem(0));
		TestUtil.button(supertypes.getParent(), "Remove").notifyListeners(SWT.Selection, null);
		assertEquals(List.of(), model.getSupertype());
		// Undoing the removal brings Gate.csem back, so it is in the saved file.
		stack.undo();

		editor.doSave(null);
		TestUtil.flush();
		assertFalse(editor.isDirty());
		Semantic saved = (Semantic) TestUtil.load(file);
		assertEquals("And gate", saved.getTitle());
		assertEquals("Logical and", saved.getDescription());
		assertFalse(saved.isAbstraction());
		assertEquals(List.of("Gate.csem"), saved.getSupertype());
	}

	@Test
	public void featuresAreAddedMovedFilteredSortedAndDetailed() throws Exception {
		File dir = Files.createTempDirectory("semantic").toFile();
		File file = semantic(dir, "Wire", false);
		FormEditor editor = open(file);
		LibraryPage page = (LibraryPage) editor.setActivePage("semantic_features");
		Semantic model = (Semantic) page.getModel();
		FeaturesSection section = null;
		// The FeaturesSection is found among the managed form's parts; if there were several, the
		// last one found would be used.
		for (IFormPart part : page.getManagedForm().getParts()) {
			if (part instanceof FeaturesSection features) {
				section = features;
			}
		}
		Tree tree = TestUtil.field(section, "tree");
		Button add = TestUtil.field(section, "btnAdd");

		// a new feature has neither name nor title: the filter must take it
		TestUtil.chooseInNextDialog(0);
		add.notifyListeners(SWT.Selection, null);
		TestUtil.chooseInNextDialog(1);
		add.notifyListeners(SWT.Selection, null);
		TestUtil.chooseInNextDialog(0);
		add.notifyListeners(SWT.Selection, null);
		// OK with neither kind chosen adds nothing and logs no error
		List<String> logged = new ArrayList<>();
		// Errors logged while the dialog is confirmed with no kind chosen are collected; the
		// listener is removed right after so later logging is not counted.
		ILogListener log = (status, plugin) -> logged.add(status.getMessage());
		Platform.addLogListener(log);
		TestUtil.chooseInNextDialog(-1);
		add.notifyListeners(SWT.Selection, null);
		Platform.removeLogListener(log);
		assertEquals(List.of(), logged);
		// Three features, not four, confirms that the confirmation with no kind chosen added
		// nothing.
		assertEquals(3, model.getFeature().size());
		assertInstanceOf(Attribute.class, model.getFeature().get(0));
		assertInstanceOf(Reference.class, model.getFeature().get(1));
		Text search = TestUtil.field(section, "txtSearch");
		// None of the three features has a name or title yet, so "b" must filter them all out
		// without failing on the missing text.
		search.setText("b");
		assertEquals(0, tree.getItemCount());
		search.setText("");

		// the details of the selected attribute edit it
		Attribute width = (Attribute) model.getFeature().get(0);
		TestUtil.<TreeViewer> field(section, "viewer").setSelection(new StructuredSelection(width));
		// The details page is looked up again for each field, since it belongs to the current
		// selection.
		TestUtil.<Text> field(currentDetails(page), "txtName").setText("width");
		TestUtil.<Text> field(currentDetails(page), "txtUnits").setText("mm");
		Combo datatype = TestUtil.field(currentDetails(page), "cbDataType");
		// select() does not fire a Selection event, so the listener is notified by hand; index 1
		// maps to INTEGER.
		datatype.select(1);
		datatype.notifyListeners(SWT.Selection, null);
		assertEquals("width", width.getName());
		assertEquals("mm", width.getUnits());
		assertEquals(Datatype.INTEGER, width.getDatatype());
		((Reference) model.getFeature().get(1)).setName("end");
		((Attribute) model.getFeature().get(2)).setName("color");

		// Properties view: entries in feature-ID order
		PropertySheet properties = (PropertySheet) TestUtil.page().showView("org.eclipse.ui.views.PropertySheet");
		// Showing the view activates it, so the editor is activated again for the Properties view
		// to take the editor's selection.
		TestUtil.page().activate(editor);
		TestUtil.flush();
		Tree entries = (Tree) properties.getCurrentPage().getControl();
		List<String> shown = new ArrayList<>();
		for (TreeItem item : entries.getItems()) {
			shown.add(item.getText(0));
		}
		List<String> expected = new ArrayList<>();
		// The expected order is the EMF feature order of the attribute's class, inherited features
		// included.
		for (EStructuralFeature feature : width.eClass().getEAllStructuralFeatures()) {
			expected.add(feature.getName());
		}
		assertEquals(expected.size(), shown.size(), shown.toString());
		for (int i = 0; i < shown.size(); i++) {
			// Labels are compared with spaces removed and case ignored, so a label such as "Some
			// Name" matches a feature named "someName".
			assertEquals(expected.get(i).toLowerCase(), shown.get(i).replace(" ", "").toLowerCase());
		}
		// with the editor still active, the view follows another feature selected in the tree
		TestUtil.<TreeViewer> field(section, "viewer").setSelection(new StructuredSelection(model.getFeature().get(2)));
		TestUtil.flush();
		// The row of "name" is its index in the feature order; column 1 holds the value, which
		// must now be the third feature's "color".
		assertEquals("color", entries.getItem(expected.indexOf("name")).getText(1));
		TestUtil.page().activate(editor);
		// two attributes selected: the details show neither one's data type
		TestUtil.<TreeViewer> field(section, "viewer").setSelection(new StructuredSelection(List.of(width, model.getFeature().get(2))));
		// With two attributes selected the combo shows an empty text instead of either data type.
		assertEquals("", datatype.getText());

		// move two selected features down, then up; filter; sort and back; remove
		tree.setSelection(new TreeItem[] { tree.getItem(0), tree.getItem(1) });
		TestUtil.<Button> field(section, "btnDown").notifyListeners(SWT.Selection, null);
		assertEquals(List.of("color", "width", "end"), names(model));
		// Queued events refresh the tree before its rows are selected by index again.
		TestUtil.flush();
		// Rows 1 and 2 are now width and end; moving both up restores width, end, color.
		tree.setSelection(new TreeItem[] { tree.getItem(1), tree.getItem(2) });
		TestUtil.<Button> field(section, "btnUp").notifyListeners(SWT.Selection, null);
		assertEquals(List.of("width", "end", "color"), names(model));
		TestUtil.flush();
		// "d" matches width and end but not color, leaving two rows.
		search.setText("d");
		assertEquals(2, tree.getItemCount());
		search.setText("");
		SortAction sort = TestUtil.field(section, "sortAction");
		sort.setChecked(true);
		sort.run();
		List<String> sorted = labels(tree);
		// The labels must be in sorted order and differ from the model order, so the sort really
		// reordered the tree.
		assertEquals(sorted.stream().sorted().toList(), sorted);
		assertFalse(sorted.equals(List.of("width", "end", "color")), sorted.toString());
		sort.setChecked(false);
		sort.run();
		// Unchecking the sort restores model order; rows are read by their data, not their labels.
		assertEquals(List.of("width", "end", "color"), names(tree));
		tree.setSelection(tree.getItem(1));
		// Row 1 is end, so width and color remain.
		TestUtil.<Button> field(section, "btnRemove").notifyListeners(SWT.Selection, null);
		assertEquals(List.of("width", "color"), names(model));

		editor.doSave(null);
		assertEquals(List.of("width", "color"), names((Semantic) TestUtil.load(file)));
	}

	/**
	 * Gives the page that the managed form's DetailsPart shows for the current selection, or null
	 * if the form has no DetailsPart.
	 */
	private static Object currentDetails(LibraryPage page) {
		for (IFormPart part : page.getManagedForm().getParts()) {
			if (part instanceof DetailsPart details) {
				return details.getCurrentPage();
			}
		}
		return null;
	}

	/**
	 * Feature names in model order.
	 */
	private static List<String> names(Semantic semantic) {
		List<String> names = new ArrayList<>();
		for (Feature feature : semantic.getFeature()) {
			names.add(feature.getName());
		}
		return names;
	}

	/**
	 * Row labels in the order the tree shows them.
	 */
	private static List<String> labels(Tree tree) {
		List<String> labels = new ArrayList<>();
		for (TreeItem item : tree.getItems()) {
			labels.add(item.getText());
		}
		return labels;
	}

	/**
	 * Feature names in tree order, read from each row's data instead of its label.
	 */
	private static List<String> names(Tree tree) {
		List<String> names = new ArrayList<>();
		for (TreeItem item : tree.getItems()) {
			names.add(((Feature) item.getData()).getName());
		}
		return names;
	}

}

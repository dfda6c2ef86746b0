/*
 * Drives the Notation editor through its own SWT widgets in the running workbench. Each test first
 * writes a temporary folder of semantic, diagram and notation files. The first test opens the
 * editor the way File > Open File does, edits the Tool page's text fields, palette path and
 * semantic list, then undoes, redoes and saves, and reloads the file to check each edit reached
 * disk. The second test switches between the editor's pages and checks that the contributor's
 * diagram action bars are made active and inactive with the diagram page. Dialogs are answered by
 * TestUtil helpers that are armed before the button that opens them.
 */
package com.dalrono.library.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

import com.dalrono.library.diagram.editor.DiagramEditor;
import com.dalrono.library.editors.NotationEditorActionBarContributor;
import com.dalrono.library.model.notation.Notation;
import com.dalrono.library.model.notation.NotationFactory;
import com.dalrono.library.model.notation.diagram.DiagramFactory;
import com.dalrono.library.model.semantic.SemanticFactory;
import com.dalrono.library.pages.notation.ToolPage;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.SubActionBars;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.part.MultiPageEditorPart;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The Notation editor's Tool page, its path dialog and semantic list, and the
 * diagram page with its action bars.
 */
public class NotationEditorTest {

	@AfterEach
	public void closeEditors() {
		// Closing without saving keeps an editor left dirty by a failed assertion from prompting
		// and blocking the next test.
		TestUtil.page().closeAllEditors(false);
	}

	@Test
	public void toolPageEditsReachTheModelAndSave() throws Exception {
		File dir = Files.createTempDirectory("notation").toFile();
		TestUtil.save(SemanticFactory.eINSTANCE.createSemantic(), new File(dir, "And.csem"));
		// Or.csem is not referenced by the notation yet; it is the file the semantic list adds
		// later.
		TestUtil.save(SemanticFactory.eINSTANCE.createSemantic(), new File(dir, "Or.csem"));
		TestUtil.save(DiagramFactory.eINSTANCE.createDiagram(), new File(dir, "and.cdia"));
		Notation notation = NotationFactory.eINSTANCE.createNotation();
		notation.setTitle("And");
		notation.setDiagram("and.cdia");
		notation.getSemantic().add("And.csem");
		File file = new File(dir, "and.cnot");
		TestUtil.save(notation, file);

		// as File > Open File does
		FormEditor editor = (FormEditor) IDE.openEditorOnFileStore(TestUtil.page(), EFS.getLocalFileSystem().fromLocalFile(file));
		ToolPage page = (ToolPage) editor.findPage("notation_tool");
		assertNotNull(page.getPartControl());
		// Opening alone must not mark the editor dirty.
		assertFalse(editor.isDirty());

		TestUtil.<Text> field(page, "txtTitle").setText("And gate");
		TestUtil.<Text> field(page, "txtHint").setText("and");
		TestUtil.<Text> field(page, "txtTooltip").setText("Logical and");
		TestUtil.<Text> field(page, "txtSmallIcon").setText("icons/and16.png");
		TestUtil.<Text> field(page, "txtLargeIcon").setText("icons/and32.png");
		// The text changes reach the model at once, but the dirty flag is updated through queued
		// UI events, so they are run before isDirty is checked.
		TestUtil.flush();
		assertEquals("And gate", page.getModel().getTitle());
		assertTrue(editor.isDirty());

		// the path comes from the drawers preference through ToolPathDialog
		Text txtPath = TestUtil.field(page, "txtPath");
		// No field holds the browse button, so it is taken as the control right after txtPath in
		// their shared parent.
		Control[] row = txtPath.getParent().getChildren();
		Button browse = (Button) row[List.of(row).indexOf(txtPath) + 1];
		// The dialog is modal and notifyListeners blocks until it closes, so the answer is
		// scheduled first and runs inside the dialog's own event loop; item 1 is expected to be
		// the "/logic" drawer.
		TestUtil.chooseInNextDialog(1);
		browse.notifyListeners(SWT.Selection, null);
		assertEquals("/logic", page.getModel().getPath());

		// the semantic list: add through the file dialog, remove through the button
		TestUtil.typeIntoNextDialog("Select Semantic Files", new File(dir, "Or.csem").getAbsolutePath());
		TestUtil.<Button> field(page, "btnAddSemantic").notifyListeners(SWT.Selection, null);
		// The absolute path chosen in the dialog is stored relative to the notation's folder and
		// appended after the existing entry.
		assertEquals(List.of("And.csem", "Or.csem"), page.getModel().getSemantic());
		Tree semantics = TestUtil.field(page, "tree");
		// Item 0 is And.csem, so the removal leaves only Or.csem.
		semantics.setSelection(semantics.getItem(0));
		TestUtil.<Button> field(page, "btnRemoveSemantic").notifyListeners(SWT.Selection, null);
		assertEquals(List.of("Or.csem"), page.getModel().getSemantic());

		// each edit is one undoable command
		CommandStack stack = ((IEditingDomainProvider) editor).getEditingDomain().getCommandStack();
		// One undo reverts only the removal, which shows the remove was a single command.
		stack.undo();
		assertEquals(List.of("And.csem", "Or.csem"), page.getModel().getSemantic());
		// Redo puts the removal back so the saved file lists only Or.csem.
		stack.redo();

		editor.doSave(null);
		TestUtil.flush();
		assertFalse(editor.isDirty());
		// A fresh resource set reads the file from disk, not the editor's in-memory model.
		Notation saved = (Notation) TestUtil.load(file);
		assertEquals("And gate", saved.getTitle());
		assertEquals("and", saved.getHint());
		assertEquals("Logical and", saved.getTooltip());
		assertEquals("/logic", saved.getPath());
		assertEquals("icons/and16.png", saved.getIconSm());
		assertEquals("icons/and32.png", saved.getIconLg());
		assertEquals(List.of("Or.csem"), saved.getSemantic());
	}

	@Test
	public void diagramPageSwitchesTheDiagramActionBars() throws Exception {
		File dir = Files.createTempDirectory("notation").toFile();
		TestUtil.save(DiagramFactory.eINSTANCE.createDiagram(), new File(dir, "or.cdia"));
		Notation notation = NotationFactory.eINSTANCE.createNotation();
		notation.setDiagram("or.cdia");
		File file = new File(dir, "or.cnot");
		TestUtil.save(notation, file);
		// This test opens through a URIEditorInput and the editor's ID instead of the file store
		// path used above.
		FormEditor editor = (FormEditor) TestUtil.page().openEditor(
				new URIEditorInput(URI.createFileURI(file.getAbsolutePath())), "com.dalrono.library.editor.NotationEditorID");
		NotationEditorActionBarContributor contributor = (NotationEditorActionBarContributor) editor.getEditorSite().getActionBarContributor();

		// Page 1 is the embedded diagram editor, as the instance check below confirms.
		showPage(editor, 1);
		IEditorPart diagram = editor.getActiveEditor();
		assertInstanceOf(DiagramEditor.class, diagram);
		// The contributor's private field holds the action bars of the nested editor that is
		// currently active.
		SubActionBars diagramBars = TestUtil.field(contributor, "activeEditorActionBars");
		assertNotNull(diagramBars);
		assertTrue(TestUtil.isActive(diagramBars));

		showPage(editor, 0);
		// Going back to page 0 must clear the field and deactivate the diagram bars, so diagram
		// actions do not stay in the menus.
		assertNull(TestUtil.field(contributor, "activeEditorActionBars"));
		assertFalse(TestUtil.isActive(diagramBars));

		showPage(editor, 1);
		// Returning to the diagram reuses the same SubActionBars instance instead of creating new
		// ones.
		assertSame(diagramBars, TestUtil.field(contributor, "activeEditorActionBars"));
		assertTrue(TestUtil.isActive(diagramBars));
	}

	/** Selects the page as its tab does. */
	private static void showPage(FormEditor editor, int index) throws Exception {
		// getDeclaredMethod does not search superclasses, so the protected setActivePage(int) is
		// looked up on MultiPageEditorPart, which declares it.
		Method setActivePage = MultiPageEditorPart.class.getDeclaredMethod("setActivePage", int.class);
		setActivePage.setAccessible(true);
		setActivePage.invoke(editor, index);
	}

}

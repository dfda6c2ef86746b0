/*
 * Runs the library's New Semantic, New Notation, Export tool and Import tool wizards in real,
 * non-blocking WizardDialogs and fills them through their widgets. The open, press and type
 * helpers share the dialog field: open creates a wizard from a registry by ID, type sets a text
 * between focus events, and press clicks a button by label and returns the next page, or null once
 * the dialog has closed. Wizard output is written to a "wizards" folder under the library path
 * that library() empties first. Results are checked on disk: the saved models, the exported
 * package's entries and header, the files restored by import and the drawers preference.
 */
package com.dalrono.library.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import com.dalrono.common.CommonPlugin;
import com.dalrono.common.util.DirUtil;
import com.dalrono.library.editors.NotationEditor;
import com.dalrono.library.editors.SemanticEditor;
import com.dalrono.library.model.notation.Notation;
import com.dalrono.library.model.semantic.Attribute;
import com.dalrono.library.model.semantic.Semantic;

import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.wizards.IWizardRegistry;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The New Semantic, New Notation, Export tool and Import tool wizards, each taken from
 * the workbench's wizard registry and filled through its widgets in a real WizardDialog.
 */
public class WizardTest {

	/**
	 * Set by open and used by press and close; only one wizard dialog is open at a time.
	 */
	private WizardDialog dialog;

	@BeforeEach
	public void showErrorDialogs() {
		// the test harness runs JFace in automated mode, where error dialogs are only logged
		ErrorDialog.AUTOMATED_MODE = false;
	}

	@AfterEach
	public void close() {
		// getShell() is null once the dialog has closed, so only a wizard still open, such as
		// after a failed check, is closed here.
		if (dialog != null && dialog.getShell() != null) {
			dialog.close();
		}
		TestUtil.page().closeAllEditors(false);
	}

	private IWizardPage open(IWizardRegistry registry, String id) throws Exception {
		IWorkbenchWizard wizard = registry.findWizard(id).createWizard();
		wizard.init(PlatformUI.getWorkbench(), StructuredSelection.EMPTY);
		dialog = new WizardDialog(TestUtil.page().getWorkbenchWindow().getShell(), wizard);
		// Not blocking on open lets the test fill the wizard's widgets itself.
		dialog.setBlockOnOpen(false);
		dialog.open();
		return dialog.getCurrentPage();
	}

	private IWizardPage press(String label) {
		TestUtil.button(dialog.getShell(), label).notifyListeners(SWT.Selection, null);
		// A null result means Finish closed the dialog, so assertNull(press("Finish")) checks
		// success and assertNotNull checks the wizard stayed open.
		return dialog.getShell() == null ? null : dialog.getCurrentPage();
	}

	private static void type(IWizardPage page, String field, String text) throws Exception {
		Text widget = TestUtil.field(page, field);
		// Focus events around setText let listeners that act on focus changes run as they would
		// for a user.
		widget.notifyListeners(SWT.FocusIn, new Event());
		widget.setText(text);
		widget.notifyListeners(SWT.FocusOut, new Event());
	}

	/** Shows the page's advanced group. */
	private void advanced() {
		press("Advanced >>");
	}

	private static File library() throws Exception {
		// Files are written under the library path so the stored paths are library-relative, for
		// example "lib/wizards/Gate.csem" in the export header below.
		File dir = new File(DirUtil.LIB_PATH, "wizards");
		if (dir.exists()) {
			// Only files are deleted, and listFiles covers the folder's direct entries only.
			for (File file : dir.listFiles()) {
				file.delete();
			}
		}
		dir.mkdirs();
		// A one-byte file is enough to stand for the icon, which is only copied, never decoded.
		Files.write(new File(dir, "icon.png").toPath(), new byte[] { 1 });
		return dir;
	}

	private File newSemantic(File dir, String name, boolean abstraction, String supertype) throws Exception {
		IWizardPage page = open(PlatformUI.getWorkbench().getNewWizardRegistry(), "com.dalrono.library.wizard.SemanticWizardID");
		type(page, "nameText", name);
		type(page, "descText", "The " + name);
		// The first page takes name and description, the next page takes the target folder.
		page = press("Next >");
		type(page, "containerNameField", dir.getAbsolutePath());
		advanced();
		if (abstraction) {
			Button button = TestUtil.field(page, "abstractionButton");
			// setSelection does not fire a Selection event, so the listener is notified by hand.
			button.setSelection(true);
			button.notifyListeners(SWT.Selection, new Event());
		}
		if (supertype != null) {
			type(page, "superTypeField", supertype);
			// The icon is set only together with a supertype.
			type(page, "iconField", new File(dir, "icon.png").getAbsolutePath());
		}
		assertNull(press("Finish"));
		return new File(dir, name + ".csem");
	}

	@Test
	public void newSemanticWritesTheFilesAndOpensTheEditor() throws Exception {
		File dir = library();
		File gate = newSemantic(dir, "Gate", true, null);
		// An abstract semantic gets no .egl or .evl file.
		assertFalse(new File(dir, "Gate.egl").exists());
		assertFalse(new File(dir, "Gate.evl").exists());
		assertTrue(((Semantic) TestUtil.load(gate)).isAbstraction());

		File file = newSemantic(dir, "Inverter", false, gate.getAbsolutePath());
		Semantic semantic = (Semantic) TestUtil.load(file);
		assertEquals("Inverter", semantic.getTitle());
		assertEquals("The Inverter", semantic.getDescription());
		assertFalse(semantic.isAbstraction());
		// Icon and supertype are stored relative to the semantic's folder, as "icon.png" and
		// "Gate.csem".
		assertEquals("icon.png", semantic.getIcon());
		assertEquals(List.of("Gate.csem"), semantic.getSupertype());
		assertEquals("Inverter.egl", semantic.getEgl());
		assertEquals("Inverter.evl", semantic.getEvl());
		assertTrue(new File(dir, "Inverter.egl").exists());
		assertTrue(new File(dir, "Inverter.evl").exists());
		// The wizard gives a new semantic a first attribute named "name".
		assertEquals("name", ((Attribute) semantic.getFeature().get(0)).getName());
		assertInstanceOf(SemanticEditor.class, TestUtil.page().getActiveEditor());
	}

	@Test
	public void newSemanticPagesCheckTheirInput() throws Exception {
		File dir = library();
		IWizardPage page = open(PlatformUI.getWorkbench().getNewWizardRegistry(), "com.dalrono.library.wizard.SemanticWizardID");
		assertFalse(page.isPageComplete());
		// A name that starts with a digit is rejected by the class-name check.
		type(page, "nameText", "3way");
		assertEquals("The name must be a valid Java class name", page.getErrorMessage());
		type(page, "nameText", "Switch");
		assertNull(page.getErrorMessage());
		assertEquals("Create a new semantic in the library", dialog.getMessage());
		page = press("Next >");
		assertEquals("Switch.csem", TestUtil.<Text> field(page, "resourceNameField").getText());
		// A folder outside the library is refused.
		type(page, "containerNameField", Files.createTempDirectory("outside").toFile().getAbsolutePath());
		assertFalse(page.isPageComplete());
		type(page, "containerNameField", new File(dir, "missing").getAbsolutePath());
		assertFalse(page.isPageComplete());
		// a folder typed without its leading separator
		type(page, "containerNameField", dir.getAbsolutePath().substring(1));
		assertTrue(page.isPageComplete());
		assertNull(page.getMessage());
		type(page, "containerNameField", dir.getAbsolutePath());
		assertTrue(page.isPageComplete());

		// an icon path that cannot be made relative to the folder: nothing is written
		advanced();
		// A bare "icon.png" cannot be made relative to the folder, so Finish keeps the dialog open
		// and the semantic file is not written.
		type(page, "iconField", "icon.png");
		assertNotNull(press("Finish"));
		assertFalse(new File(dir, "Switch.csem").exists());
	}

	@Test
	public void notationExportAndImportRoundTrip() throws Exception {
		File dir = library();
		File gate = newSemantic(dir, "Gate", true, null);
		File inverter = newSemantic(dir, "Inverter", false, gate.getAbsolutePath());
		// Closes the editors opened by the two semantic wizards.
		TestUtil.page().closeAllEditors(false);

		// New Notation, with its checks
		IWizardPage page = open(PlatformUI.getWorkbench().getNewWizardRegistry(), "com.dalrono.library.wizard.NotationWizardID");
		type(page, "nameText", "Not Gate");
		// The hint is derived from the name: "Not Gate" becomes "not-gate".
		assertEquals("not-gate", TestUtil.<Text> field(page, "hintText").getText());
		type(page, "hintText", "");
		assertEquals("The hint must be specified", page.getErrorMessage());
		// A hint typed by hand is saved as typed, as the check on getHint below shows.
		type(page, "hintText", "Not Gate");
		type(page, "descText", "Inverts");
		page = press("Next >");
		type(page, "resourceNameField", "not-gate.txt");
		type(page, "containerNameField", dir.getAbsolutePath());
		assertEquals("The file name must end in \".cnot\"", page.getErrorMessage());
		// The extension check ignores case, and the file keeps the name "not-gate.CNOT".
		type(page, "resourceNameField", "not-gate.CNOT");
		// The field exists only once the advanced group has been shown, so the group is opened
		// only when the field is still null.
		if (TestUtil.field(page, "linkSemanticTargetField") == null) {
			advanced();
		}
		type(page, "linkSemanticTargetField", "");
		assertFalse(page.isPageComplete());
		type(page, "linkSemanticTargetField", new File(dir, "Missing.csem").getAbsolutePath());
		assertFalse(page.isPageComplete());
		// Several semantics are given comma-separated and are stored relative, in the order typed.
		type(page, "linkSemanticTargetField", inverter.getAbsolutePath() + ", " + gate.getAbsolutePath());
		assertTrue(page.isPageComplete(), page.getErrorMessage());
		assertNull(press("Finish"));
		File file = new File(dir, "not-gate.CNOT");
		Notation notation = (Notation) TestUtil.load(file);
		assertEquals("Not Gate", notation.getTitle());
		assertEquals("Not Gate", notation.getHint());
		assertEquals("Inverts", notation.getTooltip());
		// The diagram file takes the notation's base name with ".cdia".
		assertEquals("not-gate.cdia", notation.getDiagram());
		assertEquals(List.of("Inverter.csem", "Gate.csem"), notation.getSemantic());
		assertTrue(new File(dir, "not-gate.cdia").exists());
		assertInstanceOf(NotationEditor.class, TestUtil.page().getActiveEditor());
		TestUtil.page().closeAllEditors(false);

		// Export, with its checks
		File out = Files.createTempDirectory("export").toFile();
		page = open(PlatformUI.getWorkbench().getExportWizardRegistry(), "com.dalrono.library.wizard.ToolExportWizardID");
		assertFalse(page.isPageComplete());
		type(page, "filePathField", new File(dir, "missing.cnot").getAbsolutePath());
		assertEquals("The file is not a valid notation", page.getMessage());
		File wrong = new File(dir, "wrong.cnot");
		// A semantic copied under a .cnot name has the right extension but not notation content,
		// so the page stays incomplete.
		Files.copy(inverter.toPath(), wrong.toPath());
		type(page, "filePathField", wrong.getAbsolutePath());
		assertFalse(page.isPageComplete());
		wrong.delete();
		type(page, "filePathField", file.getAbsolutePath());
		assertTrue(page.isPageComplete());
		page = press("Next >");
		type(page, "containerPathField", out.getAbsolutePath());
		assertTrue(page.isPageComplete());
		// a notation without palette path is not exported
		StringBuilder problems = TestUtil.closeNextDialog();
		assertNotNull(press("Finish"));
		assertEquals("Export Problems", problems.toString());

		// the palette path, as the Tool page sets it
		notation.setPath("/gates");
		notation.eResource().save(null);
		// Going back and typing the path again lets the wizard read the file with its new path.
		page = press("< Back");
		type(page, "filePathField", file.getAbsolutePath());
		press("Next >");
		assertNull(press("Finish"));
		File pkg = new File(out, "not-gate.cpkg");
		Map<String, String> header = new HashMap<>();
		List<String> entries = new ArrayList<>();
		try (ZipFile zip = new ZipFile(pkg)) {
			zip.stream().forEach(entry -> entries.add(entry.getName()));
			// Each header line has the form key:value; only the first two colon-separated parts
			// are used.
			for (String line : new String(zip.getInputStream(zip.getEntry(".tool")).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
				header.put(line.split(":")[0], line.split(":")[1]);
			}
		}
		List<String> exported = List.of("not-gate.CNOT", "not-gate.cdia", "Inverter.csem", "Inverter.egl", "Inverter.evl",
				"icon.png", "Gate.csem");
		// The package holds every exported file plus the .tool header entry.
		assertEquals(exported.size() + 1, entries.size(), entries.toString());
		for (String name : exported) {
			assertTrue(entries.contains(name), name);
			assertEquals("lib/wizards/" + name, header.get(name));
		}
		// The palette path "/gates" is written without its leading slash, and the drawer title is
		// written capitalized.
		assertEquals("gates", header.get("paletteEntryPath"));
		assertEquals("Gates", header.get("paletteEntryTitle"));

		// Import brings the removed files back and adds the drawer
		for (String name : exported) {
			new File(dir, name).delete();
		}
		page = open(PlatformUI.getWorkbench().getImportWizardRegistry(), "com.dalrono.library.wizard.ToolImportWizardID");
		assertFalse(page.isPageComplete());
		type(page, "filePathField", pkg.getAbsolutePath());
		assertTrue(page.isPageComplete());
		assertNull(press("Finish"));
		for (String name : exported) {
			assertTrue(new File(dir, name).exists(), name);
		}
		String drawers = CommonPlugin.getDefault().getPreferenceStore().getString("com.dalrono.preference.library_drawers");
		// Import appends the package's drawer to the preference as ",gates=Gates".
		assertTrue(drawers.endsWith(",gates=Gates"), drawers);

		// importing again keeps the files and warns
		Files.writeString(file.toPath(), "kept");
		page = open(PlatformUI.getWorkbench().getImportWizardRegistry(), "com.dalrono.library.wizard.ToolImportWizardID");
		type(page, "filePathField", pkg.getAbsolutePath());
		problems = TestUtil.closeNextDialog();
		assertNull(press("Finish"));
		assertEquals("Import Problems", problems.toString());
		assertEquals("kept", Files.readString(file.toPath()));
		// The drawers preference is unchanged, so the drawer is not added twice.
		assertEquals(drawers, CommonPlugin.getDefault().getPreferenceStore().getString("com.dalrono.preference.library_drawers"));
	}

	@Test
	public void importRefusesPathsThatLeaveTheInstallFolder() throws Exception {
		File pkg = File.createTempFile("evil", ".cpkg");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pkg))) {
			zip.putNextEntry(new ZipEntry("evil.txt"));
			zip.write(1);
			zip.putNextEntry(new ZipEntry(".tool"));
			// The header maps evil.txt to "../evil.txt", a path that points one level above the
			// library folder.
			zip.write("evil.txt:../evil.txt\npaletteEntryPath:evil\npaletteEntryTitle:Evil".getBytes(StandardCharsets.UTF_8));
		}
		IWizardPage page = open(PlatformUI.getWorkbench().getImportWizardRegistry(), "com.dalrono.library.wizard.ToolImportWizardID");
		type(page, "filePathField", pkg.getAbsolutePath());
		StringBuilder problems = TestUtil.closeNextDialog();
		assertNotNull(press("Finish"));
		assertEquals("Import Problems", problems.toString());
		// Nothing may be written to the parent of the install folder, and Finish leaves the wizard
		// open with an Import Problems dialog.
		assertFalse(new File(new File(DirUtil.INSTALL_PATH).getParentFile(), "evil.txt").exists());
	}

}

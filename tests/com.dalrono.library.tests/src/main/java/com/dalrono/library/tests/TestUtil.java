package com.dalrono.library.tests;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.dalrono.library.pages.resources.LibResourceFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.SubActionBars;

/**
 * Helpers of the UI tests: files, widgets found in the real workbench, and dialogs answered the
 * way a user does.
 */
final class TestUtil {

	static IWorkbenchPage page() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window == null) {
			window = PlatformUI.getWorkbench().getWorkbenchWindows()[0];
		}
		return window.getActivePage();
	}

	static void save(EObject root, File file) throws Exception {
		Resource resource = new LibResourceFactory().createResource(URI.createFileURI(file.getAbsolutePath()));
		resource.getContents().add(root);
		resource.save(LibResourceFactory.getDefaultSaveOptions());
	}

	static EObject load(File file) {
		return new ResourceSetImpl().getResource(URI.createFileURI(file.getAbsolutePath()), true).getContents().get(0);
	}

	/** Runs the pending UI events, such as the editors' asynchronous dirty notifications. */
	static void flush() {
		while (Display.getCurrent().readAndDispatch()) {
			// next
		}
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) throws Exception {
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	static boolean isActive(SubActionBars bars) throws Exception {
		Method getActive = SubActionBars.class.getDeclaredMethod("getActive");
		getActive.setAccessible(true);
		return (Boolean) getActive.invoke(bars);
	}

	/**
	 * Picks the item at the index in the list or tree of the next dialog (none in a list for -1)
	 * and presses OK, as a user does.
	 */
	static void chooseInNextDialog(int index) {
		Display.getCurrent().timerExec(500, () -> {
			Shell dialog = dialogShell();
			Tree tree = find(dialog, Tree.class);
			if (tree != null) {
				tree.setSelection(tree.getItem(index));
			} else {
				find(dialog, Table.class).setSelection(index);
			}
			button(dialog, "OK").notifyListeners(SWT.Selection, null);
		});
	}

	/**
	 * Presses OK in the next dialog, as a user does, and gives its title once it is shown.
	 */
	static StringBuilder closeNextDialog() {
		StringBuilder title = new StringBuilder();
		Display.getCurrent().timerExec(1000, () -> {
			Shell dialog = dialogShell();
			title.append(dialog.getText());
			button(dialog, "OK").notifyListeners(SWT.Selection, null);
		});
		return title;
	}

	/** The open dialog: a visible shell that has a parent and no visible dialog of its own. */
	private static Shell dialogShell() {
		for (Shell shell : Display.getCurrent().getShells()) {
			if (shell.isVisible() && shell.getParent() != null && !hasVisibleChild(shell)) {
				return shell;
			}
		}
		return null;
	}

	private static boolean hasVisibleChild(Shell shell) {
		for (Shell child : shell.getShells()) {
			if (child.isVisible()) {
				return true;
			}
		}
		return false;
	}

	static <T extends Control> T find(Composite parent, Class<T> type) {
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Composite composite) {
				T found = find(composite, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static Button button(Composite parent, String text) {
		for (Control child : parent.getChildren()) {
			if (child instanceof Button button && text.equals(button.getText().replace("&", ""))) {
				return button;
			}
			if (child instanceof Composite composite) {
				Button found = button(composite, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Cancels the next native file dialog, which has no title, as a user does (xdotool): the first
	 * untitled window that was not shown before, waited for up to 30 s.
	 */
	static void cancelNextDialog() throws Exception {
		String untitled = "xdotool search --onlyvisible --maxdepth 1 --name '^$'";
		String shown = new String(new ProcessBuilder("sh", "-c", untitled).start().getInputStream().readAllBytes());
		new ProcessBuilder("sh", "-c", "for i in $(seq 150); do for w in $(" + untitled + "); do case ' "
				+ shown.replace('\n', ' ') + " ' in *\" $w \"*) ;; *) xdotool windowfocus --sync $w key Escape; exit;; esac;"
				+ " done; sleep 0.2; done").inheritIO().start();
	}

	/**
	 * Types a path into the next native file dialog with the given title and accepts it, as a user
	 * does (xdotool, on the test's X display).
	 */
	static void typeIntoNextDialog(String title, String path) {
		new Thread(() -> {
			try {
				new ProcessBuilder("xdotool", "search", "--sync", "--name", title, "windowfocus", "--sync",
						"key", "ctrl+l", "sleep", "0.5", "type", "--delay", "20", path).inheritIO().start().waitFor();
				Thread.sleep(500);
				new ProcessBuilder("xdotool", "key", "Return").inheritIO().start().waitFor();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}).start();
	}

}

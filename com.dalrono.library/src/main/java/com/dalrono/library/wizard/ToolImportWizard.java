/*
 * Import wizard with a single page that takes a .cpkg path and runs an ImportToolOperation on that
 * file inside the wizard container with a progress monitor. A thrown exception shows a message
 * dialog and keeps the wizard open. A non-OK status from the operation is shown with its details,
 * and the wizard still closes if that status is only a warning.
 */
package com.dalrono.library.wizard;

import com.dalrono.library.LibraryPlugin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Paths;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;

public class ToolImportWizard extends Wizard implements IImportWizard {	
	private ToolImportPage mainPage;
	
	/**
	 * Simple constructor for this wizard.
	 */
	public ToolImportWizard() {
		IDialogSettings workbenchSettings = LibraryPlugin.getPlugin().getDialogSettings();
		// Settings live in a named section of the plugin's dialog settings, which is created on
		// first use and reused on later runs.
		IDialogSettings section = workbenchSettings.getSection("ZipFileImportWizard");
		if (section == null) {
			section = workbenchSettings.addNewSection("ZipFileImportWizard");
		}
		setDialogSettings(section);
	}

	@Override
	public void init(
			IWorkbench workbench, 
			IStructuredSelection selection) 
	{
		setWindowTitle(getString("_UI_ToolImportWizard_label"));
		setDefaultPageImageDescriptor(ExtendedImageRegistry.INSTANCE.getImageDescriptor(LibraryPlugin.INSTANCE.getImage("full/wizban/importdevice_wiz.png")));
		setNeedsProgressMonitor(true);
	}

	@Override
	public void addPages() {
		super.addPages();
		mainPage = new ToolImportPage();
		addPage(mainPage);
	}
	
	@Override
	public boolean performFinish() {
		// Finish requires the page to be complete, so the path is non-empty here.
		String path = mainPage.getImportFilePath();
		File importFile = Paths.get(path).toFile();
		
		return executeImportOperation(new ImportToolOperation(importFile));
	}
	
	private boolean executeImportOperation(ImportToolOperation op) {
		try {
			// The operation runs forked and cancelable; a cancel ends in InterruptedException and
			// keeps the wizard open.
			getContainer().run(true, true, op);
		} catch (InterruptedException e) {
			return false;
		} catch (InvocationTargetException e) {
			// The wrapper's message is preferred, with the wrapped exception's message as the
			// fallback.
			displayErrorDialog(e.getMessage() != null ? e.getMessage() : e.getTargetException().getMessage());
			return false;
		}

		IStatus status = op.getStatus();
		if (!status.isOK()) {
			ErrorDialog.openError(
					getContainer().getShell(),
					getString("DataTransfer_importProblems"), //$NON-NLS-1$
					null, // no special message
					status);
			// Unlike the export wizard, a warning counts as success and closes the wizard after
			// the dialog; an error or any other non-OK severity keeps it open.
			return status.getSeverity() == IStatus.WARNING;
		}

		return true;
	}

	/**
	 * Open an error dialog with the given message.
	 * 
	 * @param message
	 *            The message to display in the dialog.
	 */
	protected void displayErrorDialog(final String message) {
		MessageDialog.openError(getContainer().getShell(),"Import Problems", message);
	}
	
	private String getString(
	  		String string)
	  {
		return LibraryPlugin.INSTANCE.getString(string);
	  }
}

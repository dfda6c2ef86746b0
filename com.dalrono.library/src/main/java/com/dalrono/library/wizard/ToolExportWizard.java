/*
 * Export wizard that packs a notation file and the files it refers to into a .cpkg archive in a
 * chosen folder. The notation page supplies the loaded Notation and the target page supplies the
 * folder. performFinish names the archive from the notation's slugified hint and gathers files by
 * walking the notation's diagram, icons and semantics, and then each semantic's supertypes
 * recursively. It also looks up two palette values for the notation's path, then runs an
 * ExportToolOperation in the wizard container with a progress monitor. Failures are reported in a
 * dialog and keep the wizard open.
 */
package com.dalrono.library.wizard;

import com.dalrono.common.CommonPlugin;
import com.dalrono.common.preferences.PaletteDrawersPreferencePage;
import com.dalrono.common.util.FormatUtil;
import com.dalrono.library.LibraryPlugin;
import com.dalrono.library.model.notation.Notation;
import com.dalrono.library.model.semantic.Semantic;
import com.dalrono.library.model.semantic.SemanticPackage;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

public class ToolExportWizard extends Wizard implements IExportWizard {	
	private ToolExportNotationPage notationPage;
	private ToolExportTargetPage destinationPage;
	
	/**
	 * Simple constructor for this wizard.
	 */
	public ToolExportWizard() {
		// Settings live in a named section of the plugin's dialog settings, which is created on
		// first use and reused on later runs.
		IDialogSettings workbenchSettings = LibraryPlugin.getPlugin().getDialogSettings();
		IDialogSettings section = workbenchSettings.getSection("ZipFileExportWizard");
		if (section == null) {
			section = workbenchSettings.addNewSection("ZipFileExportWizard");
		}
		setDialogSettings(section);
	}

	@Override
	public void init(
			IWorkbench workbench, 
			IStructuredSelection selection) 
	{
		setWindowTitle( getString("_UI_ToolExportWizard_label") );
		setDefaultPageImageDescriptor(ExtendedImageRegistry.INSTANCE.getImageDescriptor(LibraryPlugin.INSTANCE.getImage("full/wizban/exportdevice_wiz.png")));
		// Enables the progress area that getContainer().run reports to during the export.
		setNeedsProgressMonitor(true);
	}

	@Override
	public void addPages() {
		super.addPages();
		
		// Adding the pages in this order means the notation is chosen before the target folder.
		notationPage = new ToolExportNotationPage();
		addPage(notationPage);
		
		destinationPage = new ToolExportTargetPage();
		addPage(destinationPage);
	}
	
	@Override
	public boolean performFinish() {
		// Finish is enabled only when both pages are complete; for the notation page that means a
		// Notation was loaded, so neither value is empty here.
		String destination = destinationPage.getDestination();
		Notation notation = notationPage.getNotation();
		
		String hint = notation.getHint();
		// If the slugified, lowercased hint is mytool, the archive path becomes the destination
		// folder plus mytool.cpkg.
		hint = FormatUtil.slugify(hint).toLowerCase();
		
		Path destinationPath = Paths.get(destination).resolve(hint + ".cpkg");

		Set<File> filesToExport = getExportFiles(notation);
		// Palette values are looked up only when the notation has a path; without them the export
		// is refused below.
		String[] paletteInfo = notation.getPath() != null ? getPalettePathInfo(notation.getPath()) : null;
		
		// With no files or no palette info, nothing is exported and the wizard stays open.
		if (filesToExport != null && filesToExport.size() > 0 && paletteInfo != null && paletteInfo.length > 0) {
			// The archive file, the collected files and the first two palette values go to the
			// operation, and its outcome becomes the wizard's return value.
			return executeExportOperation(new ExportToolOperation(filesToExport, destinationPath.toFile(), paletteInfo[0], paletteInfo[1]));
		}

		// Reached when no files were collected or no palette values were found; returning false
		// keeps the wizard open.
		displayErrorDialog(getString("_UI_ToolExportWizard_error_no_palette"));
		return false;
	}

	/**
	 * The preference is a comma-separated list of key=value entries, and the first entry whose
	 * key, lowercased and prefixed with a slash, starts the lowercased notation path is returned
	 * split on the equals sign. With the entry Flow=Flow Tools, the path /flow/a.cnot gives [Flow,
	 * Flow Tools]. Without a match, the path's second slash-separated token is used:
	 * /shapes/x.cnot splits into "", shapes, x.cnot and gives [shapes, firstToUpper of shapes]. A
	 * path with no slash gives null.
	 */
	private String[] getPalettePathInfo(String notationPath) {
		IPreferenceStore store = CommonPlugin.getDefault().getPreferenceStore();
		String paletteDrawersPreferenceString = store.getString(PaletteDrawersPreferencePage.PREFERENCE_KEY);
		
		// If the preference doesn't exist yet, initialize the defaults
		if(paletteDrawersPreferenceString == null || paletteDrawersPreferenceString.length() == 0) {
			// Defaults are written into the store and then read back; if the value is still empty,
			// the tokenizer gets an empty string and only the path fallback below can apply.
			PaletteDrawersPreferencePage.initDefaults(store);
			paletteDrawersPreferenceString = store.getString(PaletteDrawersPreferencePage.PREFERENCE_KEY);
		}
		
		StringTokenizer tokenizer = new StringTokenizer(paletteDrawersPreferenceString != null ? paletteDrawersPreferenceString : "", ",");
		Iterator<Object> iter = tokenizer.asIterator();
		while(iter.hasNext()) {
			String entry = (String)iter.next();
			String[] entryArray = entry.split("=");
			if(entryArray.length > 0) {
				String prefPath = "/" + entryArray[0].toLowerCase();
				// This is a plain prefix test, so the key flow also matches a path that starts
				// with /flowchart, and the earliest matching entry in the list wins.
				if(notationPath.toLowerCase().startsWith(prefPath)) {
					return entryArray;
				}
			}
		}
		
		// default to first folder
		String[] tokens = notationPath.split("/");
		if(tokens.length > 1) {
			String id = tokens[1];
			return new String[] { id, FormatUtil.firstToUpper(id) };
		}
		
		return null;
	}

	private boolean executeExportOperation(ExportToolOperation op) {
		try {
			// The operation runs forked and cancelable; a cancel surfaces as InterruptedException
			// and just keeps the wizard open.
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
		// An operation that finished without throwing can still report problems through its
		// status; any non-OK status, including a warning, is shown with its details and keeps the
		// wizard open.
		if (!status.isOK()) {
			ErrorDialog.openError(
					getContainer().getShell(),
					getString("DataTransfer_exportProblems"), //$NON-NLS-1$
					null, // no special message
					status);
			return false;
		}

		return true;
	}

	/**
	 * Collects the notation file, its diagram and both icons, all resolved against the notation's
	 * own folder, then each semantic with its dependencies. Null or empty names are skipped, and
	 * the Set drops duplicates such as a supertype shared by two semantics.
	 */
	private Set<File> getExportFiles(Notation notation) {
		Set<File> files = new HashSet<>();
		
		// Add the notation
		org.eclipse.emf.common.util.URI notationURI = notation.eResource().getURI();
		// Relies on the notation having been loaded from a file URI, as the notation page does
		// with createFileURI.
		files.add(new File(notationURI.toFileString()));
		
		// Get the folder path 
		Path notationFolderPath = Paths.get(notationURI.toFileString()).getParent();
		
		// Add the diagram
		String filename = notation.getDiagram();
		if(filename != null && filename.length() > 0) {
			Path diagramPath = notationFolderPath.resolve(filename);
			files.add(diagramPath.toFile());
		}
		
		// Add the icons
		filename = notation.getIconLg();
		if(filename != null && filename.length() > 0) {
			Path iconLgPath = notationFolderPath.resolve(filename);
			files.add(iconLgPath.toFile());
		}
		
		filename = notation.getIconSm();
		if(filename != null && filename.length() > 0) {
			Path iconSmPath = notationFolderPath.resolve(filename);
			files.add(iconSmPath.toFile());
		}
		
		// Add the semantics and any dependent files
		for(String semanticFilename : notation.getSemantic()) {
			Path semanticPath = notationFolderPath.resolve(semanticFilename);
			addSemanticDependencyFiles(semanticPath, files);
		}
		
		return files;
	}

	/**
	 * Adds one semantic file plus its egl, evl and icon files, then recurses into each supertype.
	 * Every name is resolved against this semantic's own folder, not the notation's.
	 */
	private void addSemanticDependencyFiles(Path semanticPath, Set<File> files) {
		files.add(semanticPath.toFile());
		Path semanticFolderPath = semanticPath.getParent();
		
		// Each semantic is parsed fresh from disk so that the file names it references can be
		// read.
		Semantic semantic = getSemantic(semanticPath);
		
		// Add the semantic execution and evaluation files
		String filename = semantic.getEgl();
		if(filename != null && filename.length() > 0) {
			Path eglPath = semanticFolderPath.resolve(filename);
			files.add(eglPath.toFile());
		}
		
		filename = semantic.getEvl();
		if(filename != null && filename.length() > 0) {
			Path evlPath = semanticFolderPath.resolve(filename);
			files.add(evlPath.toFile());
		}
		
		// Add the icon
		filename = semantic.getIcon();
		if(filename != null && filename.length() > 0) {
			Path iconPath = semanticFolderPath.resolve(filename);
			files.add(iconPath.toFile());
		}
		
		// Add the semantic supertypes and any dependent files
		for(String semanticSuperTypeFilename : semantic.getSupertype()) {
			Path semanticSuperTypePath = semanticFolderPath.resolve(semanticSuperTypeFilename);
			addSemanticDependencyFiles(semanticSuperTypePath, files);
		}
	}

	private Semantic getSemantic(Path path) {
		// (1) get a URI that represents the location of our EMF model
		org.eclipse.emf.common.util.URI mURI = org.eclipse.emf.common.util.URI.createFileURI(path.toString());

		// (2) get a ResourceSet
		ResourceSet rs = new ResourceSetImpl();
		  
		// Registers the semantic package under its namespace URI so that this new ResourceSet can
		// read the file's contents as Semantic objects.
		rs.getPackageRegistry().put("http://www.dalrono.com/library/model/semantic", SemanticPackage.eINSTANCE);
	   
		// (3) an EMF Resource
		Resource r = rs.getResource(mURI, true);
		   
		// (4) inspect the contents of the Resource
		EObject o = r.getContents().get(0);

		return (Semantic)o;
	}

	/**
	 * Open an error dialog with the given message.
	 * 
	 * @param message
	 *            The message to display in the dialog.
	 */
	protected void displayErrorDialog(final String message) {
		MessageDialog.openError(getContainer().getShell(),"Export Problems", message);
	}
	
	private String getString(
	  		String string)
	  {
		return LibraryPlugin.INSTANCE.getString(string);
	  }
}

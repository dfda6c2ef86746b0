package com.dalrono.library.wizard;

import com.dalrono.common.util.DirUtil;
import com.dalrono.common.wizard.IFileExporter;
import com.dalrono.library.LibraryPlugin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.operation.ModalContext;
import org.eclipse.osgi.util.NLS;

/**
 * Operation for exporting a tool to a zip file, together with a .tool header
 * file describing the palette entry and the relative paths of the files.
 */
public class ExportToolOperation implements IRunnableWithProgress {
	private Set<File> filesToExport;
	private IProgressMonitor monitor;
	private IFileExporter exporter;
	/**
	 * Per-file failures are collected here instead of stopping the export, and getStatus reports
	 * them.
	 */
	private List<IStatus> errorTable = new ArrayList<>(1);
	private File destinationFile;
	private String paletteEntryPath;
	private String paletteEntryTitle;


	/**
	 * Create an instance of this class.
	 * @param resourcesToExport <code>Set</code> of <code>File</code>s
	 * @param destinationFile destination file path for the zip file
	 * @param paletteEntryPath path of the palette drawer entry
	 * @param paletteEntryTitle display title of the palette drawer entry
	 */
	public ExportToolOperation(Set<File> resourcesToExport, File destinationFile, String paletteEntryPath, String paletteEntryTitle) {
		this.filesToExport = resourcesToExport;
		this.destinationFile = destinationFile;
		this.paletteEntryPath = paletteEntryPath;
		this.paletteEntryTitle = paletteEntryTitle;
	}

	/**
	 * Write the passed in resources to the specified file.
	 * @exception InvocationTargetException if the zip file could not be opened or closed
	 */
	public void run(IProgressMonitor progressMonitor) throws InvocationTargetException, InterruptedException {
		this.monitor = progressMonitor;
		
		try {
			// If the zip cannot be opened, the whole run aborts before any progress is reported.
			exporter = new ZipFileExporter(this.destinationFile, true);
		} catch (IOException e) {
			throw new InvocationTargetException(e, NLS.bind(getString("ZipExport_cannotOpen"), e.getMessage()));
		}

		try {
			// One work unit per file. Paths that are not regular files and duplicate names report
			// no work.
			int totalWork = filesToExport.size();
			String taskName = getString("DataTransfer_exportingTitle");
			progressMonitor.beginTask(taskName, totalWork);
			exportSpecifiedFiles();

			try {
				// Reached only if the loop was not cancelled. A cancel propagates
				// InterruptedException, and the finally block below only closes the zip.
				exporter.finished();
			} catch (IOException e) {
				throw new InvocationTargetException(e, NLS.bind(getString("ZipExport_cannotClose"), e.getMessage()));
			}
		} finally {
			// Runs on every path, including cancellation and close failure. Closing a closed zip
			// does nothing, and a close failure here comes after the one the run ends with.
			try {
				exporter.finished();
			} catch (IOException e) {
				// already reported
			}
			progressMonitor.done();
		}
	}

	/**
	 * Export the files to the zip file, skipping files whose name was already
	 * exported, and write the .tool header file mapping each file name to its
	 * install relative path.
	 */
	protected void exportSpecifiedFiles() throws InterruptedException {
		// This map is both the duplicate-name guard and the header content. A file named exactly
		// like either palette key is therefore skipped.
		Map<String, String> map = new HashMap<String, String>();
		map.put("paletteEntryPath", this.paletteEntryPath);
		map.put("paletteEntryTitle", this.paletteEntryTitle);

		Iterator<File> files = this.filesToExport.iterator();
		while(files.hasNext()) {
			File currentFile = files.next();
			String relPath = DirUtil.getInstallRelativePath(currentFile.getAbsolutePath());
			String filename = currentFile.getName();
			// Zip entries are stored by bare file name, so only the first file with a given name
			// is written, whatever its directory.
			if(!map.containsKey(filename)){
				exportFile(currentFile);
				// The path is recorded even when exportFile writes nothing because the path is not
				// a regular file.
				map.put(filename, relPath);
			}
		}

		String contents = mapToString(map);
		// The header entry is written last, after all file entries.
		String destinationName = ".tool";
		try {
			exporter.write(contents, destinationName);
		} catch (IOException e) {
			addError(NLS.bind(getString("DataTransfer_errorExporting"), destinationName, e.getMessage()), e);
		} catch (CoreException e) {
			addError(NLS.bind(getString("DataTransfer_errorExporting"), destinationName, e.getMessage()), e);
		}
	}

	/**
	 * Builds one "key:value" line per entry, in HashMap order, for example "and.sym:lib/and.sym".
	 * The import keeps only the text up to a second colon.
	 */
	private String mapToString(Map<String, String> map) {
		return map.entrySet()
				.stream()
				.map(entry -> entry.getKey() + ":" + entry.getValue())
				.collect(Collectors.joining("\n"));
	}

	protected void exportFile(File exportFile) throws InterruptedException {
		if (exportFile.isFile()) {
			String destinationName = exportFile.getName();
			monitor.subTask(destinationName);
			try {
				exporter.write(exportFile, destinationName);
			} catch (IOException e) {
				addError(NLS.bind(getString("DataTransfer_errorExporting"), destinationName, e.getMessage()), e);
			} catch (CoreException e) {
				addError(NLS.bind(getString("DataTransfer_errorExporting"), destinationName, e.getMessage()), e);
			}
			monitor.worked(1);
			// Cancellation is checked after each file. It throws InterruptedException, which ends
			// the loop.
			ModalContext.checkCanceled(monitor);
		}
	}

	protected void addError(String message, Throwable e) {
		errorTable.add(new Status(IStatus.ERROR, LibraryPlugin.getPluginId(), 0, message, e));
	}

	/**
	 *  Answer a status object describing the problems encountered while
	 * writing to the zip file. If no problems were encountered then return a
	 * status object describing this fact.
	 */
	public IStatus getStatus() {
		IStatus[] errors = new IStatus[errorTable.size()];
		errorTable.toArray(errors);
		// With no errors the MultiStatus is OK; otherwise it takes the most severe child's
		// severity.
		return new MultiStatus(LibraryPlugin.getPluginId(), 0, errors, getString("FileSystemExportOperation_problemsExporting"),null);
	}
	
	/**
	 * Looks up a translated string of this plugin.
	 * 
	 * @param string the key
	 * @return the translated string
	 */
	private String getString(String string) {
		return LibraryPlugin.INSTANCE.getString(string);
	}
}

package com.dalrono.library.wizard;

import com.dalrono.common.CommonPlugin;
import com.dalrono.common.preferences.PaletteDrawersPreferencePage;
import com.dalrono.common.util.DirUtil;
import com.dalrono.library.LibraryPlugin;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.osgi.util.NLS;

/**
 * Operation for importing a tool from a zip file containing a .tool header
 * file.
 */
public class ImportToolOperation implements IRunnableWithProgress {
	private IProgressMonitor monitor;
	private List<IStatus> errorTable = new ArrayList<>(1);
	private File importFile;

	public ImportToolOperation(File importFile) {
		this.importFile = importFile;
	}

	/**
	 * Extract all entries specified in the .tool header file
	 * 
	 * @exception InvocationTargetException if the file could not be opened
	 */
	public void run(IProgressMonitor progressMonitor) throws InvocationTargetException, InterruptedException {
		this.monitor = progressMonitor;

		String importFileName = importFile.getName();
		// The zip is closed on every path, including exceptions.
		try (ZipFile zipFile = new ZipFile(importFile)) {
			// If there is no .tool entry, or it is empty, nothing is extracted and preferences
			// stay unchanged.
			Map<String, String> map = getZipHeaderMap(zipFile);
			if (map != null && map.size() > 0) {
				extractZip(zipFile, map);
				updateDrawerPreferences(map);
			}
		} catch (FileNotFoundException e) {
			// Caught before IOException, of which it is a subclass. Only an unopenable file aborts
			// the run.
			throw new InvocationTargetException(e, NLS.bind(getString("ZipImport_cannotOpen"), e.getMessage()));
		} catch (IOException e) {
			// Any other I/O failure stops extraction at that entry and is only recorded. Files
			// already written stay in place.
			addError(NLS.bind(getString("DataTransfer_errorImporting"), importFileName, e.getMessage()), e);
		} finally {
			monitor.done();
		}
	}

	/**
	 * Extracts the zip entries listed in the header map to their relative path
	 * below the install directory; existing files are skipped with a warning.
	 * 
	 * @param zipFile the zip file to extract
	 * @param map file name to install relative path
	 * @throws IOException if an entry could not be extracted
	 */
	private void extractZip(ZipFile zipFile, Map<String, String> map) throws IOException {
		Enumeration<? extends ZipEntry> e = zipFile.entries();
		// The normalised absolute install directory is the containment root for every extracted
		// path.
		Path destDir = Paths.get(DirUtil.INSTALL_PATH).toAbsolutePath().normalize();
		while (e.hasMoreElements()) {
			ZipEntry entry = e.nextElement();
			if (!entry.isDirectory()) {
				String name = entry.getName();
				// Only entries named in the header are extracted; all other entries are ignored.
				String relPath = map.get(name);
				if (relPath != null) {
					// normalize collapses "..", so "../x" ends outside destDir and fails
					// startsWith. An absolute relPath replaces destDir entirely and fails too.
					Path path = destDir.resolve(relPath).normalize();
					if (!path.startsWith(destDir)) {
						addError(NLS.bind(getString("DataTransfer_errorImporting"), name, relPath), null);
						continue;
					}
					File file = path.toFile();
					// Existing files are never overwritten; each skipped file is reported as a
					// warning.
					if (!file.exists()) {
						// The result of mkdirs is ignored, so a failure only shows when the output
						// stream opens.
						file.getParentFile().mkdirs();
						this.extractFile(zipFile.getInputStream(entry), file);
					} else {
						addWarning(NLS.bind(getString("DataTransfer_warningImporting"), name, file.getParent().toString()), null);
					}
				}
			}
		}
	}

	private void updateDrawerPreferences(Map<String, String> map) {
		IPreferenceStore store = CommonPlugin.getDefault().getPreferenceStore();
		// The value is a comma-separated list of "path=title" pairs.
		String paletteDrawersPreferenceString = store.getString(PaletteDrawersPreferencePage.PREFERENCE_KEY);
		// If the value is empty, defaults are stored first so that the new drawer is appended to
		// them.
		if (paletteDrawersPreferenceString == null || paletteDrawersPreferenceString.length() == 0) {
			PaletteDrawersPreferencePage.initDefaults(store);
			paletteDrawersPreferenceString = store.getString(PaletteDrawersPreferencePage.PREFERENCE_KEY);
		}

		StringTokenizer tokenizer = new StringTokenizer(paletteDrawersPreferenceString != null ? paletteDrawersPreferenceString : "", ","); //$NON-NLS-1$
		List<String> pathSet = new ArrayList<String>();
		Iterator<Object> iter = tokenizer.asIterator();
		while (iter.hasNext()) {
			String entry = (String) iter.next();
			String[] entryArray = entry.split("=");
			// A token of only "=" splits into an empty array, because trailing empty strings are
			// dropped, so this check is needed.
			if (entryArray.length > 0) {
				pathSet.add(entryArray[0]);
			}
		}

		String paletteEntryPath = map.get("paletteEntryPath");
		String paletteEntryTitle = map.get("paletteEntryTitle");
		// A drawer is added once per path; an existing path keeps its title. A header without a
		// path adds none.
		if (paletteEntryPath != null && !pathSet.contains(paletteEntryPath)) {
			// For example, "a=A" with path b and title B becomes "a=A,b=B".
			paletteDrawersPreferenceString += "," + paletteEntryPath + "=" + paletteEntryTitle;
			store.setValue(PaletteDrawersPreferencePage.PREFERENCE_KEY, paletteDrawersPreferenceString);
		}
	}

	/**
	 * Copies the stream to the destination file.
	 * 
	 * @param is the source stream
	 * @param destFile the file to write
	 * @throws IOException if reading or writing fails
	 */
	private void extractFile(InputStream is, File destFile) throws IOException {
		try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(destFile))) {
			// Copies in 4 KiB chunks. The input stream is closed when the zip closes.
			byte[] bytesIn = new byte[4096];
			int read = 0;
			while ((read = is.read(bytesIn)) != -1) {
				bos.write(bytesIn, 0, read);
			}
		}
	}

	/**
	 * Retrieves the {@link Map} where Key = filename, Value = relative path
	 * 
	 * @return the header map read from the .tool entry
	 */
	@SuppressWarnings("resource")
	private Map<String, String> getZipHeaderMap(ZipFile zipFile) throws IOException {
		Map<String, String> map = new HashMap<String, String>();
		// The header must be an entry named exactly ".tool" at the archive root.
		ZipEntry entry = zipFile.getEntry(".tool");
		if (entry != null && !entry.isDirectory()) {
			try (final InputStream inputStream = zipFile.getInputStream(entry)) {
				try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"))) {
					String line;
					while ((line = reader.readLine()) != null) {
						line = line.trim();
						// Only the first two colon-separated parts are kept, so "a:b:c" maps a to
						// b. Lines without a colon are ignored.
						String[] tokens = line.split(":"); //$NON-NLS-1$
						if (tokens.length > 1) {
							map.put(tokens[0], tokens[1]);
						}
					}
				}
			}
		}

		return map;
	}

	protected void addError(String message, Throwable e) {
		errorTable.add(new Status(IStatus.ERROR, LibraryPlugin.getPluginId(), 0, message, e));
	}

	protected void addWarning(String message, Throwable e) {
		errorTable.add(new Status(IStatus.WARNING, LibraryPlugin.getPluginId(), 0, message, e));
	}

	/**
	 * Answer a status object describing the problems encountered while reading
	 * from the tool and storing to the workspace. If no problems were
	 * encountered then return a status object describing this success.
	 */
	public IStatus getStatus() {
		IStatus[] errors = new IStatus[errorTable.size()];
		errorTable.toArray(errors);
		// Warnings and errors share one list, and the result takes the most severe of them.
		return new MultiStatus(LibraryPlugin.getPluginId(), 0, errors, getString("FileSystemExportOperation_problemsImporting"), null);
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

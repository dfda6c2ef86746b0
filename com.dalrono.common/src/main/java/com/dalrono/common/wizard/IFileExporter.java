package com.dalrono.common.wizard;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.runtime.CoreException;

/**
 * Writes files into an export target, such as a zip archive.
 */
public interface IFileExporter {

	/**
	 * Completes the export and closes the target.
	 *
	 * @throws IOException
	 */
	void finished() throws IOException;

	/**
	 * Writes a text as an entry of the target.
	 *
	 * @param content the text to write
	 * @param destinationPath the entry's path in the target
	 * @throws IOException
	 * @throws CoreException
	 */
	void write(String content, String destinationPath) throws IOException, CoreException;

	/**
	 * Writes a file as an entry of the target.
	 *
	 * @param file the file to write
	 * @param destinationPath the entry's path in the target
	 * @throws IOException
	 * @throws CoreException
	 */
	void write(File file, String destinationPath) throws IOException, CoreException;

}

package com.dalrono.library.wizard;

import com.dalrono.common.wizard.IFileExporter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.CoreException;

/**
 * Class exports files creating zip archive.
 *
 */
public class ZipFileExporter implements IFileExporter {

	private ZipOutputStream outputStream;
	private boolean useCompression = true;

	/**
	 * @param fileResource
	 *            the zip file to create
	 * @param compress
	 *            whether entries are compressed
	 */
	public ZipFileExporter(File fileResource, boolean compress) throws IOException {
		// Creates or truncates the file. The stream stays open across all writes until finished().
		this.outputStream = new ZipOutputStream(new FileOutputStream(fileResource));
		this.useCompression = compress;
	}

	@Override
	public void finished() throws IOException {
		// Closing writes the zip central directory. Without this call the archive cannot be read.
		outputStream.close();
	}

	/**
	 * Writes one entry to the archive.
	 *
	 * @param entry
	 *            the entry to write
	 * @param contentStream
	 *            the content of the entry
	 * @param localTimeStamp
	 *            the modification time, ignored if not positive
	 * @throws IOException
	 * @throws CoreException
	 */
	private void write(ZipEntry entry, InputStream contentStream, long localTimeStamp)
			throws IOException, CoreException {
		byte[] readBuffer = new byte[4096];
		if (!useCompression) {
			// ZipOutputStream requires size and CRC before putNextEntry for STORED entries. The
			// whole content is therefore buffered in memory first.
			entry.setMethod(ZipEntry.STORED);
			/* calc size and crc, keeping the content for the write below */
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			int length = 0;
			CRC32 checksumCalculator = new CRC32();
			int n;
			while ((n = contentStream.read(readBuffer)) > 0) {
				checksumCalculator.update(readBuffer, 0, n);
				content.write(readBuffer, 0, n);
				length += n;
			}
			entry.setSize(length);
			entry.setCrc(checksumCalculator.getValue());
			// The original stream was consumed by the checksum pass, so the buffered copy is
			// written instead.
			contentStream = new ByteArrayInputStream(content.toByteArray());
		}
		// File.lastModified returns 0 when the time is unknown. The entry time is then left unset
		// and ZipOutputStream stamps the current time.
		if (localTimeStamp > 0) {
			entry.setTime(localTimeStamp);
		}
		/* write */
		outputStream.putNextEntry(entry);
		// A read or write failure is passed on to the caller, which reports the entry.
		int n;
		while ((n = contentStream.read(readBuffer)) > 0) {
			outputStream.write(readBuffer, 0, n);
		}
		outputStream.closeEntry();
	}

	@Override
	public void write(String content, String destinationPath) throws IOException, CoreException {
		if (content == null) {
			// A null content becomes an empty entry.
			content = "";
		}
		ZipEntry newEntry = new ZipEntry(destinationPath);
		byte[] stringBytes = content.getBytes(StandardCharsets.UTF_8);
		write(newEntry, new ByteArrayInputStream(stringBytes), System.currentTimeMillis());
	}

	@Override
	public void write(File file, String destinationPath) throws IOException, CoreException {
		ZipEntry newEntry = new ZipEntry(destinationPath);
		// Closes only the source file. The archive stays open for further entries.
		try (InputStream contentStream = new FileInputStream(file)) {
			write(newEntry, contentStream, file.lastModified());
		}
	}

}

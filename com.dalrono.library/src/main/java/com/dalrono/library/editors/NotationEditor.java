/*
 * Builds the Notation editor's pages: the tool page first, then, when the notation names a diagram
 * file, a diagram editor on that path resolved against the notation's URI; a failing page is
 * logged and skips what follows.
 */
package com.dalrono.library.editors;

import com.dalrono.library.LibraryPlugin;
import com.dalrono.library.diagram.editor.DiagramEditor;
import com.dalrono.library.model.notation.Notation;
import com.dalrono.library.pages.notation.ToolPage;

import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.ui.PartInitException;

/**
 * The Notation editor: the {@link ToolPage} and the notation's diagram in a {@link DiagramEditor}.
 */
public class NotationEditor extends LibraryEditor {

	@Override
	protected void addPages() {
		try {
			addLibraryPage(new ToolPage(this));
			Notation notation = (Notation) resource.getContents().get(0);
			if (notation.getDiagram() != null) {
				// A relative path such as and.cdia lands beside the notation file.
				URI diagramURI = URI.createURI(notation.getDiagram()).resolve(resource.getURI());
				int index = addPage(new DiagramEditor(), new URIEditorInput(diagramURI));
				setPageText(index, diagramURI.lastSegment());
			}
		} catch (PartInitException exception) {
			LibraryPlugin.INSTANCE.log(exception);
		}
	}

}

package com.dalrono.library.editors;

import org.eclipse.ui.IActionBars2;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.SubActionBars2;
import org.eclipse.ui.part.EditorActionBarContributor;

/**
 * Sub-action bars of one kind of nested editor. They own the nested editor's contributor, which
 * fills them once, and tell it which editor is active.
 */
public class SubActionBarsExt extends SubActionBars2 {

	private final IWorkbenchPage page;
	private final EditorActionBarContributor contributor;
	private boolean initialized;

	/**
	 * @param type the id of the contributing editor; these bars keep no per-type state
	 */
	public SubActionBarsExt(IWorkbenchPage page, IActionBars2 parent, EditorActionBarContributor contributor, String type) {
		super(parent);
		this.page = page;
		this.contributor = contributor;
	}

	/**
	 * Hands the active nested editor to the contributor, which fills these bars the first time.
	 */
	public void setEditorPart(IEditorPart editorPart) {
		if (!initialized) {
			initialized = true;
			contributor.init(this, page);
		}
		contributor.setActiveEditor(editorPart);
	}

	@Override
	public void dispose() {
		contributor.dispose();
		super.dispose();
	}

}

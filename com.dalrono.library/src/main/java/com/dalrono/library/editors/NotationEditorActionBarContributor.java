package com.dalrono.library.editors;

import com.dalrono.library.diagram.editor.DiagramEditor;
import com.dalrono.library.diagram.editor.DiagramEditorActionBarContributor;

import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IActionBars2;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.MultiPageEditorActionBarContributor;

public class NotationEditorActionBarContributor extends MultiPageEditorActionBarContributor {	

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.MultiPageEditorActionBarContributor#init(org.eclipse.ui.IActionBars)
	 */
	@Override
	public void init(IActionBars bars) {
		super.init(bars);
		// The assertion runs only with -ea. The cast below still throws ClassCastException for
		// other action bars.
		assert bars instanceof IActionBars2;
		actionBars2 = (IActionBars2) bars;
	}

	/** the active editor; can be either a diagram editor or a semantic editor */
	private IEditorPart activeEditorPart;
	/** the action bars passed in on initialization */
	private IActionBars2 actionBars2;
	/** the sub-action bars to advise the active part when necessary */
	private SubActionBarsExt activeEditorActionBars;
	private SubActionBarsExt diagramSubActionBars;
	private SubActionBarsExt semanticSubActionBars;

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.MultiPageEditorActionBarContributor#setActivePage(org.eclipse.ui.IEditorPart)
	 */
	@Override
	public void setActivePage(IEditorPart part) {	
		// Selecting the page that is already active returns early, which avoids a redundant
		// deactivate/activate cycle.
		if (activeEditorPart == part) {
			return;
		}	
		activeEditorPart = part;
		// Diagram pages share one set of diagram sub-bars. Every other page gets the semantic
		// bars, which are null, so the previous bars are only deactivated.
		if (activeEditorPart instanceof DiagramEditor) {	
			setActiveActionBars(
					getDiagramSubActionBars(), activeEditorPart);
		} else {	
			setActiveActionBars(
					getSemanticSubActionBars(), activeEditorPart);
		}
	}

	/**
	 * Makes sure the newly set active part is advised.
	 */
	protected void setActiveActionBars(
			SubActionBarsExt actionBars, 
			IEditorPart activeEditorPart) {
		
		// Outgoing bars are pointed at the new part before being deactivated. The same bars are
		// never deactivated; they are only re-pointed below.
		if (activeEditorActionBars != null && activeEditorActionBars != actionBars) {	
			activeEditorActionBars.setEditorPart(activeEditorPart);
			activeEditorActionBars.deactivate();
		}	
		activeEditorActionBars = actionBars;
		if (activeEditorActionBars != null) {	
			activeEditorActionBars.setEditorPart(activeEditorPart);
			activeEditorActionBars.activate();
		}
	}
	
	/*
	 * Creates and returns the diagram sub-action bars.
	 */
	protected SubActionBarsExt getDiagramSubActionBars() {
		// Created lazily once and reused for every diagram page until dispose. This needs init to
		// have run first so that actionBars2 is set.
		if (diagramSubActionBars == null) {
			diagramSubActionBars = new SubActionBarsExt(
					getPage(),
					actionBars2,
					new DiagramEditorActionBarContributor(), 
					"com.dalrono.library.editors.NotationEditorActionBarContributor"); //$NON-NLS-1$
		}
		return diagramSubActionBars;
	}
	
	/*
	 * Returns the semantic sub-action bars; none are provided.
	 */
	protected SubActionBarsExt getSemanticSubActionBars() {
		// Returning null makes setActiveActionBars deactivate the current bars and leave none
		// active.
		return null;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.MultiPageEditorActionBarContributor#dispose()
	 */
	@Override
	public void dispose() {
		// References are cleared after disposal, so a later diagram page would get freshly created
		// bars.
		super.dispose();
		if (diagramSubActionBars != null) {
			diagramSubActionBars.dispose();
			diagramSubActionBars = null;
		}
		if (semanticSubActionBars != null) {
			semanticSubActionBars.dispose();
			semanticSubActionBars = null;
		}
		activeEditorPart = null;
		activeEditorActionBars = null;
	}

}

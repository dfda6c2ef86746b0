package com.dalrono.library.pages.semantic;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.ui.action.DeleteAction;
import org.eclipse.emf.edit.ui.action.RedoAction;
import org.eclipse.emf.edit.ui.action.UndoAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;

/**
 * Context menu of the features viewer: delete the selected features, undo and redo. The entries
 * are updated each time the menu is shown.
 */
public class FeaturesMenuManager extends MenuManager implements IMenuListener {

	private final StructuredViewer viewer;
	private final DeleteAction deleteAction;
	private final UndoAction undoAction;
	private final RedoAction redoAction;

	/**
	 * @param viewer the viewer whose selection the menu acts on
	 * @param editingDomain the editing domain executing the commands
	 */
	public FeaturesMenuManager(StructuredViewer viewer, EditingDomain editingDomain) {
		super("#PopupMenu");
		this.viewer = viewer;
		// Like the Remove button, delete also removes references to the deleted features.
		deleteAction = new DeleteAction(editingDomain, true);
		undoAction = new UndoAction(editingDomain);
		redoAction = new RedoAction(editingDomain);
		setRemoveAllWhenShown(true);
		addMenuListener(this);
	}

	@Override
	public void menuAboutToShow(IMenuManager manager) {
		deleteAction.selectionChanged((IStructuredSelection) viewer.getSelection());
		undoAction.update();
		redoAction.update();
		manager.add(deleteAction);
		manager.add(new Separator());
		manager.add(undoAction);
		manager.add(redoAction);
	}

}

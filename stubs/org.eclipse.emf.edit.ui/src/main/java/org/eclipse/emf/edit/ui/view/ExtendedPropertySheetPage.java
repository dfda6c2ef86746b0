/*
 * A replacement written for this project: Maven Central serves EMF edit.ui only at 2.3.0, whose
 * ExtendedPropertySheetPage lacks the ExtendedPropertySheetEntry that CustomPropertySheetSorter
 * sorts. This bundle is the served 2.3.0 content with this class (and provider.PropertyDescriptor)
 * replaced; it holds only what the project calls.
 */
package org.eclipse.emf.edit.ui.view;

import java.util.EventObject;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertySheetEntry;
import org.eclipse.ui.views.properties.PropertySheetPage;

/**
 * A property sheet page for the objects of an editing domain: its entries are
 * {@link ExtendedPropertySheetEntry} objects, and the Properties view's undo
 * and redo act on the domain's command stack.
 */
public class ExtendedPropertySheetPage extends PropertySheetPage {

	/**
	 * A property sheet entry whose descriptor is visible to others, e.g. to a
	 * sorter; its children are entries of the same kind.
	 */
	public static class ExtendedPropertySheetEntry extends PropertySheetEntry {

		@Override
		public IPropertyDescriptor getDescriptor() {
			return super.getDescriptor();
		}

		@Override
		public ExtendedPropertySheetEntry createChildEntry() {
			return new ExtendedPropertySheetEntry();
		}
	}

	/** the editing domain whose command stack undoes and redoes */
	protected AdapterFactoryEditingDomain editingDomain;

	/** undoes the domain's last command */
	private final Action undoAction = new Action() {
		@Override
		public void run() {
			editingDomain.getCommandStack().undo();
		}
	};

	/** redoes the domain's last undone command */
	private final Action redoAction = new Action() {
		@Override
		public void run() {
			editingDomain.getCommandStack().redo();
		}
	};

	/** keeps the undo and redo actions enabled as the command stack allows */
	private final CommandStackListener commandStackListener = new CommandStackListener() {
		public void commandStackChanged(EventObject event) {
			updateUndoRedo();
		}
	};

	public ExtendedPropertySheetPage(AdapterFactoryEditingDomain editingDomain) {
		this.editingDomain = editingDomain;
		setRootEntry(new ExtendedPropertySheetEntry());
		editingDomain.getCommandStack().addCommandStackListener(commandStackListener);
		updateUndoRedo();
	}

	@Override
	public void setActionBars(IActionBars actionBars) {
		super.setActionBars(actionBars);
		actionBars.setGlobalActionHandler(ActionFactory.UNDO.getId(), undoAction);
		actionBars.setGlobalActionHandler(ActionFactory.REDO.getId(), redoAction);
		actionBars.updateActionBars();
	}

	@Override
	public void dispose() {
		editingDomain.getCommandStack().removeCommandStackListener(commandStackListener);
		super.dispose();
	}

	private void updateUndoRedo() {
		CommandStack commandStack = editingDomain.getCommandStack();
		undoAction.setEnabled(commandStack.canUndo());
		redoAction.setEnabled(commandStack.canRedo());
	}
}

package com.dalrono.library.pages.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * Check box action that sorts a viewer with one comparator while checked and with another while
 * unchecked. After each run the listener is told through a "result" property change whose source
 * is this action.
 */
public class SortAction extends Action {

	private final StructuredViewer viewer;
	private final ViewerComparator comparator;
	private final ViewerComparator defaultComparator;

	/**
	 * @param viewer the viewer to sort
	 * @param text the action's text and tool tip
	 * @param comparator the comparator while checked; <code>null</code> sorts alphabetically by label
	 * @param defaultComparator the comparator while unchecked; <code>null</code> keeps the model order
	 * @param listener notified after each run, may be <code>null</code>
	 */
	public SortAction(StructuredViewer viewer, String text, ViewerComparator comparator,
			ViewerComparator defaultComparator, IPropertyChangeListener listener) {
		super(text, IAction.AS_CHECK_BOX);
		setToolTipText(text);
		this.viewer = viewer;
		this.comparator = comparator != null ? comparator : new ViewerComparator();
		this.defaultComparator = defaultComparator;
		if (listener != null) {
			addPropertyChangeListener(listener);
		}
	}

	@Override
	public void run() {
		// A check box action is already toggled when run is called.
		viewer.setComparator(isChecked() ? comparator : defaultComparator);
		notifyResult(true);
	}

}

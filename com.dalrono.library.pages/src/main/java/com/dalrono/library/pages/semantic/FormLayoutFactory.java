package com.dalrono.library.pages.semantic;

import org.eclipse.swt.layout.GridLayout;

/**
 * Grid layouts shared by the form pages and their sections.
 */
public class FormLayoutFactory {

	/** Margin around a section's client */
	private static final int CLIENT_MARGIN = 2;
	/** Space between columns of a section's client */
	private static final int CLIENT_HORIZONTAL_SPACING = 5;
	/** Space between rows of a section's client */
	private static final int CLIENT_VERTICAL_SPACING = 5;
	/** Space between the columns of a clear layout */
	private static final int CLEAR_HORIZONTAL_SPACING = 20;

	private FormLayoutFactory() {
	}

	/**
	 * Layout without margins, e.g. for a form body or a section holding one client.
	 * @param makeColumnsEqualWidth whether all columns get the same width
	 * @param numColumns the number of columns
	 * @return the layout
	 */
	public static GridLayout createClearGridLayout(boolean makeColumnsEqualWidth, int numColumns) {
		GridLayout layout = new GridLayout(numColumns, makeColumnsEqualWidth);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.marginTop = 0;
		layout.marginBottom = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.horizontalSpacing = CLEAR_HORIZONTAL_SPACING;
		layout.verticalSpacing = 0;
		return layout;
	}

	/**
	 * Layout for the client of a section: a small margin and spacing between the controls.
	 * @param makeColumnsEqualWidth whether all columns get the same width
	 * @param numColumns the number of columns
	 * @return the layout
	 */
	public static GridLayout createSectionClientGridLayout(boolean makeColumnsEqualWidth, int numColumns) {
		GridLayout layout = new GridLayout(numColumns, makeColumnsEqualWidth);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.marginTop = CLIENT_MARGIN;
		layout.marginBottom = CLIENT_MARGIN;
		layout.marginLeft = CLIENT_MARGIN;
		layout.marginRight = CLIENT_MARGIN;
		layout.horizontalSpacing = CLIENT_HORIZONTAL_SPACING;
		layout.verticalSpacing = CLIENT_VERTICAL_SPACING;
		return layout;
	}

}

/*
 * Adds a line color, a line width, a fill flag and a fill color, held as SWT RGB values, an int
 * and a boolean, to the alpha inherited from ViewStyle.
 */
package com.dalrono.library.model.notation.diagram;

import org.eclipse.swt.graphics.RGB;

public interface PathStyle extends ViewStyle {
	
	RGB getLineColor();
	void setLineColor(RGB lineColor);
	
	int getLineWidth();
	void setLineWidth(int lineWidth);
	
	boolean isFill();
	void setFill(boolean fill);
	
	RGB getFillColor();
	void setFillColor(RGB fillColor);
	
}

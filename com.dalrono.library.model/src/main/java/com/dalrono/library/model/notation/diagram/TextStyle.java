/*
 * Adds an SWT FontData font and an RGB text color to the alpha inherited from ViewStyle.
 */
package com.dalrono.library.model.notation.diagram;

import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;

public interface TextStyle extends ViewStyle {
	
	FontData getFont();
	void setFont(FontData font);
	
	RGB getTextColor();
	void setTextColor(RGB textColor);
	
}

/*
 * Text is a View that also carries TextStyle attributes, holding String content placed at a draw2d
 * Point location.
 */
package com.dalrono.library.model.notation.diagram;

import org.eclipse.draw2d.geometry.Point;

public interface Text extends View, TextStyle {
	
	String getContent();
	void setContent(String content);
	
	Point getLocation();
	void setLocation(Point location);
	
}

/*
 * Describes a named terminal with a description, a draw2d Point location and a boolean reference
 * flag; unlike Path and Text, it extends EObject directly rather than View.
 */
package com.dalrono.library.model.notation.diagram;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;

public interface Terminal extends EObject {
	
	String getName();
	void setName(String name);
	
	String getDescription();
	void setDescription(String description);
	
	Point getLocation();
	void setLocation(Point location);
	
	boolean isReference();
	void setReference(boolean reference);
	
}

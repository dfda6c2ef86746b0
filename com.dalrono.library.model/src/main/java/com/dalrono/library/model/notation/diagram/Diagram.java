package com.dalrono.library.model.notation.diagram;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.graphics.RGB;

/**
 * The root of a diagram file: its views and terminals, both contained, and the grid, snap and
 * zoom settings.
 */
public interface Diagram extends EObject {
	
	/**
	 * Multi-valued containment lists have no setter; edit the returned list in place.
	 */
	EList<View> getView();
	
	EList<Terminal> getTerminal();
	
	boolean isGridVisible();
	void setGridVisible(boolean gridVisible);
	
	RGB getGridColor();
	void setGridColor(RGB gridColor);
	
	double getGridSpacing();
	void setGridSpacing(double gridSpacing);
	
	GridUnit getGridUnit();
	void setGridUnit(GridUnit gridUnit);
	
	boolean isSnapToGrid();
	void setSnapToGrid(boolean snapToGrid);
	
	boolean isSnapToGeometry();
	void setSnapToGeometry(boolean snapToGeometry);
	
	double getZoom();
	void setZoom(double zoom);
	
}

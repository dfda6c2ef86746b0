/*
 * Path is a View that also carries PathStyle drawing attributes, and it adds SWT PathData geometry
 * in its data feature.
 */
package com.dalrono.library.model.notation.diagram;

import org.eclipse.swt.graphics.PathData;

public interface Path extends View, PathStyle {
	
	PathData getData();
	void setData(PathData data);
	
}

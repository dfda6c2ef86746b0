/*
 * Root style type carrying an int alpha, which PathStyle and TextStyle extend.
 */
package com.dalrono.library.model.notation.diagram;

import org.eclipse.emf.ecore.EObject;

public interface ViewStyle extends EObject {
	
	int getAlpha();
	void setAlpha(int alpha);
	
}

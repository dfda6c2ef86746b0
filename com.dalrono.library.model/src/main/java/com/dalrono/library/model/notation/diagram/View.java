/*
 * Base type holding only a String hint; Path and Text extend it.
 */
package com.dalrono.library.model.notation.diagram;

import org.eclipse.emf.ecore.EObject;

public interface View extends EObject {
	
	String getHint();
	void setHint(String hint);
	
}

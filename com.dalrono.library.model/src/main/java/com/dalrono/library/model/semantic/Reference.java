/*
 * Declares a kind of Feature carrying a reference URI, a list of sub-reference URIs and a wizard
 * flag.
 */
package com.dalrono.library.model.semantic;

import org.eclipse.emf.common.util.EList;

public interface Reference extends Feature {
	
	String getReferenceURI();
	void setReferenceURI(String referenceURI);
	
	EList<String> getSubReferenceURI();
	
	boolean isWizard();
	void setWizard(boolean wizard);
	
}

/*
 * Declares an EMF model object with eight features: seven single-valued Strings, each with a
 * getter and setter, and one many-valued String list, semantic.
 */
package com.dalrono.library.model.notation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Notation extends EObject {
	
	String getTitle();
	void setTitle(String title);
	
	String getTooltip();
	void setTooltip(String tooltip);
	
	String getHint();
	void setHint(String hint);
	
	String getPath();
	void setPath(String path);
	
	String getIconSm();
	void setIconSm(String iconSm);
	
	String getIconLg();
	void setIconLg(String iconLg);
	
	/**
	 * Semantic is many-valued and has no setter here, so callers change it through the list this
	 * getter returns.
	 */
	EList<String> getSemantic();
	
	String getDiagram();
	void setDiagram(String diagram);
	
}

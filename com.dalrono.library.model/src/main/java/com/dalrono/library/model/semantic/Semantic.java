package com.dalrono.library.model.semantic;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Supertypes, icon, egl and evl are file paths stored as Strings, relative to the semantic file.
 */
public interface Semantic extends EObject {
	
	boolean isAbstraction();
	void setAbstraction(boolean abstraction);
	
	/**
	 * Multi-valued, so there is no setter; edit the returned list in place.
	 */
	EList<String> getSupertype();
	
	String getTitle();
	void setTitle(String title);
	
	String getDescription();
	void setDescription(String description);
	
	String getIcon();
	void setIcon(String icon);
	
	String getEgl();
	void setEgl(String egl);
	
	String getEvl();
	void setEvl(String evl);
	
	/**
	 * The contained features, Attributes and References.
	 */
	EList<Feature> getFeature();
	
}

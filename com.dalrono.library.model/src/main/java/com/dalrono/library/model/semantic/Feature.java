/*
 * Declares the properties shared by Attribute and Reference: five Strings and three boolean flags,
 * each exposed as a getter and setter pair.
 */
package com.dalrono.library.model.semantic;

import org.eclipse.emf.ecore.EObject;

/**
 * Abstract: the features of a Semantic are Attributes or References.
 */
public interface Feature extends EObject {
	
	String getName();
	void setName(String name);
	
	String getTitle();
	void setTitle(String title);
	
	String getDescription();
	void setDescription(String description);
	
	String getCategory();
	void setCategory(String category);
	
	String getViewPattern();
	void setViewPattern(String viewPattern);
	
	/**
	 * The three flags use feature IDs 5 to 7, which Attribute and Reference share in
	 * SemanticPackage.
	 */
	boolean isChangeable();
	void setChangeable(boolean changeable);
	
	boolean isVisible();
	void setVisible(boolean visible);
	
	boolean isMultiple();
	void setMultiple(boolean multiple);
	
}

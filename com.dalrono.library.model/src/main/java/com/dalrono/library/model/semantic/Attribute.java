/*
 * Adds to Feature an attribute's Datatype and four String properties, each with a getter and
 * setter.
 */
package com.dalrono.library.model.semantic;

public interface Attribute extends Feature {
	
	/**
	 * Takes literals of the six-value Datatype enumeration.
	 */
	Datatype getDatatype();
	void setDatatype(Datatype datatype);
	
	String getDefaultValue();
	void setDefaultValue(String defaultValue);
	
	String getEditPattern();
	void setEditPattern(String editPattern);
	
	String getOptions();
	void setOptions(String options);
	
	String getUnits();
	void setUnits(String units);
	
}

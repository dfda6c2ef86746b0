package com.dalrono.library.model.notation.diagram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>GridUnit</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see com.dalrono.library.model.notation.diagram.DiagramPackage#getGridUnit()
 * @generated
 */
public enum GridUnit implements Enumerator {
	PIXELS(0, "PIXELS", "PIXELS"),
	CENTIMETERS(1, "CENTIMETERS", "CENTIMETERS"),
	INCHES(2, "INCHES", "INCHES");

	public static final int PIXELS_VALUE = 0;
	public static final int CENTIMETERS_VALUE = 1;
	public static final int INCHES_VALUE = 2;

	private static final GridUnit[] VALUES_ARRAY =
		new GridUnit[] {
			PIXELS,
			CENTIMETERS,
			INCHES,
		};

	/**
	 * A public read-only list of all the '<em><b>GridUnit</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<GridUnit> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>GridUnit</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static GridUnit get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			GridUnit result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>GridUnit</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static GridUnit getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			GridUnit result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>GridUnit</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static GridUnit get(int value) {
		switch (value) {
			case PIXELS_VALUE: return PIXELS;
			case CENTIMETERS_VALUE: return CENTIMETERS;
			case INCHES_VALUE: return INCHES;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private GridUnit(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //GridUnit

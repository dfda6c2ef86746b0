package com.dalrono.library.model.semantic;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Datatype</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see com.dalrono.library.model.semantic.SemanticPackage#getDatatype()
 * @generated
 */
public enum Datatype implements Enumerator {
	REAL(0, "REAL", "REAL"),
	INTEGER(1, "INTEGER", "INTEGER"),
	STRING(2, "STRING", "STRING"),
	BOOLEAN(3, "BOOLEAN", "BOOLEAN"),
	ENUM(4, "ENUM", "ENUM"),
	MAP(5, "MAP", "MAP");

	public static final int REAL_VALUE = 0;
	public static final int INTEGER_VALUE = 1;
	public static final int STRING_VALUE = 2;
	public static final int BOOLEAN_VALUE = 3;
	public static final int ENUM_VALUE = 4;
	public static final int MAP_VALUE = 5;

	private static final Datatype[] VALUES_ARRAY =
		new Datatype[] {
			REAL,
			INTEGER,
			STRING,
			BOOLEAN,
			ENUM,
			MAP,
		};

	/**
	 * A public read-only list of all the '<em><b>Datatype</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<Datatype> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Datatype</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static Datatype get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Datatype result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Datatype</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static Datatype getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Datatype result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Datatype</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static Datatype get(int value) {
		switch (value) {
			case REAL_VALUE: return REAL;
			case INTEGER_VALUE: return INTEGER;
			case STRING_VALUE: return STRING;
			case BOOLEAN_VALUE: return BOOLEAN;
			case ENUM_VALUE: return ENUM;
			case MAP_VALUE: return MAP;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private Datatype(int value, String name, String literal) {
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
	
} //Datatype

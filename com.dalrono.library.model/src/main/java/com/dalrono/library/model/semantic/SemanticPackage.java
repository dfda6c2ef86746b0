/*
 * Describes the semantic metamodel to EMF: namespace constants, integer IDs for classifiers and
 * features, and accessors returning the matching EClass, EAttribute, EReference and EEnum objects.
 * Classifiers are numbered 0 to 4, and features are numbered from 0 within each class, with
 * subclasses repeating their supertype's IDs before their own. Literals caches the metadata
 * objects, and getSemanticFactory links to SemanticFactory.
 */
package com.dalrono.library.model.semantic;

import com.dalrono.library.model.semantic.impl.SemanticPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface SemanticPackage extends EPackage {
	
	String eNAME = "semantic";
	/**
	 * The namespace URI is the key for EPackage.Registry lookups, the way NotationFactoryImpl.init
	 * finds its factory by its own package URI.
	 */
	String eNS_URI = "http://www.dalrono.com/library/model/semantic";
	String eNS_PREFIX = "semantic";
	
	/**
	 * Reading eINSTANCE runs SemanticPackageImpl.init(). The int IDs below are compile-time
	 * constants, so reading them does not run it.
	 */
	SemanticPackage eINSTANCE = SemanticPackageImpl.init();
	
	/**
	 * A classifier ID, separate from the feature IDs that follow even though both start at 0.
	 */
	int SEMANTIC = 0;
	int SEMANTIC__ABSTRACTION = 0;
	int SEMANTIC__SUPERTYPE = 1;
	int SEMANTIC__TITLE = 2;
	int SEMANTIC__DESCRIPTION = 3;
	int SEMANTIC__ICON = 4;
	int SEMANTIC__EGL = 5;
	int SEMANTIC__EVL = 6;
	int SEMANTIC__FEATURE = 7;
	/**
	 * One past the last feature ID, so Semantic has eight features numbered 0 to 7.
	 */
	int SEMANTIC_FEATURE_COUNT = 8;
	int SEMANTIC_OPERATION_COUNT = 0;
	
	/**
	 * Attribute and Reference copy these eight IDs, so 0 to 7 name the same shared property in all
	 * three classes.
	 */
	int FEATURE = 1;
	int FEATURE__NAME = 0;
	int FEATURE__TITLE = 1;
	int FEATURE__DESCRIPTION = 2;
	int FEATURE__CATEGORY = 3;
	int FEATURE__VIEW_PATTERN = 4;
	int FEATURE__CHANGEABLE = 5;
	int FEATURE__VISIBLE = 6;
	int FEATURE__MULTIPLE = 7;
	int FEATURE_FEATURE_COUNT = 8;
	int FEATURE_OPERATION_COUNT = 0;
	
	/**
	 * Attribute and Reference inherit Feature's IDs 0–7; their own features start at 8.
	 */
	int ATTRIBUTE = 2;
	int ATTRIBUTE__NAME = 0;
	int ATTRIBUTE__TITLE = 1;
	int ATTRIBUTE__DESCRIPTION = 2;
	int ATTRIBUTE__CATEGORY = 3;
	int ATTRIBUTE__VIEW_PATTERN = 4;
	int ATTRIBUTE__CHANGEABLE = 5;
	int ATTRIBUTE__VISIBLE = 6;
	int ATTRIBUTE__MULTIPLE = 7;
	/**
	 * Since Feature holds 0 to 7, a new Feature property would require raising these IDs and both
	 * subclass counts to keep IDs distinct.
	 */
	int ATTRIBUTE__DATATYPE = 8;
	int ATTRIBUTE__DEFAULT_VALUE = 9;
	int ATTRIBUTE__EDIT_PATTERN = 10;
	int ATTRIBUTE__OPTIONS = 11;
	int ATTRIBUTE__UNITS = 12;
	/**
	 * Thirteen is eight inherited features plus five own ones, 8 to 12.
	 */
	int ATTRIBUTE_FEATURE_COUNT = 13;
	int ATTRIBUTE_OPERATION_COUNT = 0;
	
	int REFERENCE = 3;
	int REFERENCE__NAME = 0;
	int REFERENCE__TITLE = 1;
	int REFERENCE__DESCRIPTION = 2;
	int REFERENCE__CATEGORY = 3;
	int REFERENCE__VIEW_PATTERN = 4;
	int REFERENCE__CHANGEABLE = 5;
	int REFERENCE__VISIBLE = 6;
	int REFERENCE__MULTIPLE = 7;
	/**
	 * ID 8 means Datatype on an Attribute but ReferenceURI on a Reference, so an ID only has
	 * meaning together with its class.
	 */
	int REFERENCE__REFERENCE_URI = 8;
	int REFERENCE__SUB_REFERENCE_URI = 9;
	int REFERENCE__WIZARD = 10;
	/**
	 * Eight inherited plus three own makes eleven.
	 */
	int REFERENCE_FEATURE_COUNT = 11;
	int REFERENCE_OPERATION_COUNT = 0;
	
	/**
	 * The enumeration's classifier ID; it has no feature IDs.
	 */
	int DATATYPE = 4;
	
	EClass getSemantic();
	EAttribute getSemantic_Abstraction();
	EAttribute getSemantic_Supertype();
	EAttribute getSemantic_Title();
	EAttribute getSemantic_Description();
	EAttribute getSemantic_Icon();
	EAttribute getSemantic_Egl();
	EAttribute getSemantic_Evl();
	/**
	 * The only EReference among these accessors; Supertype and SubReferenceURI are multi-valued
	 * EAttributes.
	 */
	EReference getSemantic_Feature();
	
	EClass getFeature();
	EAttribute getFeature_Name();
	EAttribute getFeature_Title();
	EAttribute getFeature_Description();
	EAttribute getFeature_Category();
	EAttribute getFeature_ViewPattern();
	EAttribute getFeature_Changeable();
	EAttribute getFeature_Visible();
	EAttribute getFeature_Multiple();
	
	EClass getAttribute();
	EAttribute getAttribute_Datatype();
	EAttribute getAttribute_DefaultValue();
	EAttribute getAttribute_EditPattern();
	EAttribute getAttribute_Options();
	EAttribute getAttribute_Units();
	
	EClass getReference();
	EAttribute getReference_ReferenceURI();
	EAttribute getReference_SubReferenceURI();
	EAttribute getReference_Wizard();
	
	EEnum getDatatype();
	
	SemanticFactory getSemanticFactory();
	
	/**
	 * Every field here reads eINSTANCE, so the first access to Literals initializes the package.
	 */
	public interface Literals {
		/**
		 * Each constant is assigned once when Literals is first loaded, so later reads reuse the
		 * cached object.
		 */
		EClass SEMANTIC = eINSTANCE.getSemantic();
		EAttribute SEMANTIC__ABSTRACTION = eINSTANCE.getSemantic_Abstraction();
		EAttribute SEMANTIC__SUPERTYPE = eINSTANCE.getSemantic_Supertype();
		EAttribute SEMANTIC__TITLE = eINSTANCE.getSemantic_Title();
		EAttribute SEMANTIC__DESCRIPTION = eINSTANCE.getSemantic_Description();
		EAttribute SEMANTIC__ICON = eINSTANCE.getSemantic_Icon();
		EAttribute SEMANTIC__EGL = eINSTANCE.getSemantic_Egl();
		EAttribute SEMANTIC__EVL = eINSTANCE.getSemantic_Evl();
		EReference SEMANTIC__FEATURE = eINSTANCE.getSemantic_Feature();
		
		EClass FEATURE = eINSTANCE.getFeature();
		EAttribute FEATURE__NAME = eINSTANCE.getFeature_Name();
		EAttribute FEATURE__TITLE = eINSTANCE.getFeature_Title();
		EAttribute FEATURE__DESCRIPTION = eINSTANCE.getFeature_Description();
		EAttribute FEATURE__CATEGORY = eINSTANCE.getFeature_Category();
		EAttribute FEATURE__VIEW_PATTERN = eINSTANCE.getFeature_ViewPattern();
		EAttribute FEATURE__CHANGEABLE = eINSTANCE.getFeature_Changeable();
		EAttribute FEATURE__VISIBLE = eINSTANCE.getFeature_Visible();
		EAttribute FEATURE__MULTIPLE = eINSTANCE.getFeature_Multiple();
		
		EClass ATTRIBUTE = eINSTANCE.getAttribute();
		EAttribute ATTRIBUTE__DATATYPE = eINSTANCE.getAttribute_Datatype();
		EAttribute ATTRIBUTE__DEFAULT_VALUE = eINSTANCE.getAttribute_DefaultValue();
		EAttribute ATTRIBUTE__EDIT_PATTERN = eINSTANCE.getAttribute_EditPattern();
		EAttribute ATTRIBUTE__OPTIONS = eINSTANCE.getAttribute_Options();
		EAttribute ATTRIBUTE__UNITS = eINSTANCE.getAttribute_Units();
		
		EClass REFERENCE = eINSTANCE.getReference();
		EAttribute REFERENCE__REFERENCE_URI = eINSTANCE.getReference_ReferenceURI();
		EAttribute REFERENCE__SUB_REFERENCE_URI = eINSTANCE.getReference_SubReferenceURI();
		EAttribute REFERENCE__WIZARD = eINSTANCE.getReference_Wizard();
		
		/**
		 * The EEnum object, whereas the outer DATATYPE is its int ID 4.
		 */
		EEnum DATATYPE = eINSTANCE.getDatatype();
	}
	
}

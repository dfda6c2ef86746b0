/*
 * Builds and registers the Ecore metamodel for semantic type definitions: a Semantic class holding
 * scalar attributes and a contained list of Feature objects, an abstract Feature with Attribute
 * and Reference subclasses, and a Datatype enum. Callers go through the static init, which makes
 * or reuses the single package instance and runs createPackageContents on it and on the notation
 * and diagram packages. It then runs initializePackageContents on all three, freezes this one and
 * records it in the global package registry. The create step builds bare classes and features, and
 * the initialize step gives them names, types, bounds, defaults and supertypes, so it needs the
 * create step first. Feature getters find their object by position in each class's own feature
 * list.
 */
package com.dalrono.library.model.semantic.impl;

import com.dalrono.library.model.notation.NotationPackage;
import com.dalrono.library.model.notation.diagram.DiagramPackage;
import com.dalrono.library.model.notation.diagram.impl.DiagramPackageImpl;
import com.dalrono.library.model.notation.impl.NotationPackageImpl;
import com.dalrono.library.model.semantic.Attribute;
import com.dalrono.library.model.semantic.Datatype;
import com.dalrono.library.model.semantic.Feature;
import com.dalrono.library.model.semantic.Reference;
import com.dalrono.library.model.semantic.Semantic;
import com.dalrono.library.model.semantic.SemanticFactory;
import com.dalrono.library.model.semantic.SemanticPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SemanticPackageImpl extends EPackageImpl implements SemanticPackage {

	/**
	 * Class and enum objects filled by createPackageContents. They stay null until it runs, so
	 * every getter here that reads one fails with NullPointerException if called earlier.
	 */
	private EClass semanticEClass = null;
	private EClass featureEClass = null;
	private EClass attributeEClass = null;
	private EClass referenceEClass = null;
	private EEnum datatypeEEnum = null;

	/**
	 * Private so instances come only from init. Passes the namespace URI and the factory singleton
	 * to the base class, which is what getSemanticFactory later returns through
	 * getEFactoryInstance.
	 */
	private SemanticPackageImpl() {
		super(eNS_URI, SemanticFactory.eINSTANCE);
	}

	/**
	 * Static guard for init, shared by all callers of this class. Once true, init only looks the
	 * package up in the registry.
	 */
	private static boolean isInited = false;

	public static SemanticPackage init() {
		// Second and later calls skip all building and hand back whatever the registry now maps
		// the namespace URI to.
		if (isInited)
			return (SemanticPackage) EPackage.Registry.INSTANCE.getEPackage(SemanticPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredSemanticPackage = EPackage.Registry.INSTANCE.get(SemanticPackage.eNS_URI);
		// Reuses an instance already in the registry under this URI if it is this implementation
		// class. Anything else there, or nothing, leads to a fresh instance.
		SemanticPackageImpl theSemanticPackage = registeredSemanticPackage instanceof SemanticPackageImpl ? (SemanticPackageImpl) registeredSemanticPackage
				: new SemanticPackageImpl();

		// Set before the other packages are touched, so a nested call to init made while they load
		// takes the early return instead of building a second copy.
		isInited = true;

		// Obtain or create and register interdependencies
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage(NotationPackage.eNS_URI);
		// The notation and diagram packages are taken from the registry when present as their
		// implementation classes, otherwise from their eINSTANCE fields. The casts assume the
		// result is the implementation class.
		NotationPackageImpl theNotationPackage = (NotationPackageImpl) (registeredPackage instanceof NotationPackageImpl ? registeredPackage
				: NotationPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage(DiagramPackage.eNS_URI);
		DiagramPackageImpl theDiagramPackage = (DiagramPackageImpl) (registeredPackage instanceof DiagramPackageImpl ? registeredPackage
				: DiagramPackage.eINSTANCE);

		// Create package meta-data objects
		theSemanticPackage.createPackageContents();
		// All three packages are created before any is initialized, so when one package's
		// initialization looks up a class of another, that class object already exists. Each
		// create and initialize method is guarded by its own flag, so repeat calls do nothing.
		theNotationPackage.createPackageContents();
		theDiagramPackage.createPackageContents();

		// Initialize created meta-data
		theSemanticPackage.initializePackageContents();
		theNotationPackage.initializePackageContents();
		theDiagramPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSemanticPackage.freeze();

		// Update the registry
		EPackage.Registry.INSTANCE.put(SemanticPackage.eNS_URI, theSemanticPackage);
		// Only this package is frozen and put in the registry here; the notation and diagram
		// packages are just created and initialized.
		return theSemanticPackage;
	}

	@Override
	public EClass getSemantic() {
		return semanticEClass; 
	}

	@Override
	public EAttribute getSemantic_Abstraction() {
		// Index is the position in the order createPackageContents added Semantic's features:
		// abstraction 0, supertype 1, title 2, description 3, icon 4, egl 5, evl 6, feature 7.
		// Reordering those create calls shifts every index here.
		return (EAttribute) semanticEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSemantic_Title() {
		return (EAttribute) semanticEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSemantic_Description() {
		return (EAttribute) semanticEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSemantic_Icon() {
		return (EAttribute) semanticEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getSemantic_Egl() {
		return (EAttribute) semanticEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getSemantic_Evl() {
		return (EAttribute) semanticEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getSemantic_Feature() {
		// The only reference of Semantic and last in creation order, so it sits at 7 and is cast
		// to EReference rather than EAttribute.
		return (EReference) semanticEClass.getEStructuralFeatures().get(7);
	}
	
	@Override
	public EAttribute getSemantic_Supertype() {
		// Listed after the feature getter but created second, so its index is 1.
		return (EAttribute) semanticEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getFeature() {
		return featureEClass; 
	}

	@Override
	public EAttribute getFeature_Name() {
		// Feature's own list in creation order runs from name at 0 through multiple at 7.
		return (EAttribute) featureEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFeature_Title() {
		return (EAttribute) featureEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getFeature_Description() {
		return (EAttribute) featureEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getFeature_Category() {
		return (EAttribute) featureEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getFeature_ViewPattern() {
		return (EAttribute) featureEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getFeature_Changeable() {
		return (EAttribute) featureEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getFeature_Visible() {
		return (EAttribute) featureEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getFeature_Multiple() {
		return (EAttribute) featureEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getAttribute() {
		return attributeEClass; 
	}

	@Override
	public EAttribute getAttribute_Datatype() {
		// getEStructuralFeatures holds only the features declared on Attribute itself, so datatype
		// is at 0 here even though its id constant follows the inherited Feature ids. The
		// inherited ones appear only in the all-features view.
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAttribute_DefaultValue() {
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAttribute_EditPattern() {
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAttribute_Options() {
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAttribute_Units() {
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getReference() {
		return referenceEClass; 
	}

	@Override
	public EAttribute getReference_ReferenceURI() {
		// Same local indexing as Attribute: referenceURI 0, subReferenceURI 1, wizard 2.
		return (EAttribute) referenceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReference_SubReferenceURI() {
		return (EAttribute) referenceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getReference_Wizard() {
		return (EAttribute) referenceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EEnum getDatatype() {
		return datatypeEEnum; 
	}

	@Override
	public SemanticFactory getSemanticFactory() {
		// Returns the factory given to the constructor, cast to the model's own factory type.
		return (SemanticFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard so contents are built once even when init, or another package's init,
	 * calls this again.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Semantic: abstraction, supertype, title, description, icon, egl, evl, feature
		semanticEClass = createEClass(SEMANTIC);
		// Call order fixes each feature's position in the class's list, which the index-based
		// getters above depend on.
		createEAttribute(semanticEClass, SEMANTIC__ABSTRACTION);
		createEAttribute(semanticEClass, SEMANTIC__SUPERTYPE);
		createEAttribute(semanticEClass, SEMANTIC__TITLE);
		createEAttribute(semanticEClass, SEMANTIC__DESCRIPTION);
		createEAttribute(semanticEClass, SEMANTIC__ICON);
		createEAttribute(semanticEClass, SEMANTIC__EGL);
		createEAttribute(semanticEClass, SEMANTIC__EVL);
		createEReference(semanticEClass, SEMANTIC__FEATURE);

		// Feature: name, title, description, category, viewPattern, changeable, visible, multiple
		featureEClass = createEClass(FEATURE);
		createEAttribute(featureEClass, FEATURE__NAME);
		createEAttribute(featureEClass, FEATURE__TITLE);
		createEAttribute(featureEClass, FEATURE__DESCRIPTION);
		createEAttribute(featureEClass, FEATURE__CATEGORY);
		createEAttribute(featureEClass, FEATURE__VIEW_PATTERN);
		createEAttribute(featureEClass, FEATURE__CHANGEABLE);
		createEAttribute(featureEClass, FEATURE__VISIBLE);
		createEAttribute(featureEClass, FEATURE__MULTIPLE);

		// Attribute ids follow the eight inherited Feature ids
		attributeEClass = createEClass(ATTRIBUTE);
		createEAttribute(attributeEClass, ATTRIBUTE__DATATYPE);
		createEAttribute(attributeEClass, ATTRIBUTE__DEFAULT_VALUE);
		createEAttribute(attributeEClass, ATTRIBUTE__EDIT_PATTERN);
		createEAttribute(attributeEClass, ATTRIBUTE__OPTIONS);
		createEAttribute(attributeEClass, ATTRIBUTE__UNITS);

		// Reference ids follow the eight inherited Feature ids
		referenceEClass = createEClass(REFERENCE);
		createEAttribute(referenceEClass, REFERENCE__REFERENCE_URI);
		createEAttribute(referenceEClass, REFERENCE__SUB_REFERENCE_URI);
		createEAttribute(referenceEClass, REFERENCE__WIZARD);

		// Create enums
		datatypeEEnum = createEEnum(DATATYPE);
	}

	/**
	 * Guard for the second phase. Like isCreated, it makes repeat calls do nothing.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		attributeEClass.getESuperTypes().add(this.getFeature());
		// Attribute and Reference both get Feature as supertype, so they inherit its eight
		// features. This must happen before their classes are initialized so the inherited
		// features are in place.
		referenceEClass.getESuperTypes().add(this.getFeature());

		// Initialize classes and features; add operations and parameters
		initEClass(semanticEClass, Semantic.class, "Semantic", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The string default is read as an Ecore boolean, so an unset abstraction reads as true.
		// The bounds 0 and 1 make it optional and single-valued.
		initEAttribute(getSemantic_Abstraction(), ecorePackage.getEBoolean(), "abstraction", "true", 0, 1, Semantic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 makes supertype an unbounded, unique, ordered list of strings.
		initEAttribute(getSemantic_Supertype(), ecorePackage.getEString(), "supertype", null, 0, -1, Semantic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSemantic_Title(), ecorePackage.getEString(), "title", null, 0, 1, Semantic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSemantic_Description(), ecorePackage.getEString(), "description", null, 0, 1, Semantic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSemantic_Icon(), ecorePackage.getEString(), "icon", null, 0, 1, Semantic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSemantic_Egl(), ecorePackage.getEString(), "egl", null, 0, 1, Semantic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSemantic_Evl(), ecorePackage.getEString(), "evl", null, 0, 1, Semantic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite, so each Feature in this list is contained by its Semantic and has at most one
		// such container. Proxy resolution is turned off for it.
		initEReference(getSemantic_Feature(), this.getFeature(), null, "feature", null, 0, -1, Semantic.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Marked abstract, so plain Feature instances are not part of the model; Attribute and
		// Reference carry its features.
		initEClass(featureEClass, Feature.class, "Feature", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFeature_Name(), ecorePackage.getEString(), "name", null, 0, 1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFeature_Title(), ecorePackage.getEString(), "title", null, 0, 1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFeature_Description(), ecorePackage.getEString(), "description", null, 0, 1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFeature_Category(), ecorePackage.getEString(), "category", null, 0, 1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFeature_ViewPattern(), ecorePackage.getEString(), "viewPattern", null, 0, 1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Defaults come from the string arguments: changeable is true, while visible and multiple
		// below are false.
		initEAttribute(getFeature_Changeable(), ecorePackage.getEBoolean(), "changeable", "true", 0, 1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFeature_Visible(), ecorePackage.getEBoolean(), "visible", "false", 0, 1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFeature_Multiple(), ecorePackage.getEBoolean(), "multiple", "false", 0, 1, Feature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Typed by this package's Datatype enum rather than an Ecore type, so its values are
		// limited to the literals added at the end.
		initEAttribute(getAttribute_Datatype(), this.getDatatype(), "datatype", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_DefaultValue(), ecorePackage.getEString(), "defaultValue", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_EditPattern(), ecorePackage.getEString(), "editPattern", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_Options(), ecorePackage.getEString(), "options", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_Units(), ecorePackage.getEString(), "units", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(referenceEClass, Reference.class, "Reference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReference_ReferenceURI(), ecorePackage.getEString(), "referenceURI", null, 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike referenceURI, this holds many strings because its upper bound is -1.
		initEAttribute(getReference_SubReferenceURI(), ecorePackage.getEString(), "subReferenceURI", null, 0, -1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReference_Wizard(), ecorePackage.getEBoolean(), "wizard", "false", 0, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(datatypeEEnum, Datatype.class, "Datatype");
		// Literals are added in this order, which becomes their order in the enum's literal list.
		addEEnumLiteral(datatypeEEnum, Datatype.REAL);
		addEEnumLiteral(datatypeEEnum, Datatype.INTEGER);
		addEEnumLiteral(datatypeEEnum, Datatype.STRING);
		addEEnumLiteral(datatypeEEnum, Datatype.BOOLEAN);
		addEEnumLiteral(datatypeEEnum, Datatype.ENUM);
		addEEnumLiteral(datatypeEEnum, Datatype.MAP);

		// Create resource
		createResource(eNS_URI);
	}

}

package com.dalrono.library.model.notation.impl;

import com.dalrono.library.model.notation.Notation;
import com.dalrono.library.model.notation.NotationFactory;
import com.dalrono.library.model.notation.NotationPackage;
import com.dalrono.library.model.notation.diagram.DiagramPackage;
import com.dalrono.library.model.notation.diagram.impl.DiagramPackageImpl;
import com.dalrono.library.model.semantic.SemanticPackage;
import com.dalrono.library.model.semantic.impl.SemanticPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class NotationPackageImpl extends EPackageImpl implements NotationPackage {
	private EClass notationEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private NotationPackageImpl() {
		super(NotationPackage.eNS_URI, NotationFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link NotationPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static NotationPackage init() {
		if (isInited) return (NotationPackage)EPackage.Registry.INSTANCE.getEPackage(NotationPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredNotationPackage = EPackage.Registry.INSTANCE.get(NotationPackage.eNS_URI);
		NotationPackageImpl theNotationPackage = registeredNotationPackage instanceof NotationPackageImpl ? (NotationPackageImpl)registeredNotationPackage : new NotationPackageImpl();

		isInited = true;

		// Obtain or create and register interdependencies
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage(DiagramPackage.eNS_URI);
		DiagramPackageImpl theDiagramPackage = (DiagramPackageImpl)(registeredPackage instanceof DiagramPackageImpl ? registeredPackage : DiagramPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage(SemanticPackage.eNS_URI);
		SemanticPackageImpl theSemanticPackage = (SemanticPackageImpl)(registeredPackage instanceof SemanticPackageImpl ? registeredPackage : SemanticPackage.eINSTANCE);

		// Create package meta-data objects
		theNotationPackage.createPackageContents();
		theDiagramPackage.createPackageContents();
		theSemanticPackage.createPackageContents();

		// Initialize created meta-data
		theNotationPackage.initializePackageContents();
		theDiagramPackage.initializePackageContents();
		theSemanticPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theNotationPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(NotationPackage.eNS_URI, theNotationPackage);
		return theNotationPackage;
	}


	public EClass getNotation() {
		return notationEClass;
	}

	public EAttribute getNotation_Title() {
		return (EAttribute)notationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getNotation_Tooltip() {
		return (EAttribute)notationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getNotation_Hint() {
		return (EAttribute)notationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getNotation_Path() {
		return (EAttribute)notationEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getNotation_IconSm() {
		return (EAttribute)notationEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getNotation_IconLg() {
		return (EAttribute)notationEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getNotation_Semantic() {
		return (EAttribute)notationEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getNotation_Diagram() {
		return (EAttribute)notationEClass.getEStructuralFeatures().get(7);
	}

	public NotationFactory getNotationFactory() {
		return (NotationFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		notationEClass = createEClass(NOTATION);
		createEAttribute(notationEClass, NOTATION__TITLE);
		createEAttribute(notationEClass, NOTATION__TOOLTIP);
		createEAttribute(notationEClass, NOTATION__HINT);
		createEAttribute(notationEClass, NOTATION__PATH);
		createEAttribute(notationEClass, NOTATION__ICON_SM);
		createEAttribute(notationEClass, NOTATION__ICON_LG);
		createEAttribute(notationEClass, NOTATION__SEMANTIC);
		createEAttribute(notationEClass, NOTATION__DIAGRAM);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(NotationPackage.eNS_URI);

		// Obtain other dependent packages
		DiagramPackage theDiagramPackage = (DiagramPackage)EPackage.Registry.INSTANCE.getEPackage(DiagramPackage.eNS_URI);

		// Add subpackages
		getESubpackages().add(theDiagramPackage);

		// Initialize classes, features, and operations; add parameters
		initEClass(notationEClass, Notation.class, "Notation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNotation_Title(), ecorePackage.getEString(), "title", null, 0, 1, Notation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotation_Tooltip(), ecorePackage.getEString(), "tooltip", null, 0, 1, Notation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotation_Hint(), ecorePackage.getEString(), "hint", null, 0, 1, Notation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotation_Path(), ecorePackage.getEString(), "path", null, 0, 1, Notation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotation_IconSm(), ecorePackage.getEString(), "iconSm", null, 0, 1, Notation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotation_IconLg(), ecorePackage.getEString(), "iconLg", null, 0, 1, Notation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotation_Semantic(), ecorePackage.getEString(), "semantic", null, 0, -1, Notation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNotation_Diagram(), ecorePackage.getEString(), "diagram", null, 0, 1, Notation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(NotationPackage.eNS_URI);
	}

} //NotationPackageImpl

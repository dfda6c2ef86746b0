package com.dalrono.library.model.notation.diagram.impl;

import com.dalrono.library.model.notation.NotationPackage;
import com.dalrono.library.model.notation.diagram.Diagram;
import com.dalrono.library.model.notation.diagram.DiagramFactory;
import com.dalrono.library.model.notation.diagram.DiagramPackage;
import com.dalrono.library.model.notation.diagram.GridUnit;
import com.dalrono.library.model.notation.diagram.LineType;
import com.dalrono.library.model.notation.diagram.Path;
import com.dalrono.library.model.notation.diagram.PathStyle;
import com.dalrono.library.model.notation.diagram.Terminal;
import com.dalrono.library.model.notation.diagram.Text;
import com.dalrono.library.model.notation.diagram.TextStyle;
import com.dalrono.library.model.notation.diagram.View;
import com.dalrono.library.model.notation.diagram.ViewStyle;
import com.dalrono.library.model.notation.impl.NotationPackageImpl;
import com.dalrono.library.model.semantic.SemanticPackage;
import com.dalrono.library.model.semantic.impl.SemanticPackageImpl;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.PathData;
import org.eclipse.swt.graphics.RGB;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class DiagramPackageImpl extends EPackageImpl implements DiagramPackage {
	private EClass diagramEClass = null;
	private EClass viewEClass = null;
	private EClass terminalEClass = null;
	private EClass pathEClass = null;
	private EClass textEClass = null;
	private EClass viewStyleEClass = null;
	private EClass pathStyleEClass = null;
	private EClass textStyleEClass = null;
	private EEnum gridUnitEEnum = null;
	private EEnum lineTypeEEnum = null;
	private EDataType pathDataEDataType = null;
	private EDataType pointListEDataType = null;
	private EDataType rgbEDataType = null;
	private EDataType fontDataEDataType = null;
	private EDataType pointEDataType = null;
	private EDataType rectangleEDataType = null;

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
	private DiagramPackageImpl() {
		super(eNS_URI, DiagramFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link DiagramPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static DiagramPackage init() {
		if (isInited) return (DiagramPackage)EPackage.Registry.INSTANCE.getEPackage(DiagramPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredDiagramPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		DiagramPackageImpl theDiagramPackage = registeredDiagramPackage instanceof DiagramPackageImpl ? (DiagramPackageImpl)registeredDiagramPackage : new DiagramPackageImpl();

		isInited = true;

		// Obtain or create and register interdependencies
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage(NotationPackage.eNS_URI);
		NotationPackageImpl theNotationPackage = (NotationPackageImpl)(registeredPackage instanceof NotationPackageImpl ? registeredPackage : NotationPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage(SemanticPackage.eNS_URI);
		SemanticPackageImpl theSemanticPackage = (SemanticPackageImpl)(registeredPackage instanceof SemanticPackageImpl ? registeredPackage : SemanticPackage.eINSTANCE);

		// Create package meta-data objects
		theDiagramPackage.createPackageContents();
		theNotationPackage.createPackageContents();
		theSemanticPackage.createPackageContents();

		// Initialize created meta-data
		theDiagramPackage.initializePackageContents();
		theNotationPackage.initializePackageContents();
		theSemanticPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theDiagramPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(DiagramPackage.eNS_URI, theDiagramPackage);
		return theDiagramPackage;
	}

	public EClass getDiagram() {
		return diagramEClass;
	}

	public EReference getDiagram_View() {
		return (EReference)diagramEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDiagram_Terminal() {
		return (EReference)diagramEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDiagram_GridVisible() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDiagram_GridColor() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDiagram_GridSpacing() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDiagram_GridUnit() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getDiagram_SnapToGrid() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getDiagram_SnapToGeometry() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getDiagram_Zoom() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(8);
	}

	public EClass getView() {
		return viewEClass;
	}

	public EAttribute getView_Hint() {
		return (EAttribute)viewEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTerminal() {
		return terminalEClass;
	}

	public EAttribute getTerminal_Name() {
		return (EAttribute)terminalEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTerminal_Description() {
		return (EAttribute)terminalEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTerminal_Location() {
		return (EAttribute)terminalEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTerminal_Reference() {
		return (EAttribute)terminalEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * The getters below read the class's own feature list, so Path's data is get(0) although its
	 * feature ID is 6.
	 */
	public EClass getPath() {
		return pathEClass;
	}

	public EAttribute getPath_Data() {
		return (EAttribute)pathEClass.getEStructuralFeatures().get(0);
	}

	public EClass getText() {
		return textEClass;
	}

	public EAttribute getText_Content() {
		return (EAttribute)textEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getText_Location() {
		return (EAttribute)textEClass.getEStructuralFeatures().get(1);
	}

	public EClass getViewStyle() {
		return viewStyleEClass;
	}

	public EAttribute getViewStyle_Alpha() {
		return (EAttribute)viewStyleEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPathStyle() {
		return pathStyleEClass;
	}

	public EAttribute getPathStyle_LineColor() {
		return (EAttribute)pathStyleEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPathStyle_LineWidth() {
		return (EAttribute)pathStyleEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPathStyle_Fill() {
		return (EAttribute)pathStyleEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPathStyle_FillColor() {
		return (EAttribute)pathStyleEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTextStyle() {
		return textStyleEClass;
	}

	public EAttribute getTextStyle_Font() {
		return (EAttribute)textStyleEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTextStyle_TextColor() {
		return (EAttribute)textStyleEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getGridUnit() {
		return gridUnitEEnum;
	}

	public EEnum getLineType() {
		return lineTypeEEnum;
	}

	public EDataType getPathData() {
		return pathDataEDataType;
	}

	public EDataType getPointList() {
		return pointListEDataType;
	}

	public EDataType getRGB() {
		return rgbEDataType;
	}

	public EDataType getFontData() {
		return fontDataEDataType;
	}

	public EDataType getPoint() {
		return pointEDataType;
	}

	public EDataType getRectangle() {
		return rectangleEDataType;
	}

	public DiagramFactory getDiagramFactory() {
		return (DiagramFactory)getEFactoryInstance();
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
		diagramEClass = createEClass(DIAGRAM);
		createEReference(diagramEClass, DIAGRAM__VIEW);
		createEReference(diagramEClass, DIAGRAM__TERMINAL);
		createEAttribute(diagramEClass, DIAGRAM__GRID_VISIBLE);
		createEAttribute(diagramEClass, DIAGRAM__GRID_COLOR);
		createEAttribute(diagramEClass, DIAGRAM__GRID_SPACING);
		createEAttribute(diagramEClass, DIAGRAM__GRID_UNIT);
		createEAttribute(diagramEClass, DIAGRAM__SNAP_TO_GRID);
		createEAttribute(diagramEClass, DIAGRAM__SNAP_TO_GEOMETRY);
		createEAttribute(diagramEClass, DIAGRAM__ZOOM);

		viewEClass = createEClass(VIEW);
		createEAttribute(viewEClass, VIEW__HINT);

		terminalEClass = createEClass(TERMINAL);
		createEAttribute(terminalEClass, TERMINAL__NAME);
		createEAttribute(terminalEClass, TERMINAL__DESCRIPTION);
		createEAttribute(terminalEClass, TERMINAL__LOCATION);
		createEAttribute(terminalEClass, TERMINAL__REFERENCE);

		pathEClass = createEClass(PATH);
		createEAttribute(pathEClass, PATH__DATA);

		textEClass = createEClass(TEXT);
		createEAttribute(textEClass, TEXT__CONTENT);
		createEAttribute(textEClass, TEXT__LOCATION);

		viewStyleEClass = createEClass(VIEW_STYLE);
		createEAttribute(viewStyleEClass, VIEW_STYLE__ALPHA);

		pathStyleEClass = createEClass(PATH_STYLE);
		createEAttribute(pathStyleEClass, PATH_STYLE__LINE_COLOR);
		createEAttribute(pathStyleEClass, PATH_STYLE__LINE_WIDTH);
		createEAttribute(pathStyleEClass, PATH_STYLE__FILL);
		createEAttribute(pathStyleEClass, PATH_STYLE__FILL_COLOR);

		textStyleEClass = createEClass(TEXT_STYLE);
		createEAttribute(textStyleEClass, TEXT_STYLE__FONT);
		createEAttribute(textStyleEClass, TEXT_STYLE__TEXT_COLOR);

		// Create enums
		gridUnitEEnum = createEEnum(GRID_UNIT);
		lineTypeEEnum = createEEnum(LINE_TYPE);

		// Create data types
		pathDataEDataType = createEDataType(PATH_DATA);
		pointListEDataType = createEDataType(POINT_LIST);
		rgbEDataType = createEDataType(RGB);
		fontDataEDataType = createEDataType(FONT_DATA);
		pointEDataType = createEDataType(POINT);
		rectangleEDataType = createEDataType(RECTANGLE);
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
		setNsURI(eNS_URI);

		// Add supertypes to classes; the order gives Path and Text their feature IDs
		pathEClass.getESuperTypes().add(this.getView());
		pathEClass.getESuperTypes().add(this.getPathStyle());
		textEClass.getESuperTypes().add(this.getView());
		textEClass.getESuperTypes().add(this.getTextStyle());
		pathStyleEClass.getESuperTypes().add(this.getViewStyle());
		textStyleEClass.getESuperTypes().add(this.getViewStyle());

		// Initialize classes, features, and operations; add parameters
		initEClass(diagramEClass, Diagram.class, "Diagram", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDiagram_View(), this.getView(), null, "view", null, 0, -1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDiagram_Terminal(), this.getTerminal(), null, "terminal", null, 0, -1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDiagram_GridVisible(), ecorePackage.getEBoolean(), "gridVisible", null, 0, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDiagram_GridColor(), this.getRGB(), "gridColor", null, 0, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDiagram_GridSpacing(), ecorePackage.getEDouble(), "gridSpacing", null, 0, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDiagram_GridUnit(), this.getGridUnit(), "gridUnit", null, 0, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDiagram_SnapToGrid(), ecorePackage.getEBoolean(), "snapToGrid", null, 0, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDiagram_SnapToGeometry(), ecorePackage.getEBoolean(), "snapToGeometry", null, 0, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDiagram_Zoom(), ecorePackage.getEDouble(), "zoom", "1.0", 0, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// View and the style classes are never created; Path and Text inherit from them
		initEClass(viewEClass, View.class, "View", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getView_Hint(), ecorePackage.getEString(), "hint", null, 0, 1, View.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(terminalEClass, Terminal.class, "Terminal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTerminal_Name(), ecorePackage.getEString(), "name", null, 0, 1, Terminal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTerminal_Description(), ecorePackage.getEString(), "description", null, 0, 1, Terminal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTerminal_Location(), this.getPoint(), "location", null, 0, 1, Terminal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTerminal_Reference(), ecorePackage.getEBoolean(), "reference", null, 0, 1, Terminal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pathEClass, Path.class, "Path", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPath_Data(), this.getPathData(), "data", null, 0, 1, Path.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(textEClass, Text.class, "Text", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getText_Content(), ecorePackage.getEString(), "content", null, 0, 1, Text.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getText_Location(), this.getPoint(), "location", null, 0, 1, Text.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(viewStyleEClass, ViewStyle.class, "ViewStyle", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getViewStyle_Alpha(), ecorePackage.getEInt(), "alpha", "255", 0, 1, ViewStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pathStyleEClass, PathStyle.class, "PathStyle", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPathStyle_LineColor(), this.getRGB(), "lineColor", null, 0, 1, PathStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPathStyle_LineWidth(), ecorePackage.getEInt(), "lineWidth", "1", 0, 1, PathStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPathStyle_Fill(), ecorePackage.getEBoolean(), "fill", null, 0, 1, PathStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPathStyle_FillColor(), this.getRGB(), "fillColor", null, 0, 1, PathStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(textStyleEClass, TextStyle.class, "TextStyle", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTextStyle_Font(), this.getFontData(), "font", null, 0, 1, TextStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTextStyle_TextColor(), this.getRGB(), "textColor", null, 0, 1, TextStyle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(gridUnitEEnum, GridUnit.class, "GridUnit");
		addEEnumLiteral(gridUnitEEnum, GridUnit.PIXELS);
		addEEnumLiteral(gridUnitEEnum, GridUnit.CENTIMETERS);
		addEEnumLiteral(gridUnitEEnum, GridUnit.INCHES);

		initEEnum(lineTypeEEnum, LineType.class, "LineType");
		addEEnumLiteral(lineTypeEEnum, LineType.SOLID);
		addEEnumLiteral(lineTypeEEnum, LineType.DASH);
		addEEnumLiteral(lineTypeEEnum, LineType.DOT);

		// Initialize data types; DiagramFactoryImpl converts them to and from text
		initEDataType(pathDataEDataType, PathData.class, "PathData", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(pointListEDataType, PointList.class, "PointList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(rgbEDataType, RGB.class, "RGB", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(fontDataEDataType, FontData.class, "FontData", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(pointEDataType, Point.class, "Point", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(rectangleEDataType, Rectangle.class, "Rectangle", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
	}

} //DiagramPackageImpl

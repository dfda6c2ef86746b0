/*
 * Supplies EMF metadata for the diagram model: namespace constants, integer IDs for eight classes,
 * two enums and six data types, and getters for the matching Ecore metaobjects. Classifier IDs run
 * from 0 to 15, with classes first, then enums, then data types. Feature IDs are numbered per
 * class, and inherited features come before a class's own, so a subtype repeats its supertypes'
 * IDs and shifts its own IDs up. The singleton comes from DiagramPackageImpl.init(), and Literals
 * copies metaobjects from it, so reading any literal first initializes the package.
 */
package com.dalrono.library.model.notation.diagram;

import com.dalrono.library.model.notation.diagram.impl.DiagramPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface DiagramPackage extends EPackage {

	String eNAME = "diagram";
	String eNS_URI = "http://www.dalrono.com/library/model/notation/diagram";
	String eNS_PREFIX = "diagram";

	DiagramPackage eINSTANCE = DiagramPackageImpl.init();

	/**
	 * Diagram has two references, view and terminal, at IDs 0 and 1, followed by seven attributes
	 * for the grid, snapping and zoom, giving 2 + 7 = 9 features.
	 */
	int DIAGRAM = 0;
	int DIAGRAM__VIEW = 0;
	int DIAGRAM__TERMINAL = 1;
	int DIAGRAM__GRID_VISIBLE = 2;
	int DIAGRAM__GRID_COLOR = 3;
	int DIAGRAM__GRID_SPACING = 4;
	int DIAGRAM__GRID_UNIT = 5;
	int DIAGRAM__SNAP_TO_GRID = 6;
	int DIAGRAM__SNAP_TO_GEOMETRY = 7;
	int DIAGRAM__ZOOM = 8;
	int DIAGRAM_FEATURE_COUNT = 9;
	int DIAGRAM_OPERATION_COUNT = 0;

	/**
	 * View has a single feature, hint, and Path and Text both inherit it, which is why each of
	 * them puts HINT at ID 0.
	 */
	int VIEW = 1;
	int VIEW__HINT = 0;
	int VIEW_FEATURE_COUNT = 1;
	int VIEW_OPERATION_COUNT = 0;

	/**
	 * Terminal's four attribute IDs follow the order of its interface: name, description,
	 * location, then the reference flag.
	 */
	int TERMINAL = 2;
	int TERMINAL__NAME = 0;
	int TERMINAL__DESCRIPTION = 1;
	int TERMINAL__LOCATION = 2;
	int TERMINAL__REFERENCE = 3;
	int TERMINAL_FEATURE_COUNT = 4;
	int TERMINAL_OPERATION_COUNT = 0;
	
	/**
	 * Path numbers its features as View's hint at 0, the five PathStyle features at 1 to 5, and
	 * its own data at 6, for 1 + 5 + 1 = 7. PATH__LINE_COLOR is 2 while PATH_STYLE__LINE_COLOR is
	 * 1, so code that switches on feature IDs must use the constants of the concrete class.
	 */
	int PATH = 3;
	int PATH__HINT = 0;
	int PATH__ALPHA = 1;
	int PATH__LINE_COLOR = 2;
	int PATH__LINE_WIDTH = 3;
	int PATH__FILL = 4;
	int PATH__FILL_COLOR = 5;
	int PATH__DATA = 6;
	int PATH_FEATURE_COUNT = 7;
	int PATH_OPERATION_COUNT = 0;
	
	/**
	 * Text uses the same scheme: hint at 0, TextStyle's alpha, font and text color at 1 to 3, then
	 * its own content and location at 4 and 5, for 1 + 3 + 2 = 6.
	 */
	int TEXT = 4;
	int TEXT__HINT = 0;
	int TEXT__ALPHA = 1;
	int TEXT__FONT = 2;
	int TEXT__TEXT_COLOR = 3;
	int TEXT__CONTENT = 4;
	int TEXT__LOCATION = 5;
	int TEXT_FEATURE_COUNT = 6;
	int TEXT_OPERATION_COUNT = 0;
	
	/**
	 * ViewStyle's alpha sits at 0 and is inherited by PathStyle and TextStyle, so their own
	 * features start at 1.
	 */
	int VIEW_STYLE = 5;
	int VIEW_STYLE__ALPHA = 0;
	int VIEW_STYLE_FEATURE_COUNT = 1;
	int VIEW_STYLE_OPERATION_COUNT = 0;
	
	int PATH_STYLE = 6;
	int PATH_STYLE__ALPHA = 0;
	int PATH_STYLE__LINE_COLOR = 1;
	int PATH_STYLE__LINE_WIDTH = 2;
	int PATH_STYLE__FILL = 3;
	int PATH_STYLE__FILL_COLOR = 4;
	int PATH_STYLE_FEATURE_COUNT = 5;
	int PATH_STYLE_OPERATION_COUNT = 0;
	
	int TEXT_STYLE = 7;
	int TEXT_STYLE__ALPHA = 0;
	int TEXT_STYLE__FONT = 1;
	int TEXT_STYLE__TEXT_COLOR = 2;
	int TEXT_STYLE_FEATURE_COUNT = 3;
	int TEXT_STYLE_OPERATION_COUNT = 0;
	
	/**
	 * GRID_UNIT and LINE_TYPE are enum classifiers that take IDs 8 and 9, right after the last
	 * class ID; they have no feature constants.
	 */
	int GRID_UNIT = 8;
	int LINE_TYPE = 9;
	
	/**
	 * Data type IDs 10 to 15 continue the same classifier numbering, and each one has a matching
	 * EDataType getter below and a matching constant in Literals.
	 */
	int PATH_DATA = 10;
	int POINT_LIST = 11;
	int RGB = 12;
	int FONT_DATA = 13;
	int POINT = 14;
	int RECTANGLE = 15;

	EClass getDiagram();
	/**
	 * View and terminal are the only features in this package typed as EReference; every other
	 * feature getter returns an EAttribute.
	 */
	EReference getDiagram_View();
	EReference getDiagram_Terminal();
	EAttribute getDiagram_GridVisible();
	EAttribute getDiagram_GridColor();
	EAttribute getDiagram_GridSpacing();
	EAttribute getDiagram_GridUnit();
	EAttribute getDiagram_SnapToGrid();
	EAttribute getDiagram_SnapToGeometry();
	EAttribute getDiagram_Zoom();
	
	EClass getView();
	EAttribute getView_Hint();
	
	EClass getTerminal();
	EAttribute getTerminal_Name();
	EAttribute getTerminal_Description();
	EAttribute getTerminal_Location();
	EAttribute getTerminal_Reference();
	
	/**
	 * Getters exist only for features a class declares itself. Path's inherited hint and style
	 * features are reached through getView_Hint, getViewStyle_Alpha and the getPathStyle getters.
	 */
	EClass getPath();
	EAttribute getPath_Data();
	
	EClass getText();
	EAttribute getText_Content();
	EAttribute getText_Location();
	
	EClass getViewStyle();
	EAttribute getViewStyle_Alpha();
	
	EClass getPathStyle();
	EAttribute getPathStyle_LineColor();
	EAttribute getPathStyle_LineWidth();
	EAttribute getPathStyle_Fill();
	EAttribute getPathStyle_FillColor();
	
	EClass getTextStyle();
	EAttribute getTextStyle_Font();
	EAttribute getTextStyle_TextColor();
	
	EEnum getGridUnit();
	EEnum getLineType();
	
	EDataType getPathData();
	EDataType getPointList();
	EDataType getRGB();
	EDataType getFontData();
	EDataType getPoint();
	EDataType getRectangle();
	
	DiagramFactory getDiagramFactory();

	/**
	 * Literals holds the same metaobjects as the getters, as interface constants that are fixed
	 * once Literals is first loaded.
	 */
	public interface Literals {
		EClass DIAGRAM = eINSTANCE.getDiagram();
		EReference DIAGRAM__VIEW = eINSTANCE.getDiagram_View();
		EReference DIAGRAM__TERMINAL = eINSTANCE.getDiagram_Terminal();
		EAttribute DIAGRAM__GRID_VISIBLE = eINSTANCE.getDiagram_GridVisible();
		EAttribute DIAGRAM__GRID_COLOR = eINSTANCE.getDiagram_GridColor();
		EAttribute DIAGRAM__GRID_SPACING = eINSTANCE.getDiagram_GridSpacing();
		EAttribute DIAGRAM__GRID_UNIT = eINSTANCE.getDiagram_GridUnit();
		EAttribute DIAGRAM__SNAP_TO_GRID = eINSTANCE.getDiagram_SnapToGrid();
		EAttribute DIAGRAM__SNAP_TO_GEOMETRY = eINSTANCE.getDiagram_SnapToGeometry();
		EAttribute DIAGRAM__ZOOM = eINSTANCE.getDiagram_Zoom();
		
		EClass VIEW = eINSTANCE.getView();
		EAttribute VIEW__HINT = eINSTANCE.getView_Hint();
		
		EClass TERMINAL = eINSTANCE.getTerminal();
		EAttribute TERMINAL__NAME = eINSTANCE.getTerminal_Name();
		EAttribute TERMINAL__DESCRIPTION = eINSTANCE.getTerminal_Description();
		EAttribute TERMINAL__LOCATION = eINSTANCE.getTerminal_Location();
		EAttribute TERMINAL__REFERENCE = eINSTANCE.getTerminal_Reference();
		
		EClass PATH = eINSTANCE.getPath();
		EAttribute PATH__DATA = eINSTANCE.getPath_Data();
		
		EClass TEXT = eINSTANCE.getText();
		EAttribute TEXT__CONTENT = eINSTANCE.getText_Content();
		EAttribute TEXT__LOCATION = eINSTANCE.getText_Location();
		
		EClass VIEW_STYLE = eINSTANCE.getViewStyle();
		EAttribute VIEW_STYLE__ALPHA = eINSTANCE.getViewStyle_Alpha();
		
		EClass PATH_STYLE = eINSTANCE.getPathStyle();
		EAttribute PATH_STYLE__LINE_COLOR = eINSTANCE.getPathStyle_LineColor();
		EAttribute PATH_STYLE__LINE_WIDTH = eINSTANCE.getPathStyle_LineWidth();
		EAttribute PATH_STYLE__FILL = eINSTANCE.getPathStyle_Fill();
		EAttribute PATH_STYLE__FILL_COLOR = eINSTANCE.getPathStyle_FillColor();
		
		EClass TEXT_STYLE = eINSTANCE.getTextStyle();
		EAttribute TEXT_STYLE__FONT = eINSTANCE.getTextStyle_Font();
		EAttribute TEXT_STYLE__TEXT_COLOR = eINSTANCE.getTextStyle_TextColor();
		
		EEnum GRID_UNIT = eINSTANCE.getGridUnit();
		EEnum LINE_TYPE = eINSTANCE.getLineType();
		
		EDataType PATH_DATA = eINSTANCE.getPathData();
		EDataType POINT_LIST = eINSTANCE.getPointList();
		EDataType RGB = eINSTANCE.getRGB();
		EDataType FONT_DATA = eINSTANCE.getFontData();
		EDataType POINT = eINSTANCE.getPoint();
		EDataType RECTANGLE = eINSTANCE.getRectangle();
	}
	
}

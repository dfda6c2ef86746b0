package com.dalrono.library.model.notation.diagram.impl;

import com.dalrono.library.model.notation.diagram.Diagram;
import com.dalrono.library.model.notation.diagram.DiagramFactory;
import com.dalrono.library.model.notation.diagram.DiagramPackage;
import com.dalrono.library.model.notation.diagram.GridUnit;
import com.dalrono.library.model.notation.diagram.LineType;
import com.dalrono.library.model.notation.diagram.Path;
import com.dalrono.library.model.notation.diagram.Terminal;
import com.dalrono.library.model.notation.diagram.Text;

import java.util.StringTokenizer;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.PathData;
import org.eclipse.swt.graphics.RGB;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <p>
 * The data types are stored as text: Point "x,y", Rectangle "x,y,width,height", RGB "red,green,blue",
 * PointList the points separated by spaces ("x,y x,y"), FontData its own
 * {@link FontData#toString()} form, and PathData as SVG-like segments ("M x y L x y Q x y x y
 * C x y x y x y Z"). A null value is stored as null.
 * </p>
 * <!-- end-user-doc -->
 * @generated
 */
public class DiagramFactoryImpl extends EFactoryImpl implements DiagramFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static DiagramFactory init() {
		try {
			DiagramFactory theDiagramFactory = (DiagramFactory)EPackage.Registry.INSTANCE.getEFactory(DiagramPackage.eNS_URI);
			if (theDiagramFactory != null) {
				return theDiagramFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DiagramFactoryImpl();
	}

	public DiagramFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case DiagramPackage.DIAGRAM: return createDiagram();
			case DiagramPackage.TERMINAL: return createTerminal();
			case DiagramPackage.PATH: return createPath();
			case DiagramPackage.TEXT: return createText();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case DiagramPackage.GRID_UNIT:
				return createGridUnitFromString(eDataType, initialValue);
			case DiagramPackage.LINE_TYPE:
				return createLineTypeFromString(eDataType, initialValue);
			case DiagramPackage.PATH_DATA:
				return createPathDataFromString(eDataType, initialValue);
			case DiagramPackage.POINT_LIST:
				return createPointListFromString(eDataType, initialValue);
			case DiagramPackage.RGB:
				return createRGBFromString(eDataType, initialValue);
			case DiagramPackage.FONT_DATA:
				return createFontDataFromString(eDataType, initialValue);
			case DiagramPackage.POINT:
				return createPointFromString(eDataType, initialValue);
			case DiagramPackage.RECTANGLE:
				return createRectangleFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case DiagramPackage.GRID_UNIT:
				return convertGridUnitToString(eDataType, instanceValue);
			case DiagramPackage.LINE_TYPE:
				return convertLineTypeToString(eDataType, instanceValue);
			case DiagramPackage.PATH_DATA:
				return convertPathDataToString(eDataType, instanceValue);
			case DiagramPackage.POINT_LIST:
				return convertPointListToString(eDataType, instanceValue);
			case DiagramPackage.RGB:
				return convertRGBToString(eDataType, instanceValue);
			case DiagramPackage.FONT_DATA:
				return convertFontDataToString(eDataType, instanceValue);
			case DiagramPackage.POINT:
				return convertPointToString(eDataType, instanceValue);
			case DiagramPackage.RECTANGLE:
				return convertRectangleToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Diagram createDiagram() {
		DiagramImpl diagram = new DiagramImpl();
		return diagram;
	}

	public Terminal createTerminal() {
		TerminalImpl terminal = new TerminalImpl();
		return terminal;
	}

	public Path createPath() {
		PathImpl path = new PathImpl();
		return path;
	}

	public Text createText() {
		TextImpl text = new TextImpl();
		return text;
	}

	public GridUnit createGridUnitFromString(EDataType eDataType, String initialValue) {
		GridUnit result = GridUnit.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertGridUnitToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LineType createLineTypeFromString(EDataType eDataType, String initialValue) {
		LineType result = LineType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLineTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reads the segments written by {@link #convertPathDataToString}: a letter per segment
	 * followed by its coordinates.
	 */
	public PathData createPathDataFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		StringTokenizer tokens = new StringTokenizer(initialValue, " ,");
		int typeCount = 0;
		byte[] types = new byte[tokens.countTokens()];
		float[] points = new float[tokens.countTokens()];
		int pointCount = 0;
		while (tokens.hasMoreTokens()) {
			String token = tokens.nextToken();
			int coordinates;
			switch (token) {
				case "M": types[typeCount++] = (byte)SWT.PATH_MOVE_TO; coordinates = 2; break;
				case "L": types[typeCount++] = (byte)SWT.PATH_LINE_TO; coordinates = 2; break;
				case "Q": types[typeCount++] = (byte)SWT.PATH_QUAD_TO; coordinates = 4; break;
				case "C": types[typeCount++] = (byte)SWT.PATH_CUBIC_TO; coordinates = 6; break;
				case "Z": types[typeCount++] = (byte)SWT.PATH_CLOSE; coordinates = 0; break;
				default:
					throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid " + eDataType.getName());
			}
			for (int i = 0; i < coordinates; i++) {
				points[pointCount++] = Float.parseFloat(tokens.nextToken());
			}
		}
		PathData result = new PathData();
		result.types = new byte[typeCount];
		System.arraycopy(types, 0, result.types, 0, typeCount);
		result.points = new float[pointCount];
		System.arraycopy(points, 0, result.points, 0, pointCount);
		return result;
	}

	public String convertPathDataToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		PathData pathData = (PathData)instanceValue;
		StringBuilder result = new StringBuilder();
		int point = 0;
		for (int i = 0; pathData.types != null && i < pathData.types.length; i++) {
			int coordinates;
			if (result.length() > 0) result.append(' ');
			switch (pathData.types[i]) {
				case SWT.PATH_MOVE_TO: result.append('M'); coordinates = 2; break;
				case SWT.PATH_LINE_TO: result.append('L'); coordinates = 2; break;
				case SWT.PATH_QUAD_TO: result.append('Q'); coordinates = 4; break;
				case SWT.PATH_CUBIC_TO: result.append('C'); coordinates = 6; break;
				case SWT.PATH_CLOSE: result.append('Z'); coordinates = 0; break;
				default:
					throw new IllegalArgumentException("The path segment type '" + pathData.types[i] + "' is not valid");
			}
			for (int j = 0; j < coordinates; j++) {
				result.append(' ').append(pathData.points[point++]);
			}
		}
		return result.toString();
	}

	public PointList createPointListFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		PointList result = new PointList();
		StringTokenizer tokens = new StringTokenizer(initialValue, " ");
		while (tokens.hasMoreTokens()) {
			result.addPoint(createPointFromString(eDataType, tokens.nextToken()));
		}
		return result;
	}

	public String convertPointListToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		PointList pointList = (PointList)instanceValue;
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < pointList.size(); i++) {
			if (i > 0) result.append(' ');
			result.append(convertPointToString(eDataType, pointList.getPoint(i)));
		}
		return result.toString();
	}

	public RGB createRGBFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		int[] values = parseInts(eDataType, initialValue, 3);
		return new RGB(values[0], values[1], values[2]);
	}

	public String convertRGBToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		RGB rgb = (RGB)instanceValue;
		return rgb.red + "," + rgb.green + "," + rgb.blue;
	}

	public FontData createFontDataFromString(EDataType eDataType, String initialValue) {
		return initialValue == null ? null : new FontData(initialValue);
	}

	public String convertFontDataToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Point createPointFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		int[] values = parseInts(eDataType, initialValue, 2);
		return new Point(values[0], values[1]);
	}

	public String convertPointToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		Point point = (Point)instanceValue;
		return point.x + "," + point.y;
	}

	public Rectangle createRectangleFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		int[] values = parseInts(eDataType, initialValue, 4);
		return new Rectangle(values[0], values[1], values[2], values[3]);
	}

	public String convertRectangleToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		Rectangle rectangle = (Rectangle)instanceValue;
		return rectangle.x + "," + rectangle.y + "," + rectangle.width + "," + rectangle.height;
	}

	/**
	 * Splits comma-separated text into exactly <code>count</code> ints.
	 */
	private int[] parseInts(EDataType eDataType, String initialValue, int count) {
		String[] parts = initialValue.split(",");
		if (parts.length != count) {
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid " + eDataType.getName());
		}
		int[] result = new int[count];
		for (int i = 0; i < count; i++) {
			result[i] = Integer.parseInt(parts[i].trim());
		}
		return result;
	}

	public DiagramPackage getDiagramPackage() {
		return (DiagramPackage)getEPackage();
	}

} //DiagramFactoryImpl

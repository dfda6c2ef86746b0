package com.dalrono.library.model.notation.diagram.impl;

import com.dalrono.library.model.notation.diagram.DiagramPackage;
import com.dalrono.library.model.notation.diagram.Path;
import com.dalrono.library.model.notation.diagram.PathStyle;
import com.dalrono.library.model.notation.diagram.ViewStyle;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.swt.graphics.PathData;
import org.eclipse.swt.graphics.RGB;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Path</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.PathImpl#getAlpha <em>Alpha</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.PathImpl#getLineColor <em>Line Color</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.PathImpl#getLineWidth <em>Line Width</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.PathImpl#isFill <em>Fill</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.PathImpl#getFillColor <em>Fill Color</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.PathImpl#getData <em>Data</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PathImpl extends ViewImpl implements Path {
	/**
	 * The default value of the '{@link #getAlpha() <em>Alpha</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAlpha()
	 * @generated
	 * @ordered
	 */
	protected static final int ALPHA_EDEFAULT = 255;

	/**
	 * The cached value of the '{@link #getAlpha() <em>Alpha</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAlpha()
	 * @generated
	 * @ordered
	 */
	protected int alpha = ALPHA_EDEFAULT;

	/**
	 * The default value of the '{@link #getLineColor() <em>Line Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLineColor()
	 * @generated
	 * @ordered
	 */
	protected static final RGB LINE_COLOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLineColor() <em>Line Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLineColor()
	 * @generated
	 * @ordered
	 */
	protected RGB lineColor = LINE_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getLineWidth() <em>Line Width</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLineWidth()
	 * @generated
	 * @ordered
	 */
	protected static final int LINE_WIDTH_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getLineWidth() <em>Line Width</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLineWidth()
	 * @generated
	 * @ordered
	 */
	protected int lineWidth = LINE_WIDTH_EDEFAULT;

	/**
	 * The default value of the '{@link #isFill() <em>Fill</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFill()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FILL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFill() <em>Fill</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFill()
	 * @generated
	 * @ordered
	 */
	protected boolean fill = FILL_EDEFAULT;

	/**
	 * The default value of the '{@link #getFillColor() <em>Fill Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFillColor()
	 * @generated
	 * @ordered
	 */
	protected static final RGB FILL_COLOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFillColor() <em>Fill Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFillColor()
	 * @generated
	 * @ordered
	 */
	protected RGB fillColor = FILL_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getData() <em>Data</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getData()
	 * @generated
	 * @ordered
	 */
	protected static final PathData DATA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getData()
	 * @generated
	 * @ordered
	 */
	protected PathData data = DATA_EDEFAULT;

	protected PathImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DiagramPackage.Literals.PATH;
	}

	public int getAlpha() {
		return alpha;
	}

	public void setAlpha(int newAlpha) {
		int oldAlpha = alpha;
		alpha = newAlpha;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.PATH__ALPHA, oldAlpha, alpha));
	}

	public RGB getLineColor() {
		return lineColor;
	}

	public void setLineColor(RGB newLineColor) {
		RGB oldLineColor = lineColor;
		lineColor = newLineColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.PATH__LINE_COLOR, oldLineColor, lineColor));
	}

	public int getLineWidth() {
		return lineWidth;
	}

	public void setLineWidth(int newLineWidth) {
		int oldLineWidth = lineWidth;
		lineWidth = newLineWidth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.PATH__LINE_WIDTH, oldLineWidth, lineWidth));
	}

	public boolean isFill() {
		return fill;
	}

	public void setFill(boolean newFill) {
		boolean oldFill = fill;
		fill = newFill;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.PATH__FILL, oldFill, fill));
	}

	public RGB getFillColor() {
		return fillColor;
	}

	public void setFillColor(RGB newFillColor) {
		RGB oldFillColor = fillColor;
		fillColor = newFillColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.PATH__FILL_COLOR, oldFillColor, fillColor));
	}

	public PathData getData() {
		return data;
	}

	public void setData(PathData newData) {
		PathData oldData = data;
		data = newData;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.PATH__DATA, oldData, data));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DiagramPackage.PATH__ALPHA:
				return getAlpha();
			case DiagramPackage.PATH__LINE_COLOR:
				return getLineColor();
			case DiagramPackage.PATH__LINE_WIDTH:
				return getLineWidth();
			case DiagramPackage.PATH__FILL:
				return isFill();
			case DiagramPackage.PATH__FILL_COLOR:
				return getFillColor();
			case DiagramPackage.PATH__DATA:
				return getData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DiagramPackage.PATH__ALPHA:
				setAlpha((Integer)newValue);
				return;
			case DiagramPackage.PATH__LINE_COLOR:
				setLineColor((RGB)newValue);
				return;
			case DiagramPackage.PATH__LINE_WIDTH:
				setLineWidth((Integer)newValue);
				return;
			case DiagramPackage.PATH__FILL:
				setFill((Boolean)newValue);
				return;
			case DiagramPackage.PATH__FILL_COLOR:
				setFillColor((RGB)newValue);
				return;
			case DiagramPackage.PATH__DATA:
				setData((PathData)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DiagramPackage.PATH__ALPHA:
				setAlpha(ALPHA_EDEFAULT);
				return;
			case DiagramPackage.PATH__LINE_COLOR:
				setLineColor(LINE_COLOR_EDEFAULT);
				return;
			case DiagramPackage.PATH__LINE_WIDTH:
				setLineWidth(LINE_WIDTH_EDEFAULT);
				return;
			case DiagramPackage.PATH__FILL:
				setFill(FILL_EDEFAULT);
				return;
			case DiagramPackage.PATH__FILL_COLOR:
				setFillColor(FILL_COLOR_EDEFAULT);
				return;
			case DiagramPackage.PATH__DATA:
				setData(DATA_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DiagramPackage.PATH__ALPHA:
				return alpha != ALPHA_EDEFAULT;
			case DiagramPackage.PATH__LINE_COLOR:
				return LINE_COLOR_EDEFAULT == null ? lineColor != null : !LINE_COLOR_EDEFAULT.equals(lineColor);
			case DiagramPackage.PATH__LINE_WIDTH:
				return lineWidth != LINE_WIDTH_EDEFAULT;
			case DiagramPackage.PATH__FILL:
				return fill != FILL_EDEFAULT;
			case DiagramPackage.PATH__FILL_COLOR:
				return FILL_COLOR_EDEFAULT == null ? fillColor != null : !FILL_COLOR_EDEFAULT.equals(fillColor);
			case DiagramPackage.PATH__DATA:
				return DATA_EDEFAULT == null ? data != null : !DATA_EDEFAULT.equals(data);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ViewStyle.class) {
			switch (derivedFeatureID) {
				case DiagramPackage.PATH__ALPHA: return DiagramPackage.VIEW_STYLE__ALPHA;
				default: return -1;
			}
		}
		if (baseClass == PathStyle.class) {
			switch (derivedFeatureID) {
				case DiagramPackage.PATH__ALPHA: return DiagramPackage.PATH_STYLE__ALPHA;
				case DiagramPackage.PATH__LINE_COLOR: return DiagramPackage.PATH_STYLE__LINE_COLOR;
				case DiagramPackage.PATH__LINE_WIDTH: return DiagramPackage.PATH_STYLE__LINE_WIDTH;
				case DiagramPackage.PATH__FILL: return DiagramPackage.PATH_STYLE__FILL;
				case DiagramPackage.PATH__FILL_COLOR: return DiagramPackage.PATH_STYLE__FILL_COLOR;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ViewStyle.class) {
			switch (baseFeatureID) {
				case DiagramPackage.VIEW_STYLE__ALPHA: return DiagramPackage.PATH__ALPHA;
				default: return -1;
			}
		}
		if (baseClass == PathStyle.class) {
			switch (baseFeatureID) {
				case DiagramPackage.PATH_STYLE__ALPHA: return DiagramPackage.PATH__ALPHA;
				case DiagramPackage.PATH_STYLE__LINE_COLOR: return DiagramPackage.PATH__LINE_COLOR;
				case DiagramPackage.PATH_STYLE__LINE_WIDTH: return DiagramPackage.PATH__LINE_WIDTH;
				case DiagramPackage.PATH_STYLE__FILL: return DiagramPackage.PATH__FILL;
				case DiagramPackage.PATH_STYLE__FILL_COLOR: return DiagramPackage.PATH__FILL_COLOR;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (alpha: ");
		result.append(alpha);
		result.append(", lineColor: ");
		result.append(lineColor);
		result.append(", lineWidth: ");
		result.append(lineWidth);
		result.append(", fill: ");
		result.append(fill);
		result.append(", fillColor: ");
		result.append(fillColor);
		result.append(", data: ");
		result.append(data);
		result.append(')');
		return result.toString();
	}

} //PathImpl

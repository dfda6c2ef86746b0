package com.dalrono.library.model.notation.diagram.impl;

import com.dalrono.library.model.notation.diagram.DiagramPackage;
import com.dalrono.library.model.notation.diagram.Text;
import com.dalrono.library.model.notation.diagram.TextStyle;
import com.dalrono.library.model.notation.diagram.ViewStyle;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Text</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.TextImpl#getAlpha <em>Alpha</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.TextImpl#getFont <em>Font</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.TextImpl#getTextColor <em>Text Color</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.TextImpl#getContent <em>Content</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.diagram.impl.TextImpl#getLocation <em>Location</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TextImpl extends ViewImpl implements Text {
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
	 * The default value of the '{@link #getFont() <em>Font</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFont()
	 * @generated
	 * @ordered
	 */
	protected static final FontData FONT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFont() <em>Font</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFont()
	 * @generated
	 * @ordered
	 */
	protected FontData font = FONT_EDEFAULT;

	/**
	 * The default value of the '{@link #getTextColor() <em>Text Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTextColor()
	 * @generated
	 * @ordered
	 */
	protected static final RGB TEXT_COLOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTextColor() <em>Text Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTextColor()
	 * @generated
	 * @ordered
	 */
	protected RGB textColor = TEXT_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getContent() <em>Content</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContent()
	 * @generated
	 * @ordered
	 */
	protected static final String CONTENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getContent() <em>Content</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContent()
	 * @generated
	 * @ordered
	 */
	protected String content = CONTENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getLocation() <em>Location</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLocation()
	 * @generated
	 * @ordered
	 */
	protected static final Point LOCATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocation() <em>Location</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLocation()
	 * @generated
	 * @ordered
	 */
	protected Point location = LOCATION_EDEFAULT;

	protected TextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DiagramPackage.Literals.TEXT;
	}

	public int getAlpha() {
		return alpha;
	}

	public void setAlpha(int newAlpha) {
		int oldAlpha = alpha;
		alpha = newAlpha;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.TEXT__ALPHA, oldAlpha, alpha));
	}

	public FontData getFont() {
		return font;
	}

	public void setFont(FontData newFont) {
		FontData oldFont = font;
		font = newFont;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.TEXT__FONT, oldFont, font));
	}

	public RGB getTextColor() {
		return textColor;
	}

	public void setTextColor(RGB newTextColor) {
		RGB oldTextColor = textColor;
		textColor = newTextColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.TEXT__TEXT_COLOR, oldTextColor, textColor));
	}

	public String getContent() {
		return content;
	}

	public void setContent(String newContent) {
		String oldContent = content;
		content = newContent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.TEXT__CONTENT, oldContent, content));
	}

	public Point getLocation() {
		return location;
	}

	public void setLocation(Point newLocation) {
		Point oldLocation = location;
		location = newLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiagramPackage.TEXT__LOCATION, oldLocation, location));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DiagramPackage.TEXT__ALPHA:
				return getAlpha();
			case DiagramPackage.TEXT__FONT:
				return getFont();
			case DiagramPackage.TEXT__TEXT_COLOR:
				return getTextColor();
			case DiagramPackage.TEXT__CONTENT:
				return getContent();
			case DiagramPackage.TEXT__LOCATION:
				return getLocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DiagramPackage.TEXT__ALPHA:
				setAlpha((Integer)newValue);
				return;
			case DiagramPackage.TEXT__FONT:
				setFont((FontData)newValue);
				return;
			case DiagramPackage.TEXT__TEXT_COLOR:
				setTextColor((RGB)newValue);
				return;
			case DiagramPackage.TEXT__CONTENT:
				setContent((String)newValue);
				return;
			case DiagramPackage.TEXT__LOCATION:
				setLocation((Point)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DiagramPackage.TEXT__ALPHA:
				setAlpha(ALPHA_EDEFAULT);
				return;
			case DiagramPackage.TEXT__FONT:
				setFont(FONT_EDEFAULT);
				return;
			case DiagramPackage.TEXT__TEXT_COLOR:
				setTextColor(TEXT_COLOR_EDEFAULT);
				return;
			case DiagramPackage.TEXT__CONTENT:
				setContent(CONTENT_EDEFAULT);
				return;
			case DiagramPackage.TEXT__LOCATION:
				setLocation(LOCATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DiagramPackage.TEXT__ALPHA:
				return alpha != ALPHA_EDEFAULT;
			case DiagramPackage.TEXT__FONT:
				return FONT_EDEFAULT == null ? font != null : !FONT_EDEFAULT.equals(font);
			case DiagramPackage.TEXT__TEXT_COLOR:
				return TEXT_COLOR_EDEFAULT == null ? textColor != null : !TEXT_COLOR_EDEFAULT.equals(textColor);
			case DiagramPackage.TEXT__CONTENT:
				return CONTENT_EDEFAULT == null ? content != null : !CONTENT_EDEFAULT.equals(content);
			case DiagramPackage.TEXT__LOCATION:
				return LOCATION_EDEFAULT == null ? location != null : !LOCATION_EDEFAULT.equals(location);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ViewStyle.class) {
			switch (derivedFeatureID) {
				case DiagramPackage.TEXT__ALPHA: return DiagramPackage.VIEW_STYLE__ALPHA;
				default: return -1;
			}
		}
		if (baseClass == TextStyle.class) {
			switch (derivedFeatureID) {
				case DiagramPackage.TEXT__ALPHA: return DiagramPackage.TEXT_STYLE__ALPHA;
				case DiagramPackage.TEXT__FONT: return DiagramPackage.TEXT_STYLE__FONT;
				case DiagramPackage.TEXT__TEXT_COLOR: return DiagramPackage.TEXT_STYLE__TEXT_COLOR;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ViewStyle.class) {
			switch (baseFeatureID) {
				case DiagramPackage.VIEW_STYLE__ALPHA: return DiagramPackage.TEXT__ALPHA;
				default: return -1;
			}
		}
		if (baseClass == TextStyle.class) {
			switch (baseFeatureID) {
				case DiagramPackage.TEXT_STYLE__ALPHA: return DiagramPackage.TEXT__ALPHA;
				case DiagramPackage.TEXT_STYLE__FONT: return DiagramPackage.TEXT__FONT;
				case DiagramPackage.TEXT_STYLE__TEXT_COLOR: return DiagramPackage.TEXT__TEXT_COLOR;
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
		result.append(", font: ");
		result.append(font);
		result.append(", textColor: ");
		result.append(textColor);
		result.append(", content: ");
		result.append(content);
		result.append(", location: ");
		result.append(location);
		result.append(')');
		return result.toString();
	}

} //TextImpl

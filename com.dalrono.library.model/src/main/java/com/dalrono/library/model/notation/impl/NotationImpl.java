package com.dalrono.library.model.notation.impl;

import com.dalrono.library.model.notation.Notation;
import com.dalrono.library.model.notation.NotationPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Notation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dalrono.library.model.notation.impl.NotationImpl#getTitle <em>Title</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.impl.NotationImpl#getTooltip <em>Tooltip</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.impl.NotationImpl#getHint <em>Hint</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.impl.NotationImpl#getPath <em>Path</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.impl.NotationImpl#getIconSm <em>Icon Sm</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.impl.NotationImpl#getIconLg <em>Icon Lg</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.impl.NotationImpl#getSemantic <em>Semantic</em>}</li>
 *   <li>{@link com.dalrono.library.model.notation.impl.NotationImpl#getDiagram <em>Diagram</em>}</li>
 * </ul>
 *
 * @generated
 */
public class NotationImpl extends MinimalEObjectImpl.Container implements Notation {
	/**
	 * The default value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTitle()
	 * @generated
	 * @ordered
	 */
	protected static final String TITLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTitle()
	 * @generated
	 * @ordered
	 */
	protected String title = TITLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getTooltip() <em>Tooltip</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTooltip()
	 * @generated
	 * @ordered
	 */
	protected static final String TOOLTIP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTooltip() <em>Tooltip</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTooltip()
	 * @generated
	 * @ordered
	 */
	protected String tooltip = TOOLTIP_EDEFAULT;

	/**
	 * The default value of the '{@link #getHint() <em>Hint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHint()
	 * @generated
	 * @ordered
	 */
	protected static final String HINT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHint() <em>Hint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHint()
	 * @generated
	 * @ordered
	 */
	protected String hint = HINT_EDEFAULT;

	/**
	 * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPath()
	 * @generated
	 * @ordered
	 */
	protected static final String PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPath()
	 * @generated
	 * @ordered
	 */
	protected String path = PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getIconSm() <em>Icon Sm</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIconSm()
	 * @generated
	 * @ordered
	 */
	protected static final String ICON_SM_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIconSm() <em>Icon Sm</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIconSm()
	 * @generated
	 * @ordered
	 */
	protected String iconSm = ICON_SM_EDEFAULT;

	/**
	 * The default value of the '{@link #getIconLg() <em>Icon Lg</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIconLg()
	 * @generated
	 * @ordered
	 */
	protected static final String ICON_LG_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIconLg() <em>Icon Lg</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIconLg()
	 * @generated
	 * @ordered
	 */
	protected String iconLg = ICON_LG_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSemantic() <em>Semantic</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSemantic()
	 * @generated
	 * @ordered
	 */
	protected EList<String> semantic;

	/**
	 * The default value of the '{@link #getDiagram() <em>Diagram</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDiagram()
	 * @generated
	 * @ordered
	 */
	protected static final String DIAGRAM_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDiagram() <em>Diagram</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDiagram()
	 * @generated
	 * @ordered
	 */
	protected String diagram = DIAGRAM_EDEFAULT;

	protected NotationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return NotationPackage.Literals.NOTATION;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String newTitle) {
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NotationPackage.NOTATION__TITLE, oldTitle, title));
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String newTooltip) {
		String oldTooltip = tooltip;
		tooltip = newTooltip;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NotationPackage.NOTATION__TOOLTIP, oldTooltip, tooltip));
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String newHint) {
		String oldHint = hint;
		hint = newHint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NotationPackage.NOTATION__HINT, oldHint, hint));
	}

	public String getPath() {
		return path;
	}

	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NotationPackage.NOTATION__PATH, oldPath, path));
	}

	public String getIconSm() {
		return iconSm;
	}

	public void setIconSm(String newIconSm) {
		String oldIconSm = iconSm;
		iconSm = newIconSm;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NotationPackage.NOTATION__ICON_SM, oldIconSm, iconSm));
	}

	public String getIconLg() {
		return iconLg;
	}

	public void setIconLg(String newIconLg) {
		String oldIconLg = iconLg;
		iconLg = newIconLg;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NotationPackage.NOTATION__ICON_LG, oldIconLg, iconLg));
	}

	public EList<String> getSemantic() {
		if (semantic == null) {
			semantic = new EDataTypeUniqueEList<String>(String.class, this, NotationPackage.NOTATION__SEMANTIC);
		}
		return semantic;
	}

	public String getDiagram() {
		return diagram;
	}

	public void setDiagram(String newDiagram) {
		String oldDiagram = diagram;
		diagram = newDiagram;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NotationPackage.NOTATION__DIAGRAM, oldDiagram, diagram));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case NotationPackage.NOTATION__TITLE:
				return getTitle();
			case NotationPackage.NOTATION__TOOLTIP:
				return getTooltip();
			case NotationPackage.NOTATION__HINT:
				return getHint();
			case NotationPackage.NOTATION__PATH:
				return getPath();
			case NotationPackage.NOTATION__ICON_SM:
				return getIconSm();
			case NotationPackage.NOTATION__ICON_LG:
				return getIconLg();
			case NotationPackage.NOTATION__SEMANTIC:
				return getSemantic();
			case NotationPackage.NOTATION__DIAGRAM:
				return getDiagram();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case NotationPackage.NOTATION__TITLE:
				setTitle((String)newValue);
				return;
			case NotationPackage.NOTATION__TOOLTIP:
				setTooltip((String)newValue);
				return;
			case NotationPackage.NOTATION__HINT:
				setHint((String)newValue);
				return;
			case NotationPackage.NOTATION__PATH:
				setPath((String)newValue);
				return;
			case NotationPackage.NOTATION__ICON_SM:
				setIconSm((String)newValue);
				return;
			case NotationPackage.NOTATION__ICON_LG:
				setIconLg((String)newValue);
				return;
			case NotationPackage.NOTATION__SEMANTIC:
				getSemantic().clear();
				getSemantic().addAll((Collection<? extends String>)newValue);
				return;
			case NotationPackage.NOTATION__DIAGRAM:
				setDiagram((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case NotationPackage.NOTATION__TITLE:
				setTitle(TITLE_EDEFAULT);
				return;
			case NotationPackage.NOTATION__TOOLTIP:
				setTooltip(TOOLTIP_EDEFAULT);
				return;
			case NotationPackage.NOTATION__HINT:
				setHint(HINT_EDEFAULT);
				return;
			case NotationPackage.NOTATION__PATH:
				setPath(PATH_EDEFAULT);
				return;
			case NotationPackage.NOTATION__ICON_SM:
				setIconSm(ICON_SM_EDEFAULT);
				return;
			case NotationPackage.NOTATION__ICON_LG:
				setIconLg(ICON_LG_EDEFAULT);
				return;
			case NotationPackage.NOTATION__SEMANTIC:
				getSemantic().clear();
				return;
			case NotationPackage.NOTATION__DIAGRAM:
				setDiagram(DIAGRAM_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case NotationPackage.NOTATION__TITLE:
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case NotationPackage.NOTATION__TOOLTIP:
				return TOOLTIP_EDEFAULT == null ? tooltip != null : !TOOLTIP_EDEFAULT.equals(tooltip);
			case NotationPackage.NOTATION__HINT:
				return HINT_EDEFAULT == null ? hint != null : !HINT_EDEFAULT.equals(hint);
			case NotationPackage.NOTATION__PATH:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
			case NotationPackage.NOTATION__ICON_SM:
				return ICON_SM_EDEFAULT == null ? iconSm != null : !ICON_SM_EDEFAULT.equals(iconSm);
			case NotationPackage.NOTATION__ICON_LG:
				return ICON_LG_EDEFAULT == null ? iconLg != null : !ICON_LG_EDEFAULT.equals(iconLg);
			case NotationPackage.NOTATION__SEMANTIC:
				return semantic != null && !semantic.isEmpty();
			case NotationPackage.NOTATION__DIAGRAM:
				return DIAGRAM_EDEFAULT == null ? diagram != null : !DIAGRAM_EDEFAULT.equals(diagram);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (title: ");
		result.append(title);
		result.append(", tooltip: ");
		result.append(tooltip);
		result.append(", hint: ");
		result.append(hint);
		result.append(", path: ");
		result.append(path);
		result.append(", iconSm: ");
		result.append(iconSm);
		result.append(", iconLg: ");
		result.append(iconLg);
		result.append(", semantic: ");
		result.append(semantic);
		result.append(", diagram: ");
		result.append(diagram);
		result.append(')');
		return result.toString();
	}

} //NotationImpl

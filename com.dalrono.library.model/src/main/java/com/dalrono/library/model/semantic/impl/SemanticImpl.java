package com.dalrono.library.model.semantic.impl;

import com.dalrono.library.model.semantic.Feature;
import com.dalrono.library.model.semantic.Semantic;
import com.dalrono.library.model.semantic.SemanticPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Semantic</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dalrono.library.model.semantic.impl.SemanticImpl#isAbstraction <em>Abstraction</em>}</li>
 *   <li>{@link com.dalrono.library.model.semantic.impl.SemanticImpl#getSupertype <em>Supertype</em>}</li>
 *   <li>{@link com.dalrono.library.model.semantic.impl.SemanticImpl#getTitle <em>Title</em>}</li>
 *   <li>{@link com.dalrono.library.model.semantic.impl.SemanticImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.dalrono.library.model.semantic.impl.SemanticImpl#getIcon <em>Icon</em>}</li>
 *   <li>{@link com.dalrono.library.model.semantic.impl.SemanticImpl#getEgl <em>Egl</em>}</li>
 *   <li>{@link com.dalrono.library.model.semantic.impl.SemanticImpl#getEvl <em>Evl</em>}</li>
 *   <li>{@link com.dalrono.library.model.semantic.impl.SemanticImpl#getFeature <em>Feature</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SemanticImpl extends MinimalEObjectImpl.Container implements Semantic {
	/**
	 * The default value of the '{@link #isAbstraction() <em>Abstraction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAbstraction()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ABSTRACTION_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isAbstraction() <em>Abstraction</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAbstraction()
	 * @generated
	 * @ordered
	 */
	protected boolean abstraction = ABSTRACTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSupertype() <em>Supertype</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSupertype()
	 * @generated
	 * @ordered
	 */
	protected EList<String> supertype;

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
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getIcon() <em>Icon</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIcon()
	 * @generated
	 * @ordered
	 */
	protected static final String ICON_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIcon() <em>Icon</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIcon()
	 * @generated
	 * @ordered
	 */
	protected String icon = ICON_EDEFAULT;

	/**
	 * The default value of the '{@link #getEgl() <em>Egl</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEgl()
	 * @generated
	 * @ordered
	 */
	protected static final String EGL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEgl() <em>Egl</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEgl()
	 * @generated
	 * @ordered
	 */
	protected String egl = EGL_EDEFAULT;

	/**
	 * The default value of the '{@link #getEvl() <em>Evl</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEvl()
	 * @generated
	 * @ordered
	 */
	protected static final String EVL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEvl() <em>Evl</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEvl()
	 * @generated
	 * @ordered
	 */
	protected String evl = EVL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFeature() <em>Feature</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFeature()
	 * @generated
	 * @ordered
	 */
	protected EList<Feature> feature;

	protected SemanticImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SemanticPackage.Literals.SEMANTIC;
	}

	public boolean isAbstraction() {
		return abstraction;
	}

	public void setAbstraction(boolean newAbstraction) {
		boolean oldAbstraction = abstraction;
		abstraction = newAbstraction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SemanticPackage.SEMANTIC__ABSTRACTION, oldAbstraction, abstraction));
	}

	public EList<String> getSupertype() {
		if (supertype == null) {
			supertype = new EDataTypeUniqueEList<String>(String.class, this, SemanticPackage.SEMANTIC__SUPERTYPE);
		}
		return supertype;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String newTitle) {
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SemanticPackage.SEMANTIC__TITLE, oldTitle, title));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SemanticPackage.SEMANTIC__DESCRIPTION, oldDescription, description));
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String newIcon) {
		String oldIcon = icon;
		icon = newIcon;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SemanticPackage.SEMANTIC__ICON, oldIcon, icon));
	}

	public String getEgl() {
		return egl;
	}

	public void setEgl(String newEgl) {
		String oldEgl = egl;
		egl = newEgl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SemanticPackage.SEMANTIC__EGL, oldEgl, egl));
	}

	public String getEvl() {
		return evl;
	}

	public void setEvl(String newEvl) {
		String oldEvl = evl;
		evl = newEvl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SemanticPackage.SEMANTIC__EVL, oldEvl, evl));
	}

	public EList<Feature> getFeature() {
		if (feature == null) {
			feature = new EObjectContainmentEList<Feature>(Feature.class, this, SemanticPackage.SEMANTIC__FEATURE);
		}
		return feature;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SemanticPackage.SEMANTIC__FEATURE:
				return ((InternalEList<?>)getFeature()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SemanticPackage.SEMANTIC__ABSTRACTION:
				return isAbstraction();
			case SemanticPackage.SEMANTIC__SUPERTYPE:
				return getSupertype();
			case SemanticPackage.SEMANTIC__TITLE:
				return getTitle();
			case SemanticPackage.SEMANTIC__DESCRIPTION:
				return getDescription();
			case SemanticPackage.SEMANTIC__ICON:
				return getIcon();
			case SemanticPackage.SEMANTIC__EGL:
				return getEgl();
			case SemanticPackage.SEMANTIC__EVL:
				return getEvl();
			case SemanticPackage.SEMANTIC__FEATURE:
				return getFeature();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SemanticPackage.SEMANTIC__ABSTRACTION:
				setAbstraction((Boolean)newValue);
				return;
			case SemanticPackage.SEMANTIC__SUPERTYPE:
				getSupertype().clear();
				getSupertype().addAll((Collection<? extends String>)newValue);
				return;
			case SemanticPackage.SEMANTIC__TITLE:
				setTitle((String)newValue);
				return;
			case SemanticPackage.SEMANTIC__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case SemanticPackage.SEMANTIC__ICON:
				setIcon((String)newValue);
				return;
			case SemanticPackage.SEMANTIC__EGL:
				setEgl((String)newValue);
				return;
			case SemanticPackage.SEMANTIC__EVL:
				setEvl((String)newValue);
				return;
			case SemanticPackage.SEMANTIC__FEATURE:
				getFeature().clear();
				getFeature().addAll((Collection<? extends Feature>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SemanticPackage.SEMANTIC__ABSTRACTION:
				setAbstraction(ABSTRACTION_EDEFAULT);
				return;
			case SemanticPackage.SEMANTIC__SUPERTYPE:
				getSupertype().clear();
				return;
			case SemanticPackage.SEMANTIC__TITLE:
				setTitle(TITLE_EDEFAULT);
				return;
			case SemanticPackage.SEMANTIC__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case SemanticPackage.SEMANTIC__ICON:
				setIcon(ICON_EDEFAULT);
				return;
			case SemanticPackage.SEMANTIC__EGL:
				setEgl(EGL_EDEFAULT);
				return;
			case SemanticPackage.SEMANTIC__EVL:
				setEvl(EVL_EDEFAULT);
				return;
			case SemanticPackage.SEMANTIC__FEATURE:
				getFeature().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SemanticPackage.SEMANTIC__ABSTRACTION:
				return abstraction != ABSTRACTION_EDEFAULT;
			case SemanticPackage.SEMANTIC__SUPERTYPE:
				return supertype != null && !supertype.isEmpty();
			case SemanticPackage.SEMANTIC__TITLE:
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case SemanticPackage.SEMANTIC__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case SemanticPackage.SEMANTIC__ICON:
				return ICON_EDEFAULT == null ? icon != null : !ICON_EDEFAULT.equals(icon);
			case SemanticPackage.SEMANTIC__EGL:
				return EGL_EDEFAULT == null ? egl != null : !EGL_EDEFAULT.equals(egl);
			case SemanticPackage.SEMANTIC__EVL:
				return EVL_EDEFAULT == null ? evl != null : !EVL_EDEFAULT.equals(evl);
			case SemanticPackage.SEMANTIC__FEATURE:
				return feature != null && !feature.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (abstraction: ");
		result.append(abstraction);
		result.append(", supertype: ");
		result.append(supertype);
		result.append(", title: ");
		result.append(title);
		result.append(", description: ");
		result.append(description);
		result.append(", icon: ");
		result.append(icon);
		result.append(", egl: ");
		result.append(egl);
		result.append(", evl: ");
		result.append(evl);
		result.append(')');
		return result.toString();
	}

} //SemanticImpl

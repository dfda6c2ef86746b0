package com.dalrono.library.model.semantic.impl;

import com.dalrono.library.model.semantic.Reference;
import com.dalrono.library.model.semantic.SemanticPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dalrono.library.model.semantic.impl.ReferenceImpl#getReferenceURI <em>Reference URI</em>}</li>
 *   <li>{@link com.dalrono.library.model.semantic.impl.ReferenceImpl#getSubReferenceURI <em>Sub Reference URI</em>}</li>
 *   <li>{@link com.dalrono.library.model.semantic.impl.ReferenceImpl#isWizard <em>Wizard</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ReferenceImpl extends FeatureImpl implements Reference {
	/**
	 * The default value of the '{@link #getReferenceURI() <em>Reference URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferenceURI()
	 * @generated
	 * @ordered
	 */
	protected static final String REFERENCE_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReferenceURI() <em>Reference URI</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferenceURI()
	 * @generated
	 * @ordered
	 */
	protected String referenceURI = REFERENCE_URI_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSubReferenceURI() <em>Sub Reference URI</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSubReferenceURI()
	 * @generated
	 * @ordered
	 */
	protected EList<String> subReferenceURI;

	/**
	 * The default value of the '{@link #isWizard() <em>Wizard</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isWizard()
	 * @generated
	 * @ordered
	 */
	protected static final boolean WIZARD_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWizard() <em>Wizard</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isWizard()
	 * @generated
	 * @ordered
	 */
	protected boolean wizard = WIZARD_EDEFAULT;

	protected ReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SemanticPackage.Literals.REFERENCE;
	}

	public String getReferenceURI() {
		return referenceURI;
	}

	public void setReferenceURI(String newReferenceURI) {
		String oldReferenceURI = referenceURI;
		referenceURI = newReferenceURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SemanticPackage.REFERENCE__REFERENCE_URI, oldReferenceURI, referenceURI));
	}

	public EList<String> getSubReferenceURI() {
		if (subReferenceURI == null) {
			subReferenceURI = new EDataTypeUniqueEList<String>(String.class, this, SemanticPackage.REFERENCE__SUB_REFERENCE_URI);
		}
		return subReferenceURI;
	}

	public boolean isWizard() {
		return wizard;
	}

	public void setWizard(boolean newWizard) {
		boolean oldWizard = wizard;
		wizard = newWizard;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SemanticPackage.REFERENCE__WIZARD, oldWizard, wizard));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SemanticPackage.REFERENCE__REFERENCE_URI:
				return getReferenceURI();
			case SemanticPackage.REFERENCE__SUB_REFERENCE_URI:
				return getSubReferenceURI();
			case SemanticPackage.REFERENCE__WIZARD:
				return isWizard();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SemanticPackage.REFERENCE__REFERENCE_URI:
				setReferenceURI((String)newValue);
				return;
			case SemanticPackage.REFERENCE__SUB_REFERENCE_URI:
				getSubReferenceURI().clear();
				getSubReferenceURI().addAll((Collection<? extends String>)newValue);
				return;
			case SemanticPackage.REFERENCE__WIZARD:
				setWizard((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SemanticPackage.REFERENCE__REFERENCE_URI:
				setReferenceURI(REFERENCE_URI_EDEFAULT);
				return;
			case SemanticPackage.REFERENCE__SUB_REFERENCE_URI:
				getSubReferenceURI().clear();
				return;
			case SemanticPackage.REFERENCE__WIZARD:
				setWizard(WIZARD_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SemanticPackage.REFERENCE__REFERENCE_URI:
				return REFERENCE_URI_EDEFAULT == null ? referenceURI != null : !REFERENCE_URI_EDEFAULT.equals(referenceURI);
			case SemanticPackage.REFERENCE__SUB_REFERENCE_URI:
				return subReferenceURI != null && !subReferenceURI.isEmpty();
			case SemanticPackage.REFERENCE__WIZARD:
				return wizard != WIZARD_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (referenceURI: ");
		result.append(referenceURI);
		result.append(", subReferenceURI: ");
		result.append(subReferenceURI);
		result.append(", wizard: ");
		result.append(wizard);
		result.append(')');
		return result.toString();
	}

} //ReferenceImpl

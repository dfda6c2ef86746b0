/*
 * Describes the Notation model to EMF. The name, namespace URI and prefix identify the package in
 * registries and serialized resources, the int constants give class and feature IDs, and the
 * getters return the matching Ecore metaobjects. The singleton comes from
 * NotationPackageImpl.init(), and Literals reads its values from that singleton.
 */
package com.dalrono.library.model.notation;

import com.dalrono.library.model.notation.impl.NotationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface NotationPackage extends EPackage {
	
	String eNAME = "notation";
	String eNS_URI = "http://www.dalrono.com/library/model/notation";
	String eNS_PREFIX = "notation";

	NotationPackage eINSTANCE = NotationPackageImpl.init();

	/**
	 * NOTATION is classifier ID 0, and the feature IDs follow the attribute order of Notation,
	 * from title at 0 to diagram at 7, giving NOTATION_FEATURE_COUNT 8; these numbers must change
	 * together when an attribute is added or reordered.
	 */
	int NOTATION = 0;
	int NOTATION__TITLE = 0;
	int NOTATION__TOOLTIP = 1;
	int NOTATION__HINT = 2;
	int NOTATION__PATH = 3;
	int NOTATION__ICON_SM = 4;
	int NOTATION__ICON_LG = 5;
	int NOTATION__SEMANTIC = 6;
	int NOTATION__DIAGRAM = 7;
	int NOTATION_FEATURE_COUNT = 8;
	int NOTATION_OPERATION_COUNT = 0;

	EClass getNotation();
	EAttribute getNotation_Title();
	EAttribute getNotation_Tooltip();
	EAttribute getNotation_Hint();
	EAttribute getNotation_Path();
	EAttribute getNotation_IconSm();
	EAttribute getNotation_IconLg();
	/**
	 * Semantic is typed as an EAttribute even though its Java getter returns an EList, so the list
	 * holds String values, not references to other objects.
	 */
	EAttribute getNotation_Semantic();
	EAttribute getNotation_Diagram();
	
	NotationFactory getNotationFactory();
	
	/**
	 * Each literal is read from eINSTANCE, so the first access to any literal initializes the
	 * package.
	 */
	public interface Literals {
		EClass NOTATION = eINSTANCE.getNotation();
		EAttribute NOTATION__TITLE = eINSTANCE.getNotation_Title();
		EAttribute NOTATION__TOOLTIP = eINSTANCE.getNotation_Tooltip();
		EAttribute NOTATION__HINT = eINSTANCE.getNotation_Hint();
		EAttribute NOTATION__PATH = eINSTANCE.getNotation_Path();
		EAttribute NOTATION__ICON_SM = eINSTANCE.getNotation_IconSm();
		EAttribute NOTATION__ICON_LG = eINSTANCE.getNotation_IconLg();
		EAttribute NOTATION__SEMANTIC = eINSTANCE.getNotation_Semantic();
		EAttribute NOTATION__DIAGRAM = eINSTANCE.getNotation_Diagram();
	}
	
}

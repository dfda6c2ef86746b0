/*
 * Creates Notation instances through EMF; the shared eINSTANCE is built once by
 * NotationFactoryImpl.init() when this interface is first initialized.
 */
package com.dalrono.library.model.notation;

import com.dalrono.library.model.notation.impl.NotationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface NotationFactory extends EFactory {
	
	NotationFactory eINSTANCE = NotationFactoryImpl.init();
	
	Notation createNotation();
	
	NotationPackage getNotationPackage();
	
}

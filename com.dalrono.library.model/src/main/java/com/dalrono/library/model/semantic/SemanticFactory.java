package com.dalrono.library.model.semantic;

import com.dalrono.library.model.semantic.impl.SemanticFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Feature is abstract, so it has no create method.
 */
public interface SemanticFactory extends EFactory {
	
	SemanticFactory eINSTANCE = SemanticFactoryImpl.init();
	
	Semantic createSemantic();
	
	Attribute createAttribute();
	
	Reference createReference();
	
	SemanticPackage getSemanticPackage();
	
}

/*
 * Creates the four diagram types Diagram, Terminal, Path and Text through EMF; View and the style
 * interfaces have no create method in this factory. The shared eINSTANCE comes from
 * DiagramFactoryImpl.init().
 */
package com.dalrono.library.model.notation.diagram;

import com.dalrono.library.model.notation.diagram.impl.DiagramFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DiagramFactory extends EFactory {
	
	DiagramFactory eINSTANCE = DiagramFactoryImpl.init();
	
	Diagram createDiagram();
	
	Terminal createTerminal();
	
	Path createPath();
	
	Text createText();
	
	DiagramPackage getDiagramPackage();

}

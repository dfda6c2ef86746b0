package com.dalrono.library.model.notation.diagram.util;

import com.dalrono.library.model.notation.diagram.Diagram;
import com.dalrono.library.model.notation.diagram.DiagramPackage;
import com.dalrono.library.model.notation.diagram.Path;
import com.dalrono.library.model.notation.diagram.PathStyle;
import com.dalrono.library.model.notation.diagram.Terminal;
import com.dalrono.library.model.notation.diagram.Text;
import com.dalrono.library.model.notation.diagram.TextStyle;
import com.dalrono.library.model.notation.diagram.View;
import com.dalrono.library.model.notation.diagram.ViewStyle;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The Adapter Factory for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 */
public class DiagramAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static DiagramPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public DiagramAdapterFactory() {
		// The package is cached in a static field shared by all factories, so only the first
		// construction reads DiagramPackage.eINSTANCE.
		if (modelPackage == null) {
			modelPackage = DiagramPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory supports the given type.
	 */
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a supported type, as well as instances of its
		// classes.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Only objects whose class sits directly in this package qualify; classes from any
			// other package, subpackages included, give false.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected DiagramSwitch<Adapter> modelSwitch =
		new DiagramSwitch<Adapter>() {
			public Adapter caseDiagram(Diagram object) {
				return createDiagramAdapter();
			}
			public Adapter caseView(View object) {
				return createViewAdapter();
			}
			public Adapter caseTerminal(Terminal object) {
				return createTerminalAdapter();
			}
			// A null from a create method lets the switch try the next supertype case, so a Path
			// with no Path adapter gets the View adapter if that one is non-null.
			public Adapter casePath(Path object) {
				return createPathAdapter();
			}
			public Adapter caseText(Text object) {
				return createTextAdapter();
			}
			public Adapter caseViewStyle(ViewStyle object) {
				return createViewStyleAdapter();
			}
			public Adapter casePathStyle(PathStyle object) {
				return createPathStyleAdapter();
			}
			public Adapter caseTextStyle(TextStyle object) {
				return createTextStyleAdapter();
			}
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject; any other Notifier fails this cast with
		// ClassCastException.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link Diagram <em>Diagram</em>}'.
	 */
	public Adapter createDiagramAdapter() {
		// Every create method returns null, so without overrides no object gets an adapter;
		// subclasses override only the types they need.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link View <em>View</em>}'.
	 */
	public Adapter createViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Terminal <em>Terminal</em>}'.
	 */
	public Adapter createTerminalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Path <em>Path</em>}'.
	 */
	public Adapter createPathAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Text <em>Text</em>}'.
	 */
	public Adapter createTextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ViewStyle <em>View Style</em>}'.
	 */
	public Adapter createViewStyleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link PathStyle <em>Path Style</em>}'.
	 */
	public Adapter createPathStyleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link TextStyle <em>Text Style</em>}'.
	 */
	public Adapter createTextStyleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}

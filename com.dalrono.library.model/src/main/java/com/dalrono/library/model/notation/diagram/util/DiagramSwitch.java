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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 */
public class DiagramSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 */
	protected static DiagramPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public DiagramSwitch() {
		// This static cache is set once, by the first switch constructed, from
		// DiagramPackage.eINSTANCE.
		if (modelPackage == null) {
			modelPackage = DiagramPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Only the identical package instance matches, so objects whose class lies in another
		// package never reach the numbered cases.
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Case numbers are this package's classifier IDs; each cast below relies on the ID
		// matching the object's class, and a mismatch throws ClassCastException.
		switch (classifierID) {
			case DiagramPackage.DIAGRAM: {
				Diagram diagram = (Diagram)theEObject;
				T result = caseDiagram(diagram);
				// Diagram has no supertype case here, so it goes from its own case straight to the
				// default case.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DiagramPackage.VIEW: {
				View view = (View)theEObject;
				T result = caseView(view);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DiagramPackage.TERMINAL: {
				Terminal terminal = (Terminal)theEObject;
				T result = caseTerminal(terminal);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DiagramPackage.PATH: {
				Path path = (Path)theEObject;
				T result = casePath(path);
				// A Path falls back in this order: Path, View, PathStyle, ViewStyle, then
				// defaultCase. The first non-null result wins, so an answer from caseView hides
				// any answer from casePathStyle.
				if (result == null) result = caseView(path);
				if (result == null) result = casePathStyle(path);
				if (result == null) result = caseViewStyle(path);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DiagramPackage.TEXT: {
				Text text = (Text)theEObject;
				T result = caseText(text);
				// A Text follows the same order: Text, View, TextStyle, ViewStyle, then
				// defaultCase.
				if (result == null) result = caseView(text);
				if (result == null) result = caseTextStyle(text);
				if (result == null) result = caseViewStyle(text);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DiagramPackage.VIEW_STYLE: {
				ViewStyle viewStyle = (ViewStyle)theEObject;
				T result = caseViewStyle(viewStyle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DiagramPackage.PATH_STYLE: {
				PathStyle pathStyle = (PathStyle)theEObject;
				T result = casePathStyle(pathStyle);
				// A PathStyle falls back to ViewStyle before the default case.
				if (result == null) result = caseViewStyle(pathStyle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case DiagramPackage.TEXT_STYLE: {
				TextStyle textStyle = (TextStyle)theEObject;
				T result = caseTextStyle(textStyle);
				// A TextStyle falls back to ViewStyle in the same way.
				if (result == null) result = caseViewStyle(textStyle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// IDs outside 0 to 7 skip every typed case and go straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link Diagram <em>Diagram</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Diagram</em>'.
	 */
	public T caseDiagram(Diagram object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link View <em>View</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>View</em>'.
	 */
	public T caseView(View object) {
		// caseView is also tried for Path and Text objects, so an override here receives those as
		// well.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link Terminal <em>Terminal</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Terminal</em>'.
	 */
	public T caseTerminal(Terminal object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link Path <em>Path</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Path</em>'.
	 */
	public T casePath(Path object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link Text <em>Text</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Text</em>'.
	 */
	public T caseText(Text object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link ViewStyle <em>View Style</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>View Style</em>'.
	 */
	public T caseViewStyle(ViewStyle object) {
		// caseViewStyle also receives Path, Text, PathStyle and TextStyle objects, after their
		// more specific cases return null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link PathStyle <em>Path Style</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Path Style</em>'.
	 */
	public T casePathStyle(PathStyle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link TextStyle <em>Text Style</em>}'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Text Style</em>'.
	 */
	public T caseTextStyle(TextStyle object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public T defaultCase(EObject object) {
		// When every case returns null, this null becomes the result of the whole switch.
		return null;
	}

}

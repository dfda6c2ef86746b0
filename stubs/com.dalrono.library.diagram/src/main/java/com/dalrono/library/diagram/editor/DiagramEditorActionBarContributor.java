/*
 * A plain stand-in for the action bar contributor of the program's diagram editor, which is not
 * part of this project: it contributes no actions.
 */
package com.dalrono.library.diagram.editor;

import org.eclipse.ui.part.EditorActionBarContributor;

/**
 * The action bar contributor of the {@link DiagramEditor} stand-in; it has no actions.
 */
public class DiagramEditorActionBarContributor extends EditorActionBarContributor {
}

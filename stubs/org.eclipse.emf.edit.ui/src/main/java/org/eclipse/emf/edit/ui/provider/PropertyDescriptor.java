/*
 * A replacement written for this project: Maven Central serves EMF edit.ui only at 2.3.0, whose
 * PropertyDescriptor lacks getFeature(), which CustomPropertySheetSorter calls. This bundle is the
 * served 2.3.0 content with this class (and view.ExtendedPropertySheetPage) replaced; it holds
 * what IPropertyDescriptor, the served PropertySource (its constructor) and the project call.
 */
package org.eclipse.emf.edit.ui.provider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.ui.celleditor.ExtendedComboBoxCellEditor;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * An {@link IPropertyDescriptor} for a property of an object, delegating to
 * the object's {@link IItemPropertyDescriptor}.
 */
public class PropertyDescriptor implements IPropertyDescriptor {

	/** the object whose property this describes */
	protected Object object;

	/** the item property descriptor this delegates to */
	protected IItemPropertyDescriptor itemPropertyDescriptor;

	public PropertyDescriptor(Object object, IItemPropertyDescriptor itemPropertyDescriptor) {
		this.object = object;
		this.itemPropertyDescriptor = itemPropertyDescriptor;
	}

	/**
	 * Returns the feature of the property, usually an EStructuralFeature.
	 */
	public Object getFeature() {
		return itemPropertyDescriptor.getFeature(object);
	}

	public String getCategory() {
		return itemPropertyDescriptor.getCategory(object);
	}

	public String getDescription() {
		return itemPropertyDescriptor.getDescription(object);
	}

	public String getDisplayName() {
		return itemPropertyDescriptor.getDisplayName(object);
	}

	public String[] getFilterFlags() {
		return itemPropertyDescriptor.getFilterFlags(object);
	}

	public Object getHelpContextIds() {
		return itemPropertyDescriptor.getHelpContextIds(object);
	}

	public Object getId() {
		return itemPropertyDescriptor.getId(object);
	}

	public ILabelProvider getLabelProvider() {
		final IItemLabelProvider itemLabelProvider = itemPropertyDescriptor.getLabelProvider(object);
		return new LabelProvider() {
			@Override
			public String getText(Object element) {
				return itemLabelProvider.getText(element);
			}

			@Override
			public Image getImage(Object element) {
				Object image = itemLabelProvider.getImage(element);
				return image == null ? null : ExtendedImageRegistry.getInstance().getImage(image);
			}
		};
	}

	public boolean isCompatibleWith(IPropertyDescriptor anotherProperty) {
		return false;
	}

	/**
	 * Returns a cell editor for a changeable single-valued property: a combo
	 * box of its choices (enumeration literals, booleans, referenced objects),
	 * or a text that converts to and from the value of an EDataType feature;
	 * otherwise null, which leaves the property read-only.
	 */
	public CellEditor createPropertyEditor(Composite composite) {
		if (!itemPropertyDescriptor.canSetProperty(object)) {
			return null;
		}
		Object feature = getFeature();
		if (feature instanceof EStructuralFeature && ((EStructuralFeature) feature).isMany()) {
			return null;
		}

		Collection<?> choices = itemPropertyDescriptor.getChoiceOfValues(object);
		EDataType eDataType = null;
		if (feature instanceof EStructuralFeature
				&& ((EStructuralFeature) feature).getEType() instanceof EDataType) {
			eDataType = (EDataType) ((EStructuralFeature) feature).getEType();
			Class<?> instanceClass = eDataType.getInstanceClass();
			if (choices == null && (instanceClass == boolean.class || instanceClass == Boolean.class)) {
				choices = Arrays.asList(Boolean.TRUE, Boolean.FALSE);
			}
		}

		if (choices != null) {
			List<Object> values = new ArrayList<Object>(choices);
			return new ExtendedComboBoxCellEditor(composite, values, getLabelProvider(),
					itemPropertyDescriptor.isSortChoices(object));
		}
		if (eDataType != null) {
			return new EDataTypeCellEditor(composite, eDataType);
		}
		return null;
	}

	/**
	 * A text cell editor whose value is an instance of an EDataType, converted
	 * to and from its text through EcoreUtil; an empty text stands for null
	 * where the data type has no default value (not a primitive type).
	 */
	private static class EDataTypeCellEditor extends TextCellEditor {

		private final EDataType eDataType;

		EDataTypeCellEditor(Composite composite, final EDataType eDataType) {
			super(composite);
			this.eDataType = eDataType;
			setValidator(value -> {
				try {
					toValue((String) value);
					return null;
				} catch (RuntimeException e) {
					return e.getMessage() == null ? e.toString() : e.getMessage();
				}
			});
		}

		@Override
		protected Object doGetValue() {
			return toValue((String) super.doGetValue());
		}

		private Object toValue(String text) {
			if (text.length() == 0 && eDataType.getDefaultValue() == null) {
				return null;
			}
			return EcoreUtil.createFromString(eDataType, text);
		}

		@Override
		protected void doSetValue(Object value) {
			String text = value == null ? "" : EcoreUtil.convertToString(eDataType, value); //$NON-NLS-1$
			super.doSetValue(text == null ? "" : text); //$NON-NLS-1$
		}
	}
}

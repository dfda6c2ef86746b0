package com.dalrono.library.editors;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.emf.edit.ui.view.ExtendedPropertySheetPage;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.PropertySheetSorter;

/**
 * A sorter for {@link ExtendedPropertySheetPage.ExtendedPropertySheetEntry}
 * objects. When both entries describe an EStructuralFeature, they are sorted by
 * feature ID; otherwise they are sorted according to their display names.
 */
public class CustomPropertySheetSorter extends PropertySheetSorter {

	/**
	 * Compare two elements that will be sorted either alphabetically or by the
	 * feature ID of a corresponding EStructuralFeature.
	 */
	public int compare(IPropertySheetEntry entryA, IPropertySheetEntry entryB) {
		// Feature-ID ordering applies only when both entries are extended entries. Any other pair
		// is ordered by display name through the collator.
		if (entryB instanceof ExtendedPropertySheetPage.ExtendedPropertySheetEntry
				&& entryA instanceof ExtendedPropertySheetPage.ExtendedPropertySheetEntry undoEntryA) {
			ExtendedPropertySheetPage.ExtendedPropertySheetEntry undoEntryB = (ExtendedPropertySheetPage.ExtendedPropertySheetEntry) entryB;

			int aFeatureId = getFeatureId(undoEntryA);
			int bFeatureId = getFeatureId(undoEntryB);

			// If either entry has no structural feature, both entries fall back to name ordering.
			if (aFeatureId != -1 && bFeatureId != -1) {
				// This is an explicit three-way comparison; for example, IDs 2 and 5 give -1.
				return (aFeatureId > bFeatureId ? 1 : (aFeatureId < bFeatureId ? -1 : 0));
			}
			return this.getCollator().compare(entryA.getDisplayName(), entryB.getDisplayName());
		}

		return this.getCollator().compare(entryA.getDisplayName(), entryB.getDisplayName());
	}

	/**
	 * Determine if an ExtendedPropertySheetEntry has a feature ID for its
	 * PropertyDescriptor.
	 * 
	 * @param entry entry to search
	 * @return PropertyDescriptor's feature ID, or -1
	 */
	private int getFeatureId(ExtendedPropertySheetPage.ExtendedPropertySheetEntry entry) {
		// Other descriptor types carry no EMF feature, so -1 means "no ID".
		if (!(entry.getDescriptor() instanceof PropertyDescriptor)) {
			return -1;
		}

		PropertyDescriptor desc = (PropertyDescriptor) entry.getDescriptor();
		Object feature = desc.getFeature();

		if (feature instanceof EStructuralFeature) {
			return ((EStructuralFeature) feature).getFeatureID();
		}
		return -1;

	}
}

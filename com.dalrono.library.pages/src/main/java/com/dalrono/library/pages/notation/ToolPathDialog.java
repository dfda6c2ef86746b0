/*
 * Shows a single-selection tree dialog for picking a palette drawer path, built from the
 * comma-separated drawer list stored in the common plugin's preferences. getRoot turns each
 * "id=title" entry into a PalettePathItem under a "/" root, the content provider hands out each
 * item's children array, and the label provider shows titles with a drawer icon. Items are matched
 * by path alone, ignoring case, so a plain path string can preselect an entry.
 */
package com.dalrono.library.pages.notation;

import com.dalrono.common.CommonPlugin;
import com.dalrono.common.preferences.PaletteDrawersPreferencePage;
import com.dalrono.library.pages.LibraryPagesPluginImages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;

public class ToolPathDialog extends ElementTreeSelectionDialog {

	public ToolPathDialog(Shell parent) {
		super(parent,new PalettePathLabelProvider(),new PalettePathContentProvider());
		// The tree input is built once, here, so preference changes made while the dialog is open
		// are not picked up.
		setInput(getRoot());
		setAllowMultiple(false);
		// A null comparator keeps drawers in the order they appear in the preference string.
		setComparator(null);
	}
	
	@Override
	public void setInitialSelection(Object selection) {
		if (selection instanceof String) {
			// The string is wrapped with a null title because equals compares paths only; "/Basic"
			// matches the item built from "basic=Basic", since ids get a leading slash and case is
			// ignored.
			PalettePathItem path = new PalettePathItem((String)selection,null);
			if (path != null) {
				super.setInitialSelection(path);
				return;
			}
		}
		super.setInitialSelection(selection);
	}
	
	protected PalettePathItem getRoot() {
		IPreferenceStore store = CommonPlugin.getDefault().getPreferenceStore();
		String referencedPaletteDrawers = store.getString(PaletteDrawersPreferencePage.PREFERENCE_KEY);
		// An unset or empty preference registers the page's default list and reads that instead.
		if (referencedPaletteDrawers == null || referencedPaletteDrawers.length()==0) {
			store.setDefault(PaletteDrawersPreferencePage.PREFERENCE_KEY, PaletteDrawersPreferencePage.getDefaultString());
			referencedPaletteDrawers = store.getDefaultString(PaletteDrawersPreferencePage.PREFERENCE_KEY);
		}
		StringTokenizer tokenizer = new StringTokenizer((referencedPaletteDrawers != null) ? referencedPaletteDrawers : "",",");
		List<PalettePathItem> childPaletteItems = new ArrayList<PalettePathItem>(tokenizer.countTokens());
		Iterator<Object> iter = tokenizer.asIterator();
		while (iter.hasNext()) {
			String entry = (String)iter.next();
			String[] entryArray = entry.split("=");
			// Entries without "=" are skipped; with more than one "=", only the first two parts
			// count, so "a=b=c" gives id "/a" and title "b".
			if (entryArray.length >= 2) {
				String id = entryArray[0];
				String title = entryArray[1];
				if (!id.startsWith("/")) {
					id = "/"+id;
				}
				childPaletteItems.add(new PalettePathItem(id,title));
			}
		}	
		// Each child gets an empty item array, so the tree is one level deep below the root.
		return new PalettePathItem("/","Root Drawer",childPaletteItems.toArray(new PalettePathItem[0]));
	}
	
	static class PalettePathItem {
		private final String path;
		private final String title;
		private final PalettePathItem[] items;
		public PalettePathItem(String path,String title) {
			this(path,title,new PalettePathItem[]{});
		}
		public PalettePathItem(String path,String title, PalettePathItem[] items) {
			this.path = path;
			this.title = title;
			this.items = items;
		}

		public String getPath() { return path; }
		public String getTitle() { return title; }
		public PalettePathItem[] getItems() { return items; }

		@Override
		public boolean equals(Object obj) {
			if (obj instanceof PalettePathItem) {
				return ((PalettePathItem)obj).getPath().equalsIgnoreCase(getPath());
			}
			return false;
		}
		
		@Override
		public String toString() {
			return path;
		}
	}
	
	static class PalettePathLabelProvider extends LabelProvider {
		@Override
		public final String getText(Object element) {
			if (element instanceof PalettePathItem) 
				return ((PalettePathItem)element).getTitle();
			return null;
		}
		@Override
		public Image getImage(Object element) {
			if (element instanceof PalettePathItem)
				return ExtendedImageRegistry.INSTANCE.getImage(LibraryPagesPluginImages.DESC_DRAWER);
			return null;
		}
	}
	
	static class PalettePathContentProvider implements ITreeContentProvider {

		public Object[] getElements(Object inputElement) {
			// The input root itself is not shown; its children become the top-level rows.
			return getChildren(inputElement);
		}

		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof PalettePathItem) {
				return ((PalettePathItem)parentElement).getItems();
			}
			
			return new Object[]{};
		}

		public Object getParent(Object element) {
			// Items hold no parent reference, so every element reports no parent.
			return null;
		}

		public boolean hasChildren(Object element) {
			if(getChildren(element).length > 0)  return true;
			return false;
		}
	}
	
}

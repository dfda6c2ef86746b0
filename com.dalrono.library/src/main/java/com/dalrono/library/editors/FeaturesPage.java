package com.dalrono.library.editors;

import com.dalrono.library.LibraryPlugin;
import com.dalrono.library.model.semantic.Semantic;
import com.dalrono.library.model.semantic.impl.AttributeImpl;
import com.dalrono.library.model.semantic.impl.ReferenceImpl;
import com.dalrono.library.pages.LibraryPage;
import com.dalrono.library.pages.PageInputProxy;
import com.dalrono.library.pages.semantic.AttributeDetails;
import com.dalrono.library.pages.semantic.FeatureDetails;
import com.dalrono.library.pages.semantic.FeaturesSection;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.AbstractFormPart;
import org.eclipse.ui.forms.DetailsPart;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.IPartSelectionListener;
import org.eclipse.ui.forms.MasterDetailsBlock;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.part.MultiPageSelectionProvider;

/**
 * The Semantic editor's features page: the {@link FeaturesSection} with the details of the
 * selected feature beside it. The selected feature is also the editor's selection, which the
 * Properties view shows.
 */
public class FeaturesPage extends LibraryPage {

	public FeaturesPage(FormEditor editor) {
		super(editor, "semantic_features", LibraryPlugin.INSTANCE.getString("_UI_FeaturesPageTitle"));
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		managedForm.getForm().setText(getTitle());
		new MasterDetailsBlock() {
			@Override
			protected void createMasterPart(IManagedForm form, Composite parent) {
				form.addPart(new FeaturesSection(FeaturesPage.this, parent, form.getToolkit()));
			}

			@Override
			protected void registerPages(DetailsPart details) {
				details.registerPage(AttributeImpl.class, new AttributeDetails());
				details.registerPage(ReferenceImpl.class, new FeatureDetails());
			}

			@Override
			protected void createToolBarActions(IManagedForm form) {
				// none
			}
		}.createContent(managedForm);
		managedForm.addPart(new SelectionForwarder());
	}

	/**
	 * Hands the features section's selection on to the editor site, and fires it as a
	 * post-selection too, which is the event the Properties view follows.
	 */
	private class SelectionForwarder extends AbstractFormPart implements IPartSelectionListener {
		@Override
		public void selectionChanged(IFormPart part, ISelection selection) {
			MultiPageSelectionProvider provider = (MultiPageSelectionProvider) getSite().getSelectionProvider();
			provider.setSelection(selection);
			provider.firePostSelectionChanged(new SelectionChangedEvent(provider, selection));
		}
	}

	@Override
	public Semantic getModel() {
		PageInputProxy editorInput = (PageInputProxy) getEditorInput();
		return (Semantic) editorInput.getEditingDomain().getResourceSet().getResources().get(0).getContents().get(0);
	}

}

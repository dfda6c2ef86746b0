package com.dalrono.library.pages.semantic;

import com.dalrono.library.model.semantic.Feature;
import com.dalrono.library.model.semantic.SemanticPackage;
import com.dalrono.library.pages.LibraryPagesPlugin;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.AbstractFormPart;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Details section for a Feature: name, title, description, category, view pattern and the
 * changeable, visible and multiple flags. Each change is passed to doEditing, which sets the
 * feature through a command of the editing domain. Subclasses add rows through
 * createAdditionalContent.
 */
public class FeatureDetails extends AbstractFormPart implements IDetailsPage {

	private Feature input;

	/**
	 * Set while update fills the fields from the model, so that the modify listeners do not
	 * write those values back as commands.
	 */
	private boolean updateMode;

	private Text txtName;
	private Text txtTitle;
	private Text txtDesc;
	private Text txtCategory;
	private Text txtViewPattern;
	private Button btnChangeable;
	private Button btnVisible;
	private Button btnMultiple;

	public FeatureDetails() {
		super();
	}

	public FeatureDetails(Feature input) {
		super();
		this.input = input;
	}

	@Override
	public void createContents(Composite parent) {
		FormToolkit toolkit = getManagedForm().getToolkit();
		parent.setLayout(FormLayoutFactory.createClearGridLayout(false, 1));

		Section section = toolkit.createSection(parent, Section.DESCRIPTION | Section.TITLE_BAR);
		section.clientVerticalSpacing = 6;
		section.setText(getSectionTitle());
		section.setDescription(getSectionDescription());
		section.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING));

		Composite client = toolkit.createComposite(section);
		// Two columns: label and control.
		client.setLayout(FormLayoutFactory.createSectionClientGridLayout(false, 2));
		section.setClient(client);

		txtName = createTextField(toolkit, client, getString("_UI_FieldNameLabel"), SemanticPackage.eINSTANCE.getFeature_Name());
		txtTitle = createTextField(toolkit, client, getString("_UI_FieldTitleLabel"), SemanticPackage.eINSTANCE.getFeature_Title());
		txtDesc = createTextField(toolkit, client, getString("_UI_FieldDescLabel"), SemanticPackage.eINSTANCE.getFeature_Description());
		txtCategory = createTextField(toolkit, client, getString("_UI_FieldCategoryLabel"), SemanticPackage.eINSTANCE.getFeature_Category());
		txtViewPattern = createTextField(toolkit, client, getString("_UI_FieldViewPatternLabel"), SemanticPackage.eINSTANCE.getFeature_ViewPattern());
		btnChangeable = createCheckField(toolkit, client, getString("_UI_FieldChangeableLabel"), SemanticPackage.eINSTANCE.getFeature_Changeable());
		btnVisible = createCheckField(toolkit, client, getString("_UI_FieldVisibleLabel"), SemanticPackage.eINSTANCE.getFeature_Visible());
		btnMultiple = createCheckField(toolkit, client, getString("_UI_FieldMultipleLabel"), SemanticPackage.eINSTANCE.getFeature_Multiple());

		createAdditionalContent(toolkit, client);
		toolkit.paintBordersFor(client);
	}

	/**
	 * Adds further label and control rows to the two-column client below the common fields.
	 * @param toolkit
	 * @param client
	 */
	protected void createAdditionalContent(FormToolkit toolkit, Composite client) {
	}

	private Text createTextField(FormToolkit toolkit, Composite client, String label, final EStructuralFeature feature) {
		Label lbl = new Label(client, SWT.NONE);
		lbl.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_CENTER));
		toolkit.adapt(lbl, true, true);
		lbl.setText(label);

		final Text text = new Text(client, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		text.addModifyListener(e -> doEditing(feature, text.getText()));
		toolkit.adapt(text, true, true);
		return text;
	}

	private Button createCheckField(FormToolkit toolkit, Composite client, String label, final EStructuralFeature feature) {
		Label lbl = new Label(client, SWT.NONE);
		lbl.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_CENTER));
		toolkit.adapt(lbl, true, true);
		lbl.setText(label);

		final Button button = toolkit.createButton(client, null, SWT.CHECK);
		button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				doEditing(feature, button.getSelection());
			}
		});
		return button;
	}

	/**
	 * Fills the fields from the input. Subclasses fill their own fields after calling this.
	 */
	protected void update() {
		Feature feature = getInput();
		txtName.setText(feature != null && feature.getName() != null ? feature.getName() : "");
		txtTitle.setText(feature != null && feature.getTitle() != null ? feature.getTitle() : "");
		txtDesc.setText(feature != null && feature.getDescription() != null ? feature.getDescription() : "");
		txtCategory.setText(feature != null && feature.getCategory() != null ? feature.getCategory() : "");
		txtViewPattern.setText(feature != null && feature.getViewPattern() != null ? feature.getViewPattern() : "");
		btnChangeable.setSelection(feature != null && feature.isChangeable());
		btnVisible.setSelection(feature != null && feature.isVisible());
		btnMultiple.setSelection(feature != null && feature.isMultiple());
	}

	/**
	 * Sets a feature of the input through a command of its editing domain, so the change is
	 * undoable and makes the editor dirty. Values shown by update are not written back.
	 * @param feature the feature that is to be changed
	 * @param value the new value of the feature
	 */
	protected void doEditing(EStructuralFeature feature, Object value) {
		if (updateMode || input == null) {
			return;
		}
		try {
			EditingDomain editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(input);
			if (editingDomain != null) {
				editingDomain.getCommandStack().execute(SetCommand.create(editingDomain, input, feature, value));
			}
		}
		catch (Exception e) {
			LibraryPagesPlugin.INSTANCE.log(e);
		}
	}

	/**
	 * @return the feature shown, or <code>null</code>
	 */
	protected Feature getInput() {
		return input;
	}

	protected String getSectionTitle() {
		return getString("_UI_SectionFeatureTitle");
	}

	protected String getSectionDescription() {
		return getString("_UI_SectionFeatureDesc");
	}

	protected String getString(String key) {
		return LibraryPagesPlugin.INSTANCE.getString(key);
	}

	@Override
	public void selectionChanged(IFormPart part, ISelection selection) {
		IStructuredSelection structuredSelection = (IStructuredSelection) selection;
		Object element = structuredSelection.size() == 1 ? structuredSelection.getFirstElement() : null;
		input = element instanceof Feature ? (Feature) element : null;
		refresh();
	}

	@Override
	public void refresh() {
		updateMode = true;
		try {
			update();
		}
		finally {
			updateMode = false;
		}
		super.refresh();
	}

	@Override
	public void setFocus() {
		if (txtName != null) {
			txtName.setFocus();
		}
	}

}

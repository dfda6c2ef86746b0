/*
 * Adds the Attribute rows to a FeatureDetails section and keeps them in step with the input.
 * createAdditionalContent builds one label and one control per feature into the client composite,
 * and update copies the input's values back into those controls. Edits go from each control's
 * listener to doEditing with the matching SemanticPackage feature. update uses the widget fields
 * without null checks, so createAdditionalContent must have run before it.
 */
package com.dalrono.library.pages.semantic;

import com.dalrono.library.model.semantic.Attribute;
import com.dalrono.library.model.semantic.Datatype;
import com.dalrono.library.model.semantic.SemanticPackage;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Details section for an Attribute: a data type combo and four text fields. Each change is passed
 * to doEditing for the matching attribute feature.
 */
public class AttributeDetails extends FeatureDetails {

	/**
	 * Holds one literal per Datatype in VALUES order. It is assigned only in createDataTypeField
	 * and stays null until then.
	 */
	private Combo cbDataType;
	/**
	 * Each text field shows one string feature of the Attribute. Each is null until its create
	 * method runs.
	 */
	private Text txtDefaultValue;
	private Text txtEditPattern;
	private Text txtOptions;
	private Text txtUnits;

	public AttributeDetails() {
		super();
	}

	/**
	 * update casts whatever getInput returns to Attribute, so the input must be an Attribute or
	 * null.
	 */
	public AttributeDetails(Attribute input) {
		super(input);
	}

	@Override
	protected void createAdditionalContent(FormToolkit toolkit, Composite client) {
		// The call order sets the order of the label and control rows in the client grid.
		createDataTypeField(toolkit, client);
		createDefaultValueField(toolkit, client);
		createEditPatternField(toolkit, client);
		createOptionsField(toolkit, client);
		createUnitsField(toolkit, client);
	}

	/**
	 * The label is added before the control, so each field fills one label cell and then one
	 * control cell of the client layout.
	 */
	private void createDataTypeField(FormToolkit toolkit, Composite client) {
		Label lblDataType = new Label(client, SWT.NONE);
		lblDataType.setLayoutData(
			new GridData(GridData.VERTICAL_ALIGN_CENTER));
		toolkit.adapt(lblDataType, true, true);
		lblDataType.setText(
			getString("_UI_FieldDataTypeLabel"));

		// SWT.NONE leaves the combo editable. Typed text does not raise widgetSelected, so only
		// picks from the list reach doEditing.
		cbDataType = new Combo(client, SWT.NONE);
		cbDataType.setLayoutData(
			new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Items are added in Datatype.VALUES order, so a combo index equals the index in VALUES.
		// The selection listener and update both rely on this.
		for (Datatype type : Datatype.VALUES) {
			cbDataType.add(type.getLiteral());
		}
		cbDataType.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The index maps straight to a Datatype. For example, picking the first entry
				// gives Datatype.VALUES.get(0), the first literal added above.
				int index = cbDataType.getSelectionIndex();
				doEditing(
					SemanticPackage.eINSTANCE.getAttribute_Datatype(),
					Datatype.VALUES.get(index));
			}

		});
		toolkit.adapt(cbDataType);
		toolkit.paintBordersFor(cbDataType);
	}

	private void createDefaultValueField(FormToolkit toolkit, Composite client) {
		Label lblDefaultValue = new Label(client, SWT.NONE);
		lblDefaultValue.setLayoutData(
			new GridData(GridData.VERTICAL_ALIGN_CENTER));
		toolkit.adapt(lblDefaultValue, true, true);
		lblDefaultValue.setText(
			getString("_UI_FieldDefaultValueLabel"));

		txtDefaultValue = new Text(client, SWT.BORDER);
		txtDefaultValue.setLayoutData(
			new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Fires on every text change, so each keystroke reaches doEditing with the whole current
		// text.
		txtDefaultValue.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				doEditing(
					SemanticPackage.eINSTANCE.getAttribute_DefaultValue(),
					txtDefaultValue.getText());
			}

		});
		// The toolkit tracks focus and keyboard for the text so it gets form styling like the
		// other controls.
		toolkit.adapt(txtDefaultValue, true, true);
	}

	private void createEditPatternField(FormToolkit toolkit, Composite client) {
		Label lblEditPattern = new Label(client, SWT.NONE);
		lblEditPattern.setLayoutData(
			new GridData(GridData.VERTICAL_ALIGN_CENTER));
		toolkit.adapt(lblEditPattern, true, true);
		lblEditPattern.setText(
			getString("_UI_FieldEditPatternLabel"));

		txtEditPattern = new Text(client, SWT.BORDER);
		txtEditPattern.setLayoutData(
			new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Like the default value field, every change sends the whole current text to doEditing for
		// the edit pattern feature.
		txtEditPattern.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				doEditing(
					SemanticPackage.eINSTANCE.getAttribute_EditPattern(),
					txtEditPattern.getText());
			}

		});
		toolkit.adapt(txtEditPattern, true, true);
	}

	private void createOptionsField(FormToolkit toolkit, Composite client) {
		Label lblOptions = new Label(client, SWT.NONE);
		lblOptions.setLayoutData(
			new GridData(GridData.VERTICAL_ALIGN_CENTER));
		toolkit.adapt(lblOptions, true, true);
		lblOptions.setText(
			getString("_UI_FieldOptionsLabel"));

		txtOptions = new Text(client, SWT.BORDER);
		txtOptions.setLayoutData(
			new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Each change sends the full options text, not only the change, to doEditing.
		txtOptions.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				doEditing(
					SemanticPackage.eINSTANCE.getAttribute_Options(),
					txtOptions.getText());
			}

		});
		toolkit.adapt(txtOptions, true, true);
	}

	private void createUnitsField(FormToolkit toolkit, Composite client) {
		Label lblUnits = new Label(client, SWT.NONE);
		lblUnits.setLayoutData(
			new GridData(GridData.VERTICAL_ALIGN_CENTER));
		toolkit.adapt(lblUnits, true, true);
		lblUnits.setText(
			getString("_UI_FieldUnitsLabel"));

		txtUnits = new Text(client, SWT.BORDER);
		txtUnits.setLayoutData(
			new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Each change sends the full units text to doEditing.
		txtUnits.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				doEditing(
					SemanticPackage.eINSTANCE.getAttribute_Units(),
					txtUnits.getText());
			}

		});
		toolkit.adapt(txtUnits, true, true);
	}

	@Override
	protected void update() {
		// The base class refreshes its own controls first, and the Attribute rows are refreshed
		// after.
		super.update();
		Attribute input = (Attribute) getInput();
		// -1 clears the combo when there is no input, no data type, or no match in VALUES.
		int cbIndex = -1;
		if (input != null && input.getDatatype() != null) {
			// This is a linear search with equals. For example, if the data type equals
			// VALUES.get(2), cbIndex becomes 2 and the combo shows the third literal.
			for(int i=0; i<Datatype.VALUES.size(); i++) {
				Datatype dt = Datatype.VALUES.get(i);
				if (dt.equals(input.getDatatype())) {
					cbIndex = i;
					break;
				}
			}
		}
		// select and deselectAll do not raise widgetSelected, so showing the current data type
		// sends no edit, unlike the setText calls below.
		if (cbIndex < 0) {
			cbDataType.deselectAll();
		} else {
			cbDataType.select(cbIndex);
		}
		// setText raises the modify listeners above, so each shown value also passes through
		// doEditing. Null values are shown as empty text.
		txtDefaultValue.setText(
			input != null && input.getDefaultValue() != null
			? input.getDefaultValue()
			: "");
		txtEditPattern.setText(
				input != null && input.getEditPattern() != null
				? input.getEditPattern()
				: "");
		txtOptions.setText(
				input != null && input.getOptions() != null
				? input.getOptions()
				: "");
		txtUnits.setText(
				input != null && input.getUnits() != null
				? input.getUnits()
				: "");	
	}

	/**
	 * The title and description are looked up by key through getString, as the field labels above
	 * are.
	 */
	@Override
	protected String getSectionTitle() {
		return getString("_UI_SectionAttributeTitle");
	}

	@Override
	protected String getSectionDescription() {
		return getString("_UI_SectionAttributeDesc");
	}

}

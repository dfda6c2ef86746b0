/*
 * Collects a notation's name, description and hint, and keeps the page incomplete until name and
 * hint are both non-empty; the description is optional. Every text edit reruns validation. When
 * focus leaves the name field, a lower-case slug of the name fills an empty hint and replaces the
 * file name on the following file page.
 */
package com.dalrono.library.wizard;

import com.dalrono.library.LibraryPlugin;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class NotationWizardDetailPage extends WizardPage {
	/**
	 * Java's \w is ASCII-only here, so this matches everything except ASCII letters, digits,
	 * underscore and hyphen.
	 */
	private static final Pattern NONLATIN = Pattern.compile("[^\\w-]");
	private static final Pattern WHITESPACE = Pattern.compile("[\\s]");
	private Text nameText;
	private Text descText;
	private Text hintText;
	public NotationWizardDetailPage(ISelection selection) {
		super("wizardDetailPage");
		setTitle(getString("_UI_NotationWizard_label"));
		setDescription(getString("_UI_NotationWizard_description"));
	}
	
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		layout.numColumns = 2;
		layout.verticalSpacing = 9;
		Label label = new Label(container, SWT.NULL);
		label.setText(getString("_UI_LibraryWizardDetailPage_NameLabel"));
		nameText = new Text(container, SWT.BORDER | SWT.SINGLE);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		nameText.setLayoutData(gd);
		nameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				dialogChanged();
			}
		});
		nameText.addFocusListener(new FocusListener() {
			private boolean nameTextFocus;

			// The flag ties handleNameValueChanged to a focus loss that follows a gain on this
			// field.
			public void focusGained(FocusEvent e) {
				nameTextFocus = true;
			}

			public void focusLost(FocusEvent e) {
				if (nameTextFocus) {
					handleNameValueChanged();
				}
				nameTextFocus = false;
			}
		});
		
		label = new Label(container, SWT.NULL);
		label.setText(getString("_UI_LibraryWizardDetailPage_DescLabel"));
		descText = new Text(container, SWT.BORDER | SWT.SINGLE);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		descText.setLayoutData(gd);
		descText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				dialogChanged();
			}
		});
		
		label = new Label(container, SWT.NULL);
		label.setText(getString("_UI_LibraryWizardDetailPage_HintLabel"));
		hintText = new Text(container, SWT.BORDER | SWT.SINGLE);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		hintText.setLayoutData(gd);
		hintText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				dialogChanged();
			}
		});		

		// Runs once on the empty fields, so the page opens incomplete with the name error showing.
		dialogChanged();
		setControl(container);
	}

	private String getString(String string) {
		return LibraryPlugin.INSTANCE.getString(string);
	}

	/**
	 * The hint is filled only when empty, but the file page's name is overwritten on every
	 * qualifying focus loss, replacing any name typed there earlier.
	 */
	protected void handleNameValueChanged() {
		// Derive a slug from the entered name
		String name = getName();
		if (name != null && name.length() > 0) {
			String slug = toSlug(getName());
			
			// Set the hint if not yet specified
			String hint = getHint();
			if (hint == null || hint.length() == 0) {
				hintText.setText(slug);
			}
			
			// If the next page is the file page, use the slug as the default file name
			IWizardPage nextPage = getNextPage();
			if (nextPage instanceof NotationWizardFilePage) {
				NotationWizardFilePage filePage = (NotationWizardFilePage)nextPage;
				filePage.setFileName(slug + "." + NotationWizard.FILE_NOTATION_EXTENSION); 
			}
		}
	}
	
	private void dialogChanged() {
		String name = getName();
		String hint = getHint();
				
		// Name is checked before hint, so only one error shows at a time.
		if (name == null || name.length() == 0) {
			updateStatus(getString("_UI_LibraryWizardDetailPage_ErrorName"));
			return;
		}
		if (hint == null || hint.length() == 0) {
			updateStatus(getString("_UI_LibraryWizardDetailPage_ErrorNs"));
			return;
		}
		updateStatus(null);
	}

	private void updateStatus(String message) {
		setErrorMessage(message);
		setPageComplete(message == null);
	}
	
	/**
	 * Trace for "Café Menu!": whitespace gives "Café-Menu!", NFD splits é into e plus a combining
	 * accent, the pattern drops the accent and "!" giving "Cafe-Menu", and lowering gives
	 * "cafe-menu"; a name with no ASCII letters, digits, underscores or hyphens yields an empty
	 * slug.
	 */
	public static String toSlug(String input) {
        String nowhitespace = WHITESPACE.matcher(input).replaceAll("-");
        String normalized = Normalizer.normalize(nowhitespace, Normalizer.Form.NFD);
        String slug = NONLATIN.matcher(normalized).replaceAll("");
        // A fixed English locale keeps lower-casing independent of the user's default locale.
        return slug.toLowerCase(Locale.ENGLISH);
	}
	
	/**
	 * Getters read the widgets directly, so they need createControl to have run.
	 */
	public String getName() {
		return nameText.getText();
	}
	
	public String getDescriptionText() {
		return descText.getText();
	}

	public String getHint() {
		return hintText.getText();
	}	
}

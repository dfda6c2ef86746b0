/*
 * Collects the semantic's name and description, and keeps the page incomplete until the name
 * passes validation. Every edit of either field reruns dialogChanged, which sets or clears the
 * error message through updateStatus. When the name field loses focus after having gained it,
 * handleNameValueChanged copies the name into the file name of the following
 * SemanticWizardFilePage. createControl must run before getName or getDescriptionText, because
 * both read the text widgets it creates. toSlug is a separate static helper that turns free text
 * into a single dash-joined word.
 */
package com.dalrono.library.wizard;

import com.dalrono.library.LibraryPlugin;
import com.dalrono.library.util.Util;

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

public class SemanticWizardDetailPage extends WizardPage {
	
    private static final Pattern NONLATIN = Pattern.compile("[^\\w-]");
    private static final Pattern WHITESPACE = Pattern.compile("[\\s]");
  
	private Text nameText;
	private Text descText;
	
	public SemanticWizardDetailPage(ISelection selection) 
	{
		super("wizardDetailPage");
		setTitle(getString("_UI_SemanticWizard_label"));
		setDescription(getString("_UI_SemanticWizard_description"));
	}

	@Override
	public void createControl(Composite parent) 
	{
		// Create UI for wizard panel
		Composite container = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		container.setLayout(layout);
		layout.numColumns = 2;
		layout.verticalSpacing = 10;
		Label label = new Label(container, SWT.NULL);   
	    label.setText(getString("_UI_LibraryWizardDetailPage_NameLabel"));
		nameText = new Text(container, SWT.BORDER | SWT.SINGLE);
		GridData gdTxtName = new GridData(GridData.FILL_HORIZONTAL);
		nameText.setLayoutData(gdTxtName);
		nameText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				dialogChanged();
			}
		});
		// The flag makes focusLost act only after a matching focusGained, so the file name is
		// pushed once each time the user leaves the field rather than on every focus event.
		nameText.addFocusListener(new FocusListener() {
			
			private boolean nameTextFocus;
			
			@Override
			public void focusLost(FocusEvent event)
			{
				if(nameTextFocus)
					handleNameValueChanged();

				nameTextFocus = false;
			}
			
			@Override
			public void focusGained(FocusEvent event) 
			{
				nameTextFocus = true; 
			}
		});
		
		// Text label
		label = new Label(container, SWT.NULL);
	    label.setText(getString("_UI_LibraryWizardDetailPage_DescLabel"));
	    label.setLayoutData(new GridData(SWT.LEFT,SWT.TOP,false,false,1,1));
	    
	    // Text Description
	    descText = new Text(container, SWT.BORDER | SWT.SINGLE);
	    GridData gdTxtDesc = new GridData(GridData.FILL_HORIZONTAL);
	    gdTxtDesc.heightHint=descText.getLineHeight()*5;
	    descText.setLayoutData(gdTxtDesc);
	    descText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				dialogChanged();
			}
		});
		
		// Runs validation once on the empty form, so the page starts incomplete and shows the name
		// error until a valid name is typed.
		dialogChanged();
		setControl(container);
	}
	
	private String getString(String string) 
	{
		return LibraryPlugin.INSTANCE.getString(string);
	}
	
	protected void handleNameValueChanged() 
	{
		String name = getName();
		// A blank name leaves the file name untouched. getNextPage depends on page order, and
		// SemanticWizard.addPages adds this page before the file page, so the instanceof check
		// succeeds there.
		if (name != null && name.length() > 0)
		{
			// Get the next page
			IWizardPage nextPage = getNextPage();
			
			// Convert to SemanticPage
			if(nextPage instanceof SemanticWizardFilePage)
			{
				SemanticWizardFilePage fileResourcePage = (SemanticWizardFilePage) nextPage;
				
				fileResourcePage.setFileName(name + "." + SemanticWizard.FILE_SEMANTIC_EXTENSION);
			}
		}
	}
	
	/**
	 * Validate form elements
	 */
	private void dialogChanged() 
	{
		String name = getName();
		if (name == null || name.length() == 0) 
		{
			updateStatus(getString("_UI_LibraryWizardDetailPage_ErrorName"));
			return;
		}
		
		// Only names accepted by Util.isValidJavaClassName complete the page; an empty name is
		// caught first, so it gets its own message.
		boolean isValidClassName = Util.isValidJavaClassName(name);
		if(!isValidClassName) 
		{
			updateStatus(getString("_UI_LibraryWizardDetailPage_InvalidName"));
			return;
		}
		
		updateStatus(null);
	}

	/**
	 * Update wizard page state
	 * @param message
	 */
	private void updateStatus(String message) 
	{
		setErrorMessage(message);
		// A null message clears the error and marks the page complete; any message marks it
		// incomplete.
		setPageComplete(message == null);
	}
	
	/**
	 * Whitespace becomes '-', NFD splits accented letters into a base letter plus a combining
	 * mark, and NONLATIN then drops everything except ASCII letters, digits, '_' and '-'. Example:
	 * "Café Bar" becomes "Café-Bar", then "Cafe" plus a mark and "-Bar", then "Cafe-Bar",
	 * lowercased to "cafe-bar", and is returned as "Cafe-bar".
	 */
	public static String toSlug(String input) {
        String nowhitespace = WHITESPACE.matcher(input).replaceAll("-");
        String normalized = Normalizer.normalize(nowhitespace, Normalizer.Form.NFD);
        String slug = NONLATIN.matcher(normalized).replaceAll("");
        String result = slug.toLowerCase(Locale.ENGLISH);
        return toFirstUpper(result);
    }
	
	private static String toFirstUpper(String str) {
		if (str.isEmpty())
			return str;
		return str.substring(0, 1).toUpperCase() + str.substring(1);
	}
	
	public String getName()
    {
      return nameText.getText(); 
    }
	
	public String getDescriptionText()
    {
      return descText.getText(); 
    }
}

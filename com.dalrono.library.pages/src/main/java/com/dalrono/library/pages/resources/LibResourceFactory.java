package com.dalrono.library.pages.resources;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * Creates the XMI resources of the library files: UTF-8 encoded, with references written by
 * {@link LibXMLHelper}.
 */
public class LibResourceFactory extends XMIResourceFactoryImpl {

	public LibResourceFactory() {
		super();
	}

	@Override
	public Resource createResource(URI uri) {
		XMIResourceImpl resource = new XMIResourceImpl(uri) {
			@Override
			protected XMLHelper createXMLHelper() {
				return new LibXMLHelper(this);
			}
		};
		resource.setEncoding(EMFConstants.XMI_ENCODING);
		resource.getDefaultSaveOptions().putAll(getDefaultSaveOptions());
		return resource;
	}

	/**
	 * @return the options the library files are saved with
	 */
	public static Map<Object, Object> getDefaultSaveOptions() {
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_ENCODING, EMFConstants.XMI_ENCODING);
		return options;
	}

}

/*
 * Serializes cross-references during XMI save, keeping a platform URI absolute when it points to
 * another plugin; all other URIs use the default relative deresolution.
 */
package com.dalrono.library.pages.resources;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIHelperImpl;

public class LibXMLHelper extends XMIHelperImpl {

	public LibXMLHelper(XMLResource resource) {
		super(resource);
	}
	
	@Override
	public URI deresolve(URI uri) {
		
		//we don't allow references outside of the plugin
		if (EMFConstants.PLATFORM_SCHEME.equals(uri.scheme()) && EMFConstants.PLATFORM_SCHEME.equals(resourceURI.scheme()) &&
				uri.segmentCount() > 2 && resourceURI.segmentCount() > 2 &&
				(!uri.segments()[0].equals(resourceURI.segments()[0]) ||
				 !uri.segments()[1].equals(resourceURI.segments()[1]))) {
			// For example, platform:/plugin/a/x.ecore saved from platform:/plugin/b/y.xmi differs
			// in the second segment, so it stays absolute.
			return uri;
		}
		
		
		return super.deresolve(uri);
	}

}

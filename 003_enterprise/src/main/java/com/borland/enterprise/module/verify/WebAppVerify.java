package com.borland.enterprise.module.verify;

import com.borland.enterprise.module.WebModule;
import com.borland.enterprise.xml.api.IRootXmlObject;
import com.borland.enterprise.xml.api.IWebApp;

/**
 * WebApp verification.
 */
public class WebAppVerify extends AbstractVerifier {

	/**
	 * Create a <code>WebAppVerify</code> object.
	 * @param module the module to verify
	 */
	public WebAppVerify(WebModule module) {
		super(module);
	}

	/**
	 * Verifies the web application descriptor.
	 * @return the current verification result
	 */
	public boolean preSubmoduleVerify() {
		IRootXmlObject xml = this.getXml();
		IWebApp webapp = xml instanceof IWebApp ? (IWebApp) xml : null;
		// A descriptor that is not a web app is not checked, and the current result is returned.
		if (webapp == null)
			return m_ok;
		// Each check updates m_ok, which is returned once all have run.
		verifyCommonDescriptor(webapp);
		verifyEnvEntries(webapp);
		verifyResourceRefs(webapp);
		verifyResourceEnvRefs(webapp);
		
		return m_ok;
	}

	/**
	 * Stub
	 * @return boolean always true
	 */
	public boolean postSubmoduleVerify() {
		return true;
	}

}

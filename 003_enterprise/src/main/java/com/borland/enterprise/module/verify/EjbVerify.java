package com.borland.enterprise.module.verify;

import com.borland.enterprise.module.EjbModule;
import com.borland.enterprise.xml.api.IEjbJar;
import com.borland.enterprise.xml.api.IEnterpriseBean;

import java.util.Collection;
import java.util.Iterator;

/**
 * EJB jar verification.
 */
public class EjbVerify extends AbstractVerifier {

	/**
	 * Create an <code>EjbVerify</code> object.
	 * @param module the module to verify
	 */
	public EjbVerify(EjbModule module) {
		super(module);
	}

	/**
	 * Verifies the ejb-jar descriptor, then the env entries, resource refs and resource env refs
	 * of each bean.
	 * @return the current verification result
	 */
	public boolean preSubmoduleVerify() {
		// Read from the module, since doVerify has already reported a missing descriptor.
		IEjbJar ejbJar = ((EjbModule) m_module).getEjbJar();
		if (ejbJar == null)
			return m_ok;

		verifyCommonDescriptor(ejbJar);

		Collection ejbs = ejbJar.getEjbList();
		Iterator it = (ejbs == null) ? null : ejbs.iterator();
		while (it != null && it.hasNext()) {
			IEnterpriseBean bean = (IEnterpriseBean) it.next();
			verifyEnvEntries(bean);
			verifyResourceRefs(bean);
			verifyResourceEnvRefs(bean);
		}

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

package com.borland.enterprise.module.verify;

import com.borland.enterprise.module.JndiModule;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.api.IDriverDatasource;
import com.borland.enterprise.xml.api.IJndiDefinitions;
import com.borland.enterprise.xml.api.IVTDatasource;

import java.util.Collection;
import java.util.Iterator;

/**
 * JNDI definitions verification: every datasource has a jndi-name, and every transactional (VT)
 * datasource names a driver datasource that is defined.
 */
public class JndiVerify extends AbstractVerifier {

	/**
	 * Create a <code>JndiVerify</code> object.
	 * @param module the module to verify
	 */
	public JndiVerify(JndiModule module) {
		super(module);
	}

	public boolean preSubmoduleVerify() {
		// Read from the module, since doVerify has already reported a missing descriptor.
		IJndiDefinitions jndi = ((JndiModule) m_module).getJndiDefinitions();
		if (jndi == null)
			return m_ok;

		verifyDriverDatasources(jndi);
		verifyVTDatasources(jndi);

		return m_ok;
	}

	/**
	 * Stub
	 * @return boolean always true
	 */
	public boolean postSubmoduleVerify() {
		return true;
	}

	public void verifyDriverDatasources(IJndiDefinitions jndi) {
		Collection drivers = jndi.getDriverDatasourceList();
		Iterator it = (drivers == null) ? null : drivers.iterator();
		while (it != null && it.hasNext()) {
			IDriverDatasource driver = (IDriverDatasource) it.next();
			if (StrUtil.isBlank(driver.getJndiName())) {
				String className = driver.getDatasourceClassName();
				String context = StrUtil.isBlank(className) ? null
						: "Check the driver-datasource of class '" + className + "'.";
				logError("driver-datasource jndi-name should not be blank", context, null);
			}
		}
	}

	/**
	 * The driver datasources are only read, never added: getJdbc2DatasourceList would add a
	 * driver datasource for each one missing.
	 */
	public void verifyVTDatasources(IJndiDefinitions jndi) {
		Collection drivers = jndi.getDriverDatasourceList();
		Collection vts = jndi.getVTDatasourceList();
		Iterator it = (vts == null) ? null : vts.iterator();
		while (it != null && it.hasNext()) {
			IVTDatasource vt = (IVTDatasource) it.next();
			String jndiName = vt.getJndiName();
			String context = null;
			if (StrUtil.isBlank(jndiName)) {
				logError("datasource jndi-name should not be blank", null, null);
			} else {
				context = "Check datasource '" + jndiName + "'.";
			}

			String driverName = vt.getDriverDatasourceJndiname();
			if (StrUtil.isBlank(driverName)) {
				logError("Must specify the jndi-name of a driver-datasource for the datasource" + (context == null ? "" : " '" + jndiName + "'") + ".", context, null);
				continue;
			}
			if (!isDriverDefined(drivers, driverName)) {
				logError("Unable to find a driver-datasource matching the jndi-name '" + driverName + "'.", context, null);
			}
		}
	}

	private boolean isDriverDefined(Collection drivers, String jndiName) {
		Iterator it = (drivers == null) ? null : drivers.iterator();
		while (it != null && it.hasNext()) {
			IDriverDatasource driver = (IDriverDatasource) it.next();
			if (jndiName.equals(driver.getJndiName())) {
				return true;
			}
		}
		return false;
	}
}

/*
 * Serves as the root object for a connector descriptor: on top of the common descriptor fields it
 * keeps version, vendor, spec version, EIS type and license text, and reaches the single
 * "resourceadapter" and "connection-factory" entries through getElement. It also carries state
 * that is not stored as element text: the owning module, standard and vendor root holders, extra
 * root holders and a parse error list, all set and returned as given.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.xml.api.IConnectionFactory;
import com.borland.enterprise.xml.api.IConnector;
import com.borland.enterprise.xml.api.IResourceAdapter;
import com.borland.enterprise.xml.util.XmlRootHolder;

import java.util.ArrayList;
import java.util.Collection;

public class Connector extends CommonDescriptor implements IConnector {
    /**
     * Starts as an empty list, so getParseErrors returns a non-null collection until
     * setParseErrors replaces it with whatever is passed, null included.
     */
    protected Collection m_errorlist = new ArrayList();
    protected IModule m_module;
    /**
     * Stored and returned as the same array reference, with no copy made in either direction.
     */
    protected XmlRootHolder[] m_roots;
    protected XmlRootHolder m_std_rh;
    protected XmlRootHolder m_vend_rh;
    public Connector(){}

    public void setExtraXmlRoots(XmlRootHolder[] roots) {
        m_roots = roots;
    }

    public XmlRootHolder[] getExtraXmlRoots() {
        return m_roots;
    }

    public IModule getIModule() {
        return m_module;
    }
    public void setIModule(IModule module) {
        m_module = module;
    }

    public XmlRootHolder getStandardRootHolder() {
        return m_std_rh;
    }
    public void setStandardRootHolder(XmlRootHolder xrh) {
        m_std_rh = xrh;
    }

    public XmlRootHolder getVendorRootHolder() {
        return m_vend_rh;
    }
    public void setVendorRootHolder(XmlRootHolder xrh) {
        m_vend_rh = xrh;
    }

    public Collection getParseErrors() {
        return m_errorlist;
    }
    public void setParseErrors(Collection errlist) {
        m_errorlist = errlist;
    }
    public Collection getValidationErrors() {
        // Always null here; this class collects no validation errors.
        return null;
    }

    public String getVersion() {
        return getText("version");
    }
    public String getVendorName() {
        return getText("vendor-name");
    }

    public void setVendorName(String name) {
        setText("vendor-name", name);
    }

    public String getSpecVersion() {
        return getText("spec-version");
    }
    public void setSpecVersion(String specVersion) {
        setText("spec-version", specVersion);
    }

    public String getEisType() {
        return getText("eis-type");
    }
    public void setEisType(String eisType) {
        setText("eis-type", eisType);
    }
    public void setVersion(String aVersion){
        setText("version", aVersion);
    }

    public String getLicenseDescription(){
        return getText("license/description");
    }
    public void setLicenseDescription(String aDescription){
        setText("license/description", aDescription);
    }
    /**
     * Boolean view of "license/license-required"; getLicenseRequired returns the stored text, and
     * both setter overloads write the same path.
     */
    public boolean isLicenseRequired(){
        return getBoolean("license/license-required");
    }
    public void setLicenseRequired(String aLicenseRequired){
        setText("license/license-required", aLicenseRequired);
    }
    public void setLicenseRequired(boolean anLicenseRequired){
        setBoolean("license/license-required", anLicenseRequired);
    }
    public String getLicenseRequired(){
        return getText("license/license-required");
    }
    static Class resourceAdapterClass;
    public IResourceAdapter getResourceAdapter() {
        // Passes true as the third argument to getElement; the ResourceAdapter class is resolved
        // once and cached in resourceAdapterClass.
        return(IResourceAdapter) getElement("resourceadapter", (resourceAdapterClass == null) ? (resourceAdapterClass = classForName("com.borland.enterprise.xml.impl.ResourceAdapter")) : resourceAdapterClass, true);
    }
    static Class connectionFactoryClass;
    public IConnectionFactory get_ConnectionFactory() {
        // Same pattern for the connection-factory entry, with its class cached in
        // connectionFactoryClass.
        return(IConnectionFactory) getElement("connection-factory", (connectionFactoryClass == null) ? (connectionFactoryClass = classForName("com.borland.enterprise.xml.impl.ConnectionFactory")) : connectionFactoryClass, true);
    }
	static Class classForName(String cname) {
		try {
			return Class.forName(cname);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

}

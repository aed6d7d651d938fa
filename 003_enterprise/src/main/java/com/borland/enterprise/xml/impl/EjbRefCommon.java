/*
 * Holds the fields shared by bean references, each kept as the text of a named child through the
 * inherited getText and setText. The reference type also has enum accessors over the same text.
 * findJndiNameOfLink combines ejb-link with a resolver from the owning module to pick the JNDI
 * name, falling back to the reference's own jndi-name.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IAccessibleBean;
import com.borland.enterprise.xml.api.IApplicationClient;
import com.borland.enterprise.xml.api.IEjbLocalRef;
import com.borland.enterprise.xml.api.IEjbRefCommon;
import com.borland.enterprise.xml.api.IEnterpriseBean;
import com.borland.enterprise.xml.api.IWebApp;
import com.borland.enterprise.xml.api.enum_.EnumEjbRefType;

public class EjbRefCommon extends SuperBase implements IEjbRefCommon {

	public java.lang.String getDescription() {
		return (getText ("description"));
	}

	public void setDescription( String newDescription ) {
		setText ("description", newDescription);
	}

	public java.lang.String getJndiName() {
		return (getText ("jndi-name"));
	}

	public void setJndiName( String newJNDI ) {
		setText ("jndi-name", newJNDI);
	}

	/**
	 * Returns the inherited parent; findJndiNameOfLink casts it to SuperBase and tests it against
	 * the bean, client and web-app interfaces.
	 */
	public Object getContainer() {
		return (parent);
	}

	public java.lang.String getEjbRefName() {
		return (getText ("ejb-ref-name"));
	}

	public void setEjbRefName( String newEjbRefName ) {
		setText ("ejb-ref-name", newEjbRefName);
	}

	static Class enumEjbRefTypeClass;
	public EnumEjbRefType getEjbRefTypeEnum() {
		String rType = getEjbRefType();
		// An unset type yields null rather than a default; the enum class is loaded once and
		// cached in the static field.
		if (null==rType) return (null);
		return ((EnumEjbRefType)com.borland.enterprise.util.Enum.queryByText((enumEjbRefTypeClass == null ? (enumEjbRefTypeClass = loadClass("com.borland.enterprise.xml.api.enum_.EnumEjbRefType")) : enumEjbRefTypeClass), rType));
	}

	public void setEjbRefTypeEnum( EnumEjbRefType newEjbRefType ) {
		// A null argument throws NullPointerException before anything is written.
		setEjbRefType(newEjbRefType.getText());
	}

	public java.lang.String getEjbRefType() {
		return (getText ("ejb-ref-type"));
	}

	public void setEjbRefType( String newEjbRefType ) {
		setText ("ejb-ref-type", newEjbRefType);
	}

	public java.lang.String getEjbLink() {
		return (getText ("ejb-link"));
	}

	public void setEjbLink( String newEjbLink ) {
		setText ("ejb-link", newEjbLink);
	}

	// Resolves the JNDI home name of the linked bean, falling back to the declared JNDI name
	public java.lang.String findJndiNameOfLink() {
		String jNdiName = null;
		String ejbLink = getEjbLink();
		SuperBase sb = (com.borland.enterprise.xml.impl.SuperBase)getContainer();

		if (null != ejbLink) {
			com.borland.enterprise.module.resolver.IEnvResolver resolver = null;

			// Only these three container kinds supply a resolver. The checks run in this order, so
			// a container implementing several uses the first match, and any other container
			// leaves the resolver null.
			if (sb instanceof IEnterpriseBean) resolver = ((com.borland.enterprise.xml.api.IEnterpriseBean)sb).getEjbJar().getIModule().getResolver();
			else if (sb instanceof IApplicationClient) resolver = ((IApplicationClient)sb).getIModule().getResolver();
			else if (sb instanceof IWebApp) resolver = ((IWebApp)sb).getIModule().getResolver();

			if (null!=resolver) {
				IAccessibleBean ibBean = resolver.findBeanFromLink(ejbLink, com.borland.enterprise.module.resolver.ModuleResolver.getModuleFromRef(this));

				if (null != ibBean && ibBean instanceof IAccessibleBean) {
					// Local references take the bean's local home name, and all others take its
					// remote home name.
					if (this instanceof IEjbLocalRef) jNdiName = ((IAccessibleBean)ibBean).getJndiLocalHomeName();
					else jNdiName = ((IAccessibleBean)ibBean).getJndiHomeName();
				}
			}
		}
		// Covers every miss: no ejb-link, no resolver, no bean found, or a bean whose home name is
		// null.
		if (null==jNdiName) jNdiName = getJndiName();
		return (jNdiName);
	}

	// Loads a class by name, rethrowing a missing class as NoClassDefFoundError
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException cnfe) {
			throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
		}
	}

}

/*
 * Holds one connection definition: five class or interface names kept as text under fixed element
 * names, plus a repeatable list of "config-property" entries created as ConfigProperty objects.
 * The ConfigProperty class is looked up by name the first time the list is read or an entry is
 * added, then reused from a static field.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IConfigProperty;
import com.borland.enterprise.xml.api.IConnectionDefinition;

import java.util.Collection;

public class ConnectionDefinition extends SuperBase implements IConnectionDefinition {
    /**
     * Shared across instances; classForName runs only while this is null, so once set every later
     * call reuses the same Class object.
     */
    static Class configPropertyClass;
    public ConnectionDefinition(){}
    public Collection getConfigPropertyList() {
        return getCollection("config-property", (configPropertyClass == null) ? (configPropertyClass = classForName("com.borland.enterprise.xml.impl.ConfigProperty")) : configPropertyClass);
    }
    public IConfigProperty addConfigProperty(){
        // The new entry is cast to IConfigProperty; because ConfigProperty extends EnvEntry, it
        // can also be handled through the env-entry accessors, which map onto the same
        // config-property names.
        return(IConfigProperty) addElement("config-property", (configPropertyClass == null) ? (configPropertyClass = classForName("com.borland.enterprise.xml.impl.ConfigProperty")) : configPropertyClass);
    }
    public void removeConfigProperty(IConfigProperty theConfigProperty){
        removeElement(theConfigProperty);
    }
    public String getManagedconnectionfactoryClass(){
        return getText("managedconnectionfactory-class");
    }
    public void setManagedconnectionfactoryClass(String aManagedconnectionfactoryClass){
        setText("managedconnectionfactory-class", aManagedconnectionfactoryClass);
    }
    public String getConnectionfactoryInterface(){
        return getText("connectionfactory-interface");
    }
    public void setConnectionfactoryInterface(String aConnectionfactoryInterface){
        setText("connectionfactory-interface", aConnectionfactoryInterface);
    }
    public String getConnectionfactoryImplClass(){
        return getText("connectionfactory-impl-class");
    }
    public void setConnectionfactoryImplClass(String aConnectionfactoryImplClass){
        setText("connectionfactory-impl-class", aConnectionfactoryImplClass);
    }
    public String getConnectionInterface(){
        return getText("connection-interface");
    }
    public void setConnectionInterface(String aConnectionInterface){
        setText("connection-interface", aConnectionInterface);
    }
    public String getConnectionImplClass(){
        return getText("connection-impl-class");
    }
    public void setConnectionImplClass(String aConnectionImplClass){
        setText("connection-impl-class", aConnectionImplClass);
    }

	/**
	 * A class that cannot be found is reported as NoClassDefFoundError carrying the original
	 * message.
	 */
	static Class classForName(String cname) {
		try {
			return Class.forName(cname);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

}

/*
 * Holds a connection factory's settings: names, JNDI name, link reference, library text, pool
 * parameters, logging switches and two repeatable lists, "property" and "security-map". Pool
 * settings live under a "pool-parameters/" prefix. Every numeric setting is stored and returned as
 * text, and the two on/off settings can be written either as text or as a boolean and read either
 * way. The Property and SecurityMap classes are resolved by name on first use and cached in static
 * fields.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IConnectionFactory;
import com.borland.enterprise.xml.api.IProperty;
import com.borland.enterprise.xml.api.ISecurityMap;

import java.util.Collection;

public class ConnectionFactory extends SuperBase implements IConnectionFactory {
    /**
     * Cached Property class, shared by all instances and null until the first list or add call.
     */
    static Class propertyClass;
    public ConnectionFactory(){}
    public Collection getPropertyList() {
        return getCollection("property", (propertyClass == null) ? (propertyClass = classForName("com.borland.enterprise.xml.impl.Property")) : propertyClass);
    }
    public IProperty addProperty(){
        return(IProperty) addElement("property", (propertyClass == null) ? (propertyClass = classForName("com.borland.enterprise.xml.impl.Property")) : propertyClass);
    }
    public void removeProperty(IProperty theProperty){
        removeElement(theProperty);
    }
    public String getAuthorizationDomain(){
        return getText("authorization-domain");
    }
    public void setAuthorizationDomain(String anAuthorizationDomain){
        setText("authorization-domain", anAuthorizationDomain);
    }
    public String getJndiName(){
        return getText("jndi-name");
    }
    public void setJndiName(String aJndiName){
        setText("jndi-name", aJndiName);
    }
    public String getFactoryName(){
        return getText("factory-name");
    }
    public void setFactoryName(String aFactoryName){
        setText("factory-name", aFactoryName);
    }
    public String getFactoryDescription(){
        return getText("factory-description");
    }
    public void setFactoryDescription(String aFactoryDescription){
        setText("factory-description", aFactoryDescription);
    }
    public String getRaLinkRef(){
        return getText("ra-link-ref");
    }
    public void setRaLinkRef(String anRaLinkRef){
        setText("ra-link-ref", anRaLinkRef);
    }
    public String getRaLibraries(){
        return getText("ra-libraries");
    }
    public void setRaLibraries(String anRaLibraries){
        setText("ra-libraries", anRaLibraries);
    }
    /**
     * Capacity and delta values pass through as strings; nothing here parses them or checks their
     * range, so a caller needing a number must convert the returned text itself.
     */
    public String getPoolInitialCapacity(){
        return getText("pool-parameters/initial-capacity");
    }
    public void setPoolInitialCapacity(String anInt){
        setText("pool-parameters/initial-capacity", anInt);
    }
    public String getPoolMaximumCapacity(){
        return getText("pool-parameters/maximum-capacity");
    }
    public void setPoolMaximumCapacity(String anInt){
        setText("pool-parameters/maximum-capacity", anInt);
    }
    public String getPoolCapacityDelta(){
        return getText("pool-parameters/capacity-delta");
    }
    public void setPoolCapacityDelta(String anInt){
        setText("pool-parameters/capacity-delta", anInt);
    }
    /**
     * Reads the same "pool-parameters/cleanup-enabled" path as getPoolCleanupEnabled, but through
     * getBoolean, whereas the String getter returns the stored text unchanged.
     */
    public boolean isPoolCleanupEnabled(){
        return getBoolean("pool-parameters/cleanup-enabled");
    }
    public void setPoolCleanupEnabled(boolean anBoolean){
        setBoolean("pool-parameters/cleanup-enabled", anBoolean);
    }
    /**
     * Overload taking raw text; it writes the same path as the boolean setter, so whichever is
     * called last wins.
     */
    public void setPoolCleanupEnabled(String aBoolean){
        setText("pool-parameters/cleanup-enabled", aBoolean);
    }
    public String getPoolCleanupEnabled(){
        return getText("pool-parameters/cleanup-enabled");
    }
    public String getPoolCleanupDelta(){
        return getText("pool-parameters/cleanup-delta");
    }
    public void setPoolCleanupDelta(String anInt){
        setText("pool-parameters/cleanup-delta", anInt);
    }
    /**
     * Same split as the cleanup flag: a boolean view through getBoolean and a text view through
     * getLoggingEnabled, both over "logging-enabled".
     */
    public boolean isLoggingEnabled(){
        return getBoolean("logging-enabled");
    }
    public void setLoggingEnabled(String aBoolean){
        setText("logging-enabled", aBoolean);
    }
    public void setLoggingEnabled(boolean anBoolean){
        setBoolean("logging-enabled", anBoolean);
    }
    public String getLoggingEnabled(){
        return getText("logging-enabled");
    }
    public String getLogFileName(){
        return getText("log-file-name");
    }
    public void setLogFileName(String aFile){
        setText("log-file-name", aFile);
    }
    /**
     * Cached SecurityMap class, resolved the first time the security-map list is read or an entry
     * is added.
     */
    static Class securityMapClass;
    public Collection getSecurityMapList() {
        return getCollection("security-map", (securityMapClass == null) ? (securityMapClass = classForName("com.borland.enterprise.xml.impl.SecurityMap")) : securityMapClass);
    }
    public ISecurityMap addSecurityMap(){
        return(ISecurityMap) addElement("security-map", (securityMapClass == null) ? (securityMapClass = classForName("com.borland.enterprise.xml.impl.SecurityMap")) : securityMapClass);
    }
    public void removeSecurityMap(ISecurityMap theSecurityMap){
        removeElement(theSecurityMap);
    }
	/**
	 * Wraps the checked lookup failure as NoClassDefFoundError so the inline caching expressions
	 * need no handler.
	 */
	static Class classForName(String cname) {
		try {
			return Class.forName(cname);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

}

/*
 * Exposes, as typed lists, the JNDI environment references a descriptor element holds: env
 * entries, EJB and local EJB references, resource and resource-environment references, properties,
 * service references and message-destination references. Each kind gets the same three operations.
 * A list getter and an adder pass a child element name plus the implementing class to the
 * inherited getCollection and addElement, and a remover hands the object to removeElement. The
 * implementing classes are looked up by name on first use and cached in static fields that every
 * instance of this class shares.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IEjbLocalRef;
import com.borland.enterprise.xml.api.IEjbRef;
import com.borland.enterprise.xml.api.IEnvEntry;
import com.borland.enterprise.xml.api.IJndiEnvironmentRefsParent;
import com.borland.enterprise.xml.api.IMessageDestinationRef;
import com.borland.enterprise.xml.api.IProperty;
import com.borland.enterprise.xml.api.IResourceEnvRef;
import com.borland.enterprise.xml.api.IResourceRef;
import com.borland.enterprise.xml.api.IServiceRef;

import java.util.Collection;

public class JndiEnvironmentRefsParent extends CommonDescriptor implements IJndiEnvironmentRefsParent {
    /**
     * Each Class field below stays null until the first get or add for its element kind, then
     * holds the class loaded by classForName for all later calls on any instance.
     */
    static Class envEntryClass;
    static Class ejbRefClass;
    static Class ejbLocalRefClass;
    static Class resourceRefClass;
    static Class resourceEnvRefClass;
    static Class propertyClass;
    static Class serviceRefClass;
    static Class messageDestinationRefClass;

    public Collection getEnvEntryList() {
        // The element name and the class go together: "env-entry" children are handled as EnvEntry
        // objects, and the adder below uses the same pair so lists and additions agree.
        return getCollection("env-entry", envEntryClass == null ? (envEntryClass = classForName("com.borland.enterprise.xml.impl.EnvEntry")) : envEntryClass);
    }

    public IEnvEntry addEnvEntry() {
        // The cast relies on EnvEntry implementing IEnvEntry, since the inherited addElement is
        // given only the class to build.
        return (IEnvEntry) addElement("env-entry", envEntryClass == null ? (envEntryClass = classForName("com.borland.enterprise.xml.impl.EnvEntry")) : envEntryClass);
    }

    public void removeEnvEntry(IEnvEntry value) {
        // No element name is passed here; removal works from the object alone, whichever list it
        // came from.
        removeElement(value);
    }

    public Collection getEjbRefList() {
        return getCollection("ejb-ref", ejbRefClass == null ? (ejbRefClass = classForName("com.borland.enterprise.xml.impl.EjbRef")) : ejbRefClass);
    }

    public IEjbRef addEjbRef() {
        return (IEjbRef) addElement("ejb-ref", ejbRefClass == null ? (ejbRefClass = classForName("com.borland.enterprise.xml.impl.EjbRef")) : ejbRefClass);
    }

    public void removeEjbRef(IEjbRef value) {
        removeElement(value);
    }

    public Collection getEjbLocalRefList() {
        return getCollection("ejb-local-ref", ejbLocalRefClass == null ? (ejbLocalRefClass = classForName("com.borland.enterprise.xml.impl.EjbLocalRef")) : ejbLocalRefClass);
    }

    public IEjbLocalRef addEjbLocalRef() {
        return (IEjbLocalRef) addElement("ejb-local-ref", ejbLocalRefClass == null ? (ejbLocalRefClass = classForName("com.borland.enterprise.xml.impl.EjbLocalRef")) : ejbLocalRefClass);
    }

    public void removeEjbLocalRef(IEjbLocalRef value) {
        removeElement(value);
    }

    public Collection getResourceRefList() {
        return getCollection("resource-ref", resourceRefClass == null ? (resourceRefClass = classForName("com.borland.enterprise.xml.impl.ResourceRef")) : resourceRefClass);
    }

    public IResourceRef addResourceRef() {
        return (IResourceRef) addElement("resource-ref", resourceRefClass == null ? (resourceRefClass = classForName("com.borland.enterprise.xml.impl.ResourceRef")) : resourceRefClass);
    }

    public void removeResourceRef(IResourceRef value) {
        removeElement(value);
    }

    /**
     * Reports false unconditionally for this type.
     */
    public boolean supportsCMP() {
        return false;
    }

    public Collection getResourceEnvRefList() {
        return getCollection("resource-env-ref", resourceEnvRefClass == null ? (resourceEnvRefClass = classForName("com.borland.enterprise.xml.impl.ResourceEnvRef")) : resourceEnvRefClass);
    }

    public IResourceEnvRef addResourceEnvRef() {
        return (IResourceEnvRef) addElement("resource-env-ref", resourceEnvRefClass == null ? (resourceEnvRefClass = classForName("com.borland.enterprise.xml.impl.ResourceEnvRef")) : resourceEnvRefClass);
    }

    public void removeResourceEnvRef(IResourceEnvRef value) {
        removeElement(value);
    }

    public Collection getPropertyList() {
        // "property" children use the same Property class as JndiObject's property list, though
        // each class caches it in its own static field.
        return getCollection("property", propertyClass == null ? (propertyClass = classForName("com.borland.enterprise.xml.impl.Property")) : propertyClass);
    }

    public IProperty addProperty() {
        return (IProperty) addElement("property", propertyClass == null ? (propertyClass = classForName("com.borland.enterprise.xml.impl.Property")) : propertyClass);
    }

    public void removeProperty(IProperty value) {
        removeElement(value);
    }

    public Collection getServiceRefList() {
        return getCollection("service-ref", serviceRefClass == null ? (serviceRefClass = classForName("com.borland.enterprise.xml.impl.ServiceRef")) : serviceRefClass);
    }

    public IServiceRef addServiceRef() {
        return (IServiceRef) addElement("service-ref", serviceRefClass == null ? (serviceRefClass = classForName("com.borland.enterprise.xml.impl.ServiceRef")) : serviceRefClass);
    }

    public void removeServiceRef(IServiceRef value) {
        removeElement(value);
    }

    public Collection getMessageDestinationRefList() {
        return getCollection("message-destination-ref", messageDestinationRefClass == null ? (messageDestinationRefClass = classForName("com.borland.enterprise.xml.impl.MessageDestinationRef")) : messageDestinationRefClass);
    }

    public IMessageDestinationRef addMessageDestinationRef() {
        return (IMessageDestinationRef) addElement("message-destination-ref", messageDestinationRefClass == null ? (messageDestinationRefClass = classForName("com.borland.enterprise.xml.impl.MessageDestinationRef")) : messageDestinationRefClass);
    }

    public void removeMessageDestinationRef(IMessageDestinationRef value) {
        removeElement(value);
    }

    /**
     * Turns the checked ClassNotFoundException from Class.forName into NoClassDefFoundError, an
     * unchecked Error carrying the same message. The getters and adders above can then resolve
     * classes inline without declaring or catching exceptions, and a missing implementation class
     * fails at the first call that needs it.
     */
    static Class classForName(String className) {
        try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

}

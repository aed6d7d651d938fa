/*
 * Wraps an element that names a JNDI object. Its "jndi-name" and "class-name" child texts are read
 * and written through the inherited getText and setText, and its "property" children are exposed
 * as Property objects through the same list, add and remove pattern used by
 * JndiEnvironmentRefsParent.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IJndiObject;
import com.borland.enterprise.xml.api.IProperty;

import java.util.Collection;

public class JndiObject extends SuperBase implements IJndiObject {
    /**
     * Null until the first property list or add call, then reused by all instances of this class.
     */
    static Class propertyClass;

    public Collection getPropertyList() {
        return getCollection("property", propertyClass == null ? (propertyClass = classForName("com.borland.enterprise.xml.impl.Property")) : propertyClass);
    }

    public IProperty addProperty() {
        return (IProperty) addElement("property", propertyClass == null ? (propertyClass = classForName("com.borland.enterprise.xml.impl.Property")) : propertyClass);
    }

    public void removeProperty(IProperty value) {
        removeElement(value);
    }

    public String getJndiName() {
        return getText("jndi-name");
    }

    public void setJndiName(String value) {
        setText("jndi-name", value);
    }

    public String getClassName() {
        return getText("class-name");
    }

    public void setClassName(String value) {
        setText("class-name", value);
    }

    static Class classForName(String className) {
        try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

}

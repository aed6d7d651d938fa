/*
 * Holds a column name plus a repeatable list of Property entries. The Property class is looked up
 * by name on the first list or add call and then kept in a static cache.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IColumnProperties;
import com.borland.enterprise.xml.api.IProperty;

import java.util.Collection;

public class ColumnProperties extends SuperBase implements IColumnProperties {
    static Class propertyClass;
    public ColumnProperties(){}
    public Collection getPropertyList() {
        return getCollection("property", (propertyClass == null) ? (propertyClass = classForName("com.borland.enterprise.xml.impl.Property")) : propertyClass);
    }
    public IProperty addProperty(){
        return(IProperty) addElement("property", (propertyClass == null) ? (propertyClass = classForName("com.borland.enterprise.xml.impl.Property")) : propertyClass);
    }
    public void removeProperty(IProperty theProperty){
        removeElement(theProperty);
    }
    public String getColumnName(){
        return getText("column-name");
    }
    public void setColumnName(String aColumnName){
        setText("column-name", aColumnName);
    }
	/**
	 * A failed lookup becomes NoClassDefFoundError, an Error rather than a checked exception, so
	 * callers of the accessors declare nothing.
	 */
	static Class classForName(String cname) {
		try {
			return Class.forName(cname);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

}

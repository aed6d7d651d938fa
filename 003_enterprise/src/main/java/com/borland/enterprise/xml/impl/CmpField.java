/*
 * Exposes one CMP field entry as typed accessors: each string getter/setter pair reads or writes
 * the text kept under a fixed element name through the inherited SuperBase helpers. The repeated
 * "property" and "cmp-field-map" entries are listed, added and removed as Property and CmpFieldMap
 * objects. Their implementation classes are resolved by name on first use and cached in static
 * fields, so later calls skip the reflective lookup.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ICmpField;
import com.borland.enterprise.xml.api.ICmpFieldMap;
import com.borland.enterprise.xml.api.IProperty;

import java.util.Collection;

public class CmpField extends SuperBase implements ICmpField {
    /**
     * Cached Class for Property, shared by all instances; it stays null until getPropertyList or
     * addProperty first runs.
     */
    static Class propertyClass;
    public CmpField(){}
    public Collection getPropertyList() {
        // classForName runs only while the cache is null, so a missing class surfaces here as
        // NoClassDefFoundError.
        return getCollection("property", (propertyClass == null) ? (propertyClass = classForName("com.borland.enterprise.xml.impl.Property")) : propertyClass);
    }
    public IProperty addProperty(){
        return(IProperty) addElement("property", (propertyClass == null) ? (propertyClass = classForName("com.borland.enterprise.xml.impl.Property")) : propertyClass);
    }
    public void removeProperty(IProperty theProperty){
        removeElement(theProperty);
    }
    public String getDescription(){
        return getText("description");
    }
    public void setDescription(String aDescription){
        setText("description", aDescription);
    }
    public String getEjbRefName(){
        return getText("ejb-ref-name");
    }
    public void setEjbRefName(String anEjbRefName){
        setText("ejb-ref-name", anEjbRefName);
    }
    public String getFieldName(){
        return getText("field-name");
    }
    public void setFieldName(String aFieldName){
        setText("field-name", aFieldName);
    }
    public String getColumnName(){
        return getText("column-name");
    }
    public void setColumnName(String aColumnName){
        setText("column-name", aColumnName);
    }
    public String getColumnType(){
        return getText("column-type");
    }
    public void setColumnType(String aColumnType){
        setText("column-type", aColumnType);
    }
    /**
     * Cached Class for CmpFieldMap, filled the first time the cmp-field-map list is read or an
     * entry is added.
     */
    static Class cmpFieldMapClass;
    public Collection getCmpFieldMapList() {
        return getCollection("cmp-field-map", (cmpFieldMapClass == null) ? (cmpFieldMapClass = classForName("com.borland.enterprise.xml.impl.CmpFieldMap")) : cmpFieldMapClass);
    }
    public ICmpFieldMap addCmpFieldMap(){
        return(ICmpFieldMap) addElement("cmp-field-map", (cmpFieldMapClass == null) ? (cmpFieldMapClass = classForName("com.borland.enterprise.xml.impl.CmpFieldMap")) : cmpFieldMapClass);
    }
    public void removeCmpFieldMap(ICmpFieldMap theCmpFieldMap){
        removeElement(theCmpFieldMap);
    }
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
	 * same message, so the inline caching ternaries above need no try/catch.
	 */
	static Class classForName(String cname) {
		try {
			return Class.forName(cname);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}

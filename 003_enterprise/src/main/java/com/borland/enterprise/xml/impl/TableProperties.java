/*
 * Binds a table-properties element pair to typed accessors. Repeated property and
 * column-properties children come back as wrapper objects from getCollection, new ones come from
 * addElement, and table-name is read and written as trimmed text. Wrapper classes are loaded by
 * name on first use and cached in static fields.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IColumnProperties;
import com.borland.enterprise.xml.api.IProperty;
import com.borland.enterprise.xml.api.ITableProperties;

import java.util.Collection;

/** Table properties element with its properties and column properties. */
public class TableProperties extends SuperBase implements ITableProperties {
	static Class propertyClass;

	public Collection getPropertyList() {
		// When the version allows property in both std and brl, a brl entry with no matching std
		// entry is dropped from the result.
		return getCollection("property", (propertyClass == null ? (propertyClass = classForName("com.borland.enterprise.xml.impl.Property")) : propertyClass) );
	}

	public IProperty addProperty() {
		return (IProperty) addElement("property", (propertyClass == null ? (propertyClass = classForName("com.borland.enterprise.xml.impl.Property")) : propertyClass));
	}

	public void removeProperty(IProperty o) {
		removeElement(o);
	}

	static Class columnPropertiesClass;

	/**
	 * Detaches the nodes that o returns from getNodeStd and getNodeBrl from this element's own
	 * nodes; a node o cannot supply is skipped.
	 */
	public void removeProperty(IColumnProperties o) {
		removeElement(o);
	}

	public String getTableName() {
		return getText("table-name");
	}

	/**
	 * Existing table-name elements are cleared first, so null leaves none.
	 */
	public void setTableName(String fn) {
		setText("table-name", fn);
	}

	public Collection getColumnPropertiesList() {
		return getCollection("column-properties", (columnPropertiesClass == null ? (columnPropertiesClass = classForName("com.borland.enterprise.xml.impl.ColumnProperties")) : columnPropertiesClass) );
	}

	public IColumnProperties addColumnProperties() {
		return (IColumnProperties) addElement("column-properties", (columnPropertiesClass == null ? (columnPropertiesClass = classForName("com.borland.enterprise.xml.impl.ColumnProperties")) : columnPropertiesClass));
	}

	static Class classForName(String clsName) {
		try {
			return Class.forName(clsName);
		}
		catch(ClassNotFoundException cnfe) {
			// A missing class surfaces as an Error, so callers above need no try block.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

}

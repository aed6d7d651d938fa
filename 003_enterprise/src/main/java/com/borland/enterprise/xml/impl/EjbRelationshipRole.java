/*
 * Exposes one side of a bean relationship: its name, description, multiplicity, cascade flags and
 * source bean. It also covers the cmr-field subtree, which holds the field name, type, properties
 * and a table-ref with left, right and cross tables. Every value lives under a slash-separated
 * path passed to the inherited SuperBase helpers, so getters and setters for the same path see the
 * same data. Property and CrossTable children are added through addElement with a class loaded by
 * name and cached in a static field. String fields have enum views translated through queryByText.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ICrossTable;
import com.borland.enterprise.xml.api.IEjbRelationshipRole;
import com.borland.enterprise.xml.api.IProperty;
import com.borland.enterprise.xml.api.enum_.EnumCmrFieldType;
import com.borland.enterprise.xml.api.enum_.EnumMultiplicity;

import java.util.Collection;

public class EjbRelationshipRole extends SuperBase implements IEjbRelationshipRole {

	/**
	 * Shared by getPropertyList and addProperty, so whichever of the two runs first loads the
	 * Property class.
	 */
	static Class propertyClass;

	public Collection getPropertyList() {
		return (getCollection("cmr-field/property", (propertyClass == null ? (propertyClass = loadClass("com.borland.enterprise.xml.impl.Property")) : propertyClass)));
	}

	public IProperty addProperty() {
		// Adds the new property under cmr-field and returns it for the caller to fill in.
		return ((IProperty)addElement("cmr-field/property", (propertyClass == null ? (propertyClass = loadClass("com.borland.enterprise.xml.impl.Property")) : propertyClass)));
	}

	public void removeProperty( IProperty cf ) {
		// Removes by the element object itself, so cf should be one obtained from this role's list
		// or from addProperty.
		removeElement(cf);
	}

	public Collection getLeftTableColumnList() {
		// Column names are kept as column-name items inside column-list; the left and right tables
		// use the same layout under different paths.
		return (getStringCollection ("cmr-field/table-ref/left-table/column-list", "column-name"));
	}

	public void setLeftTableColumnList (Collection columnList) {
		setStringCollection ("cmr-field/table-ref/left-table/column-list", "column-name", columnList);
	}

	public Collection getRightTableColumnList() {
		return (getStringCollection ("cmr-field/table-ref/right-table/column-list", "column-name"));
	}

	public void setRightTableColumnList (Collection columnList) {
		setStringCollection ("cmr-field/table-ref/right-table/column-list", "column-name", columnList);
	}

	public String getLeftTableName() {
		return (getText ("cmr-field/table-ref/left-table/table-name"));
	}

	public void setLeftTableName (String newName) {
		setText ("cmr-field/table-ref/left-table/table-name", newName);
	}

	static Class crossTableClass;

	public Collection getCrossTableList() {
		// Unlike the left and right tables, cross tables are full child objects rather than a name
		// and a column list.
		return (getCollection("cmr-field/table-ref/cross-table", (crossTableClass == null ? (crossTableClass = loadClass("com.borland.enterprise.xml.impl.CrossTable")) : crossTableClass)));
	}

	public ICrossTable addCrossTable() {
		return ((ICrossTable)addElement("cmr-field/table-ref/cross-table", (crossTableClass == null ? (crossTableClass = loadClass("com.borland.enterprise.xml.impl.CrossTable")) : crossTableClass)));
	}

	public void removeCrossTable( ICrossTable cf ) {
		removeElement(cf);
	}

	public String getRightTableName() {
		return (getText ("cmr-field/table-ref/right-table/table-name"));
	}

	public void setRightTableName (String newName) {
		setText ("cmr-field/table-ref/right-table/table-name", newName);
	}

	public String getName() {
		return (getText ("ejb-relationship-role-name"));
	}

	public void setName (String newName) {
		setText ("ejb-relationship-role-name", newName);
	}

	public String getDescription() {
		return (getText ("description"));
	}

	public void setDescription (String newDesc) {
		setText ("description", newDesc);
	}

	static Class enumMultiplicityClass;

	public EnumMultiplicity getMultiplicityEnum() {
		String mult = getMultiplicity();
		// Unset multiplicity gives null, whereas getCmrFieldTypeEnum gives DEFAULT for an unset
		// type, so callers must handle the two cases differently.
		if (null==mult) return (null);
		return ((EnumMultiplicity)com.borland.enterprise.util.Enum.queryByText((enumMultiplicityClass == null ? (enumMultiplicityClass = loadClass("com.borland.enterprise.xml.api.enum_.EnumMultiplicity")) : enumMultiplicityClass), mult));
	}

	public void setMultiplicityEnum (EnumMultiplicity newMult) {
		// A null argument throws NullPointerException before anything is written.
		setMultiplicity(newMult.getText());
	}

	public String getMultiplicity() {
		return (getText ("multiplicity"));
	}

	public void setMultiplicity (String newMult) {
		setText ("multiplicity", newMult);
	}

	public boolean isCascadeDelete() {
		// The cascade flags go through getBooleanExists and setBooleanExists instead of text,
		// unlike the other fields of this role.
		return (getBooleanExists ("cascade-delete"));
	}

	public void setCascadeDelete (boolean newDel) {
		setBooleanExists ("cascade-delete", newDel);
	}

	public String getSourceDescription() {
		return (getText ("relationship-role-source/description"));
	}

	public void setSourceDescription (String newDesc) {
		setText ("relationship-role-source/description", newDesc);
	}

	public String getSourceEjbName() {
		return (getText ("relationship-role-source/ejb-name"));
	}

	public void setSourceEjbName (String newName) {
		setText ("relationship-role-source/ejb-name", newName);
	}

	public void removeCmrField() {
		// Drops the whole cmr-field subtree at once. This also discards the field name, type,
		// description, properties and all table-ref data read by the other cmr-field accessors.
		removeElement ("cmr-field");
	}

	public String getCmrFieldDesc() {
		return (getText ("cmr-field/description"));
	}

	public void setCmrFieldDesc (String newName) {
		setText ("cmr-field/description", newName);
	}

	public String getCmrFieldName() {
		return (getText ("cmr-field/cmr-field-name"));
	}

	public void setCmrFieldName (String newName) {
		setText ("cmr-field/cmr-field-name", newName);
	}

	static Class enumCmrFieldTypeClass;

	public EnumCmrFieldType getCmrFieldTypeEnum() {
		String cmrType = getCmrFieldType();
		// An absent cmr-field-type reads as DEFAULT; otherwise the text is looked up in
		// EnumCmrFieldType, which is loaded once and cached.
		if (null==cmrType) return (EnumCmrFieldType.DEFAULT);
		return ((EnumCmrFieldType)com.borland.enterprise.util.Enum.queryByText((enumCmrFieldTypeClass == null ? (enumCmrFieldTypeClass = loadClass("com.borland.enterprise.xml.api.enum_.EnumCmrFieldType")) : enumCmrFieldTypeClass), cmrType));
	}

	public void setCmrFieldTypeEnum ( EnumCmrFieldType newCmrType) {
		setCmrFieldType(newCmrType.getText());
	}

	public String getCmrFieldType() {
		return (getText ("cmr-field/cmr-field-type"));
	}

	public void setCmrFieldType (String newCmrType) {
		setText ("cmr-field/cmr-field-type", newCmrType);
	}

	public boolean isCascadeDeleteDB() {
		return (getBooleanExists ("cascade-delete-db"));
	}

	public void setCascadeDeleteDB (boolean newDel) {
		setBooleanExists ("cascade-delete-db", newDel);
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

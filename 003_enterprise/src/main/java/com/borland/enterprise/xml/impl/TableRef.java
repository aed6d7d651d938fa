/*
 * Maps a table reference's left and right table names, their column-name lists and its cross-table
 * children onto slash-separated element paths. Every read and write goes through helpers inherited
 * from SuperBase. Cross-table children are typed by a CrossTable class that is loaded on first use
 * and kept in a static field.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ICrossTable;
import com.borland.enterprise.xml.api.ITableRef;

import java.util.Collection;

/**
 * This class represents the TableRef element.
 */
public class TableRef extends SuperBase implements ITableRef {


 /**
  * The path names the column-list element under left-table, and column-name is passed as the tag
  * of each entry.
  */
 public Collection getLeftTableColumnList() {
  return getStringCollection("left-table/column-list", "column-name");
 }

 public void setLeftTableColumnList(Collection value) {
  // VERIFY: could be setStringCollection or setStringCollectionList
  setStringCollectionList("left-table/column-list", "column-name", value);
 }

 public Collection getRightTableColumnList() {
  return getStringCollection("right-table/column-list", "column-name");
 }

 public void setRightTableColumnList(Collection value) {
  // VERIFY: could be setStringCollection or setStringCollectionList
  setStringCollection("right-table/column-list", "column-name", value);
 }

 public String getLeftTableName() {
  return getText("left-table/table-name");
 }

 public void setLeftTableName(String value) {
  setText("left-table/table-name", value);
 }

 public Collection getCrossTableList() {
  // The conditional loads CrossTable only while the shared field is still null, so later calls and
  // addCrossTable reuse the same Class object.
  return getCollection("cross-table", crossTableClass == null ? (crossTableClass = loadClass("com.borland.enterprise.xml.impl.CrossTable")) : crossTableClass);
 }

 public ICrossTable addCrossTable() {
  return (ICrossTable) addElement("cross-table", crossTableClass == null ? (crossTableClass = loadClass("com.borland.enterprise.xml.impl.CrossTable")) : crossTableClass);
 }

 public void removeCrossTable(ICrossTable aCrossTable) {
  removeElement(aCrossTable);
 }

 public String getRightTableName() {
  return getText("right-table/table-name");
 }

 public void setRightTableName(String value) {
  setText("right-table/table-name", value);
 }

 static Class crossTableClass;

 /**
  * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error, so the
  * lookup can sit inside the conditional expressions above without a throws clause.
  */
 static Class loadClass(String s) {
  try {
   return Class.forName(s);
  } catch (ClassNotFoundException e) {
   throw new NoClassDefFoundError(e.getMessage());
  }
 }
}

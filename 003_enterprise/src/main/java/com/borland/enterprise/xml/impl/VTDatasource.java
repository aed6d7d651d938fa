/*
 * Exposes a datasource entry's jndi-name and driver-datasource-jndiname texts and its property
 * children through helpers inherited from SuperBase. Property children are typed by a Property
 * class that is loaded once and kept in a static field.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IProperty;
import com.borland.enterprise.xml.api.IVTDatasource;

import java.util.Collection;

/**
 * This class represents the VTDatasource element.
 */
public class VTDatasource extends SuperBase implements IVTDatasource {


 public Collection getPropertyList() {
  // This getter and addProperty share propertyClass and load it by name only while it is still
  // null.
  return getCollection("property", propertyClass == null ? (propertyClass = loadClass("com.borland.enterprise.xml.impl.Property")) : propertyClass);
 }

 public IProperty addProperty() {
  return (IProperty) addElement("property", propertyClass == null ? (propertyClass = loadClass("com.borland.enterprise.xml.impl.Property")) : propertyClass);
 }

 public void removeProperty(IProperty aProperty) {
  removeElement(aProperty);
 }

 public String getJndiName() {
  return getText("jndi-name");
 }

 public void setJndiName(String value) {
  setText("jndi-name", value);
 }

 public String getDriverDatasourceJndiname() {
  return getText("driver-datasource-jndiname");
 }

 public void setDriverDatasourceJndiname(String value) {
  setText("driver-datasource-jndiname", value);
 }

 static Class propertyClass;

 /**
  * Wraps the checked lookup failure in NoClassDefFoundError so the call fits inside an expression.
  */
 static Class loadClass(String s) {
  try {
   return Class.forName(s);
  } catch (ClassNotFoundException e) {
   throw new NoClassDefFoundError(e.getMessage());
  }
 }
}

/*
 * Wraps one prop.Property element and exposes its name, type and value texts as plain strings,
 * along with its tag name and validation results. Each getter and setter forwards to the matching
 * text accessor on _prop. Getters return null and setters do nothing while _prop is null.
 * Validation runs validate on _prop, with the fail flag false unless the caller supplies one.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Vector;

public class Property extends com.borland.enterprise.xml.toolkit.base.PropertyBase implements java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property _prop = null;

  public com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property getprop() {
    return _prop;
  }

  public Property() {
    _prop = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property();
  }

  /**
   * A null argument is swapped for a new empty element, so accessors act on a real element from
   * the start.
   */
  public Property(com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property property) {
    _prop = (property == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property()
                         : property;
  }

  /**
   * Anything that is neither null nor a Property is unequal at once. Otherwise the outcome rests
   * only on _prop.equals.
   */
  public boolean equals(Object arg) {
    if (arg != null && !(arg instanceof com.borland.enterprise.xml.toolkit.impl.client.v1_3.Property)) return false;
    com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.Property t_prop =
      (arg == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.client.v1_3.Property) arg).getprop();
    int c = 0;

    boolean _eq_val;
    if (_prop == null && t_prop == null) {
      _eq_val = true;
    }
    else if (_prop == null || t_prop == null) {
      _eq_val = false;
    }
    else {
      _eq_val = _prop.equals(t_prop);
    }

    return _eq_val;
  }

  /**
   * The hash follows _prop alone, which matches equals comparing only _prop, so equal wrappers
   * hash alike.
   */
  public int hashCode() {
    return _prop == null ? 0 : _prop.hashCode();
  }

  public Vector toVect(Object[] args) {
    Vector result = new Vector();
    for (int i = 0; i < args.length; i++) {
      result.addElement(args[i]);
    }
    return result;
  }

  /**
   * Treats a null list from validate as empty, so a null result counts as valid. A null _prop also
   * gives an empty ErrorList and therefore true.
   */
  public boolean isValid() {
    ArrayList result = (_prop == null) ? new ErrorList() : _prop.validate(false);
    if (result == null) {
      result = new ErrorList();
    }
    return (result.isEmpty()) ? true : false;
  }

  /**
   * Unlike isValid, a null list returned by validate is passed on unchanged here.
   */
  public java.util.Collection getValidationErrors() {
    return (_prop == null) ? new ErrorList() : _prop.validate(false);
  }

  /**
   * fail is handed straight to validate on _prop, which decides what it changes.
   */
  public java.util.Collection getValidationErrors(boolean fail) {
    return (_prop == null) ? new ErrorList() : _prop.validate(fail);
  }

  public String getXmlTagName() {
    return (_prop == null) ? null : _prop.get_TagName();
  }

  public String getPropName() {
    return (_prop == null) ? null : _prop.getPropNameText();
  }

  public void setPropName(String propName) {
    if (_prop != null) {
      _prop.setPropNameText(propName);
    }
  }

  public String getPropType() {
    return (_prop == null) ? null : _prop.getPropTypeText();
  }

  public void setPropType(String propType) {
    if (_prop != null) {
      _prop.setPropTypeText(propType);
    }
  }

  public String getPropValue() {
    return (_prop == null) ? null : _prop.getPropValueText();
  }

  public void setPropValue(String propValue) {
    if (_prop != null) {
      _prop.setPropValueText(propValue);
    }
  }
}

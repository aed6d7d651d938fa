/*
 * Wraps a std SmallIcon element and gives access to its id and its text content as strings. Reads
 * and writes pass straight through to the wrapped element, which both constructors make non-null.
 * Comparison, hashing and validation are delegated to it as well.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class SmallIcon
    implements Serializable {
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SmallIcon _std = null;

  public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SmallIcon getstd() {
    return _std;
  }

  public SmallIcon() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SmallIcon();
  }

  /**
   * Adopts a non-null element without copying it; a null argument leads to a new element, so _std
   * is not left null here.
   */
  public SmallIcon(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SmallIcon std) {
    if (std == null) {
      _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SmallIcon();
    }
    else {
      _std = std;
    }
  }

  /**
   * Compares wrapped elements rather than wrapper identity, so two wrappers around equal elements
   * are equal.
   */
  public boolean equals(Object o) {
    if (o != null && !(o instanceof SmallIcon)) return false;
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SmallIcon objToCompare = (o == null) ? null :
        (( (SmallIcon) o).getstd());
    boolean isEq = false;
    if ( (_std == null) && (objToCompare == null)) {
      isEq = true;
    }
    else if ( (_std != null) && (objToCompare != null)) {
      isEq = _std.equals(objToCompare);
    }
    return isEq;
  }

  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  public Vector toVect(Object[] elements) {

    Vector vect = new Vector();

    for (int i = 0; i < elements.length; i++) {
      vect.addElement(elements[i]);
    }

    return vect;
  }

  public boolean isValid() {
    // validate(false) supplies the error list. A null list is swapped for an empty ErrorList
    // before the isEmpty test, so that test cannot throw.
    ArrayList errors = (_std == null) ? new ErrorList() : _std.validate(false);
    if (errors == null) {
      errors = new ErrorList();
    }

    if (errors.isEmpty()) {
      return true;
    }
    return false;
  }

  public Collection getValidationErrors() {
    return (_std == null) ? new ErrorList() : _std.validate(false);
  }

  public Collection getValidationErrors(boolean recurseflag) {
    return (_std == null) ? new ErrorList() : _std.validate(recurseflag);
  }

  public String getXmlTagName() {
    return (_std == null) ? null : _std.get_TagName();
  }

  public String getId() {

    return (_std == null) ? null : _std.getId();
  }

  public void setId(String id) {
    if (_std != null) {
      _std.setId(id);
    }
  }

  /**
   * Returns the element's text, or null when no element is wrapped.
   */
  public String getPCDATA() {
    return (_std == null) ? null : _std.getText();
  }

  public void setPCDATA(String value) {
    if (_std != null) {
      _std.setText(value);
    }
  }
}

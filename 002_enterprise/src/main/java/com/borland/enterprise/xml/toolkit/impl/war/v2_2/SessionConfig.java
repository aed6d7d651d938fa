/*
 * Wraps a std SessionConfig element and exposes its id and session-timeout value as strings. The
 * timeout is read and written as the text of the child element, so no numeric parsing or range
 * check happens here. Validation, equality and hashing are all handed to the wrapped element.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class SessionConfig
    implements Serializable {
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SessionConfig _std = null;

  public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SessionConfig getstd() {
    return _std;
  }

  /**
   * Starts with a new empty element, so every accessor works on a non-null _std from the outset.
   */
  public SessionConfig() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SessionConfig();
  }

  public SessionConfig(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SessionConfig std) {
    if (std == null) {
      _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SessionConfig();
    }
    else {
      _std = std;
    }
  }

  /**
   * A non-null argument of another type returns false at once. Otherwise the wrapped elements
   * decide, with two null elements counting as equal.
   */
  public boolean equals(Object o) {
    if (o != null && !(o instanceof SessionConfig)) return false;
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SessionConfig objToCompare = (o == null) ? null :
        (( (SessionConfig) o).getstd());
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

  /**
   * Calls validate(false) and reports true only when the resulting list is empty or null.
   */
  public boolean isValid() {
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

  public String getSessionTimeout() {
    return (_std == null) ? null : _std.getSessionTimeoutText();
  }

  /**
   * The string is stored as given, for example "30", without checking that it is a number.
   */
  public void setSessionTimeout(String sessionTimeout) {
    if (_std != null) {
      _std.setSessionTimeoutText(sessionTimeout);
    }
  }
}

/*
 * Wraps a std ServletMapping element and exposes its id, servlet name and URL pattern as plain
 * strings. Every accessor reads or writes straight through to the wrapped element. Equality,
 * hashing and validation are delegated to it as well, so the wrapper keeps no state of its own.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.enterprise.xml.toolkit.base.ServletMappingBase;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class ServletMapping extends ServletMappingBase
    implements Serializable {
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletMapping _std = null;

  public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletMapping getstd() {
    return _std;
  }

  public ServletMapping() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletMapping();
  }

  /**
   * A null argument is replaced by a fresh element, so _std is non-null after either constructor.
   * A non-null element is shared rather than copied, so later edits through either reference are
   * seen by both.
   */
  public ServletMapping(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletMapping std) {
    if (std == null) {
      _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletMapping();
    }
    else {
      _std = std;
    }
  }

  /**
   * Equal when both wrapped elements are equal or both are null; a non-null object of another type
   * gives false.
   */
  public boolean equals(Object o) {
    if (o != null && !(o instanceof ServletMapping)) return false;
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletMapping objToCompare = (o == null) ? null :
        (( (ServletMapping) o).getstd());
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

  /**
   * Copies the array into a new Vector in index order. An empty array gives an empty Vector, and a
   * null array throws NullPointerException.
   */
  public Vector toVect(Object[] elements) {

    Vector vect = new Vector();

    for (int i = 0; i < elements.length; i++) {
      vect.addElement(elements[i]);
    }

    return vect;
  }

  public boolean isValid() {
    ArrayList errors = (_std == null) ? new ErrorList() : _std.validate(false);
    // A null result from validate counts as no errors, so the mapping is then reported valid.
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

  public String getServletName() {
    return (_std == null) ? null : _std.getServletNameText();
  }

  /**
   * Writes the text of the servlet-name child; the call is silently dropped while _std is null.
   */
  public void setServletName(String servletName) {
    if (_std != null) {
      _std.setServletNameText(servletName);
    }
  }

  public String getUrlPattern() {
    return (_std == null) ? null : _std.getUrlPatternText();
  }

  public void setUrlPattern(String urlPattern) {
    if (_std != null) {
      _std.setUrlPatternText(urlPattern);
    }
  }
}

/*
 * Wraps a std Taglib element, extends TagLibBase, and exposes the element's id together with the
 * texts of its taglib-uri and taglib-location children as strings. Each getter and setter forwards
 * to the wrapped element, which both constructors make non-null. Equality, hashing and validation
 * are likewise delegated, so the wrapper itself holds only that one reference.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.enterprise.xml.toolkit.base.TagLibBase;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class Taglib extends TagLibBase
    implements Serializable {
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Taglib _std = null;

  public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Taglib getstd() {
    return _std;
  }

  public Taglib() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Taglib();
  }

  /**
   * The given element is shared with the caller; null produces a new element instead.
   */
  public Taglib(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Taglib std) {
    if (std == null) {
      _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Taglib();
    }
    else {
      _std = std;
    }
  }

  /**
   * Returns false for a non-null object that is not a Taglib; otherwise the result comes from
   * comparing the wrapped elements.
   */
  public boolean equals(Object o) {
    if (o != null && !(o instanceof Taglib)) return false;
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Taglib objToCompare = (o == null) ? null :
        (( (Taglib) o).getstd());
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
   * Validity is simply an empty result from validate(false), with a null result counted as empty.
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

  public String getTaglibUri() {
    return (_std == null) ? null : _std.getTaglibUriText();
  }

  /**
   * The URI and location are independent texts: setting one leaves the other untouched. Both
   * setters do nothing while _std is null.
   */
  public void setTaglibUri(String taglibUri) {
    if (_std != null) {
      _std.setTaglibUriText(taglibUri);
    }
  }

  public String getTaglibLocation() {
    return (_std == null) ? null : _std.getTaglibLocationText();
  }

  public void setTaglibLocation(String taglibLocation) {
    if (_std != null) {
      _std.setTaglibLocationText(taglibLocation);
    }
  }
}

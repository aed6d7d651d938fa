/*
 * Wraps one std AltDd element and passes its id, text content, tag name and validation straight
 * through to it. Both constructors leave a backing element in place. Every getter returns null and
 * every setter does nothing if that element is later missing. Equality and hash code come from the
 * backing element alone.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_2;

import java.io.Serializable;
import java.util.Vector;

public class AltDd implements Serializable {
  protected com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.AltDd _std = null;
  public com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.AltDd getstd() {
    return _std;
  }
  public AltDd() {
    _std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.AltDd();
  }
  /**
   * A null argument is replaced by a new empty element. Otherwise the given element is kept as the
   * same reference, so edits made through this wrapper also show in it.
   */
  public AltDd(com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.AltDd stdValue) {
    _std = stdValue == null ? new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.AltDd() : stdValue;
  }
  /**
   * A null argument counts as having no element, so it equals this only when _std is also null.
   */
  public boolean equals(Object objValue) {
    if (objValue != null && !(objValue instanceof AltDd)) return false;
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.AltDd removeMe = objValue == null ? null : ((AltDd)objValue).getstd();
    boolean rc = true;
    boolean comprc =true;
    comprc = (_std == null && removeMe == null) ? true :((_std != null && removeMe != null) ? _std.equals(removeMe) : false);
    rc = rc & comprc;
    return rc;
  }
  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }
  /**
   * Copies the array into a new Vector in the same order; a null array throws
   * NullPointerException.
   */
  public Vector toVect(Object[] array) {
    Vector rc = new Vector();
    for (int i = 0; i < array.length; i++)
      rc.addElement(array[i]);
    return rc;
  }
  public boolean isValid() {
    java.util.ArrayList stdV = (_std == null ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false));
    // A null list from validate is read as no errors, so the element then counts as valid.
    if (stdV == null) stdV = new com.borland.xml.toolkit.ErrorList();
     if (stdV.isEmpty())
      return true;
    else
      return false;
  }
  public java.util.Collection getValidationErrors() {
    // The list from validate is handed back as it is, and a new empty list is returned only when
    // _std is null.
    return (_std == null ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false));
  }
  public java.util.Collection getValidationErrors(boolean off) {
    // The flag goes unchanged to validate, which decides what it does.
    return (_std == null ? new com.borland.xml.toolkit.ErrorList() : _std.validate(off));
  }
  public java.lang.String getXmlTagName() {
    java.lang.String rc = "";
    rc = (_std == null ? null : _std.get_TagName());
    return rc;
  }
  public java.lang.String getId() {
    java.lang.String rc = "";
    rc = (_std == null ? null : _std.getId());
    return rc;
  }
  public void setId(java.lang.String id) {
    if (_std != null)
      _std.setId(id);
  }
  public java.lang.String getPCDATA() {
    java.lang.String rc = "";
    rc = (_std == null ? null : _std.getText());
    return rc;
  }
  public void setPCDATA(java.lang.String pcdata) {
    if (_std != null)
      _std.setText(pcdata);
  }
}

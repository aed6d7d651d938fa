/*
 * Wraps one std Description element and passes its id, text content, tag name and validation
 * through to it. Either constructor leaves a backing element in place. Getters answer null and
 * setters are skipped if that element is absent. Equality and hash code depend only on the backing
 * element.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_2;

import java.io.Serializable;
import java.util.Vector;

public class Description implements Serializable {
  protected com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Description _std = null;
  public com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Description getstd() {
    return _std;
  }
  public Description() {
    _std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Description();
  }
  /**
   * A null argument is replaced by a new empty element. A non-null one is kept as the same
   * reference, so edits through this wrapper show in it.
   */
  public Description(com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Description stdValue) {
    _std = stdValue == null ? new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Description() : stdValue;
  }
  /**
   * A null argument counts as wrapping nothing, so it equals this only when _std is also null.
   */
  public boolean equals(Object objValue) {
    if (objValue != null && !(objValue instanceof Description)) return false;
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Description removeMe = objValue == null ? null : ((Description)objValue).getstd();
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
   * Copies the array into a new Vector in order; a null array throws NullPointerException.
   */
  public Vector toVect(Object[] array) {
    Vector rc = new Vector();
    for (int i = 0; i < array.length; i++)
      rc.addElement(array[i]);
    return rc;
  }
  public boolean isValid() {
    java.util.ArrayList stdV = (_std == null ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false));
    // If validate returns null, that counts as no errors and the element is valid.
    if (stdV == null) stdV = new com.borland.xml.toolkit.ErrorList();
     if (stdV.isEmpty())
      return true;
    else
      return false;
  }
  public java.util.Collection getValidationErrors() {
    // Gives back validate's list as is, or a new empty list when _std is null.
    return (_std == null ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false));
  }
  public java.util.Collection getValidationErrors(boolean off) {
    // The flag is handed unchanged to validate.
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

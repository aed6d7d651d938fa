/*
 * Wraps the text of one ejb-name element as a std part and a prop part that mirror the same text.
 * setPCDATA writes both parts, while getPCDATA and the tag name read std first. The id and
 * validation involve std alone. When the constructor receives only one part, the new part takes
 * over that part's XML key.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Vector;

public class EjbName implements java.io.Serializable {

  /**
   * Owns the id and one copy of the element text; it is the only part validated.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbName _std =
      null;
  /**
   * Holds the second copy of the text, which is read only when std is null.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbName _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbName getstd() {
    return _std;
  }

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbName getprop() {
    return _prop;
  }

  public EjbName() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbName();
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbName();
  }

  public EjbName(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbName o1,
                 com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbName o2) {
    // Null arguments are replaced by new empty parts, and key copying then goes from the supplied
    // part to the created one; with both arguments null, both end up with prop's key.
    this._std = o1 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbName() : o1;
    this._prop = o2 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbName() : o2;
    if (this._std instanceof IXMLKeySource &&
        this._prop instanceof IXMLKeySource) {
      if (o1 == null) {
        ( (IXMLKeySource) this._std).setXMLKey( ( (IXMLKeySource)
            this._prop).getXMLKey());
      }
      if (o2 == null) {
        ( (IXMLKeySource) this._prop).setXMLKey( ( (IXMLKeySource)
            this._std).getXMLKey());
      }
    }
  }

  /**
   * A non-null obj that is not an EjbName gives false. A null obj matches only when both parts here
   * are null.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof EjbName)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbName o1 = (obj == null ?
        null : ( (EjbName) obj).getstd());
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbName o2 = (obj == null ?
        null : ( (EjbName) obj).getprop());
    // Both parts must match: two nulls pass, one null fails, and otherwise the parts' equals
    // decides. Equal std parts with differing prop parts still give false.
    boolean ret = true;
    if (this._std == null && o1 == null) {
      ret &= true;
    }
    else if (this._std != null && o1 != null) {
      ret &= this._std.equals(o1);
    }
    else {
      ret &= false;
    }
    if (this._prop == null && o2 == null) {
      ret &= true;
    }
    else if (this._prop != null && o2 != null) {
      ret &= this._prop.equals(o2);
    }
    else {
      ret &= false;
    }
    return ret;
  }

  public int hashCode() {
    // Hashes std only, which stays consistent with equals because equality needs equal std parts.
    return _std == null ? 0 : _std.hashCode();
  }

  /**
   * Copies the array elements in order into a new Vector; a null array throws
   * NullPointerException.
   */
  public java.util.Vector toVect(Object[] os) {
    Vector v = new Vector();
    for (int i = 0; i < os.length; i++) {
      v.addElement(os[i]);
    }
    return v;
  }

  public boolean isValid() {
    // Only std is validated, non-strictly; a null std or a null result counts as valid.
    ArrayList o1 = this._std == null ?
        new ErrorList() : this._std.validate(false);
    if (null == o1) {
      o1 = new ErrorList();
    }
    if (o1.isEmpty()) {
      return true;
    }
    return false;
  }

  public java.util.Collection getValidationErrors() {
    // Returns std's errors as they come, or a new empty list when std is null; prop adds nothing.
    return this._std == null ?
        new ErrorList() : this._std.validate(false);
  }

  public java.util.Collection getValidationErrors(boolean strictMode) {
    return this._std == null ?
        new ErrorList() : this._std.validate(strictMode);
  }

  public String getXmlTagName() {
    if (this._std == null && this._prop == null) {
      return null;
    }
    return this._std == null ? this._prop.get_TagName() : this._std.
        get_TagName();
  }

  // methods for: id
  public String getId() {
    return this._std == null ? null : this._std.getId();
  }

  public void setId(String o) {
    if (this._std != null) {
      this._std.setId(o);
    }
  }

  public String getPCDATA() {
    if (this._std == null && this._prop == null) {
      return null;
    }
    // Reads std's text and falls back to prop's only when std is null.
    return this._std == null ? this._prop.getText() : this._std.getText();
  }

  public void setPCDATA(String s) {
    if (this._std != null) {
      this._std.setText(s);
    }
    if (this._prop != null) {
      this._prop.setText(s);
    }
  }

}

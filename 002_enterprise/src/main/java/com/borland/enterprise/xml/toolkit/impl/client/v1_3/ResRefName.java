/*
 * Pairs a std.ResRefName and a prop.ResRefName that stand for the same element and keeps their
 * text in step. Reads come from _std and fall back to _prop only when _std is null, while
 * setPCDATA writes to both halves. Equality needs both halves to match, but hashing, validation
 * and the id use only _std. The two-argument constructor links the halves through their XML key
 * when both implement IXMLKeySource.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Vector;

public class ResRefName implements java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResRefName _std = null;
  protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResRefName _prop = null;

  public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResRefName getstd() {
    return _std;
  }

  public com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResRefName getprop() {
    return _prop;
  }

  public ResRefName() {
    _std = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResRefName();
    _prop = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResRefName();
  }

  /**
   * Each null argument is replaced by a new empty element, so after construction neither half is
   * null.
   */
  public ResRefName(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResRefName stdName, com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResRefName propName) {
    _std = (stdName == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResRefName()
                         : stdName;
    _prop = (propName == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResRefName()
                         : propName;
    // a freshly created half takes over the XML key of the supplied one
    if (_std instanceof IXMLKeySource && _prop instanceof IXMLKeySource) {
      // Testing the argument rather than the field tells which half was created just now. With (s,
      // null) only the new _prop takes s's key. With both null the copy runs from _prop to _std
      // first, then back.
      if (stdName == null) {
        ((IXMLKeySource) _std).setXMLKey(((IXMLKeySource) _prop).getXMLKey());
      }
      if (propName == null) {
        ((IXMLKeySource) _prop).setXMLKey(((IXMLKeySource) _std).getXMLKey());
      }

    }
  }

  /**
   * Both halves are compared, and the two results are joined with a non-short-circuit &, so both
   * comparisons always run. The pair is equal only when _std and _prop both match.
   */
  public boolean equals(Object arg) {
    if (arg != null && !(arg instanceof com.borland.enterprise.xml.toolkit.impl.client.v1_3.ResRefName)) return false;
    com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResRefName t_std =
      (arg == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.client.v1_3.ResRefName) arg).getstd();
    com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResRefName t_prop =
      (arg == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.client.v1_3.ResRefName) arg).getprop();
    int c1 = 0;
    int c2 = 0;

    boolean _eq_val;
    if (_std == null && t_std == null) {
      _eq_val = true;
    }
    else if (_std == null || t_std == null) {
      _eq_val = false;
    }
    else {
      _eq_val = _std.equals(t_std);
    }

    boolean _eq_val1;
    if (_prop == null && t_prop == null) {
      _eq_val1 = true;
    }
    else if (_prop == null || t_prop == null) {
      _eq_val1 = false;
    }
    else {
      _eq_val1 = _prop.equals(t_prop);
    }

    _eq_val = _eq_val & _eq_val1;
    return _eq_val;
  }

  /**
   * The hash is taken from _std only. Any two objects that equals accepts have equal _std halves,
   * so their hashes agree.
   */
  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  public Vector toVect(Object[] args) {
    Vector result = new Vector();
    for (int i = 0; i < args.length; i++) {
      result.addElement(args[i]);
    }
    return result;
  }

  /**
   * Only _std is validated, so errors held in _prop never make this return false.
   */
  public boolean isValid() {
    ArrayList result = (_std == null) ? new ErrorList() : _std.validate(false);
    if (result == null) {
      result = new ErrorList();
    }
    return (result.isEmpty()) ? true : false;
  }

  public java.util.Collection getValidationErrors() {
    return (_std == null) ? new ErrorList() : _std.validate(false);
  }

  public java.util.Collection getValidationErrors(boolean fail) {
    return (_std == null) ? new ErrorList() : _std.validate(fail);
  }

  /**
   * The tag name comes from _std when it exists, and from _prop only if _std is null. The result
   * is null when both halves are missing.
   */
  public String getXmlTagName() {
    return (_std == null && _prop == null) ? null : (_std == null) ? _prop.get_TagName() : _std.get_TagName();
  }

  public String getId() {
    return (_std == null) ? null : _std.getId();
  }

  /**
   * The id lives only on _std; _prop is left untouched.
   */
  public void setId(String id) {
    if (_std != null) {
      _std.setId(id);
    }
  }

  /**
   * Reads the text with the same preference as getXmlTagName: _std first, then _prop.
   */
  public String getPCDATA() {
    return (_std == null && _prop == null) ? null : (_std == null) ? _prop.getText() : _std.getText();
  }

  /**
   * Writes the same text into both halves so that reading from either gives the same value. Each
   * write is skipped if its half is null.
   */
  public void setPCDATA(String pcdata) {
    if (_std != null) {
      _std.setText(pcdata);
    }
    if (_prop != null) {
      _prop.setText(pcdata);
    }
  }
}

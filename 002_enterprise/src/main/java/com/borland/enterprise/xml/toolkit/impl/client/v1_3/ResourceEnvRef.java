/*
 * Combines a std.ResourceEnvRef and a prop.ResourceEnvRef that describe one resource environment
 * reference and presents them as a single object. The reference name is held in both halves: it is
 * read from _std first and written to both. Description, type and id live only in _std, and the
 * JNDI name only in _prop. Validation checks both halves and merges their errors with _std's
 * first. Equality compares both halves, while the hash uses _std alone.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Vector;

public class ResourceEnvRef extends com.borland.enterprise.xml.toolkit.base.ResourceEnvRefBase implements java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRef _std = null;
  protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRef _prop = null;

  public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRef getstd() {
    return _std;
  }

  public com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRef getprop() {
    return _prop;
  }

  public ResourceEnvRef() {
    _std = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRef();
    _prop = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRef();
  }

  /**
   * A null argument is replaced by a new empty element, so both halves exist after construction.
   */
  public ResourceEnvRef(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRef stdRef, com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRef propRef) {
    _std = (stdRef == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRef()
                         : stdRef;
    _prop = (propRef == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRef()
                         : propRef;
    // a freshly created half takes over the XML key of the supplied one
    if (_std instanceof IXMLKeySource && _prop instanceof IXMLKeySource) {
      // The arguments are tested, not the fields, to tell which half was created here. With (s,
      // null) the new _prop takes s's key. With both null the key is copied from _prop to _std,
      // then from _std back to _prop.
      if (stdRef == null) {
        ((IXMLKeySource) _std).setXMLKey(((IXMLKeySource) _prop).getXMLKey());
      }
      if (propRef == null) {
        ((IXMLKeySource) _prop).setXMLKey(((IXMLKeySource) _std).getXMLKey());
      }

    }
  }

  /**
   * Both halves are compared, and the & join means both comparisons always run. The objects are
   * equal only if _std and _prop both match.
   */
  public boolean equals(Object arg) {
    if (arg != null && !(arg instanceof com.borland.enterprise.xml.toolkit.impl.client.v1_3.ResourceEnvRef)) return false;
    com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ResourceEnvRef t_std =
      (arg == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.client.v1_3.ResourceEnvRef) arg).getstd();
    com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRef t_prop =
      (arg == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.client.v1_3.ResourceEnvRef) arg).getprop();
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
   * The hash comes only from _std. Equal objects have equal _std halves, so their hashes still
   * agree.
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
   * Both halves are validated, and either null list is read as empty. The result is true only when
   * both lists are empty. Example: no errors from _std and one from _prop gives false.
   */
  public boolean isValid() {
    ArrayList result = (_std == null) ? new ErrorList() : _std.validate(false);
    ArrayList result1 = (_prop == null) ? new ErrorList() : _prop.validate(false);
    if (result == null) {
      result = new ErrorList();
    }
    if (result1 == null) {
      result1 = new ErrorList();
    }
    return (result.isEmpty() && result1.isEmpty()) ? true : false;
  }

  /**
   * The list from _std has _prop's errors appended to it. Example: two errors in _std and one in
   * _prop give a collection of three, with _std's two first.
   */
  public java.util.Collection getValidationErrors() {
    ErrorList result = (_std == null) ? new ErrorList() : _std.validate(false);
    ErrorList result1 = (_prop == null) ? new ErrorList() : _prop.validate(false);
    if (result == null) {
      result = new ErrorList();
    }
    if (result1 == null) {
      result1 = new ErrorList();
    }
    result.addAll(result1);
    return result;
  }

  /**
   * Works like the no-argument form, but the caller's fail flag is passed to validate on both
   * halves.
   */
  public java.util.Collection getValidationErrors(boolean fail) {
    ErrorList result = (_std == null) ? new ErrorList() : _std.validate(fail);
    ErrorList result1 = (_prop == null) ? new ErrorList() : _prop.validate(fail);
    if (result == null) {
      result = new ErrorList();
    }
    if (result1 == null) {
      result1 = new ErrorList();
    }
    result.addAll(result1);
    return result;
  }

  /**
   * Takes the tag name from _std and falls back to _prop only when _std is null.
   */
  public String getXmlTagName() {
    return (_std == null && _prop == null) ? null : (_std == null) ? _prop.get_TagName() : _std.get_TagName();
  }

  public String getId() {
    return (_std == null) ? null : _std.getId();
  }

  public void setDescription(String description) {
    if (_std != null) {
      _std.setDescriptionText(description);
    }
  }

  public void setId(String id) {
    if (_std != null) {
      _std.setId(id);
    }
  }

  public String getDescription() {
    return (_std == null) ? null : _std.getDescriptionText();
  }

  /**
   * Reads the name from _std and uses _prop only if _std is null, the same preference as
   * getXmlTagName.
   */
  public String getResourceEnvRefName() {
    return (_std == null && _prop == null) ? null : (_std == null) ? _prop.getResourceEnvRefNameText() : _std.getResourceEnvRefNameText();
  }

  /**
   * Writes the name into both halves so they stay in agreement. A null half is skipped.
   */
  public void setResourceEnvRefName(String refName) {
    if (_std != null) {
      _std.setResourceEnvRefNameText(refName);
    }
    if (_prop != null) {
      _prop.setResourceEnvRefNameText(refName);
    }
  }

  /**
   * The type exists only on _std, so _prop plays no part here or in the setter below.
   */
  public String getResourceEnvRefType() {
    return (_std == null) ? null : _std.getResourceEnvRefTypeText();
  }

  public void setResourceEnvRefType(String refType) {
    if (_std != null) {
      _std.setResourceEnvRefTypeText(refType);
    }
  }

  /**
   * The JNDI name exists only on _prop, and this returns null when _prop is null.
   */
  public String getJndiName() {
    return (_prop == null) ? null : _prop.getJndiNameText();
  }

  /**
   * The value is dropped when _prop is null.
   */
  public void setJndiName(String jndiName) {
    if (_prop != null) {
      _prop.setJndiNameText(jndiName);
    }
  }
}

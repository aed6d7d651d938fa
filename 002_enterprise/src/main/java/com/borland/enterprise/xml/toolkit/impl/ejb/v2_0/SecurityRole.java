package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.toolkit.base.SecurityRoleBase;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Pairs a std and a prop SecurityRole for a security-role element; the vendor half adds the
 * deployment-role.
 */
public class SecurityRole extends SecurityRoleBase implements java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRole _std =
      null;
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.SecurityRole _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRole getstd() {
    return _std;
  }

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.SecurityRole getprop() {
    return _prop;
  }

  public SecurityRole() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRole();
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.SecurityRole();
  }

  /**
   * Null arguments become fresh parts. When both are IXMLKeySource, a fresh part copies the
   * other's XML key, which pairs the two.
   */
  public SecurityRole(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRole o1,
                 com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.SecurityRole o2) {
    this._std = o1 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRole() : o1;
    this._prop = o2 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.SecurityRole() : o2;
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
   * A non-null obj of another class gives false. A null obj matches only when both parts here are
   * null.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof SecurityRole)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRole o1 = (obj == null ?
        null : ( (SecurityRole) obj).getstd());
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.SecurityRole o2 = (obj == null ?
        null : ( (SecurityRole) obj).getprop());
    boolean b1 = (this._std == null || o1 == null) ? this._std == o1 : this._std.equals(o1);
    boolean b2 = (this._prop == null || o2 == null) ? this._prop == o2 : this._prop.equals(o2);
    return b1 & b2;
  }

  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  public java.util.Vector toVect(Object[] os) {
    Vector v = new Vector();
    for (int i = 0; i < os.length; i++) {
      v.addElement(os[i]);
    }
    return v;
  }

  /**
   * Both parts are checked in non-strict mode; a null result counts as valid.
   */
  public boolean isValid() {
    return getValidationErrors(false).isEmpty();
  }

  public java.util.Collection getValidationErrors() {
    return getValidationErrors(false);
  }

  /**
   * The std errors, then the prop errors; never null.
   */
  public java.util.Collection getValidationErrors(boolean strictMode) {
    ErrorList std_errs = this._std == null ? null : this._std.validate(strictMode);
    ErrorList prop_errs = this._prop == null ? null : this._prop.validate(strictMode);
    ErrorList errs = new ErrorList();
    errs.add(std_errs);
    errs.add(prop_errs);
    return errs;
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

  public String getDescription() {
    return this._std == null ? null : this._std.getDescriptionText();
  }

  public void setDescription(String s) {
    if (this._std != null) {
      this._std.setDescriptionText(s);
    }
  }

  public String getRoleName() {
    if (this._std == null && this._prop == null) {
      return null;
    }
    // The std text wins, and prop is read only when std is null.
    return this._std == null ? this._prop.getRoleNameText() : this._std.getRoleNameText();
  }

  /**
   * Set on both parts, which keeps them paired.
   */
  public void setRoleName(String s) {
    if (this._std != null) {
      this._std.setRoleNameText(s);
    }
    if (this._prop != null) {
      this._prop.setRoleNameText(s);
    }
  }

}

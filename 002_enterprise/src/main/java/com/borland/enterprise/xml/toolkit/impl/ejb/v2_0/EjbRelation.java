package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.util.CollectionUtil;
import com.borland.enterprise.xml.api.IEjbRelation;
import com.borland.enterprise.xml.api.IEjbRelationshipRole;
import com.borland.enterprise.xml.toolkit.base.CommonEjbBase;
import com.borland.enterprise.xml.toolkit.keyutil.DtdComparator;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Pairs a std and a prop EjbRelation for an ejb-relation element; its vendor half holds the vendor
 * roles.
 */
public class EjbRelation extends CommonEjbBase implements IEjbRelation, java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelation _std =
      null;
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelation _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelation getstd() {
    return _std;
  }

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelation getprop() {
    return _prop;
  }

  public EjbRelation() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelation();
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelation();
  }

  /**
   * Null arguments become fresh parts. When both are IXMLKeySource, a fresh part copies the
   * other's XML key, which pairs the two.
   */
  public EjbRelation(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelation o1,
                 com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelation o2) {
    this._std = o1 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelation() : o1;
    this._prop = o2 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelation() : o2;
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
    if (obj != null && !(obj instanceof EjbRelation)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelation o1 = (obj == null ?
        null : ( (EjbRelation) obj).getstd());
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelation o2 = (obj == null ?
        null : ( (EjbRelation) obj).getprop());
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

  public String getEjbRelationName() {
    if (this._std == null && this._prop == null) {
      return null;
    }
    // The std text wins, and prop is read only when std is null.
    return this._std == null ? this._prop.getEjbRelationNameText() : this._std.getEjbRelationNameText();
  }

  /**
   * Set on both parts, which keeps them paired.
   */
  public void setEjbRelationName(String s) {
    if (this._std != null) {
      this._std.setEjbRelationNameText(s);
    }
    if (this._prop != null) {
      this._prop.setEjbRelationNameText(s);
    }
  }

  // IEjbRelation -------------------------------------------------------------------------------

  public String getName() {
    return getEjbRelationName();
  }

  public void setName(String name) {
    setEjbRelationName(name);
  }

  /**
   * Role 0 or 1, paired with its vendor role by their XML keys (the role names); a std role
   * without one gets the wrapper's fresh vendor role added. Null when the std role is absent.
   */
  public IEjbRelationshipRole getEjbRelationshipRole(int n) {
    Vector roles = new Vector();
    roles.add(this._std == null ? null : this._std.getEjbRelationshipRole1());
    roles.add(this._std == null ? null : this._std.getEjbRelationshipRole2());
    ArrayList pairs = (ArrayList) CollectionUtil.pairwiseMatch(roles,
        this._prop == null ? new Vector() : toVect(this._prop.getEjbRelationshipRole()),
        new DtdComparator());
    Object[] pair = (Object[]) pairs.get(n);
    if (pair[0] == null) {
      return null;
    }
    EjbRelationshipRole role = new EjbRelationshipRole((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelationshipRole) pair[0],
        (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelationshipRole) pair[1]);
    if (pair[1] == null && this._prop != null) {
      this._prop.addEjbRelationshipRole(role.getprop());
    }
    return role;
  }

  /**
   * Replaces role n (0 or 1); its old vendor role goes with it.
   */
  public void setEjbRelationshipRole(int n, IEjbRelationshipRole value) {
    EjbRelationshipRole old = (EjbRelationshipRole) getEjbRelationshipRole(n);
    if (old != null && this._prop != null) {
      this._prop.removeEjbRelationshipRole(old.getprop());
    }
    EjbRelationshipRole role = (EjbRelationshipRole) value;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelationshipRole s = role == null ? null : role.getstd();
    if (this._std != null) {
      if (n == 0) {
        this._std.setEjbRelationshipRole1(s);
      }
      else {
        this._std.setEjbRelationshipRole2(s);
      }
    }
    if (this._prop != null && role != null && role.getprop() != null) {
      this._prop.addEjbRelationshipRole(role.getprop());
    }
  }

}

package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.util.CollectionUtil;
import com.borland.enterprise.xml.toolkit.keyutil.DtdComparator;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Pairs a std and a prop Relationships for the relationships element: the container-managed
 * relations.
 */
public class Relationships implements java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Relationships _std =
      null;
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Relationships _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Relationships getstd() {
    return _std;
  }

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Relationships getprop() {
    return _prop;
  }

  public Relationships() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Relationships();
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Relationships();
  }

  /**
   * Null arguments become fresh parts. When both are IXMLKeySource, a fresh part copies the
   * other's XML key, which pairs the two.
   */
  public Relationships(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Relationships o1,
                 com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Relationships o2) {
    this._std = o1 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Relationships() : o1;
    this._prop = o2 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Relationships() : o2;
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
    if (obj != null && !(obj instanceof Relationships)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Relationships o1 = (obj == null ?
        null : ( (Relationships) obj).getstd());
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Relationships o2 = (obj == null ?
        null : ( (Relationships) obj).getprop());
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

  /**
   * The std and prop elements paired by their XML keys (DtdComparator). A std element without a
   * prop partner gets the wrapper's fresh one added to prop; a prop element without a std partner
   * is left out.
   */
  public java.util.Collection getEjbRelation() {
    java.util.Collection pairs = CollectionUtil.pairwiseMatch(
        this._std == null ? new Vector() : toVect(this._std.getEjbRelation()),
        this._prop == null ? new Vector() : toVect(this._prop.getEjbRelation()),
        new DtdComparator());
    ArrayList list = new ArrayList();
    for (Iterator it = pairs.iterator(); it.hasNext(); ) {
      Object[] pair = (Object[]) it.next();
      if (pair[0] == null) {
        continue;
      }
      EjbRelation w = new EjbRelation((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelation) pair[0],
          (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelation) pair[1]);
      if (pair[1] == null && this._prop != null) {
        this._prop.addEjbRelation(w.getprop());
      }
      list.add(w);
    }
    return list;
  }

  /**
   * Replaces both lists by the halves of the wrappers in o; null clears them.
   */
  public void setEjbRelation(java.util.Collection o) {
    ArrayList a1 = new ArrayList();
    ArrayList a2 = new ArrayList();
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      EjbRelation w = (EjbRelation) it.next();
      if (w != null && w.getstd() != null) {
        a1.add(w.getstd());
      }
      if (w != null && w.getprop() != null) {
        a2.add(w.getprop());
      }
    }
    if (this._std != null) {
      this._std.setEjbRelation((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelation[]) a1.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelation[0]));
    }
    if (this._prop != null) {
      this._prop.setEjbRelation((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelation[]) a2.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelation[0]));
    }
  }

  public void addEjbRelation(EjbRelation o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.addEjbRelation(o.getstd());
    }
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.addEjbRelation(o.getprop());
    }
  }

  public void removeEjbRelation(EjbRelation o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.removeEjbRelation(o.getstd());
    }
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.removeEjbRelation(o.getprop());
    }
  }

}

package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.util.CollectionUtil;
import com.borland.enterprise.xml.toolkit.keyutil.DtdComparator;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Pairs a std and a prop EnterpriseBeans for the enterprise-beans element: its session, entity and
 * message-driven beans.
 */
public class EnterpriseBeans implements java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnterpriseBeans _std =
      null;
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EnterpriseBeans _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnterpriseBeans getstd() {
    return _std;
  }

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EnterpriseBeans getprop() {
    return _prop;
  }

  public EnterpriseBeans() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnterpriseBeans();
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EnterpriseBeans();
  }

  /**
   * Null arguments become fresh parts. When both are IXMLKeySource, a fresh part copies the
   * other's XML key, which pairs the two.
   */
  public EnterpriseBeans(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnterpriseBeans o1,
                 com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EnterpriseBeans o2) {
    this._std = o1 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnterpriseBeans() : o1;
    this._prop = o2 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EnterpriseBeans() : o2;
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
    if (obj != null && !(obj instanceof EnterpriseBeans)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnterpriseBeans o1 = (obj == null ?
        null : ( (EnterpriseBeans) obj).getstd());
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EnterpriseBeans o2 = (obj == null ?
        null : ( (EnterpriseBeans) obj).getprop());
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

  /**
   * The std and prop elements paired by their XML keys (DtdComparator). A std element without a
   * prop partner gets the wrapper's fresh one added to prop; a prop element without a std partner
   * is left out.
   */
  public java.util.Collection getSession() {
    java.util.Collection pairs = CollectionUtil.pairwiseMatch(
        this._std == null ? new Vector() : toVect(this._std.getSession()),
        this._prop == null ? new Vector() : toVect(this._prop.getSession()),
        new DtdComparator());
    ArrayList list = new ArrayList();
    for (Iterator it = pairs.iterator(); it.hasNext(); ) {
      Object[] pair = (Object[]) it.next();
      if (pair[0] == null) {
        continue;
      }
      Session w = new Session((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Session) pair[0],
          (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Session) pair[1]);
      if (pair[1] == null && this._prop != null) {
        this._prop.addSession(w.getprop());
      }
      list.add(w);
    }
    return list;
  }

  /**
   * Replaces both lists by the halves of the wrappers in o; null clears them.
   */
  public void setSession(java.util.Collection o) {
    ArrayList a1 = new ArrayList();
    ArrayList a2 = new ArrayList();
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      Session w = (Session) it.next();
      if (w != null && w.getstd() != null) {
        a1.add(w.getstd());
      }
      if (w != null && w.getprop() != null) {
        a2.add(w.getprop());
      }
    }
    if (this._std != null) {
      this._std.setSession((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Session[]) a1.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Session[0]));
    }
    if (this._prop != null) {
      this._prop.setSession((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Session[]) a2.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Session[0]));
    }
  }

  public void addSession(Session o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.addSession(o.getstd());
    }
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.addSession(o.getprop());
    }
  }

  public void removeSession(Session o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.removeSession(o.getstd());
    }
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.removeSession(o.getprop());
    }
  }

  /**
   * The std and prop elements paired by their XML keys (DtdComparator). A std element without a
   * prop partner gets the wrapper's fresh one added to prop; a prop element without a std partner
   * is left out.
   */
  public java.util.Collection getEntity() {
    java.util.Collection pairs = CollectionUtil.pairwiseMatch(
        this._std == null ? new Vector() : toVect(this._std.getEntity()),
        this._prop == null ? new Vector() : toVect(this._prop.getEntity()),
        new DtdComparator());
    ArrayList list = new ArrayList();
    for (Iterator it = pairs.iterator(); it.hasNext(); ) {
      Object[] pair = (Object[]) it.next();
      if (pair[0] == null) {
        continue;
      }
      Entity w = new Entity((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Entity) pair[0],
          (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Entity) pair[1]);
      if (pair[1] == null && this._prop != null) {
        this._prop.addEntity(w.getprop());
      }
      list.add(w);
    }
    return list;
  }

  /**
   * Replaces both lists by the halves of the wrappers in o; null clears them.
   */
  public void setEntity(java.util.Collection o) {
    ArrayList a1 = new ArrayList();
    ArrayList a2 = new ArrayList();
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      Entity w = (Entity) it.next();
      if (w != null && w.getstd() != null) {
        a1.add(w.getstd());
      }
      if (w != null && w.getprop() != null) {
        a2.add(w.getprop());
      }
    }
    if (this._std != null) {
      this._std.setEntity((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Entity[]) a1.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Entity[0]));
    }
    if (this._prop != null) {
      this._prop.setEntity((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Entity[]) a2.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Entity[0]));
    }
  }

  public void addEntity(Entity o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.addEntity(o.getstd());
    }
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.addEntity(o.getprop());
    }
  }

  public void removeEntity(Entity o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.removeEntity(o.getstd());
    }
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.removeEntity(o.getprop());
    }
  }

  /**
   * The std and prop elements paired by their XML keys (DtdComparator). A std element without a
   * prop partner gets the wrapper's fresh one added to prop; a prop element without a std partner
   * is left out.
   */
  public java.util.Collection getMessageDriven() {
    java.util.Collection pairs = CollectionUtil.pairwiseMatch(
        this._std == null ? new Vector() : toVect(this._std.getMessageDriven()),
        this._prop == null ? new Vector() : toVect(this._prop.getMessageDriven()),
        new DtdComparator());
    ArrayList list = new ArrayList();
    for (Iterator it = pairs.iterator(); it.hasNext(); ) {
      Object[] pair = (Object[]) it.next();
      if (pair[0] == null) {
        continue;
      }
      MessageDriven w = new MessageDriven((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDriven) pair[0],
          (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.MessageDriven) pair[1]);
      if (pair[1] == null && this._prop != null) {
        this._prop.addMessageDriven(w.getprop());
      }
      list.add(w);
    }
    return list;
  }

  /**
   * Replaces both lists by the halves of the wrappers in o; null clears them.
   */
  public void setMessageDriven(java.util.Collection o) {
    ArrayList a1 = new ArrayList();
    ArrayList a2 = new ArrayList();
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      MessageDriven w = (MessageDriven) it.next();
      if (w != null && w.getstd() != null) {
        a1.add(w.getstd());
      }
      if (w != null && w.getprop() != null) {
        a2.add(w.getprop());
      }
    }
    if (this._std != null) {
      this._std.setMessageDriven((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDriven[]) a1.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDriven[0]));
    }
    if (this._prop != null) {
      this._prop.setMessageDriven((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.MessageDriven[]) a2.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.MessageDriven[0]));
    }
  }

  public void addMessageDriven(MessageDriven o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.addMessageDriven(o.getstd());
    }
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.addMessageDriven(o.getprop());
    }
  }

  public void removeMessageDriven(MessageDriven o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.removeMessageDriven(o.getstd());
    }
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.removeMessageDriven(o.getprop());
    }
  }

}

package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.util.CollectionUtil;
import com.borland.enterprise.xml.toolkit.keyutil.DtdComparator;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Pairs a std and a prop AssemblyDescriptor for the assembly-descriptor element. Only the security
 * roles have a vendor half.
 */
public class AssemblyDescriptor implements java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.AssemblyDescriptor _std =
      null;
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.AssemblyDescriptor _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.AssemblyDescriptor getstd() {
    return _std;
  }

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.AssemblyDescriptor getprop() {
    return _prop;
  }

  public AssemblyDescriptor() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.AssemblyDescriptor();
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.AssemblyDescriptor();
  }

  /**
   * Null arguments become fresh parts. When both are IXMLKeySource, a fresh part copies the
   * other's XML key, which pairs the two.
   */
  public AssemblyDescriptor(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.AssemblyDescriptor o1,
                 com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.AssemblyDescriptor o2) {
    this._std = o1 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.AssemblyDescriptor() : o1;
    this._prop = o2 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.AssemblyDescriptor() : o2;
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
    if (obj != null && !(obj instanceof AssemblyDescriptor)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.AssemblyDescriptor o1 = (obj == null ?
        null : ( (AssemblyDescriptor) obj).getstd());
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.AssemblyDescriptor o2 = (obj == null ?
        null : ( (AssemblyDescriptor) obj).getprop());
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
  public java.util.Collection getSecurityRole() {
    java.util.Collection pairs = CollectionUtil.pairwiseMatch(
        this._std == null ? new Vector() : toVect(this._std.getSecurityRole()),
        this._prop == null ? new Vector() : toVect(this._prop.getSecurityRole()),
        new DtdComparator());
    ArrayList list = new ArrayList();
    for (Iterator it = pairs.iterator(); it.hasNext(); ) {
      Object[] pair = (Object[]) it.next();
      if (pair[0] == null) {
        continue;
      }
      SecurityRole w = new SecurityRole((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRole) pair[0],
          (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.SecurityRole) pair[1]);
      if (pair[1] == null && this._prop != null) {
        this._prop.addSecurityRole(w.getprop());
      }
      list.add(w);
    }
    return list;
  }

  /**
   * Replaces both lists by the halves of the wrappers in o; null clears them.
   */
  public void setSecurityRole(java.util.Collection o) {
    ArrayList a1 = new ArrayList();
    ArrayList a2 = new ArrayList();
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      SecurityRole w = (SecurityRole) it.next();
      if (w != null && w.getstd() != null) {
        a1.add(w.getstd());
      }
      if (w != null && w.getprop() != null) {
        a2.add(w.getprop());
      }
    }
    if (this._std != null) {
      this._std.setSecurityRole((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRole[]) a1.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRole[0]));
    }
    if (this._prop != null) {
      this._prop.setSecurityRole((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.SecurityRole[]) a2.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.SecurityRole[0]));
    }
  }

  public void addSecurityRole(SecurityRole o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.addSecurityRole(o.getstd());
    }
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.addSecurityRole(o.getprop());
    }
  }

  public void removeSecurityRole(SecurityRole o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.removeSecurityRole(o.getstd());
    }
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.removeSecurityRole(o.getprop());
    }
  }

  /**
   * A new list of fresh wrappers on each call; empty when there is no element.
   */
  public java.util.Collection getMethodPermission() {
    ArrayList list = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MethodPermission[] array = this._std == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MethodPermission[0] : this._std.getMethodPermission();
    for (int i = 0; i < array.length; i++) {
      list.add(new MethodPermission(array[i]));
    }
    return list;
  }

  /**
   * Replaces the list by the parts of the wrappers in o; null clears it.
   */
  public void setMethodPermission(java.util.Collection o) {
    ArrayList array = new ArrayList();
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      MethodPermission w = (MethodPermission) it.next();
      if (w != null && w.getstd() != null) {
        array.add(w.getstd());
      }
    }
    if (this._std != null) {
      this._std.setMethodPermission((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MethodPermission[]) array.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MethodPermission[0]));
    }
  }

  public void addMethodPermission(MethodPermission o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.addMethodPermission(o.getstd());
    }
  }

  public void removeMethodPermission(MethodPermission o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.removeMethodPermission(o.getstd());
    }
  }

  /**
   * A new list of fresh wrappers on each call; empty when there is no element.
   */
  public java.util.Collection getContainerTransaction() {
    ArrayList list = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ContainerTransaction[] array = this._std == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ContainerTransaction[0] : this._std.getContainerTransaction();
    for (int i = 0; i < array.length; i++) {
      list.add(new ContainerTransaction(array[i]));
    }
    return list;
  }

  /**
   * Replaces the list by the parts of the wrappers in o; null clears it.
   */
  public void setContainerTransaction(java.util.Collection o) {
    ArrayList array = new ArrayList();
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      ContainerTransaction w = (ContainerTransaction) it.next();
      if (w != null && w.getstd() != null) {
        array.add(w.getstd());
      }
    }
    if (this._std != null) {
      this._std.setContainerTransaction((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ContainerTransaction[]) array.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ContainerTransaction[0]));
    }
  }

  public void addContainerTransaction(ContainerTransaction o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.addContainerTransaction(o.getstd());
    }
  }

  public void removeContainerTransaction(ContainerTransaction o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.removeContainerTransaction(o.getstd());
    }
  }

  /**
   * A new wrapper on each call; null when the element is absent.
   */
  public ExcludeList getExcludeList() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ExcludeList obj = this._std == null ? null : this._std.getExcludeList();
    return obj == null ? null : new ExcludeList(obj);
  }

  public void setExcludeList(ExcludeList o) {
    if (this._std != null) {
      this._std.setExcludeList(o == null ? null : o.getstd());
    }
  }

}

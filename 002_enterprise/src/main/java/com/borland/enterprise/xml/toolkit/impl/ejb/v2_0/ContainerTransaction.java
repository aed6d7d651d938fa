/*
 * Wraps one standard container-transaction part, exposing its id, description, trans-attribute and
 * method elements. Methods are read as fresh wrappers and written by unwrapping each wrapper's std
 * part, so changes go straight into the wrapped part. The IContainerTrans methods map generic
 * calls onto these typed ones. getMethodList reads through getMethod, while clearMethodList and
 * addMethod() go through setMethod and addMethod(Method). The transaction attribute is held as
 * text and converted to and from EnumTransactionAttribute at the edges.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.api.IContainerTrans;
import com.borland.enterprise.xml.api.IEjbMethod;
import com.borland.enterprise.xml.api.enum_.EnumTransactionAttribute;
import com.borland.enterprise.xml.toolkit.base.CommonEjbBase;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the std ContainerTransaction for a container-transaction element: methods and their
 * trans-attribute.
 */
public class ContainerTransaction extends CommonEjbBase implements IContainerTrans, java.io.Serializable {

  /**
   * Both constructors give this a non-null part; the null tests below only guard against it being
   * replaced later.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ContainerTransaction _std =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ContainerTransaction getstd() {
    return _std;
  }

  public ContainerTransaction() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ContainerTransaction();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public ContainerTransaction(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ContainerTransaction o) {
    this._std = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ContainerTransaction() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof ContainerTransaction)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ContainerTransaction o = (obj == null ?
        null : ( (ContainerTransaction) obj).getstd());
    // Identity decides when either part is null; otherwise the parts' equals decides, matched by
    // hashCode taking the part's hash.
    return (this._std == null || o == null) ? this._std == o : this._std.equals(o);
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
   * A null result counts as valid.
   */
  public boolean isValid() {
    return getValidationErrors(false).isEmpty();
  }

  public java.util.Collection getValidationErrors() {
    return getValidationErrors(false);
  }

  /**
   * Never null.
   */
  public java.util.Collection getValidationErrors(boolean strictMode) {
    ErrorList errs = new ErrorList();
    errs.add(this._std == null ? null : this._std.validate(strictMode));
    return errs;
  }

  public String getXmlTagName() {
    return this._std == null ? null : this._std.get_TagName();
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
   * A new list of fresh wrappers on each call; empty when there is no element.
   */
  public java.util.Collection getMethod() {
    ArrayList list = new ArrayList();
    // Wraps the part's current array on each call, so adding to or removing from the returned list
    // leaves the element unchanged.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Method[] array = this._std == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Method[0] : this._std.getMethod();
    for (int i = 0; i < array.length; i++) {
      list.add(new Method(array[i]));
    }
    return list;
  }

  /**
   * Replaces the list by the parts of the wrappers in o; null clears it.
   */
  public void setMethod(java.util.Collection o) {
    ArrayList array = new ArrayList();
    // A null collection iterates as empty and leaves a zero-length array on the part, which is how
    // clearMethodList empties it. Null entries and wrappers without a part are skipped, and a
    // non-Method element throws ClassCastException.
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      Method w = (Method) it.next();
      if (w != null && w.getstd() != null) {
        array.add(w.getstd());
      }
    }
    if (this._std != null) {
      this._std.setMethod((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Method[]) array.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Method[0]));
    }
  }

  public void addMethod(Method o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.addMethod(o.getstd());
    }
  }

  public void removeMethod(Method o) {
    if (this._std != null && o != null && o.getstd() != null) {
      this._std.removeMethod(o.getstd());
    }
  }

  public String getTransAttribute() {
    return this._std == null ? null : this._std.getTransAttributeText();
  }

  public void setTransAttribute(String s) {
    if (this._std != null) {
      this._std.setTransAttributeText(s);
    }
  }

  // IEjbMethodParent ---------------------------------------------------------------------------

  public java.util.Collection getMethodList() {
    return getMethod();
  }

  public void clearMethodList() {
    // Passing null clears the list rather than leaving it alone, because setMethod treats null as
    // an empty collection.
    setMethod(null);
  }

  public IEjbMethod addMethod() {
    // The new Method's std part is appended before the wrapper is returned to the caller.
    Method m = new Method();
    addMethod(m);
    return m;
  }

  public void removeMethod(IEjbMethod m) {
    // The cast selects the Method overload instead of recursing into this one. A null argument
    // arrives there as null and is ignored, while an IEjbMethod of another class throws
    // ClassCastException.
    removeMethod((Method) m);
  }

  public EnumTransactionAttribute getTransAttributeEnum() {
    // The text-to-enum lookup is left to enumOf from CommonEjbBase; a null attribute passes null
    // into it.
    return (EnumTransactionAttribute) enumOf(EnumTransactionAttribute.class, getTransAttribute());
  }

  public void setTransAttributeEnum(EnumTransactionAttribute value) {
    // A null enum clears the attribute text.
    setTransAttribute(value == null ? null : value.getText());
  }

}

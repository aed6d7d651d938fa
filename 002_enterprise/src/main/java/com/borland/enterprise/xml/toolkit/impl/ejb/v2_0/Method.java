/*
 * Reads and writes the ejb-name, method-intf, method-name and method-params of one std Method, and
 * adds IEjbMethod views over them. method-intf is shown as an enum where absence means ALL, and
 * method-params as a list of type texts where absence means every overload. The static paramList
 * and params convert between the std MethodParams and plain string collections, and Query uses
 * them for its query-method as well. All state lives in the wrapped part; the wrapper keeps
 * nothing else.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.util.Enum;
import com.borland.enterprise.xml.api.IEjbMethod;
import com.borland.enterprise.xml.api.enum_.EnumMethodInterface_v2_0;
import com.borland.enterprise.xml.toolkit.base.CommonEjbBase;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the std Method for a method element of a permission, transaction or exclude list.
 */
public class Method extends CommonEjbBase implements IEjbMethod, java.io.Serializable {

  /**
   * Never null after either constructor; the accessors still guard against a subclass setting it
   * to null.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Method _std =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Method getstd() {
    return _std;
  }

  public Method() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Method();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public Method(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Method o) {
    this._std = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Method() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof Method)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Method o = (obj == null ?
        null : ( (Method) obj).getstd());
    // Equality and hashCode both rest only on the std part, which keeps the two consistent.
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

  public String getEjbName() {
    return this._std == null ? null : this._std.getEjbNameText();
  }

  public void setEjbName(String s) {
    if (this._std != null) {
      this._std.setEjbNameText(s);
    }
  }

  public String getMethodIntf() {
    return this._std == null ? null : this._std.getMethodIntfText();
  }

  public void setMethodIntf(String s) {
    if (this._std != null) {
      this._std.setMethodIntfText(s);
    }
  }

  public String getMethodName() {
    return this._std == null ? null : this._std.getMethodNameText();
  }

  public void setMethodName(String s) {
    if (this._std != null) {
      this._std.setMethodNameText(s);
    }
  }

  // IEjbMethod ---------------------------------------------------------------------------------

  /**
   * An absent method-intf reads as ALL (every interface).
   */
  public Enum getMethodIntfEnum() {
    // The text is looked up in EnumMethodInterface_v2_0 through the inherited enumOf;
    // getMethodIntf is read twice, once to test and once to convert.
    return getMethodIntf() == null ? EnumMethodInterface_v2_0.ALL
        : enumOf(EnumMethodInterface_v2_0.class, getMethodIntf());
  }

  /**
   * ALL (value 0) is written as no method-intf.
   */
  public void setMethodIntfEnum(Enum value) {
    // value must be non-null, since getValue is called on it; every constant other than value 0 is
    // written as its getText() string.
    setMethodIntf(value.getValue() == 0 ? null : value.getText());
  }

  /**
   * The method-param texts, in order; null when there is no method-params (any overload).
   */
  public java.util.Collection getMethodParamList() {
    return paramList(this._std == null ? null : this._std.getMethodParams());
  }

  /**
   * null removes the method-params, which then names every overload.
   */
  public void setMethodParamList(java.util.Collection values) {
    if (this._std != null) {
      // An empty collection still yields a method-params element with no entries, which differs
      // from passing null.
      this._std.setMethodParams(params(values));
    }
  }

  /**
   * Package-visible helper shared with Query. It reads each method-param's text by index, keeping
   * document order, and a present but empty method-params gives an empty Vector, not null.
   * Example: params int and java.lang.String give the two-element list ["int",
   * "java.lang.String"].
   */
  static java.util.Collection paramList(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MethodParams params) {
    if (params == null) {
      return null;
    }
    Vector list = new Vector();
    for (int i = 0; i < params.getMethodParamCount(); i++) {
      list.add(params.getMethodParam(i).getText());
    }
    return list;
  }

  /**
   * Inverse of paramList: each element must be a String, or the cast throws ClassCastException,
   * and the order follows the collection's iterator.
   */
  static com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MethodParams params(java.util.Collection values) {
    if (values == null) {
      return null;
    }
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MethodParams params = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MethodParams();
    for (Iterator it = values.iterator(); it.hasNext(); ) {
      params.addMethodParam(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MethodParam((String) it.next()));
    }
    return params;
  }

}

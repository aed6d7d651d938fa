/*
 * Presents one remote EJB reference as two bound parts: std holds the standard descriptor fields,
 * including home and remote, and prop holds vendor fields such as the JNDI name. Most accessors go
 * to a single part. The reference name is kept in both parts and read from std first. Validation
 * queries both parts and joins their errors, std's first. A part created by the constructor adopts
 * the XML key of the part that was supplied.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.toolkit.base.EjbRefBase;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Vector;

public class EjbRef extends EjbRefBase implements java.io.Serializable {

  /**
   * Owns id, description, home, remote, ejb-ref-type and ejb-link, and one copy of the reference
   * name.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef _std =
      null;
  /**
   * Owns the JNDI name and the second copy of the reference name.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef getstd() {
    return _std;
  }

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef getprop() {
    return _prop;
  }

  public EjbRef() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef();
    this._prop =
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef();
  }

  public EjbRef(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef o1,
                com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef o2) {
    // Null arguments become new empty parts, so both fields start non-null.
    this._std = o1 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef() : o1;
    this._prop = o2 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef() : o2;
    // Copying needs both parts to implement IXMLKeySource and only targets parts created here. If
    // both arguments were null, std adopts prop's key, which prop then gets back.
    if (this._std instanceof IXMLKeySource &&
        this._prop instanceof IXMLKeySource) {
      if (o1 == null) {
        this._std.setXMLKey( ( (IXMLKeySource) this._prop).getXMLKey());
      }
      if (o2 == null) {
        this._prop.setXMLKey( ( (IXMLKeySource) this._std).getXMLKey());
      }
    }
  }

  /**
   * A non-null obj that is not an EjbRef gives false. A null obj equals this only when both parts
   * here are null.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof EjbRef)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef o1 = (obj == null ?
        null : ( (EjbRef) obj).getstd());
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef o2 = (obj == null ?
        null : ( (EjbRef) obj).getprop());
    // Parts are compared one after the other: two nulls match, one null fails, and otherwise their
    // equals decides. For example, equal std parts with prop set here and null in obj give true,
    // then false, so false.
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
    // Based on std alone, so it agrees with equals, which demands equal std parts; wrappers that
    // differ only in prop share a hash.
    return _std == null ? 0 : _std.hashCode();
  }

  /**
   * Copies the array into a new Vector in order, keeping nulls; an empty array yields an empty
   * Vector and a null array throws NullPointerException.
   */
  public java.util.Vector toVect(Object[] os) {
    Vector v = new Vector();
    for (int i = 0; i < os.length; i++) {
      v.addElement(os[i]);
    }
    return v;
  }

  public boolean isValid() {
    // True only when neither part reports an error under non-strict validation; a null part or a
    // null result counts as no errors.
    ArrayList o1 = this._std == null ?
        new ErrorList() : this._std.validate(false);
    ArrayList o2 = this._prop == null ?
        new ErrorList() : this._prop.validate(false);
    if (null == o1) {
      o1 = new ErrorList();
    }
    if (null == o2) {
      o2 = new ErrorList();
    }
    if (o1.isEmpty() && o2.isEmpty()) {
      return true;
    }
    return false;
  }

  public java.util.Collection getValidationErrors() {
    ErrorList o1 = this._std == null ?
        new ErrorList() : this._std.validate(false);
    ErrorList o2 = this._prop == null ?
        new ErrorList() : this._prop.validate(false);
    if (null == o1) {
      o1 = new ErrorList();
    }
    if (null == o2) {
      o2 = new ErrorList();
    }
    // Appends prop's errors to the list std returned and hands that list back.
    o1.addAll(o2);
    return o1;
  }

  public java.util.Collection getValidationErrors(boolean strictMode) {
    // strictMode reaches both parts; the merge is otherwise the same as in the no-argument form.
    ErrorList o1 = this._std == null ?
        new ErrorList() : this._std.validate(strictMode);
    ErrorList o2 = this._prop == null ?
        new ErrorList() : this._prop.validate(strictMode);
    if (null == o1) {
      o1 = new ErrorList();
    }
    if (null == o2) {
      o2 = new ErrorList();
    }
    o1.addAll(o2);
    return o1;
  }

  public String getXmlTagName() {
    if (this._std == null && this._prop == null) {
      return null;
    }
    // std's tag name wins; prop's is used only when std is null.
    return this._std == null ? this._prop.get_TagName() : this._std.
        get_TagName();
  }

  // methods for: id
  public String getId() {
    // std alone holds id, description, home, remote, ejb-ref-type and ejb-link; a null std makes
    // these getters return null and their setters no-ops.
    return this._std == null ? null : this._std.getId();
  }

  // methods for: description
  public void setDescription(String o) {
    if (this._std != null) {
      this._std.setDescriptionText(o);
    }
  }

  public void setId(String o) {
    if (this._std != null) {
      this._std.setId(o);
    }
  }

  public String getDescription() {
    return this._std == null ? null : this._std.getDescriptionText();
  }

  // methods for: home
  public String getHome() {
    return this._std == null ? null : this._std.getHomeText();
  }

  public void setHome(String o) {
    if (this._std != null) {
      this._std.setHomeText(o);
    }
  }

  // methods for: remote
  public String getRemote() {
    return this._std == null ? null : this._std.getRemoteText();
  }

  public void setRemote(String o) {
    if (this._std != null) {
      this._std.setRemoteText(o);
    }
  }

  // methods for: ejb-ref-name
  public String getEjbRefName() {
    if (this._std == null && this._prop == null) {
      return null;
    }
    return this._std == null ? this._prop.getEjbRefNameText() : this._std.
        getEjbRefNameText();
  }

  public void setEjbRefName(String o) {
    // Set in both parts so getEjbRefName gives the same value whichever part it reads.
    if (this._std != null) {
      this._std.setEjbRefNameText(o);
    }
    if (this._prop != null) {
      this._prop.setEjbRefNameText(o);
    }
  }

  // methods for: ejb-ref-type
  public String getEjbRefType() {
    return this._std == null ? null : this._std.getEjbRefTypeText();
  }

  public void setEjbRefType(String o) {
    if (this._std != null) {
      this._std.setEjbRefTypeText(o);
    }
  }

  // methods for: ejb-link
  public String getEjbLink() {
    return this._std == null ? null : this._std.getEjbLinkText();
  }

  public void setEjbLink(String o) {
    if (this._std != null) {
      this._std.setEjbLinkText(o);
    }
  }

  // methods for: jndi-name
  public String getJndiName() {
    // The JNDI name is only in prop; a null prop yields null here and makes setJndiName a no-op.
    return this._prop == null ? null : this._prop.getJndiNameText();
  }

  public void setJndiName(String o) {
    if (this._prop != null) {
      this._prop.setJndiNameText(o);
    }
  }

}

/*
 * Presents one local EJB reference as two bound parts: std carries the standard descriptor fields
 * and prop carries vendor fields such as the JNDI name. Each accessor goes to the part that owns
 * its field. The reference name is written to both parts and read from std first. Validation asks
 * both parts and merges their errors, std's first. When the constructor gets only one part, the
 * new part copies its XML key so both stay tied to one element.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.toolkit.base.EjbLocalRefBase;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Vector;

public class EjbLocalRef extends EjbLocalRefBase implements java.io.Serializable {

  /**
   * Owns id, description, local-home, local, ejb-ref-type and ejb-link, plus one copy of the
   * reference name.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef _std =
      null;
  /**
   * Owns the JNDI name and the second copy of the reference name.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef getstd() {
    return _std;
  }

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef getprop() {
    return _prop;
  }

  public EjbLocalRef() {
    this._std =
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef();
    this._prop =
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef();
  }

  public EjbLocalRef(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef o1,
                     com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef o2) {
    // A null argument becomes a new empty part, so this constructor leaves both fields non-null.
    this._std = o1 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef() : o1;
    this._prop = o2 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef() : o2;
    // Keys are copied only when both parts implement IXMLKeySource, and only onto a part created
    // here, so a supplied part keeps its own key. With both arguments null, std takes prop's key
    // and prop then gets that same key back.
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
   * A non-null obj that is not an EjbLocalRef gives false. A null obj equals this only when both
   * parts here are null.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof EjbLocalRef)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef o1 = (obj == null ?
        null : ( (EjbLocalRef) obj).getstd());
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef o2 = (obj == null ?
        null : ( (EjbLocalRef) obj).getprop());
    // Each part is compared in turn: two nulls match, one null fails, and otherwise the parts' own
    // equals decides. Equal std parts with prop set here but null in obj give true, then false, so
    // the result is false.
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
    // Hashes std only, so wrappers that are equal under equals have equal std parts and equal
    // hashes, while wrappers that differ only in prop collide.
    return _std == null ? 0 : _std.hashCode();
  }

  /**
   * Copies the array into a new Vector in order, nulls included, without reading any field; an
   * empty array gives an empty Vector and a null array throws NullPointerException.
   */
  public java.util.Vector toVect(Object[] os) {
    Vector v = new Vector();
    for (int i = 0; i < os.length; i++) {
      v.addElement(os[i]);
    }
    return v;
  }

  public boolean isValid() {
    // Uses non-strict validation; a missing part or a null result counts as no errors, so this is
    // true only when neither part reports any.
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
    // prop's errors are appended after std's into the list std returned, and that list is what the
    // caller gets.
    o1.addAll(o2);
    return o1;
  }

  public java.util.Collection getValidationErrors(boolean strictMode) {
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
    // Prefers std's tag name; prop's is used only when std is null.
    return this._std == null ? this._prop.get_TagName() : this._std.
        get_TagName();
  }

  // methods for: id
  public String getId() {
    // Every field except the reference name and the JNDI name lives only in std; with std null
    // these getters return null and their setters do nothing.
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

  // methods for: local-home
  public String getLocalHome() {
    return this._std == null ? null : this._std.getLocalHomeText();
  }

  public void setLocalHome(String o) {
    if (this._std != null) {
      this._std.setLocalHomeText(o);
    }
  }

  // methods for: local
  public String getLocal() {
    return this._std == null ? null : this._std.getLocalText();
  }

  public void setLocal(String o) {
    if (this._std != null) {
      this._std.setLocalText(o);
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
    // Written to both parts so they agree and either one can answer getEjbRefName.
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
    // The JNDI name lives only in prop; a null prop gives null here and makes setJndiName a no-op.
    return this._prop == null ? null : this._prop.getJndiNameText();
  }

  public void setJndiName(String o) {
    if (this._prop != null) {
      this._prop.setJndiNameText(o);
    }
  }

}

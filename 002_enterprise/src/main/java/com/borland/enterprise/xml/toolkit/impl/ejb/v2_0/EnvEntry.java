/*
 * Exposes one env-entry element's id, description, name, type and value as plain strings by
 * forwarding each get and set to the std part held in _std. The wrapper keeps no other state, so
 * two wrappers built on the same part see each other's changes, and equality, hashing and
 * validation all come from that part.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.toolkit.base.EnvEntryBase;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the std EnvEntry for an env-entry element of a bean.
 */
public class EnvEntry extends EnvEntryBase implements java.io.Serializable {

  /**
   * Each constructor sets this to a non-null part; the null checks below cover a subclass that
   * clears it, and then getters return null and setters do nothing.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry _std =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry getstd() {
    return _std;
  }

  public EnvEntry() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public EnvEntry(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry o) {
    this._std = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof EnvEntry)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry o = (obj == null ?
        null : ( (EnvEntry) obj).getstd());
    // Equal exactly when the parts are equal; a null obj matches only a wrapper whose part is
    // null, so with a constructor-built part it gives false.
    return (this._std == null || o == null) ? this._std == o : this._std.equals(o);
  }

  public int hashCode() {
    // Uses the part's hash, which agrees with equals since equals compares only that part.
    return _std == null ? 0 : _std.hashCode();
  }

  public java.util.Vector toVect(Object[] os) {
    Vector v = new Vector();
    for (int i = 0; i < os.length; i++) {
      // Keeps the array's order; a null os throws NullPointerException at os.length.
      v.addElement(os[i]);
    }
    return v;
  }

  /**
   * A null result counts as valid.
   */
  public boolean isValid() {
    // Non-strict, the same check that getValidationErrors() runs.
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
    // Reads and writes the text of the part's description, name, type and value children; the
    // wrapper passes each string on without checking it.
    return this._std == null ? null : this._std.getDescriptionText();
  }

  public void setDescription(String s) {
    if (this._std != null) {
      this._std.setDescriptionText(s);
    }
  }

  public String getEnvEntryName() {
    return this._std == null ? null : this._std.getEnvEntryNameText();
  }

  public void setEnvEntryName(String s) {
    if (this._std != null) {
      this._std.setEnvEntryNameText(s);
    }
  }

  public String getEnvEntryType() {
    return this._std == null ? null : this._std.getEnvEntryTypeText();
  }

  public void setEnvEntryType(String s) {
    if (this._std != null) {
      this._std.setEnvEntryTypeText(s);
    }
  }

  public String getEnvEntryValue() {
    return this._std == null ? null : this._std.getEnvEntryValueText();
  }

  public void setEnvEntryValue(String s) {
    if (this._std != null) {
      this._std.setEnvEntryValueText(s);
    }
  }

}

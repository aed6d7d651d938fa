/*
 * Exposes the id, destination-type and subscription-durability of a message-driven-destination
 * element through a wrapper that owns one std MessageDrivenDestination. Each accessor reads or
 * writes that part, and validation, equality and hashing are all handed to it.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the std MessageDrivenDestination for the message-driven-destination element of a
 * message-driven bean.
 */
public class MessageDrivenDestination implements java.io.Serializable {

  /**
   * Both constructors leave this non-null, so the null checks below matter only if a subclass
   * clears the protected field.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDrivenDestination _std =
      null;

  /**
   * Returns the held part itself, so edits made through it show in this wrapper.
   */
  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDrivenDestination getstd() {
    return _std;
  }

  public MessageDrivenDestination() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDrivenDestination();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public MessageDrivenDestination(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDrivenDestination o) {
    this._std = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDrivenDestination() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof MessageDrivenDestination)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.MessageDrivenDestination o = (obj == null ?
        null : ( (MessageDrivenDestination) obj).getstd());
    // Two wrappers are equal when their parts are equal; a null obj equals this only while _std is
    // null, which the constructors never leave it.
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
    // The part's errors are added to a new ErrorList, so callers never get the part's own list;
    // strictMode is passed through unchanged.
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

  public String getDestinationType() {
    return this._std == null ? null : this._std.getDestinationTypeText();
  }

  /**
   * The text is stored as given; nothing here checks it against the allowed destination types.
   */
  public void setDestinationType(String s) {
    if (this._std != null) {
      this._std.setDestinationTypeText(s);
    }
  }

  public String getSubscriptionDurability() {
    return this._std == null ? null : this._std.getSubscriptionDurabilityText();
  }

  public void setSubscriptionDurability(String s) {
    if (this._std != null) {
      this._std.setSubscriptionDurabilityText(s);
    }
  }

}

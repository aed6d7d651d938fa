/*
 * Wraps a std.PersistenceType object and exposes its id and text content, plus validation handed
 * to the wrapped object's validate method. Every accessor checks the wrapped object for null
 * first, returning null or doing nothing. isValid and the two getValidationErrors overloads share
 * the same validate call, differing only in the append flag and in how a null result is treated.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

public class PersistenceType implements java.io.Serializable {

  //
  // member
  //
  
  protected com.borland.enterprise.xml.toolkit.
    impl.ejb.v1_1.std.PersistenceType _std = null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
    PersistenceType getstd() {
    // Returns the live wrapped object rather than a copy.
    return this._std;
  }
  
  //
  // constructors
  //
  public PersistenceType() {
    _std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      PersistenceType();
  }

  public PersistenceType(
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      PersistenceType value) {
    // A null argument is replaced by a fresh empty std object.
    if (value == null) {
      _std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
        PersistenceType();
    }
    else {
      _std = value;
    }
  }

  //
  // java.lang.Object methods
  //
  public boolean equals(Object other) {
    if (other != null && !(other instanceof PersistenceType)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      PersistenceType otherImpl =
        other == null ? null : ((PersistenceType)other).getstd();
    // Equal when both wrapped objects are null or when they report equality; hashCode below
    // follows the same object.
    if (_std == null && otherImpl == null)
      return true;
    else if (_std == null || otherImpl== null)
      return false;
    else return (_std.equals(otherImpl));
  }

  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  //
  // auxilliary function to build a simple vector from a list of arguments
  //
  public java.util.Vector toVect (Object [] objList) {
    java.util.Vector vlist = new java.util.Vector();
    // Copies in array order; a null array throws NullPointerException.
    for (int i=0; i < objList.length; ++i) {
      vlist.addElement(objList[i]);
    }
    return vlist;
  }

  //
  //
  // validations
  //
  public boolean isValid() {
    java.util.ArrayList errors;
    
    // With no wrapped object there is nothing to check, so the empty list makes the result true.
    if (_std == null) {
      errors = new com.borland.xml.toolkit.ErrorList();
    }
    else {
      errors = _std.validate(false);
    }
    
    // A null result from validate is read as no errors.
    if (errors == null)
      errors = new com.borland.xml.toolkit.ErrorList();
    
    if (errors.isEmpty()) {
      return true;
    }
    else {
      return false;
    }
  }

  public java.util.Collection getValidationErrors() {
    java.util.Collection errors;
    
    if (_std == null) {
      errors = new com.borland.xml.toolkit.ErrorList();
    }
    else {
      // Returns validate's result unchanged, null included; unlike isValid, no empty list is put
      // in its place.
      errors = _std.validate(false);
    }
    
    return errors;
  }

  public java.util.Collection getValidationErrors(boolean appendErrors) {
    java.util.Collection errors;
    
    if (_std == null) {
      errors = new com.borland.xml.toolkit.ErrorList();
    }
    else {
      // The caller's flag goes straight to validate; the no-argument overload uses false.
      errors = _std.validate(appendErrors);
    }
    
    return errors;
  }

  public String getXmlTagName() {
    return (_std == null ? null : _std.get_TagName());
  }

  public String getId() {
    return (_std == null ? null : _std.getId());
  }

  public void setId(String value) {
    if(_std != null)
        _std.setId(value);
  }

  public String getPCDATA() {
    return (_std == null ? null : _std.getText());
  }

  public void setPCDATA(String value) {
    if(_std != null)
        _std.setText(value);
  }
}

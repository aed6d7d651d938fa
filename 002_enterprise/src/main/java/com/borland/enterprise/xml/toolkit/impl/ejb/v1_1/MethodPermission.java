/*
 * Wraps a std.MethodPermission object and exposes its id, description text, method entries and
 * role name entries, converting between this package's Method and RoleName wrappers and their std
 * counterparts on each call. Every accessor first checks the wrapped object for null and then
 * returns null or zero, or does nothing, so calls need no set order. Validation is handed to the
 * wrapped object's validate method, and isValid reduces its error list to a yes or no.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

public class MethodPermission extends com.borland.enterprise.xml.toolkit.base.MethodPermBase
implements java.io.Serializable {

  //
  // member
  //
  
  protected com.borland.enterprise.xml.toolkit.
    impl.ejb.v1_1.std.MethodPermission _std = null;

  /**
   * Returns the wrapped object itself rather than a copy, so changes made through it show up in
   * this wrapper.
   */
  public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
    MethodPermission getstd() {
    return this._std;
  }
  
  //
  // constructors
  //
  public MethodPermission() {
    _std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      MethodPermission();
  }

  public MethodPermission(
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      MethodPermission value) {
    // A null argument is replaced by a fresh empty std object, so the wrapper starts out with
    // something to delegate to.
    if (value == null) {
      _std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
        MethodPermission();
    }
    else {
      _std = value;
    }
  }

  //
  // java.lang.Object methods
  //
  public boolean equals(Object other) {
    // Instances of subclasses pass this check, and the comparison below looks only at the wrapped
    // objects.
    if (other != null && !(other instanceof MethodPermission)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      MethodPermission otherImpl =
        other == null ? null : ((MethodPermission)other).getstd();
    // Two wrappers are equal when both wrapped objects are null or when the wrapped objects report
    // themselves equal.
    if (_std == null && otherImpl == null)
      return true;
    else if (_std == null || otherImpl== null)
      return false;
    else return (_std.equals(otherImpl));
  }

  public int hashCode() {
    // Uses the same wrapped object as equals, so equal wrappers give equal hash codes; a null
    // wrapped object hashes to 0.
    return _std == null ? 0 : _std.hashCode();
  }

  //
  // auxilliary function to build a simple vector from a list of arguments
  //
  public java.util.Vector toVect (Object [] objList) {
    java.util.Vector vlist = new java.util.Vector();
    // Copies the elements in array order; an empty array gives an empty vector and a null array
    // throws NullPointerException on length.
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
    
    if (_std == null) {
      errors = new com.borland.xml.toolkit.ErrorList();
    }
    else {
      // Passes false as the append flag; the overload that takes the flag passes the caller's
      // value instead.
      errors = _std.validate(false);
    }
    
    // A null result from validate counts as no errors, so isValid returns true in that case.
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
      // Returns validate's result as it is, including null; only isValid swaps a null for an empty
      // list.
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

  public void setDescription(String value) {
    if(_std != null)
        _std.setDescriptionText(value);
  }

  public void setId(String value) {
    if(_std != null)
        _std.setId(value);
  }

  public String getDescription() {
    return (_std == null ? null : _std.getDescriptionText());
  }

  public int getMethodCount() {
    return (_std == null ? 0 : _std.getMethodCount());
  }

  public void addMethod(Method value) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      Method valueImpl =
        value == null ? null : value.getstd();
        // A null argument, or one whose getstd returns null, is ignored without error.
        if(_std != null && valueImpl != null)
            _std.addMethod(valueImpl);
  }

  public void removeMethod(Method value) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      Method valueImpl =
        value == null ? null : value.getstd();
        if(_std != null && valueImpl != null)
            _std.removeMethod(valueImpl);
  }

  public Method getMethodAt(int ind) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      Method retVal;
    // Checking ind against the range is left to the wrapped object; each call wraps the found
    // element in a new Method, so two calls give distinct wrapper objects.
    retVal = (_std == null ? null : _std.getMethod(ind));
    return (retVal == null ? null : new Method(retVal));
  }

  public java.util.Collection getMethod() {
    java.util.ArrayList retVal = new java.util.ArrayList();
    int size;
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      Method[] tempRV;
    tempRV = (_std == null ? null : _std.getMethod());
    // Returns null, not an empty list, when there is no wrapped object or its array is null; an
    // empty array gives an empty list.
    if (tempRV == null ) return null;
    size = tempRV.length;
    // Wraps each element in array order, so an array of three std methods yields a list of three
    // Method wrappers.
    for (int h = 0; h < size; h++)
      retVal.add (new Method(tempRV[h]));
    return retVal;
  }

  public void setMethod(java.util.Collection value) {
    java.util.ArrayList valueToArrayList = new java.util.ArrayList();
    // A null collection leaves the list empty, so the call below replaces the stored methods with
    // an empty array.
    if (value != null) {
      for (java.util.Iterator iter = value.iterator();iter.hasNext(); ) {
        // Each element must be a Method or null; anything else throws ClassCastException.
        Method impl = (Method)iter.next();
        com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
          Method implVal =
              (impl == null ? null : impl.getstd());
          // Null elements and wrappers without a std object are dropped: for [a, null, b] where a
          // and b both wrap objects, two entries are stored.
          if(implVal != null) valueToArrayList.add(implVal);
      }
    }
    // The zero-length array only fixes the element type; toArray allocates a correctly sized array
    // of that type.
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      Method[] valueToArray =
      new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
        Method[0];
        if(_std != null)
            _std.setMethod((com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
        Method[])valueToArrayList.toArray(valueToArray));
  }

  public int getRoleNameCount() {
    return (_std == null ? 0 : _std.getRoleNameCount());
  }

  public void addRoleName(RoleName value) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      RoleName valueImpl =
        value == null ? null : value.getstd();
        // Same rule as addMethod: null arguments and wrappers without a std object are skipped.
        if(_std != null && valueImpl != null)
            _std.addRoleName(valueImpl);
  }

  public void removeRoleName(RoleName value) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      RoleName valueImpl =
        value == null ? null : value.getstd();
        if(_std != null && valueImpl != null)
            _std.removeRoleName(valueImpl);
  }

  public RoleName getRoleNameAt(int ind) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      RoleName retVal;
    // Each call builds a new RoleName wrapper from the element found; a null element gives null.
    retVal = (_std == null ? null : _std.getRoleName(ind));
    return (retVal == null ? null : new RoleName(retVal));
  }

  public java.util.Collection getRoleName() {
    java.util.ArrayList retVal = new java.util.ArrayList();
    int size;
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      RoleName[] tempRV;
    tempRV = (_std == null ? null : _std.getRoleName());
    // Null when nothing is wrapped or the array is null; an empty array gives an empty list.
    if (tempRV == null ) return null;
    size = tempRV.length;
    for (int h = 0; h < size; h++)
      retVal.add (new RoleName(tempRV[h]));
    return retVal;
  }

  public void setRoleName(java.util.Collection value) {
    java.util.ArrayList valueToArrayList = new java.util.ArrayList();
    // Replaces all role names at once: a null collection clears them, and null elements or
    // elements without a std object are dropped, so [r, null] stores one entry.
    if (value != null) {
      for (java.util.Iterator iter = value.iterator();iter.hasNext(); ) {
        RoleName impl = (RoleName)iter.next();
        com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
          RoleName implVal =
              (impl == null ? null : impl.getstd());
          if(implVal != null) valueToArrayList.add(implVal);
      }
    }
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
      RoleName[] valueToArray =
      new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.
        RoleName[0];
        /* add to _std only if it's not null */
        if(_std != null)
            _std.setRoleName((com.borland.enterprise.xml.toolkit.impl.ejb.
        v1_1.std.RoleName[])valueToArrayList.toArray(valueToArray));
  } 
}

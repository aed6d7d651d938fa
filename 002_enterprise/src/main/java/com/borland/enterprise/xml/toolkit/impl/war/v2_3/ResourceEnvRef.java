/*
 * Wraps a std part and a prop part that describe the same resource environment reference and
 * routes each property to the part that holds it. Both constructors leave both parts non-null. The
 * two-argument one copies an XML key into whichever part it had to create, so the pair shares one
 * key. Description, type and id live only in the std part and the JNDI name only in the prop part.
 * The reference name lives in both, so its setter writes both and its getter prefers std.
 * Validation asks both parts and merges their errors, std errors first.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Parts passed in or returned by getstd and getprop are the same references this wrapper holds, so
 * changes made through them are seen here.
 */
public class ResourceEnvRef 
     extends com.borland.enterprise.xml.toolkit.base.ResourceEnvRefBase
  implements Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRef _std = null;
  public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRef getstd() { return _std; }

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRef _prop = null;
  public com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRef getprop() { return _prop; }

  /**
   * Starts with two fresh parts; unlike the two-argument constructor, it does not copy an XML key
   * between them.
   */
  public ResourceEnvRef() {

    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRef();

    _prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRef();
  }

  /**
   * A supplied part is stored by reference, not copied. For example, (s, null) keeps s and gives
   * the new prop part s's key. With (null, null), the new std part first takes the prop part's
   * key, and that same key is then written back to prop.
   */
  public ResourceEnvRef(
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRef std,
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRef prop){

    // create the std and prop parts only if they weren't supplied
    if (std == null){
      _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRef();
    } else {
      _std = std;
    }
    if (prop == null){
      _prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRef();
    } else {
      _prop = prop;
    }

    // set the keys to be the same
    if ((_std instanceof IXMLKeySource) && (_prop instanceof IXMLKeySource)){
      // Only a part created here is overwritten; a part the caller passed in keeps its own key.
      // Nothing is copied unless both parts implement IXMLKeySource.
      if (std == null) {((IXMLKeySource) _std ).setXMLKey( ((IXMLKeySource) _prop).getXMLKey());}
      if (prop == null) {((IXMLKeySource)_prop ).setXMLKey( ((IXMLKeySource)  _std).getXMLKey());}
    }
  }



  ////////////////////////////////////////////////////////////////////////
  //
  // standard object methods
  //
  ////////////////////////////////////////////////////////////////////////
  public boolean equals(Object o) {
    if (o != null && !(o instanceof ResourceEnvRef)) return false;
    // A non-null o that is not a ResourceEnvRef gives false. A null o equals this only when both of
    // this object's parts are null.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRef std    = o == null ? null        : ((ResourceEnvRef)o).getstd();
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRef prop= o == null ? null : ((ResourceEnvRef)o).getprop();
    boolean stdEqual = false;
    boolean propEqual = false;

    // Two null parts match and one null part does not; otherwise the part's own equals decides.
    // The prop parts are compared the same way below.
    stdEqual =
      (_std == null && std == null) ? true  :
      (_std  == null || std == null)            ? false :
      _std.equals(std);

    propEqual =
      (_prop == null && prop == null) ? true  :
      (_prop  == null || prop == null)            ? false :
      _prop.equals(prop);

    // The result is true only when both the std and the prop comparisons succeeded.
    return stdEqual & propEqual;
  }

  /**
   * Only the std part feeds the hash. This stays consistent with equals, because equal wrappers
   * must have equal std parts, provided the std type's equals and hashCode agree.
   */
  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  /**
   * Copies the array's elements into a new Vector in the same order without touching this object.
   * An empty array gives an empty Vector; a null array throws NullPointerException.
   */
  public Vector toVect(Object[] objs)  {
    Vector  vectObj = new Vector();
    for (int ii = 0; ii<objs.length; ii++)  {
      vectObj.addElement(objs[ii]);
    }
    return vectObj;
  }

  /**
   * Runs a non-recursive validation of each part. A null part or a null result counts as no
   * errors, and the wrapper is valid only when neither part reported any.
   */
  public boolean isValid()  {
     ArrayList stdError =
      _std==null ? new ErrorList() : _std.validate(false);
     ArrayList propError =
      _prop==null ? new ErrorList(): _prop.validate(false);

    if (stdError  == null) stdError  = new ErrorList();
    if (propError == null) propError = new ErrorList();

    if (stdError.isEmpty() && propError.isEmpty()){
      return true;
    } else {
      return false;
    }
  }

  /**
   * Gives the same result as getValidationErrors(false).
   */
  public Collection getValidationErrors()  {
    ErrorList errors;
    ErrorList stdError =
      _std==null?new ErrorList():_std.validate(false);
    ErrorList propError =
      _prop==null?new ErrorList():_prop.validate(false);

    if (stdError  == null) stdError  = new ErrorList();
    if (propError == null) propError = new ErrorList();

    // The std part's list itself becomes the result and the prop errors are appended to it. For
    // example, 2 std errors and 1 prop error give one list of 3, std first.
    errors = stdError;
    errors.addAll(propError);
    return errors;
  }

  public Collection getValidationErrors(boolean recurse)  {
    ErrorList errors;
    ErrorList stdError =
      _std==null?new ErrorList():_std.validate(recurse);
    ErrorList propError =
      _prop==null?new ErrorList():_prop.validate(recurse);

    if (stdError  == null) stdError  = new ErrorList();
    if (propError == null) propError = new ErrorList();

    errors = stdError;
    errors.addAll(propError);
    return errors;
  }

  /**
   * The prop part's tag name is used only when the std part is null.
   */
  public String getXmlTagName() {
    if (_std == null && _prop == null){
      return null;
    } else {
      return (_std == null) ? _prop.get_TagName():_std.get_TagName();
    }
  }



  ////////////////////////////////////////////////////////////////////////
  //
  // attribute getter/setter methods
  //
  ////////////////////////////////////////////////////////////////////////
  public String getId() {
    return _std == null?null:_std.getId();
  }

  ////////////////////////////////////////////////////////////////////////
  //
  // subele getter/setter methods
  //
  ////////////////////////////////////////////////////////////////////////


  public void setDescription(java.lang.String value) {
    if (_std != null) _std.setDescriptionText(value);
  }
  public void setId(java.lang.String value) {
    if (_std != null) _std.setId(value);
  }
  public java.lang.String getDescription() {
    return _std == null?null:_std.getDescriptionText();
  }
  public java.lang.String getResourceEnvRefName() {
    if (_std == null && _prop == null){
      return null;
    } else {
      return (_std == null) ? _prop.getResourceEnvRefNameText():_std.getResourceEnvRefNameText();
    }
  }
  public void setResourceEnvRefName(java.lang.String value) {
    // Writes the name to both parts so they stay in step; reads prefer the std copy.
    if (_std != null) _std.setResourceEnvRefNameText(value);
    if (_prop != null) _prop.setResourceEnvRefNameText(value);
  }
  public java.lang.String getResourceEnvRefType() {
    return _std == null?null:_std.getResourceEnvRefTypeText();
  }
  public void setResourceEnvRefType(java.lang.String value) {
    if (_std != null) _std.setResourceEnvRefTypeText(value);
  }
  public java.lang.String getJndiName() {
    // Returns null when the prop part is null.
    return _prop == null?null:_prop.getJndiNameText();
  }
  public void setJndiName(java.lang.String value) {
    if (_prop != null) _prop.setJndiNameText(value);
  }
}

/*
 * Wraps a std part and a prop part that both carry the same reference name as element text,
 * keeping that text in step across them. Both constructors leave the two parts non-null, and the
 * two-argument one copies an XML key into whichever part it had to create. Reads of the text and
 * the tag name prefer std and fall back to prop, and writes go to both. The id, equality hash and
 * all validation use the std part alone.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class ResourceEnvRefName 
  implements Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRefName _std = null;
  public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRefName getstd() { return _std; }

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRefName _prop = null;
  public com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRefName getprop() { return _prop; }

  public ResourceEnvRefName() {

    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRefName();

    _prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRefName();
  }

  /**
   * Supplied parts are kept by reference. For example, (null, p) keeps p and gives the fresh std
   * part p's XML key when both types implement IXMLKeySource.
   */
  public ResourceEnvRefName(
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRefName std,
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRefName prop){

    // create the std and prop parts only if they weren't supplied
    if (std == null){
      _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRefName();
    } else {
      _std = std;
    }
    if (prop == null){
      _prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRefName();
    } else {
      _prop = prop;
    }

    // set the keys to be the same
    if ((_std instanceof IXMLKeySource) && (_prop instanceof IXMLKeySource)){
      // Each line runs only for a part made in this constructor, so a caller-supplied key is never
      // replaced.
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
    if (o != null && !(o instanceof ResourceEnvRefName)) return false;
    // A non-null o that is not a ResourceEnvRefName gives false. A null o matches only when both of
    // this object's parts are null.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResourceEnvRefName std    = o == null ? null        : ((ResourceEnvRefName)o).getstd();
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResourceEnvRefName prop= o == null ? null : ((ResourceEnvRefName)o).getprop();
    boolean stdEqual = false;
    boolean propEqual = false;

    // Null-safe comparison: both null match, one null fails, otherwise equals of the part decides.
    // The prop parts are checked the same way below.
    stdEqual =
      (_std == null && std == null) ? true  :
      (_std  == null || std == null)            ? false :
      _std.equals(std);

    propEqual =
      (_prop == null && prop == null) ? true  :
      (_prop  == null || prop == null)            ? false :
      _prop.equals(prop);

    return stdEqual & propEqual;
  }

  /**
   * Hashes the std part only, which agrees with equals since equal wrappers need equal std parts.
   */
  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  /**
   * Builds a new Vector holding the array's elements in order; a null array throws
   * NullPointerException.
   */
  public Vector toVect(Object[] objs)  {
    Vector  vectObj = new Vector();
    for (int ii = 0; ii<objs.length; ii++)  {
      vectObj.addElement(objs[ii]);
    }
    return vectObj;
  }

  /**
   * Only the std part is validated, so the prop part's state never changes the result. A null
   * result from validate counts as valid.
   */
  public boolean isValid()  {
     ArrayList stdError =
      _std==null ? new ErrorList() : _std.validate(false);

    if (stdError  == null) stdError  = new ErrorList();

    if (stdError.isEmpty()){
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns the std part's own list, or a new empty ErrorList when std is null. Unlike isValid, a
   * null from validate is passed through unchanged.
   */
  public Collection getValidationErrors()  {
    return _std==null?new ErrorList():_std.validate(false);
  }

  public Collection getValidationErrors(boolean recurse)  {
    return _std==null?new ErrorList():_std.validate(recurse);
  }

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
  public void setId(java.lang.String value) {
    if (_std != null) _std.setId(value);
  }

  ////////////////////////////////////////////////////////////////////////
  //
  // subele getter/setter methods
  //
  ////////////////////////////////////////////////////////////////////////

  public java.lang.String getPCDATA() {
    // Falls back to the prop part's text only when the std part is null.
    if (_std == null && _prop == null){
      return null;
    } else {
      return (_std == null) ? _prop.getText():_std.getText();
    }
  }
  public void setPCDATA(java.lang.String value) {
    // Both parts receive the value, so either one returns the same text afterward.
    if (_std != null) _std.setText(value);
    if (_prop != null) _prop.setText(value);
  }
}

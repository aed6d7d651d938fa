/*
 * Wraps one std part holding a role link as element text, plus an id attribute. Both constructors
 * leave _std non-null. Reads, writes, validation, equals and hashCode all go through that single
 * part, and each treats a null part as empty.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class RoleLink 
  implements Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RoleLink _std = null;
  public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RoleLink getstd() { return _std; }


  public RoleLink() {

    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RoleLink();

  }

  /**
   * A null argument is swapped for a fresh part before storing, so _std is never null after this
   * constructor; a non-null part is kept by reference.
   */
  public RoleLink(
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RoleLink std){

    // create the std part only if it wasn't supplied
    if (std == null){
      std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RoleLink();
    }
    _std = std;
  }



  ////////////////////////////////////////////////////////////////////////
  //
  // standard object methods
  //
  ////////////////////////////////////////////////////////////////////////
  public boolean equals(Object o) {
    if (o != null && !(o instanceof RoleLink)) return false;
    // A non-null o that is not a RoleLink gives false. A null o never matches while _std is set.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RoleLink std    = o == null ? null        : ((RoleLink)o).getstd();
    boolean stdEqual = false;

    // Two null parts match and one null part fails; otherwise the std part's equals decides.
    stdEqual =
      (_std == null && std == null) ? true  :
      (_std  == null || std == null)            ? false :
      _std.equals(std);

    return stdEqual ;
  }

  public int hashCode() {
    // Returns 0 for a null std part, otherwise that part's hash.
    return _std == null ? 0 : _std.hashCode();
  }

  /**
   * Copies the elements into a new Vector in array order; a null array throws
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
   * Valid when the non-recursive std validation returns null or an empty list.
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
   * The std part's list is returned unchanged, including a null from validate.
   */
  public Collection getValidationErrors()  {
    return _std==null?new ErrorList():_std.validate(false);
  }

  public Collection getValidationErrors(boolean recurse)  {
    return _std==null?new ErrorList():_std.validate(recurse);
  }

  public String getXmlTagName() {
    return (_std == null) ? null:_std.get_TagName();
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
    // Returns null rather than empty text when there is no std part.
    return _std == null?null:_std.getText();
  }
  public void setPCDATA(java.lang.String value) {
    if (_std != null) _std.setText(value);
  }
}

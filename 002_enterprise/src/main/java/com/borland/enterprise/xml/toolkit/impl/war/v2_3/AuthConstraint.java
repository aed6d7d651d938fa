/*
 * Adapts a std.AuthConstraint element object so callers work with RoleName wrappers and plain
 * strings. Each call is forwarded to the held _std; if _std is null, getters return null, 0 or an
 * empty ErrorList and setters do nothing. Role names are converted both ways: std objects are
 * wrapped in new RoleName objects going out and unwrapped through getstd coming in.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

/**
 * Wraps a std.AuthConstraint: the roles allowed through a security constraint.
 */
public class AuthConstraint implements java.io.Serializable{

  /**
   * Both constructors leave this non-null, though every method still checks it for null.
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.AuthConstraint _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.AuthConstraint getstd(){
		return _std;
	}

  public AuthConstraint() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.AuthConstraint();
  }

  /**
   * A null argument is replaced by a fresh empty std object, so the wrapper always has one to
   * forward to.
   */
  public AuthConstraint(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.AuthConstraint std) {
    _std=(std==null)?new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.AuthConstraint():std;
  }

  /**
   * Equality is that of the wrapped std objects. When other is null, the result is true only if
   * _std is null too.
   */
  public boolean equals(Object other) {
		if((other != null) && !(other instanceof AuthConstraint)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.AuthConstraint n_otherstd = (other==null)?null:((AuthConstraint)other).getstd();
		boolean val = false;
		if((_std == null) && (n_otherstd == null)) val = true;
		else if ((_std != null) && (n_otherstd != null)) {
			val = _std.equals(n_otherstd);
		} else val = false;
		return val;
	}

  public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
  }

	/**
	 * Copies arr into a new Vector in the same order; a null arr throws NullPointerException.
	 */
	public java.util.Vector toVect(Object[] arr){
		java.util.Vector v = new java.util.Vector();
		for(int i=0;i<arr.length;i++){ v.addElement(arr[i]); }
		return v;
	}

  /**
   * A null result from validate is read as no errors, so the wrapper counts as valid then.
   */
  public boolean isValid(){
    java.util.ArrayList al=(_std==null)?null:_std.validate(false);
    al=(al==null)?new ErrorList():al;
    return (al.isEmpty())?true:false;
  }

  /**
   * Passes validate's result through unchanged, so unlike isValid this gives null if validate
   * does.
   */
  public java.util.Collection getValidationErrors(){
    return (_std==null)?new ErrorList():_std.validate(false);
  }

  public java.util.Collection getValidationErrors(boolean onlyfirst){
    return (_std==null)?new ErrorList():_std.validate(onlyfirst);
  }

  public String getXmlTagName() {
    return (_std == null)?null:_std.get_TagName();
  }

  public String getId(){
    return (_std == null)?null:_std.getId();
  }

  public void setId(String id){
    if(_std != null) _std.setId(id);
  }

  public String getDescription(){
    return (_std == null)?null:_std.getDescriptionText();
  }

  public void setDescription(String val){
    if(_std != null) _std.setDescriptionText(val);
  }

  public RoleName getRoleNameAt(int index){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RoleName stdVal = (_std == null)?null:_std.getRoleName(index);
    return (stdVal == null)?null:new RoleName(stdVal);
  }

  /**
   * Returns null when _std or its array is null; otherwise a new list of new wrappers, empty when
   * there are no role names.
   */
  public java.util.Collection getRoleName(){
    java.util.ArrayList returnList = new java.util.ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RoleName[] stdValArr = (_std == null)?null:_std.getRoleName();
    if(stdValArr == null) return null;
    for(int i=0; i< stdValArr.length; i++){
      returnList.add(new RoleName(stdValArr[i]));
    }
    return returnList;
  }

  /**
   * Null entries and wrappers without a std object are dropped; a null list sends an empty array.
   * An element that is not a RoleName throws ClassCastException.
   */
  public void setRoleName(java.util.Collection list){
    java.util.ArrayList stdValArr = new java.util.ArrayList();
    if (list != null) {
      java.util.Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        RoleName value = (RoleName)iterator.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RoleName stdVal = (value == null)?null:value.getstd();
        if(stdVal != null) stdValArr.add(stdVal);
      }
    }
    if(_std != null) _std.setRoleName((com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RoleName[])stdValArr.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RoleName[]{}));
  }

  public int getRoleNameCount(){
    return (_std == null)?0:_std.getRoleNameCount();
  }

  /**
   * A null value, or a wrapper with no std object, is ignored without any signal.
   */
  public void addRoleName(RoleName value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RoleName stdVal = (value == null)?null:value.getstd();
    if((_std != null) && (stdVal != null)) _std.addRoleName(stdVal);
  }

  /**
   * The std object held by value is what gets removed; a null value does nothing.
   */
  public void removeRoleName(RoleName value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.RoleName stdVal = (value == null)?null:value.getstd();
    if((_std != null) && (stdVal != null)) _std.removeRoleName(stdVal);
  }


}

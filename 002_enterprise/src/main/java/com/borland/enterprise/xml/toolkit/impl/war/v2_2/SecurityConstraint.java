/*
 * Wraps a std.SecurityConstraint element so callers use wrapper objects while every read, write
 * and validation goes to the std object in _std. Child elements come out as new
 * WebResourceCollection, AuthConstraint and UserDataConstraint wrappers, and go in unwrapped by
 * getstd(). Each method checks _std for null and then returns null, 0 or an empty ErrorList, or
 * does nothing.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

public class SecurityConstraint extends com.borland.enterprise.xml.toolkit.base.SecurityConstraintBase implements java.io.Serializable{

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityConstraint _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityConstraint getstd(){
		return _std;
	}

  public SecurityConstraint() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityConstraint();
  }

  /**
   * A null argument yields a fresh empty std element; a non-null one is kept by reference, not
   * copied, so edits made here show up in it.
   */
  public SecurityConstraint(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityConstraint std) {
    _std=(std==null)?new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityConstraint():std;
  }

  /**
   * Equality is std.equals on the two std objects, not wrapper identity; a null argument counts as
   * a null std, so it matches only when _std is null.
   */
  public boolean equals(Object other) {
		if (other != null && !(other instanceof SecurityConstraint)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityConstraint n_otherstd = (other==null)?null:((SecurityConstraint)other).getstd();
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
	 * Copies arr into a new Vector in index order, keeping nulls; a null arr throws
	 * NullPointerException.
	 */
	public java.util.Vector toVect(Object[] arr){
		java.util.Vector v = new java.util.Vector();
		for(int i=0;i<arr.length;i++){ v.addElement(arr[i]); }
		return v;
	}

  /**
   * A null validate result is replaced by an empty ErrorList, so this is true exactly when
   * validate(false) reports no errors.
   */
  public boolean isValid(){
    java.util.ArrayList al=(_std==null)?null:_std.validate(false);
    al=(al==null)?new ErrorList():al;
    return (al.isEmpty())?true:false;
  }

  /**
   * Unlike isValid, the validate result is returned without null substitution.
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

  public WebResourceCollection getWebResourceCollectionAt(int index){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceCollection stdVal = (_std == null)?null:_std.getWebResourceCollection(index);
    return (stdVal == null)?null:new WebResourceCollection(stdVal);
  }


  /**
   * Returns null, not an empty list, when _std or its array is null; each element gets a new
   * wrapper.
   */
  public java.util.Collection getWebResourceCollection(){
    java.util.ArrayList returnList = new java.util.ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceCollection[] stdValArr = (_std == null)?null:_std.getWebResourceCollection();
    if(stdValArr == null) return null;
    for(int i=0; i< stdValArr.length; i++){
      returnList.add(new WebResourceCollection(stdValArr[i]));
    }
    return returnList;
  }


  /**
   * Replaces the whole child list; a null or empty collection sends an empty array, and an element
   * that is not a WebResourceCollection throws ClassCastException.
   */
  public void setWebResourceCollection(java.util.Collection list){
    java.util.ArrayList stdValArr = new java.util.ArrayList();
    if (list != null) {
      java.util.Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        WebResourceCollection value = (WebResourceCollection)iterator.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceCollection stdVal = (value == null)?null:value.getstd();
        // Null elements and wrappers without a std are dropped, so [a, null, b] sends two std
        // objects, a then b.
        if(stdVal != null) stdValArr.add(stdVal);
      }
    }
    if(_std != null) _std.setWebResourceCollection((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceCollection[])stdValArr.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceCollection[]{}));
  }


  public int getWebResourceCollectionCount(){
    return (_std == null)?0:_std.getWebResourceCollectionCount();
  }

  /**
   * A null value, or one with a null std, is ignored silently, as in removeWebResourceCollection.
   */
  public void addWebResourceCollection(WebResourceCollection value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceCollection stdVal = (value == null)?null:value.getstd();
    if((_std != null) && (stdVal != null)) _std.addWebResourceCollection(stdVal);
  }

  public void removeWebResourceCollection(WebResourceCollection value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceCollection stdVal = (value == null)?null:value.getstd();
    if((_std != null) && (stdVal != null)) _std.removeWebResourceCollection(stdVal);
  }

  public AuthConstraint getAuthConstraint(){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthConstraint stdVal = (_std == null)?null:_std.getAuthConstraint();
    return (stdVal == null)?null:new AuthConstraint(stdVal);
  }

  /**
   * Unlike the add and remove methods, a null argument is passed on to the std setter as null.
   */
  public void setAuthConstraint(AuthConstraint val){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthConstraint stdVal = (val == null)?null:val.getstd();
    if(_std != null) _std.setAuthConstraint(stdVal);
  }

  public UserDataConstraint getUserDataConstraint(){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.UserDataConstraint stdVal = (_std == null)?null:_std.getUserDataConstraint();
    return (stdVal == null)?null:new UserDataConstraint(stdVal);
  }

  public void setUserDataConstraint(UserDataConstraint val){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.UserDataConstraint stdVal = (val == null)?null:val.getstd();
    if(_std != null) _std.setUserDataConstraint(stdVal);
  }

}

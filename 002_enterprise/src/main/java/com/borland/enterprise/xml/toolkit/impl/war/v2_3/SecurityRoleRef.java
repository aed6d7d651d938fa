/*
 * Serves SecurityRoleRefBase by delegating each getter, setter, equality test, hash and validation
 * call to the std SecurityRoleRef in _std. Both constructors leave _std non-null.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

/**
 * Wraps a std.SecurityRoleRef. The role name, role link and description are kept as element text
 * on the std object.
 */
public class SecurityRoleRef extends com.borland.enterprise.xml.toolkit.base.SecurityRoleRefBase implements java.io.Serializable{

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRoleRef _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRoleRef getstd(){
		return _std;
	}

  public SecurityRoleRef() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRoleRef();
  }

  public SecurityRoleRef(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRoleRef std) {
    _std=(std==null)?new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRoleRef():std;
  }

  /**
   * Equal only to another SecurityRoleRef whose std element is equal, or to null when _std is
   * null.
   */
  public boolean equals(Object other) {
		if (other != null && !(other instanceof SecurityRoleRef)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.SecurityRoleRef n_otherstd = (other==null)?null:((SecurityRoleRef)other).getstd();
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
	 * Copies arr into a new Vector in order, without reading _std.
	 */
	public java.util.Vector toVect(Object[] arr){
		java.util.Vector v = new java.util.Vector();
		for(int i=0;i<arr.length;i++){ v.addElement(arr[i]); }
		return v;
	}

  /**
   * Valid when validate(false) returns null or an empty list.
   */
  public boolean isValid(){
    java.util.ArrayList al=(_std==null)?null:_std.validate(false);
    al=(al==null)?new ErrorList():al;
    return (al.isEmpty())?true:false;
  }

  public java.util.Collection getValidationErrors(){
    return (_std==null)?new ErrorList():_std.validate(false);
  }

  /**
   * onlyfirst goes to std.validate unchanged; the no-argument form passes false.
   */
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

  /**
   * The role name and the role link are set separately here, and nothing in this class ties the
   * link to a declared role.
   */
  public String getRoleName(){
    return (_std == null)?null:_std.getRoleNameText();
  }

  public void setRoleName(String val){
    if(_std != null) _std.setRoleNameText(val);
  }

  /**
   * Returns the std role-link text, or null once _std is cleared. No lookup here resolves it to a
   * security role.
   */
  public String getRoleLink(){
    return (_std == null)?null:_std.getRoleLinkText();
  }

  /**
   * Stored as given; a null value is passed on to std.
   */
  public void setRoleLink(String val){
    if(_std != null) _std.setRoleLinkText(val);
  }


}

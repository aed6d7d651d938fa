/*
 * Wraps a std.SecurityRole element for the SecurityRoleBase type and forwards id, description and
 * role name to the std object in _std, whose text accessors hold the values as plain strings.
 * Validation, equality and hashing also go through _std.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

public class SecurityRole extends com.borland.enterprise.xml.toolkit.base.SecurityRoleBase implements java.io.Serializable{

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityRole _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityRole getstd(){
		return _std;
	}

  public SecurityRole() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityRole();
  }

  /**
   * A null std gets a fresh empty element, so _std starts non-null either way; a given one is
   * shared with the caller.
   */
  public SecurityRole(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityRole std) {
    _std=(std==null)?new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityRole():std;
  }

  /**
   * Equal when both std objects are equal by std.equals; a null argument matches only a null _std.
   */
  public boolean equals(Object other) {
		if (other != null && !(other instanceof SecurityRole)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SecurityRole n_otherstd = (other==null)?null:((SecurityRole)other).getstd();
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

	public java.util.Vector toVect(Object[] arr){
		java.util.Vector v = new java.util.Vector();
		for(int i=0;i<arr.length;i++){ v.addElement(arr[i]); }
		return v;
	}

  /**
   * Returns true when validate(false) yields null or an empty list.
   */
  public boolean isValid(){
    java.util.ArrayList al=(_std==null)?null:_std.validate(false);
    al=(al==null)?new ErrorList():al;
    return (al.isEmpty())?true:false;
  }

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


  /**
   * Stored as the description element's text; with a null _std the call has no effect and
   * getDescription returns null.
   */
  public void setDescription(String value){
    if(_std != null) _std.setDescriptionText(value);
  }

  public void setId(String id){
    if(_std != null) _std.setId(id);
  }

  public String getDescription(){
    return (_std == null)?null:_std.getDescriptionText();
  }

  public String getRoleName(){
    return (_std == null)?null:_std.getRoleNameText();
  }

  public void setRoleName(String val){
    if(_std != null) _std.setRoleNameText(val);
  }

}

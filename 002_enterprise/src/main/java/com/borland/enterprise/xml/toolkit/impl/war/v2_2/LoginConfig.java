/*
 * Wraps a std.LoginConfig element, forwarding the authentication method and realm name as text and
 * the nested form login settings as a FormLoginConfig wrapper. The wrapper for the nested element
 * is built on demand and shares the underlying std object rather than copying it, so edits through
 * either object reach the same element. Equality, hashing and validation all come from the wrapped
 * element.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

/**
 * Wraps a std.LoginConfig: the authentication method, the realm and the form login pages.
 */
public class LoginConfig implements java.io.Serializable{

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LoginConfig _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LoginConfig getstd(){
		return _std;
	}

  public LoginConfig() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LoginConfig();
  }

  public LoginConfig(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LoginConfig std) {
    _std=(std==null)?new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LoginConfig():std;
  }

  /**
   * Two wrappers are equal when their elements are equal. A null or differently typed argument
   * gives false, because _std is non-null after construction.
   */
  public boolean equals(Object other) {
		if (other != null && !(other instanceof LoginConfig)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LoginConfig n_otherstd = (other==null)?null:((LoginConfig)other).getstd();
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

  public void setId(String id){
    if(_std != null) _std.setId(id);
  }

  public String getAuthMethod(){
    return (_std == null)?null:_std.getAuthMethodText();
  }

  public void setAuthMethod(String val){
    if(_std != null) _std.setAuthMethodText(val);
  }

  public String getRealmName(){
    return (_std == null)?null:_std.getRealmNameText();
  }

  public void setRealmName(String val){
    if(_std != null) _std.setRealmNameText(val);
  }

  /**
   * A new wrapper is made on each call, so two calls return distinct objects around the same
   * element. Returns null when the element returns none.
   */
  public FormLoginConfig getFormLoginConfig(){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.FormLoginConfig stdVal = (_std == null)?null:_std.getFormLoginConfig();
    return (stdVal == null)?null:new FormLoginConfig(stdVal);
  }

  /**
   * Stores val's own element, not a copy, so later changes through val alter this login config. A
   * null val passes null on to the element.
   */
  public void setFormLoginConfig(FormLoginConfig val){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.FormLoginConfig stdVal = (val == null)?null:val.getstd();
    if(_std != null) _std.setFormLoginConfig(stdVal);
  }


}

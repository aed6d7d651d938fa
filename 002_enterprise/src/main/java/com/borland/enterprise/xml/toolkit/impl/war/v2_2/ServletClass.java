/*
 * Wraps a std.ServletClass element whose content is a single text value, exposed as getPCDATA and
 * setPCDATA over std's getText and setText, plus an id. Unlike the other wrappers here it extends
 * no toolkit base class, but it keeps the same null-guarded delegation, equality and validation
 * through the std object in _std.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

public class ServletClass implements java.io.Serializable{

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletClass _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletClass getstd(){
		return _std;
	}

  public ServletClass() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletClass();
  }

  /**
   * A null std gives a fresh empty element; otherwise the caller's object is used directly.
   */
  public ServletClass(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletClass std) {
    _std=(std==null)?new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletClass():std;
  }

  /**
   * Equal when std.equals holds for both std objects; a null argument matches only a null _std.
   */
  public boolean equals(Object other) {
		if (other != null && !(other instanceof ServletClass)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletClass n_otherstd = (other==null)?null:((ServletClass)other).getstd();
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

  /**
   * Null only through a null _std or a null text in std.
   */
  public String getPCDATA(){
    return (_std == null)?null:_std.getText();
  }

  public void setPCDATA(String val){
    if(_std != null) _std.setText(val);
  }

}

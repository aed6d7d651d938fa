/*
 * Holds one property as three text values (name, type and value) on a prop.Property element,
 * forwarding each getter and setter to _prop under the PropertyBase API. Unlike the std wrappers,
 * it has no id accessors. Both constructors set _prop, and equals, hashCode and validation come
 * from that element.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

/**
 * Wraps one prop.Property element; name, type and value are kept as text on that element.
 */
public class Property extends com.borland.enterprise.xml.toolkit.base.PropertyBase implements java.io.Serializable{

  /**
   * Kept by reference: the element passed in, or returned by getprop, is the same one this wrapper
   * edits.
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.Property _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.Property getprop(){
		return _prop;
	}

  public Property() {
    _prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.Property();
  }

  public Property(com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.Property prop) {
    _prop=(prop==null)?new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.Property():prop;
  }

  /**
   * Null or non-Property arguments are unequal, since _prop is non-null after either constructor;
   * otherwise the elements decide.
   */
  public boolean equals(Object other) {
		if (other != null && !(other instanceof Property)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.Property n_otherprop = (other==null)?null:((Property)other).getprop();
		boolean val = false;
		if((_prop == null) && (n_otherprop == null)) val = true;
		else if ((_prop != null) && (n_otherprop != null)) {
			val = _prop.equals(n_otherprop);
		} else val = false;
		return val;
	}

  public int hashCode() {
		return _prop == null ? 0 : _prop.hashCode();
  }

	public java.util.Vector toVect(Object[] arr){
		java.util.Vector v = new java.util.Vector();
		for(int i=0;i<arr.length;i++){ v.addElement(arr[i]); }
		return v;
	}

  /**
   * A null error list from validate(false) is treated as empty, so the property is valid when
   * nothing is reported.
   */
  public boolean isValid(){
    java.util.ArrayList al=(_prop==null)?null:_prop.validate(false);
    al=(al==null)?new ErrorList():al;
    return (al.isEmpty())?true:false;
  }

  public java.util.Collection getValidationErrors(){
    return (_prop==null)?new ErrorList():_prop.validate(false);
  }

  public java.util.Collection getValidationErrors(boolean onlyfirst){
    return (_prop==null)?new ErrorList():_prop.validate(onlyfirst);
  }

  public String getXmlTagName() {
    return (_prop == null)?null:_prop.get_TagName();
  }

  public String getPropName(){
    return (_prop == null)?null:_prop.getPropNameText();
  }

  /**
   * Has no effect when _prop is null; otherwise the text is written straight to the element.
   */
  public void setPropName(String val){
    if(_prop != null) _prop.setPropNameText(val);
  }

  public String getPropType(){
    return (_prop == null)?null:_prop.getPropTypeText();
  }

  public void setPropType(String val){
    if(_prop != null) _prop.setPropTypeText(val);
  }

  public String getPropValue(){
    return (_prop == null)?null:_prop.getPropValueText();
  }

  public void setPropValue(String val){
    if(_prop != null) _prop.setPropValueText(val);
  }


}

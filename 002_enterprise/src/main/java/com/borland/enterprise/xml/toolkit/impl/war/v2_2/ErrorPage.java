/*
 * Adapts a std.ErrorPage element to the ErrorPageBase API by forwarding the id, error code,
 * exception type, location, equals, hashCode and validation to the element held in _std. Both
 * constructors leave _std non-null. Whenever _std is null, the getters return null and the setters
 * do nothing.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

/**
 * Wraps a std.ErrorPage: the error code or exception type, and the location shown for it.
 */
public class ErrorPage extends com.borland.enterprise.xml.toolkit.base.ErrorPageBase implements java.io.Serializable{

  /**
   * The wrapped element is kept by reference, not copied, so edits made through getstd() or by the
   * caller that passed it in show up in this wrapper.
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ErrorPage _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ErrorPage getstd(){
		return _std;
	}

  public ErrorPage() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ErrorPage();
  }

  public ErrorPage(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ErrorPage std) {
    _std=(std==null)?new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ErrorPage():std;
  }

  /**
   * A non-ErrorPage argument is unequal. A null argument yields a null n_otherstd, and since _std
   * is set, it falls to the last branch and returns false.
   */
  public boolean equals(Object other) {
		if (other != null && !(other instanceof ErrorPage)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ErrorPage n_otherstd = (other==null)?null:((ErrorPage)other).getstd();
		boolean val = false;
		if((_std == null) && (n_otherstd == null)) val = true;
		else if ((_std != null) && (n_otherstd != null)) {
			val = _std.equals(n_otherstd);
		} else val = false;
		return val;
	}

  /**
   * Agrees with equals because both come from the wrapped element, so wrappers around equal
   * elements hash alike.
   */
  public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
  }

	public java.util.Vector toVect(Object[] arr){
		java.util.Vector v = new java.util.Vector();
		for(int i=0;i<arr.length;i++){ v.addElement(arr[i]); }
		return v;
	}

  /**
   * validate(false) may return null, which is swapped for an empty ErrorList, so a null result
   * counts as valid.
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

  public void setId(String id){
    if(_std != null) _std.setId(id);
  }

  public String getErrorCode(){
    return (_std == null)?null:_std.getErrorCodeText();
  }

  public void setErrorCode(String val){
    if(_std != null) _std.setErrorCodeText(val);
  }

  public String getExceptionType(){
    return (_std == null)?null:_std.getExceptionTypeText();
  }

  public void setExceptionType(String val){
    if(_std != null) _std.setExceptionTypeText(val);
  }

  public String getLocation(){
    return (_std == null)?null:_std.getLocationText();
  }

  public void setLocation(String val){
    if(_std != null) _std.setLocationText(val);
  }


}

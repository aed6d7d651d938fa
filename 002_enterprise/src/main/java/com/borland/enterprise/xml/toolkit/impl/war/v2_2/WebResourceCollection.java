/*
 * Adapts a std.WebResourceCollection to the WRCBase API: a name and a description as text, plus
 * two repeated children, URL patterns and HTTP methods, exposed through UrlPattern and HttpMethod
 * wrappers. Reads wrap each std child in a new wrapper on every call. Writes unwrap the wrappers
 * with getstd() and hand the std objects to _std, so the wrappers and this collection share the
 * same child elements. The list setters replace the whole child array at once, while add and
 * remove change one child and skip null values.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

/**
 * Wraps a std.WebResourceCollection: a named set of URL patterns and HTTP methods.
 */
public class WebResourceCollection extends com.borland.enterprise.xml.toolkit.base.WRCBase implements java.io.Serializable{

  /**
   * Shared by reference with the constructor's caller and with getstd(), never copied.
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceCollection _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceCollection getstd(){
		return _std;
	}

  public WebResourceCollection() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceCollection();
  }

  public WebResourceCollection(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceCollection std) {
    _std=(std==null)?new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceCollection():std;
  }

  /**
   * Null or another type compares unequal; otherwise the two wrapped elements decide.
   */
  public boolean equals(Object other) {
		if (other != null && !(other instanceof WebResourceCollection)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceCollection n_otherstd = (other==null)?null:((WebResourceCollection)other).getstd();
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

  public String getWebResourceName(){
    return (_std == null)?null:_std.getWebResourceNameText();
  }

  public void setWebResourceName(String val){
    if(_std != null) _std.setWebResourceNameText(val);
  }

  public String getDescription(){
    return (_std == null)?null:_std.getDescriptionText();
  }

  public void setDescription(String val){
    if(_std != null) _std.setDescriptionText(val);
  }

  /**
   * Wraps the child at index in a new UrlPattern, or returns null if the element returns none.
   * Out-of-range handling is left to the element.
   */
  public UrlPattern getUrlPatternAt(int index){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.UrlPattern stdVal = (_std == null)?null:_std.getUrlPattern(index);
    return (stdVal == null)?null:new UrlPattern(stdVal);
  }

  /**
   * Returns null, not an empty list, when the element's array is null. Otherwise returns a new
   * list with one fresh wrapper per child, in array order.
   */
  public java.util.Collection getUrlPattern(){
    java.util.ArrayList returnList = new java.util.ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.UrlPattern[] stdValArr = (_std == null)?null:_std.getUrlPattern();
    if(stdValArr == null) return null;
    for(int i=0; i< stdValArr.length; i++){
      returnList.add(new UrlPattern(stdValArr[i]));
    }
    return returnList;
  }

  /**
   * Builds the replacement array from list in iteration order, dropping null entries; for example,
   * [a, null, b] becomes a two-element array holding a's and b's elements. A null list sends an
   * empty array. Each item is cast to UrlPattern, so any other type throws ClassCastException
   * before _std is changed.
   */
  public void setUrlPattern(java.util.Collection list){
    java.util.ArrayList stdValArr = new java.util.ArrayList();
    if (list != null) {
      java.util.Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        UrlPattern value = (UrlPattern)iterator.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.UrlPattern stdVal = (value == null)?null:value.getstd();
        if(stdVal != null) stdValArr.add(stdVal);
      }
    }
    if(_std != null) _std.setUrlPattern((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.UrlPattern[])stdValArr.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.UrlPattern[]{}));
  }

  /**
   * Zero when _std is null; otherwise the element's own count.
   */
  public int getUrlPatternCount(){
    return (_std == null)?0:_std.getUrlPatternCount();
  }

  /**
   * Adds value's own element, so later edits through value show in this collection. Null values
   * are skipped.
   */
  public void addUrlPattern(UrlPattern value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.UrlPattern stdVal = (value == null)?null:value.getstd();
    if((_std != null) && (stdVal != null)) _std.addUrlPattern(stdVal);
  }

  /**
   * Passes value's element to the element's remove, which decides what matches. Null values are
   * skipped.
   */
  public void removeUrlPattern(UrlPattern value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.UrlPattern stdVal = (value == null)?null:value.getstd();
    if((_std != null) && (stdVal != null)) _std.removeUrlPattern(stdVal);
  }

  /**
   * Same steps as getUrlPatternAt, but wraps the child in a new HttpMethod.
   */
  public HttpMethod getHttpMethodAt(int index){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.HttpMethod stdVal = (_std == null)?null:_std.getHttpMethod(index);
    return (stdVal == null)?null:new HttpMethod(stdVal);
  }

  /**
   * Like getUrlPattern: null for a null array, otherwise a list of fresh HttpMethod wrappers in
   * order.
   */
  public java.util.Collection getHttpMethod(){
    java.util.ArrayList returnList = new java.util.ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.HttpMethod[] stdValArr = (_std == null)?null:_std.getHttpMethod();
    if(stdValArr == null) return null;
    for(int i=0; i< stdValArr.length; i++){
      returnList.add(new HttpMethod(stdValArr[i]));
    }
    return returnList;
  }

  /**
   * Same steps as setUrlPattern: null entries are dropped, a null list gives an empty array, and a
   * non-HttpMethod item throws ClassCastException before anything is written.
   */
  public void setHttpMethod(java.util.Collection list){
    java.util.ArrayList stdValArr = new java.util.ArrayList();
    if (list != null) {
      java.util.Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        HttpMethod value = (HttpMethod)iterator.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.HttpMethod stdVal = (value == null)?null:value.getstd();
        if(stdVal != null) stdValArr.add(stdVal);
      }
    }
    if(_std != null) _std.setHttpMethod((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.HttpMethod[])stdValArr.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.HttpMethod[]{}));
  }

  public int getHttpMethodCount(){
    return (_std == null)?0:_std.getHttpMethodCount();
  }

  public void addHttpMethod(HttpMethod value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.HttpMethod stdVal = (value == null)?null:value.getstd();
    if((_std != null) && (stdVal != null)) _std.addHttpMethod(stdVal);
  }

  public void removeHttpMethod(HttpMethod value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.HttpMethod stdVal = (value == null)?null:value.getstd();
    if((_std != null) && (stdVal != null)) _std.removeHttpMethod(stdVal);
  }


}

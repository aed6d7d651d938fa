/*
 * Wraps a std.WelcomeFileList whose repeated children are exposed as WelcomeFile wrappers. Getters
 * create a new wrapper around each child on every call, and setters pass each wrapper's own
 * element to _std, so the list and the wrappers share children rather than copies. setWelcomeFile
 * replaces all children at once, in the collection's iteration order, while addWelcomeFile and
 * removeWelcomeFile change one child. Equality, hashing and validation come from the wrapped
 * element.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

/**
 * Wraps a std.WelcomeFileList: the welcome files in the order they are tried.
 */
public class WelcomeFileList implements java.io.Serializable{

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFileList _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFileList getstd(){
		return _std;
	}

  public WelcomeFileList() {
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFileList();
  }

  public WelcomeFileList(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFileList std) {
    _std=(std==null)?new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFileList():std;
  }

  public boolean equals(Object other) {
		if (other != null && !(other instanceof WelcomeFileList)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFileList n_otherstd = (other==null)?null:((WelcomeFileList)other).getstd();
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
   * Builds a new wrapper on each call around the child at index; returns null when the element
   * gives none.
   */
  public WelcomeFile getWelcomeFileAt(int index){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFile stdVal = (_std == null)?null:_std.getWelcomeFile(index);
    return (stdVal == null)?null:new WelcomeFile(stdVal);
  }

  /**
   * Null when the element's array is null; otherwise a new list with one wrapper per child,
   * keeping their order.
   */
  public java.util.Collection getWelcomeFile(){
    java.util.ArrayList returnList = new java.util.ArrayList();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFile[] stdValArr = (_std == null)?null:_std.getWelcomeFile();
    if(stdValArr == null) return null;
    for(int i=0; i< stdValArr.length; i++){
      returnList.add(new WelcomeFile(stdValArr[i]));
    }
    return returnList;
  }

  /**
   * Drops null entries; for example, [a, null, b] sends a two-element array holding a's and b's
   * elements. A null list sends an empty array. Items are cast to WelcomeFile, so another type
   * throws ClassCastException and nothing is written.
   */
  public void setWelcomeFile(java.util.Collection list){
    java.util.ArrayList stdValArr = new java.util.ArrayList();
    if (list != null) {
      java.util.Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        WelcomeFile value = (WelcomeFile)iterator.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFile stdVal = (value == null)?null:value.getstd();
        if(stdVal != null) stdValArr.add(stdVal);
      }
    }
    if(_std != null) _std.setWelcomeFile((com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFile[])stdValArr.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFile[]{}));
  }

  /**
   * Zero when _std is null; otherwise the element's own count.
   */
  public int getWelcomeFileCount(){
    return (_std == null)?0:_std.getWelcomeFileCount();
  }

  /**
   * Adds value's own element, so later edits through value show here. A null value or a null _std
   * does nothing.
   */
  public void addWelcomeFile(WelcomeFile value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFile stdVal = (value == null)?null:value.getstd();
    if((_std != null) && (stdVal != null)) _std.addWelcomeFile(stdVal);
  }

  /**
   * The element decides which child matches; a null value is skipped.
   */
  public void removeWelcomeFile(WelcomeFile value){
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFile stdVal = (value == null)?null:value.getstd();
    if((_std != null) && (stdVal != null)) _std.removeWelcomeFile(stdVal);
  }


}

/*
 * Wraps a std.SmallIcon object and forwards the id attribute, the element text, the tag name and
 * validation to it. Equality and hashing are also taken from the wrapped object, so two wrappers
 * compare equal exactly when their std objects do. The constructors never store null, and each
 * accessor still falls back to a null result or a no-op if _std is null.
 */
package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import java.io.Serializable;

/**
 *
 * aBean wrapper class for xml element smallicon.
 * Refer to the schema file for details on smallicon specifications.
 * see std/SmallIcon.java for content definition details.
 *
 */
public class SmallIcon implements Serializable {

  /**
   * Held by reference. getstd returns it directly, and a constructor argument is stored as given.
   */
  protected                     com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SmallIcon _std = null;

  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SmallIcon getstd() {
    return _std;
  }

  public SmallIcon() {
    _std = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SmallIcon();
  }

	/**
	 * A null argument becomes a new std.SmallIcon, so a wrapper built this way always has
	 * something to delegate to.
	 */
	public  SmallIcon(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SmallIcon l) {
    _std = (l==null?new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SmallIcon():l);
	}

  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.rar.v1_0.SmallIcon)) return false;
    boolean    ret    = false;
    // The cast is safe here because the instanceof test above has already returned false for any
    // other type.
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SmallIcon cmp = (obj==null?null:((com.borland.enterprise.xml.toolkit.impl.rar.v1_0.SmallIcon)obj).getstd());

    if ((_std==null)&&(cmp==null)) {ret=true;}
    else if ((_std==null)||(cmp==null)) {ret=false;}
    else {ret = _std.equals(cmp);}

    return ret;
  }

  /**
   * Hashes through _std so that wrappers that are equal under equals hash alike. The result is 0
   * when _std is null.
   */
  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  public java.util.Vector toVect(java.lang.Object[] objs) {
	java.util.Vector vect = new java.util.Vector();
	for (int i = 0; i < objs.length; i++)
	vect.addElement(objs[i]);
	return vect;
  }

  public boolean isValid() {
    java.util.ArrayList list = (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(false));
    // Stops a validate that returns null from causing a NullPointerException at isEmpty. A null
    // result is read as valid.
    if (list == null) {list = new com.borland.xml.toolkit.ErrorList();}
    if (list.isEmpty()){return true;}
    else {return false;}
  }

  public java.util.Collection getValidationErrors() {
    return (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(false));
  }

  /**
   * true lets validate stop at the first error. The no-argument overload is this call with false.
   */
  public java.util.Collection getValidationErrors(boolean failFirstError) {
    return (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(failFirstError));
  }

  public java.lang.String getXmlTagName(          ) {return (_std==null?null:_std.get_TagName());}


  //---- attributes

  public java.lang.String getId() {return (_std==null?null:_std.getId());}
  public void setId(java.lang.String str) {if (_std!=null) _std.setId(str);}

  /**
   * gets #PCDATA
   */
  public java.lang.String getPCDATA() {return (_std==null?null:_std.getText());}

  /**
   * sets #PCDATA
   */
  public void setPCDATA(java.lang.String str){if (_std!=null) _std.setText(str);}

}

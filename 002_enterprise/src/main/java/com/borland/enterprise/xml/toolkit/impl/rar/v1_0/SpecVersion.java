/*
 * Wraps a std.SpecVersion object so that its id attribute, text content, tag name and validation
 * are reached through one bean that delegates each call. Equality and hash code come from the
 * wrapped object. The two constructors store either the given std instance or a new one, never
 * null. The accessors still guard against a null _std, returning null or silently skipping a set.
 */
package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import java.io.Serializable;

/**
 *
 * aBean wrapper class for xml element specversion.
 * Refer to the schema file for details on specversion specifications.
 * see std/SpecVersion.java for content definition details.
 *
 */
public class SpecVersion implements Serializable {

  /**
   * Shared with callers: getstd and the one-argument constructor pass this object by reference,
   * with no copy made.
   */
  protected                     com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SpecVersion _std = null;

  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SpecVersion getstd() {
    return _std;
  }

  public SpecVersion() {
    _std = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SpecVersion();
  }

	/**
	 * For example, new SpecVersion(null) behaves like new SpecVersion() and wraps a fresh
	 * std.SpecVersion.
	 */
	public  SpecVersion(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SpecVersion l) {
    _std = (l==null?new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SpecVersion():l);
	}

  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.rar.v1_0.SpecVersion)) return false;
    boolean    ret    = false;
    // If obj is null, cmp is null, and the checks below then hinge on whether _std is null.
    // Otherwise cmp is the other wrapper's std object.
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SpecVersion cmp = (obj==null?null:((com.borland.enterprise.xml.toolkit.impl.rar.v1_0.SpecVersion)obj).getstd());

    if ((_std==null)&&(cmp==null)) {ret=true;}
    else if ((_std==null)||(cmp==null)) {ret=false;}
    else {ret = _std.equals(cmp);}

    return ret;
  }

  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  /**
   * Works only on its argument: each element of objs goes into the Vector in order, and a
   * zero-length array yields an empty Vector.
   */
  public java.util.Vector toVect(java.lang.Object[] objs) {
	java.util.Vector vect = new java.util.Vector();
	for (int i = 0; i < objs.length; i++)
	vect.addElement(objs[i]);
	return vect;
  }

  public boolean isValid() {
    java.util.ArrayList list = (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(false));
    // The fallback list covers a null return from validate, so the emptiness test decides the
    // result alone.
    if (list == null) {list = new com.borland.xml.toolkit.ErrorList();}
    if (list.isEmpty()){return true;}
    else {return false;}
  }

  public java.util.Collection getValidationErrors() {
    return (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(false));
  }

  /**
   * The failFirstError flag is handed straight to validate. If _std is null, validate is skipped
   * and a new ErrorList is returned.
   */
  public java.util.Collection getValidationErrors(boolean failFirstError) {
    return (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(failFirstError));
  }

  public java.lang.String getXmlTagName(          ) {return (_std==null?null:_std.get_TagName());}


  //---- attributes

  public java.lang.String getId() {return (_std==null?null:_std.getId());}
  /**
   * A no-op when _std is null, so a set can be lost without any error.
   */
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

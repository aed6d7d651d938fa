/*
 * Wraps a std.Version object and forwards the id attribute, the text, the tag name and validation
 * to it. equals and hashCode both depend on the wrapped object, so equal wrappers hash alike. The
 * constructors always store a non-null std object. Each accessor still guards against null,
 * returning null or doing nothing.
 */
package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import java.io.Serializable;

/**
 *
 * aBean wrapper class for xml element version.
 * Refer to the schema file for details on version specifications.
 * see std/Version.java for content definition details.
 *
 */
public class Version implements Serializable {

  /**
   * Held and handed out by reference. getstd and the one-argument constructor share this object
   * with the caller.
   */
  protected                     com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Version _std = null;

  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Version getstd() {
    return _std;
  }

  public Version() {
    _std = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Version();
  }

	/**
	 * new Version(null) ends up the same as new Version(): a fresh std.Version is wrapped.
	 */
	public  Version(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Version l) {
    _std = (l==null?new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Version():l);
	}

  public boolean equals(Object obj) {
    boolean    ret    = false;
    // Non-wrapper objects are rejected before the cast on the next line, so the cast cannot fail.
    // A null obj goes on with a null cmp.
    if ((obj!=null)&&!(obj instanceof com.borland.enterprise.xml.toolkit.impl.rar.v1_0.Version)) {return false;}
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Version cmp = (obj==null?null:((com.borland.enterprise.xml.toolkit.impl.rar.v1_0.Version)obj).getstd());

    if ((_std==null)&&(cmp==null)) {ret=true;}
    else if ((_std==null)||(cmp==null)) {ret=false;}
    else {ret = _std.equals(cmp);}

    return ret;
  }

  public int hashCode() {
    // Returns 0 when _std is null, which lines up with equals treating two null std objects as
    // equal.
    return (_std==null?0:_std.hashCode());
  }

  /**
   * Copies objs into a Vector one by one in order and does not consult _std.
   */
  public java.util.Vector toVect(java.lang.Object[] objs) {
	java.util.Vector vect = new java.util.Vector();
	for (int i = 0; i < objs.length; i++)
	vect.addElement(objs[i]);
	return vect;
  }

  public boolean isValid() {
    java.util.ArrayList list = (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(false));
    // A null list from validate is treated like an empty one, so isValid then returns true.
    if (list == null) {list = new com.borland.xml.toolkit.ErrorList();}
    if (list.isEmpty()){return true;}
    else {return false;}
  }

  public java.util.Collection getValidationErrors() {
    return (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(false));
  }

  /**
   * The flag goes to validate unchanged. A null _std skips validation and returns a new ErrorList.
   */
  public java.util.Collection getValidationErrors(boolean failFirstError) {
    return (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(failFirstError));
  }

  public java.lang.String getXmlTagName(          ) {return (_std==null?null:_std.get_TagName());}


  //---- attributes

  public java.lang.String getId() {return (_std==null?null:_std.getId());}
  /**
   * The set reaches the element only when _std is non-null. Otherwise it has no effect.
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

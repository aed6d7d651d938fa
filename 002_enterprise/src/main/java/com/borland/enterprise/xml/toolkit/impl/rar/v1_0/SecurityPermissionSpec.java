/*
 * Wraps a std.SecurityPermissionSpec object and passes each call through to it, so callers handle
 * one bean that forwards the id attribute, the element text, the tag name and validation to the
 * wrapped instance. Both constructors leave _std non-null by putting a fresh std object in place
 * of a null argument. Every method still checks _std for null and then returns null or zero, or
 * does nothing.
 */
package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import java.io.Serializable;

/**
 *
 * aBean wrapper class for xml element securitypermissionspec.
 * Refer to the schema file for details on securitypermissionspec specifications.
 * see std/SecurityPermissionSpec.java for content definition details.
 *
 */
public class SecurityPermissionSpec implements Serializable {

  /**
   * The wrapped element. getstd hands out this same reference, so edits made through it also
   * change what this wrapper reports and how it compares.
   */
  protected                     com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SecurityPermissionSpec _std = null;

  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SecurityPermissionSpec getstd() {
    return _std;
  }

  public SecurityPermissionSpec() {
    _std = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SecurityPermissionSpec();
  }

	/**
	 * The given instance is kept, not copied, so two wrappers built from one std object share its
	 * state.
	 */
	public  SecurityPermissionSpec(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SecurityPermissionSpec l) {
    _std = (l==null?new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SecurityPermissionSpec():l);
	}

  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.rar.v1_0.SecurityPermissionSpec)) return false;
    boolean    ret    = false;
    // A null obj gives a null cmp. So equals(null) is false while _std is set and true only when
    // _std is null. Otherwise the result is the std object's own equals.
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SecurityPermissionSpec cmp = (obj==null?null:((com.borland.enterprise.xml.toolkit.impl.rar.v1_0.SecurityPermissionSpec)obj).getstd());

    if ((_std==null)&&(cmp==null)) {ret=true;}
    else if ((_std==null)||(cmp==null)) {ret=false;}
    else {ret = _std.equals(cmp);}

    return ret;
  }

  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  /**
   * Copies objs into a new Vector in array order and never reads _std. A null array throws
   * NullPointerException at objs.length.
   */
  public java.util.Vector toVect(java.lang.Object[] objs) {
	java.util.Vector vect = new java.util.Vector();
	for (int i = 0; i < objs.length; i++)
	vect.addElement(objs[i]);
	return vect;
  }

  public boolean isValid() {
    // validate(false) asks for all errors, not just the first. A null result is swapped for a new
    // ErrorList on the next line so that isEmpty is never called on null.
    java.util.ArrayList list = (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(false));
    if (list == null) {list = new com.borland.xml.toolkit.ErrorList();}
    if (list.isEmpty()){return true;}
    else {return false;}
  }

  public java.util.Collection getValidationErrors() {
    return (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(false));
  }

  public java.util.Collection getValidationErrors(boolean failFirstError) {
    return (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(failFirstError));
  }

  public java.lang.String getXmlTagName(          ) {return (_std==null?null:_std.get_TagName());}


  //---- attributes

  public java.lang.String getId() {return (_std==null?null:_std.getId());}
  /**
   * When _std is null the id is dropped without notice, which matches getId returning null in that
   * state.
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

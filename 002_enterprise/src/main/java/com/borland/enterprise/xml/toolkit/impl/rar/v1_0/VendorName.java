/*
 * Wraps a std.VendorName object and delegates the id attribute, the text, the tag name and
 * validation to it. Two wrappers are equal when their std objects are, and their hash codes follow
 * the same object. Neither constructor stores null. The accessors fall back to null, or to a
 * skipped set, if _std is null.
 */
package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import java.io.Serializable;

/**
 *
 * aBean wrapper class for xml element vendorname.
 * Refer to the schema file for details on vendorname specifications.
 * see std/VendorName.java for content definition details.
 *
 */
public class VendorName implements Serializable {

  /**
   * Changing this object, directly or through getstd, changes what every wrapper holding it
   * reports.
   */
  protected                     com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.VendorName _std = null;

  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.VendorName getstd() {
    return _std;
  }

  public VendorName() {
    _std = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.VendorName();
  }

	/**
	 * Wraps l without copying it, and uses a new std.VendorName only when l is null.
	 */
	public  VendorName(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.VendorName l) {
    _std = (l==null?new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.VendorName():l);
	}

  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.rar.v1_0.VendorName)) return false;
    boolean    ret    = false;
    // If obj is null, cmp is null, so the result is true only when _std is null as well. Otherwise
    // the wrapped objects' equals decides.
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.VendorName cmp = (obj==null?null:((com.borland.enterprise.xml.toolkit.impl.rar.v1_0.VendorName)obj).getstd());

    if ((_std==null)&&(cmp==null)) {ret=true;}
    else if ((_std==null)||(cmp==null)) {ret=false;}
    else {ret = _std.equals(cmp);}

    return ret;
  }

  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  /**
   * Makes a new Vector whose elements are objs in their original order. An empty array gives an
   * empty Vector.
   */
  public java.util.Vector toVect(java.lang.Object[] objs) {
	java.util.Vector vect = new java.util.Vector();
	for (int i = 0; i < objs.length; i++)
	vect.addElement(objs[i]);
	return vect;
  }

  public boolean isValid() {
    java.util.ArrayList list = (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(false));
    // Guards isEmpty against a null list from validate. A null list counts as having no errors.
    if (list == null) {list = new com.borland.xml.toolkit.ErrorList();}
    if (list.isEmpty()){return true;}
    else {return false;}
  }

  public java.util.Collection getValidationErrors() {
    return (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(false));
  }

  /**
   * true asks validate to stop at the first error. The no-argument getValidationErrors always
   * passes false.
   */
  public java.util.Collection getValidationErrors(boolean failFirstError) {
    return (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(failFirstError));
  }

  public java.lang.String getXmlTagName(          ) {return (_std==null?null:_std.get_TagName());}


  //---- attributes

  public java.lang.String getId() {return (_std==null?null:_std.getId());}
  /**
   * Drops the value when _std is null, which is consistent with getId returning null then.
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

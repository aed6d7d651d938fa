/*
 * Wraps a std.TransactionSupport object and routes the id attribute, the element text, the tag
 * name and validation calls to it. equals and hashCode both defer to the wrapped object, which
 * keeps the two consistent. Both constructors fill _std, and a null argument is replaced by a new
 * std object. Each accessor still checks for null and yields null, zero or no action.
 */
package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import java.io.Serializable;

/**
 *
 * aBean wrapper class for xml element transactionsupport.
 * Refer to the schema file for details on transactionsupport specifications.
 * see std/TransactionSupport.java for content definition details.
 *
 */
public class TransactionSupport implements Serializable {

  /**
   * Any change to this object, whether made here or through the reference from getstd, is seen by
   * every holder of that reference.
   */
  protected                     com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.TransactionSupport _std = null;

  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.TransactionSupport getstd() {
    return _std;
  }

  public TransactionSupport() {
    _std = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.TransactionSupport();
  }

	/**
	 * Stores l itself when it is non-null, so the caller and this wrapper share one std object.
	 */
	public  TransactionSupport(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.TransactionSupport l) {
    _std = (l==null?new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.TransactionSupport():l);
	}

  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.rar.v1_0.TransactionSupport)) return false;
    boolean    ret    = false;
    // Comparison runs on the std objects: both null gives true, exactly one null gives false, and
    // otherwise _std.equals decides.
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.TransactionSupport cmp = (obj==null?null:((com.borland.enterprise.xml.toolkit.impl.rar.v1_0.TransactionSupport)obj).getstd());

    if ((_std==null)&&(cmp==null)) {ret=true;}
    else if ((_std==null)||(cmp==null)) {ret=false;}
    else {ret = _std.equals(cmp);}

    return ret;
  }

  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  /**
   * Independent of the wrapped element. It returns objs as a Vector in the same order, and a null
   * objs fails on the length read.
   */
  public java.util.Vector toVect(java.lang.Object[] objs) {
	java.util.Vector vect = new java.util.Vector();
	for (int i = 0; i < objs.length; i++)
	vect.addElement(objs[i]);
	return vect;
  }

  public boolean isValid() {
    java.util.ArrayList list = (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(false));
    // validate(false) gathers every error. Replacing a null list with a new ErrorList means
    // isValid reports true when validation returns nothing.
    if (list == null) {list = new com.borland.xml.toolkit.ErrorList();}
    if (list.isEmpty()){return true;}
    else {return false;}
  }

  public java.util.Collection getValidationErrors() {
    return (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(false));
  }

  /**
   * Returns validate's list as is. With failFirstError true, validation can stop after the first
   * error.
   */
  public java.util.Collection getValidationErrors(boolean failFirstError) {
    return (_std==null?new com.borland.xml.toolkit.ErrorList():_std.validate(failFirstError));
  }

  public java.lang.String getXmlTagName(          ) {return (_std==null?null:_std.get_TagName());}


  //---- attributes

  public java.lang.String getId() {return (_std==null?null:_std.getId());}
  /**
   * Writes the id to the wrapped element only when it exists. Otherwise the value is discarded.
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

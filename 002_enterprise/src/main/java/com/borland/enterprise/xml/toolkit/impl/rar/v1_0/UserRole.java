/*
 * Wraps a prop.UserRole object and forwards equality, hashing, the tag name and the element text
 * to it. There are no id or validation methods. The constructors never leave _prop null, but each
 * accessor still checks and then returns null or skips the set.
 */
package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import java.io.Serializable;

/**
 *
 * aBean wrapper class for xml element userrole.
 * Refer to the schema file for details on userrole specifications.
 * see prop/UserRole.java for content definition details.
 *
 */
public class UserRole implements Serializable {

  /**
   * Shared by reference with callers of getprop and with the object passed to the constructor, so
   * no copy separates them.
   */
  protected                     com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.UserRole _prop = null;

  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.UserRole getprop() {
    return _prop;
  }

  public UserRole() {
    _prop = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.UserRole();
  }

	/**
	 * A null argument is replaced by a new prop.UserRole, so getprop on the result is non-null.
	 */
	public  UserRole(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.UserRole l) {
    _prop = (l==null?new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.UserRole():l);
	}

  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.rar.v1_0.UserRole)) return false;
    boolean    ret    = false;
    // A non-wrapper obj has already returned false above. A null obj becomes a null cmp, and the
    // null checks below then decide.
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.UserRole cmp = (obj==null?null:((com.borland.enterprise.xml.toolkit.impl.rar.v1_0.UserRole)obj).getprop());

    if ((_prop==null)&&(cmp==null)) {ret=true;}
    else if ((_prop==null)||(cmp==null)) {ret=false;}
    else {ret = _prop.equals(cmp);}

    return ret;
  }

  public int hashCode() {
    return _prop == null ? 0 : _prop.hashCode();
  }

  /**
   * Each array element is appended in index order. The method reads nothing from _prop.
   */
  public java.util.Vector toVect(java.lang.Object[] objs) {
	java.util.Vector vect = new java.util.Vector();
	for (int i = 0; i < objs.length; i++)
	vect.addElement(objs[i]);
	return vect;
  }

  /**
   * The tag name comes from the wrapped prop object, or null if _prop is null.
   */
  public      java.lang.String getXmlTagName(          ) {return (_prop==null?null:_prop.get_TagName());}


  /**
   * gets #PCDATA
   */
  public java.lang.String getPCDATA() {return (_prop==null?null:_prop.getText());}

  /**
   * sets #PCDATA
   */
  public void setPCDATA(java.lang.String str){if (_prop!=null) _prop.setText(str);}

}

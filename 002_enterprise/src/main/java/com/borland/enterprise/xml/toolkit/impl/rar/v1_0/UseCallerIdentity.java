/*
 * Wraps a prop.UseCallerIdentity object and forwards equality, hashing and the tag name to it.
 * There are no id, text or validation methods here. Both constructors store a non-null _prop,
 * creating a new prop object when handed null.
 */
package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import java.io.Serializable;

/**
 *
 * aBean wrapper class for xml element usecalleridentity.
 * Refer to the schema file for details on usecalleridentity specifications.
 * see prop/UseCallerIdentity.java for content definition details.
 *
 */
public class UseCallerIdentity implements Serializable {

  /**
   * Exposed by reference through getprop, so changes made via that getter affect this wrapper's
   * equals and hashCode.
   */
  protected                     com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.UseCallerIdentity _prop = null;

  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.UseCallerIdentity getprop() {
    return _prop;
  }

  public UseCallerIdentity() {
    _prop = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.UseCallerIdentity();
  }

	/**
	 * Keeps the given prop object itself. Only a null argument causes a new one to be created.
	 */
	public  UseCallerIdentity(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.UseCallerIdentity l) {
    _prop = (l==null?new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.UseCallerIdentity():l);
	}

  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.rar.v1_0.UseCallerIdentity)) return false;
    boolean    ret    = false;
    // A null obj leaves cmp null, so equals(null) is true only when _prop is null too.
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.UseCallerIdentity cmp = (obj==null?null:((com.borland.enterprise.xml.toolkit.impl.rar.v1_0.UseCallerIdentity)obj).getprop());

    if ((_prop==null)&&(cmp==null)) {ret=true;}
    else if ((_prop==null)||(cmp==null)) {ret=false;}
    else {ret = _prop.equals(cmp);}

    return ret;
  }

  public int hashCode() {
    return _prop == null ? 0 : _prop.hashCode();
  }

  /**
   * Builds a Vector from objs in order without using _prop. A null array throws at objs.length.
   */
  public java.util.Vector toVect(java.lang.Object[] objs) {
	java.util.Vector vect = new java.util.Vector();
	for (int i = 0; i < objs.length; i++)
	vect.addElement(objs[i]);
	return vect;
  }

  /**
   * Returns null rather than throwing when _prop is null.
   */
  public      java.lang.String getXmlTagName(          ) {return (_prop==null?null:_prop.get_TagName());}

}

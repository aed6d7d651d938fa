package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import java.io.Serializable;
import java.util.Vector;

/**
 * Object interface to an XML element that holds PCDATA text.
 */

public class FactoryDescription implements Serializable
{

  /**
   * Both constructors set this; the accessors still guard against null and then return null or
   * ignore the write.
   */
  protected com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.FactoryDescription _prop = null;


  /** returns the underlying element wrapper. */
  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.FactoryDescription getprop() 
  { 
    // Returns the object held here, so changes made through it affect this wrapper.
    return _prop;
  }

  /** constructor that creates empty wrapper. */
  public FactoryDescription() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.FactoryDescription();
  }

  /** constructor that accepts underlying element wrapper and creates FactoryDescription. */
  public FactoryDescription(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.FactoryDescription prop) {
    this._prop = (prop == null ? new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.FactoryDescription() : prop);
  }

  /** compares if given Object is of same type and contains same data. */
  public boolean equals(Object obj) { 
    if (obj != null && !(obj instanceof FactoryDescription)) return false;
    boolean result = false;
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.FactoryDescription tmpObj = 
      (obj == null ? null : ((FactoryDescription)obj).getprop());
  
    // A null argument is treated like an object whose wrapper is null.
    if (this._prop == null && tmpObj == null) result = true;
    else if (this._prop == null || tmpObj == null) result = false;
    else result = this._prop.equals(tmpObj);
    return result; 
  }

  public int hashCode() {
    return _prop == null ? 0 : _prop.hashCode();
  }

  /** creates vector of Objects, based on Object[] */
  public Vector toVect(Object[] objs) {
    Vector v = new Vector();
    for (int i = 0; i < objs.length; i++) {
      // Uses no instance state; an empty array gives an empty vector.
      v.addElement(objs[i]);    
    }
    return v;
  }


  public String getXmlTagName() 
  {
    return (_prop == null) ? null : _prop.get_TagName();
  }



  public String getPCDATA()
  {
    return (_prop == null) ? null : _prop.getText();
  }
  public void setPCDATA(String str)
  {
    if (_prop != null) _prop.setText(str);
  }

}

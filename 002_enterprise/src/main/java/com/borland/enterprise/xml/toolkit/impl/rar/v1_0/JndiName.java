package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import java.io.Serializable;
import java.util.Vector;

/**
 * Object interface to an XML element that holds PCDATA text.
 */

public class JndiName implements Serializable
{

  /**
   * Non-null after either constructor; accessors still check for null.
   */
  protected com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.JndiName _prop = null;


  /** returns the underlying element wrapper. */
  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.JndiName getprop() 
  { 
    // Hands out the held wrapper itself, so edits through it change this object.
    return _prop;
  }

  /** constructor that creates empty wrapper. */
  public JndiName() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.JndiName();
  }

  /** constructor that accepts underlying element wrapper and creates JndiName. */
  public JndiName(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.JndiName prop) {
    this._prop = (prop == null ? new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.JndiName() : prop);
  }

  /** compares if given Object is of same type and contains same data. */
  public boolean equals(Object obj) { 
    if (obj != null && !(obj instanceof JndiName)) return false;
    boolean result = false;
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.JndiName tmpObj = 
      (obj == null ? null : ((JndiName)obj).getprop());
  
    // A null argument counts as a null wrapper here.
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
      // Keeps array order and null elements; an empty array gives an empty vector.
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
    // No effect when the wrapper is null.
    if (_prop != null) _prop.setText(str);
  }

}

package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import java.io.Serializable;
import java.util.Vector;

/**
 * Object interface to an XML element that holds PCDATA text.
 */

public class FactoryName implements Serializable
{

  protected com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.FactoryName _prop = null;


  /** returns the underlying element wrapper. */
  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.FactoryName getprop() 
  { 
    return _prop;
  }

  /** constructor that creates empty wrapper. */
  public FactoryName() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.FactoryName();
  }

  /** constructor that accepts underlying element wrapper and creates FactoryName. */
  public FactoryName(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.FactoryName prop) {
    // A null argument gets an empty wrapper, so the field starts out non-null.
    this._prop = (prop == null ? new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.FactoryName() : prop);
  }

  /** compares if given Object is of same type and contains same data. */
  public boolean equals(Object obj) { 
    if (obj != null && !(obj instanceof FactoryName)) return false;
    boolean result = false;
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.FactoryName tmpObj = 
      (obj == null ? null : ((FactoryName)obj).getprop());
  
    // Equality rests entirely on the wrapped element's own equals.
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
      // Copies elements in array order, nulls included; a null array throws on its length.
      v.addElement(objs[i]);    
    }
    return v;
  }


  public String getXmlTagName() 
  {
    // Null when there is no wrapper.
    return (_prop == null) ? null : _prop.get_TagName();
  }



  public String getPCDATA()
  {
    return (_prop == null) ? null : _prop.getText();
  }
  public void setPCDATA(String str)
  {
    // Ignored when there is no wrapper; nothing reports the lost text.
    if (_prop != null) _prop.setText(str);
  }

}

package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import java.io.Serializable;
import java.util.Vector;

/**
 * Object interface to an XML element that holds PCDATA text.
 */

public class InitialCapacity implements Serializable
{

  /**
   * Set by both constructors; the null checks below cover a subclass clearing it.
   */
  protected com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.InitialCapacity _prop = null;


  /** returns the underlying element wrapper. */
  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.InitialCapacity getprop() 
  { 
    return _prop;
  }

  /** constructor that creates empty wrapper. */
  public InitialCapacity() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.InitialCapacity();
  }

  /** constructor that accepts underlying element wrapper and creates InitialCapacity. */
  public InitialCapacity(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.InitialCapacity prop) {
    // A null argument is replaced, never stored.
    this._prop = (prop == null ? new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.InitialCapacity() : prop);
  }

  /** compares if given Object is of same type and contains same data. */
  public boolean equals(Object obj) { 
    if (obj != null && !(obj instanceof InitialCapacity)) return false;
    boolean result = false;
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.InitialCapacity tmpObj = 
      (obj == null ? null : ((InitialCapacity)obj).getprop());
  
    // Two null wrappers are equal; one null and one not are unequal.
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
    // The text is returned as a string; no number is parsed from it here.
    return (_prop == null) ? null : _prop.getText();
  }
  public void setPCDATA(String str)
  {
    // Silently skipped when there is no wrapper.
    if (_prop != null) _prop.setText(str);
  }

}

package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import java.io.Serializable;
import java.util.Vector;

/**
 * Object interface to an XML element that holds PCDATA text.
 */

public class LogFileName implements Serializable
{

  /**
   * Set by both constructors; if a subclass clears it, reads return null and writes are ignored.
   */
  protected com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.LogFileName _prop = null;


  /** returns the underlying element wrapper. */
  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.LogFileName getprop() 
  { 
    return _prop;
  }

  /** constructor that creates empty wrapper. */
  public LogFileName() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.LogFileName();
  }

  /** constructor that accepts underlying element wrapper and creates LogFileName. */
  public LogFileName(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.LogFileName prop) {
    // Null gets an empty wrapper instead.
    this._prop = (prop == null ? new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.LogFileName() : prop);
  }

  /** compares if given Object is of same type and contains same data. */
  public boolean equals(Object obj) { 
    if (obj != null && !(obj instanceof LogFileName)) return false;
    boolean result = false;
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.LogFileName tmpObj = 
      (obj == null ? null : ((LogFileName)obj).getprop());
  
    // A null argument compares like an object with no wrapper.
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
      // Order and null entries are kept.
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
    // The name comes back as stored text; no path handling happens here.
    return (_prop == null) ? null : _prop.getText();
  }
  public void setPCDATA(String str)
  {
    if (_prop != null) _prop.setText(str);
  }

}

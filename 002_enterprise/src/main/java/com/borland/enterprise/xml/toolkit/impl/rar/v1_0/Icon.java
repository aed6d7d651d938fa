package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
 * Object interface to an XML element that holds small and large icon text.
 */

public class Icon implements Serializable
{

  /**
   * Non-null after construction; every accessor below tolerates a null anyway, reading null and
   * ignoring writes.
   */
  protected com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Icon _std = null;


  /** returns the underlying element wrapper. */
  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Icon getstd() 
  { 
    return _std;
  }

  /** constructor that creates empty wrapper. */
  public Icon() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Icon();
  }

  /** constructor that accepts underlying element wrapper and creates Icon. */
  public Icon(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Icon std) {
    // Null is swapped for an empty wrapper.
    this._std = (std == null ? new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Icon() : std);
  }

  /** compares if given Object is of same type and contains same data. */
  public boolean equals(Object obj) { 
    if (obj != null && !(obj instanceof Icon)) return false;
    boolean result = false;
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Icon tmpObj = 
      (obj == null ? null : ((Icon)obj).getstd());
  
    // A null argument matches only a null wrapper; otherwise the wrappers' equals decides.
    if (this._std == null && tmpObj == null) result = true;
    else if (this._std == null || tmpObj == null) result = false;
    else result = this._std.equals(tmpObj);
    return result; 
  }

  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  /** creates vector of Objects, based on Object[] */
  public Vector toVect(Object[] objs) {
    Vector v = new Vector();
    for (int i = 0; i < objs.length; i++) {
      // Order is preserved; nulls are added like any element.
      v.addElement(objs[i]);    
    }
    return v;
  }

  /** checks if this object is valid. */
  public boolean isValid() { 
    boolean result = false;    
    Collection col = (_std == null ? new ErrorList() : _std.validate(false));
    // Null from validate means no errors, so isValid returns true.
    if (col == null) col = new ErrorList();
    if (col.isEmpty()) result = true;
    return result;
  }

  /** returns collection of errors, if any */
  public Collection getValidationErrors() { 
    return (_std == null ? new ErrorList() : _std.validate(false));
  }

  /** returns collection of errors, if any; the flag is passed on to validate */
  public Collection getValidationErrors(boolean full) {  
    // Whatever validate returns is handed back, null included; only a missing wrapper yields a
    // fresh empty list.
    return (_std == null ? new ErrorList() : _std.validate(full));
  }

  public String getXmlTagName() 
  {
    return (_std == null) ? null : _std.get_TagName();
  }


  public String getId() 
  {
    return (_std  == null) ? null : _std.getId();
  }
  public void setId(String str) 
  { 
    if (_std != null) _std.setId(str);
  }


  /**
   * Small and large icon texts are read and written through separate accessors.
   */
  public String getSmallIcon() 
  {
    return (_std == null) ? null : _std.getSmallIconText();
  }
  public void setSmallIcon(String str) 
  { 
    if (_std != null) _std.setSmallIconText(str);
  }


  public String getLargeIcon() 
  {
    return (_std == null) ? null : _std.getLargeIconText();
  }
  public void setLargeIcon(String str) 
  { 
    if (_std != null) _std.setLargeIconText(str);
  }

}

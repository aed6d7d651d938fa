package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
 * Object interface to an XML element that holds PCDATA text.
 */

public class LicenseRequired implements Serializable
{

  /**
   * Both constructors set this to a non-null wrapper; the accessors' null checks guard later
   * changes by a subclass.
   */
  protected com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.LicenseRequired _std = null;


  /** returns the underlying element wrapper. */
  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.LicenseRequired getstd() 
  { 
    return _std;
  }

  /** constructor that creates empty wrapper. */
  public LicenseRequired() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.LicenseRequired();
  }

  /** constructor that accepts underlying element wrapper and creates LicenseRequired. */
  public LicenseRequired(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.LicenseRequired std) {
    // A null argument is not stored; an empty wrapper takes its place.
    this._std = (std == null ? new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.LicenseRequired() : std);
  }

  /** compares if given Object is of same type and contains same data. */
  public boolean equals(Object obj) { 
    if (obj != null && !(obj instanceof LicenseRequired)) return false;
    boolean result = false;
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.LicenseRequired tmpObj = 
      (obj == null ? null : ((LicenseRequired)obj).getstd());
  
    // Two null wrappers are equal, one null wrapper is not, and otherwise equality is the
    // wrappers'.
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
      v.addElement(objs[i]);    
    }
    return v;
  }

  /** checks if this object is valid. */
  public boolean isValid() { 
    boolean result = false;    
    Collection col = (_std == null ? new ErrorList() : _std.validate(false));
    // Null from validate is treated like an empty error list, so the result is true.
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


  public String getPCDATA()
  {
    // The text comes back as a string; nothing here converts it to a boolean.
    return (_std == null) ? null : _std.getText();
  }
  public void setPCDATA(String str)
  {
    if (_std != null) _std.setText(str);
  }

}

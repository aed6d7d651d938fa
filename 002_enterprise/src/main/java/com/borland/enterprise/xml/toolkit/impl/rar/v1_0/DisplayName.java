package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
 * Object interface to an XML element that holds PCDATA text.
 */

public class DisplayName implements Serializable
{

  /**
   * Both constructors leave this non-null; the null checks in the accessors only matter if a
   * subclass clears it.
   */
  protected com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.DisplayName _std = null;


  /** returns the underlying element wrapper. */
  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.DisplayName getstd() 
  { 
    // Returns the live wrapper, not a copy.
    return _std;
  }

  /** constructor that creates empty wrapper. */
  public DisplayName() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.DisplayName();
  }

  /** constructor that accepts underlying element wrapper and creates DisplayName. */
  public DisplayName(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.DisplayName std) {
    // A null argument is replaced with an empty wrapper, so a new object always has one.
    this._std = (std == null ? new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.DisplayName() : std);
  }

  /** compares if given Object is of same type and contains same data. */
  public boolean equals(Object obj) { 
    if (obj != null && !(obj instanceof DisplayName)) return false;
    boolean result = false;
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.DisplayName tmpObj = 
      (obj == null ? null : ((DisplayName)obj).getstd());
  
    // A null argument compares as a null wrapper, so it equals this object only when this wrapper
    // is null too.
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
    // A null error list from validate counts as no errors, so the object is reported valid.
    if (col == null) col = new ErrorList();
    if (col.isEmpty()) result = true;
    return result;
  }

  /** returns collection of errors, if any */
  public Collection getValidationErrors() { 
    // Passes validate's result through unchanged; unlike isValid, a null result is not replaced
    // here.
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
    // With no wrapper the id is dropped silently.
    if (_std != null) _std.setId(str);
  }


  public String getPCDATA()
  {
    return (_std == null) ? null : _std.getText();
  }
  public void setPCDATA(String str)
  {
    if (_std != null) _std.setText(str);
  }

}

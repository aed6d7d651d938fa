package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
 * Object interface to an XML element that holds PCDATA text.
 */

public class EisType implements Serializable
{

  /**
   * Non-null after either constructor; the null guards in the accessors only matter if a subclass
   * clears it.
   */
  protected com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.EisType _std = null;


  /** returns the underlying element wrapper. */
  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.EisType getstd() 
  { 
    return _std;
  }

  /** constructor that creates empty wrapper. */
  public EisType() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.EisType();
  }

  /** constructor that accepts underlying element wrapper and creates EisType. */
  public EisType(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.EisType std) {
    // Null is replaced by an empty wrapper instead of being stored.
    this._std = (std == null ? new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.EisType() : std);
  }

  /** compares if given Object is of same type and contains same data. */
  public boolean equals(Object obj) { 
    if (obj != null && !(obj instanceof EisType)) return false;
    boolean result = false;
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.EisType tmpObj = 
      (obj == null ? null : ((EisType)obj).getstd());
  
    // Two objects are equal when both wrappers are null or the wrappers themselves compare equal.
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
    // Element order and null entries are kept; an empty array yields an empty vector.
    for (int i = 0; i < objs.length; i++) {
      v.addElement(objs[i]);    
    }
    return v;
  }

  /** checks if this object is valid. */
  public boolean isValid() { 
    boolean result = false;    
    Collection col = (_std == null ? new ErrorList() : _std.validate(false));
    // Treats a null result from validate the same as an empty error list, so the object counts as
    // valid.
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
    return (_std == null) ? null : _std.getText();
  }
  public void setPCDATA(String str)
  {
    if (_std != null) _std.setText(str);
  }

}

package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
 * Object interface to an XML element that holds description and license-required text.
 */

public class License implements Serializable
{

  /**
   * Non-null once constructed; the guards in each accessor only matter if a subclass clears it.
   */
  protected com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.License _std = null;


  /** returns the underlying element wrapper. */
  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.License getstd() 
  { 
    return _std;
  }

  /** constructor that creates empty wrapper. */
  public License() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.License();
  }

  /** constructor that accepts underlying element wrapper and creates License. */
  public License(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.License std) {
    // Null is replaced by an empty wrapper.
    this._std = (std == null ? new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.License() : std);
  }

  /** compares if given Object is of same type and contains same data. */
  public boolean equals(Object obj) { 
    if (obj != null && !(obj instanceof License)) return false;
    boolean result = false;
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.License tmpObj = 
      (obj == null ? null : ((License)obj).getstd());
  
    // A null argument matches only a null wrapper; otherwise the wrappers' own equals decides.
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
    // A null result from validate counts as no errors, so the license is reported valid.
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
    // The result of validate is returned unchanged, null included.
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
  /**
   * Description and license-required text are separate values with their own setters; both are
   * ignored without a wrapper.
   */
  public void setDescription(String str) 
  { 
    if (_std != null) _std.setDescriptionText(str);
  }

  public void setId(String str) 
  { 
    if (_std != null) _std.setId(str);
  }


  public String getDescription() 
  {
    return (_std == null) ? null : _std.getDescriptionText();
  }


  public String getLicenseRequired() 
  {
    // Returned as text; not converted to a boolean here.
    return (_std == null) ? null : _std.getLicenseRequiredText();
  }
  public void setLicenseRequired(String str) 
  { 
    if (_std != null) _std.setLicenseRequiredText(str);
  }

}

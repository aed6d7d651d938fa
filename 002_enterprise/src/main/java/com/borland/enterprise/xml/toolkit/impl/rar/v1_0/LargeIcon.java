package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
 * Object interface to an XML element that holds PCDATA text.
 */

public class LargeIcon implements Serializable
{

  protected com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.LargeIcon _std = null;


  /** returns the underlying element wrapper. */
  public com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.LargeIcon getstd() 
  { 
    return _std;
  }

  /** constructor that creates empty wrapper. */
  public LargeIcon() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.LargeIcon();
  }

  /** constructor that accepts underlying element wrapper and creates LargeIcon. */
  public LargeIcon(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.LargeIcon std) {
    // A null argument is replaced by an empty wrapper, so construction never leaves the field
    // null.
    this._std = (std == null ? new com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.LargeIcon() : std);
  }

  /** compares if given Object is of same type and contains same data. */
  public boolean equals(Object obj) { 
    if (obj != null && !(obj instanceof LargeIcon)) return false;
    boolean result = false;
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.LargeIcon tmpObj = 
      (obj == null ? null : ((LargeIcon)obj).getstd());
  
    // Equal when both wrappers are null or the wrappers' equals says so; a null argument behaves
    // as a null wrapper.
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
    // A null error list is treated as empty, which makes the object count as valid.
    if (col == null) col = new ErrorList();
    if (col.isEmpty()) result = true;
    return result;
  }

  /** returns collection of errors, if any */
  public Collection getValidationErrors() { 
    // Unlike isValid, this does not turn a null result from validate into an empty list.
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
    // Dropped silently when there is no wrapper.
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

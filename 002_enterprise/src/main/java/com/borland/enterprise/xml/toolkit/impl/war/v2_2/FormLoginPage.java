package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Object model higher level interface for FormLoginPage.
 */
public class FormLoginPage implements Serializable
{

/**
 * Model of the standard layer.
 */
protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.FormLoginPage _std = null;

/**
 * Get the standard layer object that wraps this
 */
 public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.FormLoginPage getstd()
 {
    // The wrapped object itself is returned, so edits made through it show up in this wrapper.
    return _std;
 }

/**
 * Default constructor
 */
public FormLoginPage()
{
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.FormLoginPage();
}

/**
 * Standard constructor
 */
public FormLoginPage(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.FormLoginPage inst)
{
    // A null argument falls back to a fresh standard object, so neither constructor leaves _std
    // null.
    if (inst != null)
        _std = inst;
    else
        //create own standard
        _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.FormLoginPage();
}

/**
 * Equals method meaningful for object model classes.
 * Used to compare entities.
 */
public boolean equals(Object o)
{
    if (o != null && !(o instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_2.FormLoginPage)) return false;
    // A non-null argument that is not a FormLoginPage gives false. A null argument gives false
    // while _std is set.
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.FormLoginPage other = null;
    if (o != null)
        other = ((com.borland.enterprise.xml.toolkit.impl.war.v2_2.FormLoginPage)o).getstd();
    if (_std == null && other == null)
        return true;
    if (_std == null || other == null)
        return false;
    return (_std.equals(other));
}

public int hashCode()
{
    return _std == null ? 0 : _std.hashCode();
}

/**
 * Support method to convert an array to a vector.
 */
public java.util.Vector toVect(Object[] objArray)
{
  Vector v = new Vector();
  // Elements are copied in order and null entries are kept. An empty array gives an empty Vector,
  // and a null array throws NullPointerException.
  for(int i = 0; i < objArray.length; i++)
    v.addElement(objArray[i]);
  return v;
}

/**
 * Calls inner doc's validate method. Returns whether the docuemnt is valid or not.
 *
 */
public boolean isValid()
{
  ArrayList list = null;
  // With no standard object the error list stays empty, so the result is true.
  if ( _std == null )
    list = new ErrorList();   // Nothing can't be valid
  else
    list = _std.validate(false);
  // A null result from validate counts as no errors.
  if ( list == null )
    list = new ErrorList();
  if (list.isEmpty())
    return true;
  return false;
}

/**
 * This is the same as getValidationErrors(false). Unlike isValid(), a null from validate is
 * returned unchanged.
 */
public Collection getValidationErrors()
{
  if ( _std == null )
    return new ErrorList();   // Nothing can't be valid
  else
    return _std.validate(false);
}

public Collection getValidationErrors(boolean useErrorIds)
{
  if ( _std == null )
    return new ErrorList();   // Nothing can't be valid
  else
    return _std.validate(useErrorIds);
}
    

/**
 * Returns the xml tag identifying this object
 */

public String getXmlTagName()
{
    if (_std == null)
    return null;
    else
    return _std.get_TagName();
    
}

public String getId()
{
    if (_std == null)
        return null;
    else
        return _std.getId();
    
}

public void setId(String id)
{
    if (_std != null)
        _std.setId(id);
}
    
/**
 * The login-page element contains the context-relative path of the resource to be used as the login page, 
 * using the syntax described in the Servlet Specification. If the login-page element is not specified, 
 * the container must generate a default login page.
 */

public String getPCDATA()
{
    if (_std == null)
    return null;
    else
    return _std.getText();
    
}

/**
 * The login-page element contains the context-relative path of the resource to be used as the login page, 
 * using the syntax described in the Servlet Specification. If the login-page element is not specified, 
 * the container must generate a default login page.
 */
public void setPCDATA(String obj)
{
    if (_std != null)
        _std.setText(obj);
}
    
    
}

package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Object model higher level interface for HttpMethod.
 */
public class HttpMethod implements Serializable
{

/**
 * Model of the standard layer.
 */
protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.HttpMethod _std = null;

/**
 * Get the standard layer object that wraps this
 */
 public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.HttpMethod getstd()
 {
    // Returns the shared standard object, so edits to it act on this wrapper.
    return _std;
 }

/**
 * Default constructor
 */
public HttpMethod()
{
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.HttpMethod();
}

/**
 * Standard constructor
 */
public HttpMethod(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.HttpMethod inst)
{
    // Passing null makes a new standard object, so _std is set after either constructor.
    if (inst != null)
        _std = inst;
    else
        //create own standard
        _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.HttpMethod();
}

/**
 * Equals method meaningful for object model classes.
 * Used to compare entities.
 */
public boolean equals(Object o)
{
    if (o != null && !(o instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_2.HttpMethod)) return false;
    // A non-null argument that is not a HttpMethod gives false.
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.HttpMethod other = null;
    if (o != null)
        other = ((com.borland.enterprise.xml.toolkit.impl.war.v2_2.HttpMethod)o).getstd();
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
  // Order and null entries are preserved. An empty array gives an empty Vector.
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
  // No standard object means an empty error list, so this returns true.
  if ( _std == null )
    list = new ErrorList();   // Nothing can't be valid
  else
    list = _std.validate(false);
  // A null list from validate is handled like an empty one.
  if ( list == null )
    list = new ErrorList();
  if (list.isEmpty())
    return true;
  return false;
}

public Collection getValidationErrors()
{
  if ( _std == null )
    return new ErrorList();   // Nothing can't be valid
  else
    return _std.validate(false);
}

/**
 * useErrorIds is passed straight to validate. The result can be null when validate returns null.
 */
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
 * The http-method contains an HTTP method (GET, POST,...).
 */

public String getPCDATA()
{
    if (_std == null)
    return null;
    else
    return _std.getText();
    
}

/**
 * The http-method contains an HTTP method (GET, POST,...).
 */
public void setPCDATA(String obj)
{
    // The method text is stored as given, with no check against GET, POST and so on.
    if (_std != null)
        _std.setText(obj);
}
    
    
}

package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Object model higher level interface for Home.
 */
public class Home implements Serializable
{

/**
 * Model of the standard layer.
 */
protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Home _std = null;

/**
 * Get the standard layer object that wraps this
 */
 public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Home getstd()
 {
    // The caller gets the live wrapped object, not a copy.
    return _std;
 }

/**
 * Default constructor
 */
public Home()
{
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Home();
}

/**
 * Standard constructor
 */
public Home(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Home inst)
{
    // A missing instance is replaced by a new empty one, so every constructor leaves _std set.
    if (inst != null)
        _std = inst;
    else
        //create own standard
        _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Home();
}

/**
 * Equals method meaningful for object model classes.
 * Used to compare entities.
 */
public boolean equals(Object o)
{
    if (o != null && !(o instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_2.Home)) return false;
    // A non-null o that is not a Home gives false. With o null the result is false as long as _std
    // is set.
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Home other = null;
    if (o != null)
        other = ((com.borland.enterprise.xml.toolkit.impl.war.v2_2.Home)o).getstd();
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
  // The Vector keeps the array order and any null elements. A zero-length array yields an empty
  // Vector.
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
  // A missing standard object reports no errors, which makes this return true.
  if ( _std == null )
    list = new ErrorList();   // Nothing can't be valid
  else
    list = _std.validate(false);
  // validate may return null, and that is read as valid.
  if ( list == null )
    list = new ErrorList();
  if (list.isEmpty())
    return true;
  return false;
}

/**
 * This delegates with error ids off. A null from validate passes through, whereas isValid() treats
 * it as empty.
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

/**
 * When _std is null the id is silently dropped.
 */
public void setId(String id)
{
    if (_std != null)
        _std.setId(id);
}
    
/**
 * The home element contains fully-qualified name of the web application's EJB component home interface.
 */

public String getPCDATA()
{
    if (_std == null)
    return null;
    else
    return _std.getText();
    
}

/**
 * The home element contains fully-qualified name of the web application's EJB component home interface.
 */
public void setPCDATA(String obj)
{
    if (_std != null)
        _std.setText(obj);
}
    
    
}

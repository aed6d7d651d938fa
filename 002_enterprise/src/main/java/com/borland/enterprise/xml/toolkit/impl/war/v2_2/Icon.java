package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Object model higher level interface for Icon.
 */
public class Icon implements Serializable
{

/**
 * Model of the standard layer.
 */
protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Icon _std = null;

/**
 * Get the standard layer object that wraps this
 */
 public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Icon getstd()
 {
    // The same object is returned, not a copy, so changes through it reach this wrapper.
    return _std;
 }

/**
 * Default constructor
 */
public Icon()
{
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Icon();
}

/**
 * Standard constructor
 */
public Icon(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Icon inst)
{
    // A null instance is replaced with a new standard object, so _std is never left null here.
    if (inst != null)
        _std = inst;
    else
        //create own standard
        _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Icon();
}

/**
 * Equals method meaningful for object model classes.
 * Used to compare entities.
 */
public boolean equals(Object o)
{
    if (o != null && !(o instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_2.Icon)) return false;
    // A non-null argument that is not an Icon gives false. A null argument compares unequal while
    // _std is set.
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Icon other = null;
    if (o != null)
        other = ((com.borland.enterprise.xml.toolkit.impl.war.v2_2.Icon)o).getstd();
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
  // Copies in array order, keeps nulls, and gives an empty Vector for an empty array.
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
  // Without a standard object nothing is reported, so this returns true.
  if ( _std == null )
    list = new ErrorList();   // Nothing can't be valid
  else
    list = _std.validate(false);
  // A null from validate is taken to mean no errors.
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
 * Unlike isValid(), a null from validate reaches the caller as null.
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
 * The small-image element contains the name and/or location of the web application deployment descriptor's small image. 
 */

public String getSmallIcon()
{
    // The small and large icon texts are kept apart, so setting one leaves the other unchanged.
    if (_std == null)
    return null;
    else
    return _std.getSmallIconText();
    
}

/**
 * The small-image element contains the name and/or location of the web application deployment descriptor's small image. 
 */
public void setSmallIcon(String obj)
{
    // The text is ignored when _std is null.
    if (_std != null)
        _std.setSmallIconText(obj);
}
    
    
/**
 * The large-image element contains the name and/or location of the web application deployment descriptor's large image. 
 */

public String getLargeIcon()
{
    if (_std == null)
    return null;
    else
    return _std.getLargeIconText();
    
}

/**
 * The large-image element contains the name and/or location of the web application deployment descriptor's large image. 
 */
public void setLargeIcon(String obj)
{
    if (_std != null)
        _std.setLargeIconText(obj);
}
    
    
}

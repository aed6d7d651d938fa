package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Object model higher level interface for LargeIcon.
 */
public class LargeIcon implements Serializable
{

/**
 * Model of the standard layer.
 */
protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LargeIcon _std = null;

/**
 * Get the standard layer object that wraps this
 */
 public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LargeIcon getstd()
 {
    // The shared standard object is returned, not a copy.
    return _std;
 }

/**
 * Default constructor
 */
public LargeIcon()
{
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LargeIcon();
}

/**
 * Standard constructor
 */
public LargeIcon(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LargeIcon inst)
{
    // Passing null creates a new standard object, so _std is never left null by a constructor.
    if (inst != null)
        _std = inst;
    else
        //create own standard
        _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LargeIcon();
}

/**
 * Equals method meaningful for object model classes.
 * Used to compare entities.
 */
public boolean equals(Object o)
{
    if (o != null && !(o instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_2.LargeIcon)) return false;
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LargeIcon other = null;
    // A non-null argument that is not a LargeIcon gives false. With null the result is false while
    // _std is set.
    if (o != null)
        other = ((com.borland.enterprise.xml.toolkit.impl.war.v2_2.LargeIcon)o).getstd();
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
  // Array order and nulls are preserved. An empty array yields an empty Vector.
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
  // With no standard object no errors are listed, so this returns true.
  if ( _std == null )
    list = new ErrorList();   // Nothing can't be valid
  else
    list = _std.validate(false);
  // A null from validate is read as valid.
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
 * Passes useErrorIds through. A null from validate reaches the caller unchanged.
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
 * The large-icon element contains the name of a file containing a large (32x32) icon image. The file name is a relative path within the J2EE application.
 * The image must be either in the JPEG or GIF format, and the file name must end with the suffix ".jpg" or ".gif" respectively.
 */

public String getPCDATA()
{
    if (_std == null)
    return null;
    else
    return _std.getText();
    
}

/**
 * The large-icon element contains the name of a file containing a large (32x32) icon image. The file name is a relative path within the J2EE application.
 * The image must be either in the JPEG or GIF format, and the file name must end with the suffix ".jpg" or ".gif" respectively.
 */
public void setPCDATA(String obj)
{
    // The name is stored as given; the 32x32 size and the .jpg or .gif suffix are not checked
    // here.
    if (_std != null)
        _std.setText(obj);
}
    
    
}

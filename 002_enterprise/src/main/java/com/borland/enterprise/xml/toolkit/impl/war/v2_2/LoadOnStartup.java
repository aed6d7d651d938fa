package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Object model higher level interface for LoadOnStartup.
 */
public class LoadOnStartup implements Serializable
{

/**
 * Model of the standard layer.
 */
protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LoadOnStartup _std = null;

/**
 * Get the standard layer object that wraps this
 */
 public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LoadOnStartup getstd()
 {
    // Returns the live standard object, so changes through it act on this element.
    return _std;
 }

/**
 * Default constructor
 */
public LoadOnStartup()
{
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LoadOnStartup();
}

/**
 * Standard constructor
 */
public LoadOnStartup(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LoadOnStartup inst)
{
    // A null instance is replaced with a fresh standard object, so _std is set after either
    // constructor.
    if (inst != null)
        _std = inst;
    else
        //create own standard
        _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LoadOnStartup();
}

/**
 * Equals method meaningful for object model classes.
 * Used to compare entities.
 */
public boolean equals(Object o)
{
    if (o != null && !(o instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_2.LoadOnStartup)) return false;
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LoadOnStartup other = null;
    // A non-null argument that is not a LoadOnStartup gives false.
    if (o != null)
        other = ((com.borland.enterprise.xml.toolkit.impl.war.v2_2.LoadOnStartup)o).getstd();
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
  // Array order and null elements are kept. An empty array gives an empty Vector.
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
  // A missing standard object reports no errors, so this returns true.
  if ( _std == null )
    list = new ErrorList();   // Nothing can't be valid
  else
    list = _std.validate(false);
  // A null from validate counts as no errors.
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
 * A null from validate is returned as null, not as an empty list.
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
 * The load-on-startup element indicates that this servlet should be loaded (instantiated and have its init() called) on the startup of the web 
 * application. The optional contents of these element must be an integer indicating the order in which the servlet should be loaded. If the 
 * value is a negative integer, or the element is not present, the container is free to load the servlet whenever it chooses. If the 
 * value is a positive integer or 0, the container must load and initialize the servlet as the application is deployed. The container must 
 * guarantee that servlets marked with lower integers are loaded before servlets marked with higher integers. The container may choose 
 * the order of loading of servlets with the same load-on-start-up value.
 */

public String getPCDATA()
{
    // The value comes back as text; callers parse it themselves. For example, "0" and "5" load at
    // deployment in that order, while "-1" leaves the timing to the container.
    if (_std == null)
    return null;
    else
    return _std.getText();
    
}

/**
 * The load-on-startup element indicates that this servlet should be loaded (instantiated and have its init() called) on the startup of the web 
 * application. The optional contents of these element must be an integer indicating the order in which the servlet should be loaded. If the 
 * value is a negative integer, or the element is not present, the container is free to load the servlet whenever it chooses. If the 
 * value is a positive integer or 0, the container must load and initialize the servlet as the application is deployed. The container must 
 * guarantee that servlets marked with lower integers are loaded before servlets marked with higher integers. The container may choose 
 * the order of loading of servlets with the same load-on-start-up value.
 */
public void setPCDATA(String obj)
{
    // The text is stored as given and is not checked to be an integer here. A non-numeric value
    // such as "soon" is kept unchanged. Nothing is stored when _std is null.
    if (_std != null)
        _std.setText(obj);
}
    
    
}

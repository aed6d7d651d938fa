package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Object model higher level interface for JspFile.
 */
public class JspFile implements Serializable
{

/**
 * Model of the standard layer.
 */
protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.JspFile _std = null;

/**
 * Get the standard layer object that wraps this
 */
 public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.JspFile getstd()
 {
    // Returns the live wrapped object, so edits through it show up here.
    return _std;
 }

/**
 * Default constructor
 */
public JspFile()
{
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.JspFile();
}

/**
 * Standard constructor
 */
public JspFile(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.JspFile inst)
{
    // A null instance is swapped for a new standard object, so _std is set after construction.
    if (inst != null)
        _std = inst;
    else
        //create own standard
        _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.JspFile();
}

/**
 * Equals method meaningful for object model classes.
 * Used to compare entities.
 */
public boolean equals(Object o)
{
    if (o != null && !(o instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_2.JspFile)) return false;
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.JspFile other = null;
    // A non-null argument that is not a JspFile gives false.
    if (o != null)
        other = ((com.borland.enterprise.xml.toolkit.impl.war.v2_2.JspFile)o).getstd();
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
  // Array order and null entries carry over into the Vector.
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
  // A missing standard object reports no errors, so the result is true.
  if ( _std == null )
    list = new ErrorList();   // Nothing can't be valid
  else
    list = _std.validate(false);
  // A null from validate is handled as an empty error list.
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
 * A null from validate is returned as null, unlike in isValid().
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
 * The jsp-file element contains the full path to a JSP file within the web application beginning with a `/'.
 */

public String getPCDATA()
{
    if (_std == null)
    return null;
    else
    return _std.getText();
    
}

/**
 * The jsp-file element contains the full path to a JSP file within the web application beginning with a `/'.
 */
public void setPCDATA(String obj)
{
    // The path is stored as given; the leading '/' is not checked here.
    if (_std != null)
        _std.setText(obj);
}
    
    
}

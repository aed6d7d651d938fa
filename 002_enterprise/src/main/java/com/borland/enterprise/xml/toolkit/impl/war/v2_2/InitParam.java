package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.enterprise.xml.toolkit.base.ContextParamBase;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Object model higher level interface for InitParam.
 */
public class InitParam extends ContextParamBase implements Serializable
{

/**
 * Model of the standard layer.
 */
protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.InitParam _std = null;

/**
 * Get the standard layer object that wraps this
 */
 public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.InitParam getstd()
 {
    // The live standard object is returned, so edits through it change this parameter.
    return _std;
 }

/**
 * Default constructor
 */
public InitParam()
{
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.InitParam();
}

/**
 * Standard constructor
 */
public InitParam(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.InitParam inst)
{
    // If inst is null, a new standard object is made instead, so _std is set after construction.
    if (inst != null)
        _std = inst;
    else
        //create own standard
        _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.InitParam();
}

/**
 * Equals method meaningful for object model classes.
 * Used to compare entities.
 */
public boolean equals(Object o)
{
    if (o != null && !(o instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_2.InitParam)) return false;
    // A non-null argument that is not an InitParam gives false. A null argument compares unequal
    // while _std is set.
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.InitParam other = null;
    if (o != null)
        other = ((com.borland.enterprise.xml.toolkit.impl.war.v2_2.InitParam)o).getstd();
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
  // Array order and null elements carry over. An empty array gives an empty Vector.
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
  // No standard object yields no errors and so a true result.
  if ( _std == null )
    list = new ErrorList();   // Nothing can't be valid
  else
    list = _std.validate(false);
  // validate may return null, which counts as valid.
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
 * Here a null from validate is passed back as null, not turned into an empty list.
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

/**
 * The description element is used by the GUI tools to display an optional description of an init-param in the GUI. It is only for use in the GUI tools and is optional.
 */
public void setDescription(String obj)
{
    // The description is dropped silently if _std is null.
    if (_std != null)
        _std.setDescriptionText(obj);
}
    
    
public void setId(String id)
{
    if (_std != null)
        _std.setId(id);
}

/**
 * The description element is used by the GUI tools to display an optional description of an init-param in the GUI. It is only for use in the GUI tools and is optional.
 */

public String getDescription()
{
    if (_std == null)
    return null;
    else
    return _std.getDescriptionText();
    
}

/**
 * The param-name element contains the name of the initialization parameter. The name MUST BE unique within the web application.
 */

public String getParamName()
{
    // Returns null both when _std is null and when no name text is set.
    if (_std == null)
    return null;
    else
    return _std.getParamNameText();
    
}

/**
 * The param-name element contains the name of the initialization parameter. The name MUST BE unique within the web application.
 */
public void setParamName(String obj)
{
    // Uniqueness of the name within the application is not checked here.
    if (_std != null)
        _std.setParamNameText(obj);
}
    
    
/**
 * The param-value element contains the value of the initialization parameter.
 */

public String getParamValue()
{
    if (_std == null)
    return null;
    else
    return _std.getParamValueText();
    
}

/**
 * The param-value element contains the value of the initialization parameter.
 */
public void setParamValue(String obj)
{
    // Like the other setters, this does nothing when _std is null.
    if (_std != null)
        _std.setParamValueText(obj);
}
    
    
}

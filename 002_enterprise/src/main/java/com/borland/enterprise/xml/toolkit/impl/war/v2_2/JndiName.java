package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import java.io.Serializable;
import java.util.Vector;

/**
 * Object model higher level interface for JndiName.
 */
public class JndiName implements Serializable
{

/**
 * Model of the property layer.
 */
protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.JndiName _prop = null;

/**
 * Get the property layer object that wraps this
 */
public com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.JndiName getprop()
{
    // This class wraps a property layer object, not a standard one, and has no validation or id
    // methods.
    return _prop;
}

/**
 * Default constructor
 */
public JndiName()
{
    _prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.JndiName();
}

/**
 * Standard constructor
 */

public JndiName(com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.JndiName inst)
{
    // A null instance is replaced by a new property object, so _prop is set after either
    // constructor.
    if (inst != null)
        _prop = inst;
    else
        //create own property object
        _prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.JndiName();
}

/**
 * Equals method meaningful for object model classes.
 * Used to compare entities.
 */
public boolean equals(Object obj)
{
    if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_2.JndiName)) return false;
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.JndiName other = null;
    // A non-null argument that is not a JndiName gives false. A null argument gives false while
    // _prop is set.
    if (obj != null)
        other = ((com.borland.enterprise.xml.toolkit.impl.war.v2_2.JndiName)obj).getprop();
    if (_prop == null && other == null)
        return true;
    if (_prop == null || other == null)
        return false;
    return (_prop.equals(other));
}

public int hashCode()
{
    return _prop == null ? 0 : _prop.hashCode();
}

/**
 * Support method to convert an array to a vector.
 */
public java.util.Vector toVect(java.lang.Object[] objArray)
{
    Vector v = new Vector();
    // Keeps the array order and null entries. An empty array gives an empty Vector.
    for (int i = 0; i < objArray.length; i++)
        v.addElement(objArray[i]);
    return v;
}

public String getXmlTagName()
{
    // Gives null instead of a tag name when _prop is null.
    if (_prop == null)
        return null;
    else
        return _prop.get_TagName();
    
}

/**
 * The jndi-name element contains the global JNDI name of the target enterprise bean.
 */

public String getPCDATA()
{
    if (_prop == null)
        return null;
    else
        return _prop.getText();
    
}

/**
 * The jndi-name element contains the global JNDI name of the target enterprise bean.
 */
public void setPCDATA(String obj)
{
    // The text is dropped silently when _prop is null.
    if (_prop != null)
        _prop.setText(obj);
    
}


}

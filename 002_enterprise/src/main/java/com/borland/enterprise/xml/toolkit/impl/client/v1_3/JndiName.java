/*
 * Wraps a prop JndiName element whose only content here is text, exposing it as PCDATA and
 * delegating equality and hashing to it. It offers no id or validation methods, and getprop
 * returns the live element.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

public class JndiName implements java.io.Serializable
{
    protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.JndiName _prop = null;

    public com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.JndiName getprop() { return _prop; }

    /** default ctor */
    public JndiName()
    {
        _prop = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.JndiName();

    }

    /** ctor accepting an existing prop element */
    public JndiName(com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.JndiName obj)
    {
        // Null input becomes a fresh prop element so _prop starts non-null.
        _prop = (obj != null) ? obj : new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.JndiName();
    }

    public boolean equals(Object receivedObj)
    {
        JndiName obj = (receivedObj == null) ? null : (JndiName) receivedObj;
        com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.JndiName newObj = (obj == null) ? null : obj.getprop();

        // Both null is equal and one null is not; otherwise the elements' own equals decides.
        if (_prop == null && newObj == null)
            return true;

        else if (_prop == null || newObj == null)
            return false;

        else
            {
            // call prop.equals
            return this._prop.equals(newObj);
            }
    }

    public int hashCode()
    {
        // Mirrors equals so that equal wrappers share a hash.
        return _prop == null ? 0 : _prop.hashCode();
    }


    public java.util.Vector toVect(Object[] obj_array)
    {
        java.util.Vector v = new java.util.Vector();
        // Copies array entries in order into a new Vector, using no instance state.
        for(int ii = 0; ii < obj_array.length; ii++)
            v.addElement(obj_array[ii]);

        return v;
    }

    public String getXmlTagName()
    {
        return (_prop == null) ? null : _prop.get_TagName();
    }

    public String getPCDATA()
    {
        // Null when no element is held, otherwise the element's text.
        return (_prop == null) ? null : _prop.getText();
    }

    public void setPCDATA(String pcdataObj)
    {
        if (_prop != null)
            _prop.setText(pcdataObj);
    }

}

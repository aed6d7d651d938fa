/*
 * Wraps a prop PropType element and exposes its text as PCDATA, delegating equality and hashing to
 * the element so that wrappers around equal elements work as the same key. The element returned by
 * getprop is the one stored here.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

public class PropType implements java.io.Serializable
{
    protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropType _prop = null;

    public com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropType getprop() { return _prop; }

    /** default ctor */
    public PropType()
    {
        _prop = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropType();

    }

    /** ctor accepting an existing prop element */
    public PropType(com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropType obj)
    {
        // Null input is swapped for a new element, so both constructors leave _prop set.
        _prop = (obj != null) ? obj : new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropType();
    }

    public boolean equals(Object receivedObj)
    {
        PropType obj = (receivedObj == null) ? null : (PropType) receivedObj;
        com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropType newObj = (obj == null) ? null : obj.getprop();

        // Two null elements compare equal; a null against a non-null does not.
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
        // Zero for no element, else its hash, agreeing with equals.
        return _prop == null ? 0 : _prop.hashCode();
    }

    public java.util.Vector toVect(Object[] obj_array)
    {
        java.util.Vector v = new java.util.Vector();
        // Copies each array entry in order; an empty array gives an empty Vector.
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
        return (_prop == null) ? null : _prop.getText();
    }

    public void setPCDATA(String pcdataObj)
    {
        if (_prop != null)
            _prop.setText(pcdataObj);
    }

}

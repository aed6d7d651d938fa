/*
 * Wraps a std EnvEntryValue element, keeping its text and id only in that element and forwarding
 * reads, writes, equality, hashing and validation to it. Callers may use getstd to reach the live
 * element, and changes made either way are seen by both.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.xml.toolkit.ErrorList;

public class EnvEntryValue implements java.io.Serializable
{
    protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryValue _std = null;

    public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryValue getstd() { return _std; }

    /** default ctor */
    public EnvEntryValue()
    {
        _std = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryValue();

    }

    /** ctor accepting an existing std element */
    public EnvEntryValue(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryValue obj)
    {
        // Null input becomes a fresh element, so a wrapper built here holds one.
        _std = (obj != null) ? obj : new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryValue();
    }

    public boolean equals(Object receivedObj)
    {
        // The type test keeps the cast below from failing on objects of other types.
        if (receivedObj != null && !(receivedObj instanceof EnvEntryValue))
            return false;
        EnvEntryValue obj = (receivedObj == null) ? null : (EnvEntryValue) receivedObj;
        com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryValue newObj = (obj == null) ? null : obj.getstd();

        // Equal when both sides hold no element, unequal when just one does; otherwise the
        // elements decide.
        if (_std == null && newObj == null)
            return true;

        else if (_std == null || newObj == null)
            return false;

        else
            {
            // call std.equals
            return this._std.equals(newObj);
            }
    }

    public int hashCode()
    {
        return _std == null ? 0 : _std.hashCode();
    }

    public java.util.Vector toVect(Object[] obj_array)
    {
        java.util.Vector v = new java.util.Vector();
        // Copies each array slot in order, nulls included; for example, {x, null} gives [x, null].
        for(int ii = 0; ii < obj_array.length; ii++)
            v.addElement(obj_array[ii]);

        return v;
    }

    public boolean isValid()
    {
        // validate(false) is the same call the no-argument getValidationErrors makes, so isValid
        // agrees with that list being empty or null.
        java.util.ArrayList errors = (_std == null) ?
            (java.util.ArrayList) new ErrorList() : _std.validate(false);

        if (errors == null)
            errors = new ErrorList();

        if (errors.isEmpty())  return true;
        else                   return false;
    }

    public java.util.Collection getValidationErrors()
    {
        // With no element, an empty ErrorList is returned instead of null.
        return (_std == null) ? (java.util.Collection) new ErrorList() : _std.validate(false);
    }

    public java.util.Collection getValidationErrors(boolean stopAtFirstError)
    {
        return (_std == null) ?
            (java.util.Collection) new ErrorList() : _std.validate(stopAtFirstError);
    }

    public String getXmlTagName()
    {
        return (_std == null) ? null : _std.get_TagName();
    }

    public String getId()
    {
        return (_std == null) ? null : _std.getId();
    }

    public void setId(String idObj)
    {
        // A write with no element held is dropped silently.
        if (_std != null)
            _std.setId(idObj);
    }

    public String getPCDATA()
    {
        return (_std == null) ? null : _std.getText();
    }

    public void setPCDATA(String pcdataObj)
    {
        if (_std != null)
            _std.setText(pcdataObj);
    }

}

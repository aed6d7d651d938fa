/*
 * Wraps a std LargeIcon element, a text value with an id, and routes every getter, setter,
 * validation call, equality test and hash through it. The wrapped element, also reachable through
 * getstd, is the sole state.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.xml.toolkit.ErrorList;

public class LargeIcon implements java.io.Serializable
{
    protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.LargeIcon _std = null;

    public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.LargeIcon getstd() { return _std; }

    /** default ctor */
    public LargeIcon()
    {
        _std = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.LargeIcon();

    }

    /** ctor accepting an existing std element */
    public LargeIcon(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.LargeIcon obj)
    {
        // Null arguments are replaced by a new element rather than kept.
        _std = (obj != null) ? obj : new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.LargeIcon();
    }

    public boolean equals(Object receivedObj)
    {
        LargeIcon obj = (receivedObj == null) ? null : (LargeIcon) receivedObj;
        com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.LargeIcon newObj = (obj == null) ? null : obj.getstd();

        // A null argument leaves newObj null, which equals only a wrapper whose element is null.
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
        // Zero for no element, otherwise the element's hash, in step with equals.
        return _std == null ? 0 : _std.hashCode();
    }

    public java.util.Vector toVect(Object[] obj_array)
    {
        java.util.Vector v = new java.util.Vector();
        // Builds a fresh Vector from the array in index order; an empty array gives an empty
        // Vector.
        for(int ii = 0; ii < obj_array.length; ii++)
            v.addElement(obj_array[ii]);

        return v;
    }

    public boolean isValid()
    {
        // A missing element and a null validate result both mean an empty list, so the result is
        // true.
        java.util.ArrayList errors = (_std == null) ?
            (java.util.ArrayList) new ErrorList() : _std.validate(false);

        if (errors == null)
            errors = new ErrorList();

        if (errors.isEmpty())  return true;
        else                   return false;
    }

    public java.util.Collection getValidationErrors()
    {
        return (_std == null) ? (java.util.Collection) new ErrorList() : _std.validate(false);
    }

    public java.util.Collection getValidationErrors(boolean stopAtFirstError)
    {
        // The caller's flag is passed through to validate; with no element an empty list is
        // returned.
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
        // Ignored when no element is held.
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

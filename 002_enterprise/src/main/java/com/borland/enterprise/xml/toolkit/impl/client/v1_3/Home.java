/*
 * Wraps a std Home element holding a text value and an id, and forwards every accessor, validation
 * call, equality test and hash to it. The wrapper has no state besides that element, which getstd
 * exposes directly, so both views agree.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.xml.toolkit.ErrorList;

public class Home implements java.io.Serializable
{
    protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Home _std = null;

    public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Home getstd() { return _std; }

    /** default ctor */
    public Home()
    {
        _std = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Home();

    }

    /** ctor accepting an existing std element */
    public Home(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Home obj)
    {
        // Falls back to a new empty element when given null.
        _std = (obj != null) ? obj : new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Home();
    }

    public boolean equals(Object receivedObj)
    {
        // Objects of other types are unequal without reaching the cast.
        if (receivedObj != null && !(receivedObj instanceof Home))
            return false;
        Home obj = (receivedObj == null) ? null : (Home) receivedObj;
        com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Home newObj = (obj == null) ? null : obj.getstd();

        // Two empty wrappers count as equal, and so does an empty wrapper compared with null.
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
        // Follows equals: an empty wrapper gives zero, otherwise the element's own hash.
        return _std == null ? 0 : _std.hashCode();
    }

    public java.util.Vector toVect(Object[] obj_array)
    {
        java.util.Vector v = new java.util.Vector();
        // Independent of this object: copies the array into a new Vector, first element first.
        for(int ii = 0; ii < obj_array.length; ii++)
            v.addElement(obj_array[ii]);

        return v;
    }

    public boolean isValid()
    {
        // No element means no errors, and a null list from validate is also treated as empty, so
        // the method returns true in both cases.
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
        // The flag is handed to validate unchanged.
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
        if (_std != null)
            _std.setId(idObj);
    }

    public String getPCDATA()
    {
        // PCDATA is the element's text content.
        return (_std == null) ? null : _std.getText();
    }

    public void setPCDATA(String pcdataObj)
    {
        if (_std != null)
            _std.setText(pcdataObj);
    }

}

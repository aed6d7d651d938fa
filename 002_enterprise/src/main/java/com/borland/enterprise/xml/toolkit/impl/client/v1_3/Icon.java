/*
 * Wraps a std Icon element that carries an id and small and large icon text, and forwards reads
 * and writes of each to the matching text accessor. The element is the only state, so equality,
 * hashing and validation are taken from it, and getstd hands out the live instance.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.xml.toolkit.ErrorList;

public class Icon implements java.io.Serializable
{
    protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Icon _std = null;

    public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Icon getstd() { return _std; }

    /** default ctor */
    public Icon()
    {
        _std = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Icon();

    }

    /** ctor accepting an existing std element */
    public Icon(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Icon obj)
    {
        // A null element is replaced rather than stored, so the guards below pass for wrappers
        // built here.
        _std = (obj != null) ? obj : new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Icon();
    }

    public boolean equals(Object receivedObj)
    {
        // The type check comes first, so the cast cannot fail for objects of other types; null
        // still falls through to the null-element comparison.
        if (receivedObj != null && !(receivedObj instanceof Icon))
            return false;
        Icon obj = (receivedObj == null) ? null : (Icon) receivedObj;
        com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Icon newObj = (obj == null) ? null : obj.getstd();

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
        // Consistent with equals through the wrapped element.
        return _std == null ? 0 : _std.hashCode();
    }

    public java.util.Vector toVect(Object[] obj_array)
    {
        java.util.Vector v = new java.util.Vector();
        // No instance state is read, and the Vector keeps array order.
        for(int ii = 0; ii < obj_array.length; ii++)
            v.addElement(obj_array[ii]);

        return v;
    }

    public boolean isValid()
    {
        // false is the same flag the no-argument getValidationErrors passes, so the two agree on
        // validity.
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
        // Gives an empty list when no element is held, never null from this branch.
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

    public String getSmallIcon()
    {
        // Reads the small icon text; null when there is no element.
        return (_std == null) ? null : _std.getSmallIconText();
    }

    public void setSmallIcon(String smallIconObj)
    {
        // Writes go to the element's small icon text and are dropped when there is no element.
        if (_std != null)
            _std.setSmallIconText(smallIconObj);
    }

    public String getLargeIcon()
    {
        return (_std == null) ? null : _std.getLargeIconText();
    }

    /**
     * Same pattern for the large icon text.
     */
    public void setLargeIcon(String largeIconObj)
    {
        if (_std != null)
            _std.setLargeIconText(largeIconObj);
    }

}

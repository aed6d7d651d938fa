/*
 * Wraps a std EnvEntryName element whose content is a single text value plus an id, and forwards
 * reads, writes, equality, hashing and validation to it. The wrapper keeps no copy of the text,
 * getstd exposes the live element, and both constructors install one.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.xml.toolkit.ErrorList;

public class EnvEntryName implements java.io.Serializable
{
    protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryName _std = null;

    public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryName getstd() { return _std; }

	/** default ctor */
	public EnvEntryName()
	{
	   _std = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryName();

	}

	/** ctor accepting an existing std element */
	public EnvEntryName(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryName obj)
	{
		// Null input is swapped for a new empty element, so a wrapper built here holds an element.
		_std = (obj != null) ? obj : new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryName();
	}

	public boolean equals(Object receivedObj)
	{
		// Any non-null object of another type is unequal before the cast, so the cast below cannot
		// fail; null falls through and equals only a wrapper with no element.
		if (receivedObj != null && !(receivedObj instanceof EnvEntryName))
			return false;
		EnvEntryName obj = (receivedObj == null) ? null : (EnvEntryName) receivedObj;
		com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryName newObj = (obj == null) ? null : obj.getstd();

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
		// Kept consistent with equals, since both use the wrapped element.
		return _std == null ? 0 : _std.hashCode();
	}

    public java.util.Vector toVect(Object[] obj_array)
    {
        java.util.Vector v = new java.util.Vector();
        // Copies elements in array order into a new Vector; instance state is not read.
        for(int ii = 0; ii < obj_array.length; ii++)
            v.addElement(obj_array[ii]);

        return v;
    }

    public boolean isValid()
    {
        // This is the same call the no-argument getValidationErrors makes, so isValid is true
        // exactly when that list would be empty or null.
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
        // Returns null when no element is held, otherwise whatever the element's text is.
        return (_std == null) ? null : _std.getText();
    }

    public void setPCDATA(String pcdataObj)
    {
        if (_std != null)
			_std.setText(pcdataObj);
    }

}

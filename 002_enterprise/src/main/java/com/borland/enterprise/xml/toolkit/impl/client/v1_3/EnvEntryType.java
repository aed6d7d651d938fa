/*
 * Wraps a std EnvEntryType element, a text value with an id, and forwards each operation to it.
 * The element is the only state: the PCDATA accessors read and write its text, validation runs on
 * it, and equality and hashing come from it, so two wrappers around equal elements behave as one
 * key.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.xml.toolkit.ErrorList;

public class EnvEntryType implements java.io.Serializable
{
    protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryType _std = null;

    public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryType getstd() { return _std; }

    /** default ctor */
    public EnvEntryType()
    {
        _std = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryType();

    }

    /** ctor accepting an existing std element */
    public EnvEntryType(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryType obj)
    {
        // Substitutes a new empty element for null so the guards below see an element.
        _std = (obj != null) ? obj : new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryType();
    }

	public boolean equals(Object receivedObj)
	{
		// Rejects objects of other types up front; after this, null is the only input that is not
		// an EnvEntryType, and it matches only a wrapper with no element.
		if (receivedObj != null && !(receivedObj instanceof EnvEntryType))
			return false;
		EnvEntryType obj = (receivedObj == null) ? null : (EnvEntryType) receivedObj;
		com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntryType newObj = (obj == null) ? null : obj.getstd();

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
		// Zero when empty, otherwise the element's hash, so equal wrappers hash alike.
		return _std == null ? 0 : _std.hashCode();
	}


    public java.util.Vector toVect(Object[] obj_array)
    {
        java.util.Vector v = new java.util.Vector();
        // Element order is preserved, and an empty array yields an empty Vector.
        for(int ii = 0; ii < obj_array.length; ii++)
            v.addElement(obj_array[ii]);

        return v;
    }

    public boolean isValid()
    {
        // An absent element is checked against an empty list, so it counts as valid.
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
        // The flag goes straight to validate; with no element an empty list comes back whatever
        // the flag.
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
        return (_std == null) ? null : _std.getText();
    }

    public void setPCDATA(String pcdataObj)
    {
        if (_std != null)
			_std.setText(pcdataObj);
    }

}

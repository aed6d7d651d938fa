/*
 * Wraps a std EnvEntry element and forwards each property read and write to it, so the
 * description, name, type, value and id strings live only in that inner object. Both constructors
 * leave _std non-null, and the null guards in the other methods matter only if a subclass clears
 * the protected field. Equality, hashing and validation also delegate to the wrapped element.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.enterprise.xml.toolkit.base.EnvEntryBase;
import com.borland.xml.toolkit.ErrorList;

public class EnvEntry extends EnvEntryBase implements java.io.Serializable
{
    /**
     * getstd returns this same instance, so edits made through it show in every getter here.
     */
    protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry _std = null;

    public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry getstd() { return _std; }

    /** default ctor */
    public EnvEntry()
    {
        _std = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry();

    }

	/** ctor accepting an existing std Element */
	public EnvEntry(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry obj)
	{
		// A null argument is replaced by a fresh empty element rather than stored.
		_std = (obj != null) ? obj : new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry();
	}

	public boolean equals(Object receivedObj)
	{
		EnvEntry obj = (receivedObj == null) ? null : (EnvEntry) receivedObj;
		com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.EnvEntry newObj = (obj == null) ? null : obj.getstd();

		// Both null counts as equal and one null as unequal; a null argument leaves newObj null,
		// so it never equals a wrapper that holds an element.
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
		// Zero for a null element, else the element's hash, matching equals so that equal wrappers
		// hash alike.
		return _std == null ? 0 : _std.hashCode();
	}

    public java.util.Vector toVect(Object[] obj_array)
    {
        java.util.Vector v = new java.util.Vector();
        // Uses no instance state; {a, b} becomes [a, b], and an empty array gives an empty Vector.
        for(int ii = 0; ii < obj_array.length; ii++)
            v.addElement(obj_array[ii]);

        return v;
    }

    public boolean isValid()
    {
        // With no element there is nothing to check, so an empty list stands in and the result is
        // true.
        java.util.ArrayList errors = (_std == null) ?
			(java.util.ArrayList) new ErrorList() : _std.validate(false);

		// A null result from validate is read as no errors.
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

    public void setDescription(String descriptionObj)
    {
        // Setters do nothing when no element is held, instead of throwing.
        if (_std != null)
			_std.setDescriptionText(descriptionObj);
    }

    public void setId(String idObj)
    {
        if (_std != null)
			_std.setId(idObj);
    }

    public String getDescription()
    {
        return (_std == null) ? null : _std.getDescriptionText();
    }

    public String getEnvEntryName()
    {
        return (_std == null) ? null : _std.getEnvEntryNameText();
    }

    public void setEnvEntryName(String envEntryNameObj)
    {
        if (_std != null)
			_std.setEnvEntryNameText(envEntryNameObj);
    }

    public String getEnvEntryType()
    {
        return (_std == null) ? null : _std.getEnvEntryTypeText();
    }

    public void setEnvEntryType(String envEntryTypeObj)
    {
        if (_std != null)
			_std.setEnvEntryTypeText(envEntryTypeObj);
    }

    public String getEnvEntryValue()
    {
        return (_std == null) ? null : _std.getEnvEntryValueText();
    }

    public void setEnvEntryValue(String envEntryValueObj)
    {
        if (_std != null)
			_std.setEnvEntryValueText(envEntryValueObj);
    }

}

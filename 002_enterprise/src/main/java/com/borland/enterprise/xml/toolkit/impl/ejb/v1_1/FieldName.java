/*
 * Pairs a std FieldName model with a prop FieldName model and keeps the two aligned. The
 * constructor gives a newly created half the XML key of the other half, and setPCDATA writes the
 * same text into both. Tag name and text are read from _std and fall back to _prop only when _std
 * is null. Id, validation and hashing use _std alone, while equals requires both halves to match.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class FieldName implements Serializable
{
	public FieldName()
	{
		_std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.FieldName();
		_prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.FieldName();
	}

	/**
	 * Each null argument is replaced by a new model; a supplied model is kept by reference, so
	 * both halves may be shared with the caller.
	 */
	public FieldName(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.FieldName std, com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.FieldName prop)
	{
		if (std == null)
			_std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.FieldName();
		else
			_std = std;

		if (prop == null)
			_prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.FieldName();
		else
			_prop = prop;

		//synchronize Ids
		if (_std instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource
                && _prop instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)
		{
			// Only a newly created half takes the other half's key, and only when both halves
			// implement IXMLKeySource; supplied models keep their own keys. When both arguments
			// are null, _std first gets _prop's key, then _prop gets _std's key, which is now
			// _prop's own, so both end up with the key _prop was created with.
			if (std == null)
				((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_std).setXMLKey(((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_prop).getXMLKey());

			if (prop == null)
				((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_prop).setXMLKey(((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource)_std).getXMLKey());
		}
	}

	public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.FieldName getstd()
	{
		return _std;
	}

	public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.FieldName getprop()
	{
		return _prop;
	}

	public boolean equals(Object obj)
	{
		if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.FieldName)) return false;
		com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.FieldName std = ((obj == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.FieldName) obj).getstd());

		com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.FieldName prop = ((obj == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.FieldName) obj).getprop());

		// The & joins two checks, one for std and one for prop. Each check is true when both sides
		// are null, or both exist and are equal, so FieldNames are equal only if both halves
		// match.
		return (((((_std == null && std == null) ? true : false) | ((_std != null && std != null) ? _std.equals(std) : false)) & (((_prop == null && prop == null) ? true : false) | ((_prop != null && prop != null) ? _prop.equals(prop) : false))));
	}

	public int hashCode()
	{
		// Only _std is hashed. Wrappers that are equal have equal _std models, so equal objects
		// still get equal hash codes.
		return _std == null ? 0 : _std.hashCode();
	}

	public Vector toVect(Object[] ary)
	{
		Vector vect = new Vector();

		for (int i = 0; i < ary.length; i++)
			vect.addElement(ary[i]);

		return vect;
	}

	public boolean isValid()
	{
		// Only the std half is validated; the prop half plays no part in isValid or
		// getValidationErrors.
		ArrayList vect = (_std == null) ? new ErrorList() : _std.validate(false);

		if (vect == null)
			vect = new ErrorList();

		return vect.isEmpty() ? true : false;
	}

	public Collection getValidationErrors()
	{
		return (_std == null) ? new ErrorList() : _std.validate(false);
	}

	public Collection getValidationErrors(boolean omitEmptyRequiredValues)
	{
		return (_std == null) ? new ErrorList() : _std.validate(omitEmptyRequiredValues);
	}

	public String getXmlTagName()
	{
		// Reads from _std when present; _prop supplies the tag name only when _std is null.
		return ((_std == null && _prop == null) ? null : _std == null ? _prop.get_TagName() : _std.get_TagName());
	}

	public String getId()
	{
		return (_std == null) ? null : _std.getId();
	}

	public void setId(String val)
	{
		// Only the std half receives the id; _prop is not updated.
		if (_std != null)
			_std.setId(val);
	}

    public String getPCDATA()
	{
		return ((_std == null && _prop == null) ? null : _std == null ? _prop.getText() : _std.getText());
	}

	/**
	 * Writes the text to both halves, so getPCDATA returns it whichever half it reads.
	 */
	public void setPCDATA(String pcdata)
	{
		if (_std != null)
			_std.setText(pcdata);

		if (_prop != null)
			_prop.setText(pcdata);
	}

	protected com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.FieldName _std = null;

	protected com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.FieldName _prop = null;
}

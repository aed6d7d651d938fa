/*
 * Wraps a std EnvEntryName model and exposes its id and its text content, as PCDATA, through
 * null-checked forwarding methods. Equality, hashing and validation all go to the wrapped model,
 * and a constructor creates that model when none is supplied.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class EnvEntryName implements Serializable
{
	public EnvEntryName()
	{
		_std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntryName();
	}

	/**
	 * Keeps a supplied model by reference, so text set through this wrapper appears in the
	 * caller's model too; null is replaced by a new empty model.
	 */
	public EnvEntryName(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntryName std)
	{
		if (std == null)
			_std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntryName();
		else
			_std = std;
	}

	public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntryName getstd()
	{
		return _std;
	}

	public boolean equals(Object obj)
	{
		if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.EnvEntryName)) return false;
		com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntryName std = ((obj == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.EnvEntryName) obj).getstd());

		// Both sides of | are evaluated; the result is true only if both models are null, or both
		// exist and compare equal.
		return (((_std == null && std == null) ? true : false) | ((_std != null && std != null) ? _std.equals(std) : false));
	}

	public int hashCode()
	{
		return _std == null ? 0 : _std.hashCode();
	}

	public Vector toVect(Object[] ary)
	{
		Vector vect = new Vector();

		// An empty array yields an empty Vector and a null array throws at ary.length; the order
		// of elements is kept.
		for (int i = 0; i < ary.length; i++)
			vect.addElement(ary[i]);

		return vect;
	}

	public boolean isValid()
	{
		ArrayList vect = (_std == null) ? new ErrorList() : _std.validate(false);

		// A null list from validate is treated as no errors, so the name counts as valid.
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
		// Passes the flag straight to validate, and a null result is not replaced here as it is in
		// isValid.
		return (_std == null) ? new ErrorList() : _std.validate(omitEmptyRequiredValues);
	}

	public String getXmlTagName()
	{
		return (_std == null) ? null : _std.get_TagName();
	}

	public String getId()
	{
		return (_std == null) ? null : _std.getId();
	}

	public void setId(String val)
	{
		if (_std != null)
			_std.setId(val);
	}

	public String getPCDATA()
	{
		return (_std == null) ? null : _std.getText();
	}

	public void setPCDATA(String pcdata)
	{
		if (_std != null)
			_std.setText(pcdata);
	}

	protected com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntryName _std = null;
}

/*
 * Wraps a std EnvEntryValue model and exposes its id and its text content, as PCDATA, by
 * forwarding each call to that model after a null check. Validation, equality and hashing are
 * delegated to the same model, so two wrappers behave as equal exactly when their models do.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class EnvEntryValue implements Serializable
{
	public EnvEntryValue()
	{
		_std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntryValue();
	}

	/**
	 * Keeps a supplied model as is, so changes made through this wrapper change the caller's
	 * object; null is replaced by a new empty model.
	 */
	public EnvEntryValue(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntryValue std)
	{
		if (std == null)
			_std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntryValue();
		else
			_std = std;
	}

	public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntryValue getstd()
	{
		return _std;
	}

	public boolean equals(Object obj)
	{
		if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.EnvEntryValue)) return false;
		com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntryValue std = ((obj == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.EnvEntryValue) obj).getstd());

		// Evaluates both operands of |; it is true for two null models, or for two models that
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

		// Appends the elements in array order; an empty array gives an empty Vector, and a null
		// array throws at ary.length.
		for (int i = 0; i < ary.length; i++)
			vect.addElement(ary[i]);

		return vect;
	}

	public boolean isValid()
	{
		ArrayList vect = (_std == null) ? new ErrorList() : _std.validate(false);

		// Treats a null result from validate as an empty error list, so the value is then reported
		// valid.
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
		// The flag is passed to validate unchanged, and the returned list, possibly null, goes
		// straight back to the caller.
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

	protected com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntryValue _std = null;
}

/*
 * Wraps a std EnvEntry model and exposes its description, id, name, type and value as plain
 * strings, on top of EnvEntryBase. Each accessor forwards to _std after a null check: getters then
 * return null and setters do nothing. Validation calls _std.validate, and equality and hashing
 * depend only on the wrapped model.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

import com.borland.enterprise.xml.toolkit.base.EnvEntryBase;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class EnvEntry extends EnvEntryBase implements Serializable
{
	public EnvEntry()
	{
		_std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntry();
	}

	/**
	 * A null argument is replaced by a new empty model, so both constructors leave _std set. A
	 * supplied model is kept by reference, not copied, so later setters also change the caller's
	 * object.
	 */
	public EnvEntry(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntry std)
	{
		if (std == null)
			_std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntry();
		else
			_std = std;
	}

	public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntry getstd()
	{
		return _std;
	}

	public boolean equals(Object obj)
	{
		if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.EnvEntry)) return false;
		com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntry std = ((obj == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.EnvEntry) obj).getstd());

		// Both operands of the non-short-circuit | are evaluated. The result is true when both
		// models are null, or when both exist and _std.equals(std) holds. Once _std is set by a
		// constructor, a null argument gives false.
		return (((_std == null && std == null) ? true : false) | ((_std != null && std != null) ? _std.equals(std) : false));
	}

	public int hashCode()
	{
		// Hashes the wrapped model alone, which agrees with equals because equals also compares
		// only that model.
		return _std == null ? 0 : _std.hashCode();
	}

	public Vector toVect(Object[] ary)
	{
		Vector vect = new Vector();

		// Copies the elements in array order, so an empty array gives an empty Vector; a null
		// array throws NullPointerException at ary.length.
		for (int i = 0; i < ary.length; i++)
			vect.addElement(ary[i]);

		return vect;
	}

	public boolean isValid()
	{
		// Passing false keeps empty required values in the check. A null result from validate is
		// replaced below by an empty list, so it counts as valid.
		ArrayList vect = (_std == null) ? new ErrorList() : _std.validate(false);

		if (vect == null)
			vect = new ErrorList();

		return vect.isEmpty() ? true : false;
	}

	public Collection getValidationErrors()
	{
		// Unlike isValid, this returns whatever validate yields unchanged, which may be null.
		return (_std == null) ? new ErrorList() : _std.validate(false);
	}

	public Collection getValidationErrors(boolean omitEmptyRequiredValues)
	{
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

	public void setDescription(String val)
	{
		// Leaves the model untouched when _std is null; the same guard appears in every setter
		// here.
		if (_std != null)
			_std.setDescriptionText(val);
	}

	public void setId(String val)
	{
		if (_std != null)
			_std.setId(val);
	}

	public String getDescription()
	{
		return (_std == null) ? null : _std.getDescriptionText();
	}

	public String getEnvEntryName()
	{
		return (_std == null) ? null : _std.getEnvEntryNameText();
	}

	public void setEnvEntryName(String val)
	{
		if (_std != null)
			_std.setEnvEntryNameText(val);
	}

	public String getEnvEntryType()
	{
		return (_std == null) ? null : _std.getEnvEntryTypeText();
	}

	public void setEnvEntryType(String val)
	{
		if (_std != null)
			_std.setEnvEntryTypeText(val);
	}

	public String getEnvEntryValue()
	{
		return (_std == null) ? null : _std.getEnvEntryValueText();
	}

	public void setEnvEntryValue(String val)
	{
		if (_std != null)
			_std.setEnvEntryValueText(val);
	}

	protected com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntry _std = null;
}

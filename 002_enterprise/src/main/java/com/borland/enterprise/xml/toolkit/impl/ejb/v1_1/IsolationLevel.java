/*
 * Wraps a prop IsolationLevel model and exposes only its tag name and its text content, as PCDATA.
 * Equality and hashing depend on that model alone, and the class offers no validation methods.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

import java.io.Serializable;
import java.util.Vector;

public class IsolationLevel implements Serializable
{
	public IsolationLevel()
	{
		_prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.IsolationLevel();
	}

	/**
	 * A null argument is replaced by a new empty model; a supplied one is shared with the caller.
	 */
	public IsolationLevel(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.IsolationLevel prop)
	{
		if (prop == null)
			_prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.IsolationLevel();
		else
			_prop = prop;
	}

	public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.IsolationLevel getprop()
	{
		return _prop;
	}

	public boolean equals(Object obj)
	{
		if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.IsolationLevel)) return false;
		com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.IsolationLevel prop = ((obj == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.IsolationLevel) obj).getprop());

		// True when both models are null, or both exist and compare equal; both operands of | are
		// always evaluated.
		return (((_prop == null && prop == null) ? true : false) | ((_prop != null && prop != null) ? _prop.equals(prop) : false));
	}

	public int hashCode()
	{
		return _prop == null ? 0 : _prop.hashCode();
	}

	public Vector toVect(Object[] ary)
	{
		Vector vect = new Vector();

		// Copies the elements in order; a null array throws at ary.length.
		for (int i = 0; i < ary.length; i++)
			vect.addElement(ary[i]);

		return vect;
	}

	public String getXmlTagName()
	{
		return (_prop == null) ? null : _prop.get_TagName();
	}

	public String getPCDATA()
	{
		return (_prop == null) ? null : _prop.getText();
	}

	public void setPCDATA(String pcdata)
	{
		// Does nothing when _prop is null; the constructors always set it.
		if (_prop != null)
			_prop.setText(pcdata);
	}

	protected com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.IsolationLevel _prop = null;
}

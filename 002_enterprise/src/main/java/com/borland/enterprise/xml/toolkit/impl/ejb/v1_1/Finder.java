/*
 * Wraps a prop Finder model, on top of FinderBase, and exposes its method signature, where clause
 * and load state as strings. The class holds only this one model. Every accessor forwards to _prop
 * with a null check, and validation, equality and hashing depend on _prop too.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

import com.borland.enterprise.xml.toolkit.base.FinderBase;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class Finder extends FinderBase implements Serializable
{
	public Finder()
	{
		_prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Finder();
	}

	/**
	 * A null argument is replaced by a new empty model, so _prop is set after either constructor;
	 * a supplied model is shared with the caller.
	 */
	public Finder(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Finder prop)
	{
		if (prop == null)
			_prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Finder();
		else
			_prop = prop;
	}

	public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Finder getprop()
	{
		return _prop;
	}

	public boolean equals(Object obj)
	{
		if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.Finder)) return false;
		com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Finder prop = ((obj == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.Finder) obj).getprop());

		// Both operands of | are evaluated; finders are equal when both models are null or both
		// exist and are equal.
		return (((_prop == null && prop == null) ? true : false) | ((_prop != null && prop != null) ? _prop.equals(prop) : false));
	}

	public int hashCode()
	{
		return _prop == null ? 0 : _prop.hashCode();
	}

	public Vector toVect(Object[] ary)
	{
		Vector vect = new Vector();

		// Copies the elements in index order; a null array throws NullPointerException at
		// ary.length.
		for (int i = 0; i < ary.length; i++)
			vect.addElement(ary[i]);

		return vect;
	}

	public boolean isValid()
	{
		// Passing false keeps empty required values in the check; a null list from validate is
		// replaced below, so it counts as valid.
		ArrayList vect = (_prop == null) ? new ErrorList() : _prop.validate(false);

		if (vect == null)
			vect = new ErrorList();

		return vect.isEmpty() ? true : false;
	}

	public Collection getValidationErrors()
	{
		// Returns validate's result unchanged, so it may be null where isValid would report true.
		return (_prop == null) ? new ErrorList() : _prop.validate(false);
	}

	public Collection getValidationErrors(boolean omitEmptyRequiredValues)
	{
		return (_prop == null) ? new ErrorList() : _prop.validate(omitEmptyRequiredValues);
	}

	public String getXmlTagName()
	{
		return (_prop == null) ? null : _prop.get_TagName();
	}

	public String getMethodSignature()
	{
		return (_prop == null) ? null : _prop.getMethodSignatureText();
	}

	public void setMethodSignature(String val)
	{
		// The setters for signature, where clause and load state leave the model unchanged when
		// _prop is null.
		if (_prop != null)
			_prop.setMethodSignatureText(val);
	}


	public String getWhereClause()
	{
		return (_prop == null) ? null : _prop.getWhereClauseText();
	}

	public void setWhereClause(String val)
	{
		if (_prop != null)
			_prop.setWhereClauseText(val);
	}


	public String getLoadState()
	{
		return (_prop == null) ? null : _prop.getLoadStateText();
	}

	public void setLoadState(String val)
	{
		if (_prop != null)
			_prop.setLoadStateText(val);
	}


	protected com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Finder _prop = null;
}

/*
 * Wraps a std.Engine element and forwards the name and defaultHost attributes, equality, hashing,
 * validation and tag-name lookup to it. Both constructors leave _std non-null, so the null
 * branches in each method only come into play if a subclass clears the protected field.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 *
 * <pre>
 *	&lt;xs:attribute name="name" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="defaultHost" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 * </pre>
 *
 */
public class Engine implements Serializable
{
	/**
	 * Wraps std.Engine. Its Host children are reached through getstd(); getters return null and
	 * setters do nothing when _std is null.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Engine _std = null;

	public com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Engine getstd()
	{
		return _std;
	}

	public Engine()
	{
		_std = new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Engine();
	}

	/**
	 * A null argument becomes an empty std.Engine. A non-null one is shared, not copied.
	 */
	public Engine(com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Engine data)
	{
		_std = data == null ? new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Engine() : data;
	}

	/**
	 * Two wrappers are equal when their wrapped std.Engine objects are equal by std.Engine.equals;
	 * any object that is not an Engine gives false.
	 */
	public boolean equals(Object objOther)
	{
		if (objOther != null && !(objOther instanceof Engine))
		{
			return false;
		}

		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Engine stdOther = 
			objOther == null ? null : ((Engine)objOther).getstd();

		return _std == null && stdOther == null ? true 
								: _std != null && stdOther != null ? _std.equals(stdOther) : false;
	}

	/**
	 * Delegates to the wrapped object so equal wrappers share a hash code, matching equals.
	 */
	public int hashCode()
	{
		return _std == null ? 0 : _std.hashCode();
	}

	/**
	 * Copies vals into a new Vector in the same order; an empty array gives an empty Vector and a
	 * null array throws NullPointerException at vals.length.
	 */
	public Vector toVect(Object[] vals)
	{
		Vector v = new Vector();
		for (int j=0; j<vals.length; j++)
		{
			v.addElement((Object)vals[j]);
		}
		
		return v;
	}

	public boolean isValid()
	{
		ArrayList errorList = _std == null ? new ErrorList() : _std.validate(false);

		// A null result from validate is read as no errors, so the engine counts as valid.
		errorList = errorList == null ? new ErrorList() : errorList;

		if (errorList.isEmpty())
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public Collection getValidationErrors()
	{
		// Unlike isValid, this hands a null from validate to the caller as is.
		return _std == null ? new ErrorList() : (Collection)_std.validate(false);
	}

	public Collection getValidationErrors(boolean validateChildren)
	{
		return _std == null ? new ErrorList() : (Collection)_std.validate(validateChildren);
	}

	public String getXmlTagName()
	{
		String tagName = _std == null ? null : _std.get_TagName();

		return tagName;
	}

	/*
	<xs:attribute name="name" type="xs:string">
	</xs:attribute>
	*/

	public String getName()
	{
		String value = _std == null ? null : _std.getName();

		return value;
	}

	public void setName(String value)
	{
		if (_std != null)
		{
			_std.setName(value);
		}
	}

	/*
	<xs:attribute name="defaultHost" type="xs:string">
	</xs:attribute>
	*/

	public String getDefaultHost()
	{
		String value = _std == null ? null : _std.getDefaultHost();

		return value;
	}

	public void setDefaultHost(String value)
	{
		if (_std != null)
		{
			_std.setDefaultHost(value);
		}
	}

}

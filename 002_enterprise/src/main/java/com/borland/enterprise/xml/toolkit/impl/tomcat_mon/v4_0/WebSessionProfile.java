/*
 * Wraps std.WebSessionProfile and forwards four string attributes (type, sessionCount, minValue
 * and maxValue) to it through getter and setter pairs. The values stay text: nothing here parses
 * the count or compares minValue with maxValue. Validation, the tag name, equality and the hash
 * code are delegated to the wrapped object.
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
 *	&lt;xs:attribute name="type" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="sessionCount" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="minValue" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="maxValue" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *    &lt;/xs:complexType&gt;
 * </pre>
 *
 */
public class WebSessionProfile implements Serializable
{
	/**
	 * Backing object. Both constructors set it, and every accessor checks it for null.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.WebSessionProfile _std = null;

	public com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.WebSessionProfile getstd()
	{
		return _std;
	}

	public WebSessionProfile()
	{
		_std = new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.WebSessionProfile();
	}

	public WebSessionProfile(com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.WebSessionProfile data)
	{
		// A null argument becomes a new empty std.WebSessionProfile.
		_std = data == null ? new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.WebSessionProfile() : data;
	}

	public boolean equals(Object objOther)
	{
		// Only another WebSessionProfile with an equal wrapped object matches. Null gives false
		// while _std is set.
		if (objOther != null && !(objOther instanceof WebSessionProfile))
		{
			return false;
		}
		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.WebSessionProfile stdOther = 
			objOther == null ? null : ((WebSessionProfile)objOther).getstd();
		int result = 0;
				
		boolean dummy = _std == null && stdOther == null ? true 
								: _std != null && stdOther != null ? _std.equals(stdOther) : false;

		return dummy;
	}

	public int hashCode()
	{
		return _std == null ? 0 : _std.hashCode();
	}

	public Vector toVect(Object[] vals)
	{
		Vector v = new Vector();
		for (int j=0; j<vals.length; j++)
		{
			v.addElement((Object)vals[j]);
		}
		
		return v;
	}

	/*
	<xs:attribute name="type" type="xs:string">
	</xs:attribute>
	*/

	public String getType()
	{
		String value = _std == null ? null : _std.getType();

		return value;
	}

	public boolean isValid()
	{
		// Validates this element without its children. A null list counts as no errors.
		ArrayList errorList = _std == null ? new ErrorList() : _std.validate(false);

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
		return _std == null ? new ErrorList() : (Collection)_std.validate(false);
	}

	public Collection getValidationErrors(boolean validateChildren)
	{
		// Forwards the flag unchanged. When _std is null, an empty ErrorList is returned instead.
		return _std == null ? new ErrorList() : (Collection)_std.validate(validateChildren);
	}

	public String getXmlTagName()
	{
		String tagName = _std == null ? null : _std.get_TagName();

		return tagName;
	}

	public void setType(String value)
	{
		if (_std != null)
		{
			_std.setType(value);
		}
	}
	/*
	<xs:attribute name="sessionCount" type="xs:string">
	</xs:attribute>
	*/

	public String getSessionCount()
	{
		// The count comes back as text, for example "3", not as an int.
		String value = _std == null ? null : _std.getSessionCount();

		return value;
	}

	public void setSessionCount(String value)
	{
		if (_std != null)
		{
			_std.setSessionCount(value);
		}
	}
	/*
	<xs:attribute name="minValue" type="xs:string">
	</xs:attribute>
	*/

	public String getMinValue()
	{
		String value = _std == null ? null : _std.getMinValue();

		return value;
	}

	public void setMinValue(String value)
	{
		if (_std != null)
		{
			// No check is made against maxValue, so setting minValue "10" while maxValue is "5" is
			// accepted here.
			_std.setMinValue(value);
		}
	}
	/*
	<xs:attribute name="maxValue" type="xs:string">
	</xs:attribute>
	*/

	public String getMaxValue()
	{
		String value = _std == null ? null : _std.getMaxValue();

		return value;
	}

	public void setMaxValue(String value)
	{
		if (_std != null)
		{
			_std.setMaxValue(value);
		}
	}

}

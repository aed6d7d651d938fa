/*
 * Wraps std.Wrapper and exposes its string attributes as getter and setter pairs that forward to
 * the wrapped object. These include the name, servlet class, JSP file, load-on-startup, loaded
 * state, single-thread flag, run-as identity, hit counts and response times. Every value, numeric
 * or flag-like, stays a String, and nothing here parses or checks it. Validation, the tag name,
 * equality and the hash code are delegated in the same way as in the sibling wrappers.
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
 *	&lt;xs:attribute name="servletClass" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="name" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="lastAccess" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="totalHits" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="singleThread" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *    &lt;/xs:complexType&gt;
 * </pre>
 *
 */
public class Wrapper implements Serializable
{
	/**
	 * Backing object, set to a non-null value by both constructors. The accessors still guard
	 * against null, returning null or skipping the write.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Wrapper _std = null;

	public com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Wrapper getstd()
	{
		return _std;
	}

	public Wrapper()
	{
		_std = new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Wrapper();
	}

	public Wrapper(com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Wrapper data)
	{
		// A null argument becomes a new empty std.Wrapper.
		_std = data == null ? new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Wrapper() : data;
	}

	public boolean equals(Object objOther)
	{
		// Objects of other types are unequal. With a null argument stdOther is null, so the result
		// is false unless _std is also null.
		if (objOther != null && !(objOther instanceof Wrapper))
		{
			return false;
		}
		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Wrapper stdOther = 
			objOther == null ? null : ((Wrapper)objOther).getstd();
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
		// Copies the items in order into a new Vector. A null array throws NullPointerException.
		for (int j=0; j<vals.length; j++)
		{
			v.addElement((Object)vals[j]);
		}
		
		return v;
	}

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
	<xs:attribute name="name" type="xs:string">
	</xs:attribute>
	*/

	public boolean isValid()
	{
		// Validates only this element, because the flag is false. A null list from validate is
		// replaced with an empty ErrorList and so counts as valid.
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
		// Unlike isValid, this returns a null list from validate as it is.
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

	public String getLastAccess()
	{
		String value = _std == null ? null : _std.getLastAccess();

		return value;
	}

	public void setLastAccess(String value)
	{
		if (_std != null)
		{
			_std.setLastAccess(value);
		}
	}
	/*
	<xs:attribute name="lastAccess" type="xs:string">
	</xs:attribute>
	*/

	public String getTotalHits()
	{
		String value = _std == null ? null : _std.getTotalHits();

		return value;
	}

	public void setTotalHits(String value)
	{
		if (_std != null)
		{
			// The count is passed as text with no numeric check, so "abc" is forwarded unchanged.
			_std.setTotalHits(value);
		}
	}
	/*
	<xs:attribute name="totalHits" type="xs:string">
	</xs:attribute>
	*/

	public String getSingleThread()
	{
		String value = _std == null ? null : _std.getSingleThread();

		return value;
	}

	public void setSingleThread(String value)
	{
		if (_std != null)
		{
			// The flag is a string, not a boolean, so "true", "false" or any other text is
			// forwarded as given.
			_std.setSingleThread(value);
		}
	}
	/*
	<xs:attribute name="singleThread" type="xs:string">
	</xs:attribute>
	*/

	public String getServletClass()
	{
		String value = _std == null ? null : _std.getServletClass();

		return value;
	}

	public void setServletClass(String value)
	{
		if (_std != null)
		{
			_std.setServletClass(value);
		}
	}
	/*
	<xs:attribute name="servletClass" type="xs:string">
	</xs:attribute>
	*/

	public String getRunasIdentity()
	{
		String value = _std == null ? null : _std.getRunasIdentity();

		return value;
	}

	public void setRunasIdentity(String value)
	{
		if (_std != null)
		{
			_std.setRunasIdentity(value);
		}
	}
	/*
	<xs:attribute name="runasIdentity" type="xs:string">
	</xs:attribute>
	*/

	public String getMaxResponse()
	{
		String value = _std == null ? null : _std.getMaxResponse();

		return value;
	}

	public void setMaxResponse(String value)
	{
		if (_std != null)
		{
			_std.setMaxResponse(value);
		}
	}
	/*
	<xs:attribute name="maxResponse" type="xs:string">
	</xs:attribute>
	*/

	public String getLoadOnStartup()
	{
		String value = _std == null ? null : _std.getLoadOnStartup();

		return value;
	}

	public void setLoadOnStartup(String value)
	{
		if (_std != null)
		{
			// The value is passed through as text without being converted to a number.
			_std.setLoadOnStartup(value);
		}
	}
	/*
	<xs:attribute name="loadOnStartup" type="xs:string">
	</xs:attribute>
	*/

	public String getMinResponse()
	{
		String value = _std == null ? null : _std.getMinResponse();

		return value;
	}

	public void setMinResponse(String value)
	{
		if (_std != null)
		{
			// The min and max response setters are independent; nothing keeps the minimum at or
			// below the maximum.
			_std.setMinResponse(value);
		}
	}
	/*
	<xs:attribute name="minResponse" type="xs:string">
	</xs:attribute>
	*/

	public String getLoaded()
	{
		String value = _std == null ? null : _std.getLoaded();

		return value;
	}

	public void setLoaded(String value)
	{
		if (_std != null)
		{
			_std.setLoaded(value);
		}
	}
	/*
	<xs:attribute name="loaded" type="xs:string">
	</xs:attribute>
	*/

	public String getAvailableTime()
	{
		String value = _std == null ? null : _std.getAvailableTime();

		return value;
	}

	public void setAvailableTime(String value)
	{
		if (_std != null)
		{
			_std.setAvailableTime(value);
		}
	}
	/*
	<xs:attribute name="available" type="xs:string">
	</xs:attribute>
	*/

	public String getAveHits()
	{
		// Returns the stored text; this class computes nothing from totalHits.
		String value = _std == null ? null : _std.getAveHits();

		return value;
	}

	public void setAveHits(String value)
	{
		if (_std != null)
		{
			_std.setAveHits(value);
		}
	}
	/*
	<xs:attribute name="aveHits" type="xs:string">
	</xs:attribute>
	*/

	public String getJspFile()
	{
		String value = _std == null ? null : _std.getJspFile();

		return value;
	}

	public void setJspFile(String value)
	{
		if (_std != null)
		{
			_std.setJspFile(value);
		}
	}
	/*
	<xs:attribute name="jspFile" type="xs:string">
	</xs:attribute>
	*/

	public String getAveResponse()
	{
		String value = _std == null ? null : _std.getAveResponse();

		return value;
	}

	public void setAveResponse(String value)
	{
		// Like every other setter here, the call is ignored when _std is null.
		if (_std != null)
		{
			_std.setAveResponse(value);
		}
	}
}

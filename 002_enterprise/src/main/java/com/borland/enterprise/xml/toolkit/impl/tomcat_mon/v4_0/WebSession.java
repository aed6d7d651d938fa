/*
 * Wraps std.WebSession and exposes six string attributes (authType, sessionTimeout, principalName,
 * lastAccess, sessionId and created) as getter and setter pairs that forward to the wrapped
 * object. All values stay strings; nothing here parses times or numbers. Validation, the tag name,
 * equality and the hash code are delegated as well.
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
 *	&lt;xs:attribute name="created" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="sessionId" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="lastAccess" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="principalName" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="sessionTimeout" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="authType" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *    &lt;/xs:complexType&gt;
 * </pre>
 *
 */
public class WebSession implements Serializable
{
	/**
	 * Backing object. The constructors always set it, and each accessor handles null by returning
	 * null or skipping the write.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.WebSession _std = null;

	public com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.WebSession getstd()
	{
		return _std;
	}

	public WebSession()
	{
		_std = new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.WebSession();
	}

	public WebSession(com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.WebSession data)
	{
		// A null argument is replaced with a new empty std.WebSession.
		_std = data == null ? new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.WebSession() : data;
	}

	public boolean equals(Object objOther)
	{
		// Equal only to another WebSession whose wrapped object is equal. Null gives false while
		// _std is set.
		if (objOther != null && !(objOther instanceof WebSession))
		{
			return false;
		}
		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.WebSession stdOther = 
			objOther == null ? null : ((WebSession)objOther).getstd();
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
		// A null array throws NullPointerException at vals.length.
		for (int j=0; j<vals.length; j++)
		{
			v.addElement((Object)vals[j]);
		}
		
		return v;
	}

	public boolean isValid()
	{
		// Checks only this element, because the flag is false. A null error list is replaced with
		// an empty ErrorList, so it counts as valid.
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
		// Uses the same false flag as isValid but returns whatever validate gives, without
		// replacing null.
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
	<xs:attribute name="authType" type="xs:string">
	</xs:attribute>
	*/

	public String getAuthType()
	{
		String value = _std == null ? null : _std.getAuthType();

		return value;
	}

	public void setAuthType(String value)
	{
		// The write is dropped when _std is null. Otherwise any value, including null, is
		// forwarded.
		if (_std != null)
		{
			_std.setAuthType(value);
		}
	}
	/*
	<xs:attribute name="sessionTimeout" type="xs:string">
	</xs:attribute>
	*/

	public String getSessionTimeout()
	{
		String value = _std == null ? null : _std.getSessionTimeout();

		return value;
	}

	public void setSessionTimeout(String value)
	{
		// The timeout is passed as text, so "30" stays the string "30". No unit or range is
		// checked here.
		if (_std != null)
		{
			_std.setSessionTimeout(value);
		}
	}
	/*
	<xs:attribute name="principalName" type="xs:string">
	</xs:attribute>
	*/

	public String getPrincipalName()
	{
		String value = _std == null ? null : _std.getPrincipalName();

		return value;
	}

	public void setPrincipalName(String value)
	{
		if (_std != null)
		{
			_std.setPrincipalName(value);
		}
	}
	/*
	<xs:attribute name="lastAccess" type="xs:string">
	</xs:attribute>
	*/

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
	<xs:attribute name="sessionId" type="xs:string">
	</xs:attribute>
	*/

	public String getSessionId()
	{
		String value = _std == null ? null : _std.getSessionId();

		return value;
	}

	public void setSessionId(String value)
	{
		if (_std != null)
		{
			_std.setSessionId(value);
		}
	}
	/*
	<xs:attribute name="created" type="xs:string">
	</xs:attribute>
	*/

	public String getCreated()
	{
		// Returns the stored text as is; no date parsing happens.
		String value = _std == null ? null : _std.getCreated();

		return value;
	}

	public void setCreated(String value)
	{
		if (_std != null)
		{
			_std.setCreated(value);
		}
	}

}

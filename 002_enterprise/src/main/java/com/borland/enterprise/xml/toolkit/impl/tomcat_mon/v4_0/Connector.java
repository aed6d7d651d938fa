package com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 *
 * <pre>
 *	&lt;xs:attribute name="port" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="scheme" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="secure" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="name" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="redirectPort" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="proxyPort" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="enableLookups" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="acceptCount" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="minProcessors" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="maxProcessors" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 *	&lt;xs:attribute name="curProcessors" type="xs:string"&gt;
 *	&lt;/xs:attribute&gt;
 * </pre>
 *
 */
public class Connector implements Serializable
{
	/**
	 * Wraps std.Connector. All attributes are Strings, ports and counts included, so no parsing happens
	 * here. Getters return null and setters do nothing when _std is null.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Connector _std = null;

	public com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Connector getstd()
	{
		return _std;
	}

	public Connector()
	{
		_std = new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Connector();
	}

	/**
	 * A null argument becomes an empty std.Connector. A non-null one is shared, not copied.
	 */
	public Connector(com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Connector data)
	{
		_std = data == null ? new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Connector() : data;
	}

	/**
	 * Equality follows the wrapped std objects, not wrapper identity.
	 */
	public boolean equals(Object objOther)
	{
		if (objOther != null && !(objOther instanceof Connector))
		{
			return false;
		}
		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Connector stdOther = 
			objOther == null ? null : ((Connector)objOther).getstd();

		return _std == null && stdOther == null ? true 
								: _std != null && stdOther != null ? _std.equals(stdOther) : false;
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

	public boolean isValid()
	{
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
		return _std == null ? new ErrorList() : (Collection)_std.validate(validateChildren);
	}

	public String getXmlTagName()
	{
		String tagName = _std == null ? null : _std.get_TagName();

		return tagName;
	}

	/*
	<xs:attribute name="port" type="xs:string">
	</xs:attribute>
	*/

	public String getPort()
	{
		String value = _std == null ? null : _std.getPort();

		return value;
	}

	public void setPort(String value)
	{
		if (_std != null)
		{
			_std.setPort(value);
		}
	}

	/*
	<xs:attribute name="scheme" type="xs:string">
	</xs:attribute>
	*/

	public String getScheme()
	{
		String value = _std == null ? null : _std.getScheme();

		return value;
	}

	public void setScheme(String value)
	{
		if (_std != null)
		{
			_std.setScheme(value);
		}
	}

	/*
	<xs:attribute name="secure" type="xs:string">
	</xs:attribute>
	*/

	public String getSecure()
	{
		String value = _std == null ? null : _std.getSecure();

		return value;
	}

	public void setSecure(String value)
	{
		if (_std != null)
		{
			_std.setSecure(value);
		}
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
	<xs:attribute name="redirectPort" type="xs:string">
	</xs:attribute>
	*/

	public String getRedirectPort()
	{
		String value = _std == null ? null : _std.getRedirectPort();

		return value;
	}

	public void setRedirectPort(String value)
	{
		if (_std != null)
		{
			_std.setRedirectPort(value);
		}
	}

	/*
	<xs:attribute name="proxyPort" type="xs:string">
	</xs:attribute>
	*/

	public String getProxyPort()
	{
		String value = _std == null ? null : _std.getProxyPort();

		return value;
	}

	public void setProxyPort(String value)
	{
		if (_std != null)
		{
			_std.setProxyPort(value);
		}
	}

	/*
	<xs:attribute name="enableLookups" type="xs:string">
	</xs:attribute>
	*/

	public String getEnableLookups()
	{
		String value = _std == null ? null : _std.getEnableLookups();

		return value;
	}

	public void setEnableLookups(String value)
	{
		if (_std != null)
		{
			_std.setEnableLookups(value);
		}
	}

	/*
	<xs:attribute name="acceptCount" type="xs:string">
	</xs:attribute>
	*/

	public String getAcceptCount()
	{
		String value = _std == null ? null : _std.getAcceptCount();

		return value;
	}

	public void setAcceptCount(String value)
	{
		if (_std != null)
		{
			_std.setAcceptCount(value);
		}
	}

	/*
	<xs:attribute name="minProcessors" type="xs:string">
	</xs:attribute>
	*/

	public String getMinProcessors()
	{
		String value = _std == null ? null : _std.getMinProcessors();

		return value;
	}

	public void setMinProcessors(String value)
	{
		if (_std != null)
		{
			_std.setMinProcessors(value);
		}
	}

	/*
	<xs:attribute name="maxProcessors" type="xs:string">
	</xs:attribute>
	*/

	public String getMaxProcessors()
	{
		String value = _std == null ? null : _std.getMaxProcessors();

		return value;
	}

	public void setMaxProcessors(String value)
	{
		if (_std != null)
		{
			_std.setMaxProcessors(value);
		}
	}

	/*
	<xs:attribute name="curProcessors" type="xs:string">
	</xs:attribute>
	*/

	public String getCurProcessors()
	{
		String value = _std == null ? null : _std.getCurProcessors();

		return value;
	}

	public void setCurProcessors(String value)
	{
		if (_std != null)
		{
			_std.setCurProcessors(value);
		}
	}

}

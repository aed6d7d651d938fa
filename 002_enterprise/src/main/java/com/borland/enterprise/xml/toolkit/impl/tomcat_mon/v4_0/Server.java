/*
 * Wraps a std.Server object and exposes its repeated Service children as Service wrappers, so
 * callers use this package's types while every read and write goes to the wrapped object. Each
 * Service built here holds the std.Service taken from the tree, so edits made through it change
 * the tree. The collections it returns are new lists. Validation, the tag name, equality and the
 * hash code are all delegated to the wrapped object.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 *
 * <pre>
 *	&lt;xs:element minOccurs="0" maxOccurs="unbounded" name="Service"&gt;
 *	&lt;/xs:element&gt;
 * </pre>
 *
 */
public class Server implements Serializable
{
	/**
	 * Backing object. Both constructors set it to a non-null value, but every method still checks
	 * for null and then returns null, zero or an empty ErrorList, or does nothing.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Server _std = null;

	public com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Server getstd()
	{
		return _std;
	}

	public Server()
	{
		_std = new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Server();
	}

	public Server(com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Server data)
	{
		// A null argument gets a new empty std.Server, so a wrapper never starts without data.
		_std = data == null ? new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Server() : data;
	}

	public boolean equals(Object objOther)
	{
		// Only null or another Server gets past here. For null, stdOther becomes null, and while
		// _std is set the result is false.
		if (objOther != null && !(objOther instanceof Server))
		{
			return false;
		}

		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Server stdOther = 
			objOther == null ? null : ((Server)objOther).getstd();
		int result = 0;
				
		boolean dummy = _std == null && stdOther == null ? true 
								: _std != null && stdOther != null ? _std.equals(stdOther) : false;

		return dummy;
	}

	public int hashCode()
	{
		// Agrees with equals, which also compares only the wrapped objects.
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
		// Passes false, so only this element is checked, not its children. A null list from
		// validate counts as no errors.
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
	<xs:element minOccurs="0" maxOccurs="unbounded" name="Service">
	</xs:element>
	*/

	/*
	 * Note: getServiceAt() will return null if there is no child at the index
	 */

	public Service getServiceAt(int index)
	{
		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Service valueStd = 
			_std == null ? null : _std.getService(index);

		Service value = valueStd == null ? null : new Service(valueStd);

		return value;
	}

	public Collection getService()
	{
		ArrayList v = new ArrayList();

		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Service[] vStd = 
			_std == null ? null : _std.getService();

		// Returns null rather than an empty list when the wrapped object has no array.
		if (vStd == null)
		{
			return null;
		}
		else
		{
			for (int j=0; j<vStd.length; j++)
			{
				// A null array entry becomes a Service around a new empty std.Service, because the
				// Service constructor replaces null.
				v.add( new Service(vStd[j]));
			}
		}

		return v;
	}

	public void setService(Collection values)
	{
		ArrayList v = new ArrayList();

		// A null collection gives an empty array, which clears all Service children. Null items
		// and wrappers without data are dropped, so [a, null, b] yields an array of length 2.
		// Items that are not Service throw ClassCastException.
		Iterator j = values == null ? null : values.iterator();
	
		while (j != null && j.hasNext())
		{
			Service v0 = (Service)j.next();

			com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Service v1
				= (v0 == null ? null : v0.getstd());

			if (v1 != null)
			{
				v.add(v1);
			}
		}
		
		if (_std != null)
		{
			_std.setService((com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Service [])(v.toArray(new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Service[0])));
		}
	}

	public int getServiceCount()
	{
		return _std == null ? 0 : _std.getServiceCount();
	}

	public void addService(Service value)
	{
		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Service valueStd = (value == null ? null : value.getstd());

		// A null argument, or a wrapper whose getstd() is null, is ignored without error.
		if (_std != null && valueStd != null)
		{
			_std.addService(valueStd);
		}
	}

	public void removeService(Service value)
	{
		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Service valueStd = (value == null ? null : value.getstd());

		if (_std != null && valueStd != null)
		{
			_std.removeService(valueStd);
		}
	}

}

/*
 * Wraps std.Service and exposes its name attribute, its repeated Connector children and its single
 * Engine child through this package's wrapper types. Reads build new wrappers around the std
 * objects held in the tree, so edits through a wrapper reach the tree, while the returned
 * collections are new lists. Writes unwrap each argument with getstd() and hand the std object to
 * the wrapped instance. Validation, the tag name, equality and the hash code go to the wrapped
 * object.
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
 *    &lt;xs:complexType&gt;
 *	&lt;xs:sequence&gt;
 *	  &lt;xs:element minOccurs="0" maxOccurs="unbounded" name="Connector"&gt;
 *	  &lt;/xs:element&gt;
 *	  &lt;xs:element name="Engine"&gt;
 *	  &lt;/xs:element&gt;
 *	&lt;/xs:sequence&gt;
 *	&lt;xs:attribute name="name"&gt;&lt;xs:simpleType&gt;
 *       		&lt;xs:restriction base="xs:string"&gt;
 *         			&lt;xs:minLength value=1"/&gt;
 *       		&lt;/xs:restriction&gt;
 *     		&lt;/xs:simpleType&gt;
 *		&lt;/xs:attribute&gt;
 *    &lt;/xs:complexType&gt;
 * </pre>
 *
 */
public class Service implements Serializable
{
	/**
	 * Backing object. The constructors never leave it null, yet every accessor checks it and falls
	 * back to null, zero or a no-op.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Service _std = null;

	public com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Service getstd()
	{
		return _std;
	}

	public Service()
	{
		_std = new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Service();
	}

	public Service(com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Service data)
	{
		// Null becomes a new empty std.Service. Server.getService depends on this when its array
		// holds a null entry.
		_std = data == null ? new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Service() : data;
	}

	public boolean equals(Object objOther)
	{
		// Objects of other types are unequal. A null argument is compared as a null std object, so
		// it yields false while _std is set.
		if (objOther != null && !(objOther instanceof Service))
		{
			return false;
		}

		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Service stdOther = 
			objOther == null ? null : ((Service)objOther).getstd();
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
		// Copies the items in order into a new Vector. A null array throws NullPointerException at
		// vals.length.
		for (int j=0; j<vals.length; j++)
		{
			v.addElement((Object)vals[j]);
		}
		
		return v;
	}

	/*
	 * <xs:attribute name="name"&gt;&lt;xs:simpleType&gt;
	 *       &lt;xs:restriction base="xs:string"&gt;
	 *         &lt;xs:minLength value=1"/&gt;
	 *       &lt;/xs:restriction&gt;
	 *     &lt;/xs:simpleType&gt;
	 *	&lt;/xs:attribute&gt;
	 */

	public String getName()
	{
		String value = _std == null ? null : _std.getName();

		return value;
	}

	public void setName(String value)
	{
		// Any string, including an empty one, is passed straight through; nothing here enforces
		// the schema's minLength of 1.
		if (_std != null)
		{
			_std.setName(value);
		}
	}

	public boolean isValid()
	{
		// Validates only this element, because the flag is false. A null error list counts as
		// valid.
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
	<xs:element minOccurs="0" maxOccurs="unbounded" name="Connector">
	</xs:element>
	*/

	/*
	 * Note: getConnectorAt() will return null if there is no child at the index
	 */

	public Connector getConnectorAt(int index)
	{
		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Connector valueStd = 
			_std == null ? null : _std.getConnector(index);

		Connector value = valueStd == null ? null : new Connector(valueStd);

		return value;
	}

	public Collection getConnector()
	{
		ArrayList v = new ArrayList();

		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Connector[] vStd = 
			_std == null ? null : _std.getConnector();

		// Returns null, not an empty list, when the wrapped object has no array.
		if (vStd == null)
		{
			return null;
		}
		else
		{
			for (int j=0; j<vStd.length; j++)
			{
				v.add( new Connector(vStd[j]));
			}
		}

		return v;
	}

	public void setConnector(Collection values)
	{
		ArrayList v = new ArrayList();

		// A null collection gives an empty array and so clears every Connector. Null items and
		// wrappers with no data are skipped, so three items with one null set two. Items that are
		// not Connector throw ClassCastException.
		Iterator j = values == null ? null : values.iterator();
	
		while (j != null && j.hasNext())
		{
			Connector v0 = (Connector)j.next();

			com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Connector v1
				= (v0 == null ? null : v0.getstd());

			if (v1 != null)
			{
				v.add(v1);
			}
		}
		
		if (_std != null)
		{
			_std.setConnector((com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Connector [])(v.toArray(new com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Connector[0])));
		}
	}

	public int getConnectorCount()
	{
		return _std == null ? 0 : _std.getConnectorCount();
	}

	public void addConnector(Connector value)
	{
		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Connector valueStd = (value == null ? null : value.getstd());

		// Nothing happens for a null argument or for a wrapper without data.
		if (_std != null && valueStd != null)
		{
			_std.addConnector(valueStd);
		}
	}

	public void removeConnector(Connector value)
	{
		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Connector valueStd = (value == null ? null : value.getstd());

		if (_std != null && valueStd != null)
		{
			_std.removeConnector(valueStd);
		}
	}

	/*
	<xs:element name="Engine">
	</xs:element>
	*/

	/*
	 * Note: getEngine() will return null if there is no Engine child
	 */

	public Engine getEngine()
	{
		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Engine valueStd = 
			_std == null ? null : _std.getEngine();

		Engine value = valueStd == null ? null : new Engine(valueStd);

		return value;
	}

	public void setEngine(Engine value)
	{
		com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Engine valueStd =
			value == null ? null : value.getstd();

		// Unlike addConnector, this does not skip null: a null Engine is passed on to the wrapped
		// object as null.
		if (_std != null)
		{
			_std.setEngine(valueStd);
		}
	}

}

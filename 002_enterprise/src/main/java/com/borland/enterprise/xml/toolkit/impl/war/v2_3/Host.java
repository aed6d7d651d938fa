package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import java.io.Serializable;
import java.util.Vector;

/**
 * Hold and manage an instance of the Host prop bean.
 */
public class Host implements Serializable
{
  /**
   * Both constructors set this field, so the null checks below matter only if a subclass clears
   * it.
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Host _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Host getprop() 
	{
		return _prop;
	}

	public Host() 
	{
		_prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Host();
	}

	/**
	 * A null bean is replaced with a new one; otherwise the given bean is kept by reference, so
	 * edits made here change it.
	 */
	public Host(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Host prop) 
	{
		if (prop == null)
		{
			_prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Host(); 
		}
		else
		{
			_prop = prop;
		}
	}

	public boolean equals(Object aObj) 
	{
		if (aObj != null && !(aObj instanceof Host)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Host aProp = null;
		// A null argument leaves aProp null, so the result is false while _prop is set.
		if (aObj != null)
		{
			aProp = ((Host)aObj).getprop();
		}
		
		if (_prop == null && aProp == null)
		{
			return true;
		}

		if (_prop == null || aProp == null)
		{
			return false;
		}

		return _prop.equals(aProp); 
	}

	public int hashCode()
	{
		return _prop == null ? 0 : _prop.hashCode();
	}

	/**
	 * Copies the elements in order; a null array throws NullPointerException.
	 */
	public Vector toVect(Object[] values) 
	{
		Vector results = new Vector();
		int n = values.length;
		for (int i=0; i<n; i++) 
		{
			results.addElement(values[i]);
		}
		return results;
	}

	/**
	 * Get the XML Tag Name of the Host 
	 * element.
	 * <P>
	 *   
	 * @return The XML Tag Name or null.
	 */
	public java.lang.String getXmlTagName()
	{
		return (_prop == null) ? null : _prop.get_TagName();
	}

	/**
	 * Get the XML PCDATA of the Host 
	 * element.
	 * <P>
	 *   
	 * @return The PCDATA or null.
	 */
	public java.lang.String getPCDATA()
	{
		return (_prop == null) ? null : _prop.getText();
	}

	/**
	 * Set the XML PCDATA of the Host 
	 * element.
	 *   
	 * @param value of the PCDATA.
	 */
	public void setPCDATA(java.lang.String value)
	{
		if (_prop != null)
		{
			_prop.setText(value);
		}
	}
}

package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Hold and manage an instance of the HttpMethod std bean.
 */
public class HttpMethod implements Serializable
{
  /**
   * Both constructors set this field, so the null branches below run only if a subclass clears it.
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.HttpMethod _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.HttpMethod getstd() 
	{
		return _std;
	}

	public HttpMethod() 
	{
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.HttpMethod();
	}

	/**
	 * A null bean is replaced with a new one; otherwise the given bean is kept by reference, not
	 * copied.
	 */
	public HttpMethod(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.HttpMethod std) 
	{
		if (std == null)
		{
			_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.HttpMethod(); 
		}
		else
		{
			_std = std;
		}
	}

	public boolean equals(Object aObj) 
	{
		if (aObj != null && !(aObj instanceof HttpMethod)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.HttpMethod aStd = null;
		// A null argument yields false while _std is set.
		if (aObj != null)
		{
			aStd = ((HttpMethod)aObj).getstd();
		}
		
		if (_std == null && aStd == null)
		{
			return true;
		}

		if (_std == null || aStd == null)
		{
			return false;
		}

		return _std.equals(aStd); 
	}

	public int hashCode()
	{
		return _std == null ? 0 : _std.hashCode();
	}

	/**
	 * Copies the elements in order; an empty array gives an empty Vector, and a null one throws
	 * NullPointerException.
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

	public boolean isValid() 
	{
		// Validates only this element, not its subtree; a null result counts as no errors.
		ArrayList val = (_std == null) ? new ErrorList() : _std.validate(false);
		if (val == null)
		{
		  val = new ErrorList();
  	}

		if (val.isEmpty())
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
		// The validate result is returned as it is, without the null-to-empty mapping that isValid
		// applies.
		return (_std == null) ? new ErrorList() : _std.validate(false);
	}

	public Collection getValidationErrors(boolean validateSubtree) 
	{
		return (_std == null) ? new ErrorList() : _std.validate(validateSubtree);
	}

	/**
	 * Get the XML Tag Name of the HttpMethod 
	 * element.
	 * <P>
	 *   
	 * @return The XML Tag Name of the HttpMethod 
	 * element.
	 */
	public java.lang.String getXmlTagName()
	{
		return (_std == null) ? null : _std.get_TagName();
	}

	/**
	 * Get the id attribute of the HttpMethod 
	 * element.
	 * <P>
   * 
   * @return The id value or null.
   */
	public java.lang.String getId()
	{
		return (_std == null) ? null : _std.getId();
	}

	/**
	 * Set the id attribute of the HttpMethod 
	 * element to the given value.
	 *   
	 * @param value of the id attribute.
	 */
	public void setId(java.lang.String value)
	{
		if (_std != null)
		{
			_std.setId(value);
		}
	}

	/**
	 * Get the XML PCDATA of the HttpMethod 
	 * element.
	 * <P>
	 *   
	 * @return The PCDATA or null.
	 */
	public java.lang.String getPCDATA()
	{
		return (_std == null) ? null : _std.getText();
	}

	/**
	 * Set the XML PCDATA of the HttpMethod 
	 * element.
	 *   
	 * @param value of the PCDATA.
	 */
	public void setPCDATA(java.lang.String value)
	{
		if (_std != null)
		{
			_std.setText(value);
		}
	}
}

package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Hold and manage an instance of the JspFile std bean.
 */
public class JspFile implements Serializable
{
  /**
   * Both constructors set this field, so the null branches below run only if a subclass clears it.
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.JspFile _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.JspFile getstd() 
	{
		return _std;
	}

	public JspFile() 
	{
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.JspFile();
	}

	/**
	 * A null bean is replaced with a new one; otherwise the given bean is kept by reference, not
	 * copied.
	 */
	public JspFile(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.JspFile std) 
	{
		if (std == null)
		{
			_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.JspFile(); 
		}
		else
		{
			_std = std;
		}
	}

	public boolean equals(Object aObj) 
	{
		if (aObj != null && !(aObj instanceof JspFile)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.JspFile aStd = null;
		// A null argument yields false while _std is set.
		if (aObj != null)
		{
			aStd = ((JspFile)aObj).getstd();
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
		// Returned without the null-to-empty mapping used by isValid.
		return (_std == null) ? new ErrorList() : _std.validate(false);
	}

	public Collection getValidationErrors(boolean validateSubtree) 
	{
		return (_std == null) ? new ErrorList() : _std.validate(validateSubtree);
	}

	/**
	 * Get the XML Tag Name of the JspFile 
	 * element.
	 * <P>
	 *   
	 * @return The XML Tag Name of the JspFile 
	 * element.
	 */
	public java.lang.String getXmlTagName()
	{
		return (_std == null) ? null : _std.get_TagName();
	}

	/**
	 * Get the id attribute of the JspFile 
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
	 * Set the id attribute of the JspFile 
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
	 * Get the XML PCDATA of the JspFile 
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
	 * Set the XML PCDATA of the JspFile 
	 * element.
	 *   
	 * @param value of the PCDATA.
	 */
	public void setPCDATA(java.lang.String value)
	{
		// With no bean held the text is dropped without any error.
		if (_std != null)
		{
			_std.setText(value);
		}
	}
}

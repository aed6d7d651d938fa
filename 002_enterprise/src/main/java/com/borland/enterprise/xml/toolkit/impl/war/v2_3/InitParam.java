/*
 * Wraps a std InitParam bean and forwards each read and write of its id, description, param-name
 * and param-value text to it. Both constructors leave _std non-null, putting a fresh bean in place
 * of a null argument. Even so, every method checks for null: getters then answer null, setters do
 * nothing and validation reports an empty ErrorList. Equality and hash code are taken from the
 * wrapped bean, so two wrappers around equal beans compare equal.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.enterprise.xml.toolkit.base.ContextParamBase;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Hold and manage an instance of the InitParam std bean.
 */
public class InitParam extends ContextParamBase implements Serializable
{
  /**
   * The wrapped bean; getstd hands out this same instance, so changes made through it show in this
   * wrapper's getters.
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam getstd() 
	{
		return _std;
	}

	public InitParam() 
	{
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam();
	}

	public InitParam(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam std) 
	{
		if (std == null)
		{
			_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam(); 
		}
		else
		{
			_std = std;
		}
	}

	public boolean equals(Object aObj) 
	{
		// A null argument passes this check and is compared as a wrapper with no bean, which is
		// unequal while _std is set.
		if (aObj != null && !(aObj instanceof InitParam)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.InitParam aStd = null;
		if (aObj != null)
		{
			aStd = ((InitParam)aObj).getstd();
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
		// Zero only when _std is null, matching equals, which treats two wrappers without a bean
		// as equal.
		return _std == null ? 0 : _std.hashCode();
	}

	public Vector toVect(Object[] values) 
	{
		Vector results = new Vector();
		// A null array fails here with NullPointerException; elements are copied in order, nulls
		// included.
		int n = values.length;
		for (int i=0; i<n; i++) 
		{
			results.addElement(values[i]);
		}
		return results;
	}

	public boolean isValid() 
	{
		ArrayList val = (_std == null) ? new ErrorList() : _std.validate(false);
		// A null result from validate counts as no errors, so the element is reported valid.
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
		return (_std == null) ? new ErrorList() : _std.validate(false);
	}

	/**
	 * validateSubtree is passed straight to validate; the no-argument form uses false.
	 */
	public Collection getValidationErrors(boolean validateSubtree) 
	{
		return (_std == null) ? new ErrorList() : _std.validate(validateSubtree);
	}

	/**
	 * Get the XML Tag Name of the InitParam 
	 * element.
	 * <P>
	 *   
	 * @return The XML Tag Name of the InitParam 
	 * element.
	 */
	public java.lang.String getXmlTagName()
	{
		return (_std == null) ? null : _std.get_TagName();
	}

	/**
	 * Get the id attribute of the InitParam 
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
	 * Set the description element of the InitParam 
	 * element.
	 *   
	 * @param value of the description element.
	 */
	public void setDescription(java.lang.String value)
	{
		if (_std != null)
		{
			_std.setDescriptionText(value);
		}
	}

	public void setId(java.lang.String value)
	{
		if (_std != null)
		{
			_std.setId(value);
		}
	}

	public java.lang.String getDescription()
	{
		return (_std == null) ? null : _std.getDescriptionText();
	}

	public java.lang.String getParamName()
	{
		return (_std == null) ? null : _std.getParamNameText();
	}

	public void setParamName(java.lang.String value)
	{
		if (_std != null)
		{
			_std.setParamNameText(value);
		}
	}

	public java.lang.String getParamValue()
	{
		return (_std == null) ? null : _std.getParamValueText();
	}

	public void setParamValue(java.lang.String value)
	{
		if (_std != null)
		{
			_std.setParamValueText(value);
		}
	}
}

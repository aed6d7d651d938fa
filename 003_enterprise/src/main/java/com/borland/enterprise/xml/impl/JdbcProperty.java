/*
 * Holds one jdbc-property element as a pair of strings, prop-name and prop-value.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IJdbcProperty;

public class JdbcProperty extends SuperBase implements IJdbcProperty
{
	public String getPropName()
		{
		return getText("prop-name");
		}
	public void setPropName(String propName)
		{
		setText("prop-name", propName);
		}
	
	public String getPropValue()
		{
		return getText("prop-value");
		}
	public void setPropValue(String propValue)
		{
		setText("prop-value", propValue);
		}
}

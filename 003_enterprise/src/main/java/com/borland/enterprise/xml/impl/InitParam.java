/*
 * Exposes an init-param element's param-name, param-value and description children as plain
 * strings through getText and setText.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IInitParam;

public class InitParam extends SuperBase implements IInitParam
{
	public String getParamName()
		{
		return getText("param-name");
		}
	public void setParamName(String paramName)
		{
		setText("param-name", paramName);
		}

	public String getParamValue()
		{
		return getText("param-value");
		}
	public void setParamValue(String paramValue)
		{
		setText("param-value", paramValue);
		}

	public String getDescription()
		{
		return getText("description");
		}
	public void setDescription(String description)
		{
		setText("description", description);
		}
}

/*
 * Wraps a filter-mapping element that ties a filter-name to either a url-pattern or a
 * servlet-name, plus a list of dispatcher values. Each of the two target setters clears the other
 * target before writing.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IFilterMapping;

import java.util.Collection;

public class FilterMapping extends SuperBase implements IFilterMapping
{
	public String getFilterName()
		{
		return getText("filter-name");
		}
	public void setFilterName(String filterName)
		{
		setText("filter-name", filterName);
		}
	
	public boolean isUrlPattern()
		{
		return getBooleanExists ("url-pattern");
		}
	public boolean isServletName()
		{
		return getBooleanExists("servlet-name");
		}
	
	
	public String getMapping()
		{
		// When both children are present, url-pattern is returned because it is read last; the
		// result is null when neither exists.
		String value = null;
		if (isServletName())
			value = getText("servlet-name");
		if (isUrlPattern())
			value = getText("url-pattern");
		return value;
		}

	/**
	 * Set the url-pattern, remove any servlet-name
	 */
	public void setUrlPattern(String value)
		{
		this.setText("servlet-name", null);
		setText("url-pattern", value);
		}
	/**
	 * Set the servlet-name, remove any url-pattern
	 */
	public void setServletName(String value)
		{
		this.setText("url-pattern", null);
		setText("servlet-name", value);
		}
	
	public Collection getDispatcherList ()
		{
		// Dispatcher values are read and written as a collection of strings, one for each
		// dispatcher element.
		return getStringCollection (null, "dispatcher");
		}
	public void setDispatcherList (Collection dispatcherList)
		{
		setStringCollection (null, "dispatcher", dispatcherList);
		}
}

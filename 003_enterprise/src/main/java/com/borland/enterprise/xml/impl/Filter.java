/*
 * Exposes a filter element's filter-name and filter-class children as strings, on top of
 * CommonDescriptorInit.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IFilter;

public class Filter extends CommonDescriptorInit implements IFilter
{
	public String getFilterName()
		{
		return getText("filter-name");
		}
	public void setFilterName(String filterName)
		{
		setText("filter-name", filterName);
		}
		
	public String getFilterClass()
		{
		return getText("filter-class");
		}
	public void setFilterClass(String filterClass)
		{
		setText("filter-class", filterClass);
		}	
}

/*
 * Wraps a finder element's method-signature, where-clause and load-state children as text.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IFinder;

public class Finder extends SuperBase implements IFinder
{

	public String getMethodSignature()
		{
		return getText("method-signature");
		}
	public void setMethodSignature(String methodSignature)
		{
		setText("method-signature", methodSignature);
		}

	public String getWhereClause()
		{
		return getText("where-clause");
		}
	public void setWhereClause(String whereClause)
		{
		setText("where-clause", whereClause);
		}
	
	/**
	 * load-state has two views: this reads it through getBoolean, while getLoadState returns the
	 * raw text. The two setters below write either raw text or a value through setBoolean.
	 */
	public boolean isLoadState ()
		{
		return getBoolean("load-state");
		}
	public void setLoadState (String value)
		{
		setText("load-state", value);
		}
	public void setLoadState (boolean value)
		{
		setBoolean("load-state", value);
		}
	public String getLoadState ()
		{
		return getText("load-state");
		}


}

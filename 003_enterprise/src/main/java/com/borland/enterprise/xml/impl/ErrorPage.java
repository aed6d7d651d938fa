/*
 * Wraps an error-page element whose location is paired with either an error-code or an
 * exception-type child; each setter clears the other child before writing its own.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IErrorPage;

public class ErrorPage extends SuperBase implements IErrorPage
{
	public String getLocation () 
		{
		return getText ("location");
		}

	public boolean isErrorCode ()
		{
		return getBooleanExists ("error-code");
		}
	public boolean isExceptionType ()
		{
		return getBooleanExists("exception-type");
		}
	public String getErrorCodeOrExceptionType()
		{
		// If both children exist, exception-type wins because it is read last; with neither child,
		// the result is null.
		String value = null;
		if (isErrorCode())
			value = getText("error-code");
		if (isExceptionType())
			value = getText("exception-type");
		return value;
		}

	/**
	 * Set the error-code, remove any exception-type
	 */
	public void setErrorCode(String value)
		{
		this.setText("exception-type", null);
		setText ("error-code", value);
		}
	/**
	 * Set the exception-type, remove any error-code
	 */
	public void setExceptionType(String value)
		{
		this.setText("error-code", null);
		setText ("exception-type", value);
		}

	public void setLocation (String location)
		{
		setText ("location", location);
		}
}

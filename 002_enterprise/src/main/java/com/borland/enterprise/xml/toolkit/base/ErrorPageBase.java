package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IErrorPage;

/**
 * Base of the error-page wrappers. An error page names either an error-code or an
 * exception-type.
 */
public abstract class ErrorPageBase extends CommonEjbBase implements IErrorPage
{
  public abstract String getErrorCode();

  public abstract String getExceptionType();

  public boolean isErrorCode()
  {
    return getErrorCode() != null;
  }

  public boolean isExceptionType()
  {
    return getExceptionType() != null;
  }

  public String getErrorCodeOrExceptionType()
  {
    return isExceptionType() ? getExceptionType() : getErrorCode();
  }
}

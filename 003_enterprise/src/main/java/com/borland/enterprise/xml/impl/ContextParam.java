/*
 * Exposes a context parameter's name, value and description as text children of the element held
 * by SuperBase, each under its own Constants key.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IContextParam;

public class ContextParam
    extends SuperBase
    implements IContextParam
{
  public String getParamName() { return getText(Constants.PARAM_NAME); }

  public void setParamName(String paramName) { setText(Constants.PARAM_NAME, paramName); }

  public String getParamValue() { return getText(Constants.PARAM_VALUE); }

  public void setParamValue(String paramValue) { setText(Constants.PARAM_VALUE, paramValue); }

  public String getDescription() { return getText(Constants.DESCRIPTION); }

  public void setDescription(String description) {	setText(Constants.DESCRIPTION, description); }
}

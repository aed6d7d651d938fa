package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IApplicationClient;

/**
 * Base of the application-client wrappers; their reference lists are those of CommonEjbBase.
 */
public abstract class ApplicationClientBase extends CommonEjbBase implements IApplicationClient
{
  // callback-handler came with application-client 1.3 and sits in the standard half.

  public String getCallbackHandler()
  {
    return isJ2EE_1_3() ? getStringAttr(getObjectAttr(this, "std"), "CallbackHandlerText") : null;
  }

  public void setCallbackHandler(String handler)
  {
    if (isJ2EE_1_3())
      setStringAttr(getObjectAttr(this, "std"), "CallbackHandlerText", handler);
  }
}

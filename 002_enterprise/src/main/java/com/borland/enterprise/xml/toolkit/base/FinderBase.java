package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IFinder;

/**
 * Base of the vendor finder wrappers. load-state is the text "true" or "false".
 */
public abstract class FinderBase implements IFinder
{
  public boolean isLoadState()
  {
    return "true".equalsIgnoreCase(getLoadState());
  }

  public void setLoadState(boolean loadState)
  {
    setLoadState(loadState ? "true" : "false");
  }
}

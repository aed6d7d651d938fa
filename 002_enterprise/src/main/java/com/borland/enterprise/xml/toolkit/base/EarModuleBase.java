package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IEarClientModule;
import com.borland.enterprise.xml.api.IEarConnectorModule;
import com.borland.enterprise.xml.api.IEarEjbModule;
import com.borland.enterprise.xml.api.IEarWebModule;

/**
 * Base of the application module wrappers, the entries of IApplication's module list. A module's
 * kind is the child it holds: ejb, java (a client), web or connector (application 1.3). Its uri
 * is that child's text, or the web-uri of a web module, which alone has a context root.
 */
public abstract class EarModuleBase extends CommonEjbBase
  implements IEarEjbModule, IEarClientModule, IEarWebModule, IEarConnectorModule
{
  static final String[] TEXT_KINDS = { "Ejb", "Java", "Connector" };

  /**
   * The kind whose text child this module holds; null for a web module or an empty one.
   */
  String textKind()
  {
    for (int i = 0; i < TEXT_KINDS.length; i++)
      if (findMethod(this, "get" + TEXT_KINDS[i], false, null) != null && getStringAttr(this, TEXT_KINDS[i]) != null)
        return TEXT_KINDS[i];
    return null;
  }

  public String getUri()
  {
    String kind = textKind();
    return (kind != null) ? getStringAttr(this, kind) : getChildText(this, "Web", "WebUri");
  }

  public void setUri(String uri)
  {
    String kind = textKind();
    if (kind != null)
      setStringAttr(this, kind, uri);
    else
      setChildText(this, "Web", "WebUri", uri);
  }

  public String getWebContextRoot()
  {
    return getChildText(this, "Web", "ContextRoot");
  }

  public void setWebContextRoot(String root)
  {
    if (getObjectAttr(this, "Web") != null)
      setChildText(this, "Web", "ContextRoot", root);
  }
}

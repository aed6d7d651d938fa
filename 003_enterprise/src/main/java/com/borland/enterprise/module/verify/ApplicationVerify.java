/*
 * Checks an application descriptor against the submodules found in the same archive. Before
 * submodules are verified it runs the shared descriptor checks and then matches each module entry
 * to a submodule with the same uri and kind. Problems are recorded through logError, and both
 * phases return the accumulated m_ok.
 */
package com.borland.enterprise.module.verify;

import com.borland.enterprise.module.ApplicationModule;
import com.borland.enterprise.module.ClientModule;
import com.borland.enterprise.module.ConnectorModule;
import com.borland.enterprise.module.EjbModule;
import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.WebModule;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.api.IApplication;
import com.borland.enterprise.xml.api.IEarClientModule;
import com.borland.enterprise.xml.api.IEarConnectorModule;
import com.borland.enterprise.xml.api.IEarEjbModule;
import com.borland.enterprise.xml.api.IEarModule;
import com.borland.enterprise.xml.api.IEarWebModule;
import com.borland.enterprise.xml.api.IRootXmlObject;

import java.util.Collection;
import java.util.Iterator;

public class ApplicationVerify extends AbstractVerifier
{

  public ApplicationVerify(ApplicationModule module)
  {
    super(module);
  }

  public boolean preSubmoduleVerify()
  {
    IRootXmlObject xmlTop = getXml();
    IApplication xml = (xmlTop instanceof IApplication) ? (IApplication)xmlTop : null;
    // A top-level object that is not an application descriptor is not checked here, and the
    // current result is returned unchanged.
    if (xml == null) { return m_ok; }

    verifyCommonDescriptor(xml);

    checkSubmoduleXmlConsistency(xml);

    return m_ok;
  }

  public boolean postSubmoduleVerify()
  {
    return m_ok;
  }

  /**
   * Logs an error for each module entry that has a blank uri or whose uri has no submodule of the
   * same kind.
   */
  public void checkSubmoduleXmlConsistency(IApplication xml)
  {
    Collection modules = xml.getEarModuleList();
    // A null module list yields a null iterator, so the loop is skipped.
    for (Iterator i=(modules==null)?null:modules.iterator(); i != null && i.hasNext(); )
    {
      IEarModule earModule = (IEarModule)i.next();
      /*
        <!ELEMENT module (ejb | java | web)>
        <!ELEMENT java (#PCDATA)>
        <!ELEMENT ejb (#PCDATA)>
        <!ELEMENT web (web-uri, context-root)>
      */
      String uri = earModule.getUri();
      // Label used in messages; a later instanceof match overrides an earlier one, and an
      // unmatched module leaves it empty.
      String mt = "";
      if (earModule instanceof IEarEjbModule) { mt="ejb"; }
      if (earModule instanceof IEarWebModule) { mt="web"; }
      if (earModule instanceof IEarClientModule) { mt="java"; }
      if (earModule instanceof IEarConnectorModule) { mt="connector"; }
      if (earModule instanceof IEarWebModule)
      {
        // Web and other modules get different messages for a blank uri; either way the entry is
        // skipped, because there is nothing to look up.
        if (StrUtil.isBlank(uri)) { logError("The uri element of the web module is missing", null, null); continue; }
      }
      else  // not a web module
      {
        if (StrUtil.isBlank(uri)) { logError(StrUtil.ripple("The {1} module should not be blank", mt), null, null); continue; }
      }

      // For example, an ejb entry with uri "orders.jar" whose submodule is a WebModule fails here
      // and logs an error naming "ejb" and "orders.jar".
      if (!isSameModuleType(earModule, m_module.findSubModuleByURI(uri)))
        logError(StrUtil.ripple("There is no corresponding {1} module matching the uri '{2}' in the ear", mt, uri), null, null);
    }
  }

  /**
   * Returns true only when both sides are ejb, web, client or connector modules of the same kind;
   * a null submodule is a mismatch.
   */
  public boolean isSameModuleType(IEarModule earModule, IModule subModule)
  {
    if (subModule == null) { return false; }
    if (subModule instanceof EjbModule && earModule instanceof IEarEjbModule) { return true; }
    if (subModule instanceof WebModule && earModule instanceof IEarWebModule) { return true; }
    if (subModule instanceof ClientModule && earModule instanceof IEarClientModule) { return true; }
    if (subModule instanceof ConnectorModule && earModule instanceof IEarConnectorModule) { return true; }
    return false;
  }
}

package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.xml.api.IApplication;
import com.borland.enterprise.xml.api.IEarModule;
import com.borland.enterprise.xml.api.IRootXmlObject;
import com.borland.enterprise.xml.api.ISecurityRole;
import com.borland.enterprise.xml.api.ISecurityRoleParent;

import java.util.Collection;
import java.util.Iterator;

/**
 * Base of the application wrappers. Each module element holds one of ejb, java (a client), web
 * or connector (application 1.3), which is what kind of module it is.
 */
public abstract class ApplicationBase extends CommonEjbBase implements IApplication
{
  public Collection getEarModuleList()
  {
    return (Collection)getObjectAttr(this, "Module");
  }

  /**
   * A new module whose child kind is present and empty, for the caller to fill.
   */
  IEarModule addModule(String kind)
  {
    Object module = addNewSeqElem(this, "Module");
    if (kind.equals("Web"))
      setObjectAttr(module, kind, createObjectAttr(module, kind));
    else
      setStringAttr(module, kind, "");
    return (IEarModule)module;
  }

  public IEarModule addEarEjbModule()
  {
    return addModule("Ejb");
  }

  public IEarModule addEarWebModule()
  {
    return addModule("Web");
  }

  public IEarModule addEarClientModule()
  {
    return addModule("Java");
  }

  public IEarModule addEarConnectorModule()
  {
    return isJ2EE_1_3() ? addModule("Connector") : null;
  }

  public void removeEarModule(IEarModule module)
  {
    removeSeqElem(this, "Module", module);
  }

  /**
   * The first module whose uri is uri; null when there is none.
   */
  public IEarModule findEarModule(String uri)
  {
    Collection modules = (uri == null) ? null : getEarModuleList();
    for (Iterator it = ((modules == null) ? null : modules.iterator()); it != null && it.hasNext(); )
    {
      IEarModule module = (IEarModule)it.next();
      if (uri.equals(module.getUri()))
        return module;
    }
    return null;
  }

  // The application descriptors bound here have no authorization-domain.

  public String getAuthorizationDomain()
  {
    return null;
  }

  public void setAuthorizationDomain(String domain)
  {
  }

  // Security roles ------------------------------------------------------------------------------

  /**
   * The role of the same name in the descriptors of the application's modules is renamed, or
   * removed with the references to it there.
   */
  void updateRoleReferences(String oldName, String newName)
  {
    IModule[] modules = (getIModule() == null) ? null : getIModule().getSubModules();
    for (int i = 0; modules != null && i < modules.length; i++)
    {
      IRootXmlObject root = modules[i].getXmlRoot(false);
      Collection roles = (root instanceof ISecurityRoleParent) ? ((ISecurityRoleParent)root).getSecurityRoleList() : null;
      for (Iterator it = ((roles == null) ? null : roles.iterator()); it != null && it.hasNext(); )
      {
        ISecurityRole role = (ISecurityRole)it.next();
        if (!oldName.equals(role.getRoleName()))
          continue;
        if (newName == null)
          ((ISecurityRoleParent)root).removeSecurityRole(role, true);
        else
          ((ISecurityRoleParent)root).renameSecurityRole(role, newName);
      }
    }
  }
}

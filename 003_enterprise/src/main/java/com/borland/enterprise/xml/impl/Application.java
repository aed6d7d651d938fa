/*
 * Holds an application descriptor with the module, root holders and parse errors it was loaded
 * with, and edits its security roles, properties and modules as child elements. Role removal and
 * renaming can reach into each submodule of the attached module, applying the same change to
 * same-named roles in submodule roots that hold roles. EAR modules are stored as generic "module"
 * elements. Each read wraps them in a typed module object chosen by which child text is present.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.xml.api.IApplication;
import com.borland.enterprise.xml.api.IEarModule;
import com.borland.enterprise.xml.api.IProperty;
import com.borland.enterprise.xml.api.IRootXmlObject;
import com.borland.enterprise.xml.api.ISecurityRole;
import com.borland.enterprise.xml.api.ISecurityRoleParent;
import com.borland.enterprise.xml.util.XmlRootHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class Application extends CommonDescriptor implements IApplication {
    // Fields
    protected IModule m_module;
    /**
     * Starts as an empty list, so getParseErrors does not yield null until setParseErrors replaces
     * it; the getter hands out this list itself.
     */
    protected Collection m_errorlist = new java.util.ArrayList();
    protected XmlRootHolder m_std_rh;
    protected XmlRootHolder m_vend_rh;
    /**
     * Extra roots beyond the standard and vendor holders, stored and returned as the same array
     * and null until set.
     */
    protected XmlRootHolder[] m_roots;

    public void setExtraXmlRoots(XmlRootHolder[] roots)
    {
      m_roots = roots;
    }

    public XmlRootHolder[] getExtraXmlRoots()
    {
      return m_roots;
    }

    public IModule getIModule()
    {
        return m_module;
    }

    public void setIModule(IModule v) {
    	m_module = v;
    }

    public XmlRootHolder getStandardRootHolder()
    {
        return m_std_rh;
    }

    public void setStandardRootHolder(XmlRootHolder v)
    {
      m_std_rh = v;
    }

    public XmlRootHolder getVendorRootHolder()
    {
        return m_vend_rh;
    }

    public void setVendorRootHolder(XmlRootHolder v)
    {
        m_vend_rh = v;
    }

    /**
    * @return Collection of parse errors.
    */
    public Collection getParseErrors()
    {
        return m_errorlist;
    }

    public void setParseErrors(Collection v)
    {
        m_errorlist = v;
    }


// Methods

    //-------------- IApplication --------------

    /**
    * Validation errors are not collected here.
    * @return always null.
    */
    public Collection getValidationErrors()
    {
      return null;
    }


    /**
    * Return a read only Collection of ISecurityRole objects.
    * @return Collection of ISecurityRole objects or null if none exist.
    */
    public Collection getSecurityRoleList()
    {
      return getCollection("security-role", securityRoleClass == null ? securityRoleClass = classForName("com.borland.enterprise.xml.impl.SecurityRole") : securityRoleClass);
    }

    /**
    * Add a new ISecurityRole object and return it.
    */
    public ISecurityRole addSecurityRole()
    {
      return (ISecurityRole)addElement("security-role", securityRoleClass == null ? securityRoleClass = classForName("com.borland.enterprise.xml.impl.SecurityRole") : securityRoleClass);
    }

    /**
    * Remove a ISecurityRole object.
    */
    public void removeSecurityRole(ISecurityRole role)
    {
      removeElement(role);
    }

  /**
  * Remove a ISecurityRole object and optionally remove references
  * to the security role from all config files that are contained in
  * the m_module.
  */
  public void removeSecurityRole(ISecurityRole role, boolean all_config_files)
  {
    // The name is read before the element is removed, because it is the key matched in the
    // submodules afterwards.
    String name = role.getRoleName();
    removeElement(role);
    // Without the flag, or without an attached module or submodule array, only this descriptor's
    // element is removed.
    if (!all_config_files)
      return;
    if (m_module == null)
      return;
    IModule[] submodules = m_module.getSubModules();
    if (submodules == null)
      return;
    for (int i=0 ; i<submodules.length ; i++)
    {
      // Only submodule roots that implement ISecurityRoleParent are searched, and every role there
      // whose name equals the removed one is removed too, with the flag set to true.
      IRootXmlObject root = submodules[i].getXmlRoot(false);
      if (root instanceof ISecurityRoleParent)
      {
        Collection roles = ((ISecurityRoleParent)root).getSecurityRoleList();
        if (roles == null)
          continue;
        for (Iterator it = roles.iterator() ; it.hasNext() ; )
        {
          ISecurityRole curr_role = (ISecurityRole)it.next();
          if (name.equals(curr_role.getRoleName()))
          {
            ((ISecurityRoleParent)root).removeSecurityRole(curr_role, true);
          }
        }
      }
    }
  }

  /**
  * Rename a ISecurityRole object and rename references
  * to the security role in all config files that are contained in
  * the m_module.
  */
  public void renameSecurityRole(ISecurityRole role, String new_name)
  {
    // The old name is captured before setRoleName so that submodule roles still carrying it can be
    // found; renaming "admin" to "staff" renames each "admin" role in each submodule root that
    // holds roles.
    String name = role.getRoleName();
    role.setRoleName(new_name);
    // Unlike removal there is no flag: references are renamed whenever a module with submodules is
    // attached.
    if (m_module == null)
      return;
    IModule[] submodules = m_module.getSubModules();
    if (submodules == null)
      return;
    for (int i=0 ; i<submodules.length ; i++)
    {
      IRootXmlObject root = submodules[i].getXmlRoot(false);
      if (root instanceof ISecurityRoleParent)
      {
        Collection roles = ((ISecurityRoleParent)root).getSecurityRoleList();
        if (roles == null)
          continue;
        for (Iterator it = roles.iterator() ; it.hasNext() ; )
        {
          ISecurityRole curr_role = (ISecurityRole)it.next();
          if (name.equals(curr_role.getRoleName()))
          {
            ((ISecurityRoleParent)root).renameSecurityRole(curr_role, new_name);
          }
        }
      }
    }
  }

  /**
  * Return a read only Collection of IProperty objects.
  * @return Collection of IProperty objects or null if none exist.
  */
  public Collection getPropertyList()
  {
    return getCollection("property", propertyClass == null ? propertyClass = classForName("com.borland.enterprise.xml.impl.Property") : propertyClass);
  }

  /**
  * Add a new IProperty object and return it.
  */
  public IProperty addProperty()
  {
    return (IProperty)addElement("property", propertyClass == null ? propertyClass = classForName("com.borland.enterprise.xml.impl.Property") : propertyClass);
  }

  /**
  * Remove a IProperty object.
  */
  public void removeProperty(IProperty prop)
  {
    removeElement(prop);
  }

  public String getAuthorizationDomain()
  {
    return getText("authorization-domain");
  }

  public void setAuthorizationDomain(String v)
  {
    setText("authorization-domain", v);
  }

  public Collection getEarModuleList() {
  	ArrayList earModules = new ArrayList();
    // Every "module" child is read as a plain SuperBase; its kind is decided below.
    Collection supers = getCollection("module", (superBaseClass == null ? (superBaseClass = classForName("com.borland.enterprise.xml.impl.SuperBase")) : superBaseClass));
    // A null collection gives a null iterator, so the loop is skipped and an empty list is
    // returned; the result is never null.
    for (Iterator i = (supers == null ? null : supers.iterator()) ; i != null && i.hasNext() ;) {
    	SuperBase base = (SuperBase) i.next();
    	// Checks run in the order ejb, java, web/web-uri, connector, and the first non-null text
    	// wins, so a module with both ejb and java text becomes an EarEjbModule. Connector modules
    	// count only when isJ2EE_1_3() is true, and a module matching none is left out.
    	if (base.getText("ejb") != null) {
    		earModules.add(new EarEjbModule(base));
    	} else if (base.getText("java") != null) {
      		earModules.add(new EarClientModule(base));
    	} else if (base.getText("web/web-uri") != null) {
      		earModules.add(new EarWebModule(base));
    	} else if (base.isJ2EE_1_3() && base.getText("connector") != null) {
      		earModules.add(new EarConnectorModule(base));
    	}
    }
  	return earModules;
  }
  
  public IEarModule addEarEjbModule()
  {
    // Each add method appends an empty "module" element and wraps it; since getEarModuleList
    // classifies by child text, the new module is listed there only once its kind's child text is
    // non-null.
    SuperBase base = (SuperBase)addElement("module", superBaseClass == null ? superBaseClass = classForName("com.borland.enterprise.xml.impl.SuperBase") : superBaseClass);
  	return new EarEjbModule(base);
  }

  public IEarModule addEarWebModule()
  {
    SuperBase base = (SuperBase)addElement("module", superBaseClass == null ? superBaseClass = classForName("com.borland.enterprise.xml.impl.SuperBase") : superBaseClass);
    return new EarWebModule(base);
  }

  public IEarModule addEarClientModule()
  {
    SuperBase base = (SuperBase)addElement("module", superBaseClass == null ? superBaseClass = classForName("com.borland.enterprise.xml.impl.SuperBase") : superBaseClass);
    return new EarClientModule(base);
  }
  
  public IEarModule addEarConnectorModule()
  {
    SuperBase base = (SuperBase)addElement("module", superBaseClass == null ? superBaseClass = classForName("com.borland.enterprise.xml.impl.SuperBase") : superBaseClass);
    return new EarConnectorModule(base);
  }

  public void removeEarModule(IEarModule mod)
  {
    removeElement(mod);
  }
  
  public IEarModule findEarModule(String uri) {
  	// A null uri finds nothing.
  	if (uri == null) {
  		return null;
  	} else {
  		// Scans a freshly built module list, so when several modules share a URI the first one
  		// wins.
  		for (Iterator i = getEarModuleList().iterator(); i.hasNext(); ) {
  			IEarModule mod = (IEarModule)i.next();
  			if (uri.equals(mod.getUri())) {
  				return mod;
  			}
  		}
  		return null;
  	}
  }


  /**
   * Class caches for the lazy lookups above; each is null until first used and is then shared by
   * all instances.
   */
  static Class securityRoleClass;
  static Class propertyClass;

  /**
   * Converts ClassNotFoundException into NoClassDefFoundError, so callers declare no checked
   * exception.
   */
  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(java.lang.ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
    static Class superBaseClass;  
}

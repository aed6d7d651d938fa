package com.borland.enterprise.module.resolver;

import com.borland.enterprise.module.ApplicationModule;
import com.borland.enterprise.module.ConnectorModule;
import com.borland.enterprise.module.EjbModule;
import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.WebModule;
import com.borland.enterprise.util.ArchiveUtil;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.api.IAccessibleBean;
import com.borland.enterprise.xml.api.IEjbJar;
import com.borland.enterprise.xml.api.IEjbLocalRef;
import com.borland.enterprise.xml.api.IEjbLocalRefParent;
import com.borland.enterprise.xml.api.IEjbRef;
import com.borland.enterprise.xml.api.IEjbRefCommon;
import com.borland.enterprise.xml.api.IEjbRefParent;
import com.borland.enterprise.xml.api.IEnterpriseBean;
import com.borland.enterprise.xml.api.IRootXmlObject;
import com.borland.enterprise.xml.api.ISecurityRole;
import com.borland.enterprise.xml.api.ISecurityRoleParent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * This class is responsible for resolving pointers between modules and beans.
 */
public class ModuleResolver implements IEnvResolver {

  /**
   * Maps each ejb-name to a map from module to bean. m_jndihomemap does the same for JNDI home
   * names, and both stay null until buildStructures runs.
   */
  protected HashMap  m_beanmap;
  protected HashMap  m_jndihomemap;
  protected Collection      m_pairs;
  protected Object          z_maplock = new Object();
  protected Hashtable m_moduleHash = new Hashtable();


  protected IModule m_module;


  public ModuleResolver(IModule module) {
    m_module = module;
  }


  /**
   * The set holds only this resolver's own module, and only an EjbModule adds beans to the lookup
   * maps.
   */
  public IModule[] getModuleSet() {
    IModule[] set = new IModule[1];
    set[0] = m_module;
    return set;
  }




  /**
   * This method builds the structures once, so lookups are quicker
   */
  protected void buildStructures() {
    // The lock is re-entrant, so callers that already hold z_maplock can call this. A non-null
    // m_beanmap means the maps are built; clearCache nulls it so the next lookup rebuilds.
    synchronized (z_maplock) {

      // If m_beanmap is not null, then I am already built
      if (m_beanmap != null) {
        return;
      }

      // Otherwise, run through the beans and store them in maps
      m_beanmap = new HashMap();
      m_jndihomemap = new HashMap();
      m_pairs = new ArrayList();

      IModule[] set = getModuleSet();
      int size = (set == null) ? 0 : set.length;
      for (int i = 0; i < size; i++) {

        // Only Ejb modules can have accessible beans
        if (set[i] instanceof com.borland.enterprise.module.EjbModule) {
          com.borland.enterprise.module.EjbModule emod = (com.borland.enterprise.module.EjbModule) set[i];
          IEjbJar eJar = emod.getEjbJar();

          // If it was a valid ejb-jar.xml and has beans, find all of the beans
          if (eJar != null) {
            Collection beans = eJar.getEjbList();
            Iterator bIter = (beans == null) ? null : beans.iterator();
            while ((bIter != null) && bIter.hasNext()) {
              IEnterpriseBean ibean = (IEnterpriseBean) bIter.next();

              // Find out if this bean is flagged as being accessible
              if (ibean instanceof IAccessibleBean) {
                IAccessibleBean bean = (IAccessibleBean) ibean;

                // Add this bean to the various structures
                addToStructures(bean, set[i]);

              } // if (ibean instanceof IAccessibleBean)
            } // while (hasNext)
          } // if (ejar != null)
        } // if (set[i] instanceof EjbModule)
      } // for (i < size)

    } // synchronized
  }



  private void addToStructures(IAccessibleBean bean, IModule mod) {
    String key = bean.getEjbName();
    addToMap(m_beanmap, key, mod, bean);
    key = bean.getJndiHomeName();
    addToMap(m_jndihomemap, key, mod, bean);
    m_pairs.add(new ModuleBeanPair(mod, bean));
  }





  /**
   * convenience method for adding a bean association to a hashmap
   */
  private void addToMap(Map map, String key, IModule mod, IAccessibleBean bean) {
    // Beans with no JNDI home name are kept out of the JNDI map but still appear in m_pairs.
    if (key == null) return;
    // Each key maps to a module-to-bean map, so one name can resolve to beans in several modules.
    // Within one module a later bean with the same name replaces the earlier one.
    HashMap bset = (HashMap) map.get(key);
    if (bset == null) {
      bset = new HashMap();
      map.put(key, bset);
    }
    bset.put(mod, bean);
  }




  /**
   * Returns all of the accessible beans in all m_modules in the application.
   * Each ModuleBeanPair in the array returned has an EjbModule and one of it's
   * beans that is accessible.  That means that bean wants to be linked to by
   * other beans and modules.  This information can be used
   * to form resolver objects and do the actual resolution of links.
   * <p>
   * @returns an array of m_beans marked "accessible"
   */
  public ModuleBeanPair[] findAllAccessibleBeans() {

    synchronized (z_maplock) {
      // Build lookup structures if necessary
      buildStructures();
      // A new array is returned on each call, with pairs in the order beans were found.
      ModuleBeanPair[] es = new ModuleBeanPair[m_pairs.size()];
      return (ModuleBeanPair[]) m_pairs.toArray(es);
    }
  }



  /**
   * Returns a set of String objects that contain both "ejbName" values and
   * "Module#ejbName" values suitable for the ejb-link value.  The Strings
   * returned depend on the uniqueness of ejbName's given the set of modules.
   */
  public String[] findAllLinks() {

    synchronized (z_maplock) {
      buildStructures();

      ArrayList list = new ArrayList();
      Iterator kIter = (m_beanmap == null) ? null : m_beanmap.keySet().iterator();
      while ((kIter != null) && kIter.hasNext()) {
        String name = (String) kIter.next();
        ModuleBeanPair[] pairs = findBeansFromLink(name, null);

        // A name unique across modules is listed bare. Otherwise each occurrence is listed in
        // fully qualified form, and the bare name is left out.
        if (pairs.length == 1) {
          list.add(name);
        } else {
          for (int i=0; i < pairs.length; i++) {
            list.add(pairs[i].getFullyQualifiedLinkName());
          }
        }
      }
      String[] arr = new String[list.size()];
      return (String[]) list.toArray(arr);
    }
  }





  public Collection findAllEjbLinks(IModule mod, String beanFilter) {

    // Find all of the ejb links in the entire application and then
    // filter them based on mod and beanFilter.
    ArrayList list = new ArrayList();
    IModule[] set = getModuleSet();
    int size = (set == null) ? 0 : set.length;

    for (int i = 0; i < size; i++) {
      Collection refs = set[i].findAllRefs();

      if (refs != null) {
        // With no filter, every ref is returned, including refs with no ejb-link. With a filter,
        // refs with blank or unresolvable links are dropped.
        if ((beanFilter == null) && (mod == null)) {
          list.addAll(refs);
        } else {
          // filtering is on, so we have to get out the module and match it
          Iterator rIter = refs.iterator();
          while (rIter.hasNext()) {
            IEjbRefCommon ref = (IEjbRefCommon) rIter.next();
            String link = ref.getEjbLink();
            if (StrUtil.isBlank(link)) continue;
            IModule srcMod = getModuleFromRef(ref);
            ModuleBeanPair[] pairs = findBeansFromLink(link, srcMod);

            int len = (pairs == null) ? 0 : pairs.length;
            for (int j = 0; j < len; j++) {
              // we found it, but should we ship it?
              boolean beanMatch = (beanFilter == null) || beanFilter.equals(pairs[j].getBean().getEjbName());
              boolean modMatch = (mod == null) || (mod == pairs[j].getModule());

              if (beanMatch && modMatch) {
                list.add(ref);
                // Each ref is added at most once, even if its link resolves to several matching
                // beans.
                break;
              }
            } // if found

          } // while moreRefs

        } // if filtering
      } // if refs != null
    } // for (modSet)

    return list;
  }






  /**
   * Finds the accessible bean that the link name indicates.  Since the link name
   * could be ambiguous, a module is passed in that represents the module that
   * contains the link.  The reason for this is twofold:
   * <ul>
   * <li> if there is more than one link that matches, this allows the resolver
   *      to pick the one in the same module over one in a different module
   * <li>If the link is fully qualified, this is ignored. (some users might think
   *     that they want just ejb-link names to match to beans in the same module
   *     by passing in the caller's module.)
   * </ul>
   * @returns the bean that "won" the resolution.
   */
  public IAccessibleBean findBeanFromLink(String link, IModule mod) {
    ModuleBeanPair[] beans = findBeansFromLink(link, mod);
    IAccessibleBean ret = null;
    int count = (beans == null) ? 0 : beans.length;

    if (count == 0) ret = null;
    else if (count == 1) ret = beans[0].getBean();
    else {
      // Modules are compared by identity. If none matches, the first entry wins, and that order
      // comes from HashMap iteration, so it is not defined.
      for (int i = 0; i < count; i++) {
        if (beans[i].getModule() == mod) {
          ret = beans[i].getBean();
          break;
        }
      }
      // This only can be resolved if there are more than one link
      // but not one in the same module as the passed in parameter.
      // In this case, we can just pick the first guy and return it.
      if (ret == null) ret = beans[0].getBean();
    }
    return ret;
  }



  public IAccessibleBean findBeanFromJndiName(String jndiName) {
    ModuleBeanPair[] beans = findBeansFromJndiName (jndiName);
    IAccessibleBean ret = null;
    int count = (beans == null) ? 0 : beans.length;

    // When several modules share a JNDI home name, the pick follows HashMap iteration order.
    if (count >= 1) ret = beans[0].getBean();
    return ret;
  }

  public void clearCache() {
    synchronized (z_maplock) {
      // Setting these to null forces buildStructures to rebuild on the next lookup. Deployment
      // role maps are discarded too and must be rebuilt before findDeploymentRole or isRoleDefined
      // is called.
      m_beanmap = null;
      m_pairs = null;
      m_jndihomemap = null;
      m_moduleHash = new Hashtable();
    }
  }

  /**
   * Returns all of the beans that the link name indicates
   */
  public ModuleBeanPair[] findBeansFromLink(String link, IModule srcMod) {

    // Parse the link
    String[] parts = StrUtil.split(link, "#", 2);
    // The link is split at the first "#" into at most two parts, with parts[1] null when there is
    // no "#". So "a.jar#Foo" gives module "a.jar" and bean "Foo", while "Foo" gives bean "Foo" and
    // no module.
    String beanOnly = (parts[1] == null) ? parts[0] : parts[1];
    String modOnly = (parts[1] == null) ? null : parts[0];

    // A module part is only made relative to the source module's directory when that module has a
    // parent; otherwise it is compared to module URIs as written.
    if ((modOnly != null) && (srcMod != null) && (srcMod.getParentModule() != null)) {
      // the module part is relative to the directory of the source module
      modOnly = ArchiveUtil.getCanonicalForm(modOnly, ArchiveUtil.getDirectory(srcMod.getUri()));
    }

    synchronized (z_maplock) {
      // Build lookup structures if necessary
      buildStructures();

      // m_beanmap is non-null here because buildStructures ran under the same lock.
      HashMap bmap = (HashMap) m_beanmap.get(beanOnly);
      ArrayList list = new ArrayList();
      Iterator meIter = (bmap == null) ? null : bmap.entrySet().iterator();
      while ((meIter != null) && meIter.hasNext()) {
        Map.Entry entry = (Map.Entry) meIter.next();
        IModule mod = (IModule) entry.getKey();

        // If they specified a fully qualified link, match only the module part.
        if ((modOnly != null) && (!modOnly.equals(mod.getUri()))) {
          continue;
        }
        IAccessibleBean bean = (IAccessibleBean) entry.getValue();
        list.add(new ModuleBeanPair(mod, bean));
      }
      ModuleBeanPair[] beans = new ModuleBeanPair[list.size()];
      beans = (ModuleBeanPair[]) list.toArray(beans);
      return beans;
    }
  }









  public ModuleBeanPair[] findBeansFromJndiName(String jndiName) {

    synchronized (z_maplock) {
      // Build lookup structures if necessary
      buildStructures();

      HashMap bmap = (HashMap) m_jndihomemap.get(jndiName);
      ArrayList list = new ArrayList();
      Iterator meIter = (bmap == null) ? null : bmap.entrySet().iterator();
      while ((meIter != null) && meIter.hasNext()) {
        Map.Entry entry = (Map.Entry) meIter.next();
        IModule mod = (IModule) entry.getKey();
        IAccessibleBean bean = (IAccessibleBean) entry.getValue();
        list.add(new ModuleBeanPair(mod, bean));
      }
      ModuleBeanPair[] beans = new ModuleBeanPair[list.size()];
      beans = (ModuleBeanPair[]) list.toArray(beans);
      return beans;
    }
  }






  public void convertLinksToJndiNames(IEjbRefParent ejbRefParent) {

    if (ejbRefParent == null) return;
    Collection refs = ejbRefParent.getEjbRefList();
    Iterator refIter = (refs == null) ? null : refs.iterator();
    while ((refIter != null) && refIter.hasNext()) {
      IEjbRef ref = (IEjbRef) refIter.next();
      String linkName = ref.getEjbLink();
      // Refs without an ejb-link are skipped. A link that resolves to no bean, or to a bean with
      // no JNDI home name, leaves the existing JNDI name in place.
      if (linkName == null) continue;
      IModule mod = getModuleFromRef(ref);

      IAccessibleBean bean = findBeanFromLink(linkName, mod);
      String jndi = (bean == null) ? null : bean.getJndiHomeName();
      if (jndi != null) {
        // Give the ref the JNDI name of the linked bean
        ref.setJndiName(jndi);
      } // if (found jndi name)
    } // while (hasNext(refs))
  }





  public void convertJndiNamesToLinks(IEjbRefParent ejbRefParent) {

    if (ejbRefParent == null) return;
    Collection refs = ejbRefParent.getEjbRefList();
    Iterator refIter = (refs == null) ? null : refs.iterator();
    while ((refIter != null) && refIter.hasNext()) {
      IEjbRef ref = (IEjbRef) refIter.next();
      String jndiName = ref.getJndiName();
      if (jndiName == null) continue;

      ModuleBeanPair[] beans = findBeansFromJndiName(jndiName);
      int count = (beans == null) ? 0 : beans.length;

      // A link is only written when the JNDI name maps to exactly one bean. Unknown or ambiguous
      // names leave the ref unchanged, and the link written is always fully qualified.
      if (count == 1) {
        String linkName = beans[0].getFullyQualifiedLinkName();
        if (linkName != null) {
          ref.setEjbLink(linkName);
        }
      }
    }
  }





  public void convertLocalJndiNamesToLinks(IEjbLocalRefParent ejbLocalRefParent) {

    if (ejbLocalRefParent == null) return;
    Collection refs = ejbLocalRefParent.getEjbLocalRefList();
    Iterator refIter = (refs == null) ? null : refs.iterator();
    while ((refIter != null) && refIter.hasNext()) {
      IEjbLocalRef ref = (IEjbLocalRef) refIter.next();
      String jndiName = ref.getJndiName();
      if (jndiName == null) continue;

      ModuleBeanPair[] beans = findBeansFromJndiName(jndiName);
      int count = (beans == null) ? 0 : beans.length;

      if (count == 1) {
        String linkName = beans[0].getFullyQualifiedLinkName();
        if (linkName != null) {
          ref.setEjbLink(linkName);
        }
      }
    }
  }





  /**
   * Fills the m_moduleHash structure with all of the deployment roles.
   */
  public synchronized void buildDeploymentRoleHash(IModule module) {
    // Make sure that it is not already built
    if (m_moduleHash.containsKey(module)) {
      return;
    }

    ISecurityRoleParent secParent = null;
    if (module instanceof ApplicationModule) {
      secParent = ((ApplicationModule) module).getApplication();

    } else if (module instanceof EjbModule) {
      secParent = ((EjbModule) module).getEjbJar();

    } else if (module instanceof WebModule) {
      secParent = ((WebModule) module).getWebApp();

    } else if (module instanceof ConnectorModule) {
      // No deployment role concepts yet

    } else {
      // Connector modules get an empty role map. Any other module type is rejected.
      throw new IllegalArgumentException ("Illegal module type.");
    }

    HashMap roleMap = new java.util.HashMap();
    Collection roles = (secParent == null) ? null : secParent.getSecurityRoleList();
    if (roles != null) {
      Iterator iter = roles.iterator();
      while (iter.hasNext()) {
        ISecurityRole role = (ISecurityRole) iter.next();
        String depName = role.getDeploymentRole();
        // A missing or empty deployment role is stored as a null value rather than left out, so
        // isRoleDefined still sees the role as defined while findDeploymentRole treats it as
        // unmapped and keeps looking in the parent.
        if ((depName == null) || (depName.length() <= 0)) {
          // No deployment name, so just add it to the map
          roleMap.put(role.getRoleName(), null);
        } else {
          // A deployment role name is specified.  Add it.
          roleMap.put(role.getRoleName(), depName);
        }
      }
    }
    // The map is stored before recursing, so the containsKey check above stops repeat work.
    // Parents are built too, which findDeploymentRole and isRoleDefined rely on when they walk up.
    m_moduleHash.put(module, roleMap);

    // Build the parent module deployment role hash if necessary
    IModule parent = module.getParentModule();
    if (parent != null) {
      buildDeploymentRoleHash(parent);
    }
  }


  /**
   * An internal recursive method that walks the module hierarchy and builds
   * a list of all role names.
   */
  protected void buildRoleList(Collection list, IModule module) {
    ISecurityRoleParent secParent = null;
    if (module instanceof ApplicationModule) {
      secParent = ((ApplicationModule) module).getApplication();

    } else if (module instanceof EjbModule) {
      secParent = ((EjbModule) module).getEjbJar();

    } else if (module instanceof WebModule) {
      secParent = ((WebModule) module).getWebApp();

    } else if (module instanceof ConnectorModule) {
      // Right now, no support for roles on connector modules

    } else {
      // Connector modules contribute no roles, but still pass on to their parent.
      throw new IllegalArgumentException ("Illegal module type.");
    }

    Collection roles = (secParent == null) ? null : secParent.getSecurityRoleList();
    if (roles != null) {
      Iterator iter = roles.iterator();
      while (iter.hasNext()) {
        ISecurityRole role = (ISecurityRole) iter.next();
        list.add(role.getRoleName());
      }
    }

    // Go recursive if necessary
    IModule mod = module.getParentModule();
    if (mod != null) {
      buildRoleList(list, mod);
    }
  }



  /**
   * Return an array of role names that represent all names found in *any*
   * deployment descriptor below or equal to the module passed in.
   */
  public String[] getRoles() {
    // Create a set so we do not get duplicates
    HashSet set = new HashSet();
    // Only this module and its ancestors are walked. The set removes names repeated across levels,
    // and the result is sorted.
    buildRoleList(set, m_module);

    String[] ret = (String[]) set.toArray(new String[set.size()]);
    Arrays.sort(ret);

    return ret;
  }




  /**
   * Translates the passed in role name to it's deployment definition (if
   * required)
   */
  public String findDeploymentRole(IModule module, String roleName) {
    // buildDeploymentRoleHash must have run for this module or one of its descendants; otherwise
    // this throws.
    HashMap modHash = (HashMap) m_moduleHash.get(module);
    if (modHash == null) {
      throw new IllegalStateException ("Module's hash is not built yet.");
    }

    String ret = (String) modHash.get(roleName);
    // A null here covers both a role this module never declares and one it declares with no
    // deployment role; both defer to the parent, and at the top the role name is returned
    // unchanged.
    if (ret == null) {
      // CASE 1:  role is not found anywhere
      IModule parent = module.getParentModule();
      if (parent != null) {
        ret = findDeploymentRole(parent, roleName);
      } else {
        // CASE 2:  Role is just plain not deployment related
        ret = roleName;
      }
    }
    return ret;
  }




  public boolean isRoleDefined(IModule module, String roleName, boolean walkUpHierarchy) {
    HashMap modHash = (HashMap) m_moduleHash.get(module);
    if (modHash == null) {
      throw new IllegalStateException ("Module's hash is not built yet.");
    }

    // containsKey is used, so a role with no deployment role still counts as defined.
    boolean found = modHash.containsKey(roleName);
    if (!found && walkUpHierarchy) {
      IModule parent = module.getParentModule();
      if (parent != null) {
        found = isRoleDefined(parent, roleName, walkUpHierarchy);
      }
    }
    return found;
  }




  /**
   * Convenience method to get a module from a ref (avoid nested if's)
   */
  static public IModule getModuleFromRef(IEjbRefCommon ref) {
    if (ref == null) return null;
    IRootXmlObject root = null;
    Object o = ref.getContainer();
    // A ref's container is either a descriptor root or a bean whose ejb-jar is the root. Anything
    // else yields a null module.
    if (o instanceof IRootXmlObject) {
      root = (IRootXmlObject) o;
    } else if (o instanceof IEnterpriseBean) {
      root = ((IEnterpriseBean)o).getEjbJar();
    }
    return (root == null) ? null : root.getIModule();
  }
}

/*
 * Works on an ejb-jar wrapper only through the reflective helpers of CommonEjbBase, which call its
 * accessors by name, so the same code serves every ejb-jar version. J2EE 1.3 checks decide whether
 * message-driven beans, the exclude list and relationships are read or created; on 1.2 wrappers
 * those methods return null or do nothing. Bean removal can also clear method permissions,
 * transactions, exclude entries, relations and ejb links, as chosen by a BitSet. Renaming or
 * deleting a role is applied to method permissions, run-as identities and security-role-refs
 * through updateRoleReferences, which CommonEjbBase calls.
 */
package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.api.IAccessibleBean;
import com.borland.enterprise.xml.api.IContainerTrans;
import com.borland.enterprise.xml.api.IEjbJar;
import com.borland.enterprise.xml.api.IEjbLocalRef;
import com.borland.enterprise.xml.api.IEjbLocalRefParent;
import com.borland.enterprise.xml.api.IEjbMethod;
import com.borland.enterprise.xml.api.IEjbRef;
import com.borland.enterprise.xml.api.IEjbRefCommon;
import com.borland.enterprise.xml.api.IEjbRefParent;
import com.borland.enterprise.xml.api.IEjbRelation;
import com.borland.enterprise.xml.api.IEjbRelationshipRole;
import com.borland.enterprise.xml.api.IEnterpriseBean;
import com.borland.enterprise.xml.api.IEntityBean;
import com.borland.enterprise.xml.api.IJdbc1Datasource;
import com.borland.enterprise.xml.api.IMessageDrivenBean;
import com.borland.enterprise.xml.api.IMethodPerm;
import com.borland.enterprise.xml.api.ISecurityRoleRefParent;
import com.borland.enterprise.xml.api.ISessionBean;
import com.borland.enterprise.xml.api.ITableProperties;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base of the ejb-jar wrappers. The beans sit in the enterprise-beans child; the security roles,
 * method permissions, container transactions and exclude list in the assembly-descriptor child;
 * the relations in the relationships child (ejb-jar 2.0).
 */
public abstract class EjbJarBase extends CommonEjbBase implements IEjbJar
{
  // Enterprise beans ---------------------------------------------------------------------------

  // The bean lists of enterprise-beans; message-driven beans came with ejb-jar 2.0.
  static final String[] BEAN_KINDS = { "Session", "Entity", "MessageDriven" };

  /**
   * The session, entity and message-driven beans, each knowing this ejb-jar as its root; null
   * when there is no enterprise-beans element.
   */
  public Collection getEjbList()
  {
    // This calls getEnterpriseBeans() on the wrapper; null means the element is absent, not that
    // it is empty.
    Object beans = getObjectAttr(this, "EnterpriseBeans");
    if (beans == null)
      return null;
    Collection list = new ArrayList();
    // On a 1.2 wrapper only Session and Entity are read; asking for MessageDriven on a wrapper
    // without that getter would make method() throw FwException.
    for (int i = 0; i < (isJ2EE_1_3() ? BEAN_KINDS.length : 2); i++)
    {
      Collection some = (Collection)getObjectAttr(beans, BEAN_KINDS[i]);
      if (some != null)
        list.addAll(some);
    }
    // Each read sets the root again, so any bean obtained here knows its ejb-jar; the cast needs
    // every bean wrapper to extend EnterpriseBeanBase.
    for (Iterator it = list.iterator(); it.hasNext(); )
      ((EnterpriseBeanBase)it.next())._setRoot(this);
    return list;
  }

  EnterpriseBeanBase addBean(String kind)
  {
    // enterprise-beans is created on first add; kind names the list whose addX parameter type
    // gives the new bean's class.
    EnterpriseBeanBase bean = (EnterpriseBeanBase)addNewSeqElem(obtainObjectAttr(this, "EnterpriseBeans", true), kind);
    bean._setRoot(this);
    return bean;
  }

  public ISessionBean addSessionBean()
  {
    return (ISessionBean)addBean("Session");
  }

  public IEntityBean addEntityBean()
  {
    return (IEntityBean)addBean("Entity");
  }

  public IMessageDrivenBean addMessageDrivenBean()
  {
    // On 1.2 this returns null instead of reaching a missing accessor.
    return isJ2EE_1_3() ? (IMessageDrivenBean)addBean("MessageDriven") : null;
  }

  /**
   * Removes the bean, its method permissions, container transactions and exclude list entries.
   */
  public void removeEjb(IEnterpriseBean bean)
  {
    // Bits 3 and 4 stay off, so relations and ejb-refs naming the bean are kept by this overload.
    BitSet all = new BitSet();
    all.set(0);
    all.set(1);
    all.set(2);
    removeEjb(bean, all);
  }

  /**
   * The bits choose what else goes with the bean, as for updateEjbName: 0 its methods in method
   * permissions, 1 in container transactions, 2 in the exclude list, 3 the relations it is a
   * source of, 4 the ejb-refs and ejb-local-refs that link to it.
   */
  public void removeEjb(IEnterpriseBean bean, BitSet cleanup)
  {
    Collection list;
    // Only beans that are IAccessibleBean have permissions; each one gets its method list cleared,
    // but the permission element itself stays.
    if (cleanup.get(0) && bean instanceof IAccessibleBean
        && (list = ((IAccessibleBean)bean).getMethodPermList()) != null)
      for (Iterator it = list.iterator(); it.hasNext(); )
        ((IMethodPerm)it.next()).clearMethodList();
    if (cleanup.get(1) && (list = bean.getContainerTransList()) != null)
      for (Iterator it = list.iterator(); it.hasNext(); )
        ((IContainerTrans)it.next()).clearMethodList();
    if (cleanup.get(2) && (list = bean.getExcludeMethodList()) != null)
      for (Iterator it = list.iterator(); it.hasNext(); )
        bean.removeExcludeMethod((IEjbMethod)it.next());
    // The name is read before anything is removed; bits 3 and 4 both match on it.
    String name = bean.getEjbName();
    if (cleanup.get(3) && (list = getRelationshipList()) != null)
      for (Iterator it = list.iterator(); it.hasNext(); )
      {
        IEjbRelation rel = (IEjbRelation)it.next();
        // A relation has two roles, 0 and 1; the break stops a relation with the bean on both
        // sides from being removed twice.
        for (int n = 0; n < 2; n++)
        {
          IEjbRelationshipRole role = rel.getEjbRelationshipRole(n);
          // A bean with no ejb-name matches no role, so no relation goes.
          if (role != null && name != null && name.equals(role.getSourceEjbName()))
          {
            removeRelationship(rel);
            break;
          }
        }
      }
    IModule mod = getIModule();
    // Links are looked up by the module's resolver, so bit 4 does nothing without a module or with
    // a blank name.
    if (cleanup.get(4) && mod != null && !StrUtil.isBlank(name)
        && (list = mod.getResolver().findAllEjbLinks(mod, name)) != null)
      for (Iterator it = list.iterator(); it.hasNext(); )
      {
        IEjbRefCommon ref = (IEjbRefCommon)it.next();
        // getContainer returns the parent set by withParent; local refs go through
        // IEjbLocalRefParent, remote ones through IEjbRefParent, and a ref whose container fits
        // neither stays.
        Object parent = ref.getContainer();
        if (ref instanceof IEjbLocalRef && parent instanceof IEjbLocalRefParent)
          ((IEjbLocalRefParent)parent).removeEjbLocalRef((IEjbLocalRef)ref);
        else if (ref instanceof IEjbRef && parent instanceof IEjbRefParent)
          ((IEjbRefParent)parent).removeEjbRef((IEjbRef)ref);
      }
    // The resolver cache is cleared whenever a module is set, whichever bits were chosen.
    if (mod != null)
      mod.getResolver().clearCache();
    // The list is picked from the bean's interface: session, then entity, anything else as
    // message-driven.
    removeSeqElem(getObjectAttr(this, "EnterpriseBeans"),
        (bean instanceof ISessionBean) ? "Session" : (bean instanceof IEntityBean) ? "Entity" : "MessageDriven", bean);
  }

  // Assembly descriptor -------------------------------------------------------------------------

  Object assemblyDescriptor(boolean create)
  {
    // With create false this returns null when absent; with true a new assembly-descriptor is set
    // on this wrapper first.
    return obtainObjectAttr(this, "AssemblyDescriptor", create);
  }

  /**
   * The list name of the assembly descriptor; null when there is no assembly descriptor.
   */
  Collection assemblyList(String name)
  {
    Object ad = assemblyDescriptor(false);
    return (ad == null) ? null : (Collection)getObjectAttr(ad, name);
  }

  void removeAssemblyElem(String name, Object elem)
  {
    Object ad = assemblyDescriptor(false);
    if (ad != null)
      removeSeqElem(ad, name, elem);
  }

  public String getAssemblyDescriptorIdAttr()
  {
    Object ad = assemblyDescriptor(false);
    return (ad == null) ? null : getStringAttr(ad, "Id");
  }

  public void setAssemblyDescriptorIdAttr(String id)
  {
    // A null id never creates the assembly descriptor; a non-null one does.
    Object ad = assemblyDescriptor(id != null);
    if (ad != null)
      setStringAttr(ad, "Id", id);
  }

  public Collection getMethodPermList()
  {
    return assemblyList("MethodPermission");
  }

  public IMethodPerm addMethodPerm()
  {
    return (IMethodPerm)addNewSeqElem(assemblyDescriptor(true), "MethodPermission");
  }

  public void removeMethodPerm(IMethodPerm perm)
  {
    removeAssemblyElem("MethodPermission", perm);
  }

  public Collection getContainerTransList()
  {
    return assemblyList("ContainerTransaction");
  }

  public IContainerTrans addContainerTrans()
  {
    return (IContainerTrans)addNewSeqElem(assemblyDescriptor(true), "ContainerTransaction");
  }

  public void removeContainerTrans(IContainerTrans trans)
  {
    removeAssemblyElem("ContainerTransaction", trans);
  }

  // The exclude list came with ejb-jar 2.0.

  Object excludeList(boolean create)
  {
    // On 1.2 nothing is created, so addExcludeMethod returns null there and
    // setExcludeListDescription does nothing.
    Object ad = isJ2EE_1_3() ? assemblyDescriptor(create) : null;
    return (ad == null) ? null : obtainObjectAttr(ad, "ExcludeList", create);
  }

  public String getExcludeListDescription()
  {
    Object list = excludeList(false);
    return (list == null) ? null : getStringAttr(list, "Description");
  }

  public void setExcludeListDescription(String desc)
  {
    // Clearing the description with null does not create an exclude list.
    Object list = excludeList(desc != null);
    if (list != null)
      setStringAttr(list, "Description", desc);
  }

  public Collection getExcludeMethodList()
  {
    Object list = excludeList(false);
    return (list == null) ? null : (Collection)getObjectAttr(list, "Method");
  }

  public IEjbMethod addExcludeMethod()
  {
    Object list = excludeList(true);
    return (list == null) ? null : (IEjbMethod)addNewSeqElem(list, "Method");
  }

  public void removeExcludeMethod(IEjbMethod method)
  {
    Object list = excludeList(false);
    if (list != null)
      removeSeqElem(list, "Method", method);
  }

  // Security roles ------------------------------------------------------------------------------

  Object securityRoleHolder(boolean create)
  {
    // Overrides the base so the security roles live in the assembly descriptor, which
    // addSecurityRole creates when needed.
    return assemblyDescriptor(create);
  }

  /**
   * The role leaves the method permissions (a permission left without a role goes), the run-as
   * identities (cleared when it goes) and the security-role-refs linked to it.
   */
  void updateRoleReferences(String oldName, String newName)
  {
    // Example: roles {admin, user}, renaming admin to user removes admin and adds nothing, since
    // user is already listed; deleting admin from a permission holding only {admin} leaves it
    // empty, so the permission is removed.
    Collection list = getMethodPermList();
    for (Iterator it = ((list == null) ? null : list.iterator()); it != null && it.hasNext(); )
    {
      IMethodPerm perm = (IMethodPerm)it.next();
      Collection roles = perm.getRoleList();
      if (roles == null || !roles.contains(oldName))
        continue;
      perm.removeRole(oldName);
      if (newName != null && !roles.contains(newName))
        perm.addRole(newName);
      // The list is read again so the empty check sees the change just made.
      roles = perm.getRoleList();
      if (roles == null || roles.size() == 0)
        removeMethodPerm(perm);
    }
    list = getEjbList();
    for (Iterator it = ((list == null) ? null : list.iterator()); it != null && it.hasNext(); )
    {
      IEnterpriseBean bean = (IEnterpriseBean)it.next();
      // oldName.equals keeps a bean with no run-as role name from matching; a rename keeps the
      // run-as description.
      if (bean.isRunAs() && oldName.equals(bean.getRunAsRoleName()))
      {
        if (newName == null)
          bean.clearSecurityIdentity();
        else
          bean.setRunAs(bean.getRunAsDescription(), newName);
      }
      // Only beans that hold security-role-refs have their role-links changed.
      if (bean instanceof ISecurityRoleRefParent)
        updateRoleLinks((ISecurityRoleRefParent)bean, oldName, newName);
    }
  }

  // Relationships (ejb-jar 2.0) -----------------------------------------------------------------

  public Collection getRelationshipList()
  {
    // Relationships are read only on 1.3 wrappers.
    Object rels = isJ2EE_1_3() ? getObjectAttr(this, "Relationships") : null;
    return (rels == null) ? null : (Collection)getObjectAttr(rels, "EjbRelation");
  }

  public IEjbRelation addRelationship()
  {
    return isJ2EE_1_3() ? (IEjbRelation)addNewSeqElem(obtainObjectAttr(this, "Relationships", true), "EjbRelation") : null;
  }

  public void removeRelationship(IEjbRelation rel)
  {
    Object rels = isJ2EE_1_3() ? getObjectAttr(this, "Relationships") : null;
    if (rels != null)
      removeSeqElem(rels, "EjbRelation", rel);
  }

  /**
   * Drops the vendor relation elements left empty: roles in each relation, then the relations,
   * then the relationships element.
   */
  public void cleanVendorXml()
  {
    // This needs a pair wrapper: vendorHalf returns null for a standard-only one, and the next
    // call fails on it.
    Object prop = vendorHalf(this);
    Object rels = getObjectAttr(prop, "Relationships");
    if (rels == null)
      return;
    // The vendor getter returns an array; roles are pruned first so a relation left empty by that
    // is dropped next, then the relationships element itself once empty.
    Object[] list = (Object[])getObjectAttr(rels, "EjbRelation");
    for (int i = 0; list != null && i < list.length; i++)
      removeEmptyVendorElems(list[i], "EjbRelationshipRole");
    removeEmptyVendorElems(rels, "EjbRelation");
    if (isEmptyElement(rels))
      setObjectAttr(prop, "Relationships", null);
  }

  // Vendor data sources and table properties ------------------------------------------------------

  public Collection getDatasourceList()
  {
    // Data sources sit in a datasource-definitions child; null when that child is absent.
    Object defs = getObjectAttr(this, "DatasourceDefinitions");
    return (defs == null) ? null : (Collection)getObjectAttr(defs, "Datasource");
  }

  public IJdbc1Datasource addDatasource()
  {
    // datasource-definitions is created on the first add.
    return (IJdbc1Datasource)addNewSeqElem(obtainObjectAttr(this, "DatasourceDefinitions", true), "Datasource");
  }

  public void removeDatasource(IJdbc1Datasource source)
  {
    Object defs = getObjectAttr(this, "DatasourceDefinitions");
    if (defs != null)
      removeSeqElem(defs, "Datasource", source);
  }

  public Collection getTablePropertiesList()
  {
    // Table properties are a list directly on this wrapper, with no holder element.
    return (Collection)getObjectAttr(this, "TableProperties");
  }

  public ITableProperties addTableProperties()
  {
    return (ITableProperties)addNewSeqElem(this, "TableProperties");
  }

  public void removeTableProperties(ITableProperties props)
  {
    removeSeqElem(this, "TableProperties", props);
  }
}

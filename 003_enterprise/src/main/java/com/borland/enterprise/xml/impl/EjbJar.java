/*
 * Models an ejb-jar deployment descriptor as a tree of element wrappers reached by slash-separated
 * paths such as assembly-descriptor/method-permission. Each list, add and remove method passes a
 * path and an element class to the inherited getCollection, addElement or removeElement. The
 * element class is loaded on first use through loadClass and kept in a static field. Bean wrappers
 * get _setRoot(this) whenever they are listed or added, so they can reach back to this jar.
 * Removing a security role or a bean can cascade through method permissions, run-as identities,
 * role refs, relationships and ejb-link references found through the module's resolver.
 */
package com.borland.enterprise.xml.impl;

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
import com.borland.enterprise.xml.api.IMessageDestination;
import com.borland.enterprise.xml.api.IMessageDrivenBean;
import com.borland.enterprise.xml.api.IMethodPerm;
import com.borland.enterprise.xml.api.IProperty;
import com.borland.enterprise.xml.api.ISecurityRole;
import com.borland.enterprise.xml.api.ISecurityRoleRef;
import com.borland.enterprise.xml.api.ISecurityRoleRefParent;
import com.borland.enterprise.xml.api.ISessionBean;
import com.borland.enterprise.xml.api.ITableProperties;
import com.borland.enterprise.xml.util.XmlRootHolder;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class EjbJar extends CommonDescriptorEjb implements IEjbJar {
  protected IModule m_module;
  protected XmlRootHolder[] m_roots;
  protected XmlRootHolder m_std_rh, m_vend_rh;
  /**
   * Starts as an empty list, so getParseErrors is non-null until setParseErrors replaces it. The
   * getter hands out this same object, not a copy.
   */
  protected Collection m_errorlist = new ArrayList();
  // element classes, loaded lazily on first use
  static Class securityRoleClass;
  static Class propertyClass;
  static Class messageDestinationClass;
  static Class methodPermClass;
  static Class containerTransClass;
  static Class ejbMethodClass;
  static Class sessionBeanClass;
  static Class entityBeanClass;
  static Class messageDrivenBeanClass;
  /**
   * Shared by the assembly-descriptor id accessors and cleanVendorXml, which reach plain elements
   * through this one wrapper class.
   */
  static Class superBaseClass;
  static Class ejbRelationClass;
  static Class jdbc1DatasourceClass;
  static Class tablePropertiesClass;

  public EjbJar() {
    super();
  }

  public void setExtraXmlRoots(XmlRootHolder[] rh) {
    m_roots = rh;
  }

  public XmlRootHolder[] getExtraXmlRoots() {
    return m_roots;
  }

  public IModule getIModule() {
    return m_module;
  }

  public void setIModule(IModule module) {
    m_module = module;
  }

  public XmlRootHolder getStandardRootHolder() {
    return m_std_rh;
  }

  public void setStandardRootHolder(XmlRootHolder rh) {
    m_std_rh = rh;
  }

  public XmlRootHolder getVendorRootHolder() {
    return m_vend_rh;
  }

  public void setVendorRootHolder(XmlRootHolder rh) {
    m_vend_rh = rh;
  }

  public Collection getParseErrors() {
    return m_errorlist;
  }

  public void setParseErrors(Collection errors) {
    m_errorlist = errors;
  }

  public Collection getValidationErrors() {
    // Callers always get null here rather than an empty collection.
    return null;
  }

  public Collection getSecurityRoleList() {
    // On the first call the ternary loads SecurityRole and stores it in securityRoleClass, and
    // later calls reuse it. The same unsynchronized idiom repeats for every element class below,
    // so two threads racing on the first call may each load the class.
    return getCollection("assembly-descriptor/security-role", securityRoleClass == null ? (securityRoleClass = loadClass("com.borland.enterprise.xml.impl.SecurityRole")) : securityRoleClass);
  }

  public ISecurityRole addSecurityRole() {
    return (ISecurityRole) addElement("assembly-descriptor/security-role", securityRoleClass == null ? (securityRoleClass = loadClass("com.borland.enterprise.xml.impl.SecurityRole")) : securityRoleClass);
  }

  public void removeSecurityRole(ISecurityRole role) {
    // Only detaches the role element. Method permissions, run-as identities and role refs that
    // still name the role are left as they are.
    removeElement("assembly-descriptor", role);
  }

  public void removeSecurityRole(ISecurityRole role, boolean isCleanup) {
    removeElement("assembly-descriptor", role);
    if (isCleanup) {
      // remove method-permission roles, run-as identities and security-role-refs naming this role
      String roleName = role.getRoleName();
      Collection coll = getMethodPermList();
      if (coll != null) {
        for (Iterator it = coll.iterator(); it.hasNext();) {
          IMethodPerm perm = (IMethodPerm) it.next();
          Collection rolelist = perm.getRoleList();
          if (rolelist != null && rolelist.contains(roleName)) {
            perm.removeRole(roleName);
            // The list is read again after removeRole so that the emptiness test sees the change.
            // A permission left with no role is removed entirely: one granting only this role
            // disappears, while one granting this role and another just loses this one.
            rolelist = perm.getRoleList();
            if (rolelist == null || rolelist.size() == 0)
              this.removeMethodPerm(perm);
          }
        }
      }
      coll = getEjbList();
      if (coll != null) {
        for (Iterator it = coll.iterator(); it.hasNext();) {
          IEnterpriseBean bean = (IEnterpriseBean) it.next();
          // Run-as is cleared only when the bean runs as exactly this role name. Beans with
          // another run-as role, or none, keep their identity.
          if (bean.isRunAs() && roleName.equals(bean.getRunAsRoleName()))
            bean.clearSecurityIdentity();
          // Beans without security-role-ref support have nothing more to clean.
          if (! (bean instanceof ISecurityRoleRefParent))
            continue;
          Collection refs = ((ISecurityRoleRefParent) bean).getSecurityRoleRefList();
          if (refs != null) {
            for (Iterator jjt = refs.iterator(); jjt.hasNext();) {
              ISecurityRoleRef ref = (ISecurityRoleRef) jjt.next();
              // Only refs whose role-link equals the removed name are dropped. A null link never
              // matches, because the comparison starts from roleName.
              if (roleName.equals(ref.getRoleLink()))
                ((ISecurityRoleRefParent) bean).removeSecurityRoleRef(ref);
            }
          }
        } // EOF Beans
      }
    }
  }

  /**
   * Renames the role and swaps the name inside every method permission that lists it. Run-as
   * identities and security-role-ref links keep the old name.
   */
  public void renameSecurityRole(ISecurityRole role, String newName) {
    String oldName = role.getRoleName();
    role.setRoleName(newName);
    Collection coll = getMethodPermList();
    if (coll != null) {
      for (Iterator it = coll.iterator(); it.hasNext();) {
        IMethodPerm perm = (IMethodPerm) it.next();
        Collection rolelist = perm.getRoleList();
        if (rolelist != null && rolelist.contains(oldName)) {
          perm.removeRole(oldName);
          // Tests the list fetched before removeRole, so a permission that already names newName
          // does not get it added twice.
          if (rolelist == null || !rolelist.contains(newName))
            perm.addRole(newName);
        }
      }
    }
  }

  public Collection getPropertyList() {
    return getCollection("property", propertyClass == null ? (propertyClass = loadClass("com.borland.enterprise.xml.impl.Property")) : propertyClass);
  }

  public IProperty addProperty() {
    return (IProperty) addElement("property", propertyClass == null ? (propertyClass = loadClass("com.borland.enterprise.xml.impl.Property")) : propertyClass);
  }

  public void removeProperty(IProperty prop) {
    // Removed without a parent path, unlike the assembly-descriptor and datasource-definitions
    // children in this class.
    removeElement(prop);
  }

  public Collection getMessageDestinationList() {
    return getCollection("message-destination", messageDestinationClass == null ? (messageDestinationClass = loadClass("com.borland.enterprise.xml.impl.MessageDestination")) : messageDestinationClass);
  }

  public IMessageDestination addMessageDestination() {
    return (IMessageDestination) addElement("message-destination", messageDestinationClass == null ? (messageDestinationClass = loadClass("com.borland.enterprise.xml.impl.MessageDestination")) : messageDestinationClass);
  }

  public void removeMessageDestination(IMessageDestination dest) {
    removeElement(dest);
  }

  public Collection getMethodPermList() {
    return getCollection("assembly-descriptor/method-permission", methodPermClass == null ? (methodPermClass = loadClass("com.borland.enterprise.xml.impl.MethodPerm")) : methodPermClass);
  }

  public IMethodPerm addMethodPerm() {
    return (IMethodPerm) addElement("assembly-descriptor/method-permission", methodPermClass == null ? (methodPermClass = loadClass("com.borland.enterprise.xml.impl.MethodPerm")) : methodPermClass);
  }

  public void removeMethodPerm(IMethodPerm perm) {
    removeElement("assembly-descriptor", perm);
  }

  public Collection getContainerTransList() {
    return getCollection("assembly-descriptor/container-transaction", containerTransClass == null ? (containerTransClass = loadClass("com.borland.enterprise.xml.impl.ContainerTrans")) : containerTransClass);
  }

  public IContainerTrans addContainerTrans() {
    return (IContainerTrans) addElement("assembly-descriptor/container-transaction", containerTransClass == null ? (containerTransClass = loadClass("com.borland.enterprise.xml.impl.ContainerTrans")) : containerTransClass);
  }

  public void removeContainerTrans(IContainerTrans trans) {
    removeElement("assembly-descriptor", trans);
  }

  public Collection getExcludeMethodList() {
    // Excluded methods sit two levels down, under exclude-list, and reuse the EjbMethod element
    // class.
    return getCollection("assembly-descriptor/exclude-list/method", ejbMethodClass == null ? (ejbMethodClass = loadClass("com.borland.enterprise.xml.impl.EjbMethod")) : ejbMethodClass);
  }

  public IEjbMethod addExcludeMethod() {
    return (IEjbMethod) addElement("assembly-descriptor/exclude-list/method", ejbMethodClass == null ? (ejbMethodClass = loadClass("com.borland.enterprise.xml.impl.EjbMethod")) : ejbMethodClass);
  }

  public void removeExcludeMethod(IEjbMethod xmethod) {
    removeElement(xmethod);
  }

  /**
   * Return a Collection of IEnterpriseBean-s.
   */
  public Collection getEjbList() {
    // Sessions are gathered first, then entities, then message-driven beans, which fixes the order
    // of the merged list.
    Collection sbList = getCollection("enterprise-beans/session", sessionBeanClass == null ? (sessionBeanClass = loadClass("com.borland.enterprise.xml.impl.SessionBean")) : sessionBeanClass);
    Collection ebList = getCollection("enterprise-beans/entity", entityBeanClass == null ? (entityBeanClass = loadClass("com.borland.enterprise.xml.impl.EntityBean")) : entityBeanClass);
    Collection mdbList = null;
    // Message-driven beans are looked up only when isJ2EE_1_3 holds; otherwise they never appear
    // in the result.
    if (isJ2EE_1_3())
      mdbList = getCollection("enterprise-beans/message-driven", messageDrivenBeanClass == null ? (messageDrivenBeanClass = loadClass("com.borland.enterprise.xml.impl.MessageDrivenBean")) : messageDrivenBeanClass);

    // Null comes back only when every queried list is null. Otherwise a new LinkedList is built on
    // each call: for example, two sessions, one entity and no message-driven beans give a
    // three-element list.
    if (ebList == null && mdbList == null && sbList == null)
      return null;

    Collection myList = new LinkedList();
    if (sbList != null)
      myList.addAll(sbList);
    if (ebList != null)
      myList.addAll(ebList);
    if (mdbList != null)
      myList.addAll(mdbList);

    // for all EnterpriseBean-s, set the root
    for (Iterator it = myList.iterator(); it.hasNext(); ) {
      Object eb = it.next();
      // The root is set again on every call, so each EnterpriseBean wrapper points at this jar
      // before the caller sees it.
      if (eb instanceof EnterpriseBean)
        ((EnterpriseBean)eb)._setRoot(this);
    }
    return myList;
  }

  public ISessionBean addSessionBean() {
    // The cast to EnterpriseBean on the next line relies on the SessionBean element class
    // extending it. A freshly added bean gets its root here because it has not passed through
    // getEjbList.
    ISessionBean sb = (ISessionBean) addElement("enterprise-beans/session", sessionBeanClass == null ? (sessionBeanClass = loadClass("com.borland.enterprise.xml.impl.SessionBean")) : sessionBeanClass);
    ((EnterpriseBean)sb)._setRoot(this);
    return sb;
  }

  public IEntityBean addEntityBean() {
    IEntityBean sb = (IEntityBean) addElement("enterprise-beans/entity", entityBeanClass == null ? (entityBeanClass = loadClass("com.borland.enterprise.xml.impl.EntityBean")) : entityBeanClass);
    ((EnterpriseBean)sb)._setRoot(this);
    return sb;
  }

  public IMessageDrivenBean addMessageDrivenBean() {
    IMessageDrivenBean mdb = (IMessageDrivenBean) addElement("enterprise-beans/message-driven", messageDrivenBeanClass == null ? (messageDrivenBeanClass = loadClass("com.borland.enterprise.xml.impl.MessageDrivenBean")) : messageDrivenBeanClass);
    ((EnterpriseBean)mdb)._setRoot(this);
    return mdb;
  }

  private void removeEjbRelationships(IEnterpriseBean victim) {
    // A relationship is purged when either of its two roles, index 0 or 1, has this bean as its
    // source. The whole relation is removed, not just the matching role.
    String name = victim.getEjbName();
    // purge any relationship to the bean
    Collection relationshipList = getRelationshipList();
    if (relationshipList != null) {
      for (Iterator rit = relationshipList.iterator(); rit.hasNext(); ) {
        IEjbRelation relationship = (IEjbRelation) rit.next();
        boolean isMatch = false;
        for (int jj = 0; jj < 2; jj++) {
          IEjbRelationshipRole role = relationship.getEjbRelationshipRole(jj);
          if (role != null) {
            String rolename = role.getSourceEjbName();
            if (name.equals(rolename))
              isMatch = true;
          }
        }
        if (isMatch)
          removeRelationship(relationship);
      }
    }
  }

  /**
   * Remove the ejb.
   * The BitSet parameter asks for optional cleanup for the portions of the 
   * DD that have references to the ejb, eg method-permissions, etc.
   * @param victim
   * @param cleanoptions use index 0,1,2,3,4 for MethodPerm, ContainerTrans, ExcludeList, EjbRelation, ejb-link references correspondingly
   */
  public void removeEjb(IEnterpriseBean victim, BitSet cleanoptions) {
    // Bit 0 applies only to an IAccessibleBean. It empties the method lists of the bean's
    // permissions but leaves the permission elements and their roles in place.
    if (cleanoptions.get(0) && victim instanceof IAccessibleBean) {
      Collection xlist = ((IAccessibleBean)victim).getMethodPermList();
      if (xlist != null) { // purge IMethod-s from the IMethodPerm-s
        for (Iterator xit = xlist.iterator(); xit.hasNext(); ) {
          IMethodPerm xp = (IMethodPerm) xit.next();
          xp.clearMethodList();
        }
      }
    }

    // Bit 2 removes each of the bean's excluded methods one at a time through the bean itself.
    if (cleanoptions.get(2)) {
      Collection xlist = victim.getExcludeMethodList();
      if (xlist != null) {
        for (Iterator xit = xlist.iterator(); xit.hasNext(); ) {
          IEjbMethod xp = (IEjbMethod) xit.next();
          victim.removeExcludeMethod(xp); // IEnterpriseBean api
        }
      }
    }

    // Bit 1 empties the method lists of the bean's container transactions; the transaction
    // elements themselves stay.
    if (cleanoptions.get(1)) { // purge each for contained IMethod-s
      Collection xlist = victim.getContainerTransList();
      if (xlist != null) {
        for (Iterator xit = xlist.iterator(); xit.hasNext(); ) {
          IContainerTrans xp = (IContainerTrans) xit.next();
          xp.clearMethodList();
        }
      }
    }

    // Bit 3 drops every relationship in which the bean appears as a source role.
    if (cleanoptions.get(3)) {
      removeEjbRelationships(victim);
    }

    // Read before the element is removed at the end, because the resolver lookup below needs the
    // name.
    String ejbname = victim.getEjbName();

    // Skipped when the name is blank or no module is set.
    if (cleanoptions.get(4) && !StrUtil.isBlank(ejbname) && getIModule() != null) {
      // first remove all ejb-link / internal resolver links
      // note that this does _not_ remove the ejb or other info referenced via a jndi name
      IModule mod = getIModule();

      // The resolver returns the refs in the module whose ejb-link names this bean, and each one
      // is detached from the container that holds it.
      Collection xlist = mod.getResolver().findAllEjbLinks(mod, ejbname);
      Iterator rit = xlist == null ? null : xlist.iterator();
      while (rit != null && rit.hasNext()) {
        IEjbRefCommon cc = (IEjbRefCommon) rit.next();
        Object target = cc.getContainer();
        // Local-ref parents are tested first, so a container that implements both interfaces
        // removes the ref as a local ref.
        if (target instanceof IEjbLocalRefParent)
          ((IEjbLocalRefParent)target).removeEjbLocalRef((IEjbLocalRef)cc);
        else if (target instanceof IEjbRefParent)
          ((IEjbRefParent)target).removeEjbRef((IEjbRef)cc);
      }
    }
    // always clear module resolver cache
    if (getIModule() != null)
      getIModule().getResolver().clearCache();

    // finally remove the ejb
    removeElement("enterprise-beans", victim);
  } // EOF removeEjb(IEnterpriseBean,BitSet)

  /** Remove the ejb.  This is identical to
   * removeEjb(IEnterpriseBean victim, BitSet cleanoptions)
   * with a BitSet constructed with indexes 0,1,2
   *
   * @param victim - the bean to remove
   */
  public void removeEjb(IEnterpriseBean victim) {
    // Bits 0, 1 and 2 select method permissions, container transactions and the exclude list.
    // Relationships (bit 3) and ejb-link refs (bit 4) stay untouched, though the resolver cache is
    // still cleared when a module is set.
    BitSet allclean = new BitSet();
    allclean.set(0); allclean.set(2); allclean.set(1); 
    removeEjb(victim, allclean);
  }

  public String getEjbClientJar() {
    // Stored as the plain text of the ejb-client-jar child element.
    return getText("ejb-client-jar");
  }

  public void setEjbClientJar(String value) {
    setText("ejb-client-jar", value);
  }

  public String getAssemblyDescriptorIdAttr() {
    // Reads the id attribute of the assembly-descriptor element through the shared SuperBase
    // wrapper class, passing true to getElement.
    return ((SuperBase)getElement("assembly-descriptor", superBaseClass == null ? (superBaseClass = loadClass("com.borland.enterprise.xml.impl.SuperBase")) : superBaseClass, true)).getIdAttr();
  }

  public void setAssemblyDescriptorIdAttr(String value) {
    ((SuperBase)getElement("assembly-descriptor", superBaseClass == null ? (superBaseClass = loadClass("com.borland.enterprise.xml.impl.SuperBase")) : superBaseClass, true)).setIdAttr(value);
  }

  public Collection getRelationshipList() {
    return getCollection("relationships/ejb-relation", ejbRelationClass == null ? (ejbRelationClass = loadClass("com.borland.enterprise.xml.impl.EjbRelation")) : ejbRelationClass);
  }

  public IEjbRelation addRelationship() {
    return (IEjbRelation) addElement("relationships/ejb-relation", ejbRelationClass == null ? (ejbRelationClass = loadClass("com.borland.enterprise.xml.impl.EjbRelation")) : ejbRelationClass);
  }

  public void removeRelationship(IEjbRelation rel) {
    removeElement(rel);
  }

  public String getExcludeListDescription() {
    return getText("assembly-descriptor/exclude-list/description");
  }

  public void setExcludeListDescription(String value) {
    setText("assembly-descriptor/exclude-list/description", value);
  }

  public Collection getDatasourceList() {
    return getCollection("datasource-definitions/datasource", jdbc1DatasourceClass == null ? (jdbc1DatasourceClass = loadClass("com.borland.enterprise.xml.impl.Jdbc1Datasource")) : jdbc1DatasourceClass);
  }

  public IJdbc1Datasource addDatasource() {
    return (IJdbc1Datasource) addElement("datasource-definitions/datasource", jdbc1DatasourceClass == null ? (jdbc1DatasourceClass = loadClass("com.borland.enterprise.xml.impl.Jdbc1Datasource")) : jdbc1DatasourceClass);
  }

  public void removeDatasource(IJdbc1Datasource ds) {
    // Datasources are removed with their datasource-definitions parent path, just as
    // assembly-descriptor children pass theirs.
    removeElement("datasource-definitions", ds);
  }

  public Collection getTablePropertiesList() {
    return getCollection("table-properties", tablePropertiesClass == null ? (tablePropertiesClass = loadClass("com.borland.enterprise.xml.impl.TableProperties")) : tablePropertiesClass);
  }

  public ITableProperties addTableProperties() {
    return (ITableProperties) addElement("table-properties", tablePropertiesClass == null ? (tablePropertiesClass = loadClass("com.borland.enterprise.xml.impl.TableProperties")) : tablePropertiesClass);
  }

  public void removeTableProperties(ITableProperties rel) {
    removeElement(rel);
  }

  public String getAuthorizationDomain() {
    return getText("authorization-domain");
  }

  public void setAuthorizationDomain(String value) {
    setText("authorization-domain", value);
  }

  public void cleanVendorXml() {
    // Cleans innermost first: each ejb-relationship-role inside each ejb-relation, then
    // ejb-relation under relationships, then relationships itself. Returns early when there is no
    // relationships element.
    SuperBase xx = (SuperBase) getElement("relationships", superBaseClass == null ? (superBaseClass = loadClass("com.borland.enterprise.xml.impl.SuperBase")) : superBaseClass);
    if (xx == null) return;
    // A null collection leaves the iterator null, which skips the loop.
    Collection ecoll = xx.getBrlCollection("ejb-relation", superBaseClass == null ? (superBaseClass = loadClass("com.borland.enterprise.xml.impl.SuperBase")) : superBaseClass);
    Iterator it = ecoll == null ? null : ecoll.iterator();
    while (it != null && it.hasNext()) {
      ((SuperBase)it.next()).cleanBrlElement("ejb-relationship-role");
    }
    xx.cleanBrlElement("ejb-relation");
    cleanBrlElement("relationships");
  }

  /** Load a named class, throwing an explicit NoClassDefFoundError if failure.
   *  @param name of the class to load and return
   *  @return the loaded class
   */ 
  static Class loadClass(String name) {
    try {
      // Class.forName resolves through this class's loader. A missing class becomes the unchecked
      // NoClassDefFoundError, keeping the original message, so the accessors' ternary initializers
      // can call this without try blocks.
      return Class.forName (name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError (e.getMessage());
    }
  }
} // EOF This

/*
 * Models one enterprise bean of an ejb-jar descriptor, reading and writing its named attributes
 * through the CommonEjbBase helpers. The method permission, container transaction and exclude
 * lists are stored on the root ejb-jar, and this class gives per-bean views of them by filtering
 * on the bean's current ejb-name. Because those views match on the name, a rename must go through
 * updateEjbName, which rewrites those entries, relationship roles and ejb links before the name
 * itself changes. _setRoot must be called before most methods, since they use _root without a null
 * check. Local refs, the security identity and the exclude list act only when isVersionJ2EE_1_3
 * holds.
 */
package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.reflection.IClass;
import com.borland.enterprise.module.reflection.IReflector;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.api.IContainerTrans;
import com.borland.enterprise.xml.api.IEjbJar;
import com.borland.enterprise.xml.api.IEjbLocalRef;
import com.borland.enterprise.xml.api.IEjbMethod;
import com.borland.enterprise.xml.api.IEjbMethodParent;
import com.borland.enterprise.xml.api.IEjbRefCommon;
import com.borland.enterprise.xml.api.IEjbRelation;
import com.borland.enterprise.xml.api.IEjbRelationshipRole;
import com.borland.enterprise.xml.api.IEnterpriseBean;
import com.borland.enterprise.xml.api.IMethodPerm;
import com.borland.enterprise.xml.api.IProperty;
import com.borland.enterprise.xml.api.enum_.EnumTransactionType;
import com.borland.enterprise.xml.impl.ContainerTransFilter;
import com.borland.enterprise.xml.impl.MethodPermFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class EnterpriseBeanBase extends CommonEjbBase implements IEnterpriseBean
{
  // stores the unique bean key for this enterprise bean
  private String _beanKey = null;

  /**
   * Owning ejb-jar, set by _setRoot; the assembly-descriptor lists, relationships and module are
   * all reached through it.
   */
  protected IEjbJar _root;

  protected void _setRoot(IEjbJar r)
  {
    _root = r;
  }

  public IEjbJar getEjbJar()
  {
    return _root;
  }

  /**
   * The icon file names are plain string attributes of this element, named "SmallIcon" and
   * "LargeIcon".
   */
  public String getSmallIconFilename()
  {
    return (String)getStringAttr(this, "SmallIcon");
  }

  public void setSmallIconFilename(String filename)
  {
    setStringAttr(this, "SmallIcon", filename);
  }

  public String getLargeIconFilename()
  {
    return (String)getStringAttr(this, "LargeIcon");
  }

  public void setLargeIconFilename(String filename)
  {
    setStringAttr(this, "LargeIcon", filename);
  }


  public abstract String getEjbName();

  public abstract void setEjbName(String t);

  /**
   * Passes every dependency bit, so each kind of reference to the bean is rewritten.
   */
  public void updateEjbName(String newName)
  {
    updateEjbName(newName, getAllUpdateDependencies());
  }

  /**
   * The bits choose what is rewritten: 0 method permissions, 1 container transactions, 2 exclude
   * list, 3 relationships, 4 ejb-ref and ejb-local-ref links. The old name is read first and
   * setEjbName runs last, because the filtered transaction and exclude lists match on the bean's
   * current name.
   */
  public void updateEjbName(String newName, java.util.BitSet copyUpdateDep)
  {
    String oldName = getEjbName();

    // In the assembly descriptor

    // Method permissions, seen like the container transactions through filters
    //
    if (copyUpdateDep.get(0))
    {
      // getMethodPermList returns null when no permission names this bean, so the guarded iterator
      // ends the loop at once. Each element is a MethodPermFilter built with the current name, and
      // _updateAllMethodName sets the new name on each method in that filter's method list.
      Collection  t0 = getMethodPermList();
      for (Iterator it0 = ((t0 == null) ? null : t0.iterator()); it0 != null && it0.hasNext(); )
        _updateAllMethodName((IMethodPerm)it0.next(), newName);
    }

    // Container transaction
    //
    if (copyUpdateDep.get(1))
    {
      Collection  t1 = getContainerTransList();
      if (t1 != null) {
        Iterator it1 = t1.iterator();
        while (it1.hasNext())
        {
          IContainerTrans ct = (IContainerTrans)it1.next();
          _updateAllMethodName(ct, newName);
        }
      }
    }

    // Security roles: nothing to change

    // Exclude list
    //
    if (copyUpdateDep.get(2))
    {
      // Null before J2EE 1.3 or when no entry names the bean; the entries are the root's own
      // IEjbMethod objects, so renaming them changes the root list directly.
      Collection  t2 = getExcludeMethodList();
      if (t2 != null) {
        Iterator it2 = t2.iterator();
        while (it2.hasNext())
        {
          IEjbMethod em = (IEjbMethod)it2.next();
          em.setEjbName(newName);
        }
      }
    }

    // Relationships
    //
    if (copyUpdateDep.get(3))
    {
      updateRelationships(oldName, newName);
    }

    // Ejb-ref, Ejb-local-ref
    //
    if (copyUpdateDep.get(4))
    {
      // A blank old name can't be the target of any link, and a descriptor without a module has
      // none to search, so the search is skipped.
      if (!StrUtil.isBlank(oldName) && _root.getIModule() != null)
      {
        IModule mm = _root.getIModule();
        // The links are searched by the old name, which is why it is read before anything changes.
        Collection links = mm.getResolver().findAllEjbLinks(mm, oldName);
        Iterator it3 = (links == null) ? null : links.iterator();
        while (it3 != null && it3.hasNext())
        {
          IEjbRefCommon ll = (IEjbRefCommon)it3.next();
          String uri = mm.getUri();
          // With module uri "beans.jar" and new name "Bar" the link becomes "beans.jar#Bar"; with
          // a null uri it is just "Bar".
          ll.setEjbLink((uri == null) ? newName : (uri + '#' + newName));
        }
      }
    }

    // The module's resolver cache is cleared whatever bits are set, so later lookups are computed
    // again after the rename.
    if (_root.getIModule() != null)
      _root.getIModule().getResolver().clearCache();
    // The name changes only after every filter above has matched on the old one.
    setEjbName(newName);
    // The cached key embeds the ejb-name, so it is cleared and rebuilt by the next getBeanKey
    // call.
    _beanKey = null;
  }

  /**
   * Returns a set with bits 0 to 4 on, one per kind of dependency; a caller can clear bits before
   * passing it to updateEjbName to skip those kinds.
   */
  public java.util.BitSet getAllUpdateDependencies()
  {
    java.util.BitSet result = new java.util.BitSet();
    result.set(1);
    result.set(4);
    result.set(2);
    result.set(0);
    result.set(3);
    return result;
  }

  /**
   * Checks roles 0 and 1 of every relation in the ejb-jar and renames a role's source only on an
   * exact, case-sensitive match with oldName; null roles are skipped. A blank old name returns at
   * once, so roles with an empty source are never renamed.
   */
  protected void updateRelationships(String oldName, String newName)
  {
    if (StrUtil.isBlank(oldName)) return;

    Collection rels = _root.getRelationshipList();
    if (rels == null) return;

    for (Iterator it = rels.iterator(); it.hasNext(); )
    {
      IEjbRelation rel = (IEjbRelation)it.next();
      for (int n = 0; n < 2; n++)
      {
        IEjbRelationshipRole rr = rel.getEjbRelationshipRole(n);
        if (rr != null)
          if (oldName.equals(rr.getSourceEjbName()))
            rr.setSourceEjbName(newName);
      }
    }
  }


  /**
   * Shared by method permissions and container transactions through IEjbMethodParent: sets the new
   * name on every method in the list, and does nothing when the method list is null.
   */
  protected void _updateAllMethodName(IEjbMethodParent list, String newName)
  {
    Collection  t2 = list.getMethodList();
    if (t2 != null) {
      for (Iterator it = t2.iterator(); it.hasNext(); )
      {
        IEjbMethod em = (IEjbMethod)it.next();
        em.setEjbName(newName);
      }
    }
  }

  public abstract String getEjbClass();

  public abstract void setEjbClass(String t);

  /**
   * Returns null when there is no root, no module or no class reflector, or when loadClass throws;
   * the exception is swallowed, so callers see only null.
   */
  protected IClass loadIClass(String name)
  {
    IModule mm = (_root == null)? null : _root.getIModule();
    IReflector cr = (mm == null)? null 
    : mm.getClassReflector();
    try
    {
      return (cr == null)? null : cr.loadClass(name);
    }
    catch (Exception ex)  // RuntimeException, ClassNotFoundException
    {
      return null;
    }
  }

  public IClass getBeanIClass()
  {
    return loadIClass(getEjbClass());
  }

  // Session and entity beans (IAccessibleBean) -------------------------------------------------

  public IClass getHomeIClass()
  {
    // The interface class names are string attributes "Home", "Remote", "LocalHome" and "Local",
    // each loaded through loadIClass.
    return loadIClass(getStringAttr(this, "Home"));
  }

  public IClass getRemoteIClass()
  {
    return loadIClass(getStringAttr(this, "Remote"));
  }

  public IClass getLocalHomeIClass()
  {
    return loadIClass(getStringAttr(this, "LocalHome"));
  }

  public IClass getLocalIClass()
  {
    return loadIClass(getStringAttr(this, "Local"));
  }

  /**
   * The homes are bound in JNDI under the vendor bean-home-name and bean-local-home-name.
   */
  public String getJndiHomeName()
  {
    return getStringAttr(this, "BeanHomeName");
  }

  public void setJndiHomeName(String name)
  {
    setStringAttr(this, "BeanHomeName", name);
  }

  public String getJndiLocalHomeName()
  {
    return getStringAttr(this, "BeanLocalHomeName");
  }

  public void setJndiLocalHomeName(String name)
  {
    setStringAttr(this, "BeanLocalHomeName", name);
  }

  /**
   * Like the container transactions below: the method permissions of the ejb-jar that name a
   * method of this bean, each seen through a filter that holds only those methods; null when there
   * is none.
   */
  public Collection getMethodPermList()
  {
    // For example, if the root has three permissions and two of them name a method of this bean,
    // two filters are returned; with none, the result is null, not an empty list.
    Collection coll = _root.getMethodPermList();
    if (coll == null) return null;
    Collection  list = new ArrayList();
    for (Iterator it = coll.iterator(); it.hasNext(); )
    {
      MethodPermFilter filter = new MethodPermFilter((IMethodPerm)it.next(), getEjbName(), _root);
      if (filter.getMethodList() != null)
        list.add(filter);
    }
    return (list.size() == 0)? null : list;
  }

  public IMethodPerm addMethodPerm()
  {
    // The new permission is added straight to the root, unfiltered, and no method or ejb-name is
    // set on it here.
    return _root.addMethodPerm();
  }

  public void removeMethodPerm(IMethodPerm perm)
  {
    // Only this bean's methods go; the filter drops the permission once no method is left in it.
    if (! (perm instanceof MethodPermFilter))
      perm = new MethodPermFilter(perm, getEjbName(), _root);
    perm.clearMethodList();
  }

  // EJB v2.0

  public Collection getEjbLocalRef()
  {
    // Always null here, so getEjbLocalRefList returns null unless this method is overridden.
    return null;
  }

  public Collection getEjbLocalRefList()
  {
    Collection coll = getEjbLocalRef();
    // The parent is set on every call, so each ref handed out points back to this bean; every
    // element must be an EjbRefCommonBase or the cast fails.
    for (Iterator it = ((coll == null)? null : coll.iterator()); it!= null && it.hasNext(); )
    {
      EjbRefCommonBase b = (EjbRefCommonBase)it.next();
      b.setParent(this);
    }
    return coll;
  }

  public IEjbLocalRef addEjbLocalRef()
  {
    // Before J2EE 1.3 no ref is made and null is returned; otherwise the new element is created,
    // appended and given this bean as parent.
    if (!isVersionJ2EE_1_3(this)) return null;
    Object ret = createSeqElem(this, "EjbLocalRef");
    addSeqElem(this, "EjbLocalRef", ret);
    EjbRefCommonBase base = (EjbRefCommonBase)ret;
    base.setParent(this);
    return (IEjbLocalRef)ret;
  }

  public void removeEjbLocalRef(IEjbLocalRef val)
  {
    if (!isVersionJ2EE_1_3(this)) return;
    removeSeqElem(this, "EjbLocalRef", val);
  }

  // Security identity --------------------------------------------------------

  public boolean hasSecurityIdentity()
  {
    return (!isVersionJ2EE_1_3(this))? false
    : getObjectAttr(this, "SecurityIdentity") != null;
  }

  /**
   * Sets the Security Identity to null.
   */
  public void clearSecurityIdentity()
  {
    if (!isVersionJ2EE_1_3(this)) return;
    setObjectAttr(this, "SecurityIdentity", null);
  }

  public String getSecurityIdentityDescription()
  {
    if (!isVersionJ2EE_1_3(this)) return null;
    Object o = getObjectAttr(this, "SecurityIdentity");
    if (o == null) return null;
    return (String)getStringAttr(o, "Description");
  }

  public void setSecurityIdentityDescription(String desc)
  {
    if (!isVersionJ2EE_1_3(this)) return;
    // The last argument is true only when a description is given; if no security-identity element
    // comes back, nothing is set.
    Object o = obtainObjectAttr(this, "SecurityIdentity", (desc != null));
    if (o == null) return;
    setStringAttr(o, "Description", desc);
  }

  public boolean isRunAs()
  {
    if (!isVersionJ2EE_1_3(this)) return false;
    Object o1 = getObjectAttr(this, "SecurityIdentity");
    if (o1 == null) return false;
    return getObjectAttr(o1, "RunAs") != null;
  }

  public String getRunAsDescription()
  {
    if (!isVersionJ2EE_1_3(this)) return null;
    Object o = getObjectAttr(this, "SecurityIdentity");
    if (o == null) return null;
    Object o1 = getObjectAttr(o, "RunAs");
    if (o1 == null) return null;
    return (String)getStringAttr(o1, "Description");
  }

  public String getRunAsRoleName()
  {
    if (!isVersionJ2EE_1_3(this)) return null;
    Object o = getObjectAttr(this, "SecurityIdentity");
    if (o == null) return null;
    Object o1 = getObjectAttr(o, "RunAs");
    if (o1 == null) return null;
    return (String)getStringAttr(o1, "RoleName");
  }

  public void setRunAs(String desc, String role)
  {
    if (!isVersionJ2EE_1_3(this)) return;
    // True when either value is given, and passed on as the last argument of obtainObjectAttr.
    boolean runas = (desc != null) || (role != null);
    Object o = obtainObjectAttr(this, "SecurityIdentity", runas);
    if (o == null) return;
    // A fresh RunAs element replaces any earlier one, so both fields are always replaced and a
    // null argument leaves that field null.
    Object o1 = createObjectAttr(o, "RunAs");
    setStringAttr(o1, "Description", desc);
    setStringAttr(o1, "RoleName", role);
    setObjectAttr(o, "RunAs", o1);
  }

  public boolean isUseCallerIdentity()
  {
    if (!isVersionJ2EE_1_3(this)) return false;
    Object o1 = getObjectAttr(this, "SecurityIdentity");
    if (o1 == null) return false;
    return getObjectAttr(o1, "UseCallerIdentity") != null;
  }

  public void setUseCallerIdentity(boolean v)
  {
    if (!isVersionJ2EE_1_3(this)) return;
    Object o = obtainObjectAttr(this, "SecurityIdentity", v);
    if (o == null) return;
    // The use-caller-identity element is an empty marker: isUseCallerIdentity tests only whether
    // it is present, so true attaches a new one and false removes it.
    if (v)
    {
      Object o1 = createObjectAttr(o, "UseCallerIdentity");
      setObjectAttr(o, "UseCallerIdentity", o1);
    }
    else
      setObjectAttr(o, "UseCallerIdentity", null);
  }

  // ----------------------------------------------------

  public abstract Collection  getProperty();

  public Collection  getPropertyList() { return getProperty(); }

  public IProperty addProperty()
  {
    // Creates a property element, appends it to this bean's property sequence and returns it.
    Object ret = createSeqElem(this, "Property");
    addSeqElem(this, "Property", ret);
    return (IProperty)ret;
  }

  public void removeProperty(IProperty val)
  {
    removeSeqElem(this, "Property", val);
  }

  // Transaction type ---------------------------------------------------------

  public String getTransactionType()
  {
    // Always "Container", and the setter ignores its argument, so getTransactionTypeEnum always
    // looks up the "Container" text.
    return "Container";
  }

  public void setTransactionType(String t)
  {
    ; // nothing
  }

  /**
   * Class of the transaction-type enum, loaded by the first getTransactionTypeEnum call and reused
   * after that.
   */
  private static java.lang.Class enumTransactionTypeClass;

  public EnumTransactionType getTransactionTypeEnum()
  {
    return (EnumTransactionType)com.borland.enterprise.util.Enum.queryByText(
        (enumTransactionTypeClass 
                != null) 
            ? enumTransactionTypeClass 
            : (enumTransactionTypeClass = 
                   classForName("com.borland.enterprise.xml.api.enum_.EnumTransactionType")),
        getTransactionType());
  }

  public void setTransactionTypeEnum(EnumTransactionType val)
  {
    setTransactionType(val.getText());
  }

  // -------------------------------------------------------------------------

  // Emulate Exclude List

  public Collection getExcludeMethodList()
  {
    // Null before J2EE 1.3. For example, root entries named "Foo", "Bar" and "Foo" give two
    // entries for a bean named "Foo"; with no match the result is null.
    if (! isVersionJ2EE_1_3(this)) return null;
    Collection  list = new ArrayList();
    Collection coll = _root.getExcludeMethodList();
    if (coll == null) return null;
    for (Iterator it = coll.iterator(); it.hasNext(); )
    {
      // Only items for this ejb-name
      IEjbMethod em = (IEjbMethod)it.next();
      String s = em.getEjbName();
      if (s.equals(getEjbName()))
        list.add(em);
    }
    return (list.size() == 0)? null : list;
  }

  public IEjbMethod addExcludeMethod()
  {
    if (!isVersionJ2EE_1_3(this)) return null;
    // The new root entry is tagged with this bean's name at once, so getExcludeMethodList includes
    // it.
    IEjbMethod ret = _root.addExcludeMethod();
    ret.setEjbName(getEjbName());
    return ret;
  }

  public void removeExcludeMethod(IEjbMethod val)
  {
    if (!isVersionJ2EE_1_3(this)) return;
    // Entries that name another bean are left alone.
    if (val.getEjbName().equals(getEjbName()))
      _root.removeExcludeMethod(val);
  }

  // Emulate Container Transaction list

  public Collection getContainerTransList()
  {
    Collection  list = new ArrayList();
    Collection coll = _root.getContainerTransList();
    if (coll == null) return null;
    for (Iterator it = coll.iterator(); it.hasNext(); )
    {
      // Only contains methods for this ejb-name
      IContainerTrans ct = (IContainerTrans)it.next();
      // Same scheme as getMethodPermList: one filter per root transaction, kept only if its method
      // list is non-null; the result is null when none are kept.
      ContainerTransFilter filter = new ContainerTransFilter(ct, getEjbName(), _root);
      if (filter.getMethodList() != null)
        list.add(filter);
    }
    return (list.size() == 0)? null : list;
  }

  public IContainerTrans addContainerTrans()
  {
    IContainerTrans ret = _root.addContainerTrans();
    // do nothing, since there must be at least one method
    return ret;
  }

  public void removeContainerTrans(IContainerTrans cf)
  {
    // A raw transaction is wrapped so that clearMethodList acts through the filter built on this
    // bean's name.
    if (! (cf instanceof ContainerTransFilter))
      cf = new ContainerTransFilter(cf, getEjbName(), _root);
    ((ContainerTransFilter)cf).clearMethodList();
    // The underlying transaction is checked next; only when it has no methods left (null or empty)
    // is it removed from the root, so a transaction that still holds other methods stays.
    IContainerTrans ct = ((ContainerTransFilter)cf)._delegate;
    Collection  coll2 = ct.getMethodList();
    if (coll2 == null || coll2.size() == 0)
      _root.removeContainerTrans(ct);
  }

  public String getBeanKey()
  {
    // The key is the module key, '#' and the ejb-name, e.g. "m1#Foo". It is built on the first
    // call and kept until updateEjbName renames the bean.
    if(_beanKey == null)
      _beanKey = this.getEjbJar().getIModule().getKey()+"#"+this.getEjbName();
    return _beanKey;
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so callers need not handle a
   * checked exception.
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}

/*
 * Reads and writes a bean's interface and home names as element text, and adds method-permission
 * and security-role-ref handling on top of EnterpriseBean. Method permissions live on the shared
 * _root, so getMethodPermList wraps each in a MethodPermFilter bound to this bean's ejb name. It
 * keeps only the filters that have methods for that name. removeMethodPerm clears the filtered
 * methods and drops the whole permission from _root once it holds none, and updateEjbName rewrites
 * method names through those filters before the superclass handles the rename.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.module.reflection.IClass;
import com.borland.enterprise.xml.api.IAccessibleBean;
import com.borland.enterprise.xml.api.IMethodPerm;
import com.borland.enterprise.xml.api.ISecurityRoleRef;

import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;

public class AccessibleBean
    extends EnterpriseBean
    implements IAccessibleBean
{
    //-------------- IAccessibleBean --------------
  public String getHome()
  {
    return getText("home");
  }

  public void setHome(String v)
  {
    setText("home", v);
  }

  /**
   * Resolves the class named by the home element through loadIClass; the other *IClass getters do
   * the same for remote, local-home and local.
   */
  public IClass getHomeIClass()
  {
    return this.loadIClass(this.getHome());
  }
  

  public String getRemote()
  {
    return getText("remote");
  }

  public void setRemote(String v)
  {
    setText("remote", v);
  }

  public IClass getRemoteIClass()
  {
    return this.loadIClass(this.getRemote());
  }
    

  public String getLocalHome()
  {
    return getText("local-home");
  }

  public void setLocalHome(String v)
  {
    setText("local-home", v);
  }

  public IClass getLocalHomeIClass()
  {
    return this.loadIClass(this.getLocalHome());
  }


  public String getLocal()
  {
    return getText("local");
  }

  public void setLocal(String v)
  {
    setText("local", v);
  }

  public IClass getLocalIClass()
  {
    return this.loadIClass(this.getLocal());
  }


  public String getBeanHomeName()
  {
    return getText("bean-home-name");
  }



  public void setBeanHomeName(String v)
  {
    setText("bean-home-name", v);
  }


  /**
   * The JNDI accessors are aliases that read and write the same bean-home-name element; the local
   * variants below share bean-local-home-name.
   */
  public String getJndiHomeName()
  {
    return getBeanHomeName();
  }

  public void setJndiHomeName(String v)
  {
    setBeanHomeName(v);
  }

  public String getBeanLocalHomeName()
  {
    return getText("bean-local-home-name");
  }

  public void setBeanLocalHomeName(String v)
  {
    setText("bean-local-home-name", v);
  }

  public String getJndiLocalHomeName()
  {
    return getBeanLocalHomeName();
  }

  public void setJndiLocalHomeName(String v)
  {
    setBeanLocalHomeName(v);
  }

  
  /**
  * Return a read only Collection of MethodPermFilter objects.  These
  * objects amount to a filtered view into the corresponding model objects
  * (IMethodPerm).
  * @return Collection of IMethodPerm objects or null if none exist.
  */
  public Collection getMethodPermList()
  {
    Collection models = _root.getMethodPermList();
    if (models == null)
      return null;
    Collection ret = new java.util.ArrayList();
    for (Iterator i = models.iterator() ; i.hasNext() ; )
    {
      IMethodPerm method_perm = (IMethodPerm)i.next();
      MethodPermFilter filter = new MethodPermFilter(method_perm,
                                      this.getEjbName(), _root);
      // A null filtered method list means the permission names no methods of this bean, so it is
      // left out.
      if (filter.getMethodList() != null)
        ret.add(filter);
    }
    // An empty result becomes null, in line with null meaning none.
    return ret.size() != 0 ? ret : null;
  }

  /**
  * Add a new IMethodPerm object and return it.
  */
  public IMethodPerm addMethodPerm()
  {
    return _root.addMethodPerm();
  }  

  /**
  * Remove a IMethodPerm object.
  */
  public void removeMethodPerm(IMethodPerm perm)
  {
    // A raw permission is wrapped in a filter bound to this bean's ejb name, so the clear below
    // goes through the same kind of filter that getMethodPermList hands out.
    if (!(perm instanceof MethodPermFilter))
      perm = new MethodPermFilter(perm, this.getEjbName(), _root);
    perm.clearMethodList();
    // After clearing, the unwrapped delegate is checked and removed from the root only when its
    // own method list is null or empty.
    perm = ((MethodPermFilter)perm)._delegate;
    Collection methods = perm.getMethodList();
    if (methods == null || methods.size() == 0)
      _root.removeMethodPerm(perm);
  }

  /**
  * Return a read only Collection of ISecurityRoleRef objects.
  * @return Collection of ISecurityRoleRef objects or null if none exist.
  */
  public Collection getSecurityRoleRefList()
  {
    // The SecurityRoleRef class is looked up on the first call and cached in securityRoleRefClass
    // for later calls.
    return getCollection("security-role-ref", securityRoleRefClass == null ? securityRoleRefClass = classForName("com.borland.enterprise.xml.impl.SecurityRoleRef") : securityRoleRefClass);
  }

  /**
  * Add a new ISecurityRoleRef object and return it.
  */
  public ISecurityRoleRef addSecurityRoleRef()
  {
    return (ISecurityRoleRef)addElement("security-role-ref", securityRoleRefClass == null ? securityRoleRefClass = classForName("com.borland.enterprise.xml.impl.SecurityRoleRef") : securityRoleRefClass);
  }

  /**
  * Remove a ISecurityRoleRef object.
  */
  public void removeSecurityRoleRef(ISecurityRoleRef ref)
  {
    removeElement(ref);
  }

  public void updateEjbName(String new_value, BitSet updated)
  {
    // Bit 0 of updated decides whether method permissions are rewritten; the whole BitSet is still
    // passed to the superclass afterwards.
    if (updated.get(0))
    {
      // The filters are built from getEjbName() as it stands before super.updateEjbName runs, and
      // each permission is then passed with new_value to _updateAllMethodName.
      Collection methodPerms = this.getMethodPermList();
      if (methodPerms != null)
      {
        for (Iterator i = methodPerms.iterator() ; i.hasNext() ; )
        {
          IMethodPerm methodPerm = (IMethodPerm)i.next();
          _updateAllMethodName(methodPerm, new_value);
        }
      }
    }
    super.updateEjbName(new_value, updated);
  }

  
  //-------------- misc. --------------

  static Class securityRoleRefClass;


  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the lazy class
   * lookups need no throws clause.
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
  
}

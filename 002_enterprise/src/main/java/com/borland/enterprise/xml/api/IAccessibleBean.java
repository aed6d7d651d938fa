package com.borland.enterprise.xml.api;

import com.borland.enterprise.module.reflection.IClass;

import java.util.Collection;

/**
 * Bean with home, remote, local-home and local interface names and method permissions. Each name
 * has a String accessor and an IClass accessor.
 */
public interface IAccessibleBean extends IEnterpriseBean, ISecurityRoleRefParent {

  //HOME
  /** Applies to: Session, Entity
   */
  String getHome();
  void setHome(String p1);
  IClass getHomeIClass();

  // REMOTE
  /** Applies to: Session, Entity
   */
  String getRemote();
  void setRemote(String p1);
  IClass getRemoteIClass();

  // LOCALHOME
  /** Applies to: Session, Entity
   */
  String getLocalHome();
  void setLocalHome(String p1);
  IClass getLocalHomeIClass();

  // LOCAL
  /** Applies to: Session, Entity
   */
  String getLocal();
  void setLocal(String p1);
  IClass getLocalIClass();

  // METHOD-PERMISSION
  /** Applies to: Session, Entity, MessageDriven
   */
  Collection getMethodPermList();
  /**
   * Returns a new method permission whose fields are set through the returned object.
   */
  IMethodPerm addMethodPerm();
  void removeMethodPerm(IMethodPerm p1);
  
  /*
   * Ease-of-use properties for accessing this object's JNDI name
   * as associated with its 'home' or 'local-home' element.
   */
  String getJndiHomeName();
  void setJndiHomeName(String jndiHomeName);
  String getJndiLocalHomeName();
  void setJndiLocalHomeName(String jndiLocalHomeName);

}

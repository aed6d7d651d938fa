package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IEjbJar;
import com.borland.enterprise.xml.api.IEjbMethod;
import com.borland.enterprise.xml.api.IMethodPerm;
import com.borland.enterprise.xml.api.IXmlApiBase;

import java.util.Collection;
import java.util.Iterator;

/**
 * a filter for a MethodPerm that filters out methods
 * for the specified ejb
 */
public class MethodPermFilter implements IMethodPerm, IXmlApiBase {

  /**
   * Only getMethodList is filtered to this ejb. Every other call, including addMethod and
   * removeMethod, goes straight to the delegate.
   */
  IMethodPerm _delegate;
  String _ejbName;
  
  IEjbJar _ejbJar;

  /**
   * ejbJar is used only by clearMethodList to drop the permission once it holds no methods.
   */
  public MethodPermFilter(IMethodPerm delegate, String ejbName, IEjbJar ejbJar) {
    _delegate = delegate;
    _ejbName = ejbName;
    _ejbJar = ejbJar;
  }

  public String getIdAttr() {
    return _delegate.getIdAttr();
  }

  public void setIdAttr(String value) {
    _delegate.setIdAttr(value);
  }

  public boolean isJ2EE_1_2() {
    return _delegate.isJ2EE_1_2();
  }

  public boolean isJ2EE_1_3() {
    return _delegate.isJ2EE_1_3();
  }

  public String getDescription() {
    return _delegate.getDescription();
  }

  public void setDescription(String description) {
    _delegate.setDescription(description);
  }

  public boolean isUnchecked() {
    return _delegate.isUnchecked();
  }

  public void setUnchecked(boolean unchecked) {
    _delegate.setUnchecked(unchecked);
  }

  public IEjbMethod addMethod() {
    return _delegate.addMethod();
  }

  public void removeMethod(IEjbMethod ejbMethod) {
    _delegate.removeMethod(ejbMethod);
  }

  public Collection getRoleList() {
    return _delegate.getRoleList();
  }

  public void addRole(String role) {
    _delegate.addRole(role);
  }

  public void removeRole(String role) {
    _delegate.removeRole(role);
  }

  public Collection getMethodList() {
    return EnterpriseBean._filterMethods(_delegate.getMethodList(), _ejbName);
  }
  
  /**
   * Clears only this ejb's methods. If no methods remain for any ejb, the whole permission is
   * removed from the jar.
   */
  public void clearMethodList() {
    // first remove the methods for this ejb
    Collection methodList = getMethodList();
    if (methodList != null) {
      Iterator i = methodList.iterator(); 
      while (i.hasNext()) { removeMethod((IEjbMethod)i.next()); }
    }
    // now we need to check to see if we still have any methods in the method perm
    // if not then we need to remove the entire method perm
    Collection realMethodList 
        = _delegate.getMethodList();
    // A null list and an empty list both count as no methods left.
    if (realMethodList == null || realMethodList.size() == 0) {
      _ejbJar.removeMethodPerm(_delegate);
    }
  }
}

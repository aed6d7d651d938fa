/*
 * Lets method-permission wrappers manage the methods a permission covers and the roles allowed to
 * call them. Roles are handled as plain Strings held in RoleName elements, and the unchecked flag
 * exists only for ejb-jar 2.0.
 */
package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IEjbMethod;
import com.borland.enterprise.xml.api.IMethodPerm;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Base of the method-permission wrappers: its methods, and its roles as Strings.
 */
public abstract class MethodPermBase extends CommonEjbBase implements IMethodPerm
{
  public Collection getRoleList()
  {
    return getTextList(this, "RoleName");
  }

  public void addRole(String role)
  {
    // Always appends a new element, so adding the same role twice lists it twice.
    setStringAttr(addNewSeqElem(this, "RoleName"), "PCDATA", role);
  }

  public void removeRole(String role)
  {
    Collection names = (Collection)getObjectAttr(this, "RoleName");
    for (Iterator it = ((names == null) ? null : names.iterator()); it != null && it.hasNext(); )
    {
      Object name = it.next();
      // Every element whose text matches is removed; role must be non-null whenever any role
      // exists.
      if (role.equals(getStringAttr(name, "PCDATA")))
        removeSeqElem(this, "RoleName", name);
    }
  }

  // unchecked came with ejb-jar 2.0; a 1.1 permission always names its roles.

  public boolean isUnchecked()
  {
    // Unchecked is an empty marker element: its presence alone means true.
    return isJ2EE_1_3() && getObjectAttr(this, "Unchecked") != null;
  }

  public void setUnchecked(boolean unchecked)
  {
    // On ejb-jar 1.1 this does nothing; true puts a fresh Unchecked element in place of any
    // earlier one.
    if (isJ2EE_1_3())
      setObjectAttr(this, "Unchecked", unchecked ? createObjectAttr(this, "Unchecked") : null);
  }

  public Collection getMethodList()
  {
    return (Collection)getObjectAttr(this, "Method");
  }

  public void clearMethodList()
  {
    setObjectAttr(this, "Method", new Vector());
  }

  public IEjbMethod addMethod()
  {
    return (IEjbMethod)addNewSeqElem(this, "Method");
  }

  public void removeMethod(IEjbMethod method)
  {
    removeSeqElem(this, "Method", method);
  }
}

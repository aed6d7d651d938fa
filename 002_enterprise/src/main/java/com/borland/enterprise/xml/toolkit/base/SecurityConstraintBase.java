/*
 * Gives security-constraint wrappers access to their web resource collections, to the role names
 * of the auth constraint and to the transport guarantee of the user data constraint, each read and
 * written through its child element. The display name exists only from web-app 2.3 and is read
 * from the standard half named "std".
 */
package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.ISecurityConstraint;
import com.borland.enterprise.xml.api.IWebResourceCollection;
import com.borland.enterprise.xml.api.enum_.EnumTransportGuarantee;

import java.util.Collection;

/**
 * Base of the security-constraint wrappers. The role names sit in the auth-constraint child and
 * the transport guarantee in the user-data-constraint child.
 */
public abstract class SecurityConstraintBase extends CommonEjbBase implements ISecurityConstraint
{
  // A security constraint has a display-name from web-app 2.3 on, in its standard half.

  public String getDisplayName()
  {
    // On web-app 2.2 this is always null, and the setter below ignores its argument.
    return isJ2EE_1_3() ? getStringAttr(getObjectAttr(this, "std"), "DisplayNameText") : null;
  }

  public void setDisplayName(String name)
  {
    if (isJ2EE_1_3())
      setStringAttr(getObjectAttr(this, "std"), "DisplayNameText", name);
  }

  public Collection getWebResourceCollectionList()
  {
    return (Collection)getObjectAttr(this, "WebResourceCollection");
  }

  public IWebResourceCollection addWebResourceCollection()
  {
    return (IWebResourceCollection)addNewSeqElem(this, "WebResourceCollection");
  }

  public void removeWebResourceCollection(IWebResourceCollection collection)
  {
    removeSeqElem(this, "WebResourceCollection", collection);
  }

  public Collection getRoleNameList()
  {
    return getTextList(getObjectAttr(this, "AuthConstraint"), "RoleName");
  }

  public void setRoleNameList(Collection names)
  {
    // A null list never creates auth-constraint, while any non-null list does, so an empty
    // collection leaves an auth-constraint with no roles.
    Object auth = obtainObjectAttr(this, "AuthConstraint", names != null);
    if (auth != null)
      setTextList(auth, "RoleName", names);
  }

  /**
   * An absent transport-guarantee is NONE.
   */
  public EnumTransportGuarantee getTransportGuaranteeEnum()
  {
    String guarantee = getTransportGuarantee();
    // Only absence means NONE; present text of any value goes to enumOf.
    return (guarantee == null) ? EnumTransportGuarantee.NONE
        : (EnumTransportGuarantee)enumOf(EnumTransportGuarantee.class, guarantee);
  }

  public void setTransportGuaranteeEnum(EnumTransportGuarantee guarantee)
  {
    // A null guarantee passes null on and so clears the element.
    setTransportGuarantee((guarantee == null) ? null : guarantee.getText());
  }

  public String getTransportGuarantee()
  {
    return getChildText(this, "UserDataConstraint", "TransportGuarantee");
  }

  public void setTransportGuarantee(String guarantee)
  {
    setChildText(this, "UserDataConstraint", "TransportGuarantee", guarantee);
  }
}

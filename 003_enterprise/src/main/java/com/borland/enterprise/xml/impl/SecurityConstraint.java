/*
 * Models a web security constraint: a display name, a list of web-resource-collection children,
 * role names nested under auth-constraint, and a transport guarantee nested under
 * user-data-constraint. Nested values are reached by passing a parent element name or a
 * slash-separated path to the string helpers. Callers therefore never handle the intermediate
 * wrapper elements themselves. The transport guarantee has both a raw text accessor and an enum
 * view that defaults to NONE.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ISecurityConstraint;
import com.borland.enterprise.xml.api.IWebResourceCollection;
import com.borland.enterprise.xml.api.enum_.EnumTransportGuarantee;

import java.util.Collection;

public class SecurityConstraint extends SuperBase
  implements ISecurityConstraint
{
  /**
   * Wrapper and enum classes, each loaded on first use and then shared by all instances.
   */
  static Class webResourceCollectionClass;
  static Class transportGuaranteeClass;

  public SecurityConstraint()
  {
  }

  public String getDisplayName()
  {
    return getText("display-name");
  }

  public void setDisplayName(String s)
  {
    setText("display-name", s);
  }

  public Collection getWebResourceCollectionList()
  {
    return getCollection("web-resource-collection",
      (webResourceCollectionClass != null ? webResourceCollectionClass : (webResourceCollectionClass = loadClass("com.borland.enterprise.xml.impl.WebResourceCollection"))));
  }

  public IWebResourceCollection addWebResourceCollection()
  {
    return (IWebResourceCollection)addElement("web-resource-collection",
      (webResourceCollectionClass != null ? webResourceCollectionClass : (webResourceCollectionClass = loadClass("com.borland.enterprise.xml.impl.WebResourceCollection"))));
  }

  public void removeWebResourceCollection(IWebResourceCollection websourcecollection)
  {
    removeElement(websourcecollection);
  }

  public Collection getRoleNameList()
  {
    // Reads role-name strings from inside the auth-constraint element, using the same parent and
    // child names that setRoleNameList writes.
    return getStringCollection("auth-constraint","role-name");
  }

  public void setRoleNameList(Collection collection)
  {
    setStringCollection("auth-constraint", "role-name", collection);
  }

  public EnumTransportGuarantee getTransportGuaranteeEnum()
  {
    String s = getTransportGuarantee();
    // A missing transport-guarantee value reads as NONE rather than null. Otherwise the text is
    // looked up by queryByText.
    return s == null ? EnumTransportGuarantee.NONE :
      (EnumTransportGuarantee)com.borland.enterprise.util.Enum.queryByText(
      transportGuaranteeClass != null ? transportGuaranteeClass : (transportGuaranteeClass = loadClass("com.borland.enterprise.xml.api.enum_.EnumTransportGuarantee")), s);
  }

  public void setTransportGuaranteeEnum(EnumTransportGuarantee enumtransportguarantee)
  {
    // A null constant results in null being passed to setTransportGuarantee. Non-null constants
    // are written through toString().
    String s = null;
    if(enumtransportguarantee != null)
      s = enumtransportguarantee.toString();
    setTransportGuarantee(s);
  }

  public String getTransportGuarantee()
  {
    // Slash-separated path naming transport-guarantee inside user-data-constraint.
    return getText("user-data-constraint/transport-guarantee");
  }

  public void setTransportGuarantee(String s)
  {
    setText("user-data-constraint/transport-guarantee", s);
  }

  /**
   * Resolves the class by name, turning ClassNotFoundException into NoClassDefFoundError.
   */
  static Class loadClass(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}

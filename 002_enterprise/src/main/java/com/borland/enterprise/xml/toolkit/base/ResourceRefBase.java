package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IResourceRef;
import com.borland.enterprise.xml.api.enum_.EnumResSharingScope;
import com.borland.enterprise.xml.api.enum_.EnumResourceRefAuthType;

/**
 * Base of the resource-ref wrappers: the typed views of res-auth, res-sharing-scope and the
 * vendor cmp-resource flag.
 */
public abstract class ResourceRefBase extends CommonEjbBase implements IResourceRef
{
  public EnumResourceRefAuthType getResAuthEnum()
  {
    return (EnumResourceRefAuthType)enumOf(EnumResourceRefAuthType.class, getResAuth());
  }

  public void setResAuthEnum(EnumResourceRefAuthType auth)
  {
    setResAuth(auth.getText());
  }

  /**
   * An absent res-sharing-scope is DEFAULT, and DEFAULT is written as no element.
   */
  public EnumResSharingScope getResSharingScopeEnum()
  {
    String scope = getResSharingScope();
    return (scope == null) ? EnumResSharingScope.DEFAULT
        : (EnumResSharingScope)enumOf(EnumResSharingScope.class, scope);
  }

  public void setResSharingScopeEnum(EnumResSharingScope scope)
  {
    setResSharingScope((scope.getValue() == EnumResSharingScope.DEFAULT.getValue()) ? null : scope.getText());
  }

  // res-sharing-scope came with J2EE 1.3, whose wrappers supply these; a 1.2 reference has none.

  public String getResSharingScope()
  {
    return null;
  }

  public void setResSharingScope(String scope)
  {
  }

  // Only the vendor resource-refs of enterprise beans carry cmp-resource, and their wrappers
  // supply these; the references of web apps and clients have none.

  public String getCmpResource()
  {
    return null;
  }

  public void setCmpResource(String cmpResource)
  {
  }

  /**
   * cmp-resource is the text "True" or "False".
   */
  public boolean isCMP()
  {
    return "true".equalsIgnoreCase(getCmpResource());
  }

  public void setCMP(boolean cmp)
  {
    setCmpResource(cmp ? "True" : "False");
  }

  public void clearCMP()
  {
    setCmpResource(null);
  }
}

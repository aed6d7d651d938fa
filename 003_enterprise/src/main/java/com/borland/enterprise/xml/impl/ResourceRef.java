/*
 * Exposes a resource reference whose name, type, description, JNDI name and authorization are text
 * properties. Auth type, sharing scope and the CMP flag also have typed views derived from that
 * same text. The typed getters convert stored text with Enum.queryByText or str2bool, and the
 * typed setters write text back. Because one element backs each raw/typed pair, both accessors
 * always see the same value.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IResourceRef;
import com.borland.enterprise.xml.api.enum_.EnumResSharingScope;
import com.borland.enterprise.xml.api.enum_.EnumResourceRefAuthType;

public class ResourceRef extends SuperBase implements IResourceRef
{
  /**
   * Enum classes resolved by loadClass on first use and cached for all instances.
   */
  static Class resourceRefAuthTypeClass;
  static Class resSharingScopeClass;

  public ResourceRef()
  {
  }

  public String getDescription()
  {
    return getText("description");
  }

  public void setDescription(String s)
  {
    setText("description", s);
  }

  public String getResRefName()
  {
    return getText("res-ref-name");
  }

  public void setResRefName(String s)
  {
    setText("res-ref-name", s);
  }

  public String getResType()
  {
    return getText("res-type");
  }

  public void setResType(String s)
  {
    setText("res-type", s);
  }

  public EnumResourceRefAuthType getResAuthEnum()
  {
    // Looks up the constant whose text matches the stored res-auth value.
    return (EnumResourceRefAuthType)com.borland.enterprise.util.Enum.queryByText(
      resourceRefAuthTypeClass != null ? resourceRefAuthTypeClass : (resourceRefAuthTypeClass = loadClass("com.borland.enterprise.xml.api.enum_.EnumResourceRefAuthType")),
      getResAuth());
  }

  public void setResAuthEnum(EnumResourceRefAuthType enumresourcerefauthtype)
  {
    setResAuth(enumresourcerefauthtype.getText());
  }

  public String getResAuth()
  {
    return getText("res-auth");
  }

  public void setResAuth(String s)
  {
    setText("res-auth", s);
  }

  public EnumResSharingScope getResSharingScopeEnum()
  {
    // An absent res-sharing-scope element reads as EnumResSharingScope.DEFAULT. Any present text
    // is looked up by queryByText.
    return getResSharingScope() == null ? EnumResSharingScope.DEFAULT :
      (EnumResSharingScope)com.borland.enterprise.util.Enum.queryByText(
      resSharingScopeClass != null ? resSharingScopeClass : (resSharingScopeClass = loadClass("com.borland.enterprise.xml.api.enum_.EnumResSharingScope")),
      getResSharingScope());
  }

  public void setResSharingScopeEnum(EnumResSharingScope enumressharingscope)
  {
    // DEFAULT is written as null instead of its text, which matches the getter treating a missing
    // value as DEFAULT. Constants are compared by getValue, not by identity.
    if(EnumResSharingScope.DEFAULT.getValue() == enumressharingscope.getValue())
      setResSharingScope(null);
    else
      setResSharingScope(enumressharingscope.getText());
  }

  public String getResSharingScope()
  {
    return getText("res-sharing-scope");
  }

  public void setResSharingScope(String s)
  {
    setText("res-sharing-scope", s);
  }

  public String getJndiName()
  {
    return getText("jndi-name");
  }

  public void setJndiName(String s)
  {
    setText("jndi-name", s);
  }

  public String getCmpResource()
  {
    return getText("cmp-resource");
  }

  public void setCmpResource(String s)
  {
    setText("cmp-resource", s);
  }

  public boolean isCMP()
  {
    // The check is case-insensitive: "TRUE", "True" and "true" give true, while null, empty or any
    // other text gives false.
    return str2bool(getCmpResource());
  }

  public void setCMP(boolean flag)
  {
    // Writes capitalized "True" or "False"; str2bool reads either one back regardless of case.
    setCmpResource(flag != false ? "True" : "False");
  }

  public void clearCMP()
  {
    // Passes null as the text, which differs from setCMP(false), since that writes the literal
    // "False".
    setCmpResource(null);
  }

  /**
   * Returns true only for a non-null string equal to "true" ignoring case, so " true" with a
   * leading space gives false.
   */
  public static boolean str2bool(String s)
  {
    return s != null && s.compareToIgnoreCase("true") == 0;
  }

  /**
   * Same lazy resolver as the other descriptor classes: Class.forName, with a missing class
   * rethrown as NoClassDefFoundError.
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

/*
 * Holds a resource environment reference as four independent text properties: description, JNDI
 * name, reference name and reference type. Each is read and written through getText and setText
 * under its own element name, with no conversion or validation.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IResourceEnvRef;

public class ResourceEnvRef extends SuperBase implements IResourceEnvRef
{
  public ResourceEnvRef()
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

  public String getJndiName()
  {
    return getText("jndi-name");
  }

  public void setJndiName(String s)
  {
    setText("jndi-name", s);
  }

  public String getResourceEnvRefName()
  {
    return getText("resource-env-ref-name");
  }

  public void setResourceEnvRefName(String s)
  {
    setText("resource-env-ref-name", s);
  }

  public String getResourceEnvRefType()
  {
    return getText("resource-env-ref-type");
  }

  public void setResourceEnvRefType(String s)
  {
    setText("resource-env-ref-type", s);
  }
}

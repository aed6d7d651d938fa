/*
 * Gives servlet wrappers their choice between a servlet class and a JSP file, their init-param
 * list, and a run-as role that exists only from web-app 2.3. On 2.2 every run-as getter returns
 * false or null and every run-as setter does nothing.
 */
package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IInitParam;
import com.borland.enterprise.xml.api.IServlet;

import java.util.Collection;

/**
 * Base of the servlet wrappers. A servlet names either a servlet-class or a jsp-file.
 */
public abstract class ServletBase extends CommonEjbBase implements IServlet
{
  public abstract String getServletClass();

  public abstract String getJspFile();

  public boolean isServletClass()
  {
    return getServletClass() != null;
  }

  public boolean isJspFile()
  {
    return getJspFile() != null;
  }

  public String getServletOrJspName()
  {
    // If both are present the JSP file wins; with neither the result is null.
    return isJspFile() ? getJspFile() : getServletClass();
  }

  public Collection getInitParamList()
  {
    return (Collection)getObjectAttr(this, "InitParam");
  }

  public IInitParam addInitParam()
  {
    return (IInitParam)addNewSeqElem(this, "InitParam");
  }

  public void removeInitParam(IInitParam param)
  {
    removeSeqElem(this, "InitParam", param);
  }

  // run-as came with web-app 2.3; a 2.2 servlet never runs as another role.

  public boolean isRunAs()
  {
    // Presence of the run-as child alone makes this true, even when it holds no role name.
    return isJ2EE_1_3() && getObjectAttr(this, "RunAs") != null;
  }

  public void clearRunAs()
  {
    // Drops the whole run-as child, its description and role name with it.
    if (isJ2EE_1_3())
      setObjectAttr(this, "RunAs", null);
  }

  public String getRunAsDescription()
  {
    return isJ2EE_1_3() ? getChildText(this, "RunAs", "Description") : null;
  }

  public void setRunAsDescription(String desc)
  {
    if (isJ2EE_1_3())
      setChildText(this, "RunAs", "Description", desc);
  }

  public String getRunAsRoleName()
  {
    return isJ2EE_1_3() ? getChildText(this, "RunAs", "RoleName") : null;
  }

  public void setRunAsRoleName(String role)
  {
    if (isJ2EE_1_3())
      setChildText(this, "RunAs", "RoleName", role);
  }
}

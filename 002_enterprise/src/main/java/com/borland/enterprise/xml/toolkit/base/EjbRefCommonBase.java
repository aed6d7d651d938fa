package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.resolver.IEnvResolver;
import com.borland.enterprise.module.resolver.ModuleResolver;
import com.borland.enterprise.xml.api.IAccessibleBean;
import com.borland.enterprise.xml.api.IEjbLocalRef;
import com.borland.enterprise.xml.api.IEjbRefCommon;
import com.borland.enterprise.xml.api.enum_.EnumEjbRefType;

/**
 * What ejb-ref and ejb-local-ref wrappers share: the element that holds them and the link to the
 * bean they name.
 */
public abstract class EjbRefCommonBase extends CommonEjbBase implements IEjbRefCommon
{
  // The bean or descriptor root that holds this reference; set by the list that hands it out.
  private Object _parent;

  public void setParent(Object parent)
  {
    _parent = parent;
  }

  public Object getContainer()
  {
    return _parent;
  }

  public EnumEjbRefType getEjbRefTypeEnum()
  {
    return (EnumEjbRefType)enumOf(EnumEjbRefType.class, getEjbRefType());
  }

  public void setEjbRefTypeEnum(EnumEjbRefType type)
  {
    setEjbRefType(type.getText());
  }

  /**
   * The JNDI name of the home of the bean that ejb-link names (its local home for a local
   * reference), found through the container's module; else the reference's own jndi-name.
   */
  public String findJndiNameOfLink()
  {
    String jndiName = null;
    String link = getEjbLink();
    IModule mod = (link == null) ? null : ModuleResolver.getModuleFromRef(this);
    IEnvResolver resolver = (mod == null) ? null : mod.getResolver();
    IAccessibleBean bean = (resolver == null) ? null : resolver.findBeanFromLink(link, mod);
    if (bean != null)
      jndiName = (this instanceof IEjbLocalRef) ? bean.getJndiLocalHomeName() : bean.getJndiHomeName();
    return (jndiName == null) ? getJndiName() : jndiName;
  }
}

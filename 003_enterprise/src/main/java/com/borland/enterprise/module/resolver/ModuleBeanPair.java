package com.borland.enterprise.module.resolver;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.xml.api.IAccessibleBean;

/**
 * An accessible bean together with the module that holds it.
 */
public class ModuleBeanPair {

  protected IModule m_module;
  protected IAccessibleBean m_bean;

  public ModuleBeanPair(IModule module, IAccessibleBean bean) {
    m_module = module;
    m_bean = bean;
  }

  public IModule getModule() {
    return m_module;
  }

  public IAccessibleBean getBean() {
    return m_bean;
  }

  /**
   * The ejb-link naming this bean in this module, e.g. "beans.jar#Cart",
   * as findBeansFromLink parses it. Null when the module has no uri or the
   * bean no name.
   */
  public String getFullyQualifiedLinkName() {
    String uri = (m_module == null) ? null : m_module.getUri();
    String name = (m_bean == null) ? null : m_bean.getEjbName();
    if ((uri == null) || (name == null)) return null;
    return uri + "#" + name;
  }
}

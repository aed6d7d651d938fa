package com.borland.enterprise.module.resolver;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.xml.api.IAccessibleBean;

import java.util.Collection;

/**
 * Resolves ejb-links between the modules a resolver knows about.
 * ModuleResolver covers one module, ApplicationResolver a whole ear.
 */
public interface IEnvResolver {

  /**
   * Drops the cached lookup structures; the next lookup rebuilds them.
   */
  public void clearCache();

  /**
   * The ejb refs of all modules whose links resolve to a bean named beanFilter
   * in module mod; a null filter or module matches any.
   */
  public Collection findAllEjbLinks(IModule mod, String beanFilter);

  /**
   * The bean a link names, preferring one in mod when several match.
   */
  public IAccessibleBean findBeanFromLink(String link, IModule mod);

  /**
   * Every bean a link ("Bean" or "module.jar#Bean") names.
   */
  public ModuleBeanPair[] findBeansFromLink(String link, IModule srcMod);
}

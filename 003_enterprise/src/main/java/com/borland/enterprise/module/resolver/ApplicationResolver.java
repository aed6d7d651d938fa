package com.borland.enterprise.module.resolver;

import com.borland.enterprise.module.ApplicationModule;
import com.borland.enterprise.module.IModule;

import java.util.ArrayList;

/**
 * Resolves links across a whole enterprise application: the ear and every
 * module nested in it.
 */
public class ApplicationResolver extends ModuleResolver {

  public ApplicationResolver(ApplicationModule module) {
    super(module);
  }

  /**
   * The ear first, then its submodules depth first, each followed by its own
   * submodules.
   */
  public IModule[] getModuleSet() {
    ArrayList list = new ArrayList();
    addModules(list, m_module);
    IModule[] set = new IModule[list.size()];
    return (IModule[]) list.toArray(set);
  }

  protected void addModules(ArrayList list, IModule module) {
    if (module == null) return;
    list.add(module);
    IModule[] subs = module.getSubModules();
    int size = (subs == null) ? 0 : subs.length;
    for (int i = 0; i < size; i++) {
      addModules(list, subs[i]);
    }
  }
}

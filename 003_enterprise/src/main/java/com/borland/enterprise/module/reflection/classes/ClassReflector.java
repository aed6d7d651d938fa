package com.borland.enterprise.module.reflection.classes;

import com.borland.enterprise.module.reflection.ChildReflectionGroup;
import com.borland.enterprise.module.reflection.IClass;
import com.borland.enterprise.module.reflection.IReflector;
import com.borland.enterprise.module.reflection.ReflectionGroup;
import com.borland.enterprise.module.reflection.classes.custom.CustomClassLoader;

import java.io.InputStream;

public class ClassReflector implements IReflector {

  protected ReflectionGroup m_group;
  protected ClassLoader m_classloader;
  protected ClassLoader m_parent;

  public ClassReflector(ReflectionGroup group) {
    this(null, group, null);
  }

  public ClassReflector(ClassLoader classLoader, ReflectionGroup group) {
    this(classLoader, group, null);
  }

  public ClassReflector(ClassLoader classLoader, ReflectionGroup group, ClassLoader defaultParent) {
    m_classloader = classLoader;
    m_group       = group;
    // The parent loader is resolved once, here. Later changes to the parent group's reflector or
    // to the thread context loader do not reach this reflector.
    m_parent      = findParentClassLoader(group, defaultParent);
  }

  /**
   * If the reflection group has a parent whose reflector is a ClassReflector,
   * that reflector's ClassLoader is returned.
   * Otherwise the given defaultParent is used.
   * If the defaultParent is null, get the default class loader.
   *
   * @param group the reflection group whose parent is asked for a class loader.
   * @param defaultParent the class loader to use if none could be found in the reflection group's parent.
   */
  public static ClassLoader findParentClassLoader(ReflectionGroup group, ClassLoader defaultParent) {
    if (group instanceof ChildReflectionGroup) {

      // use the classloader of the reflection group's parent to be the parent of the current classloader
      ChildReflectionGroup crg = (ChildReflectionGroup)group;
      ReflectionGroup parentGroup = crg.getParent();

      IReflector parentReflector = (parentGroup == null ? null : parentGroup.getReflector());
      // Only a ClassReflector parent contributes a loader. Asking it may create that parent's
      // CustomClassLoader.
      if (parentReflector instanceof ClassReflector)
        return ((ClassReflector)parentReflector).getClassLoader();
    }

    // The lookup order is: the parent group's ClassReflector loader, then defaultParent, then the
    // thread context loader, then the loader that defined this class.
    if (defaultParent != null)
      return defaultParent;

    // use the one set as the current thread's context class loader
    ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();
    if (contextLoader != null)
      return contextLoader;

    // all else fails, use the classloader used to load this class
    return classForName("com.borland.enterprise.module.reflection.classes.ClassReflector").getClassLoader();
  }

  public ClassLoader getClassLoader() {
    // The loader is created lazily. Because shutdown() nulls a CustomClassLoader, a load after
    // shutdown builds a fresh one over the same group and parent; a given loader is kept.
    if (m_classloader == null)
      m_classloader = new CustomClassLoader(m_group, m_parent);
    return m_classloader;
  }

  public IClass loadClass(String name) throws ClassNotFoundException {
    Class c = getClassLoader().loadClass(name);
    return new DefaultClass(c);
  }

  public InputStream loadResource(String name) {
    return getClassLoader().getResourceAsStream(name);
  }

  /** initialises all modules in this reflector group */
  public void init() {
    m_group.initModules();
  }

  public void shutdown() {
    if (m_classloader instanceof CustomClassLoader) {
      ((CustomClassLoader)m_classloader).shutdown();
      m_classloader = null;
    }
  }

  // reflection wrapper.
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      // The checked exception becomes an Error, so callers need no handler.
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

}

/*
 * Loads classes as IClass and resources as streams; ReflectionGroup calls init before storing a
 * reflector.
 */
package com.borland.enterprise.module.reflection;

import java.io.InputStream;

/**
 *  @see ClassLoader
 */
public interface IReflector {
    public ClassLoader getClassLoader();
    public IClass loadClass(String name) throws ClassNotFoundException;
    public InputStream loadResource(String uri);
    public void init();
}

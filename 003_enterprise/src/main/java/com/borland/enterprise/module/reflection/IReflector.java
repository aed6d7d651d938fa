package com.borland.enterprise.module.reflection;

import java.io.InputStream;

/**
 * Container IReflector interface.
 *
 *
 */
public interface IReflector
{
    /**
     * ReflectionGroup calls init before handing a reflector out and shutdown when it drops one.
     */
    public ClassLoader getClassLoader();

    public IClass loadClass(String name) throws ClassNotFoundException;

    public InputStream loadResource(String name);

    /**
     * Initialize this Reflector
     */
    public void init();

    /**
     * Shuts down this Reflector.
     */
    public void shutdown();
}

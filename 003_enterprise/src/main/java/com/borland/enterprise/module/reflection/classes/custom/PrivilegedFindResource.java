package com.borland.enterprise.module.reflection.classes.custom;

import java.security.PrivilegedAction;

/**
 * Runs CustomClassLoader's resource lookup with the loader's own permissions,
 * for use when a SecurityManager is in force. The result is the ResourceEntry
 * found, or null.
 */
public class PrivilegedFindResource implements PrivilegedAction {

    protected String m_name;
    protected String m_resourceName;
    protected CustomClassLoader m_loader;

    public PrivilegedFindResource(String name, String resourceName, CustomClassLoader loader) {
        m_name = name;
        m_resourceName = resourceName;
        m_loader = loader;
    }

    public Object run() {
        return m_loader.findResourceInternal(m_name, m_resourceName);
    }
}

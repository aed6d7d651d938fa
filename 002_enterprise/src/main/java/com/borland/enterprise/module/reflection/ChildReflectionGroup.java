/*
 * A reflection group nested under a parent: its constructor adds it to the parent's children, and
 * listAll returns its own modules followed by whatever the parent's listAll returns.
 */
package com.borland.enterprise.module.reflection;

import com.borland.enterprise.module.IModule;

import java.util.ArrayList;
import java.util.Collection;

public class ChildReflectionGroup extends ReflectionGroup {
    protected ReflectionGroup m_parent;

    public ChildReflectionGroup(String name, String[] cps, ReflectionGroup parent) {
        super(name, cps);
        m_parent = parent;

        m_parent.addChild(this);
    }

    public ChildReflectionGroup(String name, ReflectionGroup parent) {
        this(name, new String[0], parent);
    }

    public ReflectionGroup getParent() {
        return m_parent;
    }

    public void unregister(IModule module) {
        super.unregister(module);
        // Detaches from the parent on every unregister, even while other modules remain in this
        // group.
        if (m_parent != null) m_parent.removeChild(this);
    }

    public Collection listAll() {
        ArrayList all = new ArrayList();
        all.addAll(m_modules);
        // The parent's listAll() brings the modules of every ancestor.
        all.addAll(m_parent.listAll());
        return all;
    }
}

/*
 * Sets up a container-style blueprint for tools. Every constructor funnels into one that fixes
 * container properties and settings, and getDefaultReflectionGroup gives all modules a single
 * caller-supplied group when there is one.
 */
package com.borland.enterprise.module.lifecycle;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.reflection.ReflectionGroup;
import com.borland.enterprise.module.verify.NullCallback;
import com.borland.enterprise.util.StrUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Blueprint for tools that behaves similar to a container s.t. modules get
 * managed appropriately
 */
public class ToolsBlueprint extends AbstractContainerBlueprint
{
    protected ReflectionGroup m_group;

    public ToolsBlueprint()
    {
        this(null, null, null);
    }

    public ToolsBlueprint(Map props)
    {
        this(null, props, null);
    }

    public ToolsBlueprint(ReflectionGroup classpathGroup)
    {
        this(null, null, classpathGroup);
    }

    public ToolsBlueprint(String classpath, Map props, ReflectionGroup classpathGroup)
    {
        m_group = classpathGroup;
        if (props == null)
            props = new HashMap();
        // A non-blank classpath is added to the properties. A map supplied by the caller is
        // modified in place.
        if (!StrUtil.isBlank(classpath))
            props.put("container.classloader.classpath", classpath);
        // classloaders are not shared across sibling modules
        props.put("container.cache.shared.libraries", String.valueOf(false));
        props.put("container.auto.expand.wars", String.valueOf(true));
        props.put("container.auto.expand.ears", String.valueOf(true));
        props.put("container.readonly.blueprint", String.valueOf(false));
        // A NullCallback is installed for verification, and parse errors are set not to fail.
        setVerifyCallback(new NullCallback());
        setFailOnParseErrors(false);
        initMap(props);
        // This runs after initMap, so any prefixes present by then are copied onto the supplied
        // group.
        if (m_prefix_list != null && m_group != null)
            m_group.setSystemPrefixes(m_prefix_list);
    }

    public ReflectionGroup getDefaultReflectionGroup(IModule module)
    {
        // Without a supplied group, each module gets its own group from the superclass. With one,
        // pathable modules are registered in that single shared group.
        if (m_group == null)
            return super.getDefaultReflectionGroup(module);
        if ((module != null) && isPathable(module))
            m_group.register(module);
        return m_group;
    }
}

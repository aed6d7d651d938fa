package com.borland.enterprise.module.lifecycle;

import com.borland.enterprise.module.reflection.ReflectionGroup;

/**
 * Blueprint used by the class loaders to open the archives and directories of
 * a class path. Every module it creates joins the given reflection group.
 */
public class ClassLoaderBlueprint extends ToolsBlueprint
{
    public ClassLoaderBlueprint(ReflectionGroup group)
    {
        super(group);
    }
}

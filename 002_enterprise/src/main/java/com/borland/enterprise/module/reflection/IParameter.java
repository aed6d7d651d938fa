/*
 * A named, typed parameter with modifiers, its type an IClass.
 */
package com.borland.enterprise.module.reflection;

public interface IParameter {
    public IClass getType();
    public String getName();
    public int getModifiers();
}

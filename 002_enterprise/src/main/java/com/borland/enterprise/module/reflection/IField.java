/*
 * A field of an IClass that adds its declaring class, its modifiers, a reflect Field, and get and
 * set on a given object.
 */
package com.borland.enterprise.module.reflection;

import java.lang.reflect.Field;

/**
 *  @see java.lang.reflect.Field
 */
public interface IField extends IVariable {

    public IClass getDeclaringClass();
    public int getModifiers();

    public Field getFieldObject();

    public Object get(Object obj) throws IllegalArgumentException, IllegalAccessException;

    public void set(Object obj, Object val) throws IllegalArgumentException, IllegalAccessException;
}

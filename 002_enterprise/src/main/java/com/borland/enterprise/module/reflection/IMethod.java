/*
 * A member of an IClass that can be called, also returned by IClass.getConstructors; it gives
 * name, modifiers, and return, parameter and exception types as IClass values, plus a reflect
 * Method, and invoke runs it with an argument array.
 */
package com.borland.enterprise.module.reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 *  @see java.lang.reflect.Method
 */
public interface IMethod  {
    public IClass getDeclaringClass();
    public Method getMethodObject();
    public String getName();
    public IClass getReturnType();
    public int getModifiers();

    public IClass [] getParameterTypes();
    public IClass [] getExceptionTypes();

    public Object invoke(Object instance, Object [] args)   throws  java.lang.IllegalAccessException,
                                                                    java.lang.IllegalArgumentException,
                                                                    InvocationTargetException;
}

/*
 * Adapts a java.lang.reflect.Method to the IMethod interface. Each call forwards to the wrapped
 * method, and class-valued results are wrapped as DefaultClass objects, with arrays going through
 * DefaultClass.convertToIClassArray.
 */
package com.borland.enterprise.module.reflection.classes;

import com.borland.enterprise.module.reflection.IClass;
import com.borland.enterprise.module.reflection.IMethod;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wrapper class for Method.
 * @see IMethod
 */
public class DefaultMethod implements IMethod {

  protected Method m_method;

  /**
   * Construct this method wrapper
   * @param method the java.lang.reflect.Method to wrap
   */
  public DefaultMethod(Method method) {
    m_method = method;
  }

  public IClass getDeclaringClass() {
    // A new DefaultClass is built on every call, so two calls return distinct wrapper objects.
    return new DefaultClass(m_method.getDeclaringClass());
  }

  public Method getMethodObject() {
    return m_method;
  }

  public String getName() {
    return m_method.getName();
  }

  public IClass getReturnType() {
    return new DefaultClass(m_method.getReturnType());
  }

  public int getModifiers() {
    return m_method.getModifiers();
  }

  public IClass[] getParameterTypes() {
    return DefaultClass.convertToIClassArray(m_method.getParameterTypes());
  }

  public IClass[] getExceptionTypes() {
    return DefaultClass.convertToIClassArray(m_method.getExceptionTypes());
  }

  public Object invoke(Object instance, Object[] args) throws IllegalAccessException,
                                                              IllegalArgumentException,
                                                              InvocationTargetException {
    // Exceptions from Method.invoke reach the caller unchanged. An exception thrown by the target
    // method arrives wrapped in InvocationTargetException, and for a static method the instance
    // argument is ignored.
    return m_method.invoke(instance, args);
  }

  public String toString() {
    return m_method.toString();
  }
}

package com.borland.enterprise.module.reflection.classes;

import com.borland.enterprise.module.reflection.IClass;
import com.borland.enterprise.module.reflection.IMethod;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wrapper class for Constructor, seen through the IMethod type. Its name is
 * the class name, its return type the declaring class, and invoking it
 * creates a new instance (the instance argument is ignored).
 * @see IMethod
 */
public class DefaultConstructor implements IMethod {

  protected Constructor m_constructor;

  /**
   * Construct this constructor wrapper
   * @param constructor the java.lang.reflect.Constructor to wrap
   */
  public DefaultConstructor(Constructor constructor) {
    m_constructor = constructor;
  }

  public IClass getDeclaringClass() {
    return new DefaultClass(m_constructor.getDeclaringClass());
  }

  /**
   * A constructor is no Method, so there is none to return.
   */
  public Method getMethodObject() {
    return null;
  }

  public String getName() {
    return m_constructor.getName();
  }

  public IClass getReturnType() {
    return new DefaultClass(m_constructor.getDeclaringClass());
  }

  public int getModifiers() {
    return m_constructor.getModifiers();
  }

  public IClass[] getParameterTypes() {
    return DefaultClass.convertToIClassArray(m_constructor.getParameterTypes());
  }

  public IClass[] getExceptionTypes() {
    return DefaultClass.convertToIClassArray(m_constructor.getExceptionTypes());
  }

  public Object invoke(Object instance, Object[] args) throws IllegalAccessException,
                                                              IllegalArgumentException,
                                                              InvocationTargetException {
    try {
      return m_constructor.newInstance(args);
    }
    catch (InstantiationException e) {
      // an abstract class cannot be created; reported as a failure of the call
      throw new InvocationTargetException(e);
    }
  }

  public String toString() {
    return m_constructor.toString();
  }
}

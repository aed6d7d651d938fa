/*
 * Wraps a java.lang.Class behind the IClass interface so callers can use it interchangeably with
 * other IClass implementations. Each reflective query delegates to the wrapped class, and its
 * Field, Method and Constructor results are converted by the static helpers into DefaultField,
 * DefaultMethod and DefaultConstructor wrappers. Assignability checks compare Class objects
 * directly when both sides are DefaultClass. Otherwise they walk names up the superclass and
 * interface chains, with a set of visited names to stop repeat visits.
 */
package com.borland.enterprise.module.reflection.classes;

import com.borland.enterprise.module.reflection.IClass;
import com.borland.enterprise.module.reflection.IField;
import com.borland.enterprise.module.reflection.IMethod;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;

/**
 * Wrapper class for Class, allowing special operations that don't 
 * require actually loading the class.
 * @see IClass
 */
public class DefaultClass implements IClass {

  /**
   * Every method delegates to this field without a null check, so a wrapper built over null throws
   * NullPointerException on first use.
   */
  protected Class m_cls;

  /** 
   * Construct this class wrapper 
   * @param cls the java.lang.Class to wrap
   */
  public DefaultClass(Class cls) {
    m_cls = cls;
  }

  /** @see IClass#getClassObject */
  public Object getClassObject() {
    return m_cls;
  }

  /** @see IClass#isInstance */
  public boolean isInstance(Object obj) {
    return m_cls.isInstance(obj);
  }

  /** @see IClass#isAssignableFrom */
  public boolean isAssignableFrom(Class other, IClass ic) {
    // Asks whether other can take ic; when ic is not a DefaultClass there is no Class object to
    // compare, so the question becomes a name search through ic's supertypes starting from an
    // empty visited set.
    if (ic instanceof DefaultClass)
      return other.isAssignableFrom((Class)ic.getClassObject());
    else
      return isAssignableFrom(other.getName(), ic, new java.util.HashSet());
  }

  /** @see IClass#isAssignableFrom */
  public boolean isAssignableFrom(IClass ic) {
    // Same choice as above but with this wrapper's class as the target, so the answer for a
    // foreign IClass rests on matching names only.
    if (ic instanceof DefaultClass)
      return m_cls.isAssignableFrom((Class)ic.getClassObject());
    else
      return isAssignableFrom(this.getName(), ic, new java.util.HashSet());
  }

  /** @see IClass#isAssignableFrom */
  public boolean isAssignableFrom(Class other) {
    return m_cls.isAssignableFrom(other);
  }

  /**
   * Are types assignable from source to target
   * @param target the name of the target type to check for assignability
   * @param source the source type to check whether it can be assigned
   * @param checked holds the classnames already checked to avoid infinite 
   *        recursion.  This method adds all classes it encounters to this 
   *        HashSet once it has checked the class.
   * @return true if target is assignable from source.
   */
  static public boolean isAssignableFrom(String target, IClass source, java.util.HashSet checked) {
    String sourceName = source.getName();
    // A name seen earlier answers false here because its supertypes were already searched on the
    // first visit; this also ends cycles in malformed hierarchies.
    if (checked.contains(sourceName))
      return false;
    // Example: target "java.lang.Number", source named "java.lang.Integer": no match, the name is
    // recorded, then the superclass "java.lang.Number" matches and true comes back.
    if (sourceName.equals(target))
      return true;

    // add the source class to the list of classes checked, to avoid infinite recursion
    checked.add(sourceName);

    IClass superclass = source.getSuperclass();
    // The superclass chain is searched before any interface, and the first hit returns at once
    // without visiting the rest.
    if (superclass != null && isAssignableFrom(target, superclass, checked))
      return true;

    IClass[] interfaces = source.getInterfaces();
    for (int i = 0; i < interfaces.length; i++) {
      IClass intf = interfaces[i];
      // Null entries in the interface array are skipped rather than failing the whole search.
      if (intf != null && isAssignableFrom(target, intf, checked))
        return true;
    }

    return false;
  }

  public boolean isInterface() {
    return m_cls.isInterface();
  }

  public boolean isPrimitive() {
    return m_cls.isPrimitive();
  }

  public boolean isArray() {
    return m_cls.isArray();
  }

  public IMethod[] getConstructors() {
    Constructor[] constructors = m_cls.getConstructors();
    return convertToIMethodArray(constructors);
  }
 
  public IClass getComponentType() {
    Class comptype = m_cls.getComponentType();
    // Non-array classes have no component type, so null is returned instead of a wrapper over
    // null.
    if (comptype == null)
      return null;
    return new DefaultClass(comptype);
  }

  public String getName() {
    return m_cls.getName();
  }

  public IClass getType() {
    return this;
  }

  public int getModifiers() {
    return m_cls.getModifiers();
  }

  public IClass getSuperclass() {
    // Object, interfaces and primitives have no superclass; the null returned here is what ends
    // the superclass recursion in the static isAssignableFrom.
    if (m_cls.getSuperclass() == null)
      return null;
    else
      return new DefaultClass(m_cls.getSuperclass());
  }

  public IClass[] getInterfaces() {
    Class[] classes = m_cls.getInterfaces();
    return convertToIClassArray(classes);
  }

  /** @see IClass#getDeclaredFields */
  public IField[] getDeclaredFields() {
    Field[] fields = m_cls.getDeclaredFields();
    return convertToIFieldArray(fields);
  }

  /** @see IClass#getDeclaredField */
  public IField getDeclaredField(String name) throws NoSuchFieldException {
    Field field = m_cls.getDeclaredField(name);
    return new DefaultField(field);
  }

  /** @see IClass#getFields */
  public IField[] getFields() {
    Field[] fields = m_cls.getFields();
    return convertToIFieldArray(fields);
  }

  /** @see IClass#getField */
  public IField getField(String name) throws NoSuchFieldException {
    Field field = m_cls.getField(name);
    return new DefaultField(field);
  }

  /** @see IClass#getDeclaredMethod */
  public IMethod getDeclaredMethod(String name, IClass[] parameterTypes) 
      throws NoSuchMethodException {
    // A null parameterTypes array converts to null, which Class.getDeclaredMethod treats as a
    // method with no parameters.
    Method method = m_cls.getDeclaredMethod(name,
                                            convertToClassArray(parameterTypes));
    return new DefaultMethod(method);
  }
  
  /** @see IClass#getDeclaredMethods */
  public IMethod[] getDeclaredMethods() {
    Method[] methods = m_cls.getDeclaredMethods();
    return convertToIMethodArray(methods);
  }

  /** @see IClass#getMethod */
  public IMethod getMethod(String name, IClass[] parameterTypes) 
      throws NoSuchMethodException {
    Method method = m_cls.getMethod(name,
                                    convertToClassArray(parameterTypes));
    return new DefaultMethod(method);
  }

  /** @see IClass#getMethods */
  public IMethod[] getMethods() {
    Method[] methods = m_cls.getMethods();
    return convertToIMethodArray(methods);
  }

  /**
   * Each converter maps null to null and keeps the input length and order, one wrapper per
   * element.
   */
  public static IClass[] convertToIClassArray(Class[] classes) {
    if (classes == null)
      return null;
    IClass[] result = new IClass[classes.length];
    for (int i = 0; i < classes.length; i++) {
      result[i] = new DefaultClass(classes[i]);
    }
    return result;
  }

  public static Class[] convertToClassArray(IClass[] iclasses) {
    if (iclasses == null)
      return null;
    Class[] result = new Class[iclasses.length];
    for (int i = 0; i < iclasses.length; i++) {
      // Null slots stay null in the result; every non-null element must return a Class from
      // getClassObject or the cast throws ClassCastException.
      if (iclasses[i] != null)
        result[i] = (Class)iclasses[i].getClassObject();
    }
    return result;
  }

  public static IMethod[] convertToIMethodArray(Method[] methods) {
    if (methods == null)
      return null;
    IMethod[] result = new IMethod[methods.length];
    for (int i = 0; i < methods.length; i++) {
      result[i] = new DefaultMethod(methods[i]);
    }
    return result;
  }

  public static IMethod[] convertToIMethodArray(Constructor[] constructors) {
    if (constructors == null)
      return null;
    IMethod[] result = new IMethod[constructors.length];
    for (int i = 0; i < constructors.length; i++) {
      result[i] = new DefaultConstructor(constructors[i]);
    }
    return result;
  }

  public static IField[] convertToIFieldArray(Field[] fields) {
    if (fields == null)
      return null;
    IField[] result = new IField[fields.length];
    for (int i = 0; i < fields.length; i++) {
      result[i] = new DefaultField(fields[i]);
    }
    return result;
  }

  public boolean equals(Object obj) {
    if (obj == null)
      return false;
    // Wrappers and raw Class objects compare by the underlying Class; any other object is compared
    // by its toString text, such as "class java.lang.String".
    if (obj instanceof DefaultClass)
      return m_cls.equals(((DefaultClass)obj).getClassObject());
    if (obj instanceof Class)
      return m_cls.equals(obj);
    return m_cls.toString().equals(obj.toString());
  }

  public boolean equals(IClass ic) {
    if (ic == null)
      return false;
    // For a foreign IClass only names are compared, so two classes with the same name from
    // different loaders count as equal here, while Class comparison keeps them apart.
    if (ic instanceof DefaultClass)
      return m_cls.equals(ic.getClassObject());
    else
      return m_cls.getName().equals(ic.getName());
  }

  public boolean equals(Class other) {
    return m_cls.equals(other);
  }

  public int hashCode() {
    // Hashing uses the wrapped Class, matching the Class-based branches of equals.
    return m_cls.hashCode();
  }

  public String toString() {
    return m_cls.toString();
  }
  

}

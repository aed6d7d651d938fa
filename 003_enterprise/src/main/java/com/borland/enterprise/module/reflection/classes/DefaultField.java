/*
 * Presents a java.lang.reflect.Field through the IField type. Name, modifiers, the raw Field and
 * toString pass straight through. get and set hand off to Field with its access checks and
 * exceptions. The type and declaring class come back each time wrapped in a new DefaultClass.
 */
package com.borland.enterprise.module.reflection.classes;

import com.borland.enterprise.module.reflection.IClass;
import com.borland.enterprise.module.reflection.IField;

import java.lang.reflect.Field;

/**
 * Wrapper class for Field.
 * @see IField
 */
public class DefaultField implements IField {

  protected Field m_field;

  /**
   * Construct this field wrapper
   * @param field the java.lang.reflect.Field to wrap
   */
  public DefaultField(Field field) {
    m_field = field;
  }

  public String getName() {
    return m_field.getName();
  }

  public IClass getType() {
    return new DefaultClass(m_field.getType());
  }

  public IClass getDeclaringClass() {
    return new DefaultClass(m_field.getDeclaringClass());
  }

  public int getModifiers() {
    return m_field.getModifiers();
  }

  public Field getFieldObject() {
    return m_field;
  }

  /**
   * For a static field Field.get ignores obj; for an instance field, obj must be an instance of
   * the declaring class.
   */
  public Object get(Object obj) throws IllegalArgumentException, IllegalAccessException {
    return m_field.get(obj);
  }

  public void set(Object obj, Object val) throws IllegalArgumentException, IllegalAccessException {
    m_field.set(obj, val);
  }

  public String toString() {
    return m_field.toString();
  }
}

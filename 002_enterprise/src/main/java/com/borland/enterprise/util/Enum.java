package com.borland.enterprise.util;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Base class representing an indefinite set of enumerated values and
 * providing some useful functionality when managing enumerations.
 * <p>Enumerated values are provided by public static instances of this class
 * or any extension of it. The set of enumerated values should be accessible
 * via a static <code>elements</code> method from the class
 * (see {@link #list} and {@link #LIST_METHOD_NAME}).
 *
 * For example (in Java):
 * <pre>
 * public class TimeUnit extends Enum {
 *   public final static TimeUnit MINUTE = new TimeUnit(0, "minutes");
 *   public final static TimeUnit SECOND = new TimeUnit(1, "seconds");
 *
 *   private static TimeUnit values[] = new TimeUnit[] { MINUTE, SECOND };
 *   public static TimeUnit[] elements() {
 *     TimeUnit newArray[] = new TimeUnit[values.length];
 *     System.arraycopy(values, 0, newArray, 0, values.length);
 *     return newArray;
 *   }
 *
 *   protected TimeUnit(int v, String t) {super(v,t);}
 * }
 * </pre>
 */
public class Enum implements Comparable, Serializable, IEnum {

  /**
   * 'elements' used with queries to fetch an enum array from a class.
   */
  public static final String LIST_METHOD_NAME = "elements";

  /**
   * Value associated with this enumeration.
   * @serial
   */
  protected int m_value;
  /**
   * Text string associated with this enumeration.
   * @serial
   */
  protected String m_text;
  /**
   * Set of values from which this enum value originates.
   * @serial
   */
  protected Class m_set;

  /**
   * Constructs an Enum instance with the specified set, value and text.
   *
   * @param set class defining this enum set
   * @param value integer value
   * @param text text associated with value
   */
  public Enum( Class set, int value, String text) {
    // This form fixes the value set at construction, so getValueSet never falls back to the
    // runtime class. A null set is resolved lazily there, as with the two-argument form.
    m_value = value;
    m_text = text;
    m_set = set;
  }
  /**
   * Constructs an Enum instance with the specified value and text.
   * The set used by this instance becomes the class its final subclass.
   *
   * @param value integer value
   * @param text text associated with value
   */
  public Enum( int value, String text) {
    // m_set stays null here and is filled from getClass() on the first getValueSet call.
    m_value = value;
    m_text = text;
  }

  /**
   * Returns the unique class used to contain this enumerations's
   * set of values.
   * <p>If the class was not defined explicitely when the enumeration was
   * instantiated the returned value is equivalent to
   * {@link Object#getClass()}.
   * @return the reference to the class that defines this enumeration.
   */
  public Class getValueSet() {
    // The resolved class is stored in m_set, so it is also written when the instance is
    // serialized.
    if (m_set == null)
      m_set = getClass();
    return m_set;
  }

  /**
   * Indicates whether some other object is "equal to" this one.
   * <p>Two enumerations are equal if they are of the same class and
   * have the same value and the same value set (the text is ignored).
   * @param obj the reference object with which to compare.
   * @return <code>true</code> if this object is the same as the obj
   * argument; <code>false</code> otherwise.
   * @see java.util.Hashtable
   */
  public boolean equals(Object obj) {
    if (obj==null)
      return false;
    // An exact runtime class match is required, so a subclass instance never equals a base-class
    // instance with the same value and set.
    if (!getClass().equals(obj.getClass()))
       return false;

    // Text is ignored here, so two instances with equal value and set but different text are
    // equal.
    return ((this.getValue() == ((Enum)obj).getValue()) &&
            (this.getValueSet().equals(((Enum)obj).getValueSet())));
  }

  /**
   * Returns a hash code for this enum object.
   * <p>
   * The hash is obtained by 'XOR'ing the value with the hash code
   * of the value set.
   * @return the hash code value for this object.
   * @see java.lang.Object#equals(java.lang.Object)
   * @see java.util.Hashtable
   */
  public int hashCode() {
    // Uses only value and set, matching equals. For example, value 3 with a set hash of h gives 3
    // ^ h.
    return this.getValue() ^ this.getValueSet().hashCode();
  }

  /**
   * Returns the text associated with the enumeration.
   * @return the String representation of this enumeration.
   * @see #getText()
   */
  public String toString() {
    return getText();
  }

  /**
   * Compares two Objects for ordering.
   * <p>
   * The string representations of the objects are compared.
   * @return a negative integer, zero, or a positive integer as this Object
   * is less than, equal to, or greater than the specified object.
   * @see Comparable#compareTo(Object)
   * @see java.util.SortedMap
   * @see java.util.SortedSet
   */
  public int compareTo(Object o) {
    // Ordering is by text, not by value, so it disagrees with equals. Equal values with different
    // text compare non-zero, and different values with the same text compare 0. A null argument
    // throws NullPointerException.
    return toString().compareTo(o.toString());
  }

  ///////////////// Base query to the set this object belongs to //////////////

  /**
   * Returns the enumerated values for the object's set of values.
   * The implementation calls the static <code>elements</code> method
   * of the value set with the static {@link #list(Class)} method.
   *
   * @return the array containing all instances defined in the class.
   * @see #list(Class)
   * @see #LIST_METHOD_NAME
   */
   public IEnum[] list() {
    return list(getValueSet());
  }

  public int getValue() {
    return m_value;
  }

  public String getText() {
    return m_text;
  }


  ///////////////////// Static accessors to various enum queries ///////////////

  /**
   * Returns an array of enumerations for the class specified.
   * This method looks for the method defined by {@link #LIST_METHOD_NAME} in
   * the specified class. If the method exists, it is invoked to return the
   * result, else it returns a zero length array.
   * @param valuesClass class to use for the query.
   * @return the array of enumerations for the given values class, if any
   */
  public static IEnum[] list(Class valuesClass) {
    try {
      Method listMethod;
      // getMethod only finds public methods, inherited ones included. The null parameter list
      // means no parameters.
      listMethod = valuesClass.getMethod(LIST_METHOD_NAME, null);
      // The receiver is null, so the method must be static. The cast accepts any subclass array,
      // such as TimeUnit[], through array covariance.
      return (IEnum[])listMethod.invoke(null, null);
    } catch (Exception ex) {
      // Any failure gives an empty set: a missing method, a non-static method, a wrong return
      // type, or an exception thrown inside elements().
      return new Enum[0];
    }
  }

  /**
   * Returns the index in its set to which this enumeration object belongs, or
   * -1 if that index can't be queried.
   * @return the position in set of this value, -1 if not applicable
   * @see #queryIndexByValue
   */
  public int queryIndex() {
    // The array returned by the set's elements() must have Enum[] or a subclass array as its
    // runtime type, or this cast throws.
    Enum elements[] = (Enum[])list();
    for (int index=0;index<elements.length;index++) {
      // Matches on value and set, so the first such element wins.
      if (equals(elements[index]))
        return index;
    }
    return -1;
  }

  /**
   * If several elements share the value, the lowest index is returned.
   */
  public static int queryIndexByValue(Class valuesClass, int value) {
    Enum elements[] = (Enum[])list(valuesClass);
    for (int index=0;index<elements.length;index++) {
      if (elements[index].getValue()==value) {
        return index;
      }
    }
    return -1;
  }

  public static Enum queryByValue(Class valuesClass, int value) {
    Enum elements[] = (Enum[])list(valuesClass);
    for (int index=0;index<elements.length;index++) {
      if (elements[index].getValue()==value) {
        return elements[index];
      }
    }
    return null;
  }

  public static int queryIndexByText(Class valuesClass,String text) {
    Enum elements[] = (Enum[])list(valuesClass);
    for (int index=0;index<elements.length;index++) {
      // Every element needs non-null text. A null query text never matches.
      if (elements[index].getText().equals(text)) {
        return index;
      }
    }
    return -1;
  }

  public static int queryIndexByTextIgnoreCase(Class set,String text) {
    Enum elements[] = (Enum[])list(set);
    for (int index=0;index<elements.length;index++) {
      if (elements[index].getText().equalsIgnoreCase(text)) {
        return index;
      }
    }
    return -1;
  }

  /**
   * Returns the instance that has a text matching the one specified. If none
   * matches, a new instance of the class is built through its (int, String)
   * constructor with the value -1; <code>null</code> if that fails.
   */
  public static Enum queryByText(Class valuesClass,String text) {
    Enum elements[] = (Enum[])list(valuesClass);
    for (int index=0;index<elements.length;index++) {
      if (elements[index].getText().equals(text)) {
        return elements[index];
      }
    }

    Enum newEnum = null;
    try {
      // Integer.TYPE is the primitive int, so a public (int, String) constructor is required.
      Constructor enumContructor = valuesClass.getConstructor(new Class[] {Integer.TYPE, String.class});
      // A value of -1 keeps the new instance off every listed element unless one of them also has
      // value -1.
      newEnum = (Enum)enumContructor.newInstance(new Object[] {new Integer(-1), text});
    } catch (Exception exc) {
      // On failure the trace is printed and null is returned.
      exc.printStackTrace();
    }
    return newEnum;
  }

  public static Enum queryByTextIgnoreCase(Class valuesClass,String text) {
    Enum elements[] = (Enum[])list(valuesClass);
    for (int index=0;index<elements.length;index++) {
      if (elements[index].getText().equalsIgnoreCase(text)) {
        return elements[index];
      }
    }
    return null;
  }

  public static Enum queryByIndex(Class valuesClass, int index) {
    Enum elements[] = (Enum[])list(valuesClass);
    // There is no bounds check. An index outside the list, or any index on an empty list, throws
    // ArrayIndexOutOfBoundsException.
    return elements[index];
  }
}

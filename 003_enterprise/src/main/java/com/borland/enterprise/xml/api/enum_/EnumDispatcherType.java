/*
 * Defines the four dispatcher-type constants as instances of the shared Enum base, each pairing an
 * int value with an upper-case label, and exposes them all through elements().
 */
package com.borland.enterprise.xml.api.enum_;

public class EnumDispatcherType
    extends com.borland.enterprise.util.Enum
{
  public final static int FORWARD_VALUE = 0;
  public final static int REQUEST_VALUE = 1;
  public final static int INCLUDE_VALUE = 2;
  public final static int ERROR_VALUE = 3;


  /**
   * The constructor gets literal ints rather than the *_VALUE fields, so the two must be kept in
   * agreement by hand.
   */
  public final static EnumDispatcherType FORWARD = new EnumDispatcherType(0,"FORWARD");
  public final static EnumDispatcherType REQUEST = new EnumDispatcherType(1,"REQUEST");
  public final static EnumDispatcherType INCLUDE = new EnumDispatcherType(2,"INCLUDE");
  public final static EnumDispatcherType ERROR = new EnumDispatcherType(3,"ERROR");

  /**
   * Ordered by value, so TYPES[v] is the constant whose value is v; elements() hands out this same
   * array on each call.
   */
  protected static final com.borland.enterprise.util.Enum[] TYPES = { FORWARD, REQUEST, INCLUDE, ERROR };

  public EnumDispatcherType(int value, String str)
  {
     super(value, str);
  }

  public static com.borland.enterprise.util.Enum[] elements()
  {
    return TYPES;
  }
}

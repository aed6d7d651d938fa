package com.borland.enterprise.util;

/**
 * One value of an enumeration: an integer value and the text shown for it.
 * @see Enum
 * @see DynamicEnum
 */
public interface IEnum {

  public int getValue();

  public String getText();
}

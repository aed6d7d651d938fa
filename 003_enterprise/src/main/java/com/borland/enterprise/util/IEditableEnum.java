package com.borland.enterprise.util;

/**
 * One value of an enumeration whose set the user may extend with texts of his
 * own (see {@link EditableEnum}).
 */
public interface IEditableEnum extends IEnum {
}

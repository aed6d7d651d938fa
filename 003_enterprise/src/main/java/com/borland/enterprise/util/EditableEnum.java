package com.borland.enterprise.util;

/**
 * A {@link DynamicEnum} whose set the user may extend: a text that is not in
 * the set is taken as a new entry of its own rather than marked invalid
 * (see EnumUtil.createEnum(EditableEnum, String)).
 */
public class EditableEnum extends DynamicEnum implements IEditableEnum {

  public EditableEnum(int values[], String texts[], int value, String text) {
    super(values, texts, value, text);
  }

  /**
   * Returns one instance per entry of the set, in the order of the arrays.
   */
  public IEditableEnum[] list() {
    EditableEnum elements[] = new EditableEnum[m_values.length];
    for (int index=0;index<elements.length;index++)
      elements[index] = new EditableEnum(m_values, m_texts, m_values[index], m_texts[index]);
    return elements;
  }

  /**
   * Returns the first element of the set whose text equals the given one,
   * or <code>null</code> if none does.
   */
  public IEditableEnum queryByText(String text) {
    int index = indexOfText(text);
    return (index == -1) ? null : new EditableEnum(m_values, m_texts, m_values[index], m_texts[index]);
  }
}

package com.borland.enterprise.util;

/**
 * An enumeration whose set of values is given at run time instead of by the
 * static <code>elements</code> method of a class. Each instance is one value
 * of its set and carries the whole set with it; the set is shared, not copied,
 * by the elements of {@link #list}.
 */
public class DynamicEnum extends Enum {

  /** Values of the set; index i pairs with m_texts[i]. */
  protected int m_values[];
  /** Texts of the set. */
  protected String m_texts[];

  /**
   * Constructs the value (value, text) of the set given by the two arrays,
   * which must have the same length.
   * @param values values of the set
   * @param texts texts of the set
   * @param value value of this instance
   * @param text text of this instance
   */
  public DynamicEnum(int values[], String texts[], int value, String text) {
    super(value, text);
    m_values = values;
    m_texts = texts;
  }

  /**
   * Returns one instance per entry of the set, in the order of the arrays.
   */
  public IEnum[] list() {
    DynamicEnum elements[] = new DynamicEnum[m_values.length];
    for (int index=0;index<elements.length;index++)
      elements[index] = new DynamicEnum(m_values, m_texts, m_values[index], m_texts[index]);
    return elements;
  }

  /**
   * Returns the first element of the set whose text equals the given one,
   * or <code>null</code> if none does.
   */
  public IEnum queryByText(String text) {
    int index = indexOfText(text);
    return (index == -1) ? null : new DynamicEnum(m_values, m_texts, m_values[index], m_texts[index]);
  }

  /**
   * Returns the index of the first entry of the set whose text equals the
   * given one, -1 if none does.
   */
  protected int indexOfText(String text) {
    for (int index=0;index<m_texts.length;index++) {
      if (m_texts[index] != null && m_texts[index].equals(text))
        return index;
    }
    return -1;
  }
}

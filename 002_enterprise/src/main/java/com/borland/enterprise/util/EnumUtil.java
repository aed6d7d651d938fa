package com.borland.enterprise.util;

/**
 * This class contains static methods for manipulating Enums.
 */
public class EnumUtil {
  // Constant values used when returning invalid input
  public static final String START_INVALID = "** ";
  /**
   * The two markers wrap text that matched no element of a set.
   */
  public static final String END_INVALID = " **";

  /**
   * Returns the enumeration of the class having the text argument;
   * if none can be obtained, a new enumeration with the text marked invalid is returned.
   * @param valuesClass class to be used for the query
   * @param text the text which will be the query criterion
   * @return an Enum instance having text equals to the requested one.
   * @see Enum#queryByText
   */
  public static IEnum createEnum(
      Class valuesClass, String text) {

    // Stripping first keeps marked text from being wrapped twice. For example, "** foo **" is
    // looked up as "foo".
    String inText = stripInvalidMarkers(text);
    // queryByText already builds a value -1 instance when nothing matches. The fallback below is
    // reached only when that construction fails.
    Enum found = Enum.queryByText(valuesClass,inText);
    if (found != null) {
      return found;
    }

    // This list is empty when the class has no usable elements() method.
    IEnum elements[] = Enum.list(valuesClass);
    return createEnumInternal(elements, inText);
  }

  /**
   * Returns the element of the DynamicEnum having the text argument;
   * otherwise a new enumeration with the text marked invalid is returned.
   * @param deum the DynamicEnum to use to get the current popup values
   * @param text the text which will be the query criterion
   * @return an Enum instance having text equals to the requested one.
   * @see DynamicEnum#queryByText(java.lang.String)
   */
  public static IEnum createEnum(
      DynamicEnum deum, String text) {

    String inText = stripInvalidMarkers(text);
    IEnum found = deum.queryByText(inText);
    if (found != null) {
      return found;
    }

    IEnum elements[] = deum.list();
    return createEnumInternal(elements, inText);
  }

  /**
   * Returns the element of the EditableEnum having the text argument;
   * otherwise a new EditableEnum containing the text (not marked invalid) is returned.
   * @param eeum the EditableEnum to use to get the current popup values
   * @param text the text which will be the query criterion
   * @return an IEditableEnum instance having text equals to the requested one.
   * @see EditableEnum#queryByText(java.lang.String)
   */
  public static IEditableEnum createEnum(
      EditableEnum eeum, String text) {

    String inText = stripInvalidMarkers(text);
    IEditableEnum found = eeum.queryByText(inText);
    if (found != null) {
      return found;
    }

    IEditableEnum elements[] = eeum.list();
    // Unlike the DynamicEnum variant, the new text is added without invalid markers.
    return createEnumNoInvalidMarkers(elements, inText);
  }


  /**
   * Creates an Enum instance that contains the text argument.
   * The returned result will not be marked invalid and will have a unique Index in the dynamic enum.
   * @param deum the DynamicEnum to use to get the current popup values
   * @param text the text which will be the query criterion
   * @return an Enum instance having text equals to the requested one.
   * @see DynamicEnum#queryByText(java.lang.String)
   */
  public static IEnum createValidEnum(
      DynamicEnum deum, String text) {

    String inText = stripInvalidMarkers(text);
    IEnum found = deum.queryByText(inText);
    if (found != null) {
      return found;
    }

    IEnum elements[] = deum.list();
    // The new entry's value is the current element count, or one above the highest existing value
    // if that is larger. For example, with 3 entries valued 0, 1, 2 it gets value 3.
    return createEnumNoInvalidMarkers(elements, inText, deum.list().length);
  }


  //See createEnumInternal for more info.
  private static IEnum createEnumNoInvalidMarkers(
      IEnum elements[], String inText, int index) {
    // Both arrays are one longer than the set. Existing entries keep their order and the new entry
    // goes last.
    int vals[] = new int[elements.length+1];
    String txts[] = new String[elements.length+1];
    int maxValue = -1;
    for (int index2=0; index2<elements.length; index2++) {
      vals[index2] = elements[index2].getValue();
      txts[index2] = elements[index2].getText();
      maxValue = (vals[index2] > maxValue ? vals[index2] : maxValue);
    }
    // The appended entry takes the caller-supplied value, raised above every existing value.
    vals[elements.length] = Math.max(index, maxValue + 1);
    txts[elements.length] = inText;
    // The last two arguments are the appended entry's value and text.
    return new DynamicEnum(vals, txts, vals[elements.length],
    txts[elements.length]);
  }



  //See createEnumInternal for more info.
  private static IEditableEnum createEnumNoInvalidMarkers(
      IEditableEnum elements[], String inText) {
    int vals[] = new int[elements.length+1];
    String txts[] = new String[elements.length+1];
    int maxValue = -1;
    for (int index=0; index<elements.length; index++) {
      vals[index] = elements[index].getValue();
      txts[index] = elements[index].getText();
      maxValue = (vals[index] > maxValue ? vals[index] : maxValue);
    }
    // The new editable entry always gets value -1.
    vals[elements.length] = -1;
    txts[elements.length] = inText;
    return new EditableEnum(vals, txts,
      vals[elements.length],
      txts[elements.length]);
  }


  public static IEnum createEnumInternal(IEnum elements[], String inTxt)
  {
    //The returned enum holds all existing elements plus one for the given text.
    //That text is surrounded by the invalid markers and given the value -1, so it
    //is not taken for one of the set's own entries and is still told apart from them.

    int enumIndex = elements.length;
    int vals[] = new int[enumIndex+1];
    String txts[] = new String[enumIndex+1];
    int maxValue = -1;
    for (int index=0; index<enumIndex; index++) {
      vals[index] = elements[index].getValue();
      txts[index] = elements[index].getText();
      maxValue = (vals[index] > maxValue ? vals[index] : maxValue);
    }
    vals[enumIndex] = -1;
    // For example, "foo" becomes "** foo **".
    txts[enumIndex] =START_INVALID+inTxt+END_INVALID;
    DynamicEnum newEnum = new DynamicEnum(vals, txts,
      vals[enumIndex],
      txts[enumIndex]);
    return newEnum;
  }

  public static String stripInvalidMarkers(String text) {
    // Null passes through unchanged.
    if (text == null) return null;
    // The length check keeps the two markers from overlapping. For example, "** **" has length 5,
    // below 6, so it is left as is; without the check, substring(3, 2) would throw.
    if (text.length() >= START_INVALID.length() + END_INVALID.length()
        && text.startsWith(START_INVALID) && text.endsWith(END_INVALID)) {
      text = text.substring(START_INVALID.length(),
        text.length()-END_INVALID.length());
    }
    return text;
  }

}

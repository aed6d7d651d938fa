package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumEnvEntryType;

/**
 * A named, typed environment value. IConfigProperty reuses it.
 */
public interface IEnvEntry extends IXmlApiBase {
  // DESCRIPTION
  String getDescription();
  void setDescription(String p1);

  // ENV-ENTRY-NAME
  String getEnvEntryName();
  void setEnvEntryName(String p1);

  // ENV-ENTRY-VALUE
  String getEnvEntryValue();
  /**
   * Raw text. The object accessors below parse it by entry type and throw IllegalArgumentException
   * on a mismatch, so the type must be known first.
   */
  void setEnvEntryValue(String p1);

  // ENV-ENTRY-TYPE
  EnumEnvEntryType getEnvEntryTypeEnum();
  void setEnvEntryTypeEnum(EnumEnvEntryType p1);
  String getEnvEntryType();
  void setEnvEntryType(String p1);

  /** Returns an Integer, Float, Boolean based on type, or java.lang.String if none
   * matches.  Throws IllegalArgumentException if value does not match type. */
  Object getEnvEntryObjectValue() throws IllegalArgumentException;

  /** Parses the string into its appropriate type.  
    * Throws IllegalArgumentException if value does not match type.
    */
  void setEnvEntryObjectValue(String p) throws IllegalArgumentException;
}

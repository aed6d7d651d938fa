package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IEnvEntry;
import com.borland.enterprise.xml.api.enum_.EnumEnvEntryType;

/**
 * Base of the env-entry wrappers: the typed view of the entry's type and value.
 */
public abstract class EnvEntryBase extends CommonEjbBase implements IEnvEntry
{
  // The value as the bean sees it through JNDI; kept on this object only, never written out.
  private Object _objectValue;

  /**
   * The type is a java.lang class name; a short name such as "Integer" is read as
   * "java.lang.Integer".
   */
  public EnumEnvEntryType getEnvEntryTypeEnum()
  {
    String type = getEnvEntryType();
    if (type != null && !type.startsWith("java.lang."))
      type = "java.lang." + type;
    return (EnumEnvEntryType)enumOf(EnumEnvEntryType.class, type);
  }

  public void setEnvEntryTypeEnum(EnumEnvEntryType type)
  {
    setEnvEntryType(type.getText());
  }

  /**
   * env-entry-value converted to the entry's type, unless setEnvEntryObjectValue gave one.
   */
  public Object getEnvEntryObjectValue() throws IllegalArgumentException
  {
    if (_objectValue == null)
      setEnvEntryObjectValue(getEnvEntryValue());
    return _objectValue;
  }

  public void setEnvEntryObjectValue(String value) throws IllegalArgumentException
  {
    EnumEnvEntryType type = getEnvEntryTypeEnum();
    Exception cause = null;
    try
    {
      switch ((type == null) ? -1 : type.getValue())
      {
        case EnumEnvEntryType.STRING_VALUE:
          _objectValue = value;
          return;
        case EnumEnvEntryType.CHARACTER_VALUE:
          if (value != null && value.length() == 1)
          {
            _objectValue = Character.valueOf(value.charAt(0));
            return;
          }
          break;
        case EnumEnvEntryType.BOOLEAN_VALUE:
        case EnumEnvEntryType.INTEGER_VALUE:
        case EnumEnvEntryType.DOUBLE_VALUE:
        case EnumEnvEntryType.BYTE_VALUE:
        case EnumEnvEntryType.SHORT_VALUE:
        case EnumEnvEntryType.LONG_VALUE:
        case EnumEnvEntryType.FLOAT_VALUE:
          // each of these wrapper classes parses its text with valueOf(String)
          _objectValue = Class.forName(type.getText())
              .getMethod("valueOf", new Class[] { String.class }).invoke(null, new Object[] { value });
          return;
      }
    }
    catch (Exception ex)  // a number that does not parse, reported through the reflective call
    {
      cause = ex;
    }
    throw new IllegalArgumentException("Could not convert the environment entry [name, type, value] = "
        + getEnvEntryName() + ", " + getEnvEntryType() + ", " + value, cause);
  }
}

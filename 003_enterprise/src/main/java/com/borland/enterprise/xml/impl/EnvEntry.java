/*
 * Wraps an env-entry element, reading and writing its description, name, value and type as child
 * element text through getText and setText. mapEnvEntryStringToObject turns a value string into a
 * boxed Java object chosen by the type text. getEnvEntryObjectValue caches that result in m_value,
 * parsing env-entry-value on its first call. getEnvEntryTypeEnum and setEnvEntryTypeEnum translate
 * between the type text and EnumEnvEntryType.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IEnvEntry;
import com.borland.enterprise.xml.api.enum_.EnumEnvEntryType;

public class EnvEntry extends SuperBase implements IEnvEntry
{
	/**
	 * Convert the string value to the Java class as known to JNDI,
	 * according to the env-entry-type
	 */
	public Object mapEnvEntryStringToObject(
		String envEntryType, String envEntryValue)
		throws IllegalArgumentException
		{
		Exception ex = null;
		if (envEntryType != null)
			{
			// Short type names are qualified before lookup: "Integer" becomes "java.lang.Integer",
			// while "java.lang.Integer" is kept as it is.
			if(!envEntryType.startsWith("java.lang."))
				{
				envEntryType = "java.lang."+envEntryType;
				}
			// Matched without regard to case, so "java.lang.integer" finds the same constant as
			// "java.lang.Integer".
			EnumEnvEntryType clazz =
				(EnumEnvEntryType) EnumEnvEntryType.queryByTextIgnoreCase(
					EnumEnvEntryType.class, envEntryType);
			// Every exception raised in this block is caught below and folded into the single
			// message built after it. That includes the IllegalArgumentExceptions thrown here and
			// a NumberFormatException from a value such as "abc" for Integer.
			try
				{
				if (clazz != null)
					{
					// values are the numeric codes of EnumEnvEntryType
					switch (clazz.getValue())
						{
						case 3:
						return Integer.valueOf(envEntryValue);
						
						case 5:
						return Byte.valueOf(envEntryValue); 
						
						case 6:
						return Short.valueOf(envEntryValue);
						
						case 7:
						return Long.valueOf(envEntryValue);
						
						case 8:
						return Float.valueOf(envEntryValue);
						
						case 4:
						return Double.valueOf(envEntryValue);
						
						case 0:
						return Boolean.valueOf(envEntryValue);
						
						case 1:
						return new String(envEntryValue);
						
						case 2:
							{
							// Only a one-character value is accepted; "ab" or "" reaches the throw
							// below.
							if (envEntryValue.length() == 1)
								{
								return Character.valueOf(envEntryValue.charAt(0)); 
								}
							throw new IllegalArgumentException("A single character must be specified as env-entry-value");
							}
						
						default:
							throw new IllegalArgumentException(
								"Unknown environment entry type");
						}
					}
				throw new IllegalArgumentException(
					"Unknown environment entry type");
				}
			catch(Exception e)
				{
				ex = e;
				}
			}
		// Reached on every failure and also when envEntryType is null. In that case ex stays null
		// and the message carries no cause. The type shown is the prefixed form.
		String msg = "Could not instantiate environment entry object [name, type, value] = " +
			getEnvEntryName() + ", " + envEntryType + ", " + envEntryValue;
		if (ex != null)
			msg += "\n" + ex.getMessage();
		// convert the exception into an IllegalArgumentException
		throw new IllegalArgumentException(msg);
		}

	public String getDescription()
		{
		return getText("description");
		}
	public void setDescription(String description)
		{
		setText("description", description);
		}
	public String getEnvEntryName()
		{
		return getText("env-entry-name");
		}
	public void setEnvEntryName(String envEntryName)
		{
		setText("env-entry-name", envEntryName);
		}

	public String getEnvEntryValue()
		{
		return getText("env-entry-value");
		}
	public void setEnvEntryValue(String envEntryValue)
		{
		setText("env-entry-value", envEntryValue);
		}

	public EnumEnvEntryType getEnvEntryTypeEnum()
		{
		String envEntryType = getEnvEntryType();
		if (envEntryType == null)
			{
			return null;
			}
		// Uses the same prefixing as mapEnvEntryStringToObject, but the lookup below is
		// case-sensitive; a missing type element gives null.
		if(!envEntryType.startsWith("java.lang."))
			{
			envEntryType = "java.lang."+envEntryType;
			}
		EnumEnvEntryType clazz =
			(EnumEnvEntryType) EnumEnvEntryType.queryByText(
				EnumEnvEntryType.class, envEntryType);
		return clazz;
		}
	public void setEnvEntryTypeEnum(EnumEnvEntryType clazz)
		{
		this.setEnvEntryType(clazz.getText());
		}

	public String getEnvEntryType()
		{
		return getText("env-entry-type");
		}
	public void setEnvEntryType(String envEntryType)
		{
		setText("env-entry-type", envEntryType);
		}
	
	/*
	 *  This property is not part of the deployment descriptor
	 * 
	 */
	public Object getEnvEntryObjectValue()
		{
		// A null m_value means the value is not yet parsed, so the first call parses
		// env-entry-value against env-entry-type and later calls return the cached object. A
		// failed parse throws and leaves m_value null.
		if (m_value == null)
			{
			setEnvEntryObjectValue(getEnvEntryValue());
			}
		return m_value;
		}
	
	/**
	 * Only m_value changes; the env-entry-value element keeps its old text, so this object and
	 * getEnvEntryValue can differ.
	 */
	public void setEnvEntryObjectValue(String envEntryValue)
		{
		m_value = mapEnvEntryStringToObject(getEnvEntryType(), envEntryValue);	
		}
	
	protected Object m_value; // This object is only used at runtime. It should not be written to the deploy tool
}

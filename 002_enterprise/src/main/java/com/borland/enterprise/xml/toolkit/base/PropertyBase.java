package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IProperty;

/**
 * Base of the vendor property wrappers; the wrappers supply every accessor of the element.
 */
public abstract class PropertyBase extends CommonEjbBase implements IProperty
{
}

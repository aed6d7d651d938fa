package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IMimeMapping;

/**
 * Base of the mime-mapping wrappers; the wrappers supply every accessor of the element.
 */
public abstract class MimeMappingBase extends CommonEjbBase implements IMimeMapping
{
}

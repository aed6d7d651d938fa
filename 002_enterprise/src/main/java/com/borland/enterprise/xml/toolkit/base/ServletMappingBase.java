package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IServletMapping;

/**
 * Base of the servlet-mapping wrappers; the wrappers supply every accessor of the element.
 */
public abstract class ServletMappingBase extends CommonEjbBase implements IServletMapping
{
}

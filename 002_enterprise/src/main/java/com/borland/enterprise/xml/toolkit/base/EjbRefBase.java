package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IEjbRef;

/**
 * Base of the ejb-ref wrappers; the wrappers supply every accessor of the element.
 */
public abstract class EjbRefBase extends EjbRefCommonBase implements IEjbRef
{
}

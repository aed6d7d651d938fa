package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IEjbLocalRef;

/**
 * Base of the ejb-local-ref wrappers; the wrappers supply every accessor of the element.
 */
public abstract class EjbLocalRefBase extends EjbRefCommonBase implements IEjbLocalRef
{
}

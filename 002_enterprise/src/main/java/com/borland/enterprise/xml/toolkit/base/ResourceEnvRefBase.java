package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IResourceEnvRef;

/**
 * Base of the resource-env-ref wrappers; the wrappers supply every accessor of the element.
 */
public abstract class ResourceEnvRefBase extends CommonEjbBase implements IResourceEnvRef
{
}

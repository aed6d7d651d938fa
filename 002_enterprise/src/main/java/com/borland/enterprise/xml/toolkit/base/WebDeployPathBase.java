package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IWebDeployPath;

/**
 * Base of the vendor web-deploy-path wrappers; the wrappers supply every accessor of the element.
 */
public abstract class WebDeployPathBase extends CommonEjbBase implements IWebDeployPath
{
}

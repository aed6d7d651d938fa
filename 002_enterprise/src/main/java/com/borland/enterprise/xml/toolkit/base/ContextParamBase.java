package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IContextParam;
import com.borland.enterprise.xml.api.IInitParam;

/**
 * Base of the context-param and init-param wrappers (both bind a param-name and param-value
 * pair); the wrappers supply every accessor of the element.
 */
public abstract class ContextParamBase extends CommonEjbBase implements IContextParam, IInitParam
{
}

package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.ISecurityRoleRef;

/**
 * Base of the security-role-ref wrappers; the wrappers supply every accessor of the element.
 */
public abstract class SecurityRoleRefBase extends CommonEjbBase implements ISecurityRoleRef
{
}

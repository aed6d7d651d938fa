/*
 * Anything identified by a name alone; getName is its only method.
 */
package com.borland.enterprise.module.reflection;

public interface IType {
    public String getName();
}

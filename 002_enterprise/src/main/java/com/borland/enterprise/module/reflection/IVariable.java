/*
 * A named value with an IClass type, which IField builds on.
 */
package com.borland.enterprise.module.reflection;

public interface IVariable {	
    public String getName();

    public IClass getType();
}

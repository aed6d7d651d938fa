package com.borland.enterprise.xml.toolkit.keys;

/**
 * An ejb-local-ref element, keyed like an ejb-ref by its ejb-ref-name.
 */
public abstract class EjbLocalRefKey extends EjbRefKey
{
}

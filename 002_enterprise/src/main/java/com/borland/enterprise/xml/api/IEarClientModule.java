/*
 * Marks a client module, adding nothing to IEarModule.
 */
package com.borland.enterprise.xml.api;

public interface IEarClientModule extends IEarModule {

}

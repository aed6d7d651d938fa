/*
 * Marks a connector module, adding nothing to IEarModule's accessors.
 */
package com.borland.enterprise.xml.api;

public interface IEarConnectorModule extends IEarModule {

}

/*
 * Reuses every env-entry accessor unchanged for a configuration property.
 */
package com.borland.enterprise.xml.api;

public interface IConfigProperty extends IEnvEntry {

}

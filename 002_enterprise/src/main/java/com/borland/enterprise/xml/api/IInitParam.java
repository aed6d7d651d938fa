/*
 * Reuses IContextParam's name, value and description unchanged for an init parameter.
 */
package com.borland.enterprise.xml.api;

public interface IInitParam extends IContextParam {

}

package com.borland.enterprise.utilities.xml.filters;

import org.dom4j.Element;

/**
 * A filter returning null is logged by the engine, which keeps the previous root.
 */
public interface XMLFilter {

  /**
  * root node method called by <CODE>XMLEngine</CODE> to process the
  * loaded in DOM : the filter can manipulate the DOM as necessary
  */
  public Element filter(Element root);

  /**
   * Returns the name of the Filter.
   * The name is useful in reporting and in debugging (example: on errors while
   * processing)
   * @return the name of the Filter.
   */
  public String getName();
}

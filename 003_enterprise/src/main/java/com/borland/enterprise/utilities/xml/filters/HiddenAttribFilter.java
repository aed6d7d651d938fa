package com.borland.enterprise.utilities.xml.filters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;
import org.dom4j.Node;

/**
 * <CODE>HiddenAttribFilter</CODE>
 * An XML filter for removing nodes marked as hidden
 * An XMLEngine can be called to process XML documents via a series of filters.
 * The XMLEngine class maintains a list of Filter objects and performs the specified
 * actions in the order in which the filters have been added to the Engine.
 * Instance is created using a static method call.
 */
public class HiddenAttribFilter implements XMLFilter {
  /**
   * Created on first call to instance() and shared from then on.
   */
  private static HiddenAttribFilter _instance = null;
  /**
   * Public and mutable: changing it changes which attribute every HiddenAttribFilter looks for.
   */
  public static String _hiddenAttribName = "hidden";

  /**
   * Method <code>process</code>
   * @param list an <code>List</code>
   * @param root an <code>Element</code>
   */
  protected void process(List list, Element root) {
    //check if the element has the attribute
    String hiddenAttribStr = root.attributeValue(_hiddenAttribName);

    // Exact, case-sensitive match: "TRUE" or " true" does not hide. A hidden element's subtree is
    // not scanned because it is removed along with it.
    if (hiddenAttribStr != null && hiddenAttribStr.equals("true")) {
      //hidden switch is set true so add to the list
      list.add(root);
    }
    else {
      recurseOnChildElements(list, root);
    }
  }

  /**
   * Method <code>recurseOnChildElements</code>
   * Recurses thru all the child elements that can be reached
   * from the passed in root element.
   * @param list a list to be populated with the the nodes that need to
   * be removed
   * @param root an <code>Element</code>
   */
  protected void recurseOnChildElements(List list, Element root) {
    //take the root and process children
    for (int i = 0, children = root.nodeCount(); i < children; i++) {
      Node child = root.node(i);
      // Text, comments and other non-element children are ignored.
      if (child instanceof Element) {
        process(list, (Element)child);
      }
    }

  }

  /**
   * Method <code>filter</code>
   * @param root an <code>Element</code>
   * @return an <code>Element</code>
   */
  public Element filter(Element root) {

    // Matches are collected first and detached after the walk, because detaching during the walk
    // would shift the child indexes being iterated.
    List list = new ArrayList();

    process(list, root);
    //if list has elements, detach them from root
    if (!list.isEmpty()) {
      Iterator iter = list.iterator();

      while (iter.hasNext()) {
        ((Node)iter.next()).detach();
      }
      //return new root
      return root;
    }
    else {
      return root;
    }
  }

  /**
   * makes available a single instance of the filter
   * At this point there is no state used by each instance of the
   * filter. Note that in case multiple instances are needed
   * packege private accessors would be needed to be added.
   */
  public static HiddenAttribFilter instance() {
    if (_instance == null) {
      _instance = new HiddenAttribFilter();
    }
    return _instance;
  }

  /**
   * Returns the name of the Filter.
   * The name is useful in reporting and in debugging (example: on errors while
   * processing)
   * @return the name of the Filter.
   */
  public String getName() {
    return "HiddenAttributeFilter";
  }

}

package com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * ConfigPropertyValue.java
 */
public class ConfigPropertyValue extends TextElement {

  /**
   * The name of this element.
   */
  public static String _tagName = "config-property-value";

  /**
   * Optional "id" attribute with an empty default.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * Constructs a new empty instance of this class.
   */
  public ConfigPropertyValue() {
    super();
  }

  /**
   * Constructs a new instance of this class using a given value.
   * 
   * @param text is the value of this element.
   */
  public ConfigPropertyValue(String text) {
    super(text);
  }

  /**
   * @return id
   */
  public String getId() {
    return id.getValue();
  }

  /**
   * @param id
   */
  public void setId(String id) {
    this.id.setValue(id);
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    Element me = super.marshal();
    me.addAttribute(id.marshal());
    return me;
  }

  /**
   * Creates a new instance of this object from an XML representation.
   * 
   * @param elem
   *          the XML element to unmarshal.
   * @return an instance of this class corresponding to <b>elem </b>.
   */
  public static ConfigPropertyValue unmarshal(Element elem) {
    ConfigPropertyValue that = (ConfigPropertyValue) TextElement.unmarshal(elem, new ConfigPropertyValue());

    if (that != null) {
      that.setId(elem.getAttribute("id"));
    }

    return that;
  }

  /**
   * Check the instance variables of the object for consistency.
   * 
   * @param stopOnError
   *          if <i><b>true </b></i>, the method stops checking and returns at the first inconsistency found; otherwise,
   *          check for all inconsistencies
   * @return a list of all inconsistencies found
   */
  public ErrorList validate(final boolean stopOnError) {

    ErrorList errorList = new ErrorList();

    return (errorList.size() == 0) ? null : errorList;
  }

  /**
   * Same as calling {@link #_tagName}
   */
  public String get_TagName() {
    return _tagName;
  }
}

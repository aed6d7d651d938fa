/*
 * Holds the display-name text in a TextElement and adds an optional id attribute, which marshal
 * writes out and unmarshal reads back.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

public class DisplayName extends TextElement 
  {
  /**
   * get_TagName returns this shared static value, so every instance reports the same tag.
   */
  public static String _tagName = "display-name"; 
  public Attribute id = new Attribute("id", "ID", "IMPLIED", ""); 

  

/**
 * Constructor
 */  public DisplayName()
  {
  super();
  }





/**
 *Constructor
* @param value
*/
public DisplayName(String value) {
  super(value);
}

/**
 * handles id attribute
 * @return String
 */
  public String getId() {
    return id.getValue();
  }

/**
 * sets the id attribute
 * @param value - value to set
 */   public void setId(String value) {
    id.setValue(value);
  }

/**
 * marshals content
*/
  public Element marshal() {
  Element elem = super.marshal();
  elem.addAttribute(id.marshal());
  return elem;
  }


    public static DisplayName unmarshal(Element elem) 
    {    
    // Passing a new DisplayName lets the base fill an object of this type, which is then cast
    // back.
    DisplayName objNew = (DisplayName) TextElement.unmarshal(elem, new DisplayName());

    // Skipped when the base returns null, so the id is only set on an object that exists.
    if (objNew != null)
      objNew.id.setValue(elem.getAttribute("id"));

    return objNew;
  }  

    public ErrorList validate(boolean deep)
    { 
    ErrorList errList = new ErrorList();

    // With nothing recorded, null is returned to mean no errors.
    return (errList.size() == 0) ? null : errList;
    }



    public String get_TagName()
    {
    return _tagName;
    }
  }

/*
 * Models the description text element with an optional id attribute; the parent unmarshal methods
 * for auth constraints and context parameters compare child tag names with _tagName and pass
 * matching elements to unmarshal here.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

public class Description extends TextElement 
  {
  /**
   * Public and not final, so changing it changes which child tags those parent parsers accept as
   * descriptions, and what get_TagName reports.
   */
  public static String _tagName = "description"; 
  public Attribute id = new Attribute("id", "ID", "IMPLIED", ""); 

  

/**
 * Constructor
 */  public Description()
  {
  super();
  }





/**
 *Constructor
* @param value
*/
public Description(String value) {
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
  // The base builds the element with its text first; the id is then appended.
  elem.addAttribute(id.marshal());
  return elem;
  }


    public static Description unmarshal(Element elem) 
    {    
    Description objNew = (Description) TextElement.unmarshal(elem, new Description());

    if (objNew != null)
      objNew.id.setValue(elem.getAttribute("id"));

    return objNew;
  }  

    public ErrorList validate(boolean deep)
    { 
    ErrorList errList = new ErrorList();

    // Description has no checks of its own, so the empty list maps to null.
    return (errList.size() == 0) ? null : errList;
    }



    public String get_TagName()
    {
    return _tagName;
    }
  }

/*
 * Represents the distributable marker element, which carries no text; EmptyElement supplies the
 * presence handling, and this subclass adds the optional id attribute when marshalling and
 * unmarshalling.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

public class Distributable extends EmptyElement 
  {
  public static String _tagName = "distributable"; 
  public Attribute id = new Attribute("id", "ID", "IMPLIED", ""); 

  

/**
 * Constructor
 */  public Distributable()
  {
  super();
  }





/**
 *Constructor
* @param bExists
*/
public Distributable(boolean bExists) {
  // The presence flag goes to EmptyElement unchanged.
  super(bExists);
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
  // The id attribute is added to whatever element EmptyElement produced.
  elem.addAttribute(id.marshal());
  return elem;
  }


    public static Distributable unmarshal(Element elem) 
    {    
    // EmptyElement.unmarshal is given a fresh Distributable to fill, and the result is cast back
    // to this type.
    Distributable objNew = (Distributable) EmptyElement.unmarshal(elem, new Distributable());

    // The id is copied only when an object came back.
    if (objNew != null)
      objNew.id.setValue(elem.getAttribute("id"));

    return objNew;
  }  

    public ErrorList validate(boolean deep)
    { 
    ErrorList errList = new ErrorList();

    // No rules are checked, so the empty list becomes null.
    return (errList.size() == 0) ? null : errList;
    }



    public String get_TagName()
    {
    return _tagName;
    }
  }

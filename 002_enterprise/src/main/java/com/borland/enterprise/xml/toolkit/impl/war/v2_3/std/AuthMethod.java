/*
 * Wraps the auth-method text as a TextElement with an optional id attribute; the base class keeps
 * the text, and marshal and unmarshal only add or read the id on top of it.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

public class AuthMethod extends TextElement 
  {
  public static String _tagName = "auth-method"; 
  public Attribute id = new Attribute("id", "ID", "IMPLIED", ""); 

  

/**
 * Constructor
 */  public AuthMethod()
  {
  super();
  }





/**
 *Constructor
* @param value
*/
public AuthMethod(String value) {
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
  // The id goes onto the element after the base has built it with its text.
  elem.addAttribute(id.marshal());
  return elem;
  }


    public static AuthMethod unmarshal(Element elem) 
    {    
    // The base fills the fresh AuthMethod passed in, and the cast expects an AuthMethod back.
    AuthMethod objNew = (AuthMethod) TextElement.unmarshal(elem, new AuthMethod());

    // The id is read only when the base produced an object.
    if (objNew != null)
      objNew.id.setValue(elem.getAttribute("id"));

    return objNew;
  }  

    public ErrorList validate(boolean deep)
    { 
    ErrorList errList = new ErrorList();

    // No checks are recorded, and an empty list is reported as null rather than returned.
    return (errList.size() == 0) ? null : errList;
    }



    public String get_TagName()
    {
    return _tagName;
    }
  }

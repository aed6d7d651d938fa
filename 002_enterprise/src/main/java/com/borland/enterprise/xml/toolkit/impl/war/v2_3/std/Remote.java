/*
 * Maps the remote XML element to a text-holding object with an optional id attribute. marshal
 * builds on the base text element's output by adding the id, and unmarshal rebuilds the text
 * through the base class before copying the id attribute. validate always returns null because it
 * makes no checks.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

public class Remote extends com.borland.xml.toolkit.TextElement  {
  public static String _tagName = "remote";

  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


  public Remote() {
    super();
  }

  public Remote(String value) {
    super(value);
  }

  public String getId() {
    return id.getValue();
  }

  public void setId(String value) {
    id.setValue(value);
  }




  public Element marshal() {
    Element e = super.marshal();
    e.addAttribute(id.marshal());
    return e;
  }

  public static Remote unmarshal(Element e) {
    // The base unmarshal fills the new instance; a null result skips the id copy and is returned
    // unchanged.
    Remote obj = (Remote)TextElement.unmarshal(e, new Remote());
    if (obj != null) {
        obj.id.setValue(e.getAttribute("id"));

    }
    return obj;
  }

  public ErrorList validate(boolean stopAtFirst) {
    ErrorList eList = new ErrorList();


    if (eList.size() == 0) {
      return null;
    } else
      return eList;
  }

  public String get_TagName() {
    return _tagName;
  }

}

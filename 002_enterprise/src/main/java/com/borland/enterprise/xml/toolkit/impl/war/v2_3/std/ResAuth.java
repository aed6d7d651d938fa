/*
 * Maps the res-auth XML element to an object that holds its text plus an optional id attribute.
 * marshal adds the id to the base text element's output, and unmarshal reads the text through the
 * base class and then sets the id from the element. validate performs no checks and returns null.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

public class ResAuth extends com.borland.xml.toolkit.TextElement  {
  public static String _tagName = "res-auth";

  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


  public ResAuth() {
    super();
  }

  public ResAuth(String value) {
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

  public static ResAuth unmarshal(Element e) {
    // Reading the id is guarded by the null check, so a null from the base unmarshal comes back
    // unchanged.
    ResAuth obj = (ResAuth)TextElement.unmarshal(e, new ResAuth());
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

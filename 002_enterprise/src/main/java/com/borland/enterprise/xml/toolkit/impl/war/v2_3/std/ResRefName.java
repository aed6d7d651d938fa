/*
 * Maps the res-ref-name XML element to a text-holding object with an optional id attribute.
 * marshal extends the base text element's output with the id, and unmarshal restores the text
 * through the base class before reading the id attribute back. validate adds no rules of its own
 * and so returns null.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

public class ResRefName extends com.borland.xml.toolkit.TextElement  {
  public static String _tagName = "res-ref-name";

  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


  public ResRefName() {
    super();
  }

  public ResRefName(String value) {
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

  public static ResRefName unmarshal(Element e) {
    // The id is copied only when the base unmarshal produced an object; otherwise null is returned
    // as is.
    ResRefName obj = (ResRefName)TextElement.unmarshal(e, new ResRefName());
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

/*
 * Maps the realm-name XML element to a text-holding object that also carries an optional id
 * attribute. marshal adds the id to the element produced by the base text element, and unmarshal
 * reverses this by reading the text through the base class and then the id attribute. validate
 * never reports errors.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

public class RealmName extends com.borland.xml.toolkit.TextElement  {
  public static String _tagName = "realm-name";

  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


  public RealmName() {
    super();
  }

  public RealmName(String value) {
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

  public static RealmName unmarshal(Element e) {
    // The id attribute is copied only after the base unmarshal returns a non-null object.
    RealmName obj = (RealmName)TextElement.unmarshal(e, new RealmName());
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

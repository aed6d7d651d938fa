/*
 * Maps the res-sharing-scope XML element to an object holding its text and an optional id
 * attribute. marshal appends the id to the element produced by the base text element, and
 * unmarshal reads the text through the base class and then takes the id from the element. validate
 * checks nothing and returns null.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

public class ResSharingScope extends com.borland.xml.toolkit.TextElement  {
  public static String _tagName = "res-sharing-scope";

  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


  public ResSharingScope() {
    super();
  }

  public ResSharingScope(String value) {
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

  public static ResSharingScope unmarshal(Element e) {
    // A null result from the base unmarshal bypasses the id copy and is returned to the caller
    // unchanged.
    ResSharingScope obj = (ResSharingScope)TextElement.unmarshal(e, new ResSharingScope());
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

/*
 * Maps the param-value XML element to an object that holds its text and an optional id attribute.
 * marshal takes the element built by the base text element and adds the id, and unmarshal rebuilds
 * the object from an Element and then copies the id across. validate adds no checks of its own and
 * returns null.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

public class ParamValue extends com.borland.xml.toolkit.TextElement  {
  public static String _tagName = "param-value";

  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


  public ParamValue() {
    super();
  }

  public ParamValue(String value) {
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

  public static ParamValue unmarshal(Element e) {
    // The id is read only when the base unmarshal returns an object, so a null result is passed
    // straight back to the caller.
    ParamValue obj = (ParamValue)TextElement.unmarshal(e, new ParamValue());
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

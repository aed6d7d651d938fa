/*
 * Maps the resource-env-ref-type XML element to a text-holding object with an optional id
 * attribute. ResourceEnvRef compares child element names against _tagName to pick this class, and
 * its validate requires this child. marshal extends the base text element's output with the id,
 * and unmarshal restores the id after the base class has read the text.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

public class ResourceEnvRefType extends com.borland.xml.toolkit.TextElement  {
  public static String _tagName = "resource-env-ref-type";

  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


  public ResourceEnvRefType() {
    super();
  }

  public ResourceEnvRefType(String value) {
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

  public static ResourceEnvRefType unmarshal(Element e) {
    // The id is read only after the base unmarshal returns a non-null object.
    ResourceEnvRefType obj = (ResourceEnvRefType)TextElement.unmarshal(e, new ResourceEnvRefType());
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

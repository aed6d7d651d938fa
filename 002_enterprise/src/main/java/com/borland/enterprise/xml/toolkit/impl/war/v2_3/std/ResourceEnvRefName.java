/*
 * Maps the resource-env-ref-name XML element to a text-holding object with an optional id
 * attribute. ResourceEnvRef matches child elements against _tagName to decide when to use this
 * class, and it reports an error when the name is missing. marshal adds the id to the base text
 * element's output, and unmarshal reads the id back.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

public class ResourceEnvRefName extends com.borland.xml.toolkit.TextElement  {
  public static String _tagName = "resource-env-ref-name";

  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


  public ResourceEnvRefName() {
    super();
  }

  public ResourceEnvRefName(String value) {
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

  public static ResourceEnvRefName unmarshal(Element e) {
    // The id is copied only when the base unmarshal returns an object; a null result comes back
    // unchanged.
    ResourceEnvRefName obj = (ResourceEnvRefName)TextElement.unmarshal(e, new ResourceEnvRefName());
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

/*
 * Text-only XML element named env-entry-type with an optional id attribute; EnvEntry validation
 * requires this child to be present. unmarshal lets the inherited helper fill a new instance from
 * the element and then copies the id. marshal reverses this by adding the attribute to the
 * inherited element.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

public class EnvEntryType extends TextElement {
    public static String _tagName = "env-entry-type";

    public Attribute id;

    /**
   * Constructor.
   */
    public EnvEntryType() {
        // Each instance gets its own attribute object, declared as an implied (optional) ID.
        id = new Attribute("id", "ID", "IMPLIED", "");
    }

    /**
   * Constructor.
   */
    public EnvEntryType(String s) {
        super(s);
        id = new Attribute("id", "ID", "IMPLIED", "");
    }

    /**
   * get Id attribute.
   */
    public String getId() {
        return id.getValue();
    }

    /**
   * set Id Attribute.
   */
    public void setId(String s) {
        id.setValue(s);
    }

    /**
   * marshal.
   */
    public Element marshal() {
        Element elem = super.marshal();
        elem.addAttribute(id.marshal());
        return elem;
    }

    /**
   * unmarshal.
   */
    public static EnvEntryType unmarshal(Element elem) {
        // A null from the helper is passed straight back to the caller, and in that case the id is
        // never read.
        EnvEntryType obj = (EnvEntryType) TextElement.unmarshal(elem, new EnvEntryType());
        if (obj == null) return null;
        obj.id.setValue(elem.getAttribute("id"));
        return obj;
    }

    /**
   * validate.
   */
    public ErrorList validate(boolean inGetErrorsOfSubobjects) {
        ErrorList errors = new ErrorList();
        // No checks are made, so null, meaning valid, is always returned.
        return errors.size() == 0 ? null : errors;
    }

    public String get_TagName() {
        return _tagName;
    }
}

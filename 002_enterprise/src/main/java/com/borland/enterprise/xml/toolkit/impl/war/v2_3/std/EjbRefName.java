/*
 * Represents the ejb-ref-name text element, which may carry an id attribute. Text handling comes
 * from TextElement: marshal adds the id to the element TextElement builds, and unmarshal has
 * TextElement fill a new instance before copying the id across.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The ejb-ref-name element contains the name of an EJB 
 *         reference.
 */
public class EjbRefName extends TextElement {

   static public String _tagName = "ejb-ref-name";
   

   //-----------------------
   // Attributes
   //-----------------------

   public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


   //-----------------------
   // Accessors for attributes
   //-----------------------

   public String getId() {
      return id.getValue();
   }

   public void setId(String value) {
      id.setValue(value);
   }


   //-----------------------
   // Utility methods
   //-----------------------

   public Element marshal() {
      Element elem = super.marshal();
      elem.addAttribute((id.marshal()));

      return elem;
   }

   public static EjbRefName unmarshal(Element elem) {
      // TextElement.unmarshal receives a fresh instance to populate, and its result is cast back
      // to this type.
      EjbRefName obj = (EjbRefName)TextElement.unmarshal(elem, new EjbRefName());
      if (obj != null) {
         obj.id.setValue(elem.getAttribute("id"));
      }
      return obj;
   }

   public ErrorList validate(boolean breakOnFirstError) {
      // Performs no checks, so the list stays empty and null is always returned.
      ErrorList lel = new ErrorList();
      return (lel.size() == 0) ? null : lel;
   }


   public String get_TagName() {
      return _tagName;
   }



   public EjbRefName() {
      super();
   }


   /**
    * Starts the element with the given text as its content.
    */
   public EjbRefName(String contentOrEmpty) {
        super(contentOrEmpty);
   }

}

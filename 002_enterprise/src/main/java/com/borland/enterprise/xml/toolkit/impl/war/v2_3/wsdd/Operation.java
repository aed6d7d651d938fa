package com.borland.enterprise.xml.toolkit.impl.war.v2_3.wsdd;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

/**
 * WSDD description for an operation element.
 * operation: EMPTY
 */
public class Operation extends com.borland.xml.toolkit.EmptyElement
{
   public static String _tagName = "operation";

   /**
    * name is declared REQUIRED and as an NMTOKEN. qName is optional, and both default to empty.
    */
   public Attribute name = new Attribute("name", "NMTOKEN", "REQUIRED", "");
   public Attribute qName = new Attribute("qName", "CDATA", "IMPLIED", "");

   /**
    * Default constructor
    */
   public Operation()
   {
      super();
   }
   public Operation(boolean hasText)
   {
      // hasText is passed unchanged to EmptyElement.
      super(hasText);
   }

   /**
    * Get the value of name.
    * A token.
    * @return Value of name.
    */
   public String getName()
   {
      return name.getValue();
   }

   /**
    * Set the value of name.
    * A token.
    * @param v  Value to assign to name.
    */
   public void setName(String v)
   {
      name.setValue(v);
   }

   /**
    * Get the value of qName.
    * @return Value of qName.
    */
   public String getQName()
   {
      return qName.getValue();
   }

   /**
    * Set the value of qName.
    * @param v  Value to assign to qName.
    */
   public void setQName(String v)
   {
      qName.setValue(v);
   }

   /**
    * Create an Element based on the attributes and contents of this object.
    * @return The root element of this object and its descendants.
    */
   public Element marshal()
   {
      // Starts from the element EmptyElement builds, then appends name and qName in that order.
      Element elem = super.marshal();
      elem.addAttribute(name.marshal());
      elem.addAttribute(qName.marshal());

      return elem;
   }

   /**
    * Create an Operation from an Element
    * @param elem Element from which the Operation will be created.
    * @return The unmarshalled object
    */
   static public Operation unmarshal(Element elem)
   {
      // EmptyElement.unmarshal fills the instance supplied here. Attributes are read only when it
      // returns an object.
      Operation obj = (Operation)EmptyElement.unmarshal(elem, new Operation());

      if (obj != null)
      {
         String att;
         att = elem.getAttribute("name");
         obj.name.setValue(att);
         att = elem.getAttribute("qName");
         obj.qName.setValue(att);
      }

      return obj;
   }

   public ErrorList validate(boolean deep)
   {
      // Nothing is ever added to this list, so validate always returns null.
      ErrorList errors = new ErrorList();

      if (errors.size() == 0)
      {
         return null;
      }
      return errors;
   }

   /**
    * Gets the tag name of this object.
    * @return The tag name of this object.
    */
   public String get_TagName()
   {
      return _tagName;
   }

} // end class Operation

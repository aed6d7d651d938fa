package com.borland.enterprise.xml.toolkit.impl.war.v2_3.wsdd;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

/**
 * WSDD description for a typeMapping element.
 * typeMapping: EMPTY
 */
public class TypeMapping extends com.borland.xml.toolkit.EmptyElement
{
   public static String _tagName = "typeMapping";

   public Attribute name = new Attribute("name", "CDATA", "IMPLIED", "");
   public Attribute type = new Attribute("type", "CDATA", "IMPLIED", "");

   /**
    * Default constructor
    */
   public TypeMapping()
   {
      super();
   }
   public TypeMapping(boolean hasText)
   {
      super(hasText);
   }

   /**
    * Get the value of name.
    * @return Value of name.
    */
   public String getName()
   {
      return name.getValue();
   }

   /**
    * Set the value of name.
    * @param v  Value to assign to name.
    */
   public void setName(String v)
   {
      name.setValue(v);
   }

   /**
    * Get the value of type.
    * @return Value of type.
    */
   public String getType()
   {
      return type.getValue();
   }

   /**
    * Set the value of type.
    * @param v  Value to assign to type.
    */
   public void setType(String v)
   {
      type.setValue(v);
   }

   /**
    * Create an Element based on the attributes and contents of this object.
    * @return The root element of this object and its descendants.
    */
   public Element marshal()
   {
      Element elem = super.marshal();
      elem.addAttribute(name.marshal());
      elem.addAttribute(type.marshal());

      return elem;
   }

   /**
    * Create an TypeMapping from an Element
    * @param elem Element from which the TypeMapping will be created.
    * @return The unmarshalled object
    */
   static public TypeMapping unmarshal(Element elem)
   {
      TypeMapping obj = (TypeMapping)EmptyElement.unmarshal(elem, new TypeMapping());

      if (obj != null)
      {
         obj.name.setValue(elem.getAttribute("name"));
         obj.type.setValue(elem.getAttribute("type"));
      }

      return obj;
   }

   /**
    * Gets the tag name of this object.
    * @return The tag name of this object.
    */
   public String get_TagName()
   {
      return _tagName;
   }

} // end class TypeMapping

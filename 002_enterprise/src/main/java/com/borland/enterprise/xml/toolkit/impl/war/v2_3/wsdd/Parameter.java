package com.borland.enterprise.xml.toolkit.impl.war.v2_3.wsdd;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

/**
 * WSDD description for the parameter element.
 * parameter: EMPTY
 */
public class Parameter extends com.borland.xml.toolkit.EmptyElement
{
   /**
    * Returned by get_TagName as the element name. It is a non-final static, so reassigning it
    * affects every instance.
    */
   public static String _tagName = "parameter";

   /**
    * name is REQUIRED, while locked and value are optional. All three are CDATA with an empty
    * default.
    */
   public Attribute locked = new Attribute("locked", "CDATA", "IMPLIED", "");
   public Attribute name = new Attribute("name", "CDATA", "REQUIRED", "");
   public Attribute value = new Attribute("value", "CDATA", "IMPLIED", "");

   /**
    * Default constructor
    */
   public Parameter()
   {
      super();
   }
   public Parameter(boolean hasText)
   {
      super(hasText);
   }

   /**
    * Get the value of locked.
    * @return Value of locked.
    */
   public String getLocked()
   {
      return locked.getValue();
   }

   /**
    * Set the value of locked.
    * @param v  Value to assign to locked.
    */
   public void setLocked(String v)
   {
      locked.setValue(v);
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
    * Get the value of value.
    * @return Value of value.
    */
   public String getValue()
   {
      // Reads the value attribute, not element text.
      return value.getValue();
   }

   /**
    * Set the value of value.
    * @param v  Value to assign to value.
    */
   public void setValue(String v)
   {
      value.setValue(v);
   }

   /**
    * Create an Element based on the attributes and contents of this object.
    * @return The root element of this object and its descendants.
    */
   public Element marshal()
   {
      // Starts from the element EmptyElement builds. Attributes follow in the order locked, name,
      // value.
      Element elem = super.marshal();
      elem.addAttribute(locked.marshal());
      elem.addAttribute(name.marshal());
      elem.addAttribute(value.marshal());

      return elem;
   }

   /**
    * Create an Parameter from an Element
    * @param elem Element from which the Parameter will be created.
    * @return The unmarshalled object
    */
   static public Parameter unmarshal(Element elem)
   {
      // EmptyElement.unmarshal fills the new instance. The three attributes are copied only when
      // it returns an object.
      Parameter obj = (Parameter)EmptyElement.unmarshal(elem, new Parameter());

      if (obj != null)
      {
         String att;
         att = elem.getAttribute("locked");
         obj.locked.setValue(att);
         att = elem.getAttribute("name");
         obj.name.setValue(att);
         att = elem.getAttribute("value");
         obj.value.setValue(att);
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

} // end class Parameter

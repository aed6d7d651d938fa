package com.borland.enterprise.xml.toolkit.impl.war.v2_3.wsdd;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * WSDD description for a handler element.
 * handler: documentation? parameter*
 */
public class Handler extends XmlObject
{
   /**
    * Returned by get_TagName, so marshal writes this element name. It is a non-final static shared
    * by every instance.
    */
   public static String _tagName = "handler";

   /**
    * Both attributes are optional (IMPLIED), with an empty default, and are written as name, then
    * type.
    */
   public Attribute name = new Attribute("name", "CDATA", "IMPLIED", "");
   public Attribute type = new Attribute("type", "CDATA", "IMPLIED", "");
   protected Documentation _objDocumentation;
   protected ArrayList _objParameter = new ArrayList();

   /**
    * Default constructor
    */
   public Handler()
   {
      super();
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

   public String getDocumentationText()
   {
      return (_objDocumentation == null) ? null : _objDocumentation.getText();
   }


   public void setDocumentationText(String v)
   {
      // A null text removes the documentation child. Otherwise an existing child is reused and
      // only its text changes.
      if (v == null)
      {
         _objDocumentation = null;
         return;
      }
      if (_objDocumentation == null)
      {
         _objDocumentation = new Documentation();
      }
      _objDocumentation.setText(v);
      _objDocumentation._setParent(this);
   }


   /**
    * Get the value of documentation.
    * @return Value of documentation.
    */
   public Documentation getDocumentation()
   {
      return _objDocumentation;
   }

   /**
    * Set the value of documentation.
    * @param v  Value to assign to documentation.
    */
   public void setDocumentation(Documentation v)
   {
      this._objDocumentation = v;
      if (v == null)
      {
         return;
      }
      v._setParent(this);
   }

   public Parameter[] getParameter()
   {
      return (Parameter[]) _objParameter.toArray(new Parameter[0]);
   }

   public void setParameter(Parameter _objParameters[])
   {
      // Null or empty input clears the current list in place. Any other input replaces the list
      // with a copy of the array, so earlier views from getParameterList keep showing the old
      // contents.
      if ((_objParameters == null) || (_objParameters.length == 0))
      {
         _objParameter.clear();
         return;
      }
      _objParameter = new ArrayList((java.util.Arrays.asList(_objParameters)));
      for (int i = 0; i < _objParameters.length; i++)
      {
         if (_objParameters[i] == null)
         {
            continue;
         }
         _objParameters[i]._setParent(this);

      }
   }
   public Parameter getParameter(int index)
   {
      return (Parameter) _objParameter.get(index);
   }
   public void setParameter(int index, Parameter _objParameters)
   {
      // A null value removes the entry, so later parameters shift down by one index.
      if (_objParameters == null)
      {
         removeParameter(index);
         return;
      }
      _objParameter.set(index, _objParameters);
      _objParameters._setParent(this);
   }
   public int getParameterCount()
   {
      return _objParameter.size();
   }
   public boolean isNoParameter()
   {
      return (_objParameter.size() == 0);
   }
   public List getParameterList()
   {
      // This is a read-only view of the live list and does not follow a replacement by
      // setParameter(Parameter[]).
      return Collections.unmodifiableList(_objParameter);
   }

   public boolean addParameter(Parameter _objParameter)
   {
      if (_objParameter == null)
      {
         return false;
      }
      _objParameter._setParent(this);
      return this._objParameter.add(_objParameter);
   }

   /**
    * Adds all the objects in the _objParameter collection to the Parameter list.
    * @param c  Collection containing objects to add to the list.
    * @return true if the list changed as a result of this call
    */
   public boolean addParameter(java.util.Collection c)
   {
      // Only XmlObject entries get their parent set, but every entry, null included, is appended
      // by addAll.
      if (c == null)
      {
         return false;
      }
      Iterator it = c.iterator();
      while (it.hasNext())
      {
         Object obj = it.next();
         if (obj == null)
         {
            continue;
         }
         if (obj instanceof XmlObject)
         {
            XmlObject xObj = (XmlObject) obj;
            xObj._setParent(this);
         }
      }
      return _objParameter.addAll(c);
   }

   public Parameter removeParameter(int index)
   {
      return (Parameter) (_objParameter.remove(index));
   }

   public boolean removeParameter(Parameter _objParameter)
   {
      return this._objParameter.remove(_objParameter);
   }

   public void clearParameterList()
   {
      _objParameter.clear();
   }

   /**
    * Create an Element based on the attributes and contents of this object.
    * @return The root element of this object and its descendants.
    */
   public Element marshal()
   {
      // Documentation goes first, then parameters, each preceded by its own comments, and this
      // object's bottom comments come last.
      Element elem = new Element(get_TagName());
      elem.addAttribute(name.marshal());
      elem.addAttribute(type.marshal());
      if (_objDocumentation != null)
      {
         elem.addComment(_objDocumentation._marshalCommentList());
         elem.addContent(_objDocumentation.marshal());
      }

      for (Parameter _objParameter : (ArrayList<Parameter>) this._objParameter)
      {
         if (_objParameter == null)
            continue;
         elem.addComment(_objParameter._marshalCommentList());
         elem.addContent(_objParameter.marshal());
      }

      elem.addComment(this._marshalBottomCommentList());

      return elem;
   }

   /**
    * Create an Handler from an Element
    * @param elem Element from which the Handler will be created.
    * @return The unmarshalled object
    */
   static public Handler unmarshal(Element elem)
   {
      Iterator iterElement;
      if (elem == null)
      {
         return null;
      }
      Handler obj = new Handler();

      if (obj != null)
      {
         String att;
         att = elem.getAttribute("name");
         obj.name.setValue(att);
         att = elem.getAttribute("type");
         obj.type.setValue(att);
      }

      // Comments gather in v until the next recognised element takes them. v is cleared after
      // every element, so comments before an unrecognised one are not kept.
      ArrayList v = null;
      Object objContent;
      for (iterElement = elem.getChildObjects().iterator(); iterElement.hasNext(); )
      {
         objContent = iterElement.next();
         if (objContent instanceof Comment)
         {
            if (v == null)
            {
               v = new ArrayList(2);
            }
            v.add(objContent);
            continue;
         }
         if (!(objContent instanceof Element))
         {
            continue;
         }

         Element e = (Element) objContent;
         String s = e.getName();

         // A second documentation replaces the first, while parameters accumulate in document
         // order.
         if (s.equals(Documentation._tagName))
         {
            Documentation tag = null;
            tag = Documentation.unmarshal(e);
            obj.setDocumentation(tag);
            tag._unmarshalCommentList(v);

         }
         if (s.equals(Parameter._tagName))
         {
            Parameter tag = null;
            tag = Parameter.unmarshal(e);
            obj.addParameter(tag);
            tag._unmarshalCommentList(v);

         }
         v = null;
      }
      // Comments after the last child become bottom comments.
      obj._unmarshalBottomCommentList(v);
      return obj;
   }

   public ErrorList validate(boolean deep)
   {
      // With deep true, validation returns at the first child that reports errors. No errors is
      // returned as null.
      ErrorList errors = new ErrorList();

      if (_objDocumentation != null)
      {
         errors.add(_objDocumentation.validate(deep));
         if (deep && errors.size() > 0)
            return errors;
      
      }

      for (Parameter _objParameter : (ArrayList<Parameter>) this._objParameter)
      {
         if (_objParameter == null)
            continue;
         errors.add(_objParameter.validate(deep));
         if (deep && errors.size() > 0)
            return errors;

      }

      if (errors.size() == 0)
      {
         return null;
      }
      return errors;
   }

   public List _getChildren()
   {
      // The parameter list is added as a single entry, not element by element. It is left out when
      // empty.
      List _l = new ArrayList();

      if (_objDocumentation != null)
      {
         _l.add(_objDocumentation);
      }

      if (_objParameter != null && _objParameter.size() > 0)
      {
         _l.add(_objParameter);
      }
      return _l;
   }

   /**
    * Gets the tag name of this object.
    * @return The tag name of this object.
    */
   public String get_TagName()
   {
      return _tagName;
   }

} // end class Handler

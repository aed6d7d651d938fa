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
 * WSDD description for a transport element: the flows a transport runs a message through.
 * transport: documentation? parameter* requestFlow? responseFlow?
 */
public class Transport extends XmlObject
{
   public static String _tagName = "transport";

   /**
    * Both attributes are optional (IMPLIED), with an empty default, and are written as name, then
    * type.
    */
   public Attribute name = new Attribute("name", "CDATA", "IMPLIED", "");
   public Attribute type = new Attribute("type", "CDATA", "IMPLIED", "");
   protected Documentation _objDocumentation;
   protected ArrayList _objParameter = new ArrayList();
   protected RequestFlow _objRequestFlow;
   protected ResponseFlow _objResponseFlow;

   /**
    * Default constructor
    */
   public Transport()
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
    * Adds all the objects in the collection to the Parameter list.
    * @param c  Collection containing objects to add to the list.
    * @return true if the list changed as a result of this call
    */
   public boolean addParameter(java.util.Collection c)
   {
      if (c == null)
      {
         return false;
      }
      Iterator it = c.iterator();
      while (it.hasNext())
      {
         Object obj = it.next();
         if (obj instanceof XmlObject)
         {
            ((XmlObject) obj)._setParent(this);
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
    * Get the value of requestFlow.
    * @return Value of requestFlow.
    */
   public RequestFlow getRequestFlow()
   {
      return _objRequestFlow;
   }

   /**
    * Set the value of requestFlow.
    * @param v  Value to assign to requestFlow.
    */
   public void setRequestFlow(RequestFlow v)
   {
      this._objRequestFlow = v;
      if (v == null)
      {
         return;
      }
      v._setParent(this);
   }

   /**
    * Get the value of responseFlow.
    * @return Value of responseFlow.
    */
   public ResponseFlow getResponseFlow()
   {
      return _objResponseFlow;
   }

   /**
    * Set the value of responseFlow.
    * @param v  Value to assign to responseFlow.
    */
   public void setResponseFlow(ResponseFlow v)
   {
      this._objResponseFlow = v;
      if (v == null)
      {
         return;
      }
      v._setParent(this);
   }

   /**
    * Create an Element based on the attributes and contents of this object.
    * @return The root element of this object and its descendants.
    */
   public Element marshal()
   {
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
      if (_objRequestFlow != null)
      {
         elem.addComment(_objRequestFlow._marshalCommentList());
         elem.addContent(_objRequestFlow.marshal());
      }
      if (_objResponseFlow != null)
      {
         elem.addComment(_objResponseFlow._marshalCommentList());
         elem.addContent(_objResponseFlow.marshal());
      }

      elem.addComment(this._marshalBottomCommentList());

      return elem;
   }

   /**
    * Create an Transport from an Element
    * @param elem Element from which the Transport will be created.
    * @return The unmarshalled object
    */
   static public Transport unmarshal(Element elem)
   {
      if (elem == null)
      {
         return null;
      }
      Transport obj = new Transport();
      obj.name.setValue(elem.getAttribute("name"));
      obj.type.setValue(elem.getAttribute("type"));

      ArrayList v = null;
      for (Iterator iterElement = elem.getChildObjects().iterator(); iterElement.hasNext(); )
      {
         Object objContent = iterElement.next();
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

         if (s.equals(Documentation._tagName))
         {
            Documentation tag = Documentation.unmarshal(e);
            obj.setDocumentation(tag);
            tag._unmarshalCommentList(v);
         }
         if (s.equals(Parameter._tagName))
         {
            Parameter tag = Parameter.unmarshal(e);
            obj.addParameter(tag);
            tag._unmarshalCommentList(v);
         }
         if (s.equals(RequestFlow._tagName))
         {
            RequestFlow tag = RequestFlow.unmarshal(e);
            obj.setRequestFlow(tag);
            tag._unmarshalCommentList(v);
         }
         if (s.equals(ResponseFlow._tagName))
         {
            ResponseFlow tag = ResponseFlow.unmarshal(e);
            obj.setResponseFlow(tag);
            tag._unmarshalCommentList(v);
         }
         v = null;
      }
      obj._unmarshalBottomCommentList(v);
      return obj;
   }

   public ErrorList validate(boolean deep)
   {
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
      if (_objRequestFlow != null)
      {
         errors.add(_objRequestFlow.validate(deep));
         if (deep && errors.size() > 0)
            return errors;
      }
      if (_objResponseFlow != null)
      {
         errors.add(_objResponseFlow.validate(deep));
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
      List _l = new ArrayList();

      if (_objDocumentation != null)
      {
         _l.add(_objDocumentation);
      }
      if (_objParameter.size() > 0)
      {
         _l.add(_objParameter);
      }
      if (_objRequestFlow != null)
      {
         _l.add(_objRequestFlow);
      }
      if (_objResponseFlow != null)
      {
         _l.add(_objResponseFlow);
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

} // end class Transport

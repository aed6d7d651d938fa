/*
 * Models a globalConfiguration XML element as Java objects and converts it to and from a toolkit
 * Element tree. It holds name and type attributes, an optional documentation child, a request flow
 * and a response flow, and ordered lists of parameter, transport and fault-flow children. Every
 * setter and adder that stores a non-null child first points that child's parent back at this
 * object. marshal writes the children in a fixed order, each preceded by its comment list.
 * unmarshal rebuilds the object by child tag name and attaches each run of comments to the element
 * that follows it. validate and _getChildren walk the children in that same order.
 */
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
 * WSDD description for a globalConfiguration element.
 * globalConfiguration: documentation? parameter* transport* requestFlow? responseFlow? faultFlow*
 */
public class GlobalConfiguration extends XmlObject
{
   /**
    * This public, static, non-final field is the element name returned by get_TagName for every
    * instance; a parent's unmarshal compares child element names against fields like this one, as
    * this class's unmarshal does with its own children.
    */
   public static String _tagName = "globalConfiguration";

   public Attribute name = new Attribute("name", "CDATA", "IMPLIED", "");
   public Attribute type = new Attribute("type", "CDATA", "IMPLIED", "");
   /**
    * Null means no documentation element; marshal and validate then skip it.
    */
   protected Documentation _objDocumentation;
   /**
    * Raw lists keep children in insertion order, which is the order marshal writes them; the array
    * and collection setters can store null entries, which marshal and validate skip.
    */
   protected ArrayList _objParameter = new ArrayList();
   protected ArrayList _objTransport = new ArrayList();
   protected RequestFlow _objRequestFlow;
   protected ResponseFlow _objResponseFlow;
   protected ArrayList _objFaultFlow = new ArrayList();

   /**
    * Default constructor
    */
   public GlobalConfiguration()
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
      // Returns null when there is no documentation child, so a caller can tell an absent element
      // from a present one.
      return (_objDocumentation == null) ? null : _objDocumentation.getText();
   }


   public void setDocumentationText(String v)
   {
      // A null argument removes the documentation child entirely instead of storing null text, so
      // marshal then writes no documentation element.
      if (v == null)
      {
         _objDocumentation = null;
         return;
      }
      // Reuses an existing Documentation instance and creates one only on first use.
      if (_objDocumentation == null)
      {
         _objDocumentation = new Documentation();
      }
      _objDocumentation.setText(v);
      // The parent link is set on every call, including when the instance was reused.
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
      // The field is assigned before the null check, so passing null clears the child.
      this._objDocumentation = v;
      if (v == null)
      {
         return;
      }
      v._setParent(this);
   }

   public Parameter[] getParameter()
   {
      // toArray builds a new array each call; replacing its slots does not change the list, though
      // the Parameter objects themselves are shared.
      return (Parameter[]) _objParameter.toArray(new Parameter[0]);
   }

   public void setParameter(Parameter _objParameters[])
   {
      // A null or empty array clears the current list in place, so earlier views from
      // getParameterList show it as empty.
      if ((_objParameters == null) || (_objParameters.length == 0))
      {
         _objParameter.clear();
         return;
      }
      // Copies into a new list, so later changes to the caller's array are not seen; views from
      // getParameterList taken before this call keep showing the old list.
      _objParameter = new ArrayList((java.util.Arrays.asList(_objParameters)));
      for (int i = 0; i < _objParameters.length; i++)
      {
         if (_objParameters[i] == null)
         {
            continue;
         }
         // Null entries stay in the list but get no parent; marshal and validate skip them.
         _objParameters[i]._setParent(this);

      }
   }
   public Parameter getParameter(int index)
   {
      // ArrayList.get throws IndexOutOfBoundsException for an index outside 0 to count minus one.
      return (Parameter) _objParameter.get(index);
   }
   public void setParameter(int index, Parameter _objParameters)
   {
      // Passing null removes the entry and shifts later ones down; with three parameters,
      // setParameter(1, null) leaves a count of two, and the former index 2 moves to index 1.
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
      // Read-only live view of the current list; it follows later adds and removes but not a list
      // swapped in by setParameter(array).
      return Collections.unmodifiableList(_objParameter);
   }

   public boolean addParameter(Parameter _objParameter)
   {
      // Null is refused with false, so this overload never stores a null.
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
      // A null collection returns false without changing anything.
      if (c == null)
      {
         return false;
      }
      Iterator it = c.iterator();
      while (it.hasNext())
      {
         Object obj = it.next();
         // Nulls are skipped only for parenting; addAll below still appends them.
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
      // Returns addAll's result, which is false only when the collection is empty.
      return _objParameter.addAll(c);
   }

   public Parameter removeParameter(int index)
   {
      // Removes by position, shifts later entries down and returns the removed object.
      return (Parameter) (_objParameter.remove(index));
   }

   public boolean removeParameter(Parameter _objParameter)
   {
      // Removes the first entry for which equals holds; returns false if there is none.
      return this._objParameter.remove(_objParameter);
   }

   public void clearParameterList()
   {
      _objParameter.clear();
   }

   public Transport[] getTransport()
   {
      // Same copy-out behaviour as getParameter, for the transport list.
      return (Transport[]) _objTransport.toArray(new Transport[0]);
   }

   public void setTransport(Transport _objTransports[])
   {
      // As with parameters, null or empty clears in place, while a non-empty array replaces the
      // list object.
      if ((_objTransports == null) || (_objTransports.length == 0))
      {
         _objTransport.clear();
         return;
      }
      _objTransport = new ArrayList((java.util.Arrays.asList(_objTransports)));
      for (int i = 0; i < _objTransports.length; i++)
      {
         if (_objTransports[i] == null)
         {
            continue;
         }
         _objTransports[i]._setParent(this);

      }
   }
   public Transport getTransport(int index)
   {
      return (Transport) _objTransport.get(index);
   }
   public void setTransport(int index, Transport _objTransports)
   {
      // Null removes the transport at that index, shifting later ones down.
      if (_objTransports == null)
      {
         removeTransport(index);
         return;
      }
      _objTransport.set(index, _objTransports);
      _objTransports._setParent(this);
   }
   public int getTransportCount()
   {
      return _objTransport.size();
   }
   public boolean isNoTransport()
   {
      return (_objTransport.size() == 0);
   }
   public List getTransportList()
   {
      return Collections.unmodifiableList(_objTransport);
   }

   public boolean addTransport(Transport _objTransport)
   {
      if (_objTransport == null)
      {
         return false;
      }
      _objTransport._setParent(this);
      return this._objTransport.add(_objTransport);
   }

   /**
    * Adds all the objects in the _objTransport collection to the Transport list.
    * @param c  Collection containing objects to add to the list.
    * @return true if the list changed as a result of this call
    */
   public boolean addTransport(java.util.Collection c)
   {
      // Same rules as addParameter(Collection): nulls get no parent but are still appended, and
      // the result is false only for a null or empty collection.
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
      return _objTransport.addAll(c);
   }

   public Transport removeTransport(int index)
   {
      return (Transport) (_objTransport.remove(index));
   }

   public boolean removeTransport(Transport _objTransport)
   {
      return this._objTransport.remove(_objTransport);
   }

   public void clearTransportList()
   {
      _objTransport.clear();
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
      // Assigning before the null check lets null clear the request flow.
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
      // Same clearing rule as setRequestFlow.
      this._objResponseFlow = v;
      if (v == null)
      {
         return;
      }
      v._setParent(this);
   }

   public FaultFlow[] getFaultFlow()
   {
      return (FaultFlow[]) _objFaultFlow.toArray(new FaultFlow[0]);
   }

   public void setFaultFlow(FaultFlow _objFaultFlows[])
   {
      // Fault flows follow the same array-replacement rules as parameters and transports.
      if ((_objFaultFlows == null) || (_objFaultFlows.length == 0))
      {
         _objFaultFlow.clear();
         return;
      }
      _objFaultFlow = new ArrayList((java.util.Arrays.asList(_objFaultFlows)));
      for (int i = 0; i < _objFaultFlows.length; i++)
      {
         if (_objFaultFlows[i] == null)
         {
            continue;
         }
         _objFaultFlows[i]._setParent(this);

      }
   }
   public FaultFlow getFaultFlow(int index)
   {
      return (FaultFlow) _objFaultFlow.get(index);
   }
   public void setFaultFlow(int index, FaultFlow _objFaultFlows)
   {
      // Null removes the fault flow at that index instead of storing null.
      if (_objFaultFlows == null)
      {
         removeFaultFlow(index);
         return;
      }
      _objFaultFlow.set(index, _objFaultFlows);
      _objFaultFlows._setParent(this);
   }
   public int getFaultFlowCount()
   {
      return _objFaultFlow.size();
   }
   public boolean isNoFaultFlow()
   {
      return (_objFaultFlow.size() == 0);
   }
   public List getFaultFlowList()
   {
      return Collections.unmodifiableList(_objFaultFlow);
   }

   public boolean addFaultFlow(FaultFlow _objFaultFlow)
   {
      if (_objFaultFlow == null)
      {
         return false;
      }
      _objFaultFlow._setParent(this);
      return this._objFaultFlow.add(_objFaultFlow);
   }

   /**
    * Adds all the objects in the _objFaultFlow collection to the FaultFlow list.
    * @param c  Collection containing objects to add to the list.
    * @return true if the list changed as a result of this call
    */
   public boolean addFaultFlow(java.util.Collection c)
   {
      // Same null and empty handling as the other collection adders.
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
      return _objFaultFlow.addAll(c);
   }

   public FaultFlow removeFaultFlow(int index)
   {
      return (FaultFlow) (_objFaultFlow.remove(index));
   }

   public boolean removeFaultFlow(FaultFlow _objFaultFlow)
   {
      return this._objFaultFlow.remove(_objFaultFlow);
   }

   public void clearFaultFlowList()
   {
      _objFaultFlow.clear();
   }

   /**
    * Create an Element based on the attributes and contents of this object.
    * @return The root element of this object and its descendants.
    */
   public Element marshal()
   {
      // The tag comes from get_TagName, so it follows the static _tagName field.
      Element elem = new Element(get_TagName());
      // Both attributes are added on every call; Attribute.marshal decides how an unset value is
      // written.
      elem.addAttribute(name.marshal());
      elem.addAttribute(type.marshal());
      if (_objDocumentation != null)
      {
         // Each child's comment list is added just before the child's content, so it comes out
         // ahead of that element, matching how unmarshal collects comments that precede an
         // element.
         elem.addComment(_objDocumentation._marshalCommentList());
         elem.addContent(_objDocumentation.marshal());
      }

      // Output order is fixed: documentation, parameters, transports, request flow, response flow,
      // then fault flows, whatever order the input used.
      for (Parameter _objParameter : (ArrayList<Parameter>) this._objParameter)
      {
         if (_objParameter == null)
            continue;
         elem.addComment(_objParameter._marshalCommentList());
         elem.addContent(_objParameter.marshal());
      }

      for (Transport _objTransport : (ArrayList<Transport>) this._objTransport)
      {
         if (_objTransport == null)
            continue;
         elem.addComment(_objTransport._marshalCommentList());
         elem.addContent(_objTransport.marshal());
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

      for (FaultFlow _objFaultFlow : (ArrayList<FaultFlow>) this._objFaultFlow)
      {
         if (_objFaultFlow == null)
            continue;
         elem.addComment(_objFaultFlow._marshalCommentList());
         elem.addContent(_objFaultFlow.marshal());
      }

      // Bottom comments go after every child, mirroring _unmarshalBottomCommentList in unmarshal.
      elem.addComment(this._marshalBottomCommentList());

      return elem;
   }

   /**
    * Create an GlobalConfiguration from an Element
    * @param elem Element from which the GlobalConfiguration will be created.
    * @return The unmarshalled object
    */
   static public GlobalConfiguration unmarshal(Element elem)
   {
      Iterator iterElement;
      // A null element gives a null result instead of an empty object.
      if (elem == null)
      {
         return null;
      }
      GlobalConfiguration obj = new GlobalConfiguration();

      if (obj != null)
      {
         String att;
         att = elem.getAttribute("name");
         obj.name.setValue(att);
         att = elem.getAttribute("type");
         obj.type.setValue(att);
      }

      // v gathers the comments seen since the last element and is null when there are none.
      ArrayList v = null;
      Object objContent;
      for (iterElement = elem.getChildObjects().iterator(); iterElement.hasNext(); )
      {
         objContent = iterElement.next();
         if (objContent instanceof Comment)
         {
            if (v == null)
            {
               // Created lazily with a small capacity, so a run of elements with no comments
               // allocates nothing.
               v = new ArrayList(2);
            }
            v.add(objContent);
            continue;
         }
         // Text and other non-element nodes are ignored and do not reset v, so comments separated
         // from an element only by text still attach to it.
         if (!(objContent instanceof Element))
         {
            continue;
         }

         Element e = (Element) objContent;
         String s = e.getName();

         // Names are compared to each child class's _tagName. An unmatched name creates nothing,
         // but v is still reset below, so comments before an unknown element are dropped.
         if (s.equals(Documentation._tagName))
         {
            Documentation tag = null;
            tag = Documentation.unmarshal(e);
            // Set rather than appended, so if documentation appears twice, the later element
            // replaces the earlier one; request and response flows behave the same way.
            obj.setDocumentation(tag);
            tag._unmarshalCommentList(v);

         }
         if (s.equals(Parameter._tagName))
         {
            Parameter tag = null;
            tag = Parameter.unmarshal(e);
            // Parameters are appended in document order; transports and fault flows are too.
            obj.addParameter(tag);
            tag._unmarshalCommentList(v);

         }
         if (s.equals(Transport._tagName))
         {
            Transport tag = null;
            tag = Transport.unmarshal(e);
            obj.addTransport(tag);
            tag._unmarshalCommentList(v);

         }
         if (s.equals(RequestFlow._tagName))
         {
            RequestFlow tag = null;
            tag = RequestFlow.unmarshal(e);
            obj.setRequestFlow(tag);
            tag._unmarshalCommentList(v);

         }
         if (s.equals(ResponseFlow._tagName))
         {
            ResponseFlow tag = null;
            tag = ResponseFlow.unmarshal(e);
            obj.setResponseFlow(tag);
            tag._unmarshalCommentList(v);

         }
         if (s.equals(FaultFlow._tagName))
         {
            FaultFlow tag = null;
            tag = FaultFlow.unmarshal(e);
            obj.addFaultFlow(tag);
            tag._unmarshalCommentList(v);

         }
         // Clears the pending comments after each element, whether or not its name matched.
         v = null;
      }
      // Comments after the last element become bottom comments; for a comment a, then a parameter,
      // then a comment b, a attaches to the parameter and b goes to the bottom list.
      obj._unmarshalBottomCommentList(v);
      return obj;
   }

   public ErrorList validate(boolean deep)
   {
      // Only children are checked; this method does no checks on the name and type attributes.
      ErrorList errors = new ErrorList();

      if (_objDocumentation != null)
      {
         errors.add(_objDocumentation.validate(deep));
         // In deep mode this returns as soon as a child has made the list non-empty; otherwise it
         // validates every child and collects all errors.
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

      for (Transport _objTransport : (ArrayList<Transport>) this._objTransport)
      {
         if (_objTransport == null)
            continue;
         errors.add(_objTransport.validate(deep));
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

      for (FaultFlow _objFaultFlow : (ArrayList<FaultFlow>) this._objFaultFlow)
      {
         if (_objFaultFlow == null)
            continue;
         errors.add(_objFaultFlow.validate(deep));
         if (deep && errors.size() > 0)
            return errors;

      }

      // No errors gives null rather than an empty list, so callers must test for null.
      if (errors.size() == 0)
      {
         return null;
      }
      return errors;
   }

   /**
    * Returns single children as themselves but repeated children as their whole ArrayList, in
    * marshal order, leaving out absent children and empty lists.
    */
   public List _getChildren()
   {
      List _l = new ArrayList();

      if (_objDocumentation != null)
      {
         _l.add(_objDocumentation);
      }

      if (_objParameter != null && _objParameter.size() > 0)
      {
         _l.add(_objParameter);
      }

      if (_objTransport != null && _objTransport.size() > 0)
      {
         _l.add(_objTransport);
      }

      if (_objRequestFlow != null)
      {
         _l.add(_objRequestFlow);
      }
      if (_objResponseFlow != null)
      {
         _l.add(_objResponseFlow);
      }

      if (_objFaultFlow != null && _objFaultFlow.size() > 0)
      {
         _l.add(_objFaultFlow);
      }
      return _l;
   }

   /**
    * Gets the tag name of this object.
    * @return The tag name of this object.
    */
   public String get_TagName()
   {
      // Returns the static field, so reassigning _tagName changes the result for every instance.
      return _tagName;
   }

} // end class GlobalConfiguration

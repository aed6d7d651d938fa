package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a context-param element with a required param name and param value, an optional
 * description and an optional id attribute.
 */
public class ContextParam extends XmlObject 
  {
  public static String _tagName = "context-param"; 
  public Attribute id = new Attribute("id", "ID", "IMPLIED", ""); 

  protected ParamName _objParamName; 
  protected ParamValue _objParamValue; 
  protected Description _objDescription; 

/**
 * Constructor
 */  public ContextParam()
  {
  }

/**
 * handles id attribute
 * @return String
 */
  public String getId() {
    return id.getValue();
  }

/**
 * sets the id attribute
 * @param value - value to set
 */   public void setId(String value) {
    id.setValue(value);
  }

/**
 * returns the text for _objParamName
 * @return String
 */
  public String getParamNameText() 
  {
    return (_objParamName == null) ? null : _objParamName.getText();   
  }

/**
 * sets the value for _objParamName 
 * @param value - value to set
 */
  public void setParamNameText(String value) 
  {
  // A null text drops the param name. Otherwise an existing ParamName is reused, so its id and
  // comments are kept. The other text setters follow the same rule.
  if (value == null)
    {
    _objParamName = null;
    }
  else
    {
    if (_objParamName == null)
      _objParamName = new ParamName();

    _objParamName.setText(value);
    _objParamName._setParent(this);
    } 
  }

/** returns the value for _objParamName 
 * @return ParamName
 */
  public ParamName getParamName() 
  {
  return _objParamName;
  }

/** sets the value for _objParamName 
 * @param objParamName - value to set
 */
  public void setParamName(ParamName objParamName)
  {
  _objParamName = objParamName;
  if (_objParamName == null)
    return;
  _objParamName._setParent(this);
  }

/**
 * returns the text for _objParamValue
 * @return String
 */
  public String getParamValueText() 
  {
    return (_objParamValue == null) ? null : _objParamValue.getText();   
  }

/**
 * sets the value for _objParamValue 
 * @param value - value to set
 */
  public void setParamValueText(String value) 
  {
  if (value == null)
    {
    _objParamValue = null;
    }
  else
    {
    if (_objParamValue == null)
      _objParamValue = new ParamValue();

    _objParamValue.setText(value);
    _objParamValue._setParent(this);
    } 
  }

/** returns the value for _objParamValue 
 * @return ParamValue
 */
  public ParamValue getParamValue() 
  {
  return _objParamValue;
  }

/** sets the value for _objParamValue 
 * @param objParamValue - value to set
 */
  public void setParamValue(ParamValue objParamValue)
  {
  _objParamValue = objParamValue;
  if (_objParamValue == null)
    return;
  _objParamValue._setParent(this);
  }

/**
 * returns the text for _objDescription
 * @return String
 */
  public String getDescriptionText() 
  {
    return (_objDescription == null) ? null : _objDescription.getText();   
  }

/**
 * sets the value for _objDescription 
 * @param value - value to set
 */
  public void setDescriptionText(String value) 
  {
  if (value == null)
    {
    _objDescription = null;
    }
  else
    {
    if (_objDescription == null)
      _objDescription = new Description();

    _objDescription.setText(value);
    _objDescription._setParent(this);
    } 
  }

/** returns the value for _objDescription 
 * @return Description
 */
  public Description getDescription() 
  {
  return _objDescription;
  }

/** sets the value for _objDescription 
 * @param objDescription - value to set
 */
  public void setDescription(Description objDescription)
  {
  _objDescription = objDescription;
  if (_objDescription == null)
    return;
  _objDescription._setParent(this);
  }

 

/**
* Marshals this element with its id attribute and its children.
* Generated comments are marshalled into their individual elements and are no
* longer in the container list.
*/
  public Element marshal()
    {    
    // Children are written as param name, param value, then description, each preceded by its
    // gathered comments. Trailing comments come last.
    Element elem = new Element(get_TagName());

    elem.addAttribute(id.marshal());
    Element el;

    if (_objParamName != null)
      {

        elem.addComment(_objParamName._marshalCommentList());
      
      el = _objParamName.marshal();
      elem.addContent(el);
      } //end if not null

    if (_objParamValue != null)
      {

        elem.addComment(_objParamValue._marshalCommentList());
      
      el = _objParamValue.marshal();
      elem.addContent(el);
      } //end if not null

    if (_objDescription != null)
      {

        elem.addComment(_objDescription._marshalCommentList());
      
      el = _objDescription.marshal();
      elem.addContent(el);
      } //end if not null

    elem.addComment(_marshalBottomCommentList());

    return elem;
    }

    /**
     * Returns null for a null element. Children are accepted in any order, and a repeated tag
     * replaces the earlier child of that kind.
     */
    public static ContextParam unmarshal(Element elem) 
    {

    if (elem == null) {
      return null;
    }

    ContextParam objNew = new ContextParam();

    if (objNew != null)
      objNew.id.setValue(elem.getAttribute("id"));

    Element el = null;
    java.util.List children = elem.getChildObjects();
    java.util.Iterator objs = children.iterator();
    Object obj; String tagName;

    java.util.ArrayList chunk = null;  
    while (objs.hasNext())
      {
      obj = objs.next();
      // Comments collect until the next element. They attach only if that element is a param name,
      // param value or description.
      if (obj instanceof Comment)
        {
        if (chunk == null)
          chunk = new java.util.ArrayList(2);  //typically only a partial chunk - just one comment
        chunk.add(obj);
        continue;
        }
      else if (!(obj instanceof Element))
        continue;

      el = (Element) obj;
      tagName = el.getName();

      if (tagName.equals(ParamName._tagName))
        {
        ParamName objParamName = ParamName.unmarshal(el);

        objNew.setParamName(objParamName);
          objParamName._unmarshalCommentList(chunk);  
          chunk = null; 
        }

      if (tagName.equals(ParamValue._tagName))
        {
        ParamValue objParamValue = ParamValue.unmarshal(el);

        objNew.setParamValue(objParamValue);
          objParamValue._unmarshalCommentList(chunk);  
          chunk = null; 
        }

      if (tagName.equals(Description._tagName))
        {
        Description objDescription = Description.unmarshal(el);

        objNew.setDescription(objDescription);
          objDescription._unmarshalCommentList(chunk);  
          chunk = null; 
        }

    // Cleared after every element, so comments before an unknown tag are lost. Only comments after
    // the last element reach the bottom list.
    chunk = null;  //comment is dangling between elements or at end
    }

    objNew._unmarshalBottomCommentList(chunk);  
    return objNew;
  } 

   /**
    * Param name and param value are required, and a missing one adds an ElementError naming its
    * class. Description is optional. Returns null when nothing is wrong.
    */
   public ErrorList validate(boolean deep)
    { 
    ErrorList errList = new ErrorList();

    if (_objParamName != null)
      {
      errList.add(_objParamName.validate(deep));
 
      }
    else
      {
      // The class is looked up the first time it is needed and kept in a static field for later
      // calls.
      java.lang.Class c = (paramNameClass == null) ? (paramNameClass = ContextParam.classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ParamName")) : paramNameClass;
      errList.add(new ElementError(this, c));
       
      }
    // With deep set, checking stops after the first part that reports errors, so later parts are
    // not examined.
    if (deep && errList.size() > 0)  //abort check if errors
      return errList;
    if (_objParamValue != null)
      {
      errList.add(_objParamValue.validate(deep));
 
      }
    else
      {
      java.lang.Class c = (paramValueClass == null) ? (paramValueClass = ContextParam.classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ParamValue")) : paramValueClass;
      errList.add(new ElementError(this, c));
       
      }
    if (deep && errList.size() > 0)  //abort check if errors
      return errList;
    if (_objDescription != null)
      {
      errList.add(_objDescription.validate(deep));
      if (deep && errList.size() > 0)  //abort check if errors
        return errList;
      }
    return (errList.size() == 0) ? null : errList;
    }

  public List _getChildren()
    {
    List children = new ArrayList();
    if (_objParamName != null)
          children.add(_objParamName);
    if (_objParamValue != null)
          children.add(_objParamValue);
    if (_objDescription != null)
          children.add(_objDescription);
    return children;
    }

    public String get_TagName()
    {
    return _tagName;
    }
  /**
   * Filled lazily by validate. Each stays null until that child is first found missing.
   */
  static java.lang.Class paramNameClass;
  static java.lang.Class paramValueClass;

    /**
     * Turns a missing class into an unchecked error, so validate needs no checked exception.
     */
    static java.lang.Class classForName(String s)
    {
      try
      {
        return java.lang.Class.forName(s);
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }

  }

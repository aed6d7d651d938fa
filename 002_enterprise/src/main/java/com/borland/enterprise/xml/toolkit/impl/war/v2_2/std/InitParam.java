package com.borland.enterprise.xml.toolkit.impl.war.v2_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Binds one init-param element; its children have this as their parent. validate requires
 * param-name and param-value. description is optional.
 */
public  class InitParam extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "init-param";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected ParamName           _objParamName         = null;
	protected ParamValue          _objParamValue        = null;
	protected Description         _objDescription       = null;
	/**
	 * Set the first time validate reports a missing child, so each class is looked up once.
	 */
	static Class                  paramNameClass;
	static Class                  paramValueClass;

//Constructors
	//---------------
	public InitParam()
	{
	}

//Accessors
	//---------------
	/** 
	* Returns the value of the "id" attribute.
	*/
	public String getId()
	{return  id.getValue();
	}
	/** 
	* Sets the value of the "id" attribute.
	*/
	public void setId(String value)
	{id.setValue(value);
	}
	/** 
	* Returns the text of the "param-name" element.
	*/
	public String getParamNameText()
	{return _objParamName == null ? null : _objParamName.getText();
	}
	/** 
	* Sets the text of the "param-name" element.
	*/
	public void setParamNameText(String value)
	{if (value == null) 
		{
		_objParamName = null;
		}
		else
		{
		if (_objParamName == null) _objParamName = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ParamName();
		_objParamName.setText(value);
		_objParamName._setParent(this);
		}
	}
	/** 
	* Returns the "param-name" element.
	*/
	public ParamName getParamName()
	{return  _objParamName;
	}
	/** 
	* Sets the "param-name" element.
	*/
	public void setParamName(ParamName value)
	{_objParamName = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "param-value" element.
	*/
	public String getParamValueText()
	{return _objParamValue == null ? null : _objParamValue.getText();
	}
	/** 
	* Sets the text of the "param-value" element.
	*/
	public void setParamValueText(String value)
	{if (value == null) 
		{
		_objParamValue = null;
		}
		else
		{
		if (_objParamValue == null) _objParamValue = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ParamValue();
		_objParamValue.setText(value);
		_objParamValue._setParent(this);
		}
	}
	/** 
	* Returns the "param-value" element.
	*/
	public ParamValue getParamValue()
	{return  _objParamValue;
	}
	/** 
	* Sets the "param-value" element.
	*/
	public void setParamValue(ParamValue value)
	{_objParamValue = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "description" element.
	*/
	public String getDescriptionText()
	{return _objDescription == null ? null : _objDescription.getText();
	}
	/** 
	* Sets the text of the "description" element.
	*/
	public void setDescriptionText(String value)
	{if (value == null) 
		{
		_objDescription = null;
		}
		else
		{
		if (_objDescription == null) _objDescription = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Description();
		_objDescription.setText(value);
		_objDescription._setParent(this);
		}
	}
	/** 
	* Returns the "description" element.
	*/
	public Description getDescription()
	{return  _objDescription;
	}
	/** 
	* Sets the "description" element.
	*/
	public void setDescription(Description value)
	{_objDescription = value;
	if (value == null) return;
	value._setParent(this);
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// Children are written in the order of the DTD, each after its own comments.
	out.addAttribute(id.marshal());
	if (_objParamName != null) 
		{
		out.addComment(_objParamName._marshalCommentList());
		out.addContent(_objParamName.marshal());
		}
	if (_objParamValue != null) 
		{
		out.addComment(_objParamValue._marshalCommentList());
		out.addContent(_objParamValue.marshal());
		}
	if (_objDescription != null) 
		{
		out.addComment(_objDescription._marshalCommentList());
		out.addContent(_objDescription.marshal());
		}
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Null input gives null. Children are matched by tag name in any order; a repeated single
	 * child replaces the earlier one, and elements with other names are skipped.
	 */
	public static InitParam unmarshal(Element in)
	{if (in == null) return null;
	InitParam out = new InitParam();
	out.id.setValue(in.getAttribute("id"));
	// Comments collect here until the next element, which they belong to.
	ArrayList comments = null;

	for (Iterator i = in.getChildObjects().iterator(); i.hasNext();)
	{
		Object obj = i.next();
		if (obj instanceof Comment) 
			{
			if (comments == null) comments = new ArrayList(2);
			comments.add(obj);
			continue;
			}
		if (obj instanceof Element)
		{
		Element e = (Element) obj;
		String name = e.getName();
		if (name.equals(ParamName._tagName))
		{
		ParamName value = ParamName.unmarshal(e);
		out.setParamName(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(ParamValue._tagName))
		{
		ParamValue value = ParamValue.unmarshal(e);
		out.setParamValue(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(Description._tagName))
		{
		Description value = Description.unmarshal(e);
		out.setDescription(value);
		value._unmarshalCommentList(comments);
		}
		comments = null;
		}
	}
	// Comments after the last element stay with this element.
	out._unmarshalBottomCommentList(comments);
	return out;
	}

	/**
	 * Returns null, not an empty list, when there are no errors. With stopOnFirst it returns as
	 * soon as any error is recorded, checking children in marshal order.
	 */
	public ErrorList validate(boolean stopOnFirst)
	{ErrorList list = new ErrorList();
	// must have a value for param-name
	if (_objParamName != null) 
		{
		list.add( _objParamName.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, paramNameClass != null ? paramNameClass : (paramNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ParamName")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	// must have a value for param-value
	if (_objParamValue != null) 
		{
		list.add( _objParamValue.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, paramValueClass != null ? paramValueClass : (paramValueClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ParamValue")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	if (_objDescription != null) 
		{
		list.add( _objDescription.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	return (list.size() == 0) ? null : list;
	}

	/**
	 * Uses the same order as marshal and leaves out absent children; a repeated child kind is
	 * one entry, its whole list. A new list is built on each call.
	 */
	public List _getChildren()
	{ List out = new ArrayList();
	if (_objParamName != null) 
		{
		out.add(_objParamName);
		}
	if (_objParamValue != null) 
		{
		out.add(_objParamValue);
		}
	if (_objDescription != null) 
		{
		out.add(_objDescription);
		}
	return out;}

	public String get_TagName() {
	return _tagName;
	}

	// Loads a class by name; a missing class is reported as NoClassDefFoundError
	static Class classForName(String name)
	{try
		{
		return Class.forName(name);
		}
	catch (ClassNotFoundException e)
		{
		throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

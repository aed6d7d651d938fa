package com.borland.enterprise.xml.toolkit.impl.war.v2_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.OrErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Binds one error-page element; its children have this as their parent. validate requires location
 * and one of error-code or exception-type.
 */
public  class ErrorPage extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "error-page";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected ErrorCode           _objErrorCode         = null;
	protected ExceptionType       _objExceptionType     = null;
	protected Location            _objLocation          = null;
	/**
	 * Set the first time validate reports a missing child, so each class is looked up once.
	 */
	static Class                  errorCodeClass;
	static Class                  exceptionTypeClass;
	static Class                  locationClass;

//Constructors
	//---------------
	public ErrorPage()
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
	* Returns the text of the "error-code" element.
	*/
	public String getErrorCodeText()
	{return _objErrorCode == null ? null : _objErrorCode.getText();
	}
	/** 
	* Sets the text of the "error-code" element.
	* error-code and exception-type are alternatives: setting one drops the other.
	*/
	public void setErrorCodeText(String value)
	{if (value == null) 
		{
		_objErrorCode = null;
		}
		else
		{
		if (_objErrorCode == null) _objErrorCode = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ErrorCode();
		_objErrorCode.setText(value);
		_objErrorCode._setParent(this);
		_objExceptionType = null;
		}
	}
	/** 
	* Returns the "error-code" element.
	*/
	public ErrorCode getErrorCode()
	{return  _objErrorCode;
	}
	/** 
	* Sets the "error-code" element.
	*/
	public void setErrorCode(ErrorCode value)
	{_objErrorCode = value;
	if (value == null) return;
	value._setParent(this);
	_objExceptionType = null;
	}
	/** 
	* Returns the text of the "exception-type" element.
	*/
	public String getExceptionTypeText()
	{return _objExceptionType == null ? null : _objExceptionType.getText();
	}
	/** 
	* Sets the text of the "exception-type" element.
	* exception-type and error-code are alternatives: setting one drops the other.
	*/
	public void setExceptionTypeText(String value)
	{if (value == null) 
		{
		_objExceptionType = null;
		}
		else
		{
		if (_objExceptionType == null) _objExceptionType = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ExceptionType();
		_objExceptionType.setText(value);
		_objExceptionType._setParent(this);
		_objErrorCode = null;
		}
	}
	/** 
	* Returns the "exception-type" element.
	*/
	public ExceptionType getExceptionType()
	{return  _objExceptionType;
	}
	/** 
	* Sets the "exception-type" element.
	*/
	public void setExceptionType(ExceptionType value)
	{_objExceptionType = value;
	if (value == null) return;
	value._setParent(this);
	_objErrorCode = null;
	}
	/** 
	* Returns the text of the "location" element.
	*/
	public String getLocationText()
	{return _objLocation == null ? null : _objLocation.getText();
	}
	/** 
	* Sets the text of the "location" element.
	*/
	public void setLocationText(String value)
	{if (value == null) 
		{
		_objLocation = null;
		}
		else
		{
		if (_objLocation == null) _objLocation = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Location();
		_objLocation.setText(value);
		_objLocation._setParent(this);
		}
	}
	/** 
	* Returns the "location" element.
	*/
	public Location getLocation()
	{return  _objLocation;
	}
	/** 
	* Sets the "location" element.
	*/
	public void setLocation(Location value)
	{_objLocation = value;
	if (value == null) return;
	value._setParent(this);
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// Children are written in the order of the DTD, each after its own comments.
	out.addAttribute(id.marshal());
	if (_objErrorCode != null) 
		{
		out.addComment(_objErrorCode._marshalCommentList());
		out.addContent(_objErrorCode.marshal());
		}
	if (_objExceptionType != null) 
		{
		out.addComment(_objExceptionType._marshalCommentList());
		out.addContent(_objExceptionType.marshal());
		}
	if (_objLocation != null) 
		{
		out.addComment(_objLocation._marshalCommentList());
		out.addContent(_objLocation.marshal());
		}
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Null input gives null. Children are matched by tag name in any order; a repeated single
	 * child replaces the earlier one, and elements with other names are skipped.
	 */
	public static ErrorPage unmarshal(Element in)
	{if (in == null) return null;
	ErrorPage out = new ErrorPage();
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
		if (name.equals(ErrorCode._tagName))
		{
		ErrorCode value = ErrorCode.unmarshal(e);
		out.setErrorCode(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(ExceptionType._tagName))
		{
		ExceptionType value = ExceptionType.unmarshal(e);
		out.setExceptionType(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(Location._tagName))
		{
		Location value = Location.unmarshal(e);
		out.setLocation(value);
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
	// must have one of error-code and exception-type
	if (_objErrorCode != null) 
		{
		list.add( _objErrorCode.validate(stopOnFirst));
		}
	if (_objExceptionType != null) 
		{
		list.add( _objExceptionType.validate(stopOnFirst));
		}
	if (_objErrorCode == null && _objExceptionType == null) 
		{
		// None of the alternatives is there: one item names them all.
		OrErrorList orList = new OrErrorList();
		orList.add( new ElementError( this, errorCodeClass != null ? errorCodeClass : (errorCodeClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ErrorCode")) ));
		orList.add( new ElementError( this, exceptionTypeClass != null ? exceptionTypeClass : (exceptionTypeClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ExceptionType")) ));
		list.add(orList);
		}
	if (stopOnFirst && list.size() > 0) return list;
	// must have a value for location
	if (_objLocation != null) 
		{
		list.add( _objLocation.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, locationClass != null ? locationClass : (locationClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Location")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	return (list.size() == 0) ? null : list;
	}

	/**
	 * Uses the same order as marshal and leaves out absent children; a repeated child kind is
	 * one entry, its whole list. A new list is built on each call.
	 */
	public List _getChildren()
	{ List out = new ArrayList();
	if (_objErrorCode != null) 
		{
		out.add(_objErrorCode);
		}
	if (_objExceptionType != null) 
		{
		out.add(_objExceptionType);
		}
	if (_objLocation != null) 
		{
		out.add(_objLocation);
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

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
 * Binds one servlet-mapping element; its children have this as their parent. validate requires
 * servlet-name and url-pattern.
 */
public  class ServletMapping extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "servlet-mapping";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected ServletName         _objServletName       = null;
	protected UrlPattern          _objUrlPattern        = null;
	/**
	 * Set the first time validate reports a missing child, so each class is looked up once.
	 */
	static Class                  servletNameClass;
	static Class                  urlPatternClass;

//Constructors
	//---------------
	public ServletMapping()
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
	* Returns the text of the "servlet-name" element.
	*/
	public String getServletNameText()
	{return _objServletName == null ? null : _objServletName.getText();
	}
	/** 
	* Sets the text of the "servlet-name" element.
	*/
	public void setServletNameText(String value)
	{if (value == null) 
		{
		_objServletName = null;
		}
		else
		{
		if (_objServletName == null) _objServletName = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletName();
		_objServletName.setText(value);
		_objServletName._setParent(this);
		}
	}
	/** 
	* Returns the "servlet-name" element.
	*/
	public ServletName getServletName()
	{return  _objServletName;
	}
	/** 
	* Sets the "servlet-name" element.
	*/
	public void setServletName(ServletName value)
	{_objServletName = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "url-pattern" element.
	*/
	public String getUrlPatternText()
	{return _objUrlPattern == null ? null : _objUrlPattern.getText();
	}
	/** 
	* Sets the text of the "url-pattern" element.
	*/
	public void setUrlPatternText(String value)
	{if (value == null) 
		{
		_objUrlPattern = null;
		}
		else
		{
		if (_objUrlPattern == null) _objUrlPattern = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.UrlPattern();
		_objUrlPattern.setText(value);
		_objUrlPattern._setParent(this);
		}
	}
	/** 
	* Returns the "url-pattern" element.
	*/
	public UrlPattern getUrlPattern()
	{return  _objUrlPattern;
	}
	/** 
	* Sets the "url-pattern" element.
	*/
	public void setUrlPattern(UrlPattern value)
	{_objUrlPattern = value;
	if (value == null) return;
	value._setParent(this);
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// Children are written in the order of the DTD, each after its own comments.
	out.addAttribute(id.marshal());
	if (_objServletName != null) 
		{
		out.addComment(_objServletName._marshalCommentList());
		out.addContent(_objServletName.marshal());
		}
	if (_objUrlPattern != null) 
		{
		out.addComment(_objUrlPattern._marshalCommentList());
		out.addContent(_objUrlPattern.marshal());
		}
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Null input gives null. Children are matched by tag name in any order; a repeated single
	 * child replaces the earlier one, and elements with other names are skipped.
	 */
	public static ServletMapping unmarshal(Element in)
	{if (in == null) return null;
	ServletMapping out = new ServletMapping();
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
		if (name.equals(ServletName._tagName))
		{
		ServletName value = ServletName.unmarshal(e);
		out.setServletName(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(UrlPattern._tagName))
		{
		UrlPattern value = UrlPattern.unmarshal(e);
		out.setUrlPattern(value);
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
	// must have a value for servlet-name
	if (_objServletName != null) 
		{
		list.add( _objServletName.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, servletNameClass != null ? servletNameClass : (servletNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletName")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	// must have a value for url-pattern
	if (_objUrlPattern != null) 
		{
		list.add( _objUrlPattern.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, urlPatternClass != null ? urlPatternClass : (urlPatternClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.UrlPattern")) ));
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
	if (_objServletName != null) 
		{
		out.add(_objServletName);
		}
	if (_objUrlPattern != null) 
		{
		out.add(_objUrlPattern);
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

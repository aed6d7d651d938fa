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
 * Binds one taglib element; its children have this as their parent. validate requires taglib-uri
 * and taglib-location.
 */
public  class Taglib extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "taglib";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected TaglibUri           _objTaglibUri         = null;
	protected TaglibLocation      _objTaglibLocation    = null;
	/**
	 * Set the first time validate reports a missing child, so each class is looked up once.
	 */
	static Class                  taglibUriClass;
	static Class                  taglibLocationClass;

//Constructors
	//---------------
	public Taglib()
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
	* Returns the text of the "taglib-uri" element.
	*/
	public String getTaglibUriText()
	{return _objTaglibUri == null ? null : _objTaglibUri.getText();
	}
	/** 
	* Sets the text of the "taglib-uri" element.
	*/
	public void setTaglibUriText(String value)
	{if (value == null) 
		{
		_objTaglibUri = null;
		}
		else
		{
		if (_objTaglibUri == null) _objTaglibUri = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.TaglibUri();
		_objTaglibUri.setText(value);
		_objTaglibUri._setParent(this);
		}
	}
	/** 
	* Returns the "taglib-uri" element.
	*/
	public TaglibUri getTaglibUri()
	{return  _objTaglibUri;
	}
	/** 
	* Sets the "taglib-uri" element.
	*/
	public void setTaglibUri(TaglibUri value)
	{_objTaglibUri = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "taglib-location" element.
	*/
	public String getTaglibLocationText()
	{return _objTaglibLocation == null ? null : _objTaglibLocation.getText();
	}
	/** 
	* Sets the text of the "taglib-location" element.
	*/
	public void setTaglibLocationText(String value)
	{if (value == null) 
		{
		_objTaglibLocation = null;
		}
		else
		{
		if (_objTaglibLocation == null) _objTaglibLocation = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.TaglibLocation();
		_objTaglibLocation.setText(value);
		_objTaglibLocation._setParent(this);
		}
	}
	/** 
	* Returns the "taglib-location" element.
	*/
	public TaglibLocation getTaglibLocation()
	{return  _objTaglibLocation;
	}
	/** 
	* Sets the "taglib-location" element.
	*/
	public void setTaglibLocation(TaglibLocation value)
	{_objTaglibLocation = value;
	if (value == null) return;
	value._setParent(this);
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// Children are written in the order of the DTD, each after its own comments.
	out.addAttribute(id.marshal());
	if (_objTaglibUri != null) 
		{
		out.addComment(_objTaglibUri._marshalCommentList());
		out.addContent(_objTaglibUri.marshal());
		}
	if (_objTaglibLocation != null) 
		{
		out.addComment(_objTaglibLocation._marshalCommentList());
		out.addContent(_objTaglibLocation.marshal());
		}
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Null input gives null. Children are matched by tag name in any order; a repeated single
	 * child replaces the earlier one, and elements with other names are skipped.
	 */
	public static Taglib unmarshal(Element in)
	{if (in == null) return null;
	Taglib out = new Taglib();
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
		if (name.equals(TaglibUri._tagName))
		{
		TaglibUri value = TaglibUri.unmarshal(e);
		out.setTaglibUri(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(TaglibLocation._tagName))
		{
		TaglibLocation value = TaglibLocation.unmarshal(e);
		out.setTaglibLocation(value);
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
	// must have a value for taglib-uri
	if (_objTaglibUri != null) 
		{
		list.add( _objTaglibUri.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, taglibUriClass != null ? taglibUriClass : (taglibUriClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.TaglibUri")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	// must have a value for taglib-location
	if (_objTaglibLocation != null) 
		{
		list.add( _objTaglibLocation.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, taglibLocationClass != null ? taglibLocationClass : (taglibLocationClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.TaglibLocation")) ));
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
	if (_objTaglibUri != null) 
		{
		out.add(_objTaglibUri);
		}
	if (_objTaglibLocation != null) 
		{
		out.add(_objTaglibLocation);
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

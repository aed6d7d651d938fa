package com.borland.enterprise.xml.toolkit.impl.war.v2_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Binds one web-resource-collection element; its children have this as their parent. validate
 * requires web-resource-name. description, url-pattern and http-method are optional.
 */
public  class WebResourceCollection extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "web-resource-collection";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected WebResourceName     _objWebResourceName   = null;
	protected Description         _objDescription       = null;
	protected ArrayList           _objUrlPattern        = new ArrayList();
	protected ArrayList           _objHttpMethod        = new ArrayList();
	/**
	 * Set the first time validate reports a missing child, so each class is looked up once.
	 */
	static Class                  webResourceNameClass;

//Constructors
	//---------------
	public WebResourceCollection()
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
	* Returns the text of the "web-resource-name" element.
	*/
	public String getWebResourceNameText()
	{return _objWebResourceName == null ? null : _objWebResourceName.getText();
	}
	/** 
	* Sets the text of the "web-resource-name" element.
	*/
	public void setWebResourceNameText(String value)
	{if (value == null) 
		{
		_objWebResourceName = null;
		}
		else
		{
		if (_objWebResourceName == null) _objWebResourceName = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceName();
		_objWebResourceName.setText(value);
		_objWebResourceName._setParent(this);
		}
	}
	/** 
	* Returns the "web-resource-name" element.
	*/
	public WebResourceName getWebResourceName()
	{return  _objWebResourceName;
	}
	/** 
	* Sets the "web-resource-name" element.
	*/
	public void setWebResourceName(WebResourceName value)
	{_objWebResourceName = value;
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
	/** 
	* Returns the "url-pattern" elements in a new array.
	*/
	public UrlPattern[] getUrlPattern()
	{return (UrlPattern[]) _objUrlPattern.toArray(new UrlPattern[0]);
	}
	/** 
	* Replaces the "url-pattern" elements; null or an empty array clears them.
	*/
	public void setUrlPattern(UrlPattern[] values)
	{if (values == null || values.length == 0) 
		{
		_objUrlPattern.clear();
		return;
		}
	_objUrlPattern = new ArrayList(Arrays.asList(values));
	for (int i = 0; i < values.length; i++)
		{
		if (values[i] != null) values[i]._setParent(this);
		}
	}
	/** 
	* Returns the "url-pattern" element at index.
	*/
	public UrlPattern getUrlPattern(int index)
	{return (UrlPattern) _objUrlPattern.get(index);
	}
	/** 
	* Replaces the "url-pattern" element at index; null removes it.
	*/
	public void setUrlPattern(int index, UrlPattern value)
	{if (value == null) 
		{
		removeUrlPattern(index);
		return;
		}
	_objUrlPattern.set(index, value);
	value._setParent(this);
	}
	public int getUrlPatternCount()
	{return _objUrlPattern.size();
	}
	public boolean isNoUrlPattern()
	{return _objUrlPattern.size() == 0;
	}
	/** 
	* Returns a read-only view of the "url-pattern" elements.
	*/
	public List getUrlPatternList()
	{return Collections.unmodifiableList(_objUrlPattern);
	}
	/** 
	* Appends a "url-pattern" element; null is refused.
	*/
	public boolean addUrlPattern(UrlPattern value)
	{if (value == null) return false;
	value._setParent(this);
	return _objUrlPattern.add(value);
	}
	public boolean addUrlPattern(Collection values)
	{if (values == null) return false;
	for (Iterator i = values.iterator(); i.hasNext();)
		{
		Object obj = i.next();
		if (obj instanceof XmlObject) ((XmlObject) obj)._setParent(this);
		}
	return _objUrlPattern.addAll(values);
	}
	public UrlPattern removeUrlPattern(int index)
	{return (UrlPattern) _objUrlPattern.remove(index);
	}
	public boolean removeUrlPattern(UrlPattern value)
	{return _objUrlPattern.remove(value);
	}
	public void clearUrlPatternList()
	{_objUrlPattern.clear();
	}
	/** 
	* Returns the "http-method" elements in a new array.
	*/
	public HttpMethod[] getHttpMethod()
	{return (HttpMethod[]) _objHttpMethod.toArray(new HttpMethod[0]);
	}
	/** 
	* Replaces the "http-method" elements; null or an empty array clears them.
	*/
	public void setHttpMethod(HttpMethod[] values)
	{if (values == null || values.length == 0) 
		{
		_objHttpMethod.clear();
		return;
		}
	_objHttpMethod = new ArrayList(Arrays.asList(values));
	for (int i = 0; i < values.length; i++)
		{
		if (values[i] != null) values[i]._setParent(this);
		}
	}
	/** 
	* Returns the "http-method" element at index.
	*/
	public HttpMethod getHttpMethod(int index)
	{return (HttpMethod) _objHttpMethod.get(index);
	}
	/** 
	* Replaces the "http-method" element at index; null removes it.
	*/
	public void setHttpMethod(int index, HttpMethod value)
	{if (value == null) 
		{
		removeHttpMethod(index);
		return;
		}
	_objHttpMethod.set(index, value);
	value._setParent(this);
	}
	public int getHttpMethodCount()
	{return _objHttpMethod.size();
	}
	public boolean isNoHttpMethod()
	{return _objHttpMethod.size() == 0;
	}
	/** 
	* Returns a read-only view of the "http-method" elements.
	*/
	public List getHttpMethodList()
	{return Collections.unmodifiableList(_objHttpMethod);
	}
	/** 
	* Appends a "http-method" element; null is refused.
	*/
	public boolean addHttpMethod(HttpMethod value)
	{if (value == null) return false;
	value._setParent(this);
	return _objHttpMethod.add(value);
	}
	public boolean addHttpMethod(Collection values)
	{if (values == null) return false;
	for (Iterator i = values.iterator(); i.hasNext();)
		{
		Object obj = i.next();
		if (obj instanceof XmlObject) ((XmlObject) obj)._setParent(this);
		}
	return _objHttpMethod.addAll(values);
	}
	public HttpMethod removeHttpMethod(int index)
	{return (HttpMethod) _objHttpMethod.remove(index);
	}
	public boolean removeHttpMethod(HttpMethod value)
	{return _objHttpMethod.remove(value);
	}
	public void clearHttpMethodList()
	{_objHttpMethod.clear();
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// Children are written in the order of the DTD, each after its own comments.
	out.addAttribute(id.marshal());
	if (_objWebResourceName != null) 
		{
		out.addComment(_objWebResourceName._marshalCommentList());
		out.addContent(_objWebResourceName.marshal());
		}
	if (_objDescription != null) 
		{
		out.addComment(_objDescription._marshalCommentList());
		out.addContent(_objDescription.marshal());
		}
	for (Iterator i = _objUrlPattern.iterator(); i.hasNext();)
		{
		UrlPattern value = (UrlPattern) i.next();
		if (value == null) continue;
		out.addComment(value._marshalCommentList());
		out.addContent(value.marshal());
		}
	for (Iterator i = _objHttpMethod.iterator(); i.hasNext();)
		{
		HttpMethod value = (HttpMethod) i.next();
		if (value == null) continue;
		out.addComment(value._marshalCommentList());
		out.addContent(value.marshal());
		}
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Null input gives null. Children are matched by tag name in any order; a repeated single
	 * child replaces the earlier one, and elements with other names are skipped.
	 */
	public static WebResourceCollection unmarshal(Element in)
	{if (in == null) return null;
	WebResourceCollection out = new WebResourceCollection();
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
		if (name.equals(WebResourceName._tagName))
		{
		WebResourceName value = WebResourceName.unmarshal(e);
		out.setWebResourceName(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(Description._tagName))
		{
		Description value = Description.unmarshal(e);
		out.setDescription(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(UrlPattern._tagName))
		{
		UrlPattern value = UrlPattern.unmarshal(e);
		out.addUrlPattern(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(HttpMethod._tagName))
		{
		HttpMethod value = HttpMethod.unmarshal(e);
		out.addHttpMethod(value);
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
	// must have a value for web-resource-name
	if (_objWebResourceName != null) 
		{
		list.add( _objWebResourceName.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, webResourceNameClass != null ? webResourceNameClass : (webResourceNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceName")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	if (_objDescription != null) 
		{
		list.add( _objDescription.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	for (Iterator i = _objUrlPattern.iterator(); i.hasNext();)
		{
		UrlPattern value = (UrlPattern) i.next();
		if (value == null) continue;
		list.add( value.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	for (Iterator i = _objHttpMethod.iterator(); i.hasNext();)
		{
		HttpMethod value = (HttpMethod) i.next();
		if (value == null) continue;
		list.add( value.validate(stopOnFirst));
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
	if (_objWebResourceName != null) 
		{
		out.add(_objWebResourceName);
		}
	if (_objDescription != null) 
		{
		out.add(_objDescription);
		}
	if (_objUrlPattern.size() > 0) 
		{
		out.add(_objUrlPattern);
		}
	if (_objHttpMethod.size() > 0) 
		{
		out.add(_objHttpMethod);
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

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
 * Binds one security-constraint element; its children have this as their parent. validate requires
 * at least one web-resource-collection. auth-constraint and user-data-constraint are optional.
 */
public  class SecurityConstraint extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "security-constraint";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected ArrayList           _objWebResourceCollection = new ArrayList();
	protected AuthConstraint      _objAuthConstraint    = null;
	protected UserDataConstraint  _objUserDataConstraint = null;
	/**
	 * Set the first time validate reports a missing child, so each class is looked up once.
	 */
	static Class                  webResourceCollectionClass;

//Constructors
	//---------------
	public SecurityConstraint()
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
	* Returns the "web-resource-collection" elements in a new array.
	*/
	public WebResourceCollection[] getWebResourceCollection()
	{return (WebResourceCollection[]) _objWebResourceCollection.toArray(new WebResourceCollection[0]);
	}
	/** 
	* Replaces the "web-resource-collection" elements; null or an empty array clears them.
	*/
	public void setWebResourceCollection(WebResourceCollection[] values)
	{if (values == null || values.length == 0) 
		{
		_objWebResourceCollection.clear();
		return;
		}
	_objWebResourceCollection = new ArrayList(Arrays.asList(values));
	for (int i = 0; i < values.length; i++)
		{
		if (values[i] != null) values[i]._setParent(this);
		}
	}
	/** 
	* Returns the "web-resource-collection" element at index.
	*/
	public WebResourceCollection getWebResourceCollection(int index)
	{return (WebResourceCollection) _objWebResourceCollection.get(index);
	}
	/** 
	* Replaces the "web-resource-collection" element at index; null removes it.
	*/
	public void setWebResourceCollection(int index, WebResourceCollection value)
	{if (value == null) 
		{
		removeWebResourceCollection(index);
		return;
		}
	_objWebResourceCollection.set(index, value);
	value._setParent(this);
	}
	public int getWebResourceCollectionCount()
	{return _objWebResourceCollection.size();
	}
	public boolean isNoWebResourceCollection()
	{return _objWebResourceCollection.size() == 0;
	}
	/** 
	* Returns a read-only view of the "web-resource-collection" elements.
	*/
	public List getWebResourceCollectionList()
	{return Collections.unmodifiableList(_objWebResourceCollection);
	}
	/** 
	* Appends a "web-resource-collection" element; null is refused.
	*/
	public boolean addWebResourceCollection(WebResourceCollection value)
	{if (value == null) return false;
	value._setParent(this);
	return _objWebResourceCollection.add(value);
	}
	public boolean addWebResourceCollection(Collection values)
	{if (values == null) return false;
	for (Iterator i = values.iterator(); i.hasNext();)
		{
		Object obj = i.next();
		if (obj instanceof XmlObject) ((XmlObject) obj)._setParent(this);
		}
	return _objWebResourceCollection.addAll(values);
	}
	public WebResourceCollection removeWebResourceCollection(int index)
	{return (WebResourceCollection) _objWebResourceCollection.remove(index);
	}
	public boolean removeWebResourceCollection(WebResourceCollection value)
	{return _objWebResourceCollection.remove(value);
	}
	public void clearWebResourceCollectionList()
	{_objWebResourceCollection.clear();
	}
	/** 
	* Returns the "auth-constraint" element.
	*/
	public AuthConstraint getAuthConstraint()
	{return  _objAuthConstraint;
	}
	/** 
	* Sets the "auth-constraint" element.
	*/
	public void setAuthConstraint(AuthConstraint value)
	{_objAuthConstraint = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the "user-data-constraint" element.
	*/
	public UserDataConstraint getUserDataConstraint()
	{return  _objUserDataConstraint;
	}
	/** 
	* Sets the "user-data-constraint" element.
	*/
	public void setUserDataConstraint(UserDataConstraint value)
	{_objUserDataConstraint = value;
	if (value == null) return;
	value._setParent(this);
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// Children are written in the order of the DTD, each after its own comments.
	out.addAttribute(id.marshal());
	for (Iterator i = _objWebResourceCollection.iterator(); i.hasNext();)
		{
		WebResourceCollection value = (WebResourceCollection) i.next();
		if (value == null) continue;
		out.addComment(value._marshalCommentList());
		out.addContent(value.marshal());
		}
	if (_objAuthConstraint != null) 
		{
		out.addComment(_objAuthConstraint._marshalCommentList());
		out.addContent(_objAuthConstraint.marshal());
		}
	if (_objUserDataConstraint != null) 
		{
		out.addComment(_objUserDataConstraint._marshalCommentList());
		out.addContent(_objUserDataConstraint.marshal());
		}
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Null input gives null. Children are matched by tag name in any order; a repeated single
	 * child replaces the earlier one, and elements with other names are skipped.
	 */
	public static SecurityConstraint unmarshal(Element in)
	{if (in == null) return null;
	SecurityConstraint out = new SecurityConstraint();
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
		if (name.equals(WebResourceCollection._tagName))
		{
		WebResourceCollection value = WebResourceCollection.unmarshal(e);
		out.addWebResourceCollection(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(AuthConstraint._tagName))
		{
		AuthConstraint value = AuthConstraint.unmarshal(e);
		out.setAuthConstraint(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(UserDataConstraint._tagName))
		{
		UserDataConstraint value = UserDataConstraint.unmarshal(e);
		out.setUserDataConstraint(value);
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
	// must have at least one web-resource-collection
	if (_objWebResourceCollection.size() == 0) 
		{
		list.add( new ElementError( this, webResourceCollectionClass != null ? webResourceCollectionClass : (webResourceCollectionClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebResourceCollection")) ));
		if (stopOnFirst) return list;
		}
	for (Iterator i = _objWebResourceCollection.iterator(); i.hasNext();)
		{
		WebResourceCollection value = (WebResourceCollection) i.next();
		if (value == null) continue;
		list.add( value.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	if (_objAuthConstraint != null) 
		{
		list.add( _objAuthConstraint.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	if (_objUserDataConstraint != null) 
		{
		list.add( _objUserDataConstraint.validate(stopOnFirst));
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
	if (_objWebResourceCollection.size() > 0) 
		{
		out.add(_objWebResourceCollection);
		}
	if (_objAuthConstraint != null) 
		{
		out.add(_objAuthConstraint);
		}
	if (_objUserDataConstraint != null) 
		{
		out.add(_objUserDataConstraint);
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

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
 * Binds one welcome-file-list element; its children have this as their parent. validate requires at
 * least one welcome-file.
 */
public  class WelcomeFileList extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "welcome-file-list";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected ArrayList           _objWelcomeFile       = new ArrayList();
	/**
	 * Set the first time validate reports a missing child, so each class is looked up once.
	 */
	static Class                  welcomeFileClass;

//Constructors
	//---------------
	public WelcomeFileList()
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
	* Returns the "welcome-file" elements in a new array.
	*/
	public WelcomeFile[] getWelcomeFile()
	{return (WelcomeFile[]) _objWelcomeFile.toArray(new WelcomeFile[0]);
	}
	/** 
	* Replaces the "welcome-file" elements; null or an empty array clears them.
	*/
	public void setWelcomeFile(WelcomeFile[] values)
	{if (values == null || values.length == 0) 
		{
		_objWelcomeFile.clear();
		return;
		}
	_objWelcomeFile = new ArrayList(Arrays.asList(values));
	for (int i = 0; i < values.length; i++)
		{
		if (values[i] != null) values[i]._setParent(this);
		}
	}
	/** 
	* Returns the "welcome-file" element at index.
	*/
	public WelcomeFile getWelcomeFile(int index)
	{return (WelcomeFile) _objWelcomeFile.get(index);
	}
	/** 
	* Replaces the "welcome-file" element at index; null removes it.
	*/
	public void setWelcomeFile(int index, WelcomeFile value)
	{if (value == null) 
		{
		removeWelcomeFile(index);
		return;
		}
	_objWelcomeFile.set(index, value);
	value._setParent(this);
	}
	public int getWelcomeFileCount()
	{return _objWelcomeFile.size();
	}
	public boolean isNoWelcomeFile()
	{return _objWelcomeFile.size() == 0;
	}
	/** 
	* Returns a read-only view of the "welcome-file" elements.
	*/
	public List getWelcomeFileList()
	{return Collections.unmodifiableList(_objWelcomeFile);
	}
	/** 
	* Appends a "welcome-file" element; null is refused.
	*/
	public boolean addWelcomeFile(WelcomeFile value)
	{if (value == null) return false;
	value._setParent(this);
	return _objWelcomeFile.add(value);
	}
	public boolean addWelcomeFile(Collection values)
	{if (values == null) return false;
	for (Iterator i = values.iterator(); i.hasNext();)
		{
		Object obj = i.next();
		if (obj instanceof XmlObject) ((XmlObject) obj)._setParent(this);
		}
	return _objWelcomeFile.addAll(values);
	}
	public WelcomeFile removeWelcomeFile(int index)
	{return (WelcomeFile) _objWelcomeFile.remove(index);
	}
	public boolean removeWelcomeFile(WelcomeFile value)
	{return _objWelcomeFile.remove(value);
	}
	public void clearWelcomeFileList()
	{_objWelcomeFile.clear();
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// Children are written in the order of the DTD, each after its own comments.
	out.addAttribute(id.marshal());
	for (Iterator i = _objWelcomeFile.iterator(); i.hasNext();)
		{
		WelcomeFile value = (WelcomeFile) i.next();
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
	public static WelcomeFileList unmarshal(Element in)
	{if (in == null) return null;
	WelcomeFileList out = new WelcomeFileList();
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
		if (name.equals(WelcomeFile._tagName))
		{
		WelcomeFile value = WelcomeFile.unmarshal(e);
		out.addWelcomeFile(value);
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
	// must have at least one welcome-file
	if (_objWelcomeFile.size() == 0) 
		{
		list.add( new ElementError( this, welcomeFileClass != null ? welcomeFileClass : (welcomeFileClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WelcomeFile")) ));
		if (stopOnFirst) return list;
		}
	for (Iterator i = _objWelcomeFile.iterator(); i.hasNext();)
		{
		WelcomeFile value = (WelcomeFile) i.next();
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
	if (_objWelcomeFile.size() > 0) 
		{
		out.add(_objWelcomeFile);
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

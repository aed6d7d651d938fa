package com.borland.enterprise.xml.toolkit.impl.war.v2_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Binds one icon element; its children have this as their parent. small-icon and large-icon are
 * optional.
 */
public  class Icon extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "icon";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected SmallIcon           _objSmallIcon         = null;
	protected LargeIcon           _objLargeIcon         = null;

//Constructors
	//---------------
	public Icon()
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
	* Returns the text of the "small-icon" element.
	*/
	public String getSmallIconText()
	{return _objSmallIcon == null ? null : _objSmallIcon.getText();
	}
	/** 
	* Sets the text of the "small-icon" element.
	*/
	public void setSmallIconText(String value)
	{if (value == null) 
		{
		_objSmallIcon = null;
		}
		else
		{
		if (_objSmallIcon == null) _objSmallIcon = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SmallIcon();
		_objSmallIcon.setText(value);
		_objSmallIcon._setParent(this);
		}
	}
	/** 
	* Returns the "small-icon" element.
	*/
	public SmallIcon getSmallIcon()
	{return  _objSmallIcon;
	}
	/** 
	* Sets the "small-icon" element.
	*/
	public void setSmallIcon(SmallIcon value)
	{_objSmallIcon = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "large-icon" element.
	*/
	public String getLargeIconText()
	{return _objLargeIcon == null ? null : _objLargeIcon.getText();
	}
	/** 
	* Sets the text of the "large-icon" element.
	*/
	public void setLargeIconText(String value)
	{if (value == null) 
		{
		_objLargeIcon = null;
		}
		else
		{
		if (_objLargeIcon == null) _objLargeIcon = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LargeIcon();
		_objLargeIcon.setText(value);
		_objLargeIcon._setParent(this);
		}
	}
	/** 
	* Returns the "large-icon" element.
	*/
	public LargeIcon getLargeIcon()
	{return  _objLargeIcon;
	}
	/** 
	* Sets the "large-icon" element.
	*/
	public void setLargeIcon(LargeIcon value)
	{_objLargeIcon = value;
	if (value == null) return;
	value._setParent(this);
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// Children are written in the order of the DTD, each after its own comments.
	out.addAttribute(id.marshal());
	if (_objSmallIcon != null) 
		{
		out.addComment(_objSmallIcon._marshalCommentList());
		out.addContent(_objSmallIcon.marshal());
		}
	if (_objLargeIcon != null) 
		{
		out.addComment(_objLargeIcon._marshalCommentList());
		out.addContent(_objLargeIcon.marshal());
		}
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Null input gives null. Children are matched by tag name in any order; a repeated single
	 * child replaces the earlier one, and elements with other names are skipped.
	 */
	public static Icon unmarshal(Element in)
	{if (in == null) return null;
	Icon out = new Icon();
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
		if (name.equals(SmallIcon._tagName))
		{
		SmallIcon value = SmallIcon.unmarshal(e);
		out.setSmallIcon(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(LargeIcon._tagName))
		{
		LargeIcon value = LargeIcon.unmarshal(e);
		out.setLargeIcon(value);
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
	if (_objSmallIcon != null) 
		{
		list.add( _objSmallIcon.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	if (_objLargeIcon != null) 
		{
		list.add( _objLargeIcon.validate(stopOnFirst));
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
	if (_objSmallIcon != null) 
		{
		out.add(_objSmallIcon);
		}
	if (_objLargeIcon != null) 
		{
		out.add(_objLargeIcon);
		}
	return out;}

	public String get_TagName() {
	return _tagName;
	}
}

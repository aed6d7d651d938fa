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
 * Binds one session-config element; its children have this as their parent. session-timeout is
 * optional.
 */
public  class SessionConfig extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "session-config";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected SessionTimeout      _objSessionTimeout    = null;

//Constructors
	//---------------
	public SessionConfig()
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
	* Returns the text of the "session-timeout" element.
	*/
	public String getSessionTimeoutText()
	{return _objSessionTimeout == null ? null : _objSessionTimeout.getText();
	}
	/** 
	* Sets the text of the "session-timeout" element.
	*/
	public void setSessionTimeoutText(String value)
	{if (value == null) 
		{
		_objSessionTimeout = null;
		}
		else
		{
		if (_objSessionTimeout == null) _objSessionTimeout = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.SessionTimeout();
		_objSessionTimeout.setText(value);
		_objSessionTimeout._setParent(this);
		}
	}
	/** 
	* Returns the "session-timeout" element.
	*/
	public SessionTimeout getSessionTimeout()
	{return  _objSessionTimeout;
	}
	/** 
	* Sets the "session-timeout" element.
	*/
	public void setSessionTimeout(SessionTimeout value)
	{_objSessionTimeout = value;
	if (value == null) return;
	value._setParent(this);
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// Children are written in the order of the DTD, each after its own comments.
	out.addAttribute(id.marshal());
	if (_objSessionTimeout != null) 
		{
		out.addComment(_objSessionTimeout._marshalCommentList());
		out.addContent(_objSessionTimeout.marshal());
		}
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Null input gives null. Children are matched by tag name in any order; a repeated single
	 * child replaces the earlier one, and elements with other names are skipped.
	 */
	public static SessionConfig unmarshal(Element in)
	{if (in == null) return null;
	SessionConfig out = new SessionConfig();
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
		if (name.equals(SessionTimeout._tagName))
		{
		SessionTimeout value = SessionTimeout.unmarshal(e);
		out.setSessionTimeout(value);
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
	if (_objSessionTimeout != null) 
		{
		list.add( _objSessionTimeout.validate(stopOnFirst));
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
	if (_objSessionTimeout != null) 
		{
		out.add(_objSessionTimeout);
		}
	return out;}

	public String get_TagName() {
	return _tagName;
	}
}

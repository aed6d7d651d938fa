/*
 * Converts an ejb-ref XML element to and from an object that holds an id attribute and up to six
 * child elements: description, ejb-ref-name, ejb-ref-type, home, remote and ejb-link. unmarshal
 * walks the element's children and builds each recognised child through that child's own
 * unmarshal. It stores the child with the matching setter and attaches the comments that came just
 * before it. marshal writes the children back in a fixed order, with those comments ahead of each
 * one. validate requires four of the children and delegates to every child that is present, and
 * _getChildren lists the present children in marshal's order.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2.std;

import com.borland.enterprise.xml.toolkit.keys.EjbRefKey;
import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public  class EjbRef extends EjbRefKey
{

//Fields
	//------------
	public static String          _tagName              = "ejb-ref";
	/**
	 * Added by marshal on every call and refilled from the element's "id" attribute by unmarshal.
	 */
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	/**
	 * Each child slot is null when that element is absent, and marshal, validate and _getChildren
	 * skip null slots. Every setter that stores a non-null child also makes this object its
	 * parent.
	 */
	protected Description         _objDescription       = null;
	protected EjbRefName          _objEjbRefName        = null;
	protected EjbRefType          _objEjbRefType        = null;
	protected Home                _objHome              = null;
	protected Remote              _objRemote            = null;
	protected EjbLink             _objEjbLink           = null;
	/**
	 * Class objects for the four required children. validate loads each one through classForName
	 * the first time it reports that child missing, then reuses it.
	 */
	static Class                  ejbRefNameClass;
	static Class                  ejbRefTypeClass;
	static Class                  homeClass;
	static Class                  remoteClass;

//Constructors
	//---------------
	public EjbRef()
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
		// A null text drops the whole child object, including its id attribute and stored
		// comments, so marshal no longer writes that element.
		_objDescription = null;
		}
		else
		{
		// An existing child is reused, so its id and comments survive a text change; a new child
		// is created only when the slot is empty.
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
	// Null just clears the slot; only a non-null child gets this object as its parent.
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "ejb-ref-name" element.
	*/
	public String getEjbRefNameText()
	{return _objEjbRefName == null ? null : _objEjbRefName.getText();
	}
	/** 
	* Sets the text of the "ejb-ref-name" element.
	*/
	public void setEjbRefNameText(String value)
	{if (value == null) 
		{
		// Same rule as for description: null removes ejb-ref-name entirely, after which validate
		// reports it missing.
		_objEjbRefName = null;
		}
		else
		{
		if (_objEjbRefName == null) _objEjbRefName = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefName();
		_objEjbRefName.setText(value);
		_objEjbRefName._setParent(this);
		}
	}
	/** 
	* Returns the "ejb-ref-name" element.
	*/
	public EjbRefName getEjbRefName()
	{return  _objEjbRefName;
	}
	/** 
	* Sets the "ejb-ref-name" element.
	*/
	public void setEjbRefName(EjbRefName value)
	{_objEjbRefName = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "ejb-ref-type" element.
	*/
	public String getEjbRefTypeText()
	{return _objEjbRefType == null ? null : _objEjbRefType.getText();
	}
	/** 
	* Sets the text of the "ejb-ref-type" element.
	*/
	public void setEjbRefTypeText(String value)
	{if (value == null) 
		{
		_objEjbRefType = null;
		}
		else
		{
		if (_objEjbRefType == null) _objEjbRefType = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefType();
		_objEjbRefType.setText(value);
		_objEjbRefType._setParent(this);
		}
	}
	/** 
	* Returns the "ejb-ref-type" element.
	*/
	public EjbRefType getEjbRefType()
	{return  _objEjbRefType;
	}
	/** 
	* Sets the "ejb-ref-type" element.
	*/
	public void setEjbRefType(EjbRefType value)
	{_objEjbRefType = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "home" element.
	*/
	public String getHomeText()
	{return _objHome == null ? null : _objHome.getText();
	}
	/** 
	* Sets the text of the "home" element.
	*/
	public void setHomeText(String value)
	{if (value == null) 
		{
		_objHome = null;
		}
		else
		{
		if (_objHome == null) _objHome = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Home();
		_objHome.setText(value);
		_objHome._setParent(this);
		}
	}
	/** 
	* Returns the "home" element.
	*/
	public Home getHome()
	{return  _objHome;
	}
	/** 
	* Sets the "home" element.
	*/
	public void setHome(Home value)
	{_objHome = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "remote" element.
	*/
	public String getRemoteText()
	{return _objRemote == null ? null : _objRemote.getText();
	}
	/** 
	* Sets the text of the "remote" element.
	*/
	public void setRemoteText(String value)
	{if (value == null) 
		{
		_objRemote = null;
		}
		else
		{
		if (_objRemote == null) _objRemote = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Remote();
		_objRemote.setText(value);
		_objRemote._setParent(this);
		}
	}
	/** 
	* Returns the "remote" element.
	*/
	public Remote getRemote()
	{return  _objRemote;
	}
	/** 
	* Sets the "remote" element.
	*/
	public void setRemote(Remote value)
	{_objRemote = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "ejb-link" element.
	*/
	public String getEjbLinkText()
	{return _objEjbLink == null ? null : _objEjbLink.getText();
	}
	/** 
	* Sets the text of the "ejb-link" element.
	*/
	public void setEjbLinkText(String value)
	{if (value == null) 
		{
		_objEjbLink = null;
		}
		else
		{
		if (_objEjbLink == null) _objEjbLink = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbLink();
		_objEjbLink.setText(value);
		_objEjbLink._setParent(this);
		}
	}
	/** 
	* Returns the "ejb-link" element.
	*/
	public EjbLink getEjbLink()
	{return  _objEjbLink;
	}
	/** 
	* Sets the "ejb-link" element.
	*/
	public void setEjbLink(EjbLink value)
	{_objEjbLink = value;
	if (value == null) return;
	value._setParent(this);
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// The id attribute is added on every call, whether or not setId was ever used.
	out.addAttribute(id.marshal());
	// Children are written in this fixed order whatever order they were read in. Each child's
	// stored comments go directly before it, so a comment read in front of an element comes back
	// out in front of the same element.
	if (_objDescription != null) 
		{
		out.addComment(_objDescription._marshalCommentList());
		out.addContent(_objDescription.marshal());
		}
	if (_objEjbRefName != null) 
		{
		out.addComment(_objEjbRefName._marshalCommentList());
		out.addContent(_objEjbRefName.marshal());
		}
	if (_objEjbRefType != null) 
		{
		out.addComment(_objEjbRefType._marshalCommentList());
		out.addContent(_objEjbRefType.marshal());
		}
	if (_objHome != null) 
		{
		out.addComment(_objHome._marshalCommentList());
		out.addContent(_objHome.marshal());
		}
	if (_objRemote != null) 
		{
		out.addComment(_objRemote._marshalCommentList());
		out.addContent(_objRemote.marshal());
		}
	if (_objEjbLink != null) 
		{
		out.addComment(_objEjbLink._marshalCommentList());
		out.addContent(_objEjbLink.marshal());
		}
	// Comments that followed the last child element on input are written after all the children.
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Returns null for a null element. Otherwise it returns a new EjbRef even if no child tag is
	 * recognised; every slot then stays null, and validate reports the four required children
	 * missing.
	 */
	public static EjbRef unmarshal(Element in)
	{if (in == null) return null;
	EjbRef out = new EjbRef();
	if (out != null)
	{out.id.setValue(in.getAttribute("id"));
	}
	// Holds the comments seen since the previous element. It stays null until a comment appears,
	// so an element with no comments before it receives null.
	ArrayList comments = null;

	// Child objects that are neither Comment nor Element are passed over and do not clear the
	// pending comments.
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
		// Element Description 
		if (name.equals(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Description._tagName))
		{
		// A repeated child tag overwrites the earlier one through the setter, so only the last
		// occurrence is kept, along with the comments just before it.
		Description value = com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Description.unmarshal(e);
		out.setDescription(value);
		value._unmarshalCommentList(comments);
		}
		// Element EjbRefName 
		if (name.equals(EjbRefName._tagName))
		{
		EjbRefName value = EjbRefName.unmarshal(e);
		out.setEjbRefName(value);
		value._unmarshalCommentList(comments);
		}
		// Element EjbRefType 
		if (name.equals(EjbRefType._tagName))
		{
		EjbRefType value = EjbRefType.unmarshal(e);
		out.setEjbRefType(value);
		value._unmarshalCommentList(comments);
		}
		// Element Home 
		if (name.equals(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Home._tagName))
		{
		Home value = com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Home.unmarshal(e);
		out.setHome(value);
		value._unmarshalCommentList(comments);
		}
		// Element Remote 
		if (name.equals(Remote._tagName))
		{
		Remote value = Remote.unmarshal(e);
		out.setRemote(value);
		value._unmarshalCommentList(comments);
		}
		// Element EjbLink 
		if (name.equals(EjbLink._tagName))
		{
		EjbLink value = EjbLink.unmarshal(e);
		out.setEjbLink(value);
		value._unmarshalCommentList(comments);
		}
		// Reset after every element, including one whose name matched no child. Comments in front
		// of an unrecognised element are therefore dropped and not carried on to the next element.
		comments = null;
		}
	}
	// Comments left over after the last element become this object's bottom comments, which
	// marshal writes at the end.
	out._unmarshalBottomCommentList(comments);
	return out;
	}

	/**
	 * Optional children (description, ejb-link) are validated only when present. A missing
	 * required child (ejb-ref-name, ejb-ref-type, home, remote) adds an ElementError that carries
	 * that child's Class. Example: with no children set and stopOnFirst true, the method returns
	 * after the ejb-ref-name check, holding that one ElementError. With stopOnFirst false, one
	 * ElementError is added for each of the four.
	 */
	public ErrorList validate(boolean stopOnFirst)
	{ErrorList list = new ErrorList();
	if (_objDescription != null) 
		{
		list.add( _objDescription.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	// must have a value for ejbrefname
	if (_objEjbRefName != null) 
		{
		list.add( _objEjbRefName.validate(stopOnFirst));
		}
		else
		{
		// The Class is stored in the static field on first use, so later reports skip
		// Class.forName.
		list.add( new ElementError( this, ejbRefNameClass != null ? ejbRefNameClass : (ejbRefNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefName")) ));
		}
	// This check follows both branches, so whatever the present child's validation added or the
	// missing-child error both end validation here when stopOnFirst is set.
	if (stopOnFirst && list.size() > 0) return list;
	// must have a value for ejbreftype
	if (_objEjbRefType != null) 
		{
		list.add( _objEjbRefType.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, ejbRefTypeClass != null ? ejbRefTypeClass : (ejbRefTypeClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EjbRefType")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	// must have a value for home
	if (_objHome != null) 
		{
		list.add( _objHome.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, homeClass != null ? homeClass : (homeClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Home")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	// must have a value for remote
	if (_objRemote != null) 
		{
		list.add( _objRemote.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, remoteClass != null ? remoteClass : (remoteClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Remote")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	if (_objEjbLink != null) 
		{
		list.add( _objEjbLink.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	// null means no errors were recorded; callers never receive an empty ErrorList from this
	// method.
	return (list.size() == 0) ? null : list;
	}

	/**
	 * Only present children are listed, in marshal's order; an EjbRef with nothing set yields an
	 * empty list.
	 */
	public List _getChildren()
	{ List out = new ArrayList();
	if (_objDescription != null) 
		{
		out.add(_objDescription);
		}
	if (_objEjbRefName != null) 
		{
		out.add(_objEjbRefName);
		}
	if (_objEjbRefType != null) 
		{
		out.add(_objEjbRefType);
		}
	if (_objHome != null) 
		{
		out.add(_objHome);
		}
	if (_objRemote != null) 
		{
		out.add(_objRemote);
		}
	if (_objEjbLink != null) 
		{
		out.add(_objEjbLink);
		}
	return out;}

	/**
	 * marshal names its output element through this method, so the element is written as
	 * "ejb-ref".
	 */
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

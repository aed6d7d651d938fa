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
 * Binds one mime-mapping element; its children have this as their parent. validate requires
 * extension and mime-type.
 */
public  class MimeMapping extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "mime-mapping";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected Extension           _objExtension         = null;
	protected MimeType            _objMimeType          = null;
	/**
	 * Set the first time validate reports a missing child, so each class is looked up once.
	 */
	static Class                  extensionClass;
	static Class                  mimeTypeClass;

//Constructors
	//---------------
	public MimeMapping()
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
	* Returns the text of the "extension" element.
	*/
	public String getExtensionText()
	{return _objExtension == null ? null : _objExtension.getText();
	}
	/** 
	* Sets the text of the "extension" element.
	*/
	public void setExtensionText(String value)
	{if (value == null) 
		{
		_objExtension = null;
		}
		else
		{
		if (_objExtension == null) _objExtension = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Extension();
		_objExtension.setText(value);
		_objExtension._setParent(this);
		}
	}
	/** 
	* Returns the "extension" element.
	*/
	public Extension getExtension()
	{return  _objExtension;
	}
	/** 
	* Sets the "extension" element.
	*/
	public void setExtension(Extension value)
	{_objExtension = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "mime-type" element.
	*/
	public String getMimeTypeText()
	{return _objMimeType == null ? null : _objMimeType.getText();
	}
	/** 
	* Sets the text of the "mime-type" element.
	*/
	public void setMimeTypeText(String value)
	{if (value == null) 
		{
		_objMimeType = null;
		}
		else
		{
		if (_objMimeType == null) _objMimeType = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.MimeType();
		_objMimeType.setText(value);
		_objMimeType._setParent(this);
		}
	}
	/** 
	* Returns the "mime-type" element.
	*/
	public MimeType getMimeType()
	{return  _objMimeType;
	}
	/** 
	* Sets the "mime-type" element.
	*/
	public void setMimeType(MimeType value)
	{_objMimeType = value;
	if (value == null) return;
	value._setParent(this);
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// Children are written in the order of the DTD, each after its own comments.
	out.addAttribute(id.marshal());
	if (_objExtension != null) 
		{
		out.addComment(_objExtension._marshalCommentList());
		out.addContent(_objExtension.marshal());
		}
	if (_objMimeType != null) 
		{
		out.addComment(_objMimeType._marshalCommentList());
		out.addContent(_objMimeType.marshal());
		}
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Null input gives null. Children are matched by tag name in any order; a repeated single
	 * child replaces the earlier one, and elements with other names are skipped.
	 */
	public static MimeMapping unmarshal(Element in)
	{if (in == null) return null;
	MimeMapping out = new MimeMapping();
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
		if (name.equals(Extension._tagName))
		{
		Extension value = Extension.unmarshal(e);
		out.setExtension(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(MimeType._tagName))
		{
		MimeType value = MimeType.unmarshal(e);
		out.setMimeType(value);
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
	// must have a value for extension
	if (_objExtension != null) 
		{
		list.add( _objExtension.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, extensionClass != null ? extensionClass : (extensionClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Extension")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	// must have a value for mime-type
	if (_objMimeType != null) 
		{
		list.add( _objMimeType.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, mimeTypeClass != null ? mimeTypeClass : (mimeTypeClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.MimeType")) ));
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
	if (_objExtension != null) 
		{
		out.add(_objExtension);
		}
	if (_objMimeType != null) 
		{
		out.add(_objMimeType);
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

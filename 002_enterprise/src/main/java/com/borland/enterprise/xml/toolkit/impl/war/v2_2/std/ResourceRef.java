package com.borland.enterprise.xml.toolkit.impl.war.v2_2.std;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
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
 * Binds one resource-ref element; its children have this as their parent. validate requires
 * res-ref-name, res-type and res-auth. description is optional.
 */
public  class ResourceRef extends XmlObject implements IXMLKeySource
{

//Fields
	//------------
	public static String          _tagName              = "resource-ref";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected Description         _objDescription       = null;
	protected ResRefName          _objResRefName        = null;
	protected ResType             _objResType           = null;
	protected ResAuth             _objResAuth           = null;
	/**
	 * Set the first time validate reports a missing child, so each class is looked up once.
	 */
	static Class                  resRefNameClass;
	static Class                  resTypeClass;
	static Class                  resAuthClass;

//Constructors
	//---------------
	public ResourceRef()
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
	* Returns the text of the "res-ref-name" element.
	*/
	public String getResRefNameText()
	{return _objResRefName == null ? null : _objResRefName.getText();
	}
	/** 
	* Sets the text of the "res-ref-name" element.
	*/
	public void setResRefNameText(String value)
	{if (value == null) 
		{
		_objResRefName = null;
		}
		else
		{
		if (_objResRefName == null) _objResRefName = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResRefName();
		_objResRefName.setText(value);
		_objResRefName._setParent(this);
		}
	}
	/** 
	* Returns the "res-ref-name" element.
	*/
	public ResRefName getResRefName()
	{return  _objResRefName;
	}
	/** 
	* Sets the "res-ref-name" element.
	*/
	public void setResRefName(ResRefName value)
	{_objResRefName = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "res-type" element.
	*/
	public String getResTypeText()
	{return _objResType == null ? null : _objResType.getText();
	}
	/** 
	* Sets the text of the "res-type" element.
	*/
	public void setResTypeText(String value)
	{if (value == null) 
		{
		_objResType = null;
		}
		else
		{
		if (_objResType == null) _objResType = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResType();
		_objResType.setText(value);
		_objResType._setParent(this);
		}
	}
	/** 
	* Returns the "res-type" element.
	*/
	public ResType getResType()
	{return  _objResType;
	}
	/** 
	* Sets the "res-type" element.
	*/
	public void setResType(ResType value)
	{_objResType = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "res-auth" element.
	*/
	public String getResAuthText()
	{return _objResAuth == null ? null : _objResAuth.getText();
	}
	/** 
	* Sets the text of the "res-auth" element.
	*/
	public void setResAuthText(String value)
	{if (value == null) 
		{
		_objResAuth = null;
		}
		else
		{
		if (_objResAuth == null) _objResAuth = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResAuth();
		_objResAuth.setText(value);
		_objResAuth._setParent(this);
		}
	}
	/** 
	* Returns the "res-auth" element.
	*/
	public ResAuth getResAuth()
	{return  _objResAuth;
	}
	/** 
	* Sets the "res-auth" element.
	*/
	public void setResAuth(ResAuth value)
	{_objResAuth = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* The key that pairs this element with its vendor partner: its res-ref-name.
	*/
	public Object getXMLKey()
	{return getResRefNameText();
	}
	public void setXMLKey(Object key)
	{setResRefNameText((String) key);
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// Children are written in the order of the DTD, each after its own comments.
	out.addAttribute(id.marshal());
	if (_objDescription != null) 
		{
		out.addComment(_objDescription._marshalCommentList());
		out.addContent(_objDescription.marshal());
		}
	if (_objResRefName != null) 
		{
		out.addComment(_objResRefName._marshalCommentList());
		out.addContent(_objResRefName.marshal());
		}
	if (_objResType != null) 
		{
		out.addComment(_objResType._marshalCommentList());
		out.addContent(_objResType.marshal());
		}
	if (_objResAuth != null) 
		{
		out.addComment(_objResAuth._marshalCommentList());
		out.addContent(_objResAuth.marshal());
		}
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Null input gives null. Children are matched by tag name in any order; a repeated single
	 * child replaces the earlier one, and elements with other names are skipped.
	 */
	public static ResourceRef unmarshal(Element in)
	{if (in == null) return null;
	ResourceRef out = new ResourceRef();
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
		if (name.equals(Description._tagName))
		{
		Description value = Description.unmarshal(e);
		out.setDescription(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(ResRefName._tagName))
		{
		ResRefName value = ResRefName.unmarshal(e);
		out.setResRefName(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(ResType._tagName))
		{
		ResType value = ResType.unmarshal(e);
		out.setResType(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(ResAuth._tagName))
		{
		ResAuth value = ResAuth.unmarshal(e);
		out.setResAuth(value);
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
	if (_objDescription != null) 
		{
		list.add( _objDescription.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	// must have a value for res-ref-name
	if (_objResRefName != null) 
		{
		list.add( _objResRefName.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, resRefNameClass != null ? resRefNameClass : (resRefNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResRefName")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	// must have a value for res-type
	if (_objResType != null) 
		{
		list.add( _objResType.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, resTypeClass != null ? resTypeClass : (resTypeClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResType")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	// must have a value for res-auth
	if (_objResAuth != null) 
		{
		list.add( _objResAuth.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, resAuthClass != null ? resAuthClass : (resAuthClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResAuth")) ));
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
	if (_objDescription != null) 
		{
		out.add(_objDescription);
		}
	if (_objResRefName != null) 
		{
		out.add(_objResRefName);
		}
	if (_objResType != null) 
		{
		out.add(_objResType);
		}
	if (_objResAuth != null) 
		{
		out.add(_objResAuth);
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

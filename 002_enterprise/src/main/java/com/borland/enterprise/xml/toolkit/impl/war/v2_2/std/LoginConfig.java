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
 * Binds one login-config element; its children have this as their parent. auth-method, realm-name
 * and form-login-config are optional.
 */
public  class LoginConfig extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "login-config";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected AuthMethod          _objAuthMethod        = null;
	protected RealmName           _objRealmName         = null;
	protected FormLoginConfig     _objFormLoginConfig   = null;

//Constructors
	//---------------
	public LoginConfig()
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
	* Returns the text of the "auth-method" element.
	*/
	public String getAuthMethodText()
	{return _objAuthMethod == null ? null : _objAuthMethod.getText();
	}
	/** 
	* Sets the text of the "auth-method" element.
	*/
	public void setAuthMethodText(String value)
	{if (value == null) 
		{
		_objAuthMethod = null;
		}
		else
		{
		if (_objAuthMethod == null) _objAuthMethod = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.AuthMethod();
		_objAuthMethod.setText(value);
		_objAuthMethod._setParent(this);
		}
	}
	/** 
	* Returns the "auth-method" element.
	*/
	public AuthMethod getAuthMethod()
	{return  _objAuthMethod;
	}
	/** 
	* Sets the "auth-method" element.
	*/
	public void setAuthMethod(AuthMethod value)
	{_objAuthMethod = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "realm-name" element.
	*/
	public String getRealmNameText()
	{return _objRealmName == null ? null : _objRealmName.getText();
	}
	/** 
	* Sets the text of the "realm-name" element.
	*/
	public void setRealmNameText(String value)
	{if (value == null) 
		{
		_objRealmName = null;
		}
		else
		{
		if (_objRealmName == null) _objRealmName = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.RealmName();
		_objRealmName.setText(value);
		_objRealmName._setParent(this);
		}
	}
	/** 
	* Returns the "realm-name" element.
	*/
	public RealmName getRealmName()
	{return  _objRealmName;
	}
	/** 
	* Sets the "realm-name" element.
	*/
	public void setRealmName(RealmName value)
	{_objRealmName = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the "form-login-config" element.
	*/
	public FormLoginConfig getFormLoginConfig()
	{return  _objFormLoginConfig;
	}
	/** 
	* Sets the "form-login-config" element.
	*/
	public void setFormLoginConfig(FormLoginConfig value)
	{_objFormLoginConfig = value;
	if (value == null) return;
	value._setParent(this);
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// Children are written in the order of the DTD, each after its own comments.
	out.addAttribute(id.marshal());
	if (_objAuthMethod != null) 
		{
		out.addComment(_objAuthMethod._marshalCommentList());
		out.addContent(_objAuthMethod.marshal());
		}
	if (_objRealmName != null) 
		{
		out.addComment(_objRealmName._marshalCommentList());
		out.addContent(_objRealmName.marshal());
		}
	if (_objFormLoginConfig != null) 
		{
		out.addComment(_objFormLoginConfig._marshalCommentList());
		out.addContent(_objFormLoginConfig.marshal());
		}
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Null input gives null. Children are matched by tag name in any order; a repeated single
	 * child replaces the earlier one, and elements with other names are skipped.
	 */
	public static LoginConfig unmarshal(Element in)
	{if (in == null) return null;
	LoginConfig out = new LoginConfig();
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
		if (name.equals(AuthMethod._tagName))
		{
		AuthMethod value = AuthMethod.unmarshal(e);
		out.setAuthMethod(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(RealmName._tagName))
		{
		RealmName value = RealmName.unmarshal(e);
		out.setRealmName(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(FormLoginConfig._tagName))
		{
		FormLoginConfig value = FormLoginConfig.unmarshal(e);
		out.setFormLoginConfig(value);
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
	if (_objAuthMethod != null) 
		{
		list.add( _objAuthMethod.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	if (_objRealmName != null) 
		{
		list.add( _objRealmName.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	if (_objFormLoginConfig != null) 
		{
		list.add( _objFormLoginConfig.validate(stopOnFirst));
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
	if (_objAuthMethod != null) 
		{
		out.add(_objAuthMethod);
		}
	if (_objRealmName != null) 
		{
		out.add(_objRealmName);
		}
	if (_objFormLoginConfig != null) 
		{
		out.add(_objFormLoginConfig);
		}
	return out;}

	public String get_TagName() {
	return _tagName;
	}
}

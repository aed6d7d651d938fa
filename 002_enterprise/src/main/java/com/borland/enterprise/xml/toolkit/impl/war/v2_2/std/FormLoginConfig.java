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
 * Binds one form-login-config element; its children have this as their parent. validate requires
 * form-login-page and form-error-page.
 */
public  class FormLoginConfig extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "form-login-config";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected FormLoginPage       _objFormLoginPage     = null;
	protected FormErrorPage       _objFormErrorPage     = null;
	/**
	 * Set the first time validate reports a missing child, so each class is looked up once.
	 */
	static Class                  formLoginPageClass;
	static Class                  formErrorPageClass;

//Constructors
	//---------------
	public FormLoginConfig()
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
	* Returns the text of the "form-login-page" element.
	*/
	public String getFormLoginPageText()
	{return _objFormLoginPage == null ? null : _objFormLoginPage.getText();
	}
	/** 
	* Sets the text of the "form-login-page" element.
	*/
	public void setFormLoginPageText(String value)
	{if (value == null) 
		{
		_objFormLoginPage = null;
		}
		else
		{
		if (_objFormLoginPage == null) _objFormLoginPage = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.FormLoginPage();
		_objFormLoginPage.setText(value);
		_objFormLoginPage._setParent(this);
		}
	}
	/** 
	* Returns the "form-login-page" element.
	*/
	public FormLoginPage getFormLoginPage()
	{return  _objFormLoginPage;
	}
	/** 
	* Sets the "form-login-page" element.
	*/
	public void setFormLoginPage(FormLoginPage value)
	{_objFormLoginPage = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "form-error-page" element.
	*/
	public String getFormErrorPageText()
	{return _objFormErrorPage == null ? null : _objFormErrorPage.getText();
	}
	/** 
	* Sets the text of the "form-error-page" element.
	*/
	public void setFormErrorPageText(String value)
	{if (value == null) 
		{
		_objFormErrorPage = null;
		}
		else
		{
		if (_objFormErrorPage == null) _objFormErrorPage = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.FormErrorPage();
		_objFormErrorPage.setText(value);
		_objFormErrorPage._setParent(this);
		}
	}
	/** 
	* Returns the "form-error-page" element.
	*/
	public FormErrorPage getFormErrorPage()
	{return  _objFormErrorPage;
	}
	/** 
	* Sets the "form-error-page" element.
	*/
	public void setFormErrorPage(FormErrorPage value)
	{_objFormErrorPage = value;
	if (value == null) return;
	value._setParent(this);
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// Children are written in the order of the DTD, each after its own comments.
	out.addAttribute(id.marshal());
	if (_objFormLoginPage != null) 
		{
		out.addComment(_objFormLoginPage._marshalCommentList());
		out.addContent(_objFormLoginPage.marshal());
		}
	if (_objFormErrorPage != null) 
		{
		out.addComment(_objFormErrorPage._marshalCommentList());
		out.addContent(_objFormErrorPage.marshal());
		}
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Null input gives null. Children are matched by tag name in any order; a repeated single
	 * child replaces the earlier one, and elements with other names are skipped.
	 */
	public static FormLoginConfig unmarshal(Element in)
	{if (in == null) return null;
	FormLoginConfig out = new FormLoginConfig();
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
		if (name.equals(FormLoginPage._tagName))
		{
		FormLoginPage value = FormLoginPage.unmarshal(e);
		out.setFormLoginPage(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(FormErrorPage._tagName))
		{
		FormErrorPage value = FormErrorPage.unmarshal(e);
		out.setFormErrorPage(value);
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
	// must have a value for form-login-page
	if (_objFormLoginPage != null) 
		{
		list.add( _objFormLoginPage.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, formLoginPageClass != null ? formLoginPageClass : (formLoginPageClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.FormLoginPage")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	// must have a value for form-error-page
	if (_objFormErrorPage != null) 
		{
		list.add( _objFormErrorPage.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, formErrorPageClass != null ? formErrorPageClass : (formErrorPageClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.FormErrorPage")) ));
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
	if (_objFormLoginPage != null) 
		{
		out.add(_objFormLoginPage);
		}
	if (_objFormErrorPage != null) 
		{
		out.add(_objFormErrorPage);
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

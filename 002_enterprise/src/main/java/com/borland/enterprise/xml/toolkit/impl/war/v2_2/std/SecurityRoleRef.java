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
 * Binds one security-role-ref element; its children have this as their parent. validate requires
 * role-name and role-link. description is optional.
 */
public  class SecurityRoleRef extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "security-role-ref";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected Description         _objDescription       = null;
	protected RoleName            _objRoleName          = null;
	protected RoleLink            _objRoleLink          = null;
	/**
	 * Set the first time validate reports a missing child, so each class is looked up once.
	 */
	static Class                  roleNameClass;
	static Class                  roleLinkClass;

//Constructors
	//---------------
	public SecurityRoleRef()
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
	* Returns the text of the "role-name" element.
	*/
	public String getRoleNameText()
	{return _objRoleName == null ? null : _objRoleName.getText();
	}
	/** 
	* Sets the text of the "role-name" element.
	*/
	public void setRoleNameText(String value)
	{if (value == null) 
		{
		_objRoleName = null;
		}
		else
		{
		if (_objRoleName == null) _objRoleName = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.RoleName();
		_objRoleName.setText(value);
		_objRoleName._setParent(this);
		}
	}
	/** 
	* Returns the "role-name" element.
	*/
	public RoleName getRoleName()
	{return  _objRoleName;
	}
	/** 
	* Sets the "role-name" element.
	*/
	public void setRoleName(RoleName value)
	{_objRoleName = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "role-link" element.
	*/
	public String getRoleLinkText()
	{return _objRoleLink == null ? null : _objRoleLink.getText();
	}
	/** 
	* Sets the text of the "role-link" element.
	*/
	public void setRoleLinkText(String value)
	{if (value == null) 
		{
		_objRoleLink = null;
		}
		else
		{
		if (_objRoleLink == null) _objRoleLink = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.RoleLink();
		_objRoleLink.setText(value);
		_objRoleLink._setParent(this);
		}
	}
	/** 
	* Returns the "role-link" element.
	*/
	public RoleLink getRoleLink()
	{return  _objRoleLink;
	}
	/** 
	* Sets the "role-link" element.
	*/
	public void setRoleLink(RoleLink value)
	{_objRoleLink = value;
	if (value == null) return;
	value._setParent(this);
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
	if (_objRoleName != null) 
		{
		out.addComment(_objRoleName._marshalCommentList());
		out.addContent(_objRoleName.marshal());
		}
	if (_objRoleLink != null) 
		{
		out.addComment(_objRoleLink._marshalCommentList());
		out.addContent(_objRoleLink.marshal());
		}
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Null input gives null. Children are matched by tag name in any order; a repeated single
	 * child replaces the earlier one, and elements with other names are skipped.
	 */
	public static SecurityRoleRef unmarshal(Element in)
	{if (in == null) return null;
	SecurityRoleRef out = new SecurityRoleRef();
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
		if (name.equals(RoleName._tagName))
		{
		RoleName value = RoleName.unmarshal(e);
		out.setRoleName(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(RoleLink._tagName))
		{
		RoleLink value = RoleLink.unmarshal(e);
		out.setRoleLink(value);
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
	// must have a value for role-name
	if (_objRoleName != null) 
		{
		list.add( _objRoleName.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, roleNameClass != null ? roleNameClass : (roleNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.RoleName")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	// must have a value for role-link
	if (_objRoleLink != null) 
		{
		list.add( _objRoleLink.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, roleLinkClass != null ? roleLinkClass : (roleLinkClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.RoleLink")) ));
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
	if (_objRoleName != null) 
		{
		out.add(_objRoleName);
		}
	if (_objRoleLink != null) 
		{
		out.add(_objRoleLink);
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

package com.borland.enterprise.xml.toolkit.impl.war.v2_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Binds one auth-constraint element; its children have this as their parent. description and
 * role-name are optional.
 */
public  class AuthConstraint extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "auth-constraint";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected Description         _objDescription       = null;
	protected ArrayList           _objRoleName          = new ArrayList();

//Constructors
	//---------------
	public AuthConstraint()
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
	* Returns the "role-name" elements in a new array.
	*/
	public RoleName[] getRoleName()
	{return (RoleName[]) _objRoleName.toArray(new RoleName[0]);
	}
	/** 
	* Replaces the "role-name" elements; null or an empty array clears them.
	*/
	public void setRoleName(RoleName[] values)
	{if (values == null || values.length == 0) 
		{
		_objRoleName.clear();
		return;
		}
	_objRoleName = new ArrayList(Arrays.asList(values));
	for (int i = 0; i < values.length; i++)
		{
		if (values[i] != null) values[i]._setParent(this);
		}
	}
	/** 
	* Returns the "role-name" element at index.
	*/
	public RoleName getRoleName(int index)
	{return (RoleName) _objRoleName.get(index);
	}
	/** 
	* Replaces the "role-name" element at index; null removes it.
	*/
	public void setRoleName(int index, RoleName value)
	{if (value == null) 
		{
		removeRoleName(index);
		return;
		}
	_objRoleName.set(index, value);
	value._setParent(this);
	}
	public int getRoleNameCount()
	{return _objRoleName.size();
	}
	public boolean isNoRoleName()
	{return _objRoleName.size() == 0;
	}
	/** 
	* Returns a read-only view of the "role-name" elements.
	*/
	public List getRoleNameList()
	{return Collections.unmodifiableList(_objRoleName);
	}
	/** 
	* Appends a "role-name" element; null is refused.
	*/
	public boolean addRoleName(RoleName value)
	{if (value == null) return false;
	value._setParent(this);
	return _objRoleName.add(value);
	}
	public boolean addRoleName(Collection values)
	{if (values == null) return false;
	for (Iterator i = values.iterator(); i.hasNext();)
		{
		Object obj = i.next();
		if (obj instanceof XmlObject) ((XmlObject) obj)._setParent(this);
		}
	return _objRoleName.addAll(values);
	}
	public RoleName removeRoleName(int index)
	{return (RoleName) _objRoleName.remove(index);
	}
	public boolean removeRoleName(RoleName value)
	{return _objRoleName.remove(value);
	}
	public void clearRoleNameList()
	{_objRoleName.clear();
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
	for (Iterator i = _objRoleName.iterator(); i.hasNext();)
		{
		RoleName value = (RoleName) i.next();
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
	public static AuthConstraint unmarshal(Element in)
	{if (in == null) return null;
	AuthConstraint out = new AuthConstraint();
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
		out.addRoleName(value);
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
	for (Iterator i = _objRoleName.iterator(); i.hasNext();)
		{
		RoleName value = (RoleName) i.next();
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
	if (_objDescription != null) 
		{
		out.add(_objDescription);
		}
	if (_objRoleName.size() > 0) 
		{
		out.add(_objRoleName);
		}
	return out;}

	public String get_TagName() {
	return _tagName;
	}
}

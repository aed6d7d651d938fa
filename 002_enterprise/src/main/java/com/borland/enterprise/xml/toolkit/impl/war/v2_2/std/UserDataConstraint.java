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
 * Binds one user-data-constraint element; its children have this as their parent. validate requires
 * transport-guarantee. description is optional.
 */
public  class UserDataConstraint extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "user-data-constraint";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected Description         _objDescription       = null;
	protected TransportGuarantee  _objTransportGuarantee = null;
	/**
	 * Set the first time validate reports a missing child, so each class is looked up once.
	 */
	static Class                  transportGuaranteeClass;

//Constructors
	//---------------
	public UserDataConstraint()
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
	* Returns the text of the "transport-guarantee" element.
	*/
	public String getTransportGuaranteeText()
	{return _objTransportGuarantee == null ? null : _objTransportGuarantee.getText();
	}
	/** 
	* Sets the text of the "transport-guarantee" element.
	*/
	public void setTransportGuaranteeText(String value)
	{if (value == null) 
		{
		_objTransportGuarantee = null;
		}
		else
		{
		if (_objTransportGuarantee == null) _objTransportGuarantee = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.TransportGuarantee();
		_objTransportGuarantee.setText(value);
		_objTransportGuarantee._setParent(this);
		}
	}
	/** 
	* Returns the "transport-guarantee" element.
	*/
	public TransportGuarantee getTransportGuarantee()
	{return  _objTransportGuarantee;
	}
	/** 
	* Sets the "transport-guarantee" element.
	*/
	public void setTransportGuarantee(TransportGuarantee value)
	{_objTransportGuarantee = value;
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
	if (_objTransportGuarantee != null) 
		{
		out.addComment(_objTransportGuarantee._marshalCommentList());
		out.addContent(_objTransportGuarantee.marshal());
		}
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Null input gives null. Children are matched by tag name in any order; a repeated single
	 * child replaces the earlier one, and elements with other names are skipped.
	 */
	public static UserDataConstraint unmarshal(Element in)
	{if (in == null) return null;
	UserDataConstraint out = new UserDataConstraint();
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
		if (name.equals(TransportGuarantee._tagName))
		{
		TransportGuarantee value = TransportGuarantee.unmarshal(e);
		out.setTransportGuarantee(value);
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
	// must have a value for transport-guarantee
	if (_objTransportGuarantee != null) 
		{
		list.add( _objTransportGuarantee.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, transportGuaranteeClass != null ? transportGuaranteeClass : (transportGuaranteeClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.TransportGuarantee")) ));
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
	if (_objTransportGuarantee != null) 
		{
		out.add(_objTransportGuarantee);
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

/*
 * Converts an env-entry XML element to and from an object that holds an id attribute and up to
 * four child elements: description, env-entry-name, env-entry-value and env-entry-type. unmarshal
 * scans the element's children in order, builds each recognised one through its own unmarshal,
 * stores it with the matching setter and attaches the comments that preceded it. marshal writes
 * the present children back in a fixed order, each preceded by its comments. validate requires the
 * name and the type, and checks the description and the value only when present.
 */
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
* Environment Entry
*/
public  class EnvEntry extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "env-entry";
	/**
	 * Added by marshal on every call and copied back from the element's "id" attribute by
	 * unmarshal.
	 */
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	/**
	 * A null slot means the element is absent. Non-null children set through a setter have this
	 * object as their parent.
	 */
	protected Description         _objDescription       = null;
	protected EnvEntryName        _objEnvEntryName      = null;
	protected EnvEntryValue       _objEnvEntryValue     = null;
	protected EnvEntryType        _objEnvEntryType      = null;
	/**
	 * Cache the Class objects of the two required children for the ElementError reports built in
	 * validate.
	 */
	static Class                  envEntryNameClass;
	static Class                  envEntryTypeClass;

//Constructors
	//---------------
	public EnvEntry()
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
		// Null removes the child object together with its id and comments, so marshal omits that
		// element.
		_objDescription = null;
		}
		else
		{
		// Reusing the existing child keeps its id attribute and comments when only the text
		// changes.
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
	// A null child clears the slot; no parent is assigned.
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "env-entry-name" element.
	*/
	public String getEnvEntryNameText()
	{return _objEnvEntryName == null ? null : _objEnvEntryName.getText();
	}
	/** 
	* Sets the text of the "env-entry-name" element.
	*/
	public void setEnvEntryNameText(String value)
	{if (value == null) 
		{
		// Clearing the name makes validate report env-entry-name missing.
		_objEnvEntryName = null;
		}
		else
		{
		if (_objEnvEntryName == null) _objEnvEntryName = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntryName();
		_objEnvEntryName.setText(value);
		_objEnvEntryName._setParent(this);
		}
	}
	/** 
	* Returns the "env-entry-name" element.
	*/
	public EnvEntryName getEnvEntryName()
	{return  _objEnvEntryName;
	}
	/** 
	* Sets the "env-entry-name" element.
	*/
	public void setEnvEntryName(EnvEntryName value)
	{_objEnvEntryName = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "env-entry-value" element.
	*/
	public String getEnvEntryValueText()
	{return _objEnvEntryValue == null ? null : _objEnvEntryValue.getText();
	}
	/** 
	* Sets the text of the "env-entry-value" element.
	*/
	public void setEnvEntryValueText(String value)
	{if (value == null) 
		{
		_objEnvEntryValue = null;
		}
		else
		{
		if (_objEnvEntryValue == null) _objEnvEntryValue = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntryValue();
		_objEnvEntryValue.setText(value);
		_objEnvEntryValue._setParent(this);
		}
	}
	/** 
	* Returns the "env-entry-value" element.
	*/
	public EnvEntryValue getEnvEntryValue()
	{return  _objEnvEntryValue;
	}
	/** 
	* Sets the "env-entry-value" element.
	*/
	public void setEnvEntryValue(EnvEntryValue value)
	{_objEnvEntryValue = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "env-entry-type" element.
	*/
	public String getEnvEntryTypeText()
	{return _objEnvEntryType == null ? null : _objEnvEntryType.getText();
	}
	/** 
	* Sets the text of the "env-entry-type" element.
	*/
	public void setEnvEntryTypeText(String value)
	{if (value == null) 
		{
		_objEnvEntryType = null;
		}
		else
		{
		if (_objEnvEntryType == null) _objEnvEntryType = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntryType();
		_objEnvEntryType.setText(value);
		_objEnvEntryType._setParent(this);
		}
	}
	/** 
	* Returns the "env-entry-type" element.
	*/
	public EnvEntryType getEnvEntryType()
	{return  _objEnvEntryType;
	}
	/** 
	* Sets the "env-entry-type" element.
	*/
	public void setEnvEntryType(EnvEntryType value)
	{_objEnvEntryType = value;
	if (value == null) return;
	value._setParent(this);
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// The id attribute is written on every call, set or not.
	out.addAttribute(id.marshal());
	// The output order is fixed (description, name, value, type) regardless of input order. Each
	// child's stored comments are placed directly before it.
	if (_objDescription != null) 
		{
		out.addComment(_objDescription._marshalCommentList());
		out.addContent(_objDescription.marshal());
		}
	if (_objEnvEntryName != null) 
		{
		out.addComment(_objEnvEntryName._marshalCommentList());
		out.addContent(_objEnvEntryName.marshal());
		}
	if (_objEnvEntryValue != null) 
		{
		out.addComment(_objEnvEntryValue._marshalCommentList());
		out.addContent(_objEnvEntryValue.marshal());
		}
	if (_objEnvEntryType != null) 
		{
		out.addComment(_objEnvEntryType._marshalCommentList());
		out.addContent(_objEnvEntryType.marshal());
		}
	// Trailing comments captured by unmarshal after the last element are emitted after all the
	// children.
	out.addComment(_marshalBottomCommentList());
	return out;
	}

	/**
	 * Returns null only for a null element. Otherwise every unrecognised child tag is ignored and
	 * the result may have all slots empty.
	 */
	public static EnvEntry unmarshal(Element in)
	{if (in == null) return null;
	EnvEntry out = new EnvEntry();
	if (out != null)
	{out.id.setValue(in.getAttribute("id"));
	}
	// Accumulates comments until the next element; it stays null when none were seen.
	ArrayList comments = null;

	// Non-Comment, non-Element child objects such as text are skipped without clearing the pending
	// comments.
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
		// A later duplicate of the same tag replaces the earlier child through the setter, keeping
		// only the last one and its preceding comments.
		Description value = com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Description.unmarshal(e);
		out.setDescription(value);
		value._unmarshalCommentList(comments);
		}
		// Element EnvEntryName 
		if (name.equals(EnvEntryName._tagName))
		{
		EnvEntryName value = EnvEntryName.unmarshal(e);
		out.setEnvEntryName(value);
		value._unmarshalCommentList(comments);
		}
		// Element EnvEntryValue 
		if (name.equals(EnvEntryValue._tagName))
		{
		EnvEntryValue value = EnvEntryValue.unmarshal(e);
		out.setEnvEntryValue(value);
		value._unmarshalCommentList(comments);
		}
		// Element EnvEntryType 
		if (name.equals(EnvEntryType._tagName))
		{
		EnvEntryType value = EnvEntryType.unmarshal(e);
		out.setEnvEntryType(value);
		value._unmarshalCommentList(comments);
		}
		// Cleared after any element, even an unrecognised one, so comments placed before an
		// unknown tag are discarded.
		comments = null;
		}
	}
	// Comments after the final element are kept as bottom comments for marshal to write last.
	out._unmarshalBottomCommentList(comments);
	return out;
	}

	/**
	 * Missing env-entry-name or env-entry-type each add an ElementError with that child's Class,
	 * and the method returns null when nothing was added. Example: with only the value set and
	 * stopOnFirst false, two ElementErrors are added, for the name and the type. With stopOnFirst
	 * true, it returns after the name check with one ElementError.
	 */
	public ErrorList validate(boolean stopOnFirst)
	{ErrorList list = new ErrorList();
	if (_objDescription != null) 
		{
		list.add( _objDescription.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	// must have a value for enventryname
	if (_objEnvEntryName != null) 
		{
		list.add( _objEnvEntryName.validate(stopOnFirst));
		}
		else
		{
		// The Class is looked up once and then kept in the static field.
		list.add( new ElementError( this, envEntryNameClass != null ? envEntryNameClass : (envEntryNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntryName")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	// env-entry-value is optional: an absent value adds nothing.
	if (_objEnvEntryValue != null) 
		{
		list.add( _objEnvEntryValue.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	// must have a value for enventrytype
	if (_objEnvEntryType != null) 
		{
		list.add( _objEnvEntryType.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, envEntryTypeClass != null ? envEntryTypeClass : (envEntryTypeClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.EnvEntryType")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	// Returning null, not an empty list, is how a valid entry is signalled.
	return (list.size() == 0) ? null : list;
	}

	/**
	 * Present children only, in marshal's order; empty when nothing is set.
	 */
	public List _getChildren()
	{ List out = new ArrayList();
	if (_objDescription != null) 
		{
		out.add(_objDescription);
		}
	if (_objEnvEntryName != null) 
		{
		out.add(_objEnvEntryName);
		}
	if (_objEnvEntryValue != null) 
		{
		out.add(_objEnvEntryValue);
		}
	if (_objEnvEntryType != null) 
		{
		out.add(_objEnvEntryType);
		}
	return out;}

	/**
	 * Supplies the "env-entry" name that marshal gives its output element.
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

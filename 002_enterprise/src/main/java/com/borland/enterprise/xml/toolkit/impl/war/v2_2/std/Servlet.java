package com.borland.enterprise.xml.toolkit.impl.war.v2_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.OrErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Binds one servlet element; its children have this as their parent. validate requires servlet-name
 * and one of servlet-class or jsp-file. icon, display-name, description, init-param,
 * load-on-startup and security-role-ref are optional.
 */
public  class Servlet extends XmlObject
{

//Fields
	//------------
	public static String          _tagName              = "servlet";
	public Attribute              id                    = new Attribute("id", "ID", "IMPLIED", "");
	protected Icon                _objIcon              = null;
	protected ServletName         _objServletName       = null;
	protected DisplayName         _objDisplayName       = null;
	protected Description         _objDescription       = null;
	protected ServletClass        _objServletClass      = null;
	protected JspFile             _objJspFile           = null;
	protected ArrayList           _objInitParam         = new ArrayList();
	protected LoadOnStartup       _objLoadOnStartup     = null;
	protected ArrayList           _objSecurityRoleRef   = new ArrayList();
	/**
	 * Set the first time validate reports a missing child, so each class is looked up once.
	 */
	static Class                  servletNameClass;
	static Class                  servletClassClass;
	static Class                  jspFileClass;

//Constructors
	//---------------
	public Servlet()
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
	* Returns the "icon" element.
	*/
	public Icon getIcon()
	{return  _objIcon;
	}
	/** 
	* Sets the "icon" element.
	*/
	public void setIcon(Icon value)
	{_objIcon = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "servlet-name" element.
	*/
	public String getServletNameText()
	{return _objServletName == null ? null : _objServletName.getText();
	}
	/** 
	* Sets the text of the "servlet-name" element.
	*/
	public void setServletNameText(String value)
	{if (value == null) 
		{
		_objServletName = null;
		}
		else
		{
		if (_objServletName == null) _objServletName = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletName();
		_objServletName.setText(value);
		_objServletName._setParent(this);
		}
	}
	/** 
	* Returns the "servlet-name" element.
	*/
	public ServletName getServletName()
	{return  _objServletName;
	}
	/** 
	* Sets the "servlet-name" element.
	*/
	public void setServletName(ServletName value)
	{_objServletName = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the text of the "display-name" element.
	*/
	public String getDisplayNameText()
	{return _objDisplayName == null ? null : _objDisplayName.getText();
	}
	/** 
	* Sets the text of the "display-name" element.
	*/
	public void setDisplayNameText(String value)
	{if (value == null) 
		{
		_objDisplayName = null;
		}
		else
		{
		if (_objDisplayName == null) _objDisplayName = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.DisplayName();
		_objDisplayName.setText(value);
		_objDisplayName._setParent(this);
		}
	}
	/** 
	* Returns the "display-name" element.
	*/
	public DisplayName getDisplayName()
	{return  _objDisplayName;
	}
	/** 
	* Sets the "display-name" element.
	*/
	public void setDisplayName(DisplayName value)
	{_objDisplayName = value;
	if (value == null) return;
	value._setParent(this);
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
	* Returns the text of the "servlet-class" element.
	*/
	public String getServletClassText()
	{return _objServletClass == null ? null : _objServletClass.getText();
	}
	/** 
	* Sets the text of the "servlet-class" element.
	* servlet-class and jsp-file are alternatives: setting one drops the other.
	*/
	public void setServletClassText(String value)
	{if (value == null) 
		{
		_objServletClass = null;
		}
		else
		{
		if (_objServletClass == null) _objServletClass = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletClass();
		_objServletClass.setText(value);
		_objServletClass._setParent(this);
		_objJspFile = null;
		}
	}
	/** 
	* Returns the "servlet-class" element.
	*/
	public ServletClass getServletClass()
	{return  _objServletClass;
	}
	/** 
	* Sets the "servlet-class" element.
	*/
	public void setServletClass(ServletClass value)
	{_objServletClass = value;
	if (value == null) return;
	value._setParent(this);
	_objJspFile = null;
	}
	/** 
	* Returns the text of the "jsp-file" element.
	*/
	public String getJspFileText()
	{return _objJspFile == null ? null : _objJspFile.getText();
	}
	/** 
	* Sets the text of the "jsp-file" element.
	* jsp-file and servlet-class are alternatives: setting one drops the other.
	*/
	public void setJspFileText(String value)
	{if (value == null) 
		{
		_objJspFile = null;
		}
		else
		{
		if (_objJspFile == null) _objJspFile = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.JspFile();
		_objJspFile.setText(value);
		_objJspFile._setParent(this);
		_objServletClass = null;
		}
	}
	/** 
	* Returns the "jsp-file" element.
	*/
	public JspFile getJspFile()
	{return  _objJspFile;
	}
	/** 
	* Sets the "jsp-file" element.
	*/
	public void setJspFile(JspFile value)
	{_objJspFile = value;
	if (value == null) return;
	value._setParent(this);
	_objServletClass = null;
	}
	/** 
	* Returns the "init-param" elements in a new array.
	*/
	public InitParam[] getInitParam()
	{return (InitParam[]) _objInitParam.toArray(new InitParam[0]);
	}
	/** 
	* Replaces the "init-param" elements; null or an empty array clears them.
	*/
	public void setInitParam(InitParam[] values)
	{if (values == null || values.length == 0) 
		{
		_objInitParam.clear();
		return;
		}
	_objInitParam = new ArrayList(Arrays.asList(values));
	for (int i = 0; i < values.length; i++)
		{
		if (values[i] != null) values[i]._setParent(this);
		}
	}
	/** 
	* Returns the "init-param" element at index.
	*/
	public InitParam getInitParam(int index)
	{return (InitParam) _objInitParam.get(index);
	}
	/** 
	* Replaces the "init-param" element at index; null removes it.
	*/
	public void setInitParam(int index, InitParam value)
	{if (value == null) 
		{
		removeInitParam(index);
		return;
		}
	_objInitParam.set(index, value);
	value._setParent(this);
	}
	public int getInitParamCount()
	{return _objInitParam.size();
	}
	public boolean isNoInitParam()
	{return _objInitParam.size() == 0;
	}
	/** 
	* Returns a read-only view of the "init-param" elements.
	*/
	public List getInitParamList()
	{return Collections.unmodifiableList(_objInitParam);
	}
	/** 
	* Appends a "init-param" element; null is refused.
	*/
	public boolean addInitParam(InitParam value)
	{if (value == null) return false;
	value._setParent(this);
	return _objInitParam.add(value);
	}
	public boolean addInitParam(Collection values)
	{if (values == null) return false;
	for (Iterator i = values.iterator(); i.hasNext();)
		{
		Object obj = i.next();
		if (obj instanceof XmlObject) ((XmlObject) obj)._setParent(this);
		}
	return _objInitParam.addAll(values);
	}
	public InitParam removeInitParam(int index)
	{return (InitParam) _objInitParam.remove(index);
	}
	public boolean removeInitParam(InitParam value)
	{return _objInitParam.remove(value);
	}
	public void clearInitParamList()
	{_objInitParam.clear();
	}
	/** 
	* Returns the text of the "load-on-startup" element.
	*/
	public String getLoadOnStartupText()
	{return _objLoadOnStartup == null ? null : _objLoadOnStartup.getText();
	}
	/** 
	* Sets the text of the "load-on-startup" element.
	*/
	public void setLoadOnStartupText(String value)
	{if (value == null) 
		{
		_objLoadOnStartup = null;
		}
		else
		{
		if (_objLoadOnStartup == null) _objLoadOnStartup = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.LoadOnStartup();
		_objLoadOnStartup.setText(value);
		_objLoadOnStartup._setParent(this);
		}
	}
	/** 
	* Returns the "load-on-startup" element.
	*/
	public LoadOnStartup getLoadOnStartup()
	{return  _objLoadOnStartup;
	}
	/** 
	* Sets the "load-on-startup" element.
	*/
	public void setLoadOnStartup(LoadOnStartup value)
	{_objLoadOnStartup = value;
	if (value == null) return;
	value._setParent(this);
	}
	/** 
	* Returns the "security-role-ref" elements in a new array.
	*/
	public SecurityRoleRef[] getSecurityRoleRef()
	{return (SecurityRoleRef[]) _objSecurityRoleRef.toArray(new SecurityRoleRef[0]);
	}
	/** 
	* Replaces the "security-role-ref" elements; null or an empty array clears them.
	*/
	public void setSecurityRoleRef(SecurityRoleRef[] values)
	{if (values == null || values.length == 0) 
		{
		_objSecurityRoleRef.clear();
		return;
		}
	_objSecurityRoleRef = new ArrayList(Arrays.asList(values));
	for (int i = 0; i < values.length; i++)
		{
		if (values[i] != null) values[i]._setParent(this);
		}
	}
	/** 
	* Returns the "security-role-ref" element at index.
	*/
	public SecurityRoleRef getSecurityRoleRef(int index)
	{return (SecurityRoleRef) _objSecurityRoleRef.get(index);
	}
	/** 
	* Replaces the "security-role-ref" element at index; null removes it.
	*/
	public void setSecurityRoleRef(int index, SecurityRoleRef value)
	{if (value == null) 
		{
		removeSecurityRoleRef(index);
		return;
		}
	_objSecurityRoleRef.set(index, value);
	value._setParent(this);
	}
	public int getSecurityRoleRefCount()
	{return _objSecurityRoleRef.size();
	}
	public boolean isNoSecurityRoleRef()
	{return _objSecurityRoleRef.size() == 0;
	}
	/** 
	* Returns a read-only view of the "security-role-ref" elements.
	*/
	public List getSecurityRoleRefList()
	{return Collections.unmodifiableList(_objSecurityRoleRef);
	}
	/** 
	* Appends a "security-role-ref" element; null is refused.
	*/
	public boolean addSecurityRoleRef(SecurityRoleRef value)
	{if (value == null) return false;
	value._setParent(this);
	return _objSecurityRoleRef.add(value);
	}
	public boolean addSecurityRoleRef(Collection values)
	{if (values == null) return false;
	for (Iterator i = values.iterator(); i.hasNext();)
		{
		Object obj = i.next();
		if (obj instanceof XmlObject) ((XmlObject) obj)._setParent(this);
		}
	return _objSecurityRoleRef.addAll(values);
	}
	public SecurityRoleRef removeSecurityRoleRef(int index)
	{return (SecurityRoleRef) _objSecurityRoleRef.remove(index);
	}
	public boolean removeSecurityRoleRef(SecurityRoleRef value)
	{return _objSecurityRoleRef.remove(value);
	}
	public void clearSecurityRoleRefList()
	{_objSecurityRoleRef.clear();
	}

//Methods
	//-------------
	public Element marshal()
	{Element out = new Element(get_TagName());
	// Children are written in the order of the DTD, each after its own comments.
	out.addAttribute(id.marshal());
	if (_objIcon != null) 
		{
		out.addComment(_objIcon._marshalCommentList());
		out.addContent(_objIcon.marshal());
		}
	if (_objServletName != null) 
		{
		out.addComment(_objServletName._marshalCommentList());
		out.addContent(_objServletName.marshal());
		}
	if (_objDisplayName != null) 
		{
		out.addComment(_objDisplayName._marshalCommentList());
		out.addContent(_objDisplayName.marshal());
		}
	if (_objDescription != null) 
		{
		out.addComment(_objDescription._marshalCommentList());
		out.addContent(_objDescription.marshal());
		}
	if (_objServletClass != null) 
		{
		out.addComment(_objServletClass._marshalCommentList());
		out.addContent(_objServletClass.marshal());
		}
	if (_objJspFile != null) 
		{
		out.addComment(_objJspFile._marshalCommentList());
		out.addContent(_objJspFile.marshal());
		}
	for (Iterator i = _objInitParam.iterator(); i.hasNext();)
		{
		InitParam value = (InitParam) i.next();
		if (value == null) continue;
		out.addComment(value._marshalCommentList());
		out.addContent(value.marshal());
		}
	if (_objLoadOnStartup != null) 
		{
		out.addComment(_objLoadOnStartup._marshalCommentList());
		out.addContent(_objLoadOnStartup.marshal());
		}
	for (Iterator i = _objSecurityRoleRef.iterator(); i.hasNext();)
		{
		SecurityRoleRef value = (SecurityRoleRef) i.next();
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
	public static Servlet unmarshal(Element in)
	{if (in == null) return null;
	Servlet out = new Servlet();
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
		if (name.equals(Icon._tagName))
		{
		Icon value = Icon.unmarshal(e);
		out.setIcon(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(ServletName._tagName))
		{
		ServletName value = ServletName.unmarshal(e);
		out.setServletName(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(DisplayName._tagName))
		{
		DisplayName value = DisplayName.unmarshal(e);
		out.setDisplayName(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(Description._tagName))
		{
		Description value = Description.unmarshal(e);
		out.setDescription(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(ServletClass._tagName))
		{
		ServletClass value = ServletClass.unmarshal(e);
		out.setServletClass(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(JspFile._tagName))
		{
		JspFile value = JspFile.unmarshal(e);
		out.setJspFile(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(InitParam._tagName))
		{
		InitParam value = InitParam.unmarshal(e);
		out.addInitParam(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(LoadOnStartup._tagName))
		{
		LoadOnStartup value = LoadOnStartup.unmarshal(e);
		out.setLoadOnStartup(value);
		value._unmarshalCommentList(comments);
		}
		if (name.equals(SecurityRoleRef._tagName))
		{
		SecurityRoleRef value = SecurityRoleRef.unmarshal(e);
		out.addSecurityRoleRef(value);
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
	if (_objIcon != null) 
		{
		list.add( _objIcon.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	// must have a value for servlet-name
	if (_objServletName != null) 
		{
		list.add( _objServletName.validate(stopOnFirst));
		}
		else
		{
		list.add( new ElementError( this, servletNameClass != null ? servletNameClass : (servletNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletName")) ));
		}
	if (stopOnFirst && list.size() > 0) return list;
	if (_objDisplayName != null) 
		{
		list.add( _objDisplayName.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	if (_objDescription != null) 
		{
		list.add( _objDescription.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	// must have one of servlet-class and jsp-file
	if (_objServletClass != null) 
		{
		list.add( _objServletClass.validate(stopOnFirst));
		}
	if (_objJspFile != null) 
		{
		list.add( _objJspFile.validate(stopOnFirst));
		}
	if (_objServletClass == null && _objJspFile == null) 
		{
		// None of the alternatives is there: one item names them all.
		OrErrorList orList = new OrErrorList();
		orList.add( new ElementError( this, servletClassClass != null ? servletClassClass : (servletClassClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ServletClass")) ));
		orList.add( new ElementError( this, jspFileClass != null ? jspFileClass : (jspFileClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.JspFile")) ));
		list.add(orList);
		}
	if (stopOnFirst && list.size() > 0) return list;
	for (Iterator i = _objInitParam.iterator(); i.hasNext();)
		{
		InitParam value = (InitParam) i.next();
		if (value == null) continue;
		list.add( value.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	if (_objLoadOnStartup != null) 
		{
		list.add( _objLoadOnStartup.validate(stopOnFirst));
		if (stopOnFirst && list.size() > 0) return list;
		}
	for (Iterator i = _objSecurityRoleRef.iterator(); i.hasNext();)
		{
		SecurityRoleRef value = (SecurityRoleRef) i.next();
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
	if (_objIcon != null) 
		{
		out.add(_objIcon);
		}
	if (_objServletName != null) 
		{
		out.add(_objServletName);
		}
	if (_objDisplayName != null) 
		{
		out.add(_objDisplayName);
		}
	if (_objDescription != null) 
		{
		out.add(_objDescription);
		}
	if (_objServletClass != null) 
		{
		out.add(_objServletClass);
		}
	if (_objJspFile != null) 
		{
		out.add(_objJspFile);
		}
	if (_objInitParam.size() > 0) 
		{
		out.add(_objInitParam);
		}
	if (_objLoadOnStartup != null) 
		{
		out.add(_objLoadOnStartup);
		}
	if (_objSecurityRoleRef.size() > 0) 
		{
		out.add(_objSecurityRoleRef);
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

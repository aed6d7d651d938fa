package com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std;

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
 * A security permission the resource adapter needs, in security policy syntax.
 */
public class SecurityPermission extends XmlObject {

	public static String _tagName = "security-permission";
	
	//----- Attributes ---------------------------------------------------------
	/**
	* The optional id attribute.
	*/
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	
	//----- Elements -----------------------------------------------------------
	protected Description _objDescription;
	protected SecurityPermissionSpec _objSecurityPermissionSpec;
	
	// Lazily loaded element classes used when reporting missing required elements
	static Class securityPermissionSpecType;
	
	//----- API Methods --------------------------------------------------------
	/**
	* Returns the id attribute value.
	*/
	public String getId() { return id.getValue(); }
	
	/**
	* Sets the id attribute value.
	*/
	public void setId(String value) { id.setValue(value); }
	
	/**
	* Returns this element's text as a String.
	*/
	public String getDescriptionText() {
		if (_objDescription  == null) return null;
		return _objDescription.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setDescriptionText(String value) {
		if (value == null) _objDescription = null;
		else {
			if (_objDescription == null) _objDescription = new Description();
			_objDescription.setText(value);
			_objDescription._setParent(this);
		}
	}
	
	/**
	* Returns this Description as an XmlObject.
	*/
	public Description getDescription() { return _objDescription; }
	
	/**
	* Sets the provided XmlObject as this element's Description object.
	*/
	public void setDescription(Description obj) {
		_objDescription = obj;
		if (_objDescription  == null) return;
		_objDescription._setParent(this);
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getSecurityPermissionSpecText() {
		if (_objSecurityPermissionSpec  == null) return null;
		return _objSecurityPermissionSpec.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setSecurityPermissionSpecText(String value) {
		if (value == null) _objSecurityPermissionSpec = null;
		else {
			if (_objSecurityPermissionSpec == null) _objSecurityPermissionSpec = new SecurityPermissionSpec();
			_objSecurityPermissionSpec.setText(value);
			_objSecurityPermissionSpec._setParent(this);
		}
	}
	
	/**
	* Returns this SecurityPermissionSpec as an XmlObject.
	*/
	public SecurityPermissionSpec getSecurityPermissionSpec() { return _objSecurityPermissionSpec; }
	
	/**
	* Sets the provided XmlObject as this element's SecurityPermissionSpec object.
	*/
	public void setSecurityPermissionSpec(SecurityPermissionSpec obj) {
		_objSecurityPermissionSpec = obj;
		if (_objSecurityPermissionSpec  == null) return;
		_objSecurityPermissionSpec._setParent(this);
	}
	
	
	//----- XML Methods --------------------------------------------------------
	
	/**
	* Marshals this XmlObject and its children into an Element.
	*/
	public Element marshal() {
		Element elem = new Element(get_TagName());
		elem.addAttribute(id.marshal());
		if (_objDescription  != null) {
			elem.addComment(_objDescription._marshalCommentList());
			elem.addContent(_objDescription.marshal());
		}
		if (_objSecurityPermissionSpec  != null) {
			elem.addComment(_objSecurityPermissionSpec._marshalCommentList());
			elem.addContent(_objSecurityPermissionSpec.marshal());
		}
		elem.addComment(_marshalBottomCommentList());
		return elem;
	}
	
	/**
	* Unmarshals an instance of this class from an XML fragment.
	*/
	public static SecurityPermission unmarshal(Element elem) {
		SecurityPermission objSecurityPermission = null;
		if (elem == null) return null;
		objSecurityPermission = new SecurityPermission();
		Element objElement = null;
		if (objSecurityPermission != null) objSecurityPermission.id.setValue(elem.getAttribute("id"));
		ArrayList pendingComments = null; // Used to track comments
		Iterator contentIter = elem.getChildObjects().iterator();
		Object obj;
		while (contentIter.hasNext()) {
			obj = contentIter.next();
			if (obj instanceof Comment) {
				if (pendingComments == null) pendingComments = new ArrayList(2);
				pendingComments.add(obj);
			}
			else if (obj instanceof Element) {
				objElement = (Element)obj;
				String strField = objElement.getName();
				if (strField.equals(Description._tagName)) {
					Description objDescription = Description.unmarshal(objElement);
					objSecurityPermission.setDescription(objDescription);
					objDescription._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(SecurityPermissionSpec._tagName)) {
					SecurityPermissionSpec objSecurityPermissionSpec = SecurityPermissionSpec.unmarshal(objElement);
					objSecurityPermission.setSecurityPermissionSpec(objSecurityPermissionSpec);
					objSecurityPermissionSpec._unmarshalCommentList(pendingComments);
				}
				pendingComments = null;
			}
		}
		objSecurityPermission._unmarshalBottomCommentList(pendingComments);
		return objSecurityPermission;
	}// end unmarshal
	
	/**
	* Validates this XmlObject: reports each missing required element and
	* collects the validation errors of every child, in element order.
	* Returns null when there are no errors.
	*/
	public ErrorList validate(boolean stopOnFirst){
		ErrorList ret = new ErrorList();
		if (_objDescription != null) {
			ret.add(_objDescription.validate(stopOnFirst));
			if(stopOnFirst && ret.size() > 0){
				return ret;
			}
		}
		if (_objSecurityPermissionSpec == null ) ret.add(new ElementError(this, securityPermissionSpecType == null ? securityPermissionSpecType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.SecurityPermissionSpec") : securityPermissionSpecType));
		else
			ret.add(_objSecurityPermissionSpec.validate(stopOnFirst));
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		return ret.size() == 0 ? null : ret;
	}
	
	//----- Utility Methods ----------------------------------------------------
	/**
	* Gets a List of container objects and collections.
	*/
	public List _getChildren() {
		List children = new ArrayList();
		if (_objDescription != null) children.add(_objDescription);
		if (_objSecurityPermissionSpec != null) children.add(_objSecurityPermissionSpec);
		return children;
	}
	
	/**
	* Gets this Element's tag name.
	*/
	public String get_TagName(){
		return _tagName;
	}
	
	static Class loadClass(String className){
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException x){
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}

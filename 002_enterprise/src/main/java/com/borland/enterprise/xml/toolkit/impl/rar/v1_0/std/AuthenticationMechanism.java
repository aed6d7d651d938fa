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
 * An authentication mechanism the resource adapter supports, and the credential interface it uses.
 */
public class AuthenticationMechanism extends XmlObject {

	public static String _tagName = "authentication-mechanism";
	
	//----- Attributes ---------------------------------------------------------
	/**
	* The optional id attribute.
	*/
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	
	//----- Elements -----------------------------------------------------------
	protected Description _objDescription;
	protected AuthenticationMechanismType _objAuthenticationMechanismType;
	protected CredentialInterface _objCredentialInterface;
	
	// Lazily loaded element classes used when reporting missing required elements
	static Class authenticationMechanismTypeType;
	static Class credentialInterfaceType;
	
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
	public String getAuthenticationMechanismTypeText() {
		if (_objAuthenticationMechanismType  == null) return null;
		return _objAuthenticationMechanismType.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setAuthenticationMechanismTypeText(String value) {
		if (value == null) _objAuthenticationMechanismType = null;
		else {
			if (_objAuthenticationMechanismType == null) _objAuthenticationMechanismType = new AuthenticationMechanismType();
			_objAuthenticationMechanismType.setText(value);
			_objAuthenticationMechanismType._setParent(this);
		}
	}
	
	/**
	* Returns this AuthenticationMechanismType as an XmlObject.
	*/
	public AuthenticationMechanismType getAuthenticationMechanismType() { return _objAuthenticationMechanismType; }
	
	/**
	* Sets the provided XmlObject as this element's AuthenticationMechanismType object.
	*/
	public void setAuthenticationMechanismType(AuthenticationMechanismType obj) {
		_objAuthenticationMechanismType = obj;
		if (_objAuthenticationMechanismType  == null) return;
		_objAuthenticationMechanismType._setParent(this);
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getCredentialInterfaceText() {
		if (_objCredentialInterface  == null) return null;
		return _objCredentialInterface.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setCredentialInterfaceText(String value) {
		if (value == null) _objCredentialInterface = null;
		else {
			if (_objCredentialInterface == null) _objCredentialInterface = new CredentialInterface();
			_objCredentialInterface.setText(value);
			_objCredentialInterface._setParent(this);
		}
	}
	
	/**
	* Returns this CredentialInterface as an XmlObject.
	*/
	public CredentialInterface getCredentialInterface() { return _objCredentialInterface; }
	
	/**
	* Sets the provided XmlObject as this element's CredentialInterface object.
	*/
	public void setCredentialInterface(CredentialInterface obj) {
		_objCredentialInterface = obj;
		if (_objCredentialInterface  == null) return;
		_objCredentialInterface._setParent(this);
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
		if (_objAuthenticationMechanismType  != null) {
			elem.addComment(_objAuthenticationMechanismType._marshalCommentList());
			elem.addContent(_objAuthenticationMechanismType.marshal());
		}
		if (_objCredentialInterface  != null) {
			elem.addComment(_objCredentialInterface._marshalCommentList());
			elem.addContent(_objCredentialInterface.marshal());
		}
		elem.addComment(_marshalBottomCommentList());
		return elem;
	}
	
	/**
	* Unmarshals an instance of this class from an XML fragment.
	*/
	public static AuthenticationMechanism unmarshal(Element elem) {
		AuthenticationMechanism objAuthenticationMechanism = null;
		if (elem == null) return null;
		objAuthenticationMechanism = new AuthenticationMechanism();
		Element objElement = null;
		if (objAuthenticationMechanism != null) objAuthenticationMechanism.id.setValue(elem.getAttribute("id"));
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
					objAuthenticationMechanism.setDescription(objDescription);
					objDescription._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(AuthenticationMechanismType._tagName)) {
					AuthenticationMechanismType objAuthenticationMechanismType = AuthenticationMechanismType.unmarshal(objElement);
					objAuthenticationMechanism.setAuthenticationMechanismType(objAuthenticationMechanismType);
					objAuthenticationMechanismType._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(CredentialInterface._tagName)) {
					CredentialInterface objCredentialInterface = CredentialInterface.unmarshal(objElement);
					objAuthenticationMechanism.setCredentialInterface(objCredentialInterface);
					objCredentialInterface._unmarshalCommentList(pendingComments);
				}
				pendingComments = null;
			}
		}
		objAuthenticationMechanism._unmarshalBottomCommentList(pendingComments);
		return objAuthenticationMechanism;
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
		if (_objAuthenticationMechanismType == null ) ret.add(new ElementError(this, authenticationMechanismTypeType == null ? authenticationMechanismTypeType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.AuthenticationMechanismType") : authenticationMechanismTypeType));
		else
			ret.add(_objAuthenticationMechanismType.validate(stopOnFirst));
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		if (_objCredentialInterface == null ) ret.add(new ElementError(this, credentialInterfaceType == null ? credentialInterfaceType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.CredentialInterface") : credentialInterfaceType));
		else
			ret.add(_objCredentialInterface.validate(stopOnFirst));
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
		if (_objAuthenticationMechanismType != null) children.add(_objAuthenticationMechanismType);
		if (_objCredentialInterface != null) children.add(_objCredentialInterface);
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

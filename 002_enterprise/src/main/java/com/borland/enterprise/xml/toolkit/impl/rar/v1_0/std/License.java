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
 * The connector's license: its description and whether it is required.
 */
public class License extends XmlObject {

	public static String _tagName = "license";
	
	//----- Attributes ---------------------------------------------------------
	/**
	* The optional id attribute.
	*/
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	
	//----- Elements -----------------------------------------------------------
	protected Description _objDescription;
	protected LicenseRequired _objLicenseRequired;
	
	// Lazily loaded element classes used when reporting missing required elements
	static Class licenseRequiredType;
	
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
	public String getLicenseRequiredText() {
		if (_objLicenseRequired  == null) return null;
		return _objLicenseRequired.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setLicenseRequiredText(String value) {
		if (value == null) _objLicenseRequired = null;
		else {
			if (_objLicenseRequired == null) _objLicenseRequired = new LicenseRequired();
			_objLicenseRequired.setText(value);
			_objLicenseRequired._setParent(this);
		}
	}
	
	/**
	* Returns this LicenseRequired as an XmlObject.
	*/
	public LicenseRequired getLicenseRequired() { return _objLicenseRequired; }
	
	/**
	* Sets the provided XmlObject as this element's LicenseRequired object.
	*/
	public void setLicenseRequired(LicenseRequired obj) {
		_objLicenseRequired = obj;
		if (_objLicenseRequired  == null) return;
		_objLicenseRequired._setParent(this);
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
		if (_objLicenseRequired  != null) {
			elem.addComment(_objLicenseRequired._marshalCommentList());
			elem.addContent(_objLicenseRequired.marshal());
		}
		elem.addComment(_marshalBottomCommentList());
		return elem;
	}
	
	/**
	* Unmarshals an instance of this class from an XML fragment.
	*/
	public static License unmarshal(Element elem) {
		License objLicense = null;
		if (elem == null) return null;
		objLicense = new License();
		Element objElement = null;
		if (objLicense != null) objLicense.id.setValue(elem.getAttribute("id"));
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
					objLicense.setDescription(objDescription);
					objDescription._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(LicenseRequired._tagName)) {
					LicenseRequired objLicenseRequired = LicenseRequired.unmarshal(objElement);
					objLicense.setLicenseRequired(objLicenseRequired);
					objLicenseRequired._unmarshalCommentList(pendingComments);
				}
				pendingComments = null;
			}
		}
		objLicense._unmarshalBottomCommentList(pendingComments);
		return objLicense;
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
		if (_objLicenseRequired == null ) ret.add(new ElementError(this, licenseRequiredType == null ? licenseRequiredType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.LicenseRequired") : licenseRequiredType));
		else
			ret.add(_objLicenseRequired.validate(stopOnFirst));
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
		if (_objLicenseRequired != null) children.add(_objLicenseRequired);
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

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
 * A configuration property of the managed connection factory: name, type and optional value.
 */
public class ConfigProperty extends XmlObject {

	public static String _tagName = "config-property";
	
	//----- Attributes ---------------------------------------------------------
	/**
	* The optional id attribute.
	*/
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	
	//----- Elements -----------------------------------------------------------
	protected Description _objDescription;
	protected ConfigPropertyName _objConfigPropertyName;
	protected ConfigPropertyType _objConfigPropertyType;
	protected ConfigPropertyValue _objConfigPropertyValue;
	
	// Lazily loaded element classes used when reporting missing required elements
	static Class configPropertyNameType;
	static Class configPropertyTypeType;
	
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
	public String getConfigPropertyNameText() {
		if (_objConfigPropertyName  == null) return null;
		return _objConfigPropertyName.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setConfigPropertyNameText(String value) {
		if (value == null) _objConfigPropertyName = null;
		else {
			if (_objConfigPropertyName == null) _objConfigPropertyName = new ConfigPropertyName();
			_objConfigPropertyName.setText(value);
			_objConfigPropertyName._setParent(this);
		}
	}
	
	/**
	* Returns this ConfigPropertyName as an XmlObject.
	*/
	public ConfigPropertyName getConfigPropertyName() { return _objConfigPropertyName; }
	
	/**
	* Sets the provided XmlObject as this element's ConfigPropertyName object.
	*/
	public void setConfigPropertyName(ConfigPropertyName obj) {
		_objConfigPropertyName = obj;
		if (_objConfigPropertyName  == null) return;
		_objConfigPropertyName._setParent(this);
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getConfigPropertyTypeText() {
		if (_objConfigPropertyType  == null) return null;
		return _objConfigPropertyType.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setConfigPropertyTypeText(String value) {
		if (value == null) _objConfigPropertyType = null;
		else {
			if (_objConfigPropertyType == null) _objConfigPropertyType = new ConfigPropertyType();
			_objConfigPropertyType.setText(value);
			_objConfigPropertyType._setParent(this);
		}
	}
	
	/**
	* Returns this ConfigPropertyType as an XmlObject.
	*/
	public ConfigPropertyType getConfigPropertyType() { return _objConfigPropertyType; }
	
	/**
	* Sets the provided XmlObject as this element's ConfigPropertyType object.
	*/
	public void setConfigPropertyType(ConfigPropertyType obj) {
		_objConfigPropertyType = obj;
		if (_objConfigPropertyType  == null) return;
		_objConfigPropertyType._setParent(this);
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getConfigPropertyValueText() {
		if (_objConfigPropertyValue  == null) return null;
		return _objConfigPropertyValue.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setConfigPropertyValueText(String value) {
		if (value == null) _objConfigPropertyValue = null;
		else {
			if (_objConfigPropertyValue == null) _objConfigPropertyValue = new ConfigPropertyValue();
			_objConfigPropertyValue.setText(value);
			_objConfigPropertyValue._setParent(this);
		}
	}
	
	/**
	* Returns this ConfigPropertyValue as an XmlObject.
	*/
	public ConfigPropertyValue getConfigPropertyValue() { return _objConfigPropertyValue; }
	
	/**
	* Sets the provided XmlObject as this element's ConfigPropertyValue object.
	*/
	public void setConfigPropertyValue(ConfigPropertyValue obj) {
		_objConfigPropertyValue = obj;
		if (_objConfigPropertyValue  == null) return;
		_objConfigPropertyValue._setParent(this);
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
		if (_objConfigPropertyName  != null) {
			elem.addComment(_objConfigPropertyName._marshalCommentList());
			elem.addContent(_objConfigPropertyName.marshal());
		}
		if (_objConfigPropertyType  != null) {
			elem.addComment(_objConfigPropertyType._marshalCommentList());
			elem.addContent(_objConfigPropertyType.marshal());
		}
		if (_objConfigPropertyValue  != null) {
			elem.addComment(_objConfigPropertyValue._marshalCommentList());
			elem.addContent(_objConfigPropertyValue.marshal());
		}
		elem.addComment(_marshalBottomCommentList());
		return elem;
	}
	
	/**
	* Unmarshals an instance of this class from an XML fragment.
	*/
	public static ConfigProperty unmarshal(Element elem) {
		ConfigProperty objConfigProperty = null;
		if (elem == null) return null;
		objConfigProperty = new ConfigProperty();
		Element objElement = null;
		if (objConfigProperty != null) objConfigProperty.id.setValue(elem.getAttribute("id"));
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
					objConfigProperty.setDescription(objDescription);
					objDescription._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(ConfigPropertyName._tagName)) {
					ConfigPropertyName objConfigPropertyName = ConfigPropertyName.unmarshal(objElement);
					objConfigProperty.setConfigPropertyName(objConfigPropertyName);
					objConfigPropertyName._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(ConfigPropertyType._tagName)) {
					ConfigPropertyType objConfigPropertyType = ConfigPropertyType.unmarshal(objElement);
					objConfigProperty.setConfigPropertyType(objConfigPropertyType);
					objConfigPropertyType._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(ConfigPropertyValue._tagName)) {
					ConfigPropertyValue objConfigPropertyValue = ConfigPropertyValue.unmarshal(objElement);
					objConfigProperty.setConfigPropertyValue(objConfigPropertyValue);
					objConfigPropertyValue._unmarshalCommentList(pendingComments);
				}
				pendingComments = null;
			}
		}
		objConfigProperty._unmarshalBottomCommentList(pendingComments);
		return objConfigProperty;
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
		if (_objConfigPropertyName == null ) ret.add(new ElementError(this, configPropertyNameType == null ? configPropertyNameType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.ConfigPropertyName") : configPropertyNameType));
		else
			ret.add(_objConfigPropertyName.validate(stopOnFirst));
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		if (_objConfigPropertyType == null ) ret.add(new ElementError(this, configPropertyTypeType == null ? configPropertyTypeType = loadClass("com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.ConfigPropertyType") : configPropertyTypeType));
		else
			ret.add(_objConfigPropertyType.validate(stopOnFirst));
		if(stopOnFirst && ret.size() > 0){
			return ret;
		}
		if (_objConfigPropertyValue != null) {
			ret.add(_objConfigPropertyValue.validate(stopOnFirst));
			if(stopOnFirst && ret.size() > 0){
				return ret;
			}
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
		if (_objConfigPropertyName != null) children.add(_objConfigPropertyName);
		if (_objConfigPropertyType != null) children.add(_objConfigPropertyType);
		if (_objConfigPropertyValue != null) children.add(_objConfigPropertyValue);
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

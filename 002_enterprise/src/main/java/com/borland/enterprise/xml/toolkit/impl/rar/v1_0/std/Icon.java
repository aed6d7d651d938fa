package com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The small and large icon files of the connector.
 */
public class Icon extends XmlObject {

	public static String _tagName = "icon";
	
	//----- Attributes ---------------------------------------------------------
	/**
	* The optional id attribute.
	*/
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
	
	//----- Elements -----------------------------------------------------------
	protected SmallIcon _objSmallIcon;
	protected LargeIcon _objLargeIcon;
	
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
	public String getSmallIconText() {
		if (_objSmallIcon  == null) return null;
		return _objSmallIcon.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setSmallIconText(String value) {
		if (value == null) _objSmallIcon = null;
		else {
			if (_objSmallIcon == null) _objSmallIcon = new SmallIcon();
			_objSmallIcon.setText(value);
			_objSmallIcon._setParent(this);
		}
	}
	
	/**
	* Returns this SmallIcon as an XmlObject.
	*/
	public SmallIcon getSmallIcon() { return _objSmallIcon; }
	
	/**
	* Sets the provided XmlObject as this element's SmallIcon object.
	*/
	public void setSmallIcon(SmallIcon obj) {
		_objSmallIcon = obj;
		if (_objSmallIcon  == null) return;
		_objSmallIcon._setParent(this);
	}
	
	/**
	* Returns this element's text as a String.
	*/
	public String getLargeIconText() {
		if (_objLargeIcon  == null) return null;
		return _objLargeIcon.getText();
	}
	
	/**
	* Sets this element's text to the given String value.
	*/
	public void setLargeIconText(String value) {
		if (value == null) _objLargeIcon = null;
		else {
			if (_objLargeIcon == null) _objLargeIcon = new LargeIcon();
			_objLargeIcon.setText(value);
			_objLargeIcon._setParent(this);
		}
	}
	
	/**
	* Returns this LargeIcon as an XmlObject.
	*/
	public LargeIcon getLargeIcon() { return _objLargeIcon; }
	
	/**
	* Sets the provided XmlObject as this element's LargeIcon object.
	*/
	public void setLargeIcon(LargeIcon obj) {
		_objLargeIcon = obj;
		if (_objLargeIcon  == null) return;
		_objLargeIcon._setParent(this);
	}
	
	
	//----- XML Methods --------------------------------------------------------
	
	/**
	* Marshals this XmlObject and its children into an Element.
	*/
	public Element marshal() {
		Element elem = new Element(get_TagName());
		elem.addAttribute(id.marshal());
		if (_objSmallIcon  != null) {
			elem.addComment(_objSmallIcon._marshalCommentList());
			elem.addContent(_objSmallIcon.marshal());
		}
		if (_objLargeIcon  != null) {
			elem.addComment(_objLargeIcon._marshalCommentList());
			elem.addContent(_objLargeIcon.marshal());
		}
		elem.addComment(_marshalBottomCommentList());
		return elem;
	}
	
	/**
	* Unmarshals an instance of this class from an XML fragment.
	*/
	public static Icon unmarshal(Element elem) {
		Icon objIcon = null;
		if (elem == null) return null;
		objIcon = new Icon();
		Element objElement = null;
		if (objIcon != null) objIcon.id.setValue(elem.getAttribute("id"));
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
				if (strField.equals(SmallIcon._tagName)) {
					SmallIcon objSmallIcon = SmallIcon.unmarshal(objElement);
					objIcon.setSmallIcon(objSmallIcon);
					objSmallIcon._unmarshalCommentList(pendingComments);
				}
				if (strField.equals(LargeIcon._tagName)) {
					LargeIcon objLargeIcon = LargeIcon.unmarshal(objElement);
					objIcon.setLargeIcon(objLargeIcon);
					objLargeIcon._unmarshalCommentList(pendingComments);
				}
				pendingComments = null;
			}
		}
		objIcon._unmarshalBottomCommentList(pendingComments);
		return objIcon;
	}// end unmarshal
	
	/**
	* Validates this XmlObject: reports each missing required element and
	* collects the validation errors of every child, in element order.
	* Returns null when there are no errors.
	*/
	public ErrorList validate(boolean stopOnFirst){
		ErrorList ret = new ErrorList();
		if (_objSmallIcon != null) {
			ret.add(_objSmallIcon.validate(stopOnFirst));
			if(stopOnFirst && ret.size() > 0){
				return ret;
			}
		}
		if (_objLargeIcon != null) {
			ret.add(_objLargeIcon.validate(stopOnFirst));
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
		if (_objSmallIcon != null) children.add(_objSmallIcon);
		if (_objLargeIcon != null) children.add(_objLargeIcon);
		return children;
	}
	
	/**
	* Gets this Element's tag name.
	*/
	public String get_TagName(){
		return _tagName;
	}
}

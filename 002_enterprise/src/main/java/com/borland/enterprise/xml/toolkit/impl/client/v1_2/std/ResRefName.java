/*
 * Converts the res-ref-name element to and from a toolkit Element. Its text is the key ResourceRef
 * reports through getXMLKey. marshal adds the id attribute to the base class's text element, and
 * unmarshal reads the text and then the id.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The res-ref-name element: its text and the optional id attribute.
 */
public class ResRefName extends TextElement {
	public static String _tagName = "res-ref-name";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public ResRefName () {
		super();
	}

	public ResRefName (String text) {
		super(text);
	}

	public String getId() {
		return this.id.getValue();
	}
	public void setId(String value) {
		this.id.setValue(value);
	}

	public Element marshal () {
		Element element = super.marshal();
		element.addAttribute(this.id.marshal());
		return element;
	}

	/**
	 * The id is set only when the base unmarshal yields an object.
	 */
	public static ResRefName unmarshal (Element element) {
		ResRefName _objResRefName = (ResRefName) TextElement.unmarshal(element, new ResRefName());
		if(_objResRefName != null) {
			_objResRefName.id.setValue(element.getAttribute("id"));
		}
		return _objResRefName;
	}

	/**
	 * Always null, because the list is never added to.
	 */
	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

/*
 * Maps a description element, text plus optional id, between this object and a toolkit Element.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The description element: its text and the optional id attribute.
 */
public class Description extends TextElement {
	public static String _tagName = "description";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public Description () {
		super();
	}

	public Description (String text) {
		super(text);
	}

	public String getId() {
		return this.id.getValue();
	}
	public void setId(String value) {
		this.id.setValue(value);
	}

	public Element marshal () {
		// The base class builds the element and its text; the id attribute is then added to that
		// element.
		Element element = super.marshal();
		element.addAttribute(this.id.marshal());
		return element;
	}

	public static Description unmarshal (Element element) {
		// The id is copied only if TextElement.unmarshal returned an object; otherwise null is
		// returned unchanged.
		Description _objDescription = (Description) TextElement.unmarshal(element, new Description());
		if(_objDescription != null) {
			_objDescription.id.setValue(element.getAttribute("id"));
		}
		return _objDescription;
	}

	public ErrorList validate (boolean failImmediately) {
		// No check is made on the text or the id, so the fresh list comes back as null.
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

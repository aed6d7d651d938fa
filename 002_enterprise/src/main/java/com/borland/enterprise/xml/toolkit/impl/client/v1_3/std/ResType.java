/*
 * Stores a res-type element's text and optional id attribute, one of the children ResourceRef
 * requires; conversion to and from a toolkit Element goes through the base class for the text.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The res-type element: its text and the optional id attribute.
 */
public class ResType extends TextElement {
	public static String _tagName = "res-type";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public ResType () {
		super();
	}

	public ResType (String text) {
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
		// The id is added after the base class has built the element with its text.
		element.addAttribute(this.id.marshal());
		return element;
	}

	public static ResType unmarshal (Element element) {
		ResType _objResType = (ResType) TextElement.unmarshal(element, new ResType());
		if(_objResType != null) {
			_objResType.id.setValue(element.getAttribute("id"));
		}
		return _objResType;
	}

	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();
		// The list is never filled, so null is returned every time.
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

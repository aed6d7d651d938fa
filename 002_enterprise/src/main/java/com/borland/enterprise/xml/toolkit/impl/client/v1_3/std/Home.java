/*
 * Carries a home element's text and optional id attribute between the parsed-element form and this
 * object; validate checks nothing and returns null.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The home element: its text and the optional id attribute.
 */
public class Home extends TextElement {
	public static String _tagName = "home";
	/**
	 * Declared as an optional attribute of type ID.
	 */
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public Home () {
		super();
	}

	public Home (String text) {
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

	public static Home unmarshal (Element element) {
		Home _objHome = (Home) TextElement.unmarshal(element, new Home());
		// The id is copied only when the base unmarshal returned an object, so a null result
		// passes straight through to the caller.
		if(_objHome != null) {
			_objHome.id.setValue(element.getAttribute("id"));
		}
		return _objHome;
	}

	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

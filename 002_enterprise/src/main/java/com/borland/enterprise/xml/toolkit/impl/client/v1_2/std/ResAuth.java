/*
 * Converts the res-auth element to and from a toolkit Element. marshal adds the id attribute to
 * the text element built by the base class, and unmarshal reads the text through the base class,
 * then the id.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The res-auth element: its text and the optional id attribute.
 */
public class ResAuth extends TextElement {
	public static String _tagName = "res-auth";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public ResAuth () {
		super();
	}

	public ResAuth (String text) {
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
	 * The id is copied only when the base unmarshal returns an object.
	 */
	public static ResAuth unmarshal (Element element) {
		ResAuth _objResAuth = (ResAuth) TextElement.unmarshal(element, new ResAuth());
		if(_objResAuth != null) {
			_objResAuth.id.setValue(element.getAttribute("id"));
		}
		return _objResAuth;
	}

	/**
	 * No checks are made, so null comes back every time.
	 */
	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

/*
 * Converts the remote element to and from a toolkit Element. marshal adds the id attribute to the
 * base class's text element, and unmarshal fills the text through the base class before setting
 * the id.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The remote element: its text and the optional id attribute.
 */
public class Remote extends TextElement {
	public static String _tagName = "remote";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public Remote () {
		super();
	}

	public Remote (String text) {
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
	 * The id is read only when the base unmarshal produced an object.
	 */
	public static Remote unmarshal (Element element) {
		Remote _objRemote = (Remote) TextElement.unmarshal(element, new Remote());
		if(_objRemote != null) {
			_objRemote.id.setValue(element.getAttribute("id"));
		}
		return _objRemote;
	}

	/**
	 * Always returns null, as the fresh list is never filled.
	 */
	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

/*
 * Reads and writes the ejb-link element, which is one of the optional children of EjbRef. The
 * superclass handles the text, and this class adds the id attribute after marshalling and copies
 * it in after unmarshalling.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The ejb-link element: its text and the optional id attribute.
 */
public class EjbLink extends TextElement {
	public static String _tagName = "ejb-link";
	/**
	 * Implied ID attribute with an empty default, written by marshal on every call.
	 */
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public EjbLink () {
		super();
	}

	public EjbLink (String text) {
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

	public static EjbLink unmarshal (Element element) {
		EjbLink _objEjbLink = (EjbLink) TextElement.unmarshal(element, new EjbLink());
		// The id is copied only when the superclass returned an object; otherwise null goes back
		// to the caller.
		if(_objEjbLink != null) {
			_objEjbLink.id.setValue(element.getAttribute("id"));
		}
		return _objEjbLink;
	}

	/**
	 * Performs no checks; EjbRef.validate adds whatever this returns, which is null when the list
	 * is empty.
	 */
	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

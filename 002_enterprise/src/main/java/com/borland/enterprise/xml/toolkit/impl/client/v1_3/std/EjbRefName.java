/*
 * Maps an ejb-ref-name element, its text kept by TextElement plus an optional id attribute, to and
 * from a toolkit Element.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The ejb-ref-name element: its text and the optional id attribute.
 */
public class EjbRefName extends TextElement {
	public static String _tagName = "ejb-ref-name";
	/**
	 * DTD-style declaration with type ID and an IMPLIED default, so the element may appear without
	 * an id.
	 */
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public EjbRefName () {
		super();
	}

	public EjbRefName (String text) {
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

	public static EjbRefName unmarshal (Element element) {
		// The base unmarshal sets the text on the new object; the id is copied only when that call
		// returned an object, so a null passes through.
		EjbRefName _objEjbRefName = (EjbRefName) TextElement.unmarshal(element, new EjbRefName());
		if(_objEjbRefName != null) {
			_objEjbRefName.id.setValue(element.getAttribute("id"));
		}
		return _objEjbRefName;
	}

	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

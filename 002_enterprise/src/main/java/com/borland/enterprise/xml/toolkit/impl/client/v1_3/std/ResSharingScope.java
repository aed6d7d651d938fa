/*
 * Represents the optional res-sharing-scope child of ResourceRef: its text and optional id
 * attribute, read from a parsed element by unmarshal and written back by marshal, with the base
 * class handling the text both ways.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The res-sharing-scope element: its text and the optional id attribute.
 */
public class ResSharingScope extends TextElement {
	public static String _tagName = "res-sharing-scope";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public ResSharingScope () {
		super();
	}

	public ResSharingScope (String text) {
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

	public static ResSharingScope unmarshal (Element element) {
		ResSharingScope _objResSharingScope = (ResSharingScope) TextElement.unmarshal(element, new ResSharingScope());
		if(_objResSharingScope != null) {
			// Runs only when the base class produced an object; otherwise null is returned without
			// reading id.
			_objResSharingScope.id.setValue(element.getAttribute("id"));
		}
		return _objResSharingScope;
	}

	public ErrorList validate (boolean failImmediately) {
		// Nothing is appended, so the result is always null.
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

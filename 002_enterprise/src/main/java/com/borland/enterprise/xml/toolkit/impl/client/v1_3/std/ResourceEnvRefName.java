/*
 * Maps the resource-env-ref-name element to an object holding its text and an id attribute, and
 * back. unmarshal fills a fresh instance through the base text unmarshal, then copies the id
 * attribute; marshal builds the base element and appends the id, so both directions carry the same
 * two pieces.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The resource-env-ref-name element: its text and the optional id attribute.
 */
public class ResourceEnvRefName extends TextElement {
	public static String _tagName = "resource-env-ref-name";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public ResourceEnvRefName () {
		super();
	}

	public ResourceEnvRefName (String text) {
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
		// The id is appended after the base element is built, whatever its value.
		element.addAttribute(this.id.marshal());
		return element;
	}

	public static ResourceEnvRefName unmarshal (Element element) {
		ResourceEnvRefName _objResourceEnvRefName = (ResourceEnvRefName) TextElement.unmarshal(element, new ResourceEnvRefName());
		// A null from the base unmarshal is passed straight back without reading id.
		if(_objResourceEnvRefName != null) {
			_objResourceEnvRefName.id.setValue(element.getAttribute("id"));
		}
		return _objResourceEnvRefName;
	}

	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

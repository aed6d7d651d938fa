/*
 * Maps the resource-env-ref-type element to an object holding its text and an id attribute, and
 * back. unmarshal fills a fresh instance through the base text unmarshal and then copies the id
 * attribute; marshal adds the id to the element the base class builds.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The resource-env-ref-type element: its text and the optional id attribute.
 */
public class ResourceEnvRefType extends TextElement {
	public static String _tagName = "resource-env-ref-type";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public ResourceEnvRefType () {
		super();
	}

	public ResourceEnvRefType (String text) {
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

	public static ResourceEnvRefType unmarshal (Element element) {
		ResourceEnvRefType _objResourceEnvRefType = (ResourceEnvRefType) TextElement.unmarshal(element, new ResourceEnvRefType());
		// Only a non-null result from the base unmarshal gets its id read.
		if(_objResourceEnvRefType != null) {
			_objResourceEnvRefType.id.setValue(element.getAttribute("id"));
		}
		return _objResourceEnvRefType;
	}

	public ErrorList validate (boolean failImmediately) {
		// No check adds to this list, so validate returns null, which callers read as no errors.
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

/*
 * Wraps the env-entry-value element's text and optional id attribute; unmarshal and marshal are
 * inverse steps, each leaving the text to the base class and handling id itself.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The env-entry-value element: its text and the optional id attribute.
 */
public class EnvEntryValue extends TextElement {
	public static String _tagName = "env-entry-value";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public EnvEntryValue () {
		super();
	}

	public EnvEntryValue (String text) {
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

	public static EnvEntryValue unmarshal (Element element) {
		// A fresh instance is passed in for the base class to fill, and casting the result back is
		// what lets this method return its own type.
		EnvEntryValue _objEnvEntryValue = (EnvEntryValue) TextElement.unmarshal(element, new EnvEntryValue());
		if(_objEnvEntryValue != null) {
			_objEnvEntryValue.id.setValue(element.getAttribute("id"));
		}
		return _objEnvEntryValue;
	}

	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

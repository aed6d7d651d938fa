/*
 * Handles the env-entry-name element, the required name child of EnvEntry, in both directions
 * between object and element tree. The text comes from TextElement, and this class writes the id
 * attribute after marshalling and reads it after TextElement.unmarshal has filled a new instance.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The env-entry-name element: its text and the optional id attribute.
 */
public class EnvEntryName extends TextElement {
	public static String _tagName = "env-entry-name";
	/**
	 * Implied ID attribute with an empty default; every marshal call passes it to addAttribute.
	 */
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public EnvEntryName () {
		super();
	}

	public EnvEntryName (String text) {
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

	public static EnvEntryName unmarshal (Element element) {
		EnvEntryName _objEnvEntryName = (EnvEntryName) TextElement.unmarshal(element, new EnvEntryName());
		// A null from TextElement.unmarshal is returned without reading the id attribute.
		if(_objEnvEntryName != null) {
			_objEnvEntryName.id.setValue(element.getAttribute("id"));
		}
		return _objEnvEntryName;
	}

	/**
	 * Makes no checks of its own, so it yields null whenever the fresh list is empty.
	 */
	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

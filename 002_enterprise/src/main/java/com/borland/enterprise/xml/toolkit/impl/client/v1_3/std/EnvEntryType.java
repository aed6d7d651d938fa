/*
 * Holds the text of an env-entry-type element plus its id attribute, converting between this
 * object and a toolkit Element: unmarshal fills a fresh instance through the base class, and
 * marshal lets the base class build the element and then appends id.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The env-entry-type element: its text and the optional id attribute.
 */
public class EnvEntryType extends TextElement {
	public static String _tagName = "env-entry-type";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public EnvEntryType () {
		super();
	}

	public EnvEntryType (String text) {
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

	public static EnvEntryType unmarshal (Element element) {
		EnvEntryType _objEnvEntryType = (EnvEntryType) TextElement.unmarshal(element, new EnvEntryType());
		if(_objEnvEntryType != null) {
			_objEnvEntryType.id.setValue(element.getAttribute("id"));
		}
		return _objEnvEntryType;
	}

	public ErrorList validate (boolean failImmediately) {
		// Nothing is ever added to this list, so validate returns null, the same no-error result
		// the container classes here return.
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

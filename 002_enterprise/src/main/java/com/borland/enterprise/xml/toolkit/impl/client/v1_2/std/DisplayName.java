/*
 * Converts the display-name element between its object form and the toolkit's element tree. The
 * text comes from the TextElement superclass and the id attribute is handled here: marshal appends
 * id after the superclass has built the element, and unmarshal copies id over after
 * TextElement.unmarshal has filled a new instance.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The display-name element: its text and the optional id attribute.
 */
public class DisplayName extends TextElement {
	public static String _tagName = "display-name";
	/**
	 * Implied ID attribute with an empty default; marshal passes it to addAttribute whatever its
	 * value.
	 */
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public DisplayName () {
		super();
	}

	public DisplayName (String text) {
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

	public static DisplayName unmarshal (Element element) {
		DisplayName _objDisplayName = (DisplayName) TextElement.unmarshal(element, new DisplayName());
		// A null from TextElement.unmarshal skips the attribute copy and is returned as is.
		if(_objDisplayName != null) {
			_objDisplayName.id.setValue(element.getAttribute("id"));
		}
		return _objDisplayName;
	}

	/**
	 * Holds no rules of its own, so it returns null unless the new list already has entries.
	 */
	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

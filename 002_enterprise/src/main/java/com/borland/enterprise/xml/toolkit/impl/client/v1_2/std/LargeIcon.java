/*
 * Converts the large-icon element to and from a toolkit Element. marshal adds the id attribute to
 * the text element the base class builds, and unmarshal reads the text through the base class,
 * then the id.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The large-icon element: its text and the optional id attribute.
 */
public class LargeIcon extends TextElement {
	public static String _tagName = "large-icon";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public LargeIcon () {
		super();
	}

	public LargeIcon (String text) {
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
	 * The id is copied only when the base unmarshal returns an object.
	 */
	public static LargeIcon unmarshal (Element element) {
		LargeIcon _objLargeIcon = (LargeIcon) TextElement.unmarshal(element, new LargeIcon());
		if(_objLargeIcon != null) {
			_objLargeIcon.id.setValue(element.getAttribute("id"));
		}
		return _objLargeIcon;
	}

	/**
	 * Nothing is added to the list, so this always returns null.
	 */
	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

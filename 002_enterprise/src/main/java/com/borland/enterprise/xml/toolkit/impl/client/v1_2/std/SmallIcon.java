/*
 * Converts the small-icon element to and from a toolkit Element. marshal adds the id attribute to
 * the text element the base class builds, and unmarshal reads the text through the base class,
 * then copies the id.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The small-icon element: its text and the optional id attribute.
 */
public class SmallIcon extends TextElement {
	public static String _tagName = "small-icon";
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public SmallIcon () {
		super();
	}

	public SmallIcon (String text) {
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
	 * The id is read only when the base unmarshal returns an object.
	 */
	public static SmallIcon unmarshal (Element element) {
		SmallIcon _objSmallIcon = (SmallIcon) TextElement.unmarshal(element, new SmallIcon());
		if(_objSmallIcon != null) {
			_objSmallIcon.id.setValue(element.getAttribute("id"));
		}
		return _objSmallIcon;
	}

	/**
	 * Nothing is added to the list, so the result is always null.
	 */
	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

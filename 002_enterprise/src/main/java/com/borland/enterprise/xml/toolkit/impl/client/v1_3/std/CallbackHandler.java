/*
 * Converts a callback-handler element, its text held by TextElement plus an optional id attribute,
 * to and from a toolkit Element.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.TextElement;

/**
 * The callback-handler element: its text and the optional id attribute.
 */
public class CallbackHandler extends TextElement {
	public static String _tagName = "callback-handler";
	/**
	 * Declared in DTD terms as attribute id of type ID with an IMPLIED default, so the document
	 * may leave it out.
	 */
	public Attribute id = new Attribute("id", "ID", "IMPLIED", "");


	public CallbackHandler () {
		super();
	}

	public CallbackHandler (String text) {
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

	public static CallbackHandler unmarshal (Element element) {
		// TextElement.unmarshal fills the new object's text; the id is read from the source
		// element only when an object came back, so a null result is passed through.
		CallbackHandler _objCallbackHandler = (CallbackHandler) TextElement.unmarshal(element, new CallbackHandler());
		if(_objCallbackHandler != null) {
			_objCallbackHandler.id.setValue(element.getAttribute("id"));
		}
		return _objCallbackHandler;
	}

	public ErrorList validate (boolean failImmediately) {
		ErrorList el = new ErrorList();
		return el.size() == 0 ? null : el;
	}

	public String get_TagName() {
		return _tagName;
	}


}

package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "message-driven-destination-name" of the vendor descriptor. It has no attributes and
 * no checks of its own.
 */
public class MessageDrivenDestinationName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "message-driven-destination-name";

	public MessageDrivenDestinationName() {
	}

	public MessageDrivenDestinationName(String text) {
		super(text);
	}

	public static MessageDrivenDestinationName unmarshal(Element _e) {
		return (MessageDrivenDestinationName) unmarshal(_e, new MessageDrivenDestinationName());
	}

	public String get_TagName() {
		return _tagName;
	}
}

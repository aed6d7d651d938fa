package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;

/**
 * Empty element "cascade-delete-db" of the vendor descriptor: the element being there is what it says.
 */
public class CascadeDeleteDb extends EmptyElement {

	public static String _tagName = "cascade-delete-db";

	public CascadeDeleteDb() {
	}

	public CascadeDeleteDb(boolean exists) {
		super(exists);
	}

	public static CascadeDeleteDb unmarshal(Element _e) {
		return (CascadeDeleteDb) EmptyElement.unmarshal(_e, new CascadeDeleteDb());
	}

	public String get_TagName() {
		return _tagName;
	}
}

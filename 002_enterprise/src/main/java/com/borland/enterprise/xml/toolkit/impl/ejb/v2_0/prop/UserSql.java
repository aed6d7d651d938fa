package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "user-sql" of the vendor descriptor. It has no attributes and no checks of its own.
 */
public class UserSql extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "user-sql";

	public UserSql() {
	}

	public UserSql(String text) {
		super(text);
	}

	public static UserSql unmarshal(Element _e) {
		return (UserSql) unmarshal(_e, new UserSql());
	}

	public String get_TagName() {
		return _tagName;
	}
}

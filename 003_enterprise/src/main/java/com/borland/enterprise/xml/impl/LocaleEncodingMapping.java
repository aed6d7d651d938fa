/*
 * Reads and writes a locale-to-encoding mapping as the text of its "locale" and "encoding" child
 * elements through the inherited getText and setText.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ILocaleEncodingMapping;

public class LocaleEncodingMapping extends SuperBase implements ILocaleEncodingMapping {
    public String getEncoding() {
        return getText("encoding");
    }

    public String getLocale() {
        return getText("locale");
    }

    public void setLocale(String value) {
        setText("locale", value);
    }

    public void setEncoding(String value) {
        setText("encoding", value);
    }
}

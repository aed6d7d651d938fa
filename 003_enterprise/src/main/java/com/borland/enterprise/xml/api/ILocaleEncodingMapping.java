package com.borland.enterprise.xml.api;

/**
 * Pairs one locale with one character encoding for a web application.
 */
public interface ILocaleEncodingMapping extends IXmlApiBase
{
    /**
     * Returns the locale e.g: "en", "fr", "de", "ja"
     */
    String getLocale();

    /**
     * Sets the locale e.g: "en", "fr", "de", "ja"
     */
    void setLocale(String locale);

    /**
     * Returns the encoding e.g: "SHIFT_JIS"
     */
    String getEncoding();

    /**
     * Sets the encoding e.g: "SHIFT_JIS"
     */
    void setEncoding(String encoding);
}

package com.borland.enterprise.xml.api;

/**
 * Maps a file extension to a mime-type.
 */
public interface IMimeMapping extends IXmlApiBase
{
    String getExtension();

    void setExtension(String value);

    String getMimeType();

    void setMimeType(String value);
}

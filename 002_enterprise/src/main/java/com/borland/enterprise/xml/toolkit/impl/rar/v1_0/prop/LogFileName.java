package com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the log-file-name element of the vendor descriptor: its text only.
 */
public class LogFileName extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "log-file-name";

    public LogFileName()
    {
        super();
    }

    public LogFileName(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static LogFileName unmarshal(Element _element)
    {
        return (LogFileName)TextElement.unmarshal(_element, new LogFileName());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}

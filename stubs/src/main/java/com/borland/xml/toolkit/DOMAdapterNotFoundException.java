// Stand-in for the XML binding runtime's exception for a parser that cannot be
// had: thrown by XmlUtil.getDocRootElement when the named DOM parser is not found.
package com.borland.xml.toolkit;

/**
 * The DOM parser named to XmlUtil could not be found or made.
 */
public class DOMAdapterNotFoundException extends Exception
{
    public DOMAdapterNotFoundException(String message, Throwable cause)
    {
        super(message, cause);
    }
}

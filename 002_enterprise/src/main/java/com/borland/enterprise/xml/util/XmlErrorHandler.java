/*
 * Collects SAX parser warnings, errors and fatal errors as VerifyResult entries on a shared root
 * holder. Each entry is tagged with the document context, with severities 10, 97 and 98
 * respectively. Notation and unparsed-entity declarations are ignored.
 */
package com.borland.enterprise.xml.util;

import com.borland.enterprise.module.verify.VerifyResult;

import org.xml.sax.DTDHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * General error handler used for the XML parser.
 */
class XmlErrorHandler implements ErrorHandler, DTDHandler {

    protected XmlRootHolder m_rootholder;
    protected String m_context; // identifies the document being parsed.

    public XmlErrorHandler(XmlRootHolder holder, String context) {
        m_rootholder = holder;
        m_context = context;
    }

    /**
     * None of these callbacks rethrow, so parsing continues past warnings and errors, and only the
     * parser decides whether to stop after a fatal error.
     */
    public void warning(SAXParseException exception) throws SAXException {
        VerifyResult al = new VerifyResult(format(exception));
        al.setSeverity(10);
        al.setContext(m_context);
        m_rootholder.addParseException(al);
    }
    public void error(SAXParseException exception) throws SAXException {
        VerifyResult al = new VerifyResult(format(exception));
        al.setSeverity(97);
        al.setContext(m_context);
        m_rootholder.addParseException(al);
    }
    public void fatalError(SAXParseException exception) throws SAXException {
        VerifyResult al = new VerifyResult(format(exception));
        al.setSeverity(98);
        al.setContext(m_context);
        m_rootholder.addParseException(al);
    }

    public void notationDecl(String name, String publicId, String systemId) throws SAXException {
    }
    public void unparsedEntityDecl(String name, String publicId, String systemId, String notationName) throws
        SAXException {}

    public static String format(SAXParseException spe) {
        try {
            // prevent nulls from causing an exception
            if (spe == null) return "null";
            String msg = spe.getMessage();
            if (msg == null) msg = "";
            return msg +
                "[line=" + spe.getLineNumber() + //$NONNLS-1$
                ",col=" + spe.getColumnNumber() + //$NONNLS-1$
                "]"; //$NONNLS-1$

        } catch (Exception e) {
            // Any failure while formatting prints the stack trace and yields an empty string
            // rather than propagating.
            e.printStackTrace();
            return "";
        }
    }
}

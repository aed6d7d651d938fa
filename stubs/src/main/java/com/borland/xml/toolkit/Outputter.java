// Stand-in for the XML binding runtime's document writer: the settings with which
// XmlUtil.writeDocument writes a marshalled element tree, and the writing itself.
package com.borland.xml.toolkit;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Writes a document: the XML declaration, the DOCTYPE, then the root element,
 * one element or comment a line, indented by depth. Characters the encoding
 * cannot hold are written as character references.
 */
public class Outputter
{
    protected String m_encoding = "UTF-8";
    protected String m_indent = "  ";
    protected boolean m_newlines = true;
    protected String m_lineSeparator = "\n";
    protected boolean m_printEncoding = true;
    protected boolean m_printXMLDeclaration = true;
    protected boolean m_standalone;
    protected boolean m_useDoubleQuotes = true;

    public Outputter()
    {
    }

    public Outputter(String encoding)
    {
        setEncoding(encoding);
    }

    public Outputter(String encoding, String lineSeparator)
    {
        this(encoding);
        if (lineSeparator != null)
            m_lineSeparator = lineSeparator;
    }

    /**
     * @param xmlDeclaration  write the XML declaration.
     * @param indent          the string written once for each level of depth; null or "" for none.
     * @param useDoubleQuotes quote attribute values with double quotes, else with single ones.
     * @param standalone      declare the document standalone.
     */
    public Outputter(String encoding, boolean xmlDeclaration, String indent,
                     boolean useDoubleQuotes, boolean standalone)
    {
        this(encoding);
        m_printXMLDeclaration = xmlDeclaration;
        setIndent(indent);
        m_useDoubleQuotes = useDoubleQuotes;
        m_standalone = standalone;
    }

    /** The encoding written, UTF-8 unless set. */
    public void setEncoding(String encoding)
    {
        m_encoding = encoding == null ? "UTF-8" : encoding;
    }

    /** The string written once for each level of depth; null or "" for none. */
    public void setIndent(String indent)
    {
        m_indent = indent == null ? "" : indent;
    }

    /** Indents by this many spaces a level. */
    public void setIndentSize(int size)
    {
        m_indent = " ".repeat(Math.max(size, 0));
    }

    /** Whether elements and comments start on lines of their own (else the whole document is one line). */
    public void setNewlines(boolean newlines)
    {
        m_newlines = newlines;
    }

    /** Whether the XML declaration names the encoding. */
    public void setPrintEncoding(boolean printEncoding)
    {
        m_printEncoding = printEncoding;
    }

    public void setPrintXMLDeclaration(boolean printXMLDeclaration)
    {
        m_printXMLDeclaration = printXMLDeclaration;
    }

    /**
     * Writes the document whose root is root. The DOCTYPE is written when a
     * system id is given, with the public id when that is given too.
     */
    void output(Element root, String publicId, String systemId, Writer out) throws IOException
    {
        CharsetEncoder encoder = Charset.forName(m_encoding).newEncoder();
        if (m_printXMLDeclaration)
        {
            out.write("<?xml version=\"1.0\"");
            if (m_printEncoding)
                out.write(" encoding=\"" + m_encoding + "\"");
            if (m_standalone)
                out.write(" standalone=\"yes\"");
            out.write("?>");
            newline(out);
        }
        if (systemId != null && systemId.length() > 0)
        {
            out.write("<!DOCTYPE " + root.getName());
            if (publicId != null && publicId.length() > 0)
                out.write(" PUBLIC \"" + publicId + "\"");
            else
                out.write(" SYSTEM");
            out.write(" \"" + systemId + "\">");
            newline(out);
        }
        write(root, 0, encoder, out);
        out.flush();
    }

    private void write(Element element, int depth, CharsetEncoder encoder, Writer out) throws IOException
    {
        indent(depth, out);
        out.write("<" + element.getName());
        for (Iterator it = element.m_attributes.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry attribute = (Map.Entry)it.next();
            String value = escape((String)attribute.getValue(), encoder);
            if (m_useDoubleQuotes)
                out.write(" " + attribute.getKey() + "=\"" + value + "\"");
            else
                out.write(" " + attribute.getKey() + "='" + value.replace("'", "&apos;") + "'");
        }
        List content = element.getChildObjects();
        boolean textOnly = true;
        for (Iterator it = content.iterator(); it.hasNext();)
            textOnly &= it.next() instanceof String;
        if (content.isEmpty())
            out.write("/>");
        else if (textOnly)
        {
            out.write(">");
            for (Iterator it = content.iterator(); it.hasNext();)
                out.write(escape((String)it.next(), encoder));
            out.write("</" + element.getName() + ">");
        }
        else
        {
            out.write(">");
            newline(out);
            for (Iterator it = content.iterator(); it.hasNext();)
            {
                Object item = it.next();
                if (item instanceof Element)
                    write((Element)item, depth + 1, encoder, out);
                else if (item instanceof Comment)
                {
                    indent(depth + 1, out);
                    out.write("<!--" + ((Comment)item).getText() + "-->");
                    newline(out);
                }
                else if (((String)item).trim().length() > 0)
                {
                    // text beside child elements: written on its own line, without the layout around it
                    indent(depth + 1, out);
                    out.write(escape(((String)item).trim(), encoder));
                    newline(out);
                }
            }
            indent(depth, out);
            out.write("</" + element.getName() + ">");
        }
        newline(out);
    }

    private void indent(int depth, Writer out) throws IOException
    {
        if (m_newlines)
            for (int i = 0; i < depth; i++)
                out.write(m_indent);
    }

    private void newline(Writer out) throws IOException
    {
        if (m_newlines)
            out.write(m_lineSeparator);
    }

    /** Escapes markup characters, and those the encoding cannot hold, for text and attribute values. */
    private static String escape(String text, CharsetEncoder encoder)
    {
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); )
        {
            int c = text.codePointAt(i);
            String chars = text.substring(i, i += Character.charCount(c));
            switch (c)
            {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default:
                    if (encoder.canEncode(chars))
                        sb.append(chars);
                    else
                        sb.append("&#").append(c).append(';');
            }
        }
        return sb.toString();
    }
}

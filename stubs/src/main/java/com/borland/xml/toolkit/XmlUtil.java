// Stand-in for the XML binding runtime's document reader and writer: parses a
// descriptor with the JDK's DOM parser into Elements, and writes an Element tree
// back with its DOCTYPE.
package com.borland.xml.toolkit;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Reads the root element of a document and writes documents.
 * <p>
 * Reading keeps comments and joins CDATA to the text. External entities and DTDs
 * are read through the EntityResolver given; without one, or where it returns
 * null, they are read as empty, so nothing is fetched from the network. A
 * document that cannot be read gives a null root: the parser's own errors reach
 * the ErrorHandler, and any other failure (e.g. an entity that the resolver
 * refuses) is given to its fatalError.
 */
public class XmlUtil
{
    public static Element getDocRootElement(File file)
    {
        return root(source(file, null), null, false, null, null, null);
    }

    public static Element getDocRootElement(InputStream stream)
    {
        return root(source(stream, null), null, false, null, null, null);
    }

    /** @param fileName a file path or a URL. */
    public static Element getDocRootElement(String fileName)
    {
        return root(source(fileName, null), null, false, null, null, null);
    }

    public static Element getDocRootElement(URL url)
    {
        return root(source(url, null), null, false, null, null, null);
    }

    public static Element getDocRootElement(Reader reader)
    {
        return root(source(reader, null), null, false, null, null, null);
    }

    /**
     * @param parser     the class name of the javax.xml.parsers.DocumentBuilderFactory to
     *                   parse with; null for the default.
     * @param validating validate against the document's DTD.
     */
    public static Element getDocRootElement(File file, String parser, boolean validating)
        throws DOMAdapterNotFoundException
    {
        return root(source(file, null), factory(parser), validating, null, null, null);
    }

    public static Element getDocRootElement(InputStream stream, String parser, boolean validating)
        throws DOMAdapterNotFoundException
    {
        return root(source(stream, null), factory(parser), validating, null, null, null);
    }

    public static Element getDocRootElement(String fileName, String parser, boolean validating)
        throws DOMAdapterNotFoundException
    {
        return root(source(fileName, null), factory(parser), validating, null, null, null);
    }

    public static Element getDocRootElement(URL url, String parser, boolean validating)
        throws DOMAdapterNotFoundException
    {
        return root(source(url, null), factory(parser), validating, null, null, null);
    }

    /**
     * @param documentBase the system id against which a stream's or reader's relative
     *                     references are resolved; null for none. Files and URLs have their own.
     * @param validating   validate against the document's DTD.
     * @param resolver     reads external entities and DTDs; null reads them as empty.
     * @param dtdHandler   told of the DTD's notations and unparsed entities; may be null.
     * @param errorHandler told of warnings and errors, and of the failure when the document
     *                     cannot be read; may be null.
     */
    public static Element getDocRootElement(File file, String documentBase, boolean validating,
        EntityResolver resolver, DTDHandler dtdHandler, ErrorHandler errorHandler)
    {
        return root(source(file, documentBase), null, validating, resolver, dtdHandler, errorHandler);
    }

    public static Element getDocRootElement(InputStream stream, String documentBase, boolean validating,
        EntityResolver resolver, DTDHandler dtdHandler, ErrorHandler errorHandler)
    {
        return root(source(stream, documentBase), null, validating, resolver, dtdHandler, errorHandler);
    }

    public static Element getDocRootElement(String fileName, String documentBase, boolean validating,
        EntityResolver resolver, DTDHandler dtdHandler, ErrorHandler errorHandler)
    {
        return root(source(fileName, documentBase), null, validating, resolver, dtdHandler, errorHandler);
    }

    public static Element getDocRootElement(URL url, String documentBase, boolean validating,
        EntityResolver resolver, DTDHandler dtdHandler, ErrorHandler errorHandler)
    {
        return root(source(url, documentBase), null, validating, resolver, dtdHandler, errorHandler);
    }

    public static Element getDocRootElement(Reader reader, String documentBase, boolean validating,
        EntityResolver resolver, DTDHandler dtdHandler, ErrorHandler errorHandler)
    {
        return root(source(reader, documentBase), null, validating, resolver, dtdHandler, errorHandler);
    }

    /**
     * Writes the document with root as its root element, and a DOCTYPE when systemId
     * is not empty (with publicId when that is not empty too).
     *
     * @param outputter the settings to write with; null for the defaults.
     */
    public static void writeDocument(OutputStream out, Element root, String publicId, String systemId,
        Outputter outputter) throws IOException
    {
        outputter = outputter == null ? new Outputter() : outputter;
        outputter.output(root, publicId, systemId,
                         new BufferedWriter(new OutputStreamWriter(out, outputter.m_encoding)));
    }

    public static void writeDocument(Writer out, Element root, String publicId, String systemId,
        Outputter outputter) throws IOException
    {
        (outputter == null ? new Outputter() : outputter).output(root, publicId, systemId, out);
    }

    public static void writeDocument(File file, Element root, String publicId, String systemId,
        Outputter outputter) throws IOException
    {
        try (OutputStream out = new FileOutputStream(file))
        {
            writeDocument(out, root, publicId, systemId, outputter);
        }
    }

    public static void writeDocument(String fileName, Element root, String publicId, String systemId,
        Outputter outputter) throws IOException
    {
        writeDocument(new File(fileName), root, publicId, systemId, outputter);
    }

    /** The input source for a File, InputStream, String (path or URL), URL or Reader. */
    private static InputSource source(Object document, String documentBase)
    {
        InputSource source = new InputSource();
        if (document instanceof File)
            source.setSystemId(((File)document).toURI().toString());
        else if (document instanceof URL)
            source.setSystemId(document.toString());
        else if (document instanceof String)
        {
            try
            {
                source.setSystemId(new URL((String)document).toString());
            }
            catch (MalformedURLException e)
            {
                source.setSystemId(new File((String)document).toURI().toString());
            }
        }
        else
        {
            if (document instanceof InputStream)
                source.setByteStream((InputStream)document);
            else
                source.setCharacterStream((Reader)document);
            source.setSystemId(documentBase);
        }
        return source;
    }

    private static DocumentBuilderFactory factory(String parser) throws DOMAdapterNotFoundException
    {
        try
        {
            return parser == null ? DocumentBuilderFactory.newInstance()
                                  : DocumentBuilderFactory.newInstance(parser, XmlUtil.class.getClassLoader());
        }
        catch (FactoryConfigurationError e)
        {
            throw new DOMAdapterNotFoundException(parser, e);
        }
    }

    /** Parses the document and returns its root element, or null when it cannot be read. */
    private static Element root(InputSource source, DocumentBuilderFactory factory, boolean validating,
        final EntityResolver resolver, DTDHandler dtdHandler, ErrorHandler errorHandler)
    {
        try
        {
            factory = factory == null ? DocumentBuilderFactory.newInstance() : factory;
            factory.setValidating(validating);
            factory.setCoalescing(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setEntityResolver(new EntityResolver()
            {
                public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException
                {
                    InputSource resolved = resolver == null ? null : resolver.resolveEntity(publicId, systemId);
                    return resolved != null ? resolved : new InputSource(new StringReader(""));
                }
            });
            if (errorHandler != null)
                builder.setErrorHandler(errorHandler);
            Document document = builder.parse(source);
            DocumentType doctype = document.getDoctype();
            if (dtdHandler != null && doctype != null)
            {
                NamedNodeMap notations = doctype.getNotations();
                for (int i = 0; i < notations.getLength(); i++)
                {
                    org.w3c.dom.Notation notation = (org.w3c.dom.Notation)notations.item(i);
                    dtdHandler.notationDecl(notation.getNodeName(), notation.getPublicId(), notation.getSystemId());
                }
                NamedNodeMap entities = doctype.getEntities();
                for (int i = 0; i < entities.getLength(); i++)
                {
                    org.w3c.dom.Entity entity = (org.w3c.dom.Entity)entities.item(i);
                    if (entity.getNotationName() != null)
                        dtdHandler.unparsedEntityDecl(entity.getNodeName(), entity.getPublicId(),
                                                      entity.getSystemId(), entity.getNotationName());
                }
            }
            return element(document.getDocumentElement());
        }
        catch (SAXParseException e)
        {
            // the parser has given it to the error handler already
        }
        catch (Exception e)
        {
            if (errorHandler != null)
            {
                try
                {
                    errorHandler.fatalError(new SAXParseException(String.valueOf(e.getMessage()), null, e));
                }
                catch (SAXException handlerRefused)
                {
                    // a handler may rethrow what it is given: the root is null all the same
                }
            }
        }
        return null;
    }

    /** Copies a DOM element, its attributes and its content (elements, comments, text) into an Element. */
    private static Element element(org.w3c.dom.Element node)
    {
        Element element = new Element(node.getTagName());
        NamedNodeMap attributes = node.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
        {
            Node attribute = attributes.item(i);
            element.m_attributes.put(attribute.getNodeName(), attribute.getNodeValue());
        }
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child.getNodeType() == Node.ELEMENT_NODE)
                element.addContent(element((org.w3c.dom.Element)child));
            else if (child.getNodeType() == Node.COMMENT_NODE)
                element.m_content.add(new Comment(child.getNodeValue()));
            else if (child.getNodeType() == Node.TEXT_NODE)
                element.addText(child.getNodeValue());
        }
        return element;
    }
}

/*
 * Converts between dom4j documents and streams, files and strings. Every read goes through
 * createReader, which builds a SAX reader with external general and parameter entities switched
 * off. Every write pretty-prints with four-space indents and the platform line separator. The
 * stream readers pass parse errors on, the file and string readers print them and return null,
 * Doc2File wraps them, and Doc2String and Node2String print them and return null.
 */
package com.borland.enterprise.xml.util;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;

public class XMLUtils {
	public static org.dom4j.Document Stream2Doc(InputStream is, String driver,  boolean validate,  org.xml.sax.EntityResolver entityResolver, org.xml.sax.DTDHandler dtdHandler, org.xml.sax.ErrorHandler errorHandler)
		throws org.xml.sax.SAXException, org.dom4j.DocumentException
	{
		// A null stream yields null before any reader is built.
		if (is == null) return null;
		// A non-null driver is passed to SAXReader as the parser class name; null keeps the
		// default parser.
		org.dom4j.io.SAXReader reader = createReader(driver);
		
		reader.setValidation(validate);
		reader.setEntityResolver(entityResolver);
		reader.setErrorHandler(errorHandler);
		return reader.read(is);
		
	}

	public static org.dom4j.Document Stream2Doc(InputStream is)
		throws org.xml.sax.SAXException, org.dom4j.DocumentException
	{
		if (is == null) return null;

		org.dom4j.io.SAXReader reader = createReader(null);
		return reader.read(is);
		
	}

	private static org.dom4j.io.SAXReader createReader(String driver)
		throws org.xml.sax.SAXException
	{
		org.dom4j.io.SAXReader reader = (driver != null)
			? new org.dom4j.io.SAXReader(driver)
			: new org.dom4j.io.SAXReader();
		// These features are set on every reader, so all the read methods share the same entity
		// settings; a parser that rejects a feature makes setFeature throw SAXException.
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		return reader;
	}
public static void Doc2Stream(org.dom4j.Document dm, OutputStream os, String encoding, boolean trimText) 
	throws java.io.IOException {
	// trimText is chosen by the caller here, and encoding sets the character set the writer uses.
	org.dom4j.io.OutputFormat format = org.dom4j.io.OutputFormat.createPrettyPrint();
	format.setIndent("    ");
	format.setTrimText(trimText);
	format.setEncoding(encoding);
	format.setLineSeparator(System.getProperty("line.separator"));
	org.dom4j.io.XMLWriter writer = new org.dom4j.io.XMLWriter(os, format);
	writer.write(dm);
	// Flushing before close pushes buffered output to the stream.
	writer.flush();
	writer.close();

}


/**
 * Converts a File into a Document
 * @param filename The path to the file to convert
 * @return org.dom4j.Document representing the specified File
 */

    public static org.dom4j.Document File2Doc(String filename) {
        org.dom4j.Document doc = null;
        java.io.File file = new java.io.File(filename);

        // A missing file returns null without parsing, and a parse failure is printed and also
        // gives null, so null covers both cases.
        if ((file != null) && file.exists()) {
            try {
                org.dom4j.io.SAXReader reader = createReader(null);
                doc = reader.read(file);
            } catch (java.lang.Throwable t) {
                t.printStackTrace();
                System.out.println("Could not convert XML file:" + file);
            }
        }
        return doc;
    }
	
/**
 * Converts a File into a Document using the given entity resolver
 * @param filename The path to the file to convert
 * @param entityResolver The resolver used for external entities
 * @return org.dom4j.Document representing the specified File
 */

    public static org.dom4j.Document File2Doc(String filename, org.xml.sax.EntityResolver entityResolver) {
        org.dom4j.Document doc = null;
        java.io.File file = new java.io.File(filename);

        if ((file != null) && file.exists()) {
            try {
                org.dom4j.io.SAXReader reader = createReader(null);
                // Only the entity resolver differs from the one-argument File2Doc.
                reader.setEntityResolver(entityResolver);
                doc = reader.read(file);
            } catch (java.lang.Throwable t) {
                t.printStackTrace();
                System.out.println("Could not convert XML file:" + file);
            }
        }
        return doc;
    }

/**
 * Converts a string into a Document
 * @param string The XML text to convert
 * @return org.dom4j.Document representing the specified string
 */

    public static org.dom4j.Document String2Doc(String string) {
        org.dom4j.Document doc = null;

        if (string == null) return null;

        try {
            org.dom4j.io.SAXReader reader = createReader(null);
            doc = reader.read(new StringReader(string));
        } catch (java.lang.Throwable t) {
            t.printStackTrace();
            // On a parse failure the whole input string is printed.
            System.out.println("Could not convert string to XML file:" + string);
        }
        return doc;
    }

public static void Doc2File(org.dom4j.Document dm, String filename) {
	
	try {
		// FileOutputStream creates the file or overwrites an existing one before writing starts.
		java.io.FileOutputStream newFile = new java.io.FileOutputStream(filename);
		org.dom4j.io.OutputFormat format = org.dom4j.io.OutputFormat
				.createPrettyPrint();
		format.setIndent("    ");
		// Text is always trimmed here, unlike Doc2Stream, where the caller chooses.
		format.setTrimText(true);
		format.setLineSeparator(System.getProperty("line.separator"));
		org.dom4j.io.XMLWriter writer = new org.dom4j.io.XMLWriter(newFile,
				format);
		writer.write(dm);
		writer.flush();
		writer.close();

	} catch (Exception e) {
		// The method declares no checked exceptions, so any failure, such as an unwritable path,
		// leaves as an unchecked FwException.
		throw new com.borland.enterprise.util.FwException(e);

	}
}

public static String Doc2String(org.dom4j.Document dm) {
	String ret = null;
	
	try {
	   	StringWriter newString = new StringWriter();
	    org.dom4j.io.OutputFormat format = org.dom4j.io.OutputFormat.createPrettyPrint();
	    format.setIndent("    ");
	    format.setTrimText(true);
	    format.setLineSeparator(System.getProperty("line.separator"));
	    org.dom4j.io.XMLWriter writer = new org.dom4j.io.XMLWriter( newString, format );
	    writer.write(dm);
	    writer.flush();
	    // The text is captured before close, so if close throws, the caught exception still leaves
	    // ret holding the output.
	    ret = newString.toString();
	    writer.close();

   	}
   	catch( Exception e ) {
      e.printStackTrace();

   	}
 	
	return ret;
	}

public static String Node2String(org.dom4j.Node node) {
	String ret = null;
	
	try {
	   	StringWriter newString = new StringWriter();
	    org.dom4j.io.OutputFormat format = org.dom4j.io.OutputFormat.createPrettyPrint();
	    format.setIndent("    ");
	    format.setTrimText(true);
	    format.setLineSeparator(System.getProperty("line.separator"));
	    org.dom4j.io.XMLWriter writer = new org.dom4j.io.XMLWriter( newString, format );
	    
	    // These are the same settings as Doc2String, applied to any single node, such as one
	    // element subtree.
	    writer.write(node);
	    
	    writer.flush();
	    ret = newString.toString();
	    writer.close();

   	}
   	catch( Exception e ) {
      e.printStackTrace();

   	}
 	
	return ret;
	}


}

package com.borland.enterprise.xml.toolkit.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.module.verify.AbstractVerifier;
import com.borland.enterprise.module.verify.VerifyResult;
import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.XmlEntityResolver;
import com.borland.enterprise.xml.util.XmlRootHolder;
import com.borland.xml.toolkit.XmlObject;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/** What the descriptor binding tests share: reading, writing, the round trip and the verifier's messages. */
public class DescriptorDocs {

  /** The XML declaration and the DOCTYPE of a descriptor whose root is root; SYSTEM alone where dtd has no public id. */
  public static String doctype(String root, DescriptorData dtd) {
    String publicId = dtd.getPublicId();
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE " + root
           + (publicId == null || publicId.isEmpty() ? " SYSTEM" : " PUBLIC \"" + publicId + "\"") + " \"" + dtd.getRemoteUrl() + "\">\n";
  }

  /** The parser's errors, as text. */
  public static class Errors extends DefaultHandler {
    public final List<String> seen = new ArrayList<>();
    public void error(SAXParseException e) { seen.add(e.getMessage()); }
    public void fatalError(SAXParseException e) { seen.add(e.getMessage()); }
  }

  /** Reads doc with validation through the unmarshal of the root class, its grammar coming from the class path. */
  public static <T> T read(Class<T> root, String doc, Errors errors) throws Exception {
    return read(root, doc, true, errors);
  }

  /** Reads doc through the unmarshal of the root class, the DTDs coming from the class path through the project's resolver. */
  public static <T> T read(Class<T> root, String doc, boolean validating, Errors errors) throws Exception {
    XmlEntityResolver.setRootHolder(new XmlRootHolder());
    return root.cast(root.getMethod("unmarshal", Reader.class, String.class, boolean.class, EntityResolver.class, DTDHandler.class,
                                    ErrorHandler.class)
        .invoke(null, new StringReader(doc), null, validating, XmlEntityResolver.getStandardResolver(), null, errors));
  }

  /** Writes a root in UTF-8 with the DOCTYPE of dtd. */
  public static String write(Object root, DescriptorData dtd) throws Exception {
    return write(root, dtd, "UTF-8");
  }

  /** Writes a root in encoding with the DOCTYPE of dtd. */
  public static String write(Object root, DescriptorData dtd, String encoding) throws Exception {
    root.getClass().getMethod("setPublicId", String.class).invoke(root, dtd.getPublicId());
    root.getClass().getMethod("setSystemId", String.class).invoke(root, dtd.getRemoteUrl());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    root.getClass().getMethod("marshal", OutputStream.class, String.class).invoke(root, out, encoding);
    return out.toString(encoding);
  }

  /**
   * doc is read without errors and checked clean; every element, attribute and comment is written back, and a
   * second round gives the same text.
   */
  public static void assertWrittenBackUnchanged(Class root, String doc, DescriptorData dtd) throws Exception {
    Errors errors = new Errors();
    XmlObject read = (XmlObject) read(root, doc, errors);
    assertNull(read.validate(false));
    assertWrittenBack(read, doc, dtd, errors);
    assertEquals(List.of(), errors.seen);
  }

  /**
   * root, read from doc, is written with the DOCTYPE of dtd and every element, attribute and comment of doc, and a
   * second round, read with errors, gives the same text; returns what was written.
   */
  public static String assertWrittenBack(XmlObject root, String doc, DescriptorData dtd, Errors errors) throws Exception {
    String written = write(root, dtd);
    assertTrue(written.startsWith(doctype(root.get_TagName(), dtd)), written);
    assertEquals(outline(doc), outline(written));
    assertEquals(written, write(read(root.getClass(), written, errors), dtd));
    return written;
  }

  /** Every element, attribute, comment and text of a document, in document order, as lines. */
  public static String outline(String doc) throws Exception {
    javax.xml.parsers.DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    builder.setEntityResolver(XmlEntityResolver.getStandardResolver());
    StringBuilder lines = new StringBuilder();
    outline(builder.parse(new InputSource(new StringReader(doc))).getDocumentElement(), "", lines);
    return lines.toString();
  }

  static void outline(Node node, String path, StringBuilder lines) {
    if (node.getNodeType() == Node.ELEMENT_NODE) {
      path += "/" + node.getNodeName();
      lines.append(path);
      for (int i = 0; i < node.getAttributes().getLength(); i++)
        lines.append(" @").append(node.getAttributes().item(i));
      lines.append('\n');
    }
    else if (node.getNodeType() == Node.COMMENT_NODE || !node.getNodeValue().isBlank())
      lines.append(path).append(": ").append(node.getNodeValue().trim()).append('\n');
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
      outline(child, path, lines);
  }

  /** The verifier's messages for a validate result. */
  public static List<String> messages(Object errors) {
    List<String> messages = new ArrayList<>();
    for (Object result : AbstractVerifier.formatErrorList((com.borland.xml.toolkit.ErrorList) errors, null))
      messages.add(((VerifyResult) result).getMessage());
    return messages;
  }
}

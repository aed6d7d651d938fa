package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.module.verify.AbstractVerifier;
import com.borland.enterprise.module.verify.VerifyResult;
import com.borland.enterprise.xml.api.IEjbRef;
import com.borland.enterprise.xml.api.IResourceRef;
import com.borland.enterprise.xml.api.IWebApp;
import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;
import com.borland.enterprise.xml.util.XmlEntityResolver;
import com.borland.enterprise.xml.util.XmlRootHolder;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/** A web application 2.2 with its vendor file, read, paired, checked and written back (issue 14). */
class WebAppTest {

  static final DescriptorData STD = DescriptorList.DTD_WAR_SUN_2_2, VENDOR = DescriptorList.DTD_WAR_BOR_2_2;

  static String doctype(DescriptorData dtd) {
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE web-app PUBLIC \"" + dtd.getPublicId() + "\" \""
           + dtd.getRemoteUrl() + "\">\n";
  }

  static final String WEB_XML = doctype(STD)
    + "<web-app id=\"shop\">\n"
    + "  <icon><large-icon>shop.gif</large-icon></icon>\n"
    + "  <display-name>shop</display-name>\n"
    + "  <description>a small shop</description>\n"
    + "  <distributable/>\n"
    + "  <context-param><param-name>currency</param-name><param-value>EUR</param-value><description>prices</description></context-param>\n"
    + "  <!-- the servlets -->\n"
    + "  <servlet><servlet-name>cart</servlet-name><display-name>Cart</display-name><servlet-class>shop.CartServlet</servlet-class>\n"
    + "    <init-param><param-name>size</param-name><param-value>10</param-value></init-param><load-on-startup>1</load-on-startup>\n"
    + "    <security-role-ref><role-name>buyer</role-name><role-link>customer</role-link></security-role-ref></servlet>\n"
    + "  <servlet><icon><small-icon>list.gif</small-icon></icon><servlet-name>list</servlet-name><jsp-file>/list.jsp</jsp-file></servlet>\n"
    + "  <servlet-mapping><servlet-name>cart</servlet-name><url-pattern>/cart/*</url-pattern></servlet-mapping>\n"
    + "  <servlet-mapping><servlet-name>list</servlet-name><url-pattern>*.list</url-pattern></servlet-mapping>\n"
    + "  <session-config><session-timeout>20</session-timeout></session-config>\n"
    + "  <mime-mapping><extension>csv</extension><mime-type>text/csv</mime-type></mime-mapping>\n"
    + "  <welcome-file-list><welcome-file>index.jsp</welcome-file><welcome-file>index.html</welcome-file></welcome-file-list>\n"
    + "  <error-page><error-code>500</error-code><location>/error.jsp</location></error-page>\n"
    + "  <error-page><exception-type>shop.OutOfStock</exception-type><location>/sorry.jsp</location></error-page>\n"
    + "  <taglib><taglib-uri>/shop</taglib-uri><taglib-location>/WEB-INF/shop.tld</taglib-location></taglib>\n"
    + "  <resource-ref><description>orders</description><res-ref-name>jdbc/orders</res-ref-name>"
    + "<res-type>javax.sql.DataSource</res-type><res-auth>CONTAINER</res-auth></resource-ref>\n"
    + "  <security-constraint><web-resource-collection><web-resource-name>cart</web-resource-name><description>buying</description>"
    + "<url-pattern>/cart/*</url-pattern><http-method>POST</http-method></web-resource-collection>\n"
    + "    <auth-constraint><description>customers only</description><role-name>customer</role-name></auth-constraint>\n"
    + "    <user-data-constraint><transport-guarantee>INTEGRAL</transport-guarantee></user-data-constraint></security-constraint>\n"
    + "  <login-config><auth-method>FORM</auth-method><realm-name>shop</realm-name><form-login-config>"
    + "<form-login-page>/login.jsp</form-login-page><form-error-page>/retry.jsp</form-error-page></form-login-config></login-config>\n"
    + "  <security-role><description>who buys</description><role-name>customer</role-name></security-role>\n"
    + "  <env-entry><env-entry-name>maxItems</env-entry-name><env-entry-value>50</env-entry-value><env-entry-type>java.lang.Integer</env-entry-type></env-entry>\n"
    + "  <ejb-ref><ejb-ref-name>ejb/Stock</ejb-ref-name><ejb-ref-type>Entity</ejb-ref-type><home>shop.StockHome</home>"
    + "<remote>shop.Stock</remote><ejb-link>Stock</ejb-link></ejb-ref>\n"
    + "  <!-- the end -->\n"
    + "</web-app>\n";

  static final String VENDOR_XML = doctype(VENDOR)
    + "<web-app>\n"
    + "  <context-root>shop</context-root>\n"
    + "  <resource-ref><res-ref-name>jdbc/orders</res-ref-name><jndi-name>java:/orders</jndi-name></resource-ref>\n"
    + "  <!-- the stock bean -->\n"
    + "  <ejb-ref><ejb-ref-name>ejb/Stock</ejb-ref-name><jndi-name>shop/Stock</jndi-name></ejb-ref>\n"
    + "  <property><prop-name>cache</prop-name><prop-type>java.lang.Boolean</prop-type><prop-value>true</prop-value></property>\n"
    + "</web-app>\n";

  /** The parser's errors, as text. */
  static class Errors extends DefaultHandler {
    final List<String> seen = new ArrayList<>();
    public void error(SAXParseException e) { seen.add(e.getMessage()); }
    public void fatalError(SAXParseException e) { seen.add(e.getMessage()); }
  }

  // Each document is read with validation, its grammar coming from the class path.

  static com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebApp readStd(String doc, Errors errors) {
    XmlEntityResolver.setRootHolder(new XmlRootHolder());
    return com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebApp.unmarshal(
        new StringReader(doc), null, true, XmlEntityResolver.getStandardResolver(), null, errors);
  }

  static com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.WebApp readVendor(String doc, Errors errors) {
    return com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.WebApp.unmarshal(
        new StringReader(doc), null, true, XmlEntityResolver.getStandardResolver(), null, errors);
  }

  static String write(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebApp std) throws IOException {
    StringWriter out = new StringWriter();
    std.setPublicId(STD.getPublicId());
    std.setSystemId(STD.getRemoteUrl());
    std.marshal(out);
    return out.toString();
  }

  static String write(com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.WebApp vendor) throws IOException {
    StringWriter out = new StringWriter();
    vendor.setPublicId(VENDOR.getPublicId());
    vendor.setSystemId(VENDOR.getRemoteUrl());
    vendor.marshal(out);
    return out.toString();
  }

  /** Every element, attribute, comment and text of a document, in document order, as lines. */
  static String outline(String doc) throws Exception {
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

  static List<String> messages(Object errors) {
    List<String> messages = new ArrayList<>();
    for (Object result : AbstractVerifier.formatErrorList((com.borland.xml.toolkit.ErrorList) errors, "web.xml"))
      messages.add(((VerifyResult) result).getMessage());
    return messages;
  }

  @Test
  void webAppWithVendorFileIsReadPairedCheckedAndWrittenBackUnchanged() throws Exception {
    Errors errors = new Errors();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebApp std = readStd(WEB_XML, errors);
    assertSame(STD, XmlEntityResolver.getRootHolder().getDescriptorData());
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.WebApp vendor = readVendor(VENDOR_XML, errors);
    assertEquals(List.of(), errors.seen);

    IWebApp web = new WebApp(std, vendor);
    assertTrue(web.getValidationErrors().isEmpty(), web.getValidationErrors().toString());
    // the pair answers from both halves, through the wrappers of the login config and welcome file list
    IResourceRef orders = (IResourceRef) web.getResourceRefList().iterator().next();
    IEjbRef stock = (IEjbRef) web.getEjbRefList().iterator().next();
    assertEquals("CONTAINER java:/orders Stock shop/Stock", orders.getResAuth() + " " + orders.getJndiName() + " "
                 + stock.getEjbLink() + " " + stock.getJndiName());
    assertEquals("shop /login.jsp /retry.jsp [index.jsp, index.html] 20", web.getContextRoot() + " " + web.getFormLoginPage()
                 + " " + web.getFormErrorPage() + " " + web.getWelcomeFile_List() + " " + web.getSessionTimeout());

    // every element, attribute and comment is written back, and a second round gives the same text
    String[][] docs = {{WEB_XML, write(std)}, {VENDOR_XML, write(vendor)}};
    for (String[] doc : docs)
      assertEquals(outline(doc[0]), outline(doc[1]));
    assertTrue(docs[0][1].startsWith(doctype(STD) + "<web-app id=\"shop\">"), docs[0][1]);
    assertEquals(docs[0][1], write(readStd(docs[0][1], errors)));
    assertEquals(docs[1][1], write(readVendor(docs[1][1], errors)));
    assertEquals(List.of(), errors.seen);
  }

  @Test
  void missingRequiredElementsAreReportedByName() {
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebApp std = readStd(WEB_XML
        .replace("<location>/sorry.jsp</location>", "").replace("<welcome-file>index.jsp</welcome-file><welcome-file>index.html</welcome-file>", "")
        .replace("<res-auth>CONTAINER</res-auth>", ""), new Errors());
    assertEquals(List.of("Missing element: <welcome-file> in <welcome-file-list>", "Missing element: <location> in <error-page>",
                         "Missing element: <res-auth> in <resource-ref>"), messages(std.validate(false)));
    assertFalse(new WebApp(std, null).isValid());

    com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.WebApp vendor = readVendor(
        VENDOR_XML.replace("<ejb-ref-name>ejb/Stock</ejb-ref-name>", ""), new Errors());
    assertEquals(List.of("Missing element: <ejb-ref-name> in <ejb-ref>"), messages(vendor.validate(false)));
  }
}

package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.module.verify.AbstractVerifier;
import com.borland.enterprise.module.verify.VerifyResult;
import com.borland.enterprise.xml.api.IFilterMapping;
import com.borland.enterprise.xml.api.IResourceRef;
import com.borland.enterprise.xml.api.ISecurityConstraint;
import com.borland.enterprise.xml.api.ISecurityRole;
import com.borland.enterprise.xml.api.IServlet;
import com.borland.enterprise.xml.api.IServletMapping;
import com.borland.enterprise.xml.api.IWebApp;
import com.borland.enterprise.xml.toolkit.impl.war.v2_3.wsdd.Deployment;
import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;
import com.borland.enterprise.xml.util.XmlEntityResolver;
import com.borland.enterprise.xml.util.XmlRootHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/** A web application 2.3 with its vendor file and web-services deployment file, read, paired, checked and written back (issue 13). */
class WebAppTest {

  static final DescriptorData STD = DescriptorList.DTD_WAR_SUN_2_3, VENDOR = DescriptorList.DTD_WAR_BOR_2_3,
                              WSDD = DescriptorList.DTD_WEB_SERVICES_1_1;

  static String doctype(DescriptorData dtd) {
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE " + (dtd == WSDD ? "deployment SYSTEM" : "web-app PUBLIC \""
           + dtd.getPublicId() + "\"") + " \"" + dtd.getRemoteUrl() + "\">\n";
  }

  static final String WEB_XML = doctype(STD)
    + "<web-app>\n"
    + "  <!-- the greeting application -->\n"
    + "  <display-name>hello</display-name>\n"
    + "  <distributable/>\n"
    + "  <context-param><param-name>greeting</param-name><param-value>Hi</param-value></context-param>\n"
    + "  <filter><filter-name>log</filter-name><filter-class>demo.LogFilter</filter-class>\n"
    + "    <init-param><param-name>level</param-name><param-value>3</param-value></init-param></filter>\n"
    + "  <filter-mapping><filter-name>log</filter-name><servlet-name>hi</servlet-name></filter-mapping>\n"
    + "  <filter-mapping><filter-name>log</filter-name><url-pattern>/*</url-pattern></filter-mapping>\n"
    + "  <listener><listener-class>demo.Start</listener-class></listener>\n"
    + "  <servlet id=\"s1\"><servlet-name>hi</servlet-name><servlet-class>demo.Hi</servlet-class>\n"
    + "    <init-param><param-name>times</param-name><param-value>2</param-value><description>repeats</description></init-param>\n"
    + "    <load-on-startup>1</load-on-startup><run-as><role-name>manager</role-name></run-as>\n"
    + "    <security-role-ref><role-name>boss</role-name><role-link>manager</role-link></security-role-ref></servlet>\n"
    + "  <servlet><icon><small-icon>p.gif</small-icon></icon><servlet-name>page</servlet-name><jsp-file>/page.jsp</jsp-file></servlet>\n"
    + "  <servlet-mapping><servlet-name>hi</servlet-name><url-pattern>/hi</url-pattern></servlet-mapping>\n"
    + "  <servlet-mapping><servlet-name>page</servlet-name><url-pattern>*.page</url-pattern></servlet-mapping>\n"
    + "  <servlet-mapping><servlet-name>hi</servlet-name><url-pattern>/hello</url-pattern></servlet-mapping>\n"
    + "  <session-config><session-timeout>30</session-timeout></session-config>\n"
    + "  <mime-mapping><extension>txt</extension><mime-type>text/plain</mime-type></mime-mapping>\n"
    + "  <welcome-file-list><welcome-file>index.html</welcome-file></welcome-file-list>\n"
    + "  <error-page><error-code>404</error-code><location>/missing.html</location></error-page>\n"
    + "  <error-page><exception-type>java.lang.Exception</exception-type><location>/oops.jsp</location></error-page>\n"
    + "  <taglib><taglib-uri>/demo</taglib-uri><taglib-location>/WEB-INF/demo.tld</taglib-location></taglib>\n"
    + "  <resource-ref><res-ref-name>jdbc/db</res-ref-name><res-type>javax.sql.DataSource</res-type><res-auth>Container</res-auth></resource-ref>\n"
    + "  <security-constraint><web-resource-collection><web-resource-name>all</web-resource-name>"
    + "<url-pattern>/*</url-pattern><http-method>GET</http-method></web-resource-collection>\n"
    + "    <auth-constraint><role-name>manager</role-name></auth-constraint>\n"
    + "    <user-data-constraint><transport-guarantee>CONFIDENTIAL</transport-guarantee></user-data-constraint></security-constraint>\n"
    + "  <login-config><auth-method>FORM</auth-method><form-login-config><form-login-page>/in.jsp</form-login-page>"
    + "<form-error-page>/no.jsp</form-error-page></form-login-config></login-config>\n"
    + "  <security-role><role-name>manager</role-name></security-role>\n"
    + "  <env-entry><env-entry-name>max</env-entry-name><env-entry-value>5</env-entry-value><env-entry-type>java.lang.Integer</env-entry-type></env-entry>\n"
    + "  <ejb-ref><ejb-ref-name>ejb/Cart</ejb-ref-name><ejb-ref-type>Session</ejb-ref-type><home>demo.CartHome</home><remote>demo.Cart</remote></ejb-ref>\n"
    + "  <!-- the end -->\n"
    + "</web-app>\n";

  static final String VENDOR_XML = doctype(VENDOR)
    + "<web-app>\n"
    + "  <context-root>hello</context-root>\n"
    + "  <resource-ref><res-ref-name>jdbc/db</res-ref-name><jndi-name>java:/db</jndi-name></resource-ref>\n"
    + "  <ejb-ref><ejb-ref-name>ejb/Cart</ejb-ref-name><jndi-name>shop/Cart</jndi-name></ejb-ref>\n"
    + "  <property><prop-name>mode</prop-name><prop-type>java.lang.String</prop-type><prop-value>fast</prop-value></property>\n"
    + "  <web-deploy-path><host>localhost</host><service>web</service><engine>main</engine></web-deploy-path>\n"
    + "  <authorization-domain>default</authorization-domain>\n"
    + "  <security-role><role-name>manager</role-name><deployment-role>admins</deployment-role></security-role>\n"
    + "</web-app>\n";

  static final String WSDD_XML = doctype(WSDD)
    + "<deployment name=\"demo\" xmlns=\"urn:demo:wsdd\" xmlns:java=\"urn:demo:wsdd:java\">\n"
    + "  <globalConfiguration><parameter name=\"multiRefs\" value=\"true\"/>"
    + "<requestFlow><handler type=\"java:demo.Session\"/></requestFlow></globalConfiguration>\n"
    + "  <typeMapping name=\"Note\" type=\"java:demo.Note\"/>\n"
    + "  <handler name=\"auth\" type=\"java:demo.Auth\"/>\n"
    + "  <!-- the one service -->\n"
    + "  <service name=\"Greeter\" type=\"java:RPC\"><parameter name=\"className\" value=\"demo.Greeter\"/>"
    + "<operation name=\"greet\" qName=\"greet\"/><requestFlow><handler type=\"auth\"/></requestFlow></service>\n"
    + "  <transport name=\"http\"><requestFlow><handler type=\"java:demo.Mapper\"/></requestFlow></transport>\n"
    + "</deployment>\n";

  /** The parser's errors, as text. */
  static class Errors extends DefaultHandler {
    final List<String> seen = new ArrayList<>();
    public void error(SAXParseException e) { seen.add(e.getMessage()); }
    public void fatalError(SAXParseException e) { seen.add(e.getMessage()); }
  }

  // Each document is read with validation, its grammar coming from the class path.

  static com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp readStd(String doc, Errors errors) {
    XmlEntityResolver.setRootHolder(new XmlRootHolder());
    return com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp.unmarshal(
        new StringReader(doc), null, true, XmlEntityResolver.getStandardResolver(), null, errors);
  }

  static com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp readVendor(String doc, Errors errors) {
    return com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp.unmarshal(
        new StringReader(doc), null, true, XmlEntityResolver.getStandardResolver(), null, errors);
  }

  static Deployment readWsdd(String doc, Errors errors) {
    return Deployment.unmarshal(new StringReader(doc), null, true, XmlEntityResolver.getStandardResolver(), null, errors);
  }

  static String write(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp std) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    std.setPublicId(STD.getPublicId());
    std.setSystemId(STD.getRemoteUrl());
    std.marshal(out, "UTF-8");
    return out.toString("UTF-8");
  }

  static String write(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp vendor) throws IOException {
    StringWriter out = new StringWriter();
    vendor.setPublicId(VENDOR.getPublicId());
    vendor.setSystemId(VENDOR.getRemoteUrl());
    vendor.marshal(out);
    return out.toString();
  }

  static String write(Deployment wsdd) throws IOException {
    StringWriter out = new StringWriter();
    wsdd.setSystemId(WSDD.getRemoteUrl());
    wsdd.marshal(out);
    return out.toString();
  }

  /** Every element, attribute, comment and text of a document, in document order, as lines. */
  static String outline(String doc) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    DocumentBuilder builder = factory.newDocumentBuilder();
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
  void webAppWithVendorAndWsddFilesIsReadPairedCheckedAndWrittenBackUnchanged() throws Exception {
    Errors errors = new Errors();
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp std = readStd(WEB_XML, errors);
    assertSame(STD, XmlEntityResolver.getRootHolder().getDescriptorData());
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp vendor = readVendor(VENDOR_XML, errors);
    Deployment wsdd = readWsdd(WSDD_XML, errors);
    assertEquals(List.of(), errors.seen);

    IWebApp web = new WebApp(std, vendor);
    assertTrue(web.getValidationErrors().isEmpty(), web.getValidationErrors().toString());
    assertNull(wsdd.validate(false));
    // the pair answers from both halves
    IResourceRef db = (IResourceRef) web.getResourceRefList().iterator().next();
    assertEquals("Container java:/db", db.getResAuth() + " " + db.getJndiName());
    assertEquals("admins", ((ISecurityRole) web.getSecurityRoleList().iterator().next()).getDeploymentRole());
    List<String> servlets = new ArrayList<>();
    for (Object o : web.getServletList()) {
      IServlet servlet = (IServlet) o;
      servlets.add(servlet.getServletName() + " " + servlet.getServletOrJspName() + " " + servlet.getRunAsRoleName()
                   + " " + servlet.getSmallIconFilename() + " " + servlet.getInitParamList().size());
    }
    assertEquals(List.of("hi demo.Hi manager null 1", "page /page.jsp null p.gif 0"), servlets);
    assertEquals("/in.jsp hello 30", web.getFormLoginPage() + " " + web.getContextRoot() + " " + web.getSessionTimeout());

    // every element, attribute and comment is written back, and a second round gives the same text
    String[][] docs = {{WEB_XML, write(std)}, {VENDOR_XML, write(vendor)}, {WSDD_XML, write(wsdd)}};
    for (String[] doc : docs)
      assertEquals(outline(doc[0]), outline(doc[1]));
    assertTrue(docs[0][1].startsWith(doctype(STD) + "<web-app>\n  <!-- the greeting application -->"), docs[0][1]);
    assertEquals(docs[0][1], write(readStd(docs[0][1], errors)));
    assertEquals(docs[1][1], write(readVendor(docs[1][1], errors)));
    assertEquals(docs[2][1], write(readWsdd(docs[2][1], errors)));
    assertEquals(List.of(), errors.seen);
  }

  @Test
  void missingRequiredElementsAreReportedByName() {
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp std = readStd(WEB_XML
        .replace("<mime-type>text/plain</mime-type>", "").replace("<jsp-file>/page.jsp</jsp-file>", ""), new Errors());
    assertEquals(List.of("Missing one of the following elements:\n<servlet-class> in <servlet>\n<jsp-file> in <servlet>",
                         "Missing element: <mime-type> in <mime-mapping>"), messages(std.validate(false)));
    assertFalse(new WebApp(std, null).isValid());

    com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp vendor = readVendor(
        VENDOR_XML.replace("<res-ref-name>jdbc/db</res-ref-name>", ""), new Errors());
    assertEquals(List.of("Missing element: <res-ref-name> in <resource-ref>"), messages(vendor.validate(false)));
  }

  @Test
  void renamesThroughTheXmlApiCarryTheirReferencesAlong() throws IOException {
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp std = readStd(WEB_XML, new Errors());
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp vendor = readVendor(VENDOR_XML, new Errors());
    IWebApp web = new WebApp(std, vendor);

    // the servlet "hi" becomes "greeter", and so do the mappings that name it
    for (Object o : web.getServletList())
      if ("hi".equals(((IServlet) o).getServletName()))
        ((IServlet) o).setServletName("greeter");
    for (Object o : web.getServletMappingList())
      if ("hi".equals(((IServletMapping) o).getServletName()))
        ((IServletMapping) o).setServletName("greeter");
    for (Object o : web.getFilterMappingList())
      if (((IFilterMapping) o).isServletName() && "hi".equals(((IFilterMapping) o).getMapping()))
        ((IFilterMapping) o).setServletName("greeter");
    // the role "manager" becomes "chief" in the constraint, the run-as, the role link and the vendor role
    web.renameSecurityRole((ISecurityRole) web.getSecurityRoleList().iterator().next(), "chief");

    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp again = readStd(write(std), new Errors());
    List<String> mappings = new ArrayList<>();
    for (int i = 0; i < again.getServletMappingCount(); i++)
      mappings.add(again.getServletMapping(i).getServletNameText() + " " + again.getServletMapping(i).getUrlPatternText());
    assertEquals(List.of("greeter /hi", "page *.page", "greeter /hello"), mappings);
    assertEquals("greeter /*", again.getFilterMapping(0).getServletNameText() + " " + again.getFilterMapping(1).getUrlPatternText());
    IWebApp reread = new WebApp(again, readVendor(write(vendor), new Errors()));
    IServlet greeter = (IServlet) reread.getServletList().iterator().next();
    assertEquals("greeter chief chief", greeter.getServletName() + " " + greeter.getRunAsRoleName() + " "
                 + ((com.borland.enterprise.xml.api.ISecurityRoleRef) greeter.getSecurityRoleRefList().iterator().next()).getRoleLink());
    assertEquals(List.of("chief"), new ArrayList<>(((ISecurityConstraint) reread.getSecurityConstraintList().iterator().next()).getRoleNameList()));
    ISecurityRole chief = (ISecurityRole) reread.getSecurityRoleList().iterator().next();
    assertEquals("chief admins", chief.getRoleName() + " " + chief.getDeploymentRole());
    assertTrue(((WebApp) reread).isValid());
  }
}

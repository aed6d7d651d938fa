/*
 * Reads a web application 2.2 standard descriptor and its vendor file, pairs them in WebApp as an
 * IWebApp, and checks that the pair reports no validation errors. It then reads values that come
 * from both halves: res-auth and ejb-link from the standard file, and JNDI names and the context
 * root from the vendor file, along with login pages, welcome files and the session timeout.
 * assertWrittenBack checks that each file is written back unchanged and that a second round gives
 * the same text. The second test removes required elements from either file and expects them to be
 * named in document order. It also expects a pair with no vendor half over the faulty standard
 * file to be invalid.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import static com.borland.enterprise.xml.toolkit.impl.DescriptorDocs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.xml.api.IEjbRef;
import com.borland.enterprise.xml.api.IResourceRef;
import com.borland.enterprise.xml.api.IWebApp;
import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;
import com.borland.enterprise.xml.util.XmlEntityResolver;

import java.util.List;

import org.junit.jupiter.api.Test;

/** A web application 2.2 with its vendor file, read, paired, checked and written back. */
class WebAppTest {

  /**
   * The tests compare the resolver's record with STD by identity and use both DTDs to build and
   * write the DOCTYPEs.
   */
  static final DescriptorData STD = DescriptorList.DTD_WAR_SUN_2_2, VENDOR = DescriptorList.DTD_WAR_BOR_2_2;

  /**
   * The names jdbc/orders and ejb/Stock occur here and in the vendor file below. Two error-pages
   * differ in kind: one has an error code and the other an exception type.
   */
  static final String WEB_XML = doctype("web-app", STD)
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

  /**
   * The vendor file holds only the context root, the JNDI names of the two references and one
   * property, with a comment between entries.
   */
  static final String VENDOR_XML = doctype("web-app", VENDOR)
    + "<web-app>\n"
    + "  <context-root>shop</context-root>\n"
    + "  <resource-ref><res-ref-name>jdbc/orders</res-ref-name><jndi-name>java:/orders</jndi-name></resource-ref>\n"
    + "  <!-- the stock bean -->\n"
    + "  <ejb-ref><ejb-ref-name>ejb/Stock</ejb-ref-name><jndi-name>shop/Stock</jndi-name></ejb-ref>\n"
    + "  <property><prop-name>cache</prop-name><prop-type>java.lang.Boolean</prop-type><prop-value>true</prop-value></property>\n"
    + "</web-app>\n";

  @Test
  void webAppWithVendorFileIsReadPairedCheckedAndWrittenBackUnchanged() throws Exception {
    // One Errors is shared by both reads, so the single empty check below covers both.
    Errors errors = new Errors();
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebApp std = read(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebApp.class, WEB_XML, errors);
    // This must be checked before the vendor read, which replaces the record held by the root
    // holder.
    assertSame(STD, XmlEntityResolver.getRootHolder().getDescriptorData());
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.WebApp vendor = read(com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.WebApp.class, VENDOR_XML, errors);
    assertEquals(List.of(), errors.seen);

    IWebApp web = new WebApp(std, vendor);
    // The error list is passed as the failure message, so a failing run shows what the pair found.
    assertTrue(web.getValidationErrors().isEmpty(), web.getValidationErrors().toString());
    // the pair answers from both halves, through the wrappers of the login config and welcome file list
    IResourceRef orders = (IResourceRef) web.getResourceRefList().iterator().next();
    IEjbRef stock = (IEjbRef) web.getEjbRefList().iterator().next();
    // In each pair of values, the first comes from the standard file and the second from the
    // vendor file.
    assertEquals("CONTAINER java:/orders Stock shop/Stock", orders.getResAuth() + " " + orders.getJndiName() + " "
                 + stock.getEjbLink() + " " + stock.getJndiName());
    // The welcome file list prints in document order as [index.jsp, index.html], and the session
    // timeout comes from session-config.
    assertEquals("shop /login.jsp /retry.jsp [index.jsp, index.html] 20", web.getContextRoot() + " " + web.getFormLoginPage()
                 + " " + web.getFormErrorPage() + " " + web.getWelcomeFile_List() + " " + web.getSessionTimeout());

    // every element, attribute and comment is written back, and a second round gives the same text
    String written = assertWrittenBack(std, WEB_XML, STD, errors);
    assertTrue(written.startsWith(doctype("web-app", STD) + "<web-app id=\"shop\">"), written);
    assertWrittenBack(vendor, VENDOR_XML, VENDOR, errors);
    assertEquals(List.of(), errors.seen);
  }

  @Test
  void missingRequiredElementsAreReportedByName() throws Exception {
    // Three removals are made: the location of the exception-type error-page, both welcome files
    // (leaving an empty welcome-file-list) and res-auth.
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebApp std = read(com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.WebApp.class, WEB_XML
        .replace("<location>/sorry.jsp</location>", "").replace("<welcome-file>index.jsp</welcome-file><welcome-file>index.html</welcome-file>", "")
        .replace("<res-auth>CONTAINER</res-auth>", ""), new Errors());
    // The messages follow document order, welcome-file-list, then error-page, then resource-ref,
    // not the order of the replace calls.
    assertEquals(List.of("Missing element: <welcome-file> in <welcome-file-list>", "Missing element: <location> in <error-page>",
                         "Missing element: <res-auth> in <resource-ref>"), messages(std.validate(false)));
    // A pair built over this faulty standard half, with no vendor half, is reported invalid.
    assertFalse(new WebApp(std, null).isValid());

    // The vendor ejb-ref keeps its JNDI name but loses its name, which is reported as a missing
    // element.
    com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.WebApp vendor = read(com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.WebApp.class,
        VENDOR_XML.replace("<ejb-ref-name>ejb/Stock</ejb-ref-name>", ""), new Errors());
    assertEquals(List.of("Missing element: <ejb-ref-name> in <ejb-ref>"), messages(vendor.validate(false)));
  }
}

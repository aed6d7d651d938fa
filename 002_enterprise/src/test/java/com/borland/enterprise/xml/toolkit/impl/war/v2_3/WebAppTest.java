/*
 * Reads a web application 2.3 deployment descriptor, its vendor descriptor and a web-services
 * deployment descriptor from the string constants, then joins the standard and vendor halves in a
 * WebApp and tests it through IWebApp. The tests cover queries that draw on both halves,
 * validation messages for removed required elements, renames that reach every place naming a
 * servlet or role, equality of constraint parts, and text written back unchanged. Each test reads
 * its own fresh objects from the shared constants. Only the first test passes one Errors collector
 * through every read and write.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import static com.borland.enterprise.xml.toolkit.impl.DescriptorDocs.*;
import static org.junit.jupiter.api.Assertions.*;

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

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** A web application 2.3 with its vendor file and web-services deployment file, read, paired, checked and written back. */
class WebAppTest {

  /**
   * The descriptor kinds of the three files: each one goes to doctype to build the header and to
   * write and assertWrittenBack to produce or compare the text.
   */
  static final DescriptorData STD = DescriptorList.DTD_WAR_SUN_2_3, VENDOR = DescriptorList.DTD_WAR_BOR_2_3,
                              WSDD = DescriptorList.DTD_WEB_SERVICES_1_1;

  /**
   * Values here are what the assertions expect. Servlet "hi" has one init-param and runs as
   * manager. Servlet "page" has an icon and a jsp-file but no class. Filter mapping 0 names the
   * servlet and mapping 1 a url pattern, and the rename test reads them by those indexes. Two of
   * the three servlet mappings name "hi". The comments before and after the content must survive
   * the write-back.
   */
  static final String WEB_XML = doctype("web-app", STD)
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

  /**
   * Vendor entries are matched to standard ones by name: jdbc/db and ejb/Cart by reference name,
   * and role manager by role-name, which gives the deployment role admins.
   */
  static final String VENDOR_XML = doctype("web-app", VENDOR)
    + "<web-app>\n"
    + "  <context-root>hello</context-root>\n"
    + "  <resource-ref><res-ref-name>jdbc/db</res-ref-name><jndi-name>java:/db</jndi-name></resource-ref>\n"
    + "  <ejb-ref><ejb-ref-name>ejb/Cart</ejb-ref-name><jndi-name>shop/Cart</jndi-name></ejb-ref>\n"
    + "  <property><prop-name>mode</prop-name><prop-type>java.lang.String</prop-type><prop-value>fast</prop-value></property>\n"
    + "  <web-deploy-path><host>localhost</host><service>web</service><engine>main</engine></web-deploy-path>\n"
    + "  <authorization-domain>default</authorization-domain>\n"
    + "  <security-role><role-name>manager</role-name><deployment-role>admins</deployment-role></security-role>\n"
    + "</web-app>\n";

  /**
   * The deployment uses a default and a java namespace and nests handlers in flows; the first test
   * expects it to validate with no problems and to be written back unchanged.
   */
  static final String WSDD_XML = doctype("deployment", WSDD)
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

  @Test
  void webAppWithVendorAndWsddFilesIsReadPairedCheckedAndWrittenBackUnchanged() throws Exception {
    // One collector for all three reads and the write-backs, so the empty check at the end covers
    // the whole round trip.
    Errors errors = new Errors();
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp std = read(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp.class, WEB_XML, errors);
    // The identity check runs right after web.xml is read and before the other two reads, so the
    // resolver's root holder must hold the very STD object chosen from the doctype.
    assertSame(STD, XmlEntityResolver.getRootHolder().getDescriptorData());
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp vendor = read(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp.class, VENDOR_XML, errors);
    Deployment wsdd = read(Deployment.class, WSDD_XML, errors);
    assertEquals(List.of(), errors.seen);

    // The WebApp of this package joins the two halves; the vendor half may be null, as the second
    // test shows.
    IWebApp web = new WebApp(std, vendor);
    // The message argument prints the error list if the check fails.
    assertTrue(web.getValidationErrors().isEmpty(), web.getValidationErrors().toString());
    // A null result from validate(false) means no problems; the second test feeds a non-null
    // result to messages.
    assertNull(wsdd.validate(false));
    // the pair answers from both halves
    IResourceRef db = (IResourceRef) web.getResourceRefList().iterator().next();
    // Res-auth "Container" comes from the standard half and jndi name "java:/db" from the vendor
    // half, joined through res-ref-name jdbc/db.
    assertEquals("Container java:/db", db.getResAuth() + " " + db.getJndiName());
    // The deployment role exists only in the vendor file, so "admins" proves the role was paired
    // by its name manager.
    assertEquals("admins", ((ISecurityRole) web.getSecurityRoleList().iterator().next()).getDeploymentRole());
    List<String> servlets = new ArrayList<>();
    for (Object o : web.getServletList()) {
      IServlet servlet = (IServlet) o;
      // For "hi" this joins name hi, class demo.Hi, run-as manager, no icon (null) and one
      // init-param into "hi demo.Hi manager null 1". For "page", getServletOrJspName falls back to
      // the jsp-file /page.jsp.
      servlets.add(servlet.getServletName() + " " + servlet.getServletOrJspName() + " " + servlet.getRunAsRoleName()
                   + " " + servlet.getSmallIconFilename() + " " + servlet.getInitParamList().size());
    }
    assertEquals(List.of("hi demo.Hi manager null 1", "page /page.jsp null p.gif 0"), servlets);
    // Form login page and session timeout come from the standard file; the context root "hello"
    // comes from the vendor file.
    assertEquals("/in.jsp hello 30", web.getFormLoginPage() + " " + web.getContextRoot() + " " + web.getSessionTimeout());

    // every element, attribute and comment is written back, and a second round gives the same text
    String written = assertWrittenBack(std, WEB_XML, STD, errors);
    // The header, the root tag and the first comment must come out in that order with their
    // indentation, so the comment ahead of display-name keeps its place.
    assertTrue(written.startsWith(doctype("web-app", STD) + "<web-app>\n  <!-- the greeting application -->"), written);
    assertWrittenBack(vendor, VENDOR_XML, VENDOR, errors);
    assertWrittenBack(wsdd, WSDD_XML, WSDD, errors);
    assertEquals(List.of(), errors.seen);
  }

  @Test
  void missingRequiredElementsAreReportedByName() throws Exception {
    // Removing jsp-file leaves servlet "page" with neither servlet-class nor jsp-file; removing
    // mime-type empties that part of the mime-mapping.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp std = read(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp.class, WEB_XML
        .replace("<mime-type>text/plain</mime-type>", "").replace("<jsp-file>/page.jsp</jsp-file>", ""), new Errors());
    // A servlet needs one of two alternatives, so both are named in one message; the servlet
    // message comes before the mime-mapping one, as in the document.
    assertEquals(List.of("Missing one of the following elements:\n<servlet-class> in <servlet>\n<jsp-file> in <servlet>",
                         "Missing element: <mime-type> in <mime-mapping>"), messages(std.validate(false)));
    // With no vendor half, the standard half's problems alone make the pair invalid.
    assertFalse(new WebApp(std, null).isValid());

    // The vendor resource-ref loses the name that would tie it to the standard entry, and the
    // vendor file alone reports it.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp vendor = read(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp.class,
        VENDOR_XML.replace("<res-ref-name>jdbc/db</res-ref-name>", ""), new Errors());
    assertEquals(List.of("Missing element: <res-ref-name> in <resource-ref>"), messages(vendor.validate(false)));
  }

  @Test
  void renamesThroughTheXmlApiCarryTheirReferencesAlong() throws Exception {
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp std = read(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp.class, WEB_XML, new Errors());
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp vendor = read(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp.class, VENDOR_XML, new Errors());
    IWebApp web = new WebApp(std, vendor);

    // the servlet "hi" becomes "greeter", and so do the mappings that name it
    for (Object o : web.getServletList())
      if ("hi".equals(((IServlet) o).getServletName()))
        ((IServlet) o).setServletName("greeter");
    // Renaming the servlet does not rename its mappings here; each list is walked and every entry
    // naming "hi" is set separately.
    for (Object o : web.getServletMappingList())
      if ("hi".equals(((IServletMapping) o).getServletName()))
        ((IServletMapping) o).setServletName("greeter");
    for (Object o : web.getFilterMappingList())
      if (((IFilterMapping) o).isServletName() && "hi".equals(((IFilterMapping) o).getMapping()))
        ((IFilterMapping) o).setServletName("greeter");
    // the role "manager" becomes "chief" in the constraint, the run-as, the role link and the vendor role
    web.renameSecurityRole((ISecurityRole) web.getSecurityRoleList().iterator().next(), "chief");

    // The renamed standard half is written and read again, so the checks see the text as written
    // rather than the objects in memory.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp again = read(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp.class, write(std, STD), new Errors());
    List<String> mappings = new ArrayList<>();
    for (int i = 0; i < again.getServletMappingCount(); i++)
      mappings.add(again.getServletMapping(i).getServletNameText() + " " + again.getServletMapping(i).getUrlPatternText());
    // Both mappings of "hi" now name greeter, in their original order, and the page mapping is
    // untouched.
    assertEquals(List.of("greeter /hi", "page *.page", "greeter /hello"), mappings);
    // Index 0 is the servlet-name filter mapping, now renamed; index 1 keeps its url pattern.
    assertEquals("greeter /*", again.getFilterMapping(0).getServletNameText() + " " + again.getFilterMapping(1).getUrlPatternText());
    // The vendor half goes through the same write and read, so its deployment role must still pair
    // with the renamed role.
    IWebApp reread = new WebApp(again, read(com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.WebApp.class, write(vendor, VENDOR), new Errors()));
    IServlet greeter = (IServlet) reread.getServletList().iterator().next();
    // renameSecurityRole changed the run-as role and the role-link from manager to chief; only the
    // link of the role-ref is checked here.
    assertEquals("greeter chief chief", greeter.getServletName() + " " + greeter.getRunAsRoleName() + " "
                 + ((com.borland.enterprise.xml.api.ISecurityRoleRef) greeter.getSecurityRoleRefList().iterator().next()).getRoleLink());
    // The auth-constraint's single role name was renamed as well.
    assertEquals(List.of("chief"), new ArrayList<>(((ISecurityConstraint) reread.getSecurityConstraintList().iterator().next()).getRoleNameList()));
    ISecurityRole chief = (ISecurityRole) reread.getSecurityRoleList().iterator().next();
    // The vendor role now carries the new name "chief" and keeps its deployment role admins.
    assertEquals("chief admins", chief.getRoleName() + " " + chief.getDeploymentRole());
    // After every rename, the servlets, mappings and roles still refer to one another, so the pair
    // stays valid.
    assertTrue(((WebApp) reread).isValid());
  }

  @Test
  void anAuthConstraintIsUnequalToAnotherKindOfConstraintPart() throws Exception {
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp std = read(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebApp.class, WEB_XML, new Errors());
    // Wraps the first security constraint, which has both an auth-constraint and a
    // user-data-constraint.
    SecurityConstraint constraint = new SecurityConstraint(std.getSecurityConstraint(0));
    // The two parts are of different kinds, so equals must return false even though both belong to
    // the same constraint.
    assertFalse(constraint.getAuthConstraint().equals(constraint.getUserDataConstraint()));
  }
}

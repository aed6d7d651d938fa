/*
 * Checks application 1.3 descriptors. Both halves round-trip, then a std root and a prop root are
 * wrapped in the package's Application pair. The pair is read through its own getters and through
 * the xml.api IApplication view. That test also adds and removes a web module, reads roles and
 * properties, and then inspects the vendor root to see that the missing modules and roles were
 * created there. Other tests set a module key and remove required elements to check the validation
 * messages.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_3;

import static com.borland.enterprise.xml.toolkit.impl.DescriptorDocs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.xml.api.IApplication;
import com.borland.enterprise.xml.api.IEarModule;
import com.borland.enterprise.xml.api.IEarWebModule;
import com.borland.enterprise.xml.api.IProperty;
import com.borland.enterprise.xml.api.ISecurityRole;
import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;
import com.borland.enterprise.xml.util.XmlEntityResolver;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** An application 1.3 with its vendor file, read, paired, checked and written back. */
class ApplicationTest {

  /**
   * These entries also serve as the write and round-trip DTD arguments below.
   */
  static final DescriptorData STD = DescriptorList.DTD_EAR_SUN_1_3, VENDOR = DescriptorList.DTD_EAR_BOR_1_3;

  /**
   * The module order ejb, java, web, connector sets the order of every standard-ordered module
   * list checked below, and puts the web module at index 2.
   */
  static final String APP_XML = doctype("application", STD)
    + "<application id=\"shop\">\n"
    + "  <!-- the shop -->\n"
    + "  <icon><small-icon>shop.gif</small-icon></icon>\n"
    + "  <display-name>shop</display-name>\n"
    + "  <description>The shop</description>\n"
    + "  <module><ejb>cart.jar</ejb></module>\n"
    + "  <module><java>desk.jar</java><alt-dd>META-INF/desk.xml</alt-dd></module>\n"
    + "  <module id=\"w\"><web><web-uri>shop.war</web-uri><context-root>/shop</context-root></web></module>\n"
    + "  <module><connector>db.rar</connector></module>\n"
    + "  <security-role><description>buyers</description><role-name>customer</role-name></security-role>\n"
    + "  <security-role><role-name>clerk</role-name></security-role>\n"
    + "  <!-- the end -->\n"
    + "</application>\n";

  /**
   * The vendor file lists shop.war before cart.jar and has no desk.jar, db.rar or clerk. The
   * expected hosts show that the pair matches modules by kind and uri, not by position.
   */
  static final String VENDOR_XML = doctype("application", VENDOR)
    + "<application>\n"
    + "  <module><web><web-uri>shop.war</web-uri></web><hosts>alpha</hosts></module>\n"
    + "  <module><ejb>cart.jar</ejb><hosts>alpha beta</hosts></module>\n"
    + "  <security-role><role-name>customer</role-name><deployment-role>buyers</deployment-role></security-role>\n"
    + "  <env-def>lang=en</env-def>\n"
    + "  <property><prop-name>mode</prop-name><prop-type>java.lang.String</prop-type><prop-value>fast</prop-value></property>\n"
    + "</application>\n";

  @Test
  void applicationWithVendorFileIsReadPairedCheckedAndWrittenBackUnchanged() throws Exception {
    assertWrittenBackUnchanged(com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Application.class, APP_XML, STD);
    assertWrittenBackUnchanged(com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Application.class, VENDOR_XML, VENDOR);

    // One collector covers both reads, so the single empty check after them covers both.
    Errors errors = new Errors();
    com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Application std = read(com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Application.class, APP_XML, errors);
    // Checked before the vendor read, so it reflects what the standard read left in the static
    // holder.
    assertSame(STD, XmlEntityResolver.getRootHolder().getDescriptorData());
    com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Application vendor = read(com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Application.class, VENDOR_XML, errors);
    assertEquals(List.of(), errors.seen);
    // The standard half goes first and the vendor half second.
    Application app = new Application(std, vendor);
    // The error list is the assertion message, so a failure prints it.
    assertTrue(app.getValidationErrors().isEmpty(), app.getValidationErrors().toString());

    // the pair answers from both halves: modules by kind and uri, roles by name
    IApplication api = app;
    assertEquals("shop shop.gif", api.getDisplayName() + " " + api.getSmallIconFilename());
    List<String> modules = new ArrayList<>();
    // getModule yields the pair's Module objects in standard order. Each line joins ejb, java,
    // connector, the web uri and context root, alt-dd and hosts, with null for each absent part.
    for (Object o : app.getModule()) {
      Module module = (Module) o;
      modules.add(module.getEjb() + " " + module.getJava() + " " + module.getConnector() + " "
                  + (module.getWeb() == null ? null : module.getWeb().getWebUri() + " " + module.getWeb().getContextRoot())
                  + " " + module.getAltDd() + " " + module.getHosts());
    }
    // Trace: cart.jar gets hosts alpha beta from the vendor's second module, and shop.war gets
    // alpha from the vendor's first, so hosts follow the uri, not the position.
    assertEquals(List.of("cart.jar null null null null alpha beta", "null desk.jar null null META-INF/desk.xml null",
                         "null null null shop.war /shop null alpha", "null null db.rar null null null"), modules);
    // the same modules as the xml.api's entries, whose uri is the kind's text or the web-uri
    List<String> entries = new ArrayList<>();
    // The interface entries follow the same standard order as getModule.
    for (Object o : api.getEarModuleList())
      entries.add(((IEarModule) o).getUri());
    // Each uri is the ejb, java or connector text, or web-uri for the web module.
    assertEquals(List.of("cart.jar", "desk.jar", "shop.war", "db.rar"), entries);
    // The module added through the interface is found again by its uri and removed through the
    // object found; afterwards the lookup returns null.
    IEarWebModule admin = (IEarWebModule) api.addEarWebModule();
    admin.setUri("admin.war");
    admin.setWebContextRoot("/admin");
    assertEquals("/admin", ((IEarWebModule) api.findEarModule("admin.war")).getWebContextRoot());
    api.removeEarModule(api.findEarModule("admin.war"));
    assertNull(api.findEarModule("admin.war"));
    List<String> roles = new ArrayList<>();
    for (Object o : api.getSecurityRoleList())
      roles.add(((ISecurityRole) o).getRoleName() + " " + ((ISecurityRole) o).getDeploymentRole());
    // clerk has no vendor role, so its deployment role prints as null.
    assertEquals(List.of("customer buyers", "clerk null"), roles);
    IProperty mode = (IProperty) api.getPropertyList().iterator().next();
    // Both the property and the env-def come from the vendor half. env-def is reached through the
    // package Application, and getPCDATA gives its text.
    assertEquals("mode fast lang=en", mode.getPropName() + " " + mode.getPropValue() + " " + ((EnvDef) app.getEnvDef().iterator().next()).getPCDATA());
    // a standard module or role without a vendor partner got one of the same kind and name
    assertEquals(List.of("shop.war", "cart.jar", "desk.jar", "db.rar"), uris(vendor));
    // Like the uri list just checked, which keeps the vendor's own shop.war and cart.jar first and
    // then adds desk.jar and db.rar in standard order, the vendor roles gain clerk after customer,
    // at index 1.
    assertEquals("clerk", vendor.getSecurityRole(1).getRoleNameText());
    // Checked after the vendor half was filled in through the pair.
    assertTrue(app.isValid());
  }

  /**
   * Collects each vendor module's key. The key is a List whose index 1 holds the uri as a String,
   * the same layout setXMLKey takes below, with the kind at index 0.
   */
  static List<String> uris(com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Application vendor) {
    List<String> uris = new ArrayList<>();
    for (com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Module module : vendor.getModule())
      uris.add((String) ((List) module.getXMLKey()).get(1));
    return uris;
  }

  @Test
  void aWebKeySetOnAWebModuleKeepsItsContextRoot() throws Exception {
    // Index 2 is the web module of APP_XML.
    com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Module module = read(com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Application.class, APP_XML, new Errors()).getModule(2);
    // The key gives the kind web first and the new uri second.
    module.setXMLKey(List.of("web", "store.war"));
    // Only web-uri changes, and the existing context-root /shop stays.
    assertEquals("store.war /shop", module.getWeb().getWebUriText() + " " + module.getWeb().getContextRootText());
  }

  @Test
  void missingRequiredElementsAreReportedByName() throws Exception {
    // Three cuts: the root's display-name, the web context-root, and the connector text, which
    // leaves one module with no kind at all.
    com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Application std = read(com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Application.class, APP_XML
        .replace("<display-name>shop</display-name>", "").replace("<connector>db.rar</connector>", "")
        .replace("<context-root>/shop</context-root>", ""), new Errors());
    // The expected order is the root's own gap, then the web gap, then the empty module. That
    // module's message lists all four kinds, one per line, in alphabetic order.
    assertEquals(List.of("Missing element: <display-name> in <application>", "Missing element: <context-root> in <web>",
                         "Missing one of the following elements:\n<connector> in <module>\n<ejb> in <module>\n<java> in <module>\n<web> in <module>"),
                 messages(std.validate(false)));
    // The pair over this standard half with no vendor half is not valid.
    assertFalse(new Application(std, null).isValid());

    // The vendor cuts are the ejb of the second module and the role-name of the only role.
    com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Application vendor = read(com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Application.class,
        VENDOR_XML.replace("<role-name>customer</role-name>", "").replace("<ejb>cart.jar</ejb>", ""), new Errors());
    // The module message comes first because modules precede the role in the vendor file.
    assertEquals(List.of("Missing one of the following elements:\n<connector> in <module>\n<ejb> in <module>\n<java> in <module>\n<web> in <module>",
                         "Missing element: <role-name> in <security-role>"), messages(vendor.validate(false)));
  }
}

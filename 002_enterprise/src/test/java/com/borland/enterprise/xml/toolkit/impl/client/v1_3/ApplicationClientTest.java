/*
 * Checks application client 1.3 descriptors. Each half is round-tripped on its own. Both halves
 * are then read through one Errors collector, wrapped in the package's ApplicationClient pair, and
 * queried through the xml.api interfaces. Further tests check that the pair does not equal an ear
 * Application and that removed required elements come back from validate(false) as named messages.
 * The last test checks that four unrelated root types give the same output from the short marshal
 * call and from the long call with explicit writer settings.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import static com.borland.enterprise.xml.toolkit.impl.DescriptorDocs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.xml.api.IApplicationClient;
import com.borland.enterprise.xml.api.IEjbRef;
import com.borland.enterprise.xml.api.IEnvEntry;
import com.borland.enterprise.xml.api.IProperty;
import com.borland.enterprise.xml.api.IResourceEnvRef;
import com.borland.enterprise.xml.api.IResourceRef;
import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;
import com.borland.enterprise.xml.util.XmlEntityResolver;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

/** An application client 1.3 with its vendor file, read, paired, checked and written back. */
class ApplicationClientTest {

  /**
   * Each entry serves twice: doctype uses it to build a DOCTYPE line, and the helper receives it
   * with the matching text.
   */
  static final DescriptorData STD = DescriptorList.DTD_CLIENT_SUN_1_3, VENDOR = DescriptorList.DTD_CLIENT_BOR_1_3;

  /**
   * Each standard reference here has a vendor entry of the same name in VENDOR_XML: ejb/Cart,
   * jdbc/db and jms/orders. The validation test cuts tags whose text occurs only once, so each cut
   * gives exactly one message.
   */
  static final String CLIENT_XML = doctype("application-client", STD)
    + "<application-client>\n"
    + "  <!-- the shop's desk -->\n"
    + "  <display-name>desk</display-name>\n"
    + "  <env-entry><env-entry-name>max</env-entry-name><env-entry-type>java.lang.Integer</env-entry-type>"
    + "<env-entry-value>5</env-entry-value></env-entry>\n"
    + "  <ejb-ref id=\"cart\"><ejb-ref-name>ejb/Cart</ejb-ref-name><ejb-ref-type>Session</ejb-ref-type>"
    + "<home>shop.CartHome</home><remote>shop.Cart</remote><ejb-link>Cart</ejb-link></ejb-ref>\n"
    + "  <resource-ref><res-ref-name>jdbc/db</res-ref-name><res-type>javax.sql.DataSource</res-type>"
    + "<res-auth>Container</res-auth><res-sharing-scope>Shareable</res-sharing-scope></resource-ref>\n"
    + "  <resource-env-ref><description>orders</description><resource-env-ref-name>jms/orders</resource-env-ref-name>"
    + "<resource-env-ref-type>javax.jms.Queue</resource-env-ref-type></resource-env-ref>\n"
    + "  <callback-handler>shop.Login</callback-handler>\n"
    + "</application-client>\n";

  /**
   * Comments sit both inside the standard text and at the end of this one, so the round trip also
   * keeps a comment that comes after the last element.
   */
  static final String VENDOR_XML = doctype("application-client", VENDOR)
    + "<application-client>\n"
    + "  <ejb-ref><ejb-ref-name>ejb/Cart</ejb-ref-name><jndi-name>shop/Cart</jndi-name></ejb-ref>\n"
    + "  <resource-ref><res-ref-name>jdbc/db</res-ref-name><jndi-name>java:/db</jndi-name></resource-ref>\n"
    + "  <resource-env-ref><resource-env-ref-name>jms/orders</resource-env-ref-name><jndi-name>queue/orders</jndi-name></resource-env-ref>\n"
    + "  <property><prop-name>mode</prop-name><prop-type>java.lang.String</prop-type><prop-value>fast</prop-value></property>\n"
    + "  <!-- the end -->\n"
    + "</application-client>\n";

  @Test
  void clientWithVendorFileIsReadPairedCheckedAndWrittenBackUnchanged() throws Exception {
    assertWrittenBackUnchanged(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ApplicationClient.class, CLIENT_XML, STD);
    assertWrittenBackUnchanged(com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ApplicationClient.class, VENDOR_XML, VENDOR);

    // One collector takes the parse problems of both reads, so the single empty-list check after
    // them covers the two.
    Errors errors = new Errors();
    com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ApplicationClient std = read(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ApplicationClient.class, CLIENT_XML, errors);
    // The check sits between the two reads, so it sees what the standard read left in the static
    // root holder.
    assertSame(STD, XmlEntityResolver.getRootHolder().getDescriptorData());
    com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ApplicationClient vendor = read(com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ApplicationClient.class, VENDOR_XML, errors);
    assertEquals(List.of(), errors.seen);
    // The standard half goes first and the vendor half second. The getters below take standard
    // values such as home and ejb-link, and vendor values such as jndi-name, from one object.
    IApplicationClient client = new ApplicationClient(std, vendor);
    // The error list is the assertion message, so a failure prints what was found.
    assertTrue(client.getValidationErrors().isEmpty(), client.getValidationErrors().toString());

    // the pair answers from both halves
    assertEquals("desk shop.Login", client.getDisplayName() + " " + client.getCallbackHandler());
    // Each list holds one entry in these documents, so iterator().next() picks it, and the cast
    // gives the xml.api type.
    IEnvEntry max = (IEnvEntry) client.getEnvEntryList().iterator().next();
    assertEquals("max java.lang.Integer 5", max.getEnvEntryName() + " " + max.getEnvEntryType() + " " + max.getEnvEntryValue());
    IEjbRef cart = (IEjbRef) client.getEjbRefList().iterator().next();
    // Trace: ejb/Cart, shop.CartHome and Cart come from CLIENT_XML's ejb-ref, while shop/Cart
    // exists only in VENDOR_XML, so one entry shows both halves.
    assertEquals("ejb/Cart shop.CartHome Cart shop/Cart", cart.getEjbRefName() + " " + cart.getHome() + " " + cart.getEjbLink() + " " + cart.getJndiName());
    IResourceRef db = (IResourceRef) client.getResourceRefList().iterator().next();
    // Container and Shareable are standard values and java:/db is a vendor value, all taken from
    // the same resource-ref entry.
    assertEquals("Container Shareable java:/db", db.getResAuth() + " " + db.getResSharingScope() + " " + db.getJndiName());
    IResourceEnvRef orders = (IResourceEnvRef) client.getResourceEnvRefList().iterator().next();
    assertEquals("javax.jms.Queue queue/orders", orders.getResourceEnvRefType() + " " + orders.getJndiName());
    // The property is read through the package class, not the interface; its value fast exists
    // only in the vendor half.
    assertEquals("fast", ((IProperty) ((ApplicationClient) client).getProperty().iterator().next()).getPropValue());
  }

  @Test
  void clientIsNotEqualToAnotherKindOfDescriptor() throws Exception {
    // The constructor accepts null for the vendor half.
    ApplicationClient client = new ApplicationClient(read(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ApplicationClient.class, CLIENT_XML, new Errors()), null);
    // The other object is an ear Application made with its no-argument constructor, so equals must
    // reject a descriptor of another kind.
    assertNotEquals(client, new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.Application());
  }

  @Test
  void missingRequiredElementsAreReportedByName() throws Exception {
    // The two cuts fall in different reference types, an ejb-ref and a resource-env-ref. The read
    // uses the default form, which the round-trip test also uses.
    com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ApplicationClient std = read(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ApplicationClient.class, CLIENT_XML
        .replace("<home>shop.CartHome</home>", "").replace("<resource-env-ref-type>javax.jms.Queue</resource-env-ref-type>", ""), new Errors());
    // The expected messages follow document order, ejb-ref before resource-env-ref, each in the
    // form child then parent.
    assertEquals(List.of("Missing element: <home> in <ejb-ref>", "Missing element: <resource-env-ref-type> in <resource-env-ref>"),
                 messages(std.validate(false)));
    // The pair built on the damaged standard half with no vendor half reports itself as not valid.
    assertFalse(new ApplicationClient(std, null).isValid());

    // On the vendor side only the prop-name of the single property is removed, so exactly one
    // message is expected.
    com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ApplicationClient vendor = read(com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ApplicationClient.class,
        VENDOR_XML.replace("<prop-name>mode</prop-name>", ""), new Errors());
    assertEquals(List.of("Missing element: <prop-name> in <property>"), messages(vendor.validate(false)));
  }

  /** Encoding, XML declaration, indent string, double quotes, not standalone: the layout the plain writer gives. */
  @Test
  void writerSettingsGiveTheDeclarationAndIndentOnEachRootThatTakesThem() throws Exception {
    // One Server text serves both server root classes. The connector and server texts have no
    // DOCTYPE and are read with the false flag, while the client text uses the default read.
    String server = "<Server><Service name=\"Shop\"/></Server>";
    // The four roots share no declared type here, so they are held as Object.
    for (Object root : new Object[] {read(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.ApplicationClient.class, CLIENT_XML, new Errors()),
        read(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Connector.class, "<connector><display-name>mail</display-name></connector>", false, new Errors()),
        read(com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std.Server.class, server, false, new Errors()),
        read(com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Server.class, server, false, new Errors())}) {
      // The plain stream gets the two-argument marshal and the set stream gets the six-argument
      // form.
      ByteArrayOutputStream plain = new ByteArrayOutputStream(), set = new ByteArrayOutputStream();
      // Reflection finds the overloads by exact parameter types. Each class must declare both
      // public marshal methods, or getMethod throws and the test fails.
      root.getClass().getMethod("marshal", OutputStream.class, String.class).invoke(root, plain, "UTF-8");
      // The arguments after the encoding are true, two spaces, true and false. The test's own
      // comment gives their meaning as declaration, indent string, double quotes and not
      // standalone.
      root.getClass().getMethod("marshal", OutputStream.class, String.class, boolean.class, String.class, boolean.class, boolean.class)
          .invoke(root, set, "UTF-8", true, "  ", true, false);
      // Both outputs are decoded as UTF-8 and must match character for character.
      assertEquals(plain.toString("UTF-8"), set.toString("UTF-8"));
    }
  }
}

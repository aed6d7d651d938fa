/*
 * Reads a connector 1.0 standard descriptor and its vendor file with DescriptorDocs.read, then
 * checks several things. The entity resolver records the matching DTD after each read, neither
 * document has parse errors, and validate(false) finds nothing missing. The License, Icon,
 * JndiName and other wrappers report values taken from the elements they wrap. Writing each tree
 * back reproduces the source text exactly, and edits made through wrappers survive a write and
 * re-read. The other tests check wrapper equality and hashing, and check that required elements
 * removed from the text are named by validation in document order.
 */
package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import static com.borland.enterprise.xml.toolkit.impl.DescriptorDocs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Connector;
import com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Resourceadapter;
import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;
import com.borland.enterprise.xml.util.XmlEntityResolver;

import java.util.List;

import org.junit.jupiter.api.Test;

/** A connector 1.0 descriptor with its vendor file, read, checked, seen through the rar wrappers and written back. */
class ConnectorTest {

  /**
   * Identity matters here: the tests compare these objects with assertSame against what the
   * resolver recorded for the last document read.
   */
  static final DescriptorData STD = DescriptorList.DTD_RAR_SUN_1_0, VENDOR = DescriptorList.DTD_RAR_BOR_1_0;

  // Both documents are written in the layout the writer uses, so a document written back equals its source.

  static final String RA_XML = doctype("connector", STD)
    + "<connector>\n"
    + "  <!-- a mailbox adapter -->\n"
    + "  <display-name>mail</display-name>\n"
    + "  <description>Reads a mailbox</description>\n"
    + "  <icon>\n    <small-icon>mail16.gif</small-icon>\n  </icon>\n"
    + "  <vendor-name>Demo</vendor-name>\n"
    + "  <spec-version>1.0</spec-version>\n"
    + "  <eis-type>IMAP</eis-type>\n"
    + "  <version>2.1</version>\n"
    + "  <license id=\"lic\">\n    <description>Free for tests</description>\n    <license-required>true</license-required>\n  </license>\n"
    + "  <resourceadapter>\n"
    + "    <managedconnectionfactory-class>demo.MailFactory</managedconnectionfactory-class>\n"
    + "    <connectionfactory-interface>demo.MailSource</connectionfactory-interface>\n"
    + "    <connectionfactory-impl-class>demo.MailSourceImpl</connectionfactory-impl-class>\n"
    + "    <connection-interface>demo.Mailbox</connection-interface>\n"
    + "    <connection-impl-class>demo.MailboxImpl</connection-impl-class>\n"
    + "    <transaction-support>NoTransaction</transaction-support>\n"
    + "    <config-property>\n      <config-property-name>Host</config-property-name>\n"
    + "      <config-property-type>java.lang.String</config-property-type>\n"
    + "      <config-property-value>mail.example</config-property-value>\n    </config-property>\n"
    + "    <config-property>\n      <description>seconds</description>\n      <config-property-name>Timeout</config-property-name>\n"
    + "      <config-property-type>java.lang.Integer</config-property-type>\n    </config-property>\n"
    + "    <authentication-mechanism>\n      <authentication-mechanism-type>BasicPassword</authentication-mechanism-type>\n"
    + "      <credential-interface>javax.resource.security.PasswordCredential</credential-interface>\n"
    + "    </authentication-mechanism>\n"
    + "    <reauthentication-support>false</reauthentication-support>\n"
    + "    <security-permission>\n      <security-permission-spec>grant { permission java.util.PropertyPermission mail.host, read; };"
    + "</security-permission-spec>\n    </security-permission>\n"
    + "    <!-- end of adapter -->\n"
    + "  </resourceadapter>\n"
    + "</connector>\n";

  /**
   * The empty use-caller-identity element appears in self-closing form, which is also how it must
   * come back for the written text to equal this string.
   */
  static final String VENDOR_XML = doctype("connector", VENDOR)
    + "<connector>\n"
    + "  <factory-name>mailFactory</factory-name>\n"
    + "  <factory-description>the mailbox factory</factory-description>\n"
    + "  <jndi-name>eis/mail</jndi-name>\n"
    + "  <initial-capacity>2</initial-capacity>\n"
    + "  <log-file-name>mail.log</log-file-name>\n"
    + "  <user-role>mailer</user-role>\n"
    + "  <use-caller-identity/>\n"
    + "</connector>\n";

  @Test
  void connectorWithVendorFileIsReadCheckedAndWrittenBackUnchanged() throws Exception {
    // One Errors collects problems from every read in this test, including the two re-reads at the
    // end, so the last empty check covers them all.
    Errors errors = new Errors();
    Connector std = read(Connector.class, RA_XML, errors);
    // The root holder reflects the most recent read, so this check has to come before the vendor
    // read, which switches it to VENDOR.
    assertSame(STD, XmlEntityResolver.getRootHolder().getDescriptorData());
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.Connector vendor = read(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.Connector.class, VENDOR_XML, errors);
    assertSame(VENDOR, XmlEntityResolver.getRootHolder().getDescriptorData());
    assertEquals(List.of(), errors.seen);
    // validate(false) returns null when nothing is missing; otherwise its result goes through
    // messages() to give one text per missing element, as in the last test.
    assertNull(std.validate(false));
    assertNull(vendor.validate(false));

    // the wrappers answer from the halves they wrap
    License license = new License(std.getLicense());
    // The license-required value comes back as the text "true", joined with the license's own
    // description.
    assertEquals("true Free for tests", license.getLicenseRequired() + " " + license.getDescription());
    assertTrue(license.isValid());
    Icon icon = new Icon(std.getIcon());
    // The source has no large-icon, so its getter yields null, which string concatenation prints
    // as "null".
    assertEquals("mail16.gif null", icon.getSmallIcon() + " " + icon.getLargeIcon());
    Resourceadapter adapter = std.getResourceadapter();
    // Config properties are indexed in document order, so 0 is Host and 1 is Timeout.
    assertEquals("Host Timeout", adapter.getConfigProperty(0).getConfigPropertyNameText() + " "
                 + adapter.getConfigProperty(1).getConfigPropertyNameText());
    // getPCDATA returns the element text, so the initial capacity is compared as the string "2".
    assertEquals("eis/mail 2", new JndiName(vendor.getJndiName()).getPCDATA() + " "
                 + new InitialCapacity(vendor.getInitialCapacity()).getPCDATA());
    // An empty element still gets a wrapper, and the wrapper reports its tag name.
    assertEquals("use-caller-identity", new UseCallerIdentity(vendor.getUseCallerIdentity()).getXmlTagName());

    // every element, attribute and comment is written back as read
    assertEquals(RA_XML, write(std, STD));
    assertEquals(VENDOR_XML, write(vendor, VENDOR));

    // a change made through a wrapper reaches the document
    new TransactionSupport(adapter.getTransactionSupport()).setPCDATA("LocalTransaction");
    new FactoryName(vendor.getFactoryName()).setPCDATA("inbox");
    // Each side is written, parsed again and queried, so these checks cover the writer and the
    // reader together.
    assertEquals("LocalTransaction", read(Connector.class, write(std, STD), errors).getResourceadapter().getTransactionSupportText());
    assertEquals("inbox", read(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.Connector.class, write(vendor, VENDOR), errors).getFactoryNameText());
    assertEquals(List.of(), errors.seen);
  }

  @Test
  void wrappersOfOneVersionHashAlikeAndDifferFromOtherTypes() throws Exception {
    Connector std = read(Connector.class, RA_XML, new Errors());
    // Two separate Version wrappers over the same element collapse to one entry in a HashSet,
    // which needs equals and hashCode to agree.
    assertEquals(1, new java.util.HashSet<>(List.of(new Version(std.getVersion()), new Version(std.getVersion()))).size());
    // A wrapper is never equal to the plain text it holds.
    assertNotEquals(new Version(std.getVersion()), "2.1");
  }

  @Test
  void missingRequiredElementsAreReportedByName() throws Exception {
    // eis-type is removed with its line, and credential-interface is removed from inside its
    // parent, which leaves that authentication-mechanism incomplete.
    Connector std = read(Connector.class, RA_XML.replace("  <eis-type>IMAP</eis-type>\n", "")
        .replace("<credential-interface>javax.resource.security.PasswordCredential</credential-interface>", ""), new Errors());
    // The connector-level message comes first because validation reports in document order.
    assertEquals(List.of("Missing element: <eis-type> in <connector>",
                         "Missing element: <credential-interface> in <authentication-mechanism>"), messages(std.validate(false)));
  }
}

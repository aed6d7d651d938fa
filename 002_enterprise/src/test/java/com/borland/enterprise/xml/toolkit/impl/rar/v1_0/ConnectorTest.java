package com.borland.enterprise.xml.toolkit.impl.rar.v1_0;

import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.module.verify.AbstractVerifier;
import com.borland.enterprise.module.verify.VerifyResult;
import com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Connector;
import com.borland.enterprise.xml.toolkit.impl.rar.v1_0.std.Resourceadapter;
import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;
import com.borland.enterprise.xml.util.XmlEntityResolver;
import com.borland.enterprise.xml.util.XmlRootHolder;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/** A connector 1.0 descriptor with its vendor file, read, checked, seen through the rar wrappers and written back (issue 16). */
class ConnectorTest {

  static final DescriptorData STD = DescriptorList.DTD_RAR_SUN_1_0, VENDOR = DescriptorList.DTD_RAR_BOR_1_0;

  static String doctype(DescriptorData dtd) {
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE connector PUBLIC \"" + dtd.getPublicId() + "\" \""
           + dtd.getRemoteUrl() + "\">\n";
  }

  // Both documents are written in the layout the writer uses, so a document written back equals its source.

  static final String RA_XML = doctype(STD)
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

  static final String VENDOR_XML = doctype(VENDOR)
    + "<connector>\n"
    + "  <factory-name>mailFactory</factory-name>\n"
    + "  <factory-description>the mailbox factory</factory-description>\n"
    + "  <jndi-name>eis/mail</jndi-name>\n"
    + "  <initial-capacity>2</initial-capacity>\n"
    + "  <log-file-name>mail.log</log-file-name>\n"
    + "  <user-role>mailer</user-role>\n"
    + "  <use-caller-identity/>\n"
    + "</connector>\n";

  /** The parser's errors, as text. */
  static class Errors extends DefaultHandler {
    final List<String> seen = new ArrayList<>();
    public void error(SAXParseException e) { seen.add(e.getMessage()); }
    public void fatalError(SAXParseException e) { seen.add(e.getMessage()); }
  }

  // Each document is read with validation, its grammar coming from the class path.

  static Connector readStd(String doc, Errors errors) {
    XmlEntityResolver.setRootHolder(new XmlRootHolder());
    return Connector.unmarshal(new StringReader(doc), null, true, XmlEntityResolver.getStandardResolver(), null, errors);
  }

  static com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.Connector readVendor(String doc, Errors errors) {
    XmlEntityResolver.setRootHolder(new XmlRootHolder());
    return com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.Connector.unmarshal(new StringReader(doc), null, true, XmlEntityResolver.getStandardResolver(), null, errors);
  }

  static String write(Connector std) throws IOException {
    StringWriter out = new StringWriter();
    std.setPublicId(STD.getPublicId());
    std.setSystemId(STD.getRemoteUrl());
    std.marshal(out);
    return out.toString();
  }

  static String write(com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.Connector vendor) throws IOException {
    StringWriter out = new StringWriter();
    vendor.setPublicId(VENDOR.getPublicId());
    vendor.setSystemId(VENDOR.getRemoteUrl());
    vendor.marshal(out);
    return out.toString();
  }

  @Test
  void connectorWithVendorFileIsReadCheckedAndWrittenBackUnchanged() throws IOException {
    Errors errors = new Errors();
    Connector std = readStd(RA_XML, errors);
    assertSame(STD, XmlEntityResolver.getRootHolder().getDescriptorData());
    com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop.Connector vendor = readVendor(VENDOR_XML, errors);
    assertSame(VENDOR, XmlEntityResolver.getRootHolder().getDescriptorData());
    assertEquals(List.of(), errors.seen);
    assertNull(std.validate(false));
    assertNull(vendor.validate(false));

    // the wrappers answer from the halves they wrap
    License license = new License(std.getLicense());
    assertEquals("true Free for tests", license.getLicenseRequired() + " " + license.getDescription());
    assertTrue(license.isValid());
    Icon icon = new Icon(std.getIcon());
    assertEquals("mail16.gif null", icon.getSmallIcon() + " " + icon.getLargeIcon());
    Resourceadapter adapter = std.getResourceadapter();
    assertEquals("Host Timeout", adapter.getConfigProperty(0).getConfigPropertyNameText() + " "
                 + adapter.getConfigProperty(1).getConfigPropertyNameText());
    assertEquals("eis/mail 2", new JndiName(vendor.getJndiName()).getPCDATA() + " "
                 + new InitialCapacity(vendor.getInitialCapacity()).getPCDATA());
    assertEquals("use-caller-identity", new UseCallerIdentity(vendor.getUseCallerIdentity()).getXmlTagName());

    // every element, attribute and comment is written back as read
    assertEquals(RA_XML, write(std));
    assertEquals(VENDOR_XML, write(vendor));

    // a change made through a wrapper reaches the document
    new TransactionSupport(adapter.getTransactionSupport()).setPCDATA("LocalTransaction");
    new FactoryName(vendor.getFactoryName()).setPCDATA("inbox");
    assertEquals("LocalTransaction", readStd(write(std), errors).getResourceadapter().getTransactionSupportText());
    assertEquals("inbox", readVendor(write(vendor), errors).getFactoryNameText());
    assertEquals(List.of(), errors.seen);
  }

  @Test
  void missingRequiredElementsAreReportedByName() {
    Connector std = readStd(RA_XML.replace("  <eis-type>IMAP</eis-type>\n", "")
        .replace("<credential-interface>javax.resource.security.PasswordCredential</credential-interface>", ""), new Errors());
    List<String> messages = new ArrayList<>();
    for (Object result : AbstractVerifier.formatErrorList(std.validate(false), "ra.xml"))
      messages.add(((VerifyResult) result).getMessage());
    assertEquals(List.of("Missing element: <eis-type> in <connector>",
                         "Missing element: <credential-interface> in <authentication-mechanism>"), messages);
  }
}

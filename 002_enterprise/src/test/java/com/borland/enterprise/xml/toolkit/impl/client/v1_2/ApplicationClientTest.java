package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import static com.borland.enterprise.xml.toolkit.impl.DescriptorDocs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;
import com.borland.enterprise.xml.util.XmlEntityResolver;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import org.junit.jupiter.api.Test;

/** An application client 1.2 and its vendor file, read and written back (issue 15). */
class ApplicationClientTest {

  static final DescriptorData STD = DescriptorList.DTD_CLIENT_SUN_1_2, VENDOR = DescriptorList.DTD_CLIENT_BOR_1_2;

  static final String CLIENT_XML = doctype("application-client", STD)
    + "<application-client>\n"
    + "  <icon><large-icon>desk.gif</large-icon></icon>\n"
    + "  <display-name>desk</display-name>\n"
    + "  <env-entry><description>at most</description><env-entry-name>max</env-entry-name>"
    + "<env-entry-type>java.lang.Integer</env-entry-type></env-entry>\n"
    + "  <!-- the cart -->\n"
    + "  <ejb-ref><ejb-ref-name>ejb/Cart</ejb-ref-name><ejb-ref-type>Session</ejb-ref-type>"
    + "<home>shop.CartHome</home><remote>shop.Cart</remote></ejb-ref>\n"
    + "  <resource-ref id=\"db\"><res-ref-name>jdbc/db</res-ref-name><res-type>javax.sql.DataSource</res-type>"
    + "<res-auth>Container</res-auth></resource-ref>\n"
    + "</application-client>\n";

  static final String VENDOR_XML = doctype("application-client", VENDOR)
    + "<application-client>\n"
    + "  <ejb-ref><ejb-ref-name>ejb/Cart</ejb-ref-name><jndi-name>shop/Cart</jndi-name></ejb-ref>\n"
    + "  <resource-ref><res-ref-name>jdbc/db</res-ref-name><jndi-name>java:/db</jndi-name></resource-ref>\n"
    + "  <property><prop-name>mode</prop-name><prop-value>fast</prop-value></property>\n"
    + "</application-client>\n";

  static String writeStd(String doc, Errors errors) throws Exception {
    com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ApplicationClient std = com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ApplicationClient
        .unmarshal(new StringReader(doc), null, true, XmlEntityResolver.getStandardResolver(), null, errors);
    assertNull(std.validate(false));
    StringWriter out = new StringWriter();
    std.setPublicId(STD.getPublicId());
    std.setSystemId(STD.getRemoteUrl());
    std.marshal(out);
    return out.toString();
  }

  static String writeVendor(String doc, Errors errors) throws Exception {
    com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ApplicationClient vendor = com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ApplicationClient
        .unmarshal(new StringReader(doc), null, true, XmlEntityResolver.getStandardResolver(), null, errors);
    assertNull(vendor.validate(false));
    StringWriter out = new StringWriter();
    vendor.setPublicId(VENDOR.getPublicId());
    vendor.setSystemId(VENDOR.getRemoteUrl());
    vendor.marshal(out);
    return out.toString();
  }

  @Test
  void clientAndVendorFileAreWrittenBackUnchanged() throws Exception {
    Errors errors = new Errors();
    String std = writeStd(CLIENT_XML, errors), vendor = writeVendor(VENDOR_XML, errors);
    assertEquals(outline(CLIENT_XML), outline(std));
    assertEquals(outline(VENDOR_XML), outline(vendor));
    assertEquals(std, writeStd(std, errors));
    assertEquals(vendor, writeVendor(vendor, errors));
    assertEquals(List.of(), errors.seen);
  }
}

/*
 * Feeds two application client 1.2 documents, the standard one and the vendor one, to the shared
 * round-trip helper, each with its own root class from the std or prop package and its own DTD
 * entry. The standard text has a comment between elements and an id attribute, so the round trip
 * covers more than plain elements.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import static com.borland.enterprise.xml.toolkit.impl.DescriptorDocs.*;

import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;

import org.junit.jupiter.api.Test;

/** An application client 1.2 and its vendor file, read and written back. */
class ApplicationClientTest {

  /**
   * STD and VENDOR choose the DTD entries: doctype builds each DOCTYPE line from one, and the same
   * entry goes to the helper with its text.
   */
  static final DescriptorData STD = DescriptorList.DTD_CLIENT_SUN_1_2, VENDOR = DescriptorList.DTD_CLIENT_BOR_1_2;

  @Test
  void clientAndVendorFileAreWrittenBackUnchanged() throws Exception {
    // The std root class is spelled out in full because a prop class has the same simple name.
    assertWrittenBackUnchanged(com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ApplicationClient.class, doctype("application-client", STD)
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
        + "</application-client>\n", STD);
    // The vendor ejb-ref and resource-ref repeat the standard names ejb/Cart and jdbc/db and add a
    // jndi-name, and property occurs only in this file.
    assertWrittenBackUnchanged(com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ApplicationClient.class, doctype("application-client", VENDOR)
        + "<application-client>\n"
        + "  <ejb-ref><ejb-ref-name>ejb/Cart</ejb-ref-name><jndi-name>shop/Cart</jndi-name></ejb-ref>\n"
        + "  <resource-ref><res-ref-name>jdbc/db</res-ref-name><jndi-name>java:/db</jndi-name></resource-ref>\n"
        + "  <property><prop-name>mode</prop-name><prop-value>fast</prop-value></property>\n"
        + "</application-client>\n", VENDOR);
  }
}

/*
 * Feeds an application 1.2 document and its vendor counterpart to the shared round-trip helper.
 * Each goes with its own root class from the std or prop package and its own DTD entry.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_2;

import static com.borland.enterprise.xml.toolkit.impl.DescriptorDocs.*;

import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;

import org.junit.jupiter.api.Test;

/** An application 1.2 and its vendor file, read and written back. */
class ApplicationTest {

  /**
   * The same entry is used twice for each half, once to build the DOCTYPE line and once as the
   * helper's DTD argument.
   */
  static final DescriptorData STD = DescriptorList.DTD_EAR_SUN_1_2, VENDOR = DescriptorList.DTD_EAR_BOR_1_2;

  @Test
  void applicationAndVendorFileAreWrittenBackUnchanged() throws Exception {
    // The standard text mixes the three module kinds ejb, web and java, with an alt-dd and a
    // comment between the modules.
    assertWrittenBackUnchanged(com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Application.class, doctype("application", STD)
        + "<application>\n"
        + "  <display-name>shop</display-name>\n"
        + "  <module><ejb>cart.jar</ejb><alt-dd>META-INF/cart.xml</alt-dd></module>\n"
        + "  <!-- the web part -->\n"
        + "  <module><web><web-uri>shop.war</web-uri><context-root>/shop</context-root></web></module>\n"
        + "  <module><java>desk.jar</java></module>\n"
        + "  <security-role><role-name>customer</role-name></security-role>\n"
        + "</application>\n", STD);
    // The vendor module repeats cart.jar from the standard file and adds hosts, while env-def and
    // property occur only in this file.
    assertWrittenBackUnchanged(com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Application.class, doctype("application", VENDOR)
        + "<application>\n"
        + "  <module><ejb>cart.jar</ejb><hosts>alpha</hosts></module>\n"
        + "  <env-def>lang=en</env-def>\n"
        + "  <property><prop-name>mode</prop-name><prop-value>fast</prop-value></property>\n"
        + "</application>\n", VENDOR);
  }
}

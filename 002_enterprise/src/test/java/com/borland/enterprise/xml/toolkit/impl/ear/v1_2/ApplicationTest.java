package com.borland.enterprise.xml.toolkit.impl.ear.v1_2;

import static com.borland.enterprise.xml.toolkit.impl.DescriptorDocs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;
import com.borland.enterprise.xml.util.XmlEntityResolver;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import org.junit.jupiter.api.Test;

/** An application 1.2 and its vendor file, read and written back (issue 15). */
class ApplicationTest {

  static final DescriptorData STD = DescriptorList.DTD_EAR_SUN_1_2, VENDOR = DescriptorList.DTD_EAR_BOR_1_2;

  static final String APP_XML = doctype("application", STD)
    + "<application>\n"
    + "  <display-name>shop</display-name>\n"
    + "  <module><ejb>cart.jar</ejb><alt-dd>META-INF/cart.xml</alt-dd></module>\n"
    + "  <!-- the web part -->\n"
    + "  <module><web><web-uri>shop.war</web-uri><context-root>/shop</context-root></web></module>\n"
    + "  <module><java>desk.jar</java></module>\n"
    + "  <security-role><role-name>customer</role-name></security-role>\n"
    + "</application>\n";

  static final String VENDOR_XML = doctype("application", VENDOR)
    + "<application>\n"
    + "  <module><ejb>cart.jar</ejb><hosts>alpha</hosts></module>\n"
    + "  <env-def>lang=en</env-def>\n"
    + "  <property><prop-name>mode</prop-name><prop-value>fast</prop-value></property>\n"
    + "</application>\n";

  static String writeStd(String doc, Errors errors) throws Exception {
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Application std = com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Application
        .unmarshal(new StringReader(doc), null, true, XmlEntityResolver.getStandardResolver(), null, errors);
    assertNull(std.validate(false));
    StringWriter out = new StringWriter();
    std.setPublicId(STD.getPublicId());
    std.setSystemId(STD.getRemoteUrl());
    std.marshal(out);
    return out.toString();
  }

  static String writeVendor(String doc, Errors errors) throws Exception {
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Application vendor = com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Application
        .unmarshal(new StringReader(doc), null, true, XmlEntityResolver.getStandardResolver(), null, errors);
    assertNull(vendor.validate(false));
    StringWriter out = new StringWriter();
    vendor.setPublicId(VENDOR.getPublicId());
    vendor.setSystemId(VENDOR.getRemoteUrl());
    vendor.marshal(out);
    return out.toString();
  }

  @Test
  void applicationAndVendorFileAreWrittenBackUnchanged() throws Exception {
    Errors errors = new Errors();
    String std = writeStd(APP_XML, errors), vendor = writeVendor(VENDOR_XML, errors);
    assertEquals(outline(APP_XML), outline(std));
    assertEquals(outline(VENDOR_XML), outline(vendor));
    assertEquals(std, writeStd(std, errors));
    assertEquals(vendor, writeVendor(vendor, errors));
    assertEquals(List.of(), errors.seen);
  }
}

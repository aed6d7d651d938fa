/*
 * Reads a server.xml 4.0 configuration file into the std classes and checks three things: there
 * are no parse errors, the resolver recorded the 4.0 DTD, and validate(false) finds nothing
 * missing. It then walks Service, Engine, Host and Context to read attributes and element text,
 * and writes the tree back. The written text must equal the source and must stay the same after a
 * second read and write. The second test cuts the Engine out of the Service and expects validation
 * to name it.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std;

import static com.borland.enterprise.xml.toolkit.impl.DescriptorDocs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;
import com.borland.enterprise.xml.util.XmlEntityResolver;

import java.util.List;

import org.junit.jupiter.api.Test;

/** A web container configuration file server.xml 4.0 read, checked and written back. */
class ServerTest {

  /**
   * This DTD object is used to build the DOCTYPE, is compared by identity after reading, and is
   * passed to the writer.
   */
  static final DescriptorData DTD = DescriptorList.DTD_TOMCAT_4_0;

  // Written in the layout the writer uses, so that the document written back equals it.
  static final String SERVER_XML = doctype("Server", DTD)
    + "<Server port=\"8005\" shutdown=\"SHUTDOWN\" debug=\"0\">\n"
    + "  <Service name=\"Shop\">\n"
    + "    <Connector className=\"demo.HttpConnector\" port=\"8080\" minProcessors=\"5\" maxProcessors=\"75\" "
    + "enableLookups=\"true\" redirectPort=\"8443\" acceptCount=\"10\" debug=\"0\" connectionTimeout=\"60000\"/>\n"
    + "    <!-- the secure port -->\n"
    + "    <Connector port=\"8443\" scheme=\"https\" secure=\"true\"/>\n"
    + "    <Engine name=\"Shop\" defaultHost=\"localhost\" debug=\"0\">\n"
    + "      <Logger className=\"demo.FileLogger\" prefix=\"shop_engine.\" suffix=\".txt\" timestamp=\"true\"/>\n"
    + "      <Realm className=\"demo.MemoryRealm\"></Realm>\n"
    + "      <Host name=\"localhost\" appBase=\"webapps\" debug=\"0\" unpackWARs=\"true\">\n"
    + "        <DefaultContext reloadable=\"true\"/>\n"
    + "        <Context docBase=\"shop\" reloadable=\"true\" debug=\"1\" path=\"/shop\">\n"
    + "          <InstanceListener>demo.Counter</InstanceListener>\n"
    + "          <Logger className=\"demo.FileLogger\" verbosity=\"2\" prefix=\"shop.\"/>\n"
    + "          <Ejb name=\"ejb/Cart\" type=\"Session\" home=\"demo.CartHome\" remote=\"demo.Cart\"/>\n"
    + "          <Environment name=\"maxItems\" type=\"java.lang.Integer\" value=\"10\" override=\"false\"/>\n"
    + "          <Resource name=\"jdbc/shop\" type=\"javax.sql.DataSource\" auth=\"Container\" description=\"orders\"/>\n"
    + "          <ResourceParams name=\"jdbc/shop\"/>\n"
    + "          <Realm className=\"demo.JdbcRealm\" debug=\"1\">users</Realm>\n"
    + "          <Listener className=\"demo.Lifecycle\"/>\n"
    + "          <Manager className=\"demo.Sessions\" checkInterval=\"60\" maxActiveSessions=\"50\"/>\n"
    + "          <Parameter name=\"theme\" value=\"plain\" override=\"false\"/>\n"
    + "          <Parameter name=\"currency\" value=\"EUR\"/>\n"
    + "          <!-- end of shop -->\n"
    + "        </Context>\n"
    + "      </Host>\n"
    + "    </Engine>\n"
    + "  </Service>\n"
    + "</Server>\n";

  @Test
  void serverFileIsReadCheckedAndWrittenBackUnchanged() throws Exception {
    Errors errors = new Errors();
    Server server = read(Server.class, SERVER_XML, errors);
    assertEquals(List.of(), errors.seen);
    assertSame(DTD, XmlEntityResolver.getRootHolder().getDescriptorData());
    assertNull(server.validate(false));

    Engine engine = server.getService(0).getEngine();
    Context shop = engine.getHost(0).getContext(0);
    // getClassName reads the engine Realm's attribute, while getRealmText returns the text "users"
    // of the context's Realm. There are two Parameters, and index 1 is the currency one.
    assertEquals("demo.MemoryRealm users 2 jdbc/shop EUR", engine.getRealm().getClassName() + " " + shop.getRealmText() + " "
                 + shop.getParameterCount() + " " + shop.getResource(0).getName() + " " + shop.getParameter(1).getValue());
    // The comment between the connectors does not take an index, so index 1 is the https
    // connector.
    assertEquals("https", server.getService(0).getConnector(1).getScheme());

    String written = write(server, DTD);
    assertEquals(SERVER_XML, written);
    // A second round over the written text checks that writing is stable, not just that it matches
    // the hand-written source once.
    assertEquals(written, write(read(Server.class, written, errors), DTD));
    assertEquals(List.of(), errors.seen);
  }

  @Test
  void serviceWithoutItsEngineIsReportedAsMissingElement() throws Exception {
    // Everything from the Engine onward is cut off, and the Service and Server are closed again by
    // hand. The result is still well-formed, with only the two connectors and the comment left in
    // the Service.
    Server server = read(Server.class, SERVER_XML.substring(0, SERVER_XML.indexOf("    <Engine")) + "  </Service>\n</Server>\n", new Errors());
    // Only the Engine is reported, because nothing else required is missing from the shortened
    // document.
    assertEquals(List.of("Missing element: <Engine> in <Service>"), messages(server.validate(false)));
  }
}

/*
 * Reads a monitor file with the std classes. It checks that there are no parse errors, that the
 * resolver recorded the monitor DTD, that validate(false) finds nothing missing, and what values
 * navigation returns. It then writes the file in ISO-8859-1 and checks the declaration, the
 * DOCTYPE, the three comments, an empty attribute and a character reference. The written text is
 * read again and must be written identically. The second test unmarshals a DOCTYPE-less fragment
 * straight from a StringReader and expects the missing Engine to be reported.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std;

import static com.borland.enterprise.xml.toolkit.impl.DescriptorDocs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;
import com.borland.enterprise.xml.util.XmlEntityResolver;

import java.io.StringReader;
import java.util.List;

import org.junit.jupiter.api.Test;

/** A web container monitor file read, checked and written back through the XML toolkit runtime stand-in. */
class ServerTest {

  static final DescriptorData MONITOR = DescriptorList.DTD_TOMCAT_MONITOR_4_0;
  /**
   * The written DOCTYPE is expected to name this remote URL.
   */
  static final String DTD = MONITOR.getRemoteUrl();

  static final String DOC = doctype("Server", MONITOR)
    + "<Server>\n"
    + "  <!-- the only service -->\n"
    + "  <Service name=\"Standalone\">\n"
    + "    <Connector port=\"8080\" scheme=\"http\"/>\n"
    + "    <!-- engine after the connectors -->\n"
    + "    <Engine name=\"Standalone\" defaultHost=\"localhost\">\n"
    + "      <Host name=\"localhost\" appBase=\"apps\u20ac\">\n"
    + "        <Context path=\"\" docBase=\"ROOT\">\n"
    + "          <Wrapper name=\"jsp\" totalHits=\"3\"/>\n"
    + "          <WebSession sessionId=\"A&amp;1\" created=\"1000\"/>\n"
    + "          <WebSessionProfile type=\"active\" sessionCount=\"1\"/>\n"
    + "          <!-- end of context -->\n"
    + "        </Context>\n"
    + "      </Host>\n"
    + "    </Engine>\n"
    + "  </Service>\n"
    + "</Server>\n";

  @Test
  void monitorFileIsReadCheckedAndWrittenBackWithItsDoctypeCommentsAndAttributes() throws Exception {
    Errors errors = new Errors();
    Server server = read(Server.class, DOC, errors);
    assertEquals(List.of(), errors.seen);
    assertSame(MONITOR, XmlEntityResolver.getRootHolder().getDescriptorData());
    assertNull(server.validate(false));
    Context context = server.getService(0).getEngine().getHost(0).getContext(0);
    // An empty path attribute is read as the empty string, not as null.
    assertEquals("", context.getPath());
    // The &amp; entity in the attribute is decoded, so the session id is "A&1".
    assertEquals("A&1", context.getWebSession(0).getSessionId());

    // ISO-8859-1 has no euro sign, so the writer emits U+20AC as the reference &#8364;, which the
    // contains check below looks for.
    String written = write(server, MONITOR, "ISO-8859-1");
    assertTrue(written.startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n"
                                  + "<!DOCTYPE Server SYSTEM \"" + DTD + "\">\n<Server>"), written);
    for (String kept : new String[] {"<!-- the only service -->", "<!-- engine after the connectors -->",
                                     "<!-- end of context -->", "path=\"\"", "appBase=\"apps&#8364;\""})
      assertTrue(written.contains(kept), kept);

    // Reading the written text back decodes &#8364; into the euro sign again.
    Server again = read(Server.class, written, errors);
    assertEquals(List.of(), errors.seen);
    assertEquals("apps\u20ac", again.getService(0).getEngine().getHost(0).getAppBase());
    // Writing the re-read tree in the same encoding must give exactly the same text.
    assertEquals(written, write(again, MONITOR, "ISO-8859-1"));
  }

  @Test
  void serviceWithoutItsEngineIsReportedAsMissingElement() {
    // Server.unmarshal parses without a DOCTYPE and without an Errors collector; validation still
    // finds the Engine missing from the Service.
    Server server = Server.unmarshal(new StringReader("<Server><Service name=\"s\"><Connector port=\"1\"/></Service></Server>"));
    assertEquals(List.of("Missing element: <Engine> in <Service>"), messages(server.validate(false)));
  }
}

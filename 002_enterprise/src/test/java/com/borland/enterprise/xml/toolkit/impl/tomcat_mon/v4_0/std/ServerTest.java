package com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std;

import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.module.verify.AbstractVerifier;
import com.borland.enterprise.module.verify.VerifyResult;
import com.borland.enterprise.xml.util.DescriptorList;
import com.borland.enterprise.xml.util.XmlEntityResolver;
import com.borland.enterprise.xml.util.XmlRootHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/** A web container monitor file read, checked and written back through the XML toolkit runtime stand-in (issue 10). */
class ServerTest {

  static final String DTD = DescriptorList.DTD_TOMCAT_MONITOR_4_0.getRemoteUrl();

  static final String DOC =
      "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
    + "<!DOCTYPE Server SYSTEM \"" + DTD + "\">\n"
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

  /** The parser's errors, as text. */
  static class Errors extends DefaultHandler {
    final List<String> seen = new ArrayList<>();
    public void error(SAXParseException e) { seen.add(e.getMessage()); }
    public void fatalError(SAXParseException e) { seen.add(e.getMessage()); }
  }

  /** Reads with validation, DTDs coming from the class path through the descriptor catalogue's resolver. */
  static Server read(String doc, Errors errors) {
    XmlEntityResolver.setRootHolder(new XmlRootHolder());
    return Server.unmarshal(new StringReader(doc), null, true, XmlEntityResolver.getStandardResolver(), null, errors);
  }

  static String write(Server server) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    server.marshal(out, "ISO-8859-1");
    return out.toString("ISO-8859-1");
  }

  @Test
  void monitorFileIsReadCheckedAndWrittenBackWithItsDoctypeCommentsAndAttributes() throws IOException {
    Errors errors = new Errors();
    Server server = read(DOC, errors);
    assertEquals(List.of(), errors.seen);
    assertSame(DescriptorList.DTD_TOMCAT_MONITOR_4_0, XmlEntityResolver.getRootHolder().getDescriptorData());
    assertNull(server.validate(false));
    Context context = server.getService(0).getEngine().getHost(0).getContext(0);
    assertEquals("", context.getPath());
    assertEquals("A&1", context.getWebSession(0).getSessionId());

    server.setSystemId(DTD);
    String written = write(server);
    assertTrue(written.startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n"
                                  + "<!DOCTYPE Server SYSTEM \"" + DTD + "\">\n<Server>"), written);
    for (String kept : new String[] {"<!-- the only service -->", "<!-- engine after the connectors -->",
                                     "<!-- end of context -->", "path=\"\"", "appBase=\"apps&#8364;\""})
      assertTrue(written.contains(kept), kept);

    Server again = read(written, errors);
    assertEquals(List.of(), errors.seen);
    assertEquals("apps\u20ac", again.getService(0).getEngine().getHost(0).getAppBase());
    again.setSystemId(DTD);
    assertEquals(written, write(again));
  }

  @Test
  void serviceWithoutItsEngineIsReportedAsMissingElement() {
    Server server = Server.unmarshal(new StringReader("<Server><Service name=\"s\"><Connector port=\"1\"/></Service></Server>"));
    List<String> messages = new ArrayList<>();
    for (Object result : AbstractVerifier.formatErrorList(server.validate(false), "tomcat_monitor.xml"))
      messages.add(((VerifyResult) result).getMessage());
    assertEquals(List.of("Missing element: <Engine> in <Service>"), messages);
  }

  @Test
  void documentThatCannotBeReadGivesNullRootAndErrorNotException() {
    Errors errors = new Errors();
    assertNull(read("<!DOCTYPE Server SYSTEM \"" + DTD + "\"><Server><Service></Server>", errors));
    assertEquals(1, errors.seen.size(), errors.seen.toString());

    // the resolver refuses a DTD it does not know
    errors = new Errors();
    assertNull(read("<!DOCTYPE Server SYSTEM \"http://example.invalid/other.dtd\"><Server/>", errors));
    assertEquals(List.of("No handler for http://example.invalid/other.dtd"), errors.seen);

    // without a resolver the DTD is not fetched
    Server server = Server.unmarshal(new StringReader(
        "<!DOCTYPE Server SYSTEM \"http://example.invalid/other.dtd\"><Server><Service/></Server>"));
    assertEquals(1, server.getServiceCount());
  }
}

/*
 * Reads a monitor file into the std tree and views it through this package's wrappers: Server,
 * Service, Connector, Engine, Wrapper, WebSession and WebSessionProfile. The first test reads
 * values, changes two of them and adds a connector through the wrappers, then writes the std tree
 * obtained with getstd. It reads that text again and compares a summary and a second write.
 * Because the source is packed onto few lines, written text is compared with a later write, never
 * with DOC. The second test checks wrapper equality and hashing.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0;

import static com.borland.enterprise.xml.toolkit.impl.DescriptorDocs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.xml.toolkit.impl.DescriptorDocs;
import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;

import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The web container monitor wrappers over a monitor file: read, checked, changed, written back and read again. */
class MonitorWrappersTest {

  /**
   * The remote URL of this DTD builds the DOCTYPE by hand, and the DTD is passed to the writer.
   */
  static final DescriptorData DTD = DescriptorList.DTD_TOMCAT_MONITOR_4_0;

  /**
   * The DOCTYPE is built from the remote URL instead of through doctype(), and several elements
   * share a line.
   */
  static final String DOC =
      "<!DOCTYPE Server SYSTEM \"" + DTD.getRemoteUrl() + "\">\n"
    + "<Server><Service name=\"Shop\">\n"
    + "  <Connector port=\"8080\" scheme=\"http\" curProcessors=\"4\"/><Connector port=\"8443\" secure=\"true\"/>\n"
    + "  <Engine name=\"Shop\" defaultHost=\"localhost\"><Host name=\"localhost\" appBase=\"webapps\">\n"
    + "    <Context path=\"/shop\"><Wrapper name=\"cart\" totalHits=\"12\"/><WebSession sessionId=\"S1\" authType=\"FORM\"/>"
    + "<WebSessionProfile type=\"active\" sessionCount=\"3\"/></Context>\n"
    + "  </Host></Engine>\n"
    + "</Service></Server>\n";

  /** Reads with validation through the wrapper; no parse error is expected. */
  static Server read(String doc) throws Exception {
    // Each call gets its own Errors, so a parse error in either the first or the second read fails
    // right here.
    Errors errors = new Errors();
    // The package name is spelled out because the read(String) declared in this class hides the
    // statically imported three-argument read.
    Server server = new Server(DescriptorDocs.read(com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Server.class, doc, errors));
    assertEquals(List.of(), errors.seen);
    return server;
  }

  /** The ports, schemes and the engine's default host, as the wrappers give them. */
  static String summary(Service service) {
    StringBuilder s = new StringBuilder();
    // getConnector yields untyped elements, so each one is cast to the Connector wrapper. A
    // connector without a scheme attribute prints "null".
    for (Object o : service.getConnector())
      s.append(((Connector) o).getPort()).append(' ').append(((Connector) o).getScheme()).append(", ");
    // Each connector entry ends in ", ", so the engine part follows straight after the last one,
    // for example "8443 null, Shop@localhost".
    return s + service.getEngine().getName() + "@" + service.getEngine().getDefaultHost();
  }

  @Test
  void monitorFileIsReadThroughTheWrappersChangedWrittenBackAndReadAgainEqual() throws Exception {
    Server server = read(DOC);
    assertTrue(server.isValid());
    Service service = server.getServiceAt(0);
    assertEquals("8080 http, 8443 null, Shop@localhost", summary(service));
    // Attribute values come back as text: curProcessors as "4" and secure as "true".
    assertEquals("4 true", service.getConnectorAt(0).getCurProcessors() + " " + service.getConnectorAt(1).getSecure());
    com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Context context =
        service.getEngine().getstd().getHost(0).getContext(0);
    assertEquals("cart 12 S1 FORM active 3", new Wrapper(context.getWrapper(0)).getName() + " "
                 + new Wrapper(context.getWrapper(0)).getTotalHits() + " " + new WebSession(context.getWebSession(0)).getSessionId()
                 + " " + new WebSession(context.getWebSession(0)).getAuthType() + " "
                 + new WebSessionProfile(context.getWebSessionProfile(0)).getType() + " "
                 + new WebSessionProfile(context.getWebSessionProfile(0)).getSessionCount());

    // changes made through the wrappers reach the document
    service.getConnectorAt(1).setScheme("https");
    // A new connector gets only a port, so its scheme stays null and it is listed after the
    // existing two, as "8009 null".
    Connector ajp = new Connector();
    ajp.setPort("8009");
    service.addConnector(ajp);
    service.getEngine().setDefaultHost("shop.example");

    // getstd exposes the changed std tree, which is what the writer serialises.
    String written = write(server.getstd(), DTD);
    Server again = read(written);
    assertTrue(again.isValid());
    // All three changes are expected to have reached the written text: the new scheme, the added
    // connector and the new default host.
    assertEquals("8080 http, 8443 https, 8009 null, Shop@shop.example", summary(again.getServiceAt(0)));
    assertEquals(written, write(again.getstd(), DTD));
  }

  @Test
  void wrappersOverTheSameElementHashAlikeAndDifferFromOtherKinds() throws Exception {
    com.borland.enterprise.xml.toolkit.impl.tomcat_mon.v4_0.std.Context context =
        read(DOC).getServiceAt(0).getEngine().getstd().getHost(0).getContext(0);
    Wrapper cart = new Wrapper(context.getWrapper(0));
    // A separate wrapper over the same element is found in the set, so hashCode and equals depend
    // on the wrapped element, not on the wrapper instance.
    assertTrue(new HashSet<>(List.of(cart)).contains(new Wrapper(context.getWrapper(0))));
    // Wrappers of different kinds are never equal, even when they come from the same context.
    assertFalse(cart.equals(new WebSession(context.getWebSession(0))));
  }
}

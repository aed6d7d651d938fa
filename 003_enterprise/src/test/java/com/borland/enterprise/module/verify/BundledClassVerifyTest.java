package com.borland.enterprise.module.verify;

import static com.borland.enterprise.module.reflection.ClassFixtures.bytes;
import static com.borland.enterprise.module.reflection.ClassFixtures.entry;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.lifecycle.ModuleFactory;
import com.borland.enterprise.module.lifecycle.ToolsBlueprint;
import com.borland.enterprise.module.reflection.ClassFixtures;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The connector and client verifiers look for the classes a module bundles. */
class BundledClassVerifyTest {

  static final String HANDLER = BundledHandler.class.getName();

  @TempDir
  File dir;

  /**
   * Verifies the fixture with the extra entries and gives the results. The module's classes load
   * against the JDK alone, so the handler is found only when the archive holds it.
   */
  List<String> verify(String name, boolean ok, Map<String, byte[]> extra) throws Exception {
    File archive = ClassFixtures.archive(name, new File(dir, String.valueOf(extra.size())), extra);
    ToolsBlueprint blueprint = new ToolsBlueprint();
    blueprint.setParentClassLoader(ClassLoader.getPlatformClassLoader());
    IModule module = ModuleFactory.create(archive.getPath(), blueprint);
    VerifyTest.Collector callback = new VerifyTest.Collector();
    assertEquals(ok, module.getVerifier().doVerify(VerifyRole.DEPLOYER, callback), callback.results::toString);
    module.cleanup();
    return callback.results;
  }

  @Test
  void connectorFindsTheClassesItBundles() throws Exception {
    // the handler implements the named interfaces; only javax.resource.Referenceable is not on hand
    byte[] jar = ClassFixtures.zip(Map.of(entry(BundledHandler.class), bytes(BundledHandler.class)));
    assertEquals(List.of("ERROR The connectionfactory-impl-class '" + HANDLER + "' does not implement interface "
        + "'javax.resource.Referenceable'. The connectionfactory-impl-class must implement javax.resource.Referenceable"),
        verify("verify-connector.rar", false, Map.of("handlers.jar", jar)));

    // one error for each check that loads the implementation class
    assertEquals(Collections.nCopies(4, "ERROR The class '" + HANDLER + "', or one of its dependencies, is not bundled"
        + " in the Resource Adapter | class = [" + HANDLER + "]"), verify("verify-connector.rar", false, Map.of()));
  }

  @Test
  void clientFindsItsCallbackHandler() throws Exception {
    assertEquals(List.of(), verify("verify-client.jar", true, Map.of(entry(BundledHandler.class), bytes(BundledHandler.class))));
    assertEquals(List.of("ERROR Failed to find the callback handler class: " + HANDLER),
        verify("verify-client.jar", false, Map.of()));
  }
}

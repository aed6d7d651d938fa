/*
 * Verifies fixture modules in two ways. In the first, the verifier is called directly with a
 * Collector that records each result in order. In the second, a container-style blueprint verifies
 * modules on load, and a log4j appender captures what PartitionCallback logs. The same three
 * faults of the broken ear appear both times. Loading also shows that a module failing
 * verification is not created.
 */
package com.borland.enterprise.module.verify;

import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.Fixtures;
import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.lifecycle.ModuleFactory;
import com.borland.enterprise.module.lifecycle.PartitionBlueprint;
import com.borland.enterprise.module.lifecycle.ToolsBlueprint;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Verifying a module and its submodules, by hand and on load in a container. */
class VerifyTest {

  /** Keeps every result the verifier logs, as "ERROR message | details". */
  static class Collector extends NullCallback {
    /**
     * Filled in the order the verifier logs results; the tests compare the whole list, so order
     * matters.
     */
    final List<String> results = new ArrayList<>();

    public void log(VerifyResult result) {
      // A warning gets the "WARNING " prefix, and " | details" is appended only when details are
      // not null. For example, a blank resource-ref in bean Cart becomes "ERROR resource-ref name
      // should not be blank | Check EJB 'Cart'.".
      results.add((result.isError() ? "ERROR " : "WARNING ") + result.getMessage()
          + (result.getDetails() == null ? "" : " | " + result.getDetails()));
      // The super call keeps NullCallback's own handling of the result.
      super.log(result);
    }
  }

  /**
   * The three fault messages are shared by the direct and the on-load test.
   */
  static final String MISSING_WAR = "There is no corresponding web module matching the uri 'missing.war' in the ear";
  static final String BLANK_REF = "resource-ref name should not be blank";
  static final String NO_BEAN = "Unable to find a bean matching the link 'Nowhere'.";

  @TempDir
  File dir;

  @Test
  void cleanModuleVerifies() throws Exception {
    IModule module = ModuleFactory.create(Fixtures.archive("verify-shop.jar", dir).getPath(), new ToolsBlueprint());
    Collector callback = new Collector();
    assertTrue(module.getVerifier().doVerify(VerifyRole.DEPLOYER, callback));
    assertEquals(List.of(), callback.results);
    module.cleanup();
  }

  @Test
  void brokenModulesReportTheirFaults() throws Exception {
    IModule ear = ModuleFactory.create(Fixtures.archive("verify-broken.ear", dir).getPath(), new ToolsBlueprint());
    Collector callback = new Collector();
    // The broken ear has one fault at the application level and two in its ejb module, so
    // verification returns false.
    assertFalse(ear.getVerifier().doVerify(VerifyRole.DEPLOYER, callback));
    assertEquals(List.of("ERROR " + MISSING_WAR,
        "ERROR " + BLANK_REF + " | Check EJB 'Cart'.",
        "ERROR " + NO_BEAN + " | Check EJB reference 'ejb/Catalog' defined in EJB 'Cart'."), callback.results);
    ear.cleanup();
  }

  @Test
  void verifyOnLoadLogsTheResult() throws Exception {
    List<String> lines = new ArrayList<>();
    // Stores level and rendered message directly, so no layout is needed.
    AppenderSkeleton appender = new AppenderSkeleton() {
      protected void append(LoggingEvent event) {
        lines.add(event.getLevel() + " " + event.getRenderedMessage());
      }

      public void close() {
      }

      public boolean requiresLayout() {
        return false;
      }
    };
    // Only lines logged through PartitionCallback's logger are captured.
    Logger logger = Logger.getLogger(PartitionCallback.class);
    logger.addAppender(appender);
    try {
      Map map = new HashMap();
      // This setting makes the PartitionBlueprint verify each module as it is created.
      map.put("container.verify.on.load", "true");
      PartitionBlueprint blueprint = new PartitionBlueprint(new File(dir, "partition").getPath(), map);
      IModule shop = ModuleFactory.create(Fixtures.archive("verify-shop.jar", dir).getPath(), blueprint);
      assertNotNull(shop);
      shop.cleanup();
      // a module that fails verification is refused
      assertNull(ModuleFactory.create(Fixtures.archive("verify-broken.ear", dir).getPath(), blueprint));
    }
    finally {
      // Removed in finally so later logging does not keep adding to this list.
      logger.removeAppender(appender);
    }
    // For each failing module there is one heading line, then one "ERROR: " line per fault with
    // its details on an indented second line. The failing ear's summary appears at both INFO and
    // ERROR level; the clean jar logs only an INFO summary with zero counts.
    assertEquals(List.of("INFO Verified module verify-shop.jar: 0 errors, 0 warnings.",
        "ERROR Errors or warnings were found while verifying application module verify-broken.ear",
        "ERROR ERROR: " + MISSING_WAR,
        "ERROR Errors or warnings were found while verifying ejb module broken.jar in verify-broken.ear",
        "ERROR ERROR: " + BLANK_REF + "\n   Check EJB 'Cart'.",
        "ERROR ERROR: " + NO_BEAN + "\n   Check EJB reference 'ejb/Catalog' defined in EJB 'Cart'.",
        "INFO Verified module verify-broken.ear: 3 errors, 0 warnings.",
        "ERROR Verified module verify-broken.ear: 3 errors, 0 warnings."), lines);
  }
}

/*
 * Runs the XMLEngine command on a test configuration, capturing standard output. The output is
 * parsed as XML to check expanded property values and the elements that were dropped or kept.
 */
package com.borland.enterprise.utilities.xml;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.junit.jupiter.api.Test;

/** The XMLEngine command expands a configuration file to standard output. */
class XMLEngineTest {

  @Test
  void mainExpandsPropertiesAndDropsHiddenAndForeignPlatformElements() throws Exception {
    String config = getClass().getResource("/utilities/engine-config.xml").getFile();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    // Standard output is redirected to the buffer for the call and restored in finally.
    System.setOut(new PrintStream(out, true));
    try {
      XMLEngine.main(new String[] {config});
    }
    finally {
      System.setOut(stdout);
    }
    Document doc = DocumentHelper.parseText(out.toString());
    // The expanded values are checked, while the hidden element and both platform-specific
    // elements must be absent.
    assertEquals("/opt/app/lib", doc.valueOf("/config/path"));
    assertEquals("native", doc.valueOf("/config/flavour"));
    assertEquals("installed", doc.valueOf("/config/mode"));
    assertNull(doc.selectSingleNode("/config/secret"));
    assertNull(doc.selectSingleNode("/config/windows"));
    assertNull(doc.selectSingleNode("/config/unix"));
    assertNotNull(doc.selectSingleNode("/config/properties"));
  }
}

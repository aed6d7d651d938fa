/*
 * Writes a property file containing comments, blank lines, a key without a value and a duplicated
 * key. It then edits the file through PropertyFile and checks both the written lines and the
 * parsed Properties. A second test checks a separator longer than one character.
 */
package com.borland.enterprise.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A property file is edited and written back with its other lines kept in order. */
class PropertyFileTest {

  @Test
  void setRemoveAndWriteKeepCommentsBlanksAndOtherKeysInOrder(@TempDir File dir) throws Exception {
    // createServerFile(dir, "s1", name) is expected to find its file under
    // var/servers/s1/adm/properties.
    File props = new File(dir, "var/servers/s1/adm/properties/orb.properties");
    props.getParentFile().mkdirs();
    Files.writeString(props.toPath(), "# header\nhost=old\n\n! note\nport=8000\nflag\nhost=dup\n  # indented\n");

    PropertyFile pf = PropertyFile.createServerFile(dir.getPath(), "s1", "orb.properties");
    // The first "host" line wins: "old", not "dup".
    assertEquals("old", pf.getValue("host"));
    // A key written without a separator reads as an empty string.
    assertEquals("", pf.getValue("flag"));
    assertNull(pf.getValue("missing"));
    pf.setValue("host", "new");
    pf.setValue("flag", "on");
    pf.setValue("added", "x");
    pf.remove("port");
    pf.write();

    // Only the first host line is replaced and the duplicate stays. The port line is removed, flag
    // gets "=on", and the new key goes at the end.
    assertEquals(List.of("# header", "host=new", "", "! note", "flag=on", "host=dup", "  # indented", "added=x"),
                 Files.readAllLines(props.toPath()));
    PropertyFile[] all = PropertyFile.createServerFiles(dir.getPath(), "s1");
    assertEquals(1, all.length);
    Properties read = all[0].getAsProperties();
    assertEquals("new", read.getProperty("host"));
    assertEquals("on", read.getProperty("flag"));
    assertEquals("x", read.getProperty("added"));
    assertNull(read.getProperty("port"));
    for (Object key : read.keySet()) {
      // Comment and blank lines must never be parsed as keys.
      assertFalse(((String) key).matches("[ #!].*"), "comment or blank line taken as a property: " + key);
    }
  }

  @Test
  void valueFollowsAWholeLongerSeparator(@TempDir File dir) throws Exception {
    File props = new File(dir, "app.conf");
    Files.writeString(props.toPath(), "host:=example.org\n");
    // The whole ":=" is taken as the separator, so the value is "example.org" and not
    // "=example.org".
    assertEquals("example.org", new PropertyFile(props.getPath(), ":=", true).getValue("host"));
  }
}

package com.borland.enterprise.module.reflection;

import com.borland.enterprise.Fixtures;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Fixture archives that also hold compiled classes, taken at test time from the test classpath.
 */
public class ClassFixtures {

  /** The archive entry of a class, e.g. "a/b/C.class". */
  public static String entry(Class c) {
    return c.getName().replace('.', '/') + ".class";
  }

  /** The compiled bytes of a class of the test classpath. */
  public static byte[] bytes(Class c) throws IOException {
    try (InputStream in = c.getResourceAsStream("/" + entry(c))) {
      return in.readAllBytes();
    }
  }

  /**
   * Zips modules/name into dir/name as Fixtures.archive does, with the extra entries added. An
   * extra entry "x.jar!/a/B.class" goes into the nested archive x.jar of the fixture.
   */
  public static File archive(String name, File dir, Map<String, byte[]> extra) throws Exception {
    dir.mkdirs();
    File out = Fixtures.archive(name, dir);
    Files.write(out.toPath(), add(Files.readAllBytes(out.toPath()), extra));
    return out;
  }

  /** A zip holding the given entries. */
  public static byte[] zip(Map<String, byte[]> entries) throws IOException {
    ByteArrayOutputStream empty = new ByteArrayOutputStream();
    new ZipOutputStream(empty).close();
    return add(empty.toByteArray(), entries);
  }

  static byte[] add(byte[] archive, Map<String, byte[]> extra) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(archive));
         ZipOutputStream zip = new ZipOutputStream(bytes)) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String prefix = e.getName() + "!/";
        Map<String, byte[]> inner = new TreeMap<>();
        extra.forEach((k, v) -> {
          if (k.startsWith(prefix))
            inner.put(k.substring(prefix.length()), v);
        });
        zip.putNextEntry(new ZipEntry(e.getName()));
        zip.write(inner.isEmpty() ? in.readAllBytes() : add(in.readAllBytes(), inner));
      }
      for (Map.Entry<String, byte[]> e : extra.entrySet()) {
        if (!e.getKey().contains("!/")) {
          zip.putNextEntry(new ZipEntry(e.getKey()));
          zip.write(e.getValue());
        }
      }
    }
    return bytes.toByteArray();
  }
}

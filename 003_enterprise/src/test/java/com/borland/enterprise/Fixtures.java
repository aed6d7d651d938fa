package com.borland.enterprise;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Builds archives from the folders under src/test/resources/modules: each folder becomes a zip, and a
 * folder inside it whose name ends in .jar, .war, .rar or .ear becomes a nested archive entry.
 */
public class Fixtures {

  /** The test resource folder modules/name. */
  public static File folder(String name) {
    try {
      return new File(Fixtures.class.getResource("/modules/" + name).toURI());
    }
    catch (URISyntaxException e) {
      throw new IllegalArgumentException(name);
    }
  }

  /** Zips modules/name into dir/name and gives back the archive. */
  public static File archive(String name, File dir) throws Exception {
    File out = new File(dir, name);
    try (OutputStream os = new FileOutputStream(out)) {
      os.write(zip(folder(name)));
    }
    return out;
  }

  public static byte[] zip(File folder) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      add(zip, folder, "");
    }
    return bytes.toByteArray();
  }

  private static void add(ZipOutputStream zip, File folder, String prefix) throws Exception {
    File[] files = folder.listFiles();
    Arrays.sort(files);
    for (File f : files) {
      boolean nested = f.getName().matches(".*\\.(jar|war|rar|ear)");
      if (f.isDirectory() && !nested) {
        zip.putNextEntry(new ZipEntry(prefix + f.getName() + "/"));
        add(zip, f, prefix + f.getName() + "/");
        continue;
      }
      zip.putNextEntry(new ZipEntry(prefix + f.getName()));
      zip.write(f.isDirectory() ? zip(f) : Files.readAllBytes(f.toPath()));
      zip.closeEntry();
    }
  }
}

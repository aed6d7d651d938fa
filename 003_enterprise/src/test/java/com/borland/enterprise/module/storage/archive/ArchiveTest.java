/*
 * Exercises four archive kinds: a zip file on disk, an in-memory archive, an archive held as an
 * entry of another archive, and an exploded directory. It also covers the ArchiveUtil extract and
 * build helpers. Most tests edit entries and then read the result through a new archive object,
 * often of a different kind, so the checks see what was actually saved rather than the editor's
 * own state. Several tests check that entry names climbing above a directory are refused with
 * FwException and that no file appears outside. The helpers convert strings to streams and back,
 * and sort listings because entry order is not part of the contract.
 */
package com.borland.enterprise.module.storage.archive;

import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.Fixtures;
import com.borland.enterprise.util.ArchiveUtil;
import com.borland.enterprise.util.FwException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Entries of zip, memory and directory archives are put, read, removed and saved. */
class ArchiveTest {

  /**
   * A fresh directory for each test, so files written by one test never show up in another.
   */
  @TempDir
  File dir;

  @Test
  void fileArchiveIsModifiedInPlaceAndSavedUnderANewName() throws Exception {
    File jar = Fixtures.archive("archive-app.jar", dir);
    FileArchive arc = new FileArchive(jar.getPath());
    // The fixture jar holds a manifest and two files.
    assertEquals(List.of("META-INF/MANIFEST.MF", "conf/app.properties", "docs/readme.txt"), sorted(arc.listEntries(false)));
    // Read from the Class-Path line of the archive's META-INF/MANIFEST.MF.
    assertEquals("lib/util.jar", ArchiveHelper.getManifestAttribute(arc, "Class-Path"));

    // the third argument also picks the storage: false stores, true deflates
    arc.putEntry("conf/app.properties", in("name=new\n"), false);
    arc.putEntry("docs/new.txt", in("new"), true);
    // A name that is not in the archive ("no/such.txt") is passed over without an error; only
    // "docs/readme.txt" is removed.
    arc.removeEntries(new String[] {"docs/readme.txt", "no/such.txt"});
    // The puts and the removal are pending changes until a save, which is why the archive reports
    // itself dirty here.
    assertTrue(arc.isDirty());
    assertEquals(ZipEntry.STORED, arc.getEntryInfo("conf/app.properties").getStorage());
    assertEquals(ZipEntry.DEFLATED, arc.getEntryInfo("docs/new.txt").getStorage());

    String copy = new File(dir, "sub/copy.jar").getPath();
    // The parent folder is created before saveAs, so the save targets a path whose folder already
    // exists.
    new File(dir, "sub").mkdir();
    arc.saveAs(copy);
    // After saveAs the archive takes the name of the new file as its display name.
    assertEquals("copy.jar", arc.getDisplayName());
    // Reopening the copy from disk shows that the save carried the replaced, the added and the
    // removed entries.
    FileArchive read = new FileArchive(copy);
    assertEquals(List.of("META-INF/MANIFEST.MF", "conf/app.properties", "docs/new.txt"), sorted(read.listEntries(false)));
    assertEquals("name=new\n", text(read.getEntry("conf/app.properties")));
    assertEquals("new", text(read.getEntry("docs/new.txt")));
    // A removed entry gives null for both its content and its info rather than throwing.
    assertNull(read.getEntry("docs/readme.txt"));
    assertNull(read.getEntryInfo("docs/readme.txt"));

    // a path that does not exist yet opens as an empty archive
    FileArchive fresh = new FileArchive(new File(dir, "new/empty.war").getPath());
    // Listing with true shows that a new archive at a .war path already holds the "WEB-INF/"
    // directory entry.
    assertArrayEquals(new String[] {"WEB-INF/"}, fresh.listEntries(true));
    arc.cleanup();
    read.cleanup();
    fresh.cleanup();
  }

  @Test
  void memoryArchiveKeepsItsEntriesInMemoryAndSavesToAFile() throws Exception {
    MemoryArchive mem = new MemoryArchive();
    mem.putEntry("a.txt", in("A"), true);
    // Names and streams pair by index: "b/b.txt" gets "B", and "a.txt" is replaced by "A2".
    mem.updateEntries(new String[] {"b/b.txt", "a.txt"}, new InputStream[] {in("B"), in("A2")}, false);
    mem.putEntry("c.txt", in("C"), true);
    // c.txt is added and removed again, so the listing below shows only a.txt and b/b.txt.
    mem.removeEntries(new String[] {"c.txt"});
    assertTrue(mem.isDirty());
    assertEquals(List.of("a.txt", "b/b.txt"), sorted(mem.listEntries(false)));
    assertEquals("A2", text(mem.getEntry("a.txt")));
    assertTrue(mem.hasEntry("b/b.txt"));
    assertFalse(mem.hasEntry("c.txt"));
    // The size is the byte count of the content "B", which is 1.
    assertEquals(1, mem.getEntryInfo("b/b.txt").getSize());

    // the contents and the saved file hold the whole archive, whatever was read before
    MemoryArchive copy = new MemoryArchive(mem.getContents());
    assertEquals("B", text(copy.getEntry("b/b.txt")));
    File saved = new File(dir, "mem.zip");
    mem.saveAs(saved.getPath());
    // The saved file is read back as a FileArchive, so the zip is checked by a different reader
    // than the one that wrote it.
    FileArchive file = new FileArchive(saved.getPath());
    assertEquals(List.of("a.txt", "b/b.txt"), sorted(file.listEntries(false)));
    assertEquals("A2", text(file.getEntry("a.txt")));
    file.cleanup();
    assertEquals("B", text(new MemoryArchive(saved).getEntry("b/b.txt")));

    // After removing everything, even the listing with true is empty.
    mem.removeAllEntries();
    assertEquals(0, mem.listEntries(true).length);
  }

  @Test
  void memoryArchiveOfAFileThatCannotBeReadFailsInsteadOfLookingEmpty() {
    // A missing file must raise an error instead of producing an archive with no entries.
    assertThrows(FwException.class, () -> new MemoryArchive(new File(dir, "missing.zip")));
  }

  @Test
  void embeddedArchiveSavedAsAFileWithoutChangesIsWritten() throws Exception {
    // The inner archive's bytes are stored as the entry "lib/inner.jar" of top, and the
    // EmbeddedArchive is opened on that entry.
    MemoryArchive inner = new MemoryArchive();
    inner.putEntry("a.txt", in("A"), true);
    MemoryArchive top = new MemoryArchive();
    top.putEntry("lib/inner.jar", inner.getContents(), true);
    EmbeddedArchive embedded = new EmbeddedArchive(top, "lib/inner.jar", new FileArchive(new File(dir, "shadow.jar").getPath()));
    // init is called before save.
    embedded.init();
    // Saving with no changes leaves the archive clean, yet the saveAs that follows must still
    // write the full inner content to the new file.
    embedded.save();
    assertFalse(embedded.isDirty());
    File copy = new File(dir, "inner-copy.jar");
    embedded.saveAs(copy.getPath());
    assertEquals("A", text(new MemoryArchive(copy).getEntry("a.txt")));
  }

  @Test
  void directoryArchiveWritesFilesBelowItsDirectoryOnly() throws Exception {
    File root = new File(dir, "exploded");
    // The second argument is the prefix used when reading below: the entry is fetched as
    // "/app/conf/app.properties", while putEntry and removeEntries take bare names.
    DirectoryArchive arc = new DirectoryArchive(root.getPath(), "/app");
    // Fills the directory from the fixture jar's zipped bytes.
    arc.updateContents(new FileArchive(Fixtures.archive("archive-app.jar", dir).getPath()).getContents());
    assertEquals("name=app\nlevel=1\n", text(arc.getEntry("/app/conf/app.properties")));

    // putEntry writes straight to disk; the file check that follows needs no save.
    arc.putEntry("WEB-INF/web.xml", in("<web-app/>"), false);
    arc.removeEntries(new String[] {"docs/readme.txt"});
    assertTrue(new File(root, "WEB-INF/web.xml").isFile());
    assertFalse(arc.hasEntry("docs/readme.txt"));
    // "../outside.txt" would resolve to a file next to root, so the put must fail and leave no
    // such file.
    FwException outside = assertThrows(FwException.class, () -> arc.putEntry("../outside.txt", in("x"), false));
    assertFalse(new File(dir, "outside.txt").exists());
    assertTrue(outside.getMessage().contains("outside the archive directory"), outside.getMessage());

    // getContents zips the directory as it now stands: readme removed, web.xml added.
    MemoryArchive zipped = new MemoryArchive(arc.getContents());
    assertEquals(List.of("META-INF/MANIFEST.MF", "WEB-INF/web.xml", "conf/app.properties"), sorted(zipped.listEntries(false)));
    assertEquals("<web-app/>", text(zipped.getEntry("WEB-INF/web.xml")));
  }

  @Test
  void directoryEntryInfoMakesAZipEntry() throws Exception {
    File root = new File(dir, "exploded");
    new File(root, "docs").mkdirs();
    // The trailing slash names the docs folder, and the zip entry made from its info is flagged as
    // a directory.
    ZipEntry entry = new DirectoryArchive(root.getPath()).getEntryInfo("docs/").createZipEntry();
    assertTrue(entry.isDirectory());
  }

  @Test
  void directoryArchiveRemovesNothingOutsideItsDirectory() throws Exception {
    File outside = new File(dir, "outside.txt");
    Files.writeString(outside.toPath(), "keep");
    DirectoryArchive arc = new DirectoryArchive(new File(dir, "exploded").getPath());
    // The removal must throw and leave the file beside the archive directory in place.
    assertThrows(FwException.class, () -> arc.removeEntries(new String[] {"../outside.txt"}));
    assertTrue(outside.exists());
  }

  @Test
  void archiveUtilExtractsAndBuildsZipsAndRefusesEntriesOutsideTheDirectory() throws Exception {
    File jar = Fixtures.archive("archive-app.jar", dir);
    String out = new File(dir, "out").getPath();
    // Extraction returns one item per extracted file: the manifest and the two fixture files give
    // 3.
    assertEquals(3, ArchiveUtil.extractAllFilesFromArchive(jar.getPath(), out).size());
    assertEquals("read me\n", text(new java.io.FileInputStream(new File(out, "docs/readme.txt"))));

    String built = new File(dir, "built.zip").getPath();
    // The extracted folder is zipped back, and the listing must hold the same three files.
    ArchiveUtil.buildArchiveFromDirectory(built, out, null, false);
    FileArchive arc = new FileArchive(built);
    assertEquals(List.of("META-INF/MANIFEST.MF", "conf/app.properties", "docs/readme.txt"), sorted(arc.listEntries(true)));
    arc.cleanup();

    MemoryArchive evil = new MemoryArchive();
    // A memory archive accepts the name "../evil.txt" and saves it into a zip, so the refusal has
    // to come from the readers below.
    evil.putEntry("../evil.txt", in("x"), true);
    String evilZip = new File(dir, "evil.zip").getPath();
    evil.saveAs(evilZip);
    FwException extract = assertThrows(FwException.class, () -> ArchiveUtil.extractAllFilesFromArchive(evilZip, out));
    // The extractor wraps the underlying failure, so the specific message is on the cause.
    assertTrue(extract.getCause().getMessage().startsWith("Archive entry outside of directory"), extract.getCause().getMessage());
    FwException update = assertThrows(FwException.class, () -> new DirectoryArchive(out).updateContents(evil.getContents()));
    assertTrue(update.getMessage().contains("outside the archive directory"), update.getMessage());
    // Seen from out, "../evil.txt" is this file in the test directory; neither attempt may have
    // created it.
    assertFalse(new File(dir, "evil.txt").exists());
  }

  private static InputStream in(String s) {
    return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
  }

  private static String text(InputStream is) throws Exception {
    // The stream is closed after reading even though the caller opened it.
    try (InputStream in = is) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  private static List<String> sorted(String[] names) {
    // The copy keeps the array returned by the archive unsorted, and Arrays.asList compares equal
    // to List.of.
    String[] copy = names.clone();
    Arrays.sort(copy);
    return Arrays.asList(copy);
  }
}

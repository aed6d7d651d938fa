/*
 * Declares the operations an archive supports: lifecycle and a dirty flag, reading, listing,
 * writing and removing named entries, and bulk loading or exporting as a stream. It also exposes
 * naming and backing-file queries. Implementations such as the directory-backed one resolve entry
 * names against their own storage.
 */
package com.borland.enterprise.module.storage.archive;

import java.io.File;
import java.io.InputStream;

import org.dom4j.Document;

public interface IArchive
{
  public void init();

  public void save();
  public void saveAs(String pathName);
  public void cleanup();

  public boolean isDirty();
  public void setDirty(boolean dirty);

  public String[] listEntries(boolean all);
  public InputStream getEntry(String entry);
  public boolean hasEntry(String entry);
  /**
   * The third parameter's meaning is left to the implementation; the directory archive ignores it.
   */
  public void putEntry(String entry, InputStream data, boolean forceDirEntry);
  public void updateEntries(String[] entries, File[] files, boolean forceDirEntries);
  public void updateEntries(String[] entries, InputStream[] streams, boolean forceDirEntries);
  public void removeEntries(String[] entries);
  public void removeAllEntries();

  public void updateContents(InputStream data);
  public InputStream getContents();

  public String getDisplayName();
  public String getPathName();
  public File getBackingFile();

  public ArchiveEntryInfo getEntryInfo(String entry);
  public long getSize();
  public String getUrlPath();

  /**
   * Returns the named entry parsed as a dom4j XML document.
   */
  public Document getDocument(String entry);

}

/*
 * Presents a directory on disk as an archive whose entries are file paths relative to m_dir, with
 * an optional prefix stripped from incoming entry names. Each entry operation first calls init,
 * which creates the directory. It then maps the entry name to a full path and, for writes and
 * deletes, refuses paths whose canonical form falls outside the directory. The dirty flag is
 * raised by every mutating call and cleared by cleanup. updateContents and getContents convert
 * between the directory and a MemoryArchive stream.
 */
package com.borland.enterprise.module.storage.archive;

import com.borland.enterprise.util.ArchiveUtil;
import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.FwException;
import com.borland.enterprise.util.StrUtil;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DirectoryArchive extends AbstractArchive
{
  /**
   * Root directory that every entry path is resolved against; may be null when built with the
   * no-argument constructor.
   */
  protected String  m_dir;
  /**
   * Leading text removed from entry names by adjustEntry before they are mapped to files.
   */
  protected String  m_prefix;
  protected boolean m_dirty;
  /**
   * Set by init and cleared by cleanup; only updateContents reads it, to decide the final dirty
   * state.
   */
  protected boolean m_initialized;
  /**
   * When set, a file is visible only if this filter accepts it.
   */
  protected FileFilter m_accept_filter;
  /**
   * When set, a file is hidden if this filter accepts it, so it acts as the opposite of the accept
   * filter.
   */
  protected FileFilter m_reject_filter;

  public DirectoryArchive()
  {
  }

  public DirectoryArchive(String dir)
  {
    m_dir = dir;
  }

  public DirectoryArchive(String dir, String prefix)
  {
    m_dir = dir;
    m_prefix = prefix;
  }

  /**
   * Runs at the start of most entry operations, so the directory exists before any lookup or
   * write.
   */
  public void init()
  {
    m_initialized = true;
    if (m_dir != null) { FileUtil.createSubDirectories(m_dir, false); }
  }

  /**
   * @return the accept_filter
   */
  public FileFilter getAcceptFilter()
  {
    return m_accept_filter;
  }

  /**
   * @param acceptFilter the accept_filter to set
   */
  public void setAcceptFilter(FileFilter acceptFilter)
  {
    m_accept_filter = acceptFilter;
  }

  /**
   * @return the reject_filter
   */
  public FileFilter getRejectFilter()
  {
    return m_reject_filter;
  }

  /**
   * @param rejectFilter the reject_filter to set
   */
  public void setRejectFilter(FileFilter rejectFilter)
  {
    m_reject_filter = rejectFilter;
  }

  public void save() { }
  public void saveAs(String pathName) { }

  public void cleanup()
  {
    setDirty(false);
    m_initialized = false;
  }

  public boolean isDirty()
  {
    return m_dirty;
  }

  public void setDirty(boolean dirty)
  {
    m_dirty = dirty;
  }

  /**
   * Returns paths relative to m_dir, using the same accept and reject filters as getEntry and
   * hasEntry.
   */
  public String[] listEntries(boolean recursive)
  {
    init();
    Collection filteredMatches = FileUtil.findFiles(m_dir, null, recursive, m_accept_filter, m_reject_filter);
    ArrayList result=new ArrayList();
    for (Iterator it=filteredMatches.iterator();it.hasNext();)
    {
        String filterItem=(String)it.next();
        String item = FileUtil.findRelativePath(m_dir, filterItem);
        // A blank relative path is the root directory itself, which is not listed as an entry.
        if (StrUtil.isBlank(item)) continue;
        // Directories get a trailing separator because the write methods treat a trailing "/" as a
        // directory entry.
        if (new File(filterItem).isDirectory())
          item = item + File.separator;
        result.add(ArchiveUtil.adjustSeparators(item));
    }
    return (String[])result.toArray(new String[result.size()]);
  }

  /**
   * Strips the prefix, then one leading "/", e.g. prefix "app" and entry "app/x.xml" gives
   * "/x.xml" and then "x.xml". A lone "/" is kept because of the length check.
   */
  public String adjustEntry(String entry)
  {
    if (m_prefix == null) { return entry; }
    if (entry.startsWith(m_prefix)) { entry = entry.substring(m_prefix.length()); }
    if (entry.length() > 1 && entry.startsWith("/")) { entry = entry.substring(1); }
    return entry;
  }

  /**
   * Returns null when a filter hides the file or the file cannot be opened; the caller owns and
   * must close a returned stream.
   */
  public InputStream getEntry(String entry)
  {
    init();
    entry = FileUtil.adjustSeparators(adjustEntry(entry));
    String fullPath = FileUtil.normalize(m_dir, entry, null);
    File f=new File(fullPath);
    if (m_accept_filter!=null)
    {
      // The accept filter must accept the file and the reject filter must not, mirroring
      // listEntries.
      if (!m_accept_filter.accept(f))
        return null;
    }
    if (m_reject_filter!=null)
    {
      if (m_reject_filter.accept(f))
        return null;
    }
    InputStream is = null;
    try { is = new FileInputStream(fullPath); } catch (Exception e) { }
    return is;
  }

  public boolean hasEntry(String entry)
  {
    init();
    entry = FileUtil.adjustSeparators(adjustEntry(entry));
    String fullPath = FileUtil.normalize(m_dir, entry, null);
    File f=new File(fullPath);
    if (m_accept_filter!=null)
    {
      if (!m_accept_filter.accept(f))
        return false;
    }
    if (m_reject_filter!=null)
    {
      if (m_reject_filter.accept(f))
        return false;
    }
    return new File(fullPath).exists();
  }

  public void putEntry(String entry, InputStream data, boolean root)
  {
    init();
    String adjustedEntry = adjustEntry(entry);
    entry = FileUtil.adjustSeparators(adjustedEntry);
    String fullPath = FileUtil.normalize(m_dir, entry, null);
    // The canonical check resolves ".." segments, so an entry such as "../other/x" cannot write
    // beyond m_dir.
    if (!isInsideDir(fullPath))
      throw new FwException(new IOException("Entry is outside the archive directory: " + entry));
    // The flag is true for file entries and false for directory entries, matching the calls in
    // updateEntries.
    FileUtil.createSubDirectories(fullPath, !adjustedEntry.endsWith("/"));
    try { FileUtil.copyInputStreamToFile(data, fullPath); } catch (Exception e) { throw new FwException(e); }
    setDirty(true);
  }

  public void updateEntries(String[] entries, File[] files, boolean resetManifest)
  {
    init();
    int n = (entries == null) ? 0 : entries.length;
    for (int j = 0; j < n; j++)
    {
      String entry = adjustEntry(entries[j]);
      String adjustedEntry = FileUtil.adjustSeparators(entry);
      String fullPath = FileUtil.normalize(m_dir, adjustedEntry, null);
      // Canonical form of the source file, compared with the target so a file is never copied onto
      // itself.
      String cfile = FileUtil.getCanonicalForm(files[j]);
      try
      {
        if (!isInsideDir(fullPath))
          throw new IOException("Entry is outside the archive directory: " + entries[j]);
        // A source that is a directory makes a directory entry even when the name lacks a trailing
        // "/".
        if (entry.endsWith("/") || files[j].isDirectory())
        {
          FileUtil.createSubDirectories(fullPath, false);
        }
        else
        {
          if (!FileUtil.sameFile(cfile, fullPath))
          {
            FileUtil.createSubDirectories(fullPath, true);
            FileUtil.copyFile(cfile, fullPath, true);
          }
        }
      }
      catch (Exception e) { throw new FwException(e); }
    }
    setDirty(true);
  }

  public void updateEntries(String[] entries, InputStream[] streams, boolean resetManifest)
  {
    init();
    int n = (entries == null) ? 0 : entries.length;
    for (int j = 0; j < n; j++)
    {
      String entry = adjustEntry(entries[j]);
      String adjustedEntry = FileUtil.adjustSeparators(entry);
      String fullPath = FileUtil.normalize(m_dir, adjustedEntry, null);
      try
      {
        if (!isInsideDir(fullPath))
          throw new IOException("Entry is outside the archive directory: " + entries[j]);
        if (entry.endsWith("/"))
        {
          FileUtil.createSubDirectories(fullPath, false);
        }
        else
        {
          FileUtil.createSubDirectories(fullPath, true);
          // A null stream still leaves the parent directories created but writes no file.
          if (streams[j] != null)
            FileUtil.copyInputStreamToFile(streams[j], fullPath);
        }
      }
      catch (Exception e) { throw new FwException(e); }
    }
    setDirty(true);
  }

  public void removeAllEntries()
  {
    // cleanup followed by init resets the flags and recreates the directory before it is emptied.
    cleanup();
    init();
    FileUtil.emptyDirectory(m_dir);
    setDirty(true);
  }

  public void removeEntries(String[] entries)
  {
    init();
    int n = (entries == null) ? 0 : entries.length;
    for (int j = 0; j < n; j++)
    {
      String entry = FileUtil.adjustSeparators(adjustEntry(entries[j]));
      String fullPath = FileUtil.normalize(m_dir, entry, null);
      if (!isInsideDir(fullPath))
        throw new FwException(new IOException("Entry is outside the archive directory: " + entries[j]));
      new File(fullPath).delete();
    }
    setDirty(true);
  }

  public void updateContents(InputStream data)
  {
    // Captured before cleanup clears it; loading into an archive that was already initialized
    // leaves it clean, otherwise it ends up dirty.
    boolean wasInited = m_initialized;
    cleanup();
    try
    {
      String[] entries;
      MemoryArchive ma = new MemoryArchive(data);
      entries = ma.listEntries(true);
      for (int i = 0; i < entries.length; i++)
      {
        String entry = adjustEntry(entries[i]);
        // Tested before separators are adjusted, because adjustSeparators may replace the "/" that
        // marks a directory.
        boolean isDir = entry != null && entry.endsWith("/");
        entry = FileUtil.adjustSeparators(entry);

        String fullPath = FileUtil.normalize(m_dir, entry, null);
        if (!isInsideDir(fullPath))
          throw new IOException("Entry is outside the archive directory: " + entries[i]);
        FileUtil.createSubDirectories(fullPath, !isDir);

        if (!isDir)
        {
          InputStream is = null;
          try
          {
            is = ma.getEntry(entries[i]);
            FileUtil.copyInputStreamToFile(is, fullPath);
          }
          finally
          {
            // make sure we close!
            FileUtil.closeInputStream(is);
          }
        }
      }
    }
    catch (Throwable e) { throw new FwException(e); }
    setDirty(!wasInited);
  }

  public InputStream getContents()
  {
    // get all files in the directory as is
    Collection files = FileUtil.findFiles(m_dir, null, true);
    String[] entries = new String[files.size()];
    File[] file = new File[files.size()];

    // put files in a memory archive
    int n = 0;
    for (Iterator i=files.iterator(); i.hasNext(); n++)
    {
      String filePath = (String)i.next();
      // Relative paths have the prefix stripped so the memory archive holds the same names
      // listEntries would show.
      entries[n] = adjustEntry(ArchiveUtil.adjustSeparators(FileUtil.findRelativePath(m_dir, filePath)));
      file[n] = new File(filePath);
    }

    MemoryArchive ma = new MemoryArchive();
    ma.updateEntries(entries, file, true);

    // and send back a stream of the memory archive's content
    return ma.getContents();
  }

  public String getDisplayName()
  {
    return FileUtil.getBase(m_dir);
  }

  public String getPathName()
  {
    return m_dir;
  }

  public File getBackingFile()
  {
    return new File(m_dir);
  }

  public ArchiveEntryInfo getEntryInfo(String entry)
  {
    init();

    entry = adjustEntry(entry);
    return new ArchiveEntryInfo(m_dir, entry);
  }

  public long getSize()
  {
    // Returns -1 for any directory archive.
    return -1;
  }

  public String getUrlPath()
  {
    return FileUtil.getCanonicalForm(FileUtil.adjustSeparators(m_dir));
  }

  /**
   * Walks up the parents of the canonical path looking for the canonical m_dir, e.g. m_dir "/a/b"
   * with "/a/c/x" checks "/a/c", "/a" and "/" and returns false. An IOException also yields false.
   */
  private boolean isInsideDir(String fullPath)
  {
    try
    {
      File base = new File(m_dir == null ? "" : m_dir).getCanonicalFile();
      for (File f = new File(fullPath).getCanonicalFile(); f != null; f = f.getParentFile())
      {
        if (f.equals(base)) { return true; }
      }
      return false;
    }
    catch (IOException e) { return false; }
  }

}

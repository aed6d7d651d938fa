package com.borland.enterprise.module.storage.descriptor;

import com.borland.enterprise.module.storage.archive.IArchive;

import java.io.InputStream;

/**
 * A descriptor stored as an entry of an archive, e.g. META-INF/ejb-jar.xml.
 */
public class ArchiveEntryDescriptor extends AbstractDescriptor
{
  protected IArchive m_archive;

  public ArchiveEntryDescriptor(IArchive archive, String entry)
  {
    super(entry);
    m_archive = archive;
  }

  /**
   * Opens the entry, or returns null if the archive does not hold it.
   */
  public InputStream read()
  {
    return m_archive.getEntry(m_path);
  }

  /**
   * Replaces the entry with the data. A null stream writes nothing.
   */
  public void save(InputStream data)
  {
    if (data == null) { return; }
    m_archive.putEntry(m_path, data, true);
  }
}

package com.borland.enterprise.module.storage.descriptor;

import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.FwException;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * A descriptor stored as a plain file.
 */
public class FileDescriptor extends AbstractDescriptor
{
  public FileDescriptor(String path)
  {
    super(path);
  }

  /**
   * Opens the file, or returns null if it does not exist.
   */
  public InputStream read()
  {
    File file = new File(m_path);
    if (!file.isFile()) { return null; }
    try
    {
      return new FileInputStream(file);
    }
    catch (Exception e) { throw new FwException(e); }
  }

  /**
   * Writes the data to the file, creating its directories as needed. A null
   * stream writes nothing.
   */
  public void save(InputStream data)
  {
    if (data == null) { return; }
    try
    {
      FileUtil.createSubDirectories(m_path, true);
      FileUtil.copyInputStreamToFile(data, m_path);
    }
    catch (Exception e) { throw new FwException(e); }
  }
}

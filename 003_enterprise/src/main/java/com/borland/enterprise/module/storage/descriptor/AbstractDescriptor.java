/*
 * Gives descriptor storages their shared behaviour on top of two subclass hooks: read supplies the
 * raw descriptor stream and save stores one. The other methods copy that stream into a byte array,
 * copy data to another stream, or parse it into a dom4j document. Each method that reads wraps
 * failures in FwException and closes the stream it opened.
 */
package com.borland.enterprise.module.storage.descriptor;

import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.FwException;
import com.borland.enterprise.xml.util.XmlObjectFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.dom4j.Document;

public abstract class AbstractDescriptor implements IDescriptorStorage
{
  protected String m_path;

  public AbstractDescriptor(String path)
  {
    m_path = path;
  }

  public abstract InputStream read();
  public abstract void save(InputStream data);

  /**
   * Return descriptor raw data as byte[].
   */
  public byte[] getBytes()
  {
    InputStream is = null;
    try
    {
      is = read();
      // A null stream from read means there is no descriptor, which is reported as null rather
      // than an empty array.
      if (is == null) { return null; }
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      FileUtil.bufferedStreamCopy(is, baos);
      return baos.toByteArray();
    }
    catch (Exception e) { throw new FwException(e); }
    finally
    {
      FileUtil.closeInputStream(is);
    }
  }

  public void saveAs(InputStream data, OutputStream dest)
  {
    // A null destination makes this a no-op, so data is not consumed.
    if (dest==null) { return; }

    try
    {
      FileUtil.bufferedStreamCopy(data, dest);
    }
    catch (Exception e) { throw new FwException(e); }
  }

  public String getPath()
  {
    return m_path;
  }

  public Document getDocument()
  {
    InputStream data = null;
    try
    {
      data = read();
      // The stream is closed in finally whether parsing succeeds or throws.
      Document doc = XmlObjectFactory.createXmlDocument(data);
      return doc;
    }
    finally
    {
      FileUtil.closeInputStream(data);
    }
  }

  public String toString()
  {
    return m_path;
  }

}

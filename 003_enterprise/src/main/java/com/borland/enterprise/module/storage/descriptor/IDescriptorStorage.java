/*
 * Declares how a descriptor is read as a stream, bytes or dom4j document, saved, and located by
 * path.
 */
package com.borland.enterprise.module.storage.descriptor;

import java.io.InputStream;
import java.io.OutputStream;

import org.dom4j.Document;

public interface IDescriptorStorage
{
  public InputStream read();
  public byte[] getBytes();

  public void save(InputStream data);
  public void saveAs(InputStream data, OutputStream dest);

  public String getPath();
  public Document getDocument();

}

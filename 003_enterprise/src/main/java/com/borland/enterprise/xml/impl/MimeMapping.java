/*
 * Maps a mime-mapping element to two text accessors, pairing a file extension child with a
 * mime-type child, each read and written through the inherited getText and setText.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IMimeMapping;

public class MimeMapping extends SuperBase implements IMimeMapping {

  public MimeMapping(){}
  
  
  public String getExtension() {
    return getText("extension");
  }
  
  public void setExtension(String value) {
    setText("extension", value);
  }
  public String getMimeType() {
    return getText("mime-type");
  }
  
  public void setMimeType(String value) {
    setText("mime-type", value);
  }

}

/*
 * Reads and writes a tag library entry's taglib-uri and taglib-location child texts through the
 * text helpers inherited from SuperBase.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ITagLib;

/**
 * This class represents the TagLib element.
 */
public class TagLib extends SuperBase implements ITagLib {


 public String getLocation() {
  return getText("taglib-location");
 }

 public String getUri() {
  return getText("taglib-uri");
 }

 public void setUri(String value) {
  setText("taglib-uri", value);
 }

 public void setLocation(String value) {
  setText("taglib-location", value);
 }

}

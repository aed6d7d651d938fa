/*
 * Holds one public string constant for other code to read.
 */
package com.borland.enterprise.xml.util;

public class LicenseStamp {
  public static final String _evalStampString = "";
}

/*
 * Copies the settings of a DataSourceProperties into and out of a JNDI Reference as string
 * addresses, so a subclass acting as an ObjectFactory can rebuild the object from a stored
 * reference. The reference field is shared state: acceptReference or a subclass must set it before
 * storeProperties, restoreProperties or the getters run. storeProperties writes each non-null
 * value under a fixed key, and restoreProperties reads the same keys back. JDBC properties travel
 * as Properties file text.
 */
package com.borland.javax.sql;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.naming.spi.ObjectFactory;

/**
 * Base class for objects whose DataSourceProperties are kept in a JNDI Reference.
 */
public abstract class DataSourcePropertiesObject implements ObjectFactory {

  /**
   * Must be set before any other method here is called; the methods add to or read from it
   * directly.
   */
  Reference reference;

  //constants for Reference address
  private static final String FALSE_VALUE = "false";
  private static final String TRUE_VALUE = "true";
  private static final String KEY_USER = "user";
  private static final String KEY_URL = "url";
  private static final String KEY_READ_ONLY = "readOnly";
  private static final String KEY_STRING_PROPERTIES = "stringProperties";
  private static final String KEY_PROPERTIES = "properties";
  private static final String KEY_PASSWORD = "password";
  static final String KEY_LOGIN_TIMEOUT = "loginTimeout";
  private static final String KEY_DRIVER = "driver";
  private static final String KEY_DESCRIPTION = "description";

  /**
   * Creates the object described by the given reference.
   */
  public abstract Object getObjectInstance(Object obj, Name name, Context nameCtx,
                                           Hashtable environment) throws Exception;

  final void storeProperties(DataSourceProperties props) throws NamingException {
    try {
      addAddress(KEY_DESCRIPTION, props.getDescription());
      addAddress(KEY_DRIVER, props.getDriver());
      // The timeout is always written, even when it is 0, so restoreProperties can parse it.
      addAddress(KEY_LOGIN_TIMEOUT, String.valueOf(props.getLoginTimeout()));
      addAddress(KEY_PASSWORD, props.getPassword());
      Properties jdbcProps = props.getProperties();
      if (jdbcProps != null) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        // save writes key=value text with a date comment line, and load skips that line on
        // restore. The flush makes sure all bytes reach baos before they are turned into a string.
        jdbcProps.save(ps, null);
        ps.flush();
        addAddress(KEY_PROPERTIES, new String(baos.toByteArray()));
      }
      // An empty string is not null, so addAddress keeps this entry; restoreProperties never reads
      // it back.
      addAddress(KEY_STRING_PROPERTIES, "");
      addAddress(KEY_READ_ONLY, props.isReadOnly() ? TRUE_VALUE : FALSE_VALUE);
      addAddress(KEY_URL, props.getUrl());
      addAddress(KEY_USER, props.getUser());
    }
    catch (SQLException ex) {
      throw new NamingException(ex.getMessage());
    }
  }

  final void addAddress(String key, String val) {
    // Null values add no address, so getStringAttr later returns null for that key.
    if (val != null)
      reference.add(new StringRefAddr(key, val));
  }

  final void restoreProperties(DataSourceProperties props) throws NamingException {
    try {
      props.setDescription(getStringAttr(KEY_DESCRIPTION));
      props.setDriver(getStringAttr(KEY_DRIVER));
      // The reference must hold a numeric loginTimeout; if it is missing or not a number, parseInt
      // throws NumberFormatException, which is not caught here.
      props.setLoginTimeout(Integer.parseInt(getStringAttr(KEY_LOGIN_TIMEOUT)));
      props.setPassword(getStringAttr(KEY_PASSWORD));
      String jdbcPropertiesSer = getStringAttr(KEY_PROPERTIES);
      // When no properties address exists, props keeps whatever Properties object it already had.
      if (jdbcPropertiesSer != null) {
        Properties jdbcProps = new Properties();
        jdbcProps.load(new ByteArrayInputStream(jdbcPropertiesSer.getBytes()));
        props.setProperties(jdbcProps);
      }
      // Only the exact text "true" sets the flag; if the key is absent, this call throws
      // NullPointerException.
      props.setReadOnly(getStringAttr(KEY_READ_ONLY).equals(TRUE_VALUE));
      props.setUrl(getStringAttr(KEY_URL));
      props.setUser(getStringAttr(KEY_USER));
    }
    catch (SQLException ex) {
      throw new NamingException(ex.getMessage());
    }
    catch (IOException ioe) {
      throw new NamingException(ioe.getMessage());
    }
  }

  final Reference getNestedReference(String key) {
    RefAddr ra = reference.get(key);
    // The content must be a Reference, or the cast throws ClassCastException.
    if (ra != null)
      return (Reference)ra.getContent();
    else
      return null;
  }

  final String getStringAttr(String key) {
    RefAddr ra = reference.get(key);
    if (ra != null)
      return (String)ra.getContent();
    else
      return null;
  }

  final boolean acceptReference(Object obj) {
    // Any other object leaves the current reference unchanged and returns false, so the caller can
    // reject it.
    if (obj instanceof Reference) {
      reference = (Reference)obj;
      return true;
    }
    else
      return false;
  }

}

package com.borland.javax.sql;

import com.borland.dx.dataset.DataSetException;
import com.borland.jb.util.Hex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Connection settings for a data source: driver class name, URL, credentials, read-only flag,
 * login timeout and extra JDBC properties. Transient fields are not serialized, so after
 * deserialization the driver is looked up again and the cached credentials start out null.
 */
public class DataSourceProperties implements Serializable {

  private String driver = "com.borland.datastore.jdbc.DataStoreDriver";
  private String description;
  String url;
  String password;
  String user;
  private boolean readOnly;
  Properties properties;
  private int loginTimeout;
  transient PrintWriter logWriter;
  transient String lastPassword;
  transient String lastUser;
  transient boolean driverLoaded;

  /**
   * Returns the object's hash code as a bracketed hexadecimal string;
   * leading zero bytes are shown as blanks.
   *
   * @return the hash code represented as string of bytes in hex
   */
  public static final String hashString(Object o) {
    // Example: a hash of 0x00012A00 gives two blanks for the leading zero byte, then the digits
    // for 01, 2A and 00. Only leading zero bytes are blanked, because x turns false at the first
    // non-zero byte. A zero hash gives only blanks between the brackets.
    int i = o.hashCode();
    int b;
    boolean x = true;
    char[] buf = new char[10];
    buf[0] = '[';
    buf[9] = ']';
    for (int idx = 0; idx < 4; ++idx) {
      // Shifts of 24, 16, 8 and 0 take the bytes from most to least significant.
      b = (i >> (3 - idx) * 8) & 0xff;
      if (b == 0 && x) {
        buf[1 + idx * 2] = ' ';
        buf[1 + idx * 2 + 1] = ' ';
      }
      else {
        x = false;
        buf[1 + idx * 2] = Hex.chars[b >> 4];
        buf[1 + idx * 2 + 1] = Hex.chars[b & 15];
      }
    }
    return new String(buf);
  }

  /**
   * Runs its body once per instance. driverLoaded stays false when loading fails, so the next call
   * tries again. The properties object is created first, and setCredentials relies on it being
   * non-null.
   */
  final void loadDriver() throws SQLException {
    if (!driverLoaded) {
      try {
        if (properties == null)
          properties = new Properties();
        ClassLoader loader = getClass().getClassLoader();
        // getClassLoader() returns null for classes of the bootstrap loader, hence the
        // Class.forName fallback. loadClass does not initialize the class, so the instance created
        // below is what runs the driver's static initializer, where JDBC drivers register with
        // DriverManager.
        Class driverClass = (loader == null) ? Class.forName(driver) : loader.loadClass(driver);
        boolean driverRegistered = false;
        // Skips instantiation when a driver of this class is already registered, so repeated loads
        // do not create more instances.
        for (Enumeration enu = DriverManager.getDrivers(); enu.hasMoreElements(); ) {
          if (driverClass.isInstance(enu.nextElement())) {
            driverRegistered = true;
            break;
          }
        }
        if (!driverRegistered)
          driverClass.newInstance();
        driverLoaded = true;
      }
      catch (Exception e) {
        // Any failure, including ClassNotFoundException, is reduced to its message and the cause
        // is dropped.
        throw new SQLException(e.getMessage());
      }
    }
  }

  /**
   * Compares by reference, so only a different String object rewrites the entry. A null password
   * removes the key, because Properties rejects null values. Needs properties to be set, as
   * loadDriver ensures.
   */
  final void setCredentials(String user, String password) {
    if (user != lastUser) {
      properties.put("user", user);
      lastUser = user;
    }
    if (password != lastPassword) {
      if (password != null)
        properties.put("password", password);
      else
        properties.remove("password");
      lastPassword = password;
    }
  }

  /**
   * Gets the description
   * @return the description
   */
  public final String getDescription() {
    return description;
  }

  /**
   * Sets the description
   * @param description the description
   */
  public final void setDescription(String description) {
    this.description = description;
  }

  /**
   * Gets the driver
   * @return the driver
   */
  public final String getDriver() {
    return driver;
  }

  /**
   * Sets the driver (class name)
   * @param driver the driver
   */
  public final void setDriver(String driver) {
    this.driver = driver;
  }

  /**
   * Gets the url
   * @return the url
   */
  public final String getUrl() {
    return url;
  }

  /**
   * Sets the url
   * @param url the url
   */
  public final void setUrl(String url) {
    this.url = url;
  }

  /**
   * Gets the password
   * @return the password
   */
  public final String getPassword() {
    return password;
  }

  /**
   * Sets the password
   * @param password the password
   */
  public final void setPassword(String password) {
    this.password = password;
  }

  /**
   * Gets the user
   * @return the user
   */
  public final String getUser() {
    return user;
  }

  /**
   * Sets the user
   * @param user the user
   */
  public final void setUser(String user) {
    this.user = user;
  }

  /**
   * Gets the readOnly flag
   * @return the readOnly flag
   */
  public final boolean isReadOnly() {
    return readOnly;
  }

  /**
   * Sets the readOnly flag
   * @param readOnly the readOnly flag
   */
  public final void setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;
  }

  /**
   * Gets connection properties
   * @return the properties
   */
  public final Properties getProperties() {
    return properties;
  }

  /**
   * Sets the Connection properties
   * @param properties the properties
   */
  public final void setProperties(Properties properties) {
    this.properties = properties;
  }

  /**
   * Gets the connection properties as a String.
   * @return the stringProperties
   */
  public final String getStringProperties() {
    // Properties.save writes a timestamp comment line first. The bytes become a String in the
    // platform default charset.
    if (properties != null) {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      properties.save(baos, null);
      return new String(baos.toByteArray());
    }
    else
      return null;
  }

  /**
   * Sets the properties of the Connection
   * @param stringProperties the string contains the properties 
   */
  public final void setStringProperties(String stringProperties) {
    // Loading merges into the existing properties: keys already present but absent from the string
    // are kept. Null discards the whole set.
    if (stringProperties != null) {
      if (properties == null)
        properties = new Properties();
      try {
        properties.load(new ByteArrayInputStream(stringProperties.getBytes()));
      }
      catch (IOException ex) {
        DataSetException.IOException(ex);
      }
    }
    else
      properties = null;
  }

  /**
   * Gets the loginTimeout.
   * @return the loginTimeout.
   */
  public final int getLoginTimeout() throws SQLException {
    return loginTimeout;
  }

  /**
   * Sets the loginTimeout.
   * @param loginTimeout the loginTimeout
   */
  public final void setLoginTimeout(int loginTimeout) throws SQLException {
    this.loginTimeout = loginTimeout;
  }

  public void setLogWriter(PrintWriter out) {
    logWriter = out;
  }

  public PrintWriter getLogWriter() {
    return logWriter;
  }

}

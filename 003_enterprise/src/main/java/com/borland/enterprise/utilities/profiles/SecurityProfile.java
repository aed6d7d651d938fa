package com.borland.enterprise.utilities.profiles;

import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.PropertyFile;
import com.borland.enterprise.utilities.PropertySwapper;
import com.borland.enterprise.utilities.StringUtilities;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * The security profile class.
 *
 */
public
class SecurityProfile extends BaseProfile {

    //////////////////////////////////////////////////////////////////
    // Instance variables
    //////////////////////////////////////////////////////////////////
    /**
     * The security properties inside the archive.
     */
    public static final
    String SECURITY_PROPERTIES = "security.properties";

    /**
     * The contents of the security properties.
     */
    private Properties _secProps = DUMMY;

    /**
     * The object that represents the security properties.
     */
    private PropertyFile _secPropFile;

    public static final 
    String PROP_AUTH_DOMAINS = "vbroker.security.authDomains";

    public static final 
    String PROP_AUTHN_CONFIG = "vbroker.security.authentication.config";

    public static final
    String PROP_SSL = "vbroker.se.iiop_tp.scms";

    public static final
    String PROP_SECURITY_DISABLE = "vbroker.security.disable";

    public static final
    String PROP_SECURITY_LOGLEVEL = "vbroker.security.logLevel";

    public static final
    String PROP_AUTH_DOMAIN_DEFAULT = "vbroker.security.authDomains.default";

    /**
     * These are the levels setLogLevel accepts, together with 0 for silence; values outside this
     * range are clamped there.
     */
    public static final int LOG_LEVEL_WARNING = 4;
    public static final int LOG_LEVEL_INFO = 5;
    public static final int LOG_LEVEL_NOTICE = 6;
    public static final int LOG_LEVEL_DEBUG = 7;

    /**
     * Empty properties used while no security properties are loaded.
     */
    public static final Properties DUMMY = new Properties();

    //////////////////////////////////////////////////////////////////
    // Overrides
    //////////////////////////////////////////////////////////////////
    /**
     * Get the name of the security properties file inside the profile archive.
     *
     * @return the name of the security properties entry in the archive
     */
    protected
    String getProfilePropertiesEntry() {
        return SECURITY_PROPERTIES;
    }

    /**
     * Initialize this class. Primarily, this is reading and loading the
     * security properties into memory.
     *
     * @param archivePath the path to the profile archive file
     * @param tempPath the path to a temp directory; this may be null
     *
     * @exception ProfileException thrown if the security properties cannot
     * be read
     */
    public
    void initialize(String archivePath, String tempPath)
        throws ProfileException {

        // read securiy properties  from property file
        super.initialize(archivePath, tempPath);

        InputStream secIn = getEntry(SECURITY_PROPERTIES);
        // With no entry in the archive, _secPropFile stays unset and _secProps stays DUMMY, so the
        // getters that read _secProps report defaults.
        if (secIn == null) {
            // no security properties in the archive
            return;
        }

        try {
            // Each call replaces both the file and its cached Properties, keeping _secProps in
            // step with _secPropFile.
            _secPropFile = new PropertyFile(null);
            _secPropFile.read(secIn);
            _secProps = _secPropFile.getAsProperties();
        }
        catch (Exception ex) {
            throw new ProfileException("Unable to load security properties");
        }
    } // initialize

    /**
     * Updates the passed in properties with the new bindings.
     *
     * @param sourceProps a properties that contains overriding properties
     * @param targetProps a properties that is to be updated
     * @param clobber if true, just set everything; if false, plus(+) if you can
     */
    protected
    void updateProps(Properties sourceProps, Properties targetProps, 
        boolean clobber) {

        // update the properties from the parent
        super.updateProps(sourceProps, targetProps, clobber);

        // Remove ssl from PROP_SSL if it was placed there by the parent
        String ssl = sourceProps.getProperty(PROP_SSL);
        // Only a value of exactly "ssl" is removed; a list such as "iiop,ssl" is left as is. This
        // edits the caller's sourceProps, after the parent has already applied it.
        if ((ssl != null) && ssl.equals("ssl")) {
            sourceProps.remove(PROP_SSL);
        }
    }

    /**
     * Reports whether security in the profile is enabled.
     *
     * @return true if enabled; false otherwise
     */
    public
    boolean isSecurityEnabled() {
        // Only the exact string "false" counts as enabled. A missing key or any other value,
        // including "FALSE", reports security as disabled.
        String disable = _secProps.getProperty(PROP_SECURITY_DISABLE);
        if (disable != null) {
            return disable.equals("false");
        }
        else {
            return false;
        }
    }

    /**
     * Sets the state of the security in the profile.
     *
     * @param enable true to enable  security; false otherwise
     */
    public
    void setSecurityEnabled(boolean enable) {
        _secPropFile.setValue(PROP_SECURITY_DISABLE, 
            enable ? "false" : "true");
    }

    /**
     * Adds/removes ssl to/from the profile.
     *
     * @param enable -- true to enable ssl; false otherwise
     */
    public
    void setSSLEnabled(boolean enable) {
        // The plain key is read before the plus(+) key here, while isSSLEnabled checks plus(+)
        // first. The result is always written to the plus(+) key, e.g. "iiop,ssl" with enable
        // false stores "iiop". This updates only the file; isSSLEnabled reads the cached _secProps
        // and sees the change only after reloadProperties.
        String sslStr = _secPropFile.getValue(PROP_SSL);
        if (sslStr == null) {
            sslStr = _secPropFile.getValue(PROP_SSL + "+");
        }
        if (sslStr != null) {
            Set sslSet = StringUtilities.parse(null, sslStr, ",");
            boolean isEnabled = sslSet.contains("ssl");
            if (!isEnabled && enable) {
                sslSet.add("ssl");
            }
            if (!enable && isEnabled) {
                sslSet.remove("ssl");
            }
            // Removing the last transport clears both key forms, not just the one that was read.
            if (sslSet.isEmpty()) {
                _secPropFile.remove(PROP_SSL);
                _secPropFile.remove(PROP_SSL + "+");
            }
            else {
                String[] list = (String[])sslSet.toArray(new String[sslSet.size()]);
                String value = StringUtilities.stringify(list, ",");
                _secPropFile.setValue(PROP_SSL + "+", value);
            }
        }
        else {
            // With neither key present, disabling is a no-op.
            if (enable) {
                // ssl is always turned on using plus(+)
                _secPropFile.setValue(PROP_SSL + "+", "ssl");
            } 
        }
    } // setSSLEnabled

    /**
     * Reports whether ssl security in the profile is enabled.
     *
     * @return true if enabled; false otherwise
     */
    public
    boolean isSSLEnabled() {
        // The plus(+) key wins when both forms are present; a plain key is consulted only if
        // plus(+) is absent.
        String sslStr = _secProps.getProperty(PROP_SSL + "+");
        if (sslStr != null) {
            Set sslSet = StringUtilities.parse(null, sslStr, ",");
            return sslSet.contains("ssl");
        }
        else {
            sslStr = _secProps.getProperty(PROP_SSL);
            if (sslStr != null) {
                Set sslSet = StringUtilities.parse(null, sslStr, ",");
                return sslSet.contains("ssl");
            }
        }
        return false;
    }

    //////////////////////////////////////////////////////////////////
    // Methods
    //////////////////////////////////////////////////////////////////
    /**
     * Similar to <code>initialize(String, String)</code> except that the
     * security properties of a specific server is loaded into memory.
     * The server's security properties is assumed to be under
     * rootPath/serverName/security.properties. The default properties is used
     * if the specific server's properties is not present.
     *
     * @param serverName the name of the server whose security properties are
     * to be initialized
     * @param archivePath the path to the profile archive file
     * @param rootPath the root directory of the server properties in the archive
     *
     * @exception ProfileException thrown if the security properties cannot
     * be read
     */
    public
    void initialize(String serverName, String archivePath, String rootPath)
        throws ProfileException {

        // read common properties from archive
        super.initialize(serverName, archivePath, rootPath);

        // properties specific to a server
        InputStream secIn = getEntry(rootPath + "/" + serverName + "/" +
            SECURITY_PROPERTIES);

        // use default security properties if specific properties is not present
        if (secIn == null) {
            // The server-specific entry takes precedence; the shared entry at the archive root is
            // the fallback.
            secIn = getEntry(SECURITY_PROPERTIES);
        }

        try {
            _secPropFile = new PropertyFile(null);
            _secPropFile.read(secIn);
            _secProps = _secPropFile.getAsProperties();
        }
        catch (Exception ex) {
            throw new ProfileException("Unable to load security properties");
        }
    } // initialize

    /**
     * Returns a list of the authorization domains configured for
     * this profile.
     *
     * @return a Set that contains the names of all authorization domains
     * configured for this profile; if none exists, returns an empty Set
     */
    public
    Set getAuthorizationDomains() {
        String authDomains = _secProps.getProperty(PROP_AUTH_DOMAINS);
        if (authDomains == null) {
            authDomains = _secProps.getProperty(PROP_AUTH_DOMAINS + "+");
            if (authDomains == null) {
                return new HashSet();
            }
        }

        Set set = StringUtilities.parse(null, authDomains, ",");
        // The null check covers parse returning null, so callers always receive a non-null Set.
        if (set == null) {
            set = new HashSet();
        }
        return set;
    }

    /**
     * @return the name of the XML rolemap file for a given domain.
     * This method returns the path relative to the profile archive root.
     *
     * @param domain the name of the authorization domain
     */
    public
    String getRolemap(String domain) {
        // The domain is concatenated as given, so a null domain looks up the key with the text
        // "null" in it.
        String prop = "vbroker.security.domain." + domain + ".rolemap_path";
        String rolemapName = _secProps.getProperty(prop);
        // An empty value is treated the same as a missing one.
        if (rolemapName == null || (rolemapName != null && rolemapName.length() == 0)) {
            return null;
        }
        return rolemapName;
    }

    /**
     * Reads a file from the archive and copies its content to a temp
     * file and returns the path to the temp file.
     *
     * @param path the path to the file in the archive
     * @param tmpPrefix the prefix to use for the temp file
     * @return a String reference to the new temp file, null if not present
     */
    public
    String readFileFromArchive(String path, String tmpPrefix) {
        // support archive path replacement just like other profile properties
        path = replace(path);

        // if the full path is not found, fall back to its base name
        InputStream in = _archive.getEntry(path);
        if (in == null) {
            String newPath = path;
            // A forward slash is looked for first; a backslash is used only if there is none. A
            // trailing separator keeps the full path. Example: "conf/rolemap.xml" falls back to
            // "rolemap.xml".
            int indx = path.lastIndexOf('/');
            if (indx < 0) {
                indx = path.lastIndexOf('\\');
            }
            if (indx >= 0 && (indx + 1) < path.length()) {
                newPath = path.substring(indx + 1);
            }
            in = _archive.getEntry(newPath);
            if (in == null) {
                return null;
            }
        }

        try {
            // If the temp file cannot be created or written, null is returned, the same as when
            // the entry is absent.
            File file = FileUtil.createTempFile(tmpPrefix);
            String canPath = FileUtil.getCanonicalForm(file);
            FileUtil.copyInputStreamToFile(in, canPath);
            return canPath;
        }
        catch (IOException ex) {
            return null;
        }
    } // readFileFromArchive

    /**
     * Reads the name of the login configuration file for ORB
     * level JAAS config.
     *
     * @return the name of the login configuration file
     */
    public
    String getJAASConfig() {
        String authNConfig = _secProps.getProperty(PROP_AUTHN_CONFIG);
        return authNConfig;
    }

    /**
     * Get the currently configured log level. If no log level is currently
     * set from the profiles side, then this method will return <code>LOG_LEVEL_WARNING</code>.
     *
     * @return the currect setting of the log level. No validation is done on
     * this.
     * @throws NumberFormatException if the configured value is not a number
     */
    public
    int getLogLevel() {
        String logLevel = _secProps.getProperty(PROP_SECURITY_LOGLEVEL);
        if (logLevel == null) { return LOG_LEVEL_WARNING; }
        logLevel = logLevel.trim();
        if (logLevel.length() <= 0) { return LOG_LEVEL_WARNING; }
        // Only null or blank values fall back to the default. Any other non-numeric value makes
        // parseInt throw NumberFormatException, and numbers are not range-checked.
        int l = Integer.parseInt(logLevel);
        return l;
    }

    /**
     * Sets the <code>vbroker.security.logLevel</code> value in the
     * security properties of this profile.
     *
     * @param newLogLevel set the log level to this value. All values > 7
     * are reset to 7, and all values < 0 or < 4 and > 0 are reset to 4.
     * Want the log to be completely silent, set the value to 0.
     */
    public
    void setLogLevel(int newLogLevel) {
        // first we convert these values to correctly lie in the range that the
        // security plugin can use.
        if (newLogLevel > LOG_LEVEL_DEBUG) {
            newLogLevel = LOG_LEVEL_DEBUG;
        }
        // Worked values: 9 becomes 7, -3 and 2 become 4, while 0 and 4 to 7 are kept as given.
        if (newLogLevel < 0 ||
            (newLogLevel > 0 && newLogLevel < LOG_LEVEL_WARNING)) {
            newLogLevel = LOG_LEVEL_WARNING;
        }
        _secPropFile.setValue(PROP_SECURITY_LOGLEVEL, newLogLevel + "");
    }

    /**
     * Re-reads the properties from the backing file.
     */
    public
    void reloadProperties() {
        _secProps = _secPropFile.getAsProperties();
    }

    /**
     * Sets the login configuration file; only its base name is stored,
     * relative to the profile path. Does nothing if the path is not a file.
     *
     * @param filePath the path to the login configuration file
     */
    public
    void setJAASConfig(String filePath) {
        File f = new File(filePath);
        // The file must already exist as a regular file; directories and missing paths are ignored
        // silently.
        if (!f.isFile()) { return; }
        // first strip off everything leading up to the basename
        String name = f.getName();
        // Example: "/tmp/x/login.conf" is stored as "${profile.path}/login.conf". This assumes the
        // file is also placed in the profile under its base name.
        _secPropFile.setValue(PROP_AUTHN_CONFIG,
            "${profile.path}/" + name);
    }

    /**
     * Sets the rolemap for a particular authorization domain.
     * Assumes that the file is inside the profile.
     *
     * @param domain the name of the authorization domain
     * @param path the path to the rolemap
     */
    public
    void setRolemapProperty(String domain, String path) {
        if (domain == null || domain.length() <= 0) {
            // FIXME: error log is needed
            return;
        }
        if (path == null || path.length() <= 0) {
            // FIXME: error log is needed
            return;
        }
        String prop = "vbroker.security.domain." + domain + ".rolemap_path";
        // Unlike setJAASConfig, the path is prefixed as given, without stripping directories.
        _secPropFile.setValue(prop, "${profile.path}/" + path);
    }

    /**
     * Removes each of the given domains from the list of authorization domains.
     */
    public
    void removeDomains(String[] domains) {
        if (domains == null || domains.length <= 0) {
            return;
        }
        for(int i=0; i < domains.length; i++) {
            removeDomain(domains[i]);
        }
    }

    /**
     * Removes an authorization domain from the list of domains. If the
     * domain is the default authorization domain and other domains remain,
     * the default authorization domain is set to one of them.
     *
     * @param domain the name of the authorization domain to remove
     */
    public
    void removeDomain(String domain) {
        if (domain == null || domain.length() <= 0) {
            return;
        }

        // remove the domain from the list
        Set domains = getDomains();
        if (domains != null && domains.contains(domain)) {
            domains.remove(domain);
            setDomains(domains);
        }
    }

    /**
     * Adds an authorization domain.
     *
     * @param domain the name of the authorization domain to add
     */
    public
    void addDomain(String domain) {

        if (domain == null || domain.length() <= 0) {
            return;
        }

        // add the domain name to the domains property
        Set domains = getDomains();
        if (domains == null) {
            domains = new HashSet();
        }
        domains.add(domain);
        setDomains(domains);
    }

    /**
     * Adds a list of domains.
     *
     * For each domain in the array, adds it.
     *
     * @param domains the array of domains to add
     */
    public
    void addDomain(String[] domains) {
        if (domains == null || domains.length <= 0) {
            return;
        }
        for(int i=0; i < domains.length; i++) {
            addDomain(domains[i]);
        }
    }

    /**
     * Gets the name of the default authorization domain.
     *
     * @return the name of the default authorization domain; null if
     * not present
     */
    public
    String getDefaultDomain() {
        // This reads _secPropFile directly, so unsaved edits show at once, unlike the getters that
        // read the cached _secProps.
        return _secPropFile.getValue(PROP_AUTH_DOMAIN_DEFAULT);
    }

    /**
     * Returns a true if the domain identified by domain is the
     * default authorization domain.
     *
     * @param domain the name of the authorization domain
     */
    public
    boolean isDefaultDomain(String domain) {
        String defaultDomain = _secPropFile.getValue(PROP_AUTH_DOMAIN_DEFAULT);
        // A null domain or an unset default both give false.
        return (defaultDomain != null && domain != null &&
            domain.equals(defaultDomain));
    }

    /**
     * Returns true if the default access rule of the specified
     * authorization domain is set to grant.
     *
     * @param domain the name of the authorization domain
     */
    public
    boolean isDefaultAccessGranted(String domain) {
        String prop = "vbroker.security.domain." + domain + ".defaultAccessRule";
        String value = _secPropFile.getValue(prop);
        if (value == null) {
            return false;
        }
        // The match ignores case, and a missing rule counts as not granted; grantDefaultAccess
        // always writes lower case.
        return value.equalsIgnoreCase("grant");
    }

    /**
     * Returns the <i>existing</i> trust roles. An empty
     * <code>Set</code> implies that no properties are set. A
     * <code>Set</code> can not be <code>null</code>.
     * @return a <code>Set</code> containing <code>String</code> objects.
     * @see Set
     * @see #setTrustedRoles
     */
    public
    Set getTrustedRoles() {
        // incoming
        int i = 1;
        Set returnSet = new HashSet();
        while (true) {
            String propName = "vbroker.security.assertions.trust." + i;
            String value = _secPropFile.getValue(propName);
            // Numbering must be contiguous from 1. The scan stops at the first gap, so trust.1,
            // trust.2 and trust.4 yield only the first two values.
            if (value == null) {
                return returnSet;
            }
            returnSet.add(value);
            i++;
        }
    }

    /**
     * Stores the trusted roles as numbered properties, starting at 1.
     *
     * @param tf the set of role names
     */
    public
    void setTrustedRoles(Set tf) {
        // A null or empty set leaves the existing trust entries unchanged.
        if (tf == null) { return; }
        if (tf.isEmpty()) { return; }
        Iterator iter = tf.iterator();
        int i = 1;
        while(iter.hasNext()) {
            String value = (String)iter.next();
            // A null element is skipped without using up a number, which keeps the written keys
            // contiguous for getTrustedRoles. Keys numbered beyond the new count are not touched
            // here.
            if (value == null) { continue; }
            String propName = "vbroker.security.assertions.trust." + i;
            _secPropFile.setValue(propName, value);
            i++;
        }
    } // setTrustedRoles

    /**
     * Grants or denies default(the specified access
     * rule of a domain takes precedence over the default rule)
     * access to the domain identified by domain.
     *
     * @param domain the name of domain whose default access is
     * to be granted or denied
     * @param grant true to grant access; false to deny access
     */
    public
    void grantDefaultAccess(String domain, boolean grant) {
        String prop = "vbroker.security.domain." + domain + ".defaultAccessRule";
        _secPropFile.setValue(prop, grant ? "grant" : "deny");
    }

    /**
     * Sets the default authorization domain; null removes it.
     *
     * @param domain the name of the domain to set as the default domain
     */
    public
    void setDefaultDomain(String domain) {
        // Null removes the key rather than storing an empty value.
        if (domain == null) {
            _secPropFile.remove(PROP_AUTH_DOMAIN_DEFAULT);
        }
        else {
            _secPropFile.setValue(PROP_AUTH_DOMAIN_DEFAULT, domain);
        }
    }

    /**
     * Parses the configured authorization domains.
     */
    private
    Set getDomains() {
        String authDomains = _secProps.getProperty(PROP_AUTH_DOMAINS);
        if (authDomains == null) {
            authDomains = _secProps.getProperty(PROP_AUTH_DOMAINS + "+");
        }
        // Unlike getAuthorizationDomains, this may return null; both callers check for it.
        return StringUtilities.parse(null, authDomains, ",");
    }

    /**
     * Writes the current contents of the security properties back
     * into the profile.
     *
     * @exception IOException thrown in case of an I/O error
     */
    public
    void writePropertiesToArchive() throws IOException {
        ByteArrayOutputStream baos = null;
        ByteArrayInputStream bais = null;

        try {
            // write contents of prop. The content is stored in a byte buffer
            // for update in the archive.
            baos = new ByteArrayOutputStream();

            // The properties are serialized to memory first so that the archive receives a
            // complete byte stream in one putEntry call.
            _secPropFile.write(baos);
            baos.flush();
            byte[] bytes = baos.toByteArray();
            bais = new ByteArrayInputStream(bytes);
            _archive.putEntry(SECURITY_PROPERTIES, bais, true);
        }
        finally {
            // release memory
            if (baos != null) {
                // Closing byte-array streams has no effect on their data; it is harmless here.
                baos.close();
            }
            if (bais != null) {
                bais.close();
            }
        }
    } // writePropertiesToArchive

    /**
     * Updates the archive with the contents of a file. Only the base
     * name of the entry is used.
     *
     * @param entryName the name of the entry inside the profile archive; this
     * cannot be null
     * @param path the path to the file whose contents are to be written
     * into the archive
     *
     * @exception FileNotFoundException thrown if the file does not exist
     * @exception IOException thrown in case of an I/O error
     */
    public
    void writeFileToArchive(String entryName, String path)
        throws FileNotFoundException, IOException {

        FileInputStream fis = null;

        // Only the base name is kept, e.g. "a/b/c.xml" becomes "c.xml", while "dir/" is kept
        // whole. The same separator rules apply as in readFileFromArchive.
        int indx = entryName.lastIndexOf('/');
        if (indx < 0) {
            indx = entryName.lastIndexOf('\\');
        }
        if (indx >= 0 && (indx + 1) < entryName.length()) {
            entryName = entryName.substring(indx + 1);
        }

        try {
            // write contents of file into the archive
            fis = new FileInputStream(path);
            _archive.putEntry(entryName, fis, true);
        }
        finally {
            // release stream
            if (fis != null) {
                fis.close();
            }
        }
    } // writeFileToArchive

    /**
     * Sets the names of the authorization domains. If the
     * the default authorization domain is not in the passed-in set, then
     * it is set to the first element of the set.
     * 
     * @param names the new authorization domain names
     */
    public
    void setDomains(Set names) {
        if (names == null) {
            return;
        }
        // the user removed all the domains
        if (names.isEmpty()){
            if (_secPropFile.getValue(PROP_AUTH_DOMAINS) != null) {
                    // An empty set removes only one form of the domains key: the plain key if
                    // present, otherwise the plus(+) key. In this case the method refreshes
                    // _secProps and returns.
                    _secPropFile.remove(PROP_AUTH_DOMAINS);
            }
            else if (_secPropFile.getValue(PROP_AUTH_DOMAINS + "+") != null) {
                    _secPropFile.remove(PROP_AUTH_DOMAINS + "+");
            }
            _secProps = _secPropFile.getAsProperties();
            return;
        }

        // set the new domains
        String defaultDomain = _secPropFile.getValue(PROP_AUTH_DOMAIN_DEFAULT);
        // The default is only replaced when one is already set and it is no longer in the set. Its
        // replacement is whichever name the set's iterator yields first, so with a HashSet the
        // choice does not follow insertion order.
        if (defaultDomain != null) {
            if (!names.contains(defaultDomain)) {
                // reset the default authorization domain
                Iterator iter = names.iterator();
                _secPropFile.setValue(PROP_AUTH_DOMAIN_DEFAULT,
                    (String)iter.next());
            }
        }

        // define auth domains properties
        String[] domainsArray = (String[])names.toArray(new String[names.size()]);
        String domainsStr = StringUtilities.stringify(domainsArray, ",");

        // remove the old domains
        if (_secPropFile.getValue(PROP_AUTH_DOMAINS) != null) {
            // The plain key is dropped so that the plus(+) key below is the only form of the
            // domain list left in the file.
            _secPropFile.remove(PROP_AUTH_DOMAINS);
        }
        // always use plus(+) for vbroker.security.authDomains
        _secPropFile.setValue(PROP_AUTH_DOMAINS + "+", domainsStr);

        // Refresh the cache so getDomains sees this write; addDomain(String[]) and removeDomains
        // depend on it, because each call reads the list the previous call stored.
        _secProps = _secPropFile.getAsProperties();
    } // setDomains

    /**
     * Replaces the archive path identifiers with real paths. This
     * substitutes <code>${profile.path}</code> with the path to
     * the profile archive.
     *
     * @param path the profile path that is to be replaced
     * @return a path that if final if no <code>${profile.path}</code>
     * is in it.
     */
    private
    String replace(String path) {
        if (path == null || path.length() <= 0) {
            return path;
        }
        ArrayList l = new ArrayList();
        l.add(_props);
        // Substitution uses the profile properties in _props, e.g. ${profile.path}; empty and null
        // paths are returned unchanged.
        return PropertySwapper.replace(_props, path);
    }

    /**
     * Gets the backing property file associated with this profile.
     * Will return null if this profile is not yet initialized or
     * if the close method of this profile has been called.
     *
     * @return a PropertyFile. May return null for reasons outlined above.
     */
    public
    PropertyFile getBackingPropertyFile() {
        return _secPropFile;
    }

    /**
     * This method is used to close the profile.
     */
    public
    void close() {
        // Without a property file, only super.close runs, so the file is closed only once.
        if (_secPropFile == null) { super.close(); return; } // already done.
        _secPropFile.close();
        _secPropFile = null;
        // After close, the getters that read _secProps fall back to their empty-property defaults.
        _secProps = DUMMY;
        super.close();
    }
}

package com.borland.enterprise.utilities.profiles;

import com.borland.enterprise.utilities.PropertySwapper;
import com.borland.enterprise.utilities.xml.XMLEngine;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Provides the common functions for supported profile types. Contains
 * methods for listing profiles of supported profile types and for applying
 * the configurations of profiles to a set of properties. The profile IDs and
 * the corresponding profile URLs are maintained in a properties.xml file which
 * is located in the relevant profile type root directory.
 * <br>Profile IDs are required parameters used in several methods in this class.
 *
 */
public class Profile {
    /**
     * Maps each profile type name to the class instantiated for it. The classes are created with
     * their no-argument constructor and must be BaseProfile subclasses.
     */
    private static Map _profileTypeMap = new HashMap();

    public static String SECURITY_TYPE = "security";

    public static String INSTALL_ROOT = "install.root";
    public static String PROFILE_ROOT = "profile.root";
    public static String AGENT_ROOT = "agent.root";
    public static String PARTITION_ROOT = "partition.root";
    public static String SERVER_ROOT = "server.root";
    public static String ORB_PROPSTORAGE = "ORBpropStorage";

    static {
        // Registers the built-in security type when the class loads. If that class cannot be
        // found, classForName throws NoClassDefFoundError, so Profile itself fails to initialize.
        _profileTypeMap.put(SECURITY_TYPE, Profile.securityProfileClass == null ? (securityProfileClass = classForName("com.borland.enterprise.utilities.profiles.SecurityProfile")) : Profile.securityProfileClass);
    }

    /**
     * A type that is already registered is replaced. If the class has no usable no-argument
     * constructor or is not a BaseProfile, the failure only shows later, as a ProfileException
     * from getProfile.
     */
    public static void putProfileType(String profileType, Class profileClass) {
        _profileTypeMap.put(profileType, profileClass);
    }

    public static void removeProfileType(String profileType) {
        _profileTypeMap.remove(profileType);
    }

    /**
     * Returns the live key view of the registry, so later put or remove calls show through it, and
     * removing a key here unregisters that type.
     */
    public static Set listProfileTypes() {
        return _profileTypeMap.keySet();
    }

    /**
     *
     * @param installRoot is the root directory of the product, often <em>install.root</em>
     * @param profileType is one of the supported profile types
     * @return array of {@link BaseProfile} objects for the provided profile type
     * @throws ProfileException
     *
     */
    public static BaseProfile[] listProfiles(String installRoot, String profileType) throws ProfileException {
        String root = getProfileRoot(installRoot, profileType);
        Hashtable urlMap = getProfileURLMap(root + "/properties.xml");
        // A missing properties.xml is not an error. Every subdirectory of the profile root is then
        // treated as a profile instead.
        if (urlMap == null) {
            urlMap = getDefaultProfileURLMap(root);
        }

        ArrayList profiles = new ArrayList();

        // The order follows Hashtable iteration, not the order of entries in properties.xml.
        Iterator itr = urlMap.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry element = (Map.Entry) itr.next();
            String name = (String) element.getKey();
            String url = (String) element.getValue();

            profiles.add(getProfile(profileType, name, url));
        }


        return (BaseProfile[]) profiles.toArray(new BaseProfile[profiles.size()]);
    }

    /**
     * Get profile IDs and corresponding profile URLs from the properties.xml file located in the
     * profile root directory.
     *
     * @param profilesPropFile is the absolute path to properties.xml
     * @return a Properties object containing profile IDs and corresponding profile URLs. null if properties.xml does not exist.
     *
     * @throws ProfileException
     */
    public static java.util.Properties getProfileURLMap(String profilesPropFile) throws ProfileException {

        // A null or empty path, or a file that does not exist, returns null so callers can fall
        // back to scanning the directory. A parse failure becomes a ProfileException carrying only
        // the original message.
        if (profilesPropFile != null && profilesPropFile.length() > 0) {
            File propFile = new File(profilesPropFile);
            if (propFile.exists()) {
                SAXReader reader = new SAXReader();
                Document propDocument = null;
                try {
                    propDocument = reader.read(propFile);
                } catch (MalformedURLException malformedURLException) {
                    throw new ProfileException(malformedURLException.getMessage());
                } catch (DocumentException documentException) {
                    throw new ProfileException(documentException.getMessage());
                }

                Element rootElement = propDocument.getRootElement();
                return XMLEngine.load(new Properties[]{System.getProperties()}, rootElement);
            }
        }

        return null;
    }

    /**
     * Process the profile key-value pairs in the property file to be loaded into the configuration.
     *
     * @param props contains the properties, including profile keys and profile IDs
     * @param profilePropFile contains profile IDs and corresponding profile URLs
     * @param overwrite if true overwrites any existing values in the current properties set
     * @throws com.borland.enterprise.utilities.profiles.ProfileException
     *
     * @return Property set containing key-value pairs from all the supported profile types
     */
    public static Properties process(Properties props, java.util.Properties profilePropFile, List substPropsList, boolean overwrite) throws ProfileException {
        return process(props, profilePropFile, substPropsList, overwrite, null);
    }

    private static Properties process(Properties props, java.util.Properties profilePropFile, List substPropsList, boolean overwrite, String profileType) throws ProfileException {
        // An empty set is returned as is, without any substitution.
        if (props.isEmpty()) {
            return props;
        }

        List profileList = new ArrayList();

        // Profile keys are removed through the iterator while looping, which avoids
        // ConcurrentModificationException. If a later key throws, the keys already handled have
        // been removed from props.
        for (Iterator itr = props.entrySet().iterator(); itr.hasNext();) {
            Map.Entry element = (Map.Entry) itr.next();
            String key = (String) element.getKey();
            // Only keys of the form vbroker.<type>.profile select a profile. Every other key is
            // left for substitution.
            if (!isProfileKey(key)) {
                continue;
            }
            String type = getProfileType(key);
            if (profileType != null && !profileType.equals(type) && _profileTypeMap.containsKey(type)) {
                continue;
            }
            String profileName = (String) element.getValue();
            // The value of a profile key is the profile ID, and it must be present in
            // profilePropFile.
            if (profileName == null || profileName.length() <= 0)
                throw new ProfileException("Invalid profile Name for key " + key);
            String profilePath = (String) profilePropFile.get(profileName);
            if (profilePath == null)
                throw new ProfileException("URL for profile " + profileName + " not found");

            BaseProfile profile = getProfile(type, profileName, profilePath);
            profileList.add(profile);
            itr.remove();
        }

        // With no profile keys, the only change is substitution from substPropsList.
        if (profileList.isEmpty())
            return BaseProfile.substitute(substPropsList, props);

        BaseProfile[] profArray = (BaseProfile[]) profileList.toArray(new BaseProfile[profileList.size()]);
        // Profiles are applied to the same props object one after another, in the order their keys
        // were found.
        for (int i = 0; i < profArray.length; i++) {
            profArray[i].process(props, substPropsList, overwrite);
        }

        return props;
    }

    /**
     * Creates a profile object of the specified type
     *
     * @param profileType
     * @param profileId
     * @param profileURL is the absolute path to the component configurations archive
     * @param installRoot is the root directory of the product, often <em>install.root</em>
     * @throws ProfileException
     */
    public static BaseProfile getBaseProfile(String profileType, String profileId, String profileURL, String installRoot) throws ProfileException {
        // Same as getProfile, except that installRoot is also passed to initialize.
        Class cls = (Class) _profileTypeMap.get(profileType);
        if (cls == null)
            throw new ProfileException("Unknown Profile type " + profileType);

        try {
            BaseProfile profile = (BaseProfile) cls.newInstance();
            profile.initialize(profileId, profileURL, installRoot);
            return profile;
        } catch (Throwable t) {
            throw new ProfileException(t.getMessage() + " for type " + profileType);
        }
    }

    /**
     *
     * @param profileType one of the supported profile types
     * @param profileId
     * @param profileURL
     * @return a {@link BaseProfile} object for the specified profile type.
     *
     * @throws ProfileException
     */
    public static BaseProfile getProfile(String profileType, String profileId, String profileURL) throws ProfileException {
        Class cls = (Class) _profileTypeMap.get(profileType);
        if (cls == null)
            throw new ProfileException("Unknown Profile type " + profileType);

        try {
            BaseProfile profile = (BaseProfile) cls.newInstance();
            profile.initialize(profileId, profileURL);
            return profile;
        } catch (Throwable t) {
            throw new ProfileException(t.getMessage() + " for type " + profileType);
        }
    }

    protected static boolean isProfileKey(String key) {
        // For example, "vbroker.security.profile" is a profile key, but "vbroker.security.disable"
        // is not.
        return key.endsWith(".profile") && key.startsWith("vbroker.");
    }

    /**
     *
     * @param key profile key
     * @return profile type from the profile key. The key is of the form vbroker.<ProfileType>.profile
     * @throws ProfileException
     */
    protected static String getProfileType(String key) throws ProfileException {
        // The 8 skipped characters are "vbroker.", so "vbroker.security.profile" gives "security".
        // The first ".profile" ends the type, and "vbroker..profile" gives an empty type, which is
        // rejected.
        String type = key.substring(8, key.indexOf(".profile"));
        if (type == null || type.length() <= 0)
            throw new ProfileException("Invalid profile key " + key);
        return type;
    }

    /**
     * Exercises the API against a local installation and prints the results. Each stage catches
     * its own ProfileException, so the later stages still run.
     */
    public static void main(String[] args) {
        String installRoot = System.getProperty(PROFILE_ROOT);
        String propertiesFileName = installRoot + "/var/domains/base/adm/properties/orb.properties";

        try {
            SecurityProfile sec = (SecurityProfile) Profile.getBaseProfile("security", "default", "c:/test.zip", "BES/var/security/profiles");
            Set domainSet = sec.getAuthorizationDomains();
            if (domainSet != null) {
                for (Iterator itr = domainSet.iterator(); itr.hasNext();) {
                    String domainName = (String) itr.next();
                    System.out.println(domainName);
                    System.out.println(sec.getRolemap(domainName));
                }
            }

            System.out.println(sec.getJAASConfig());

        } catch (ProfileException ex) {
            ex.printStackTrace();
        }

        Properties orbProps = null;
        try {
            orbProps = Profile.process(null, propertiesFileName, false);
        } catch (ProfileException ex) {
            ex.printStackTrace();
        }

        if (orbProps != null) {
            Enumeration enum_ = orbProps.propertyNames();
            while (enum_.hasMoreElements()) {
                String name = (String) enum_.nextElement();
                System.out.println(name + " = " + orbProps.getProperty(name));
            }
        }

        Properties props = new Properties();
        props.setProperty("vbroker.agent.port", "14000");
        props.setProperty("vbroker.security.disable", "adsadasdfalse");
        props.setProperty("vbroker.agent.procId", "230");
        // ${profile.root} is expanded against the system properties before this file is loaded.
        props.setProperty(ORB_PROPSTORAGE, "${profile.root}/var/domains/base/adm/properties/management_vbroker.properties");

        try {
            Profile.process(props);
        } catch (ProfileException ex) {
            ex.printStackTrace();
        }

        if (props != null) {
            Enumeration enum_ = props.propertyNames();
            while (enum_.hasMoreElements()) {
                String name = (String) enum_.nextElement();
                System.out.println(name + " = " + props.getProperty(name));
            }
        }
        Set profileTypes = Profile.listProfileTypes();
        try {
            for (Iterator typeItr = profileTypes.iterator(); typeItr.hasNext();) {
                String profileType = (String) typeItr.next();
                BaseProfile[] profiles = Profile.listProfiles(null, profileType);
                for (int i = 0; i < profiles.length; i++) {
                    System.out.println(profiles[i].getName());
                    System.out.println();
                    if (profiles[i] instanceof SecurityProfile) {
                        System.out.println(((SecurityProfile) profiles[i]).getJAASConfig());
                    }
                    String[] entries = profiles[i].getProfileArchive().listEntries(true);
                    if (entries != null) {
                        for (int j = 0; j < entries.length; j++) {
                            System.out.println(entries[j]);
                        }
                    } else {
                        System.out.println("<No entries>");
                    }

                    System.out.println();
                }
            }
        } catch (ProfileException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Applies system properties to configurations stored in profiles
     *
     * @param installRoot is the root directory of the product, often <em>install.root</em>
     * @param propertiesFileName is the name of the properties file to load.
     * @param overwrite if true overwrites any existing values in the current properties set
     * @return  Property set containing key-value pairs from all the supported profile types
     * @throws ProfileException
     *
     */
    public static Properties process(String installRoot, String propertiesFileName, boolean overwrite) throws ProfileException {
        String[] filePath = new String[1];
        String[] fileName = new String[1];
        // Before the file is opened, its name has system property references replaced. load then
        // fills in the one-element arrays with the file's name and directory.
        Properties props = load(null, PropertySwapper.replace(System.getProperties(), propertiesFileName), fileName, filePath);

        // The name and directory become properties.file.name and properties.file.path for
        // substitution.
        return process(installRoot, props, fileName[0], filePath[0], overwrite);
    }

    /**
     * Applies system properties to configurations stored in vbroker profiles
     *
     * @param props contains profile keys and profile IDs
     * @return Property set containing key-value pairs from all the supported profile types
     * @throws ProfileException
     */
    public static Properties process(Properties props) throws ProfileException {
        Properties profPropFile = null;
        String strORBPropStorage = props.getProperty(ORB_PROPSTORAGE);
        String[] filePath = new String[1];
        String[] fileName = new String[1];
        // The storage file is loaded and processed first. Its entries are then copied into props,
        // replacing any keys that props already has.
        if (strORBPropStorage != null) {
            profPropFile = load(null, PropertySwapper.replace(System.getProperties(), strORBPropStorage), fileName, filePath);
            profPropFile = process(null, profPropFile, fileName[0], filePath[0], false);

            // Removed so the storage setting is not carried into the result.
            props.remove(ORB_PROPSTORAGE);
            for (Enumeration enum_ = profPropFile.propertyNames(); enum_.hasMoreElements();) {
                String key = (String) enum_.nextElement();
                props.setProperty(key, profPropFile.getProperty(key));
            }
        }

        // When there is no storage file, fileName and filePath stay null, so only the system
        // properties are used for substitution. The returned object is props itself.
        profPropFile = process(null, props, fileName[0], filePath[0], false);

        return profPropFile;
    }

    private static String getDefaultInstallRoot() {
        // Root precedence: profile.root, then install.root, then agent.root, then server.root. The
        // result is null if none is set.
        return System.getProperty(PROFILE_ROOT, System.getProperty(INSTALL_ROOT, System.getProperty(AGENT_ROOT, System.getProperty(SERVER_ROOT))));
    }

    /**
     * Applies system properties to configurations stored in profiles
     *
     * @param installRoot is the configuration root directory
     * @param profPropFile is the current properties set
     * @param overwrite if true overwrites any existing values in the current properties set
     * @return Current properties set with any configurations obtained from various profiles.
     *
     * @throws ProfileException
     */
    public static Properties process(String installRoot, Properties profPropFile, String propFileName, String propFilePath, boolean overwrite) throws ProfileException {
        if (installRoot == null) {
            installRoot = getDefaultInstallRoot();
        }

        List substPropsList = getSubstPropsList(propFileName, propFilePath);
        // With no root available, no profiles are looked up and only substitution is applied.
        if (installRoot == null)
            return BaseProfile.substitute(substPropsList, profPropFile);

        Set supportedProfiles = _profileTypeMap.keySet();
        // Every registered profile type gets its own URL map, built from its properties.xml or
        // from a directory scan, and that map is applied to the same properties object.
        for (Iterator itr = supportedProfiles.iterator(); itr.hasNext();) {
            String profileType = (String) itr.next();
            String root = getProfileRoot(installRoot, profileType);
            java.util.Properties urlMap = getProfileURLMap(root + "/properties.xml");
            if (urlMap == null) {
                urlMap = getDefaultProfileURLMap(root);
            }

            process(profPropFile, urlMap, substPropsList, overwrite, profileType);
        }

        return profPropFile;
    }

    /**
     * Returns the absolute path to the profile root. The components configurations in profiles
     * of a supported type are stored in a specific set of directories under this root.
     * The profile root directory contains a properties.xml file with profile IDs and corresponding profile URLs
     *
     * @param installRoot is the root directory of the product
     * @param componentName is the name of supported component
     * @return the profile root directory component
     *
     */
    public static String getProfileRoot(String installRoot, String componentName) {
        if (installRoot == null) {
            installRoot = getDefaultInstallRoot();
        }
        // For example, installRoot "/opt/app" and type "security" give
        // "/opt/app/var/security/profiles" where the separator is '/'.
        return installRoot + File.separatorChar + "var" + File.separatorChar + componentName + File.separatorChar + "profiles";
    }

    /**
     * Each subdirectory name becomes a profile ID mapped to its canonical path. A directory whose
     * canonical path fails is skipped. A missing or unreadable root gives an empty map.
     */
    private static java.util.Properties getDefaultProfileURLMap(String root) {
        java.util.Properties profileURLMap = new java.util.Properties();
        File rootDir = new File(root);
        File[] profileDirs = rootDir.listFiles(new FileFilter() {
            public boolean accept(File pathname) {
                return pathname.isDirectory();
            }
        });

        if (profileDirs != null) {
            for (int j = 0; j < profileDirs.length; j++) {
                try {
                    profileURLMap.setProperty(profileDirs[j].getName(), profileDirs[j].getCanonicalPath());
                } catch (IOException ex) {
                }
            }

            return profileURLMap;
        }

        return profileURLMap;
    }

    /**
     * Applies system properties to configurations stored in a profile.
     *
     * @param propertiesFileName name of the properties file to load
     * @param props contains profile IDs and corresponding profile URLs
     * @param overwrite if true overwrites any existing values in the current properties set
     *
     * @throws ProfileException
     */
    public static Properties process(String propertiesFileName, Properties props, boolean overwrite) throws ProfileException {

        String[] filePath = new String[1];
        String[] fileName = new String[1];
        // The properties file is the set being processed. props only supplies the profile IDs and
        // their URLs.
        Properties propertiesInFile = Profile.load(null, propertiesFileName, fileName, filePath);
        return process(propertiesInFile, props, getSubstPropsList(fileName[0], filePath[0]), overwrite);
    }

    private static List getSubstPropsList(String propFileName, String propFilePath) {
        List substPropsList = new ArrayList();
        // System properties always come first. File name and path entries are added only when at
        // least one of them is known.
        substPropsList.add(System.getProperties());
        if (propFileName == null && propFilePath == null) {
            return substPropsList;
        }

        Properties fileProps = new Properties();
        if (propFileName != null) {
            fileProps.setProperty("properties.file.name", propFileName);
        }
        if (propFilePath != null) {
            fileProps.setProperty("properties.file.path", propFilePath);
        }

        substPropsList.add(fileProps);
        return substPropsList;
    }

    /**
     * For "/a/b/orb.properties" this returns "/a/b" and sets fileName[0] to "orb.properties". For
     * a null or missing file, or a path that cannot be made canonical, it returns null and leaves
     * fileName unchanged.
     */
    public static String getPathAndName(File file, String[] fileName) {
        try {
            if (file != null && file.exists()) {
                String canonPath = file.getCanonicalPath();
                int index = canonPath.lastIndexOf(File.separatorChar);
                if (index >= 0) {
                    fileName[0] = canonPath.substring(index + 1);
                    return canonPath.substring(0, index);
                }
            }
        } catch (IOException ex) {
            //Ignore the exception!!
        }

        return null;
    }

    /**
     * Load properties from a properties file into a Properties object
     *
     * @param propertiesFileName
     * @throws ProfileException
     * @return contains all the properties in the properties file
     */
    private static Properties load(Properties anotherProperties, String propertiesFileName, String[] fileName, String[] filePath) throws ProfileException {
        FileInputStream propsStream = null;

        try {
            // When anotherProperties is given, the file is loaded into it, and the file's values
            // replace existing keys.
            Properties props = anotherProperties;
            if (props == null) {
                props = new Properties();
            }

            File file = new File(propertiesFileName);
            propsStream = new FileInputStream(file);
            props.load(propsStream);

            // fileName and filePath are written only after a successful load.
            filePath[0] = getPathAndName(file, fileName);
            return props;

        } catch (IOException e) {
            throw new ProfileException("Unable to process " + propertiesFileName + ". " + e.getMessage());
        } finally {
            // The stream is always closed, and a failure while closing is ignored so it cannot
            // hide the result or the original error.
            try {
                if (propsStream != null) {
                    propsStream.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * Turns a missing class into an Error, so a failure inside the static initializer stops class
     * initialization.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Holds the security profile class once the static initializer has resolved it.
     */
    static Class securityProfileClass;

}

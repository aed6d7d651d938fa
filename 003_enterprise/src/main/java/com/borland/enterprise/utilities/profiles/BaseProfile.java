/*
 * Loads a profile from a zip file or a directory through an archive, reads its properties.xml into
 * a Properties object together with the system properties, and records the profile name and path
 * there. process then merges a properties entry from the archive into the caller's properties
 * using the +/- suffix rules of updateProps. substitute then resolves each value against the
 * caller's properties, the supplied component property sets and the profile's own properties, in
 * that order. The accessors and process read _archive or _props, which initialize sets.
 */
package com.borland.enterprise.utilities.profiles;

import com.borland.enterprise.module.storage.archive.DirectoryArchive;
import com.borland.enterprise.module.storage.archive.FileArchive;
import com.borland.enterprise.module.storage.archive.IArchive;
import com.borland.enterprise.utilities.MapConditionEvaluator;
import com.borland.enterprise.utilities.PXInterpreter;
import com.borland.enterprise.utilities.PXParseException;
import com.borland.enterprise.utilities.PropertySwapper;
import com.borland.enterprise.utilities.StringUtilities;
import com.borland.enterprise.utilities.xml.XMLEngine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * Base class for a profile opened from a zip file or a directory.
 */

public class BaseProfile {
    /** The archive from which this profile is opened. */
    protected IArchive _archive;

    /** The list of properties of this profile. */
    protected Properties _props;

    /**
     * Entry name, relative to the archive root, of the XML holding the profile's base properties.
     */
    private static final String PROPERTIES = "properties.xml";

    public BaseProfile() {
    }

    /**
     * Valid after initialize, which sets profile.path either from the parent path and profile id
     * or from the directory path.
     */
    public String getURL() {
        return _props.getProperty("profile.path");
    }

    public void initialize(String profileId, String archivePath, String profileParentPath) throws ProfileException {
        // Check first if its a Zip file
        File f = new File(archivePath);

        // Only an existing regular file is accepted as an archive; anything else leads to the
        // exception below.
        if (f.exists() && f.isFile()) {
            _archive = new FileArchive(archivePath);
        }

        if (_archive == null)
            throw new ProfileException("Unknown profile.." + archivePath + ".not a Zip");

        // May leave _props null when properties.xml is absent; the next step then supplies empty
        // properties.
        processProfileProps();

        if (_props == null)
            _props = new Properties();

        if (profileId != null) {
            _props.setProperty("profile.name", profileId);
        }
        if (profileParentPath != null) {
            // Example: parent "/profiles" and id "dev" give profile.path "/profiles/dev".
            _props.setProperty("profile.path", profileParentPath + "/" + profileId);
        }

    }


    protected void processProfileProps() throws ProfileException {

        // A missing properties.xml is not an error; _props is then left as it was.
        InputStream inStream = _archive.getEntry(PROPERTIES);

        if (inStream != null) {
            SAXReader reader = new SAXReader();
            Document domProfile = null;
            try {
                // External entities and external DTD loading are switched off before parsing, so
                // the document is read without fetching outside resources.
                reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                domProfile = reader
                .read(inStream);
                // XMLEngine.load receives the system properties as its only source properties
                // alongside the parsed document.
                _props = XMLEngine.load(new Properties[] {
                             System.getProperties()}, domProfile);
            }
            catch (DocumentException extDE) {
                // Both parser failures are wrapped in ProfileException with the parser message
                // appended, and the finally block still closes the stream.
                throw new ProfileException("Error while processing properties.xml." + extDE.getMessage());
            }
            catch (SAXException extSE) {
                throw new ProfileException("Error while processing properties.xml." + extSE.getMessage());
            }
            finally {
                try {
                    inStream.close();
                }
                catch (IOException ioe) {}
            }
        }
    }


    /**
     * Directory variant of initialize: profile.path becomes the directory path itself rather than
     * a parent path joined with the id.
     */
    public void initialize(String profileId, String profilePath) throws ProfileException {

        File f = new File(profilePath);

        // Only an existing directory is accepted.
        if (f.exists() && f.isDirectory()) {
            _archive = new DirectoryArchive(profilePath);
        }

        if (_archive == null)
            throw new ProfileException("Unknown profile.." + profilePath + ".not a directory");

        processProfileProps();

        if (_props == null)
            _props = new Properties();

        if (profileId != null) {
            _props.setProperty("profile.name", profileId);
        }
        if (profilePath != null) {
            _props.setProperty("profile.path", profilePath);
        }
    }


    public InputStream getEntry(String name) {
        return _archive.getEntry(name);
    }

    /**
     * Use only under extreme cautions
     */
    public IArchive getProfileArchive() {
        return _archive;
    }

    public Properties getProperties() {
        return _props;
    }

    /**
     * Falls back to "<unknown>" when no profile.name is set.
     */
    public String getName() {
        String pName = (String) _props.get("profile.name");

        if (pName == null)
            pName = "<unknown>";

        return pName;
    }

    /**
     * Names the archive entry that process loads as plain properties; here it is the empty string.
     */
    protected String getProfilePropertiesEntry() {
        return "";
    }

    /** Merges newProps into oldProps. A key in newProps ending in '+' adds its
        values to the existing ones, a key ending in '-' removes its values from
        the existing ones; any other key is added when missing.
        @param overrideNoMerge should we override an existing property when the key
        in newProps does not end in '+' or '-'?
    */
    protected void updateProps(Properties oldProps, Properties newProps, boolean overrideNoMerge) {
        String tmpKey;
        String tmpVal;

        Enumeration enumeration = newProps.propertyNames();
        while (enumeration.hasMoreElements()) {
            tmpKey = (String) enumeration.nextElement();
            if (tmpKey == null || tmpKey.length() <= 0)
                continue;
            tmpVal = (String) newProps.getProperty(tmpKey);
            // The last character selects the mode: 1 for '+', 0 for '-' and 2 otherwise. The
            // suffix is stripped before the existing value is looked up.
            char suffix = tmpKey.charAt(tmpKey.length() - 1);

            int suffixType = 2;

            if (suffix == '+') {
                tmpKey = tmpKey.substring(0, tmpKey.length() - 1);
                suffixType = 1;
            }
            else if (suffix == '-') {
                tmpKey = tmpKey.substring(0, tmpKey.length() - 1);
                suffixType = 0;
            }

            String oldValue = (String) oldProps.getProperty(tmpKey);

            if (oldValue == null) {
                // A '-' key with no existing value has nothing to remove and is skipped.
                if (suffixType >= 1) // add property if there was no '-' suffix
                    oldProps.setProperty(tmpKey, tmpVal);
                continue;
            }

            if (suffixType == 1) { // union old and new values
                // Values split on comma, space or colon. Old "a,b" with "x+" = "b c" becomes a
                // comma-joined union of a, b and c in HashSet order. An empty union leaves the old
                // value.
                Set col = StringUtilities.parse((Set) null, oldValue, ", :");
                col.addAll(StringUtilities.parse((Set) null, tmpVal, ", :"));

                String tmp = StringUtilities.stringify((String[])col.toArray(new String[col.size()]), ",");
                if (tmp != null && tmp.length() > 0)
                    oldProps.setProperty(tmpKey, tmp);
            }
            else if (suffixType == 0) { // remove the new values from the old ones
                // A List keeps duplicates and order, so each listed value removes only its first
                // occurrence: old "a,b,a" with "x-" = "a" gives "b,a".
                List oldPropsCol = StringUtilities.parse(oldValue, ", :", (List) null);
                if (oldPropsCol.isEmpty())
                    continue; // nothing left to remove from this key

                int origSize = oldPropsCol.size();
                List removeColSet = StringUtilities.parse(tmpVal, ", :", (List) null);
                Iterator iter = removeColSet.iterator();
                while (iter.hasNext()) {
                    tmpVal = (String) iter.next();
                    int idx = oldPropsCol.indexOf(tmpVal);
                    if (idx >= 0)
                        oldPropsCol.remove(idx);
                }
                // The property is deleted when every item is removed. It is rewritten only if at
                // least one item went, and otherwise left untouched.
                if (oldPropsCol.size() == 0) {
                    // no items remaining! remove the prop!
                    oldProps.remove(tmpKey);
                }
                else if (oldPropsCol.size() < origSize) {
                    oldProps.setProperty(tmpKey, StringUtilities.stringify((String[])oldPropsCol.toArray(new String[oldPropsCol.size()]), ","));
                }
            }
            else {
                // A plain key that already exists is replaced only when overrideNoMerge is true.
                if (overrideNoMerge) {
                    oldProps.setProperty(tmpKey, tmpVal);
                }
            }
        }
    }

    /**
     * compProps is changed in place: _props is appended here and substitute inserts currProps at
     * the front. A caller passing [A] therefore ends with [currProps, A, _props].
     */
    public Properties process(Properties currProps, List compProps, boolean overrideNoMerge) {

        InputStream inStream = null;
        String profilePropsEntry;
        Properties profileProps = new Properties();

        try {
            profilePropsEntry = getProfilePropertiesEntry();

            inStream = _archive.getEntry(profilePropsEntry);
            compProps.add(_props);

            // A missing entry or unreadable content skips the merge, but substitution over
            // currProps still runs.
            if (inStream == null)
                return substitute(compProps, currProps);

            try {
                profileProps.load(inStream);
            }
            catch (IOException ioe) {
                return substitute(compProps, currProps);
            }

            updateProps(currProps, profileProps, overrideNoMerge);
            return substitute(compProps, currProps);
        }

        finally {
            // The entry stream is closed on every return path.
            if (inStream != null) {

                try {
                    inStream.close();
                }
                catch (IOException ioe) {}
            }
        }
    }

    /**
     * Returns currProps itself, updated in place.
     */
    public static Properties substitute(List comPropList, Properties currProps) {
        comPropList.add(0, currProps);
        Properties[] comProps = (Properties[]) comPropList.toArray(new Properties[comPropList.size()]);
        MapConditionEvaluator cEval = new MapConditionEvaluator(comProps);
        PXInterpreter pi = new PXInterpreter(cEval);

        String key, value;
        for (Enumeration e = currProps.propertyNames(); e.hasMoreElements(); ) {
            key = (String) e.nextElement();
            // Each value is re-read on every pass, so replacements made with earlier property sets
            // feed later ones. Each pass first runs the value through PXInterpreter, whose
            // conditions are evaluated against all the property sets, and keeps the raw value when
            // it does not parse.
            for (int i = 0; i < comProps.length; i++) {
                value = currProps.getProperty(key);

                String tmp;
                // Parse the string before you process it..
                try {
                    tmp = pi.parse(value);
                }
                catch (PXParseException ex) {
                    tmp = value;
                }
                // The current set comProps[i] is passed to PropertySwapper.replace. The property
                // is written back only when the returned reference differs from the original
                // value.
                String replaced = PropertySwapper.replace(comProps[i], tmp);
                if (replaced != value) {
                    currProps.setProperty(key, replaced);
                }
            }
        }
        return currProps;
    }


    public String[] listAllEntries() {
        return _archive.listEntries(false);
    }


    /**
     * Hands the archive its cleanup call; _archive itself is kept, not cleared.
     */
    public void close() {
        _archive.cleanup();
    }
}

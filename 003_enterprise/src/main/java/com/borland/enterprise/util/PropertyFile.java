/*
 * Loads a properties-style text file line by line into an EntrySortedMap, keeping each raw line as
 * the value. Each line is keyed by the text before the separator, or by a synthetic key for blank
 * and comment lines, so the file can be edited key by key and written back with its comments and
 * blank lines kept. read fills the map once, getValue and setValue parse and rewrite single lines
 * in place, and write or getContent emit the stored lines in the map's iteration order. close
 * drops the map so the next read loads again. The static create methods build paths under a system
 * base directory for server, partition, service and agent property folders, using the one-argument
 * constructor, which reads the file when the name is non-null.
 */
package com.borland.enterprise.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class PropertyFile
{
    /**
     * Path of the backing file, used by read(), write() and deleteBackingFile().
     */
    protected String m_file;
    /**
     * A null map means nothing is loaded; read() only loads when it is null, and every accessor
     * needs it non-null.
     */
    protected EntrySortedMap m_map;
    /**
     * Separator used both to cut the key out of a line and to find where the value starts;
     * getValue skips its full length, so it may be longer than one character.
     */
    protected String m_keysep = "=";
    /**
     * Count of lines appended since the last stream read; it is reset to 0 there and feeds the
     * synthetic comment keys and the collision prefixes.
     */
    protected int m_line;

    /**
     * When fname is null nothing is read and m_map stays null, so read(InputStream) must be called
     * before the map is used.
     */
    public PropertyFile (String fname)
    {
        m_file = fname;
        // if it was specified, read it
        if (m_file != null)
            read();
    }
    /**
     * With doread false an empty map is created even when a file name is given, so a new file can
     * be built with appendLine or setValue and then written.
     */
    public PropertyFile (String fname, String keyseparator, boolean doread)
    {
        m_file = fname;
        m_keysep = keyseparator;
        if (doread && m_file != null)
            read();
        else // or just create an empty map
            m_map = new EntrySortedMap();
    }

    public void read ()
    {
        // Returns early so an already loaded map is never replaced; call close() first to force a
        // reload.
        if (m_map != null)
            return;

        InputStream fis = null;
        try
        {
            fis = new FileInputStream(m_file);
            read(fis);
        }
        catch (Throwable t)
        {
            // Any failure, including a missing file (FileNotFoundException from FileInputStream),
            // is rethrown wrapped in FwException.
            throw new FwException(t);
        }
        finally
        {
            FileUtil.closeInputStream(fis);
        }
    }

    public void read (InputStream fis)
    {
        read(fis, true);
    }

    public void read (InputStream fis, boolean checkForClear)
    {
        // With checkForClear false the current map is discarded and line numbering restarts at 0.
        if (checkForClear && (m_map != null || fis == null))
            return;

        String l = null;
        m_map = new EntrySortedMap();
        m_line = 0; // we are keying the map by line number
        BufferedReader br = null;
        try
        {
            // No charset is given, so the platform default encoding is used; write() uses the same
            // default.
            br = new BufferedReader(new InputStreamReader(fis));
            while ((l = br.readLine()) != null)
            {
                appendLine(l);
            }
        }
        catch (Throwable t)
        {
            throw new FwException(t);
        }
        finally
        {
            if (br != null)
            {
                try { br.close(); }
                catch (Throwable ignore) {}
            }
        }
    }

    /**
     * This routine allows the ability for a caller who has knowledge of the property
     * file structure to add a line to the property file represented by one of these
     * PropertyFile objects.
     * @param l This must be a valid propertyfile line.
     */
    public void appendLine (String l)
    {
        // Example: the lines "a=1", "# note", "a=2" get the keys "a", "#1" and "2,a", where 2 is
        // m_line before it is incremented.
        String key = findKey(l, m_line);
        // The key is not necessarily unique; on a collision prefix the line number
        // so that no line is lost.
        if (m_map.get(key) != null)
            key = m_line + "," + key;
        // The untrimmed line is stored so write() reproduces it exactly.
        m_map.put(key, l);
        m_line++;
    }

    /**
     * Write the backing file with any new or modified entries.
     * @throws FwException if there is an error.
     */
    public void write ()
    {
        FileOutputStream fos = null;
        try
        {
            // FileOutputStream truncates an existing file, so the whole file is replaced by the
            // current map lines.
            fos = new FileOutputStream(m_file);
            write(fos);
        }
        catch (Throwable t)
        {
            throw new FwException(t);
        }
        finally
        {
            FileUtil.closeOutputStream(fos);
        }
    }

    public void write (OutputStream out)
    {
        BufferedWriter bw = null;
        try
        {
            Iterator it = null;

            // always emit all lines here
            bw = new BufferedWriter(new OutputStreamWriter(out));
            // Lines come out in whatever order m_map's values() iterates, so that map's ordering
            // decides the layout of the written file.
            for (it = m_map.values().iterator(); it.hasNext();)
            {
                String val = (String) it.next();
                bw.write(val);
                bw.newLine();
            }
        }
        catch (Throwable t)
        {
            throw new FwException(t);
        }
        finally
        {
            if (bw != null)
            {
                // Closing the BufferedWriter also closes the stream passed in, so the caller
                // cannot write more to it.
                try { bw.close(); }
                catch (Throwable ignore) {}
            }
        }
    }

    public String getContent ()
    {
        FastStringBuffer fsb = new FastStringBuffer();
        for (Iterator it = m_map.values().iterator(); it.hasNext();)
        {
            String val = (String) it.next();
            fsb.append(val);
            // Lines are joined with StrUtil.LINE_SEP here rather than BufferedWriter.newLine() as
            // in write().
            fsb.append(StrUtil.LINE_SEP);
        }
        return fsb.toString();
    }

    public Properties getAsProperties ()
    {
        String key = null, value = null;
        Properties props = new Properties();
        for (Iterator it = m_map.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            key = (String) entry.getKey();
            value = getValue(key);
            // don't include entries with comment characters as a property entry
            if (!key.startsWith(" ") && !key.startsWith("#") &&
                    !key.startsWith("!") && value != null)
            {
                props.setProperty(key, value);
            }
        }
        return props;
    }

    /**
     * Not meant to have a lot of external dependancies, but this is a very handy method
     * for debugging purposes.
     */
    public String dumpEntries ()
    {
        FastStringBuffer fsb = new FastStringBuffer();
        for (Iterator it = m_map.keySet().iterator(); it.hasNext();)
        {
            String key = (String)it.next();
            fsb.append("[" + key + "]=");
            fsb.append((String)m_map.get(key));
            fsb.append(StrUtil.LINE_SEP);
        }
        return fsb.toString();
    }

    /**
     * Close this so its ready for a call to read().
     */
    public void close ()
    {
        // After this, read() will load the backing file again; the other methods need a map until
        // then.
        m_map = null;
    }

    public EntrySortedMap getMap ()
    {
        return m_map;
    }

    /**
     * Find the key based on a given input line.
     */
    public String findKey (String l, int line)
    {
        String charKey = null; // spare key for comments
        // Trimming first means indented comment lines are still recognised, but the key cut below
        // keeps spaces before the separator: "a = 1" yields the key "a ".
        l = l.trim();
        if (StrUtil.isBlank(l))
        {
            // The line number makes each blank or comment key distinct, so every such line is
            // kept.
            charKey = " " + line; // get this out of the way
        }
        else
        if (l.startsWith("#"))
        {
            charKey = "#" + line;
        }
        else
        if (l.startsWith("!"))
        {
            charKey = "!" + line;
        }
        if (charKey != null)
            return charKey;

        // assume valid property line
        int eq = l.indexOf(m_keysep);
        // A line without a separator becomes its own key, its whole trimmed text.
        if (eq == -1)
            return l;

        String k = l.substring(0, eq);
        return k;
    }

    public String getValue (String key)
    {
        String value = (String) m_map.get(key);
        if (value == null)
            return null;

        // it would be ridiculous for the initial separator to be at the last
        // character
        int eq = value.indexOf(m_keysep);
        // Uses the first separator in the stored line: "a=" and "a" give "", "a = b=c" gives
        // "b=c".
        if (eq == -1 || eq == (value.length() - 1))
            return "";
        return value.substring(eq + m_keysep.length()).trim();
    }

    public void setValue (String key, String val)
    {
        String nval, value = (String) m_map.get(key);
        if (value == null)
        {
            // we are adding a new key/value pair
            nval = key + m_keysep + val;
            // The new line gets no line number, and m_line is not advanced for it.
            m_map.put(key, nval);
        }
        else
        {
            // key already exists, find the old value
            nval = value;
            int eq = nval.indexOf(m_keysep);
            if (eq == -1)
            {
                // key already exists but has no value
               nval += m_keysep + val;
            }
            else
            {
               // Keeps everything up to the first separator and replaces the rest, so "a = 1" set
               // to "2" becomes "a =2".
               nval = nval.substring(0, eq) + m_keysep + val;
            }
            m_map.put(key, nval);
        }
    }

    public void remove (String key)
    {
        // The line is dropped from the output of the next write() or getContent().
        m_map.remove(key);
    }

    public String getBackingFile ()
    {
        return m_file;
    }

    public void deleteBackingFile ()
    {
        // The boolean result of File.delete is ignored, so a file that cannot be removed raises
        // nothing.
        new File(m_file).delete();
    }

    /**
     * This routine returns a list of all files in the specified directory which
     * end with one of the specified extensions.
     */
    public static ArrayList findMatchingFiles (String dpath, String[] exts)
    {
        int ests, flen;
        // A null extension array matches nothing, so the result is empty.
        ests = (exts == null) ? 0 : exts.length;
        File[] files;
        File file;
        File thedir = new File(dpath);
        ArrayList fl = new ArrayList();
        String fpath;
        files = thedir.listFiles();
        // listFiles returns null when dpath is not a readable directory; that is treated as an
        // empty listing.
        flen = files == null ? 0 : files.length;
        for (int i = 0; i < flen; i++)
        {
            file = files[i];
            if (file.isDirectory())
                continue;
            fpath = file.getAbsolutePath();
            for (int e = 0; e < ests; e++)
            {
                if (exts[e] == null)
                    continue;
                // Suffix match on the absolute path; the break adds each file at most once even if
                // several extensions match.
                if (fpath.endsWith(exts[e]))
                {
                    fl.add(fpath);
                    break;
                }
            }
        }

        return fl;
    }

    // -------------------------------------------------------------------------
    //   Below this point is just static helper utilities for properties files
    //   in an eTrust per-server configuration style.
    // -------------------------------------------------------------------------

    protected static PropertyFile[] createFilesImpl (String sysbase, String propsType)
    {
        // propsType is reused to hold the resolved directory under sysbase.
        propsType = FileUtil.normalize(sysbase, FileUtil.adjustSeparators(propsType), null);
        ArrayList files = findMatchingFiles(propsType, new String[]{".properties"});
        PropertyFile[] ret = new PropertyFile[files.size()];
        for (int i = 0; i < ret.length; i++)
            ret[i] = new PropertyFile((String)files.get(i));
        return ret;
    }

    /**
     * Create propertyfile instance.
     * @param propsType = the path fragment which leads to properties subdirectory.
     */
    protected static PropertyFile createImpl (String sysbase, String propsType, String filename)
    {
        propsType = FileUtil.normalize(sysbase, FileUtil.adjustSeparators(propsType), null);
        // The file name is resolved inside the resolved properties directory.
        String fn = FileUtil.normalize(propsType, filename, null);
        PropertyFile pf = new PropertyFile(fn);
        return pf;
    }

    public static PropertyFile createDefaultsFile (String sysbase, String serverName)
    {
        // A null serverName selects the shared defaults tree instead of a per-server tree.
        String ptype = serverName == null ? "var/defaults/adm/properties" :
                                            "var/servers/" + serverName + "/adm/properties";
        String fname = "systemDefaults.properties";
        PropertyFile pf = createImpl(sysbase, ptype, fname);
        return pf;
    }

    public static PropertyFile[] createServerFiles (String sysbase, String serverName)
    {
        String ptype = serverName == null ? "var/defaults/adm/properties" :
                                            "var/servers/" + serverName + "/adm/properties";
        PropertyFile[] pf = createFilesImpl(sysbase, ptype);
        return pf;
    }

    public static PropertyFile createServerFile (String sysbase, String serverName, String filename)
    {
        String ptype = serverName == null ? "var/defaults/adm/properties" :
                                            "var/servers/" + serverName + "/adm/properties";
        PropertyFile pf = createImpl(sysbase, ptype, filename);
        return pf;
    }

    public static PropertyFile createAgentFile (String sysbase, String agentId, String filename)
    {
        // There is no defaults fallback here; a null agentId is concatenated as the text "null".
        String ptype = "/var/domains/" + agentId + "/adm/properties";
        PropertyFile pf = createImpl(sysbase, ptype, filename);
        return pf;
    }

    public static PropertyFile[] createPartitionFiles (String sysbase, String serverName, String partition)
    {
        // Partition files sit under adm/properties/partitions/<partition> of the chosen server or
        // defaults tree.
        String ptype = serverName == null ? "var/defaults/adm/properties/partitions/" + partition :
                                            "var/servers/" + serverName + "/adm/properties/partitions/" + partition;
        PropertyFile[] pf = createFilesImpl(sysbase, ptype);
        return pf;
    }

    public static PropertyFile createPartitionFile (String sysbase, String serverName, String partition, String filename)
    {
        String ptype = serverName == null ? "var/defaults/adm/properties/partitions/" + partition :
                                            "var/servers/" + serverName + "/adm/properties/partitions/" + partition;
        PropertyFile pf = createImpl(sysbase, ptype, filename);
        return pf;
    }

    public static PropertyFile[] createServiceFiles (String sysbase, String serverName, String service)
    {
        String ptype = serverName == null ? "var/defaults/adm/properties/services/" + service :
                                            "var/servers/" + serverName + "/adm/properties/services/" + service;
        return createFilesImpl(sysbase, ptype);
    }

    public static PropertyFile createServiceFile (String sysbase, String serverName, String service, String filename)
    {
        String ptype = serverName == null ? "var/defaults/adm/properties/services/" + service :
                                            "var/servers/" + serverName + "/adm/properties/services/" + service;
        return createImpl(sysbase, ptype, filename);
    }

    public static PropertyFile[] createPartitionServiceFiles (String sysbase, String serverName, String partition)
    {
        // A partition's service files sit in a services folder below that partition's directory.
        String ptype = serverName == null ? "var/defaults/adm/properties/partitions/" + partition + "/services/" :
                                            "var/servers/" + serverName + "/adm/properties/partitions/" + partition + "/services/";
        return createFilesImpl(sysbase, ptype);
    }

    public static PropertyFile createPartitionServiceFile (String sysbase, String serverName, String partition, String filename)
    {
        String ptype = serverName == null ? "var/defaults/adm/properties/partitions/" + partition + "/services/" :
                                            "var/servers/" + serverName + "/adm/properties/partitions/" + partition + "/services/";
        return createImpl(sysbase, ptype, filename);
    }
}

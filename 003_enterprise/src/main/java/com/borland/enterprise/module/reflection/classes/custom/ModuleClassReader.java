package com.borland.enterprise.module.reflection.classes.custom;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.WebModule;
import com.borland.enterprise.module.storage.archive.ArchiveHelper;
import com.borland.enterprise.module.storage.archive.EmbeddedArchive;
import com.borland.enterprise.module.storage.archive.FileArchive;
import com.borland.enterprise.module.storage.archive.IArchive;
import com.borland.enterprise.module.storage.archive.TemporaryFileArchive;
import com.borland.enterprise.util.ArchiveUtil;
import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.FwException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.jar.Manifest;

/**
 * Reads classes and resources out of a module's archive for CustomClassLoader.
 * A jar or a directory is read from its root. A war is read from WEB-INF/classes
 * and then from each jar under WEB-INF/lib, in archive order.
 * <p>
 * URLs handed out use the "besjar" protocol and name the archive and the entry,
 * e.g. besjar:/apps/shop.war!/WEB-INF/classes/a/B.class; they are opened through
 * the archive holding the entry.
 */
public class ModuleClassReader implements IClassReader {

    public static final String PROTOCOL = "besjar";

    protected IModule m_module;

    // The places searched, built on first use: an archive, the prefix of the
    // class path root inside it, and the URL text naming that archive.
    protected IArchive[] m_archives;
    protected String[]   m_prefixes;
    protected String[]   m_urlbases;

    protected Manifest   m_manifest;
    protected boolean    m_manifestRead;

    public ModuleClassReader(IModule module) {
        m_module = module;
    }

    /**
     * Finds the class path roots of the module.
     */
    protected synchronized void initPlaces() {
        if (m_archives != null)
            return;

        ArrayList archives = new ArrayList();
        ArrayList prefixes = new ArrayList();
        ArrayList urlbases = new ArrayList();

        IArchive archive = m_module.getArchive();
        String base = urlBase(archive);

        if (m_module instanceof WebModule) {
            archives.add(archive);
            prefixes.add(WebModule.CLASSES_PREFIX + "/");
            urlbases.add(base);

            // the jars of WEB-INF/lib: read in place in an expanded war, else
            // through a temporary copy
            File backing = archive.getBackingFile();
            String[] entries = archive.listEntries(false);
            int count = (entries == null) ? 0 : entries.length;
            for (int i = 0; i < count; i++) {
                String entry = entries[i];
                if (!entry.startsWith(WebModule.LIB_PREFIX + "/") || !ArchiveUtil.isArchiveType(entry))
                    continue;

                File jar = ((backing == null) || !backing.isDirectory()) ? null : new File(backing, entry);
                if ((jar != null) && jar.isFile()) {
                    archives.add(new FileArchive(jar.getPath()));
                }
                else {
                    TemporaryFileArchive copy = new TemporaryFileArchive(true, ArchiveUtil.getFilename(entry));
                    if (copy.getFilename() == null)
                        throw new FwException("Unable to read library " + entry + " of " + m_module.getUri());
                    archives.add(new EmbeddedArchive(archive, entry, copy));
                }
                prefixes.add("");
                urlbases.add(base + "!/" + entry);
            }
        }
        else {
            archives.add(archive);
            prefixes.add("");
            urlbases.add(base);
        }

        m_prefixes = (String[]) prefixes.toArray(new String[prefixes.size()]);
        m_urlbases = (String[]) urlbases.toArray(new String[urlbases.size()]);
        m_archives = (IArchive[]) archives.toArray(new IArchive[archives.size()]);
    }

    protected static String urlBase(IArchive archive) {
        String path = ArchiveUtil.adjustSeparators(archive.getUrlPath());
        return ((path == null) || path.startsWith("/")) ? path : "/" + path;
    }

    /**
     * Index of the first place holding the resource, or -1.
     */
    protected int findPlace(String resourceName) {
        initPlaces();
        for (int i = 0; i < m_archives.length; i++) {
            if (m_archives[i].hasEntry(m_prefixes[i] + resourceName))
                return i;
        }
        return -1;
    }

    /**
     * The bytes of an entry of the module's archive, named by its path in the
     * archive, or null.
     */
    public byte[] getBytes(String resourceName) {
        return readBytes(m_module.getArchive().getEntry(resourceName));
    }

    /**
     * Opens a resource of the module's class path, or returns null.
     */
    public InputStream getInputStream(String name) {
        int place = findPlace(name);
        return (place < 0) ? null : m_archives[place].getEntry(m_prefixes[place] + name);
    }

    public boolean hasResource(String resourceName) {
        return findPlace(resourceName) >= 0;
    }

    /**
     * The bytes of a resource of the module's class path, or null.
     */
    public byte[] getBytesForResource(String resourceName) {
        return readBytes(getInputStream(resourceName));
    }

    public URL getURL(String resourceName) {
        int place = findPlace(resourceName);
        if (place < 0)
            return null;
        String entry = m_prefixes[place] + resourceName;
        return createURL(m_archives[place], entry, m_urlbases[place] + "!/" + entry);
    }

    /**
     * The URL of the module's archive as a whole.
     */
    public URL getCodeSourceUrl() {
        initPlaces();
        return createURL(m_archives[0], null, m_urlbases[0] + "!/");
    }

    /**
     * The manifest of the module's archive, or null.
     */
    public synchronized Manifest getManifest() {
        if (!m_manifestRead) {
            m_manifest = ArchiveHelper.getManifest(m_module.getArchive());
            m_manifestRead = true;
        }
        return m_manifest;
    }

    /**
     * Entries are read through the archives without checking signatures, so no
     * signers are known.
     */
    public Certificate[] getCertificates() {
        return null;
    }

    public String toString() {
        return "ModuleClassReader[" + m_module.getUri() + "]";
    }

    protected static byte[] readBytes(InputStream is) {
        if (is == null)
            return null;
        try {
            return FileUtil.copyInputStreamToBytes(is);
        }
        catch (IOException e) {
            throw new FwException(e);
        }
        finally {
            FileUtil.closeInputStream(is);
        }
    }

    /**
     * A URL whose stream is the archive entry, or the whole archive for a null
     * entry.
     */
    protected static URL createURL(final IArchive archive, final String entry, String path) {
        URLStreamHandler handler = new URLStreamHandler() {
            protected URLConnection openConnection(URL url) {
                return new URLConnection(url) {
                    public void connect() {
                        connected = true;
                    }

                    public InputStream getInputStream() throws IOException {
                        InputStream is = (entry == null) ? archive.getContents() : archive.getEntry(entry);
                        if (is == null)
                            throw new FileNotFoundException(url.toString());
                        return is;
                    }
                };
            }
        };
        try {
            return new URL(PROTOCOL, "", -1, path, handler);
        }
        catch (MalformedURLException e) {
            throw new FwException(e);
        }
    }
}

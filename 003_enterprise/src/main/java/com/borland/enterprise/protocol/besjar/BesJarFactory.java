package com.borland.enterprise.protocol.besjar;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import com.borland.enterprise.util.FwException;

/**
 * Makes URLs of the "besjar" protocol for entries of module archives, in the
 * form <code>besjar:&lt;archive path&gt;!/&lt;entry&gt;</code>. The archive
 * path is the archive's getUrlPath(): an archive file or a directory. Opening
 * such a URL reads the entry from the archive file (as a jar: URL does) or the
 * file under the directory.
 */
public class BesJarFactory
{
    public static final String PROTOCOL = "besjar";

    /** Separates the archive path from the entry. */
    public static final String SEPARATOR = "!/";

    private static final URLStreamHandler c_handler = new Handler();

    /**
     * Returns the URL of an entry of an archive.
     *
     * @param archiveUrlPath the archive's url path (a file or directory path).
     * @param entry the entry within the archive; a leading "/" is ignored.
     */
    public static URL createURL(String archiveUrlPath, String entry)
    {
        if (entry.startsWith("/"))
            entry = entry.substring(1);
        try
        {
            return new URL(PROTOCOL, null, -1, archiveUrlPath + SEPARATOR + entry, c_handler);
        }
        catch (MalformedURLException e)
        {
            throw new FwException(e);
        }
    }

    /**
     * Opens besjar URLs through the file or jar URL of the same entry.
     */
    static class Handler extends URLStreamHandler
    {
        protected URLConnection openConnection(URL u) throws IOException
        {
            String spec = u.getFile();
            int sep = spec.indexOf(SEPARATOR);
            if (sep == -1)
                throw new MalformedURLException("No " + SEPARATOR + " in " + u);
            File archive = new File(spec.substring(0, sep));
            String entry = spec.substring(sep + SEPARATOR.length());
            URL target = archive.isDirectory()
                ? new File(archive, entry).toURI().toURL()
                : new URL("jar:" + archive.toURI() + SEPARATOR + entry);
            return target.openConnection();
        }
    }
}

package com.borland.enterprise.module.storage.archive;

import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.xml.util.XmlObjectFactory;

import java.io.File;
import java.io.InputStream;

import org.dom4j.Document;

/**
 * Abstract archive
 */
abstract public class AbstractArchive implements IArchive {
    /**
     * Gets the location of an archive as a 'pathname'. (e.g.
     * /opt/borland/portable/module/module-application-1.1.jar)
     *
     * @return pathname of the archive
     */
    abstract public String getPathName();

    /**
     * Returns the path of an archive as a 'url'. (e.g.
     * file:/opt/borland/portable/module/module-application-1.1.jar)
     *
     * @return Url-formatted pathname
     */
    abstract public String getUrlPath();

    /**
     * Returns the display name of the archive
     */
    abstract public String getDisplayName();

    /**
     * Returns the size of the archive entry
     */
    abstract public long getSize();

    /**
     * Gets the backing file for the archive
     */
    abstract public File getBackingFile();

    /**
     * Returns info about a specific entry in the archive.
     * This method should return null if the entry doesn't exist in the archive.
     */
    abstract public ArchiveEntryInfo getEntryInfo(String name);

    /**
     * Returns the names of the files in this archive
     *
     * @return an array of strings naming the files and directories in
     *         the archive
     */
    abstract public String[] listEntries(boolean directories);

    /**
     * Gets the contents of an entry in the archive,
     * returning a reader for the contents. If possible you should return a
     * stream that won't expand the entire contents of the entry into ram.
     * Note that if the no such entry exists null will be returned.
     */
    abstract public InputStream getEntry(String entryName);

    /**
     * Returns true if the given entry already exists in this archive
     *
     * @param entryName
     * @return boolean
     */
    abstract public boolean hasEntry(String entryName);

    /**
     * Puts the contents into the entry specified by entryPath. If the entry already exists
     * and <code>overwrite</code> is true, the existing entry is replaced. If the entry already exists
     * and <code>overwrite</code> is false, IllegalArgumentException is thrown.
     * <b>
     * This method releases the <code>contents</code> reader after transferring the contents for you.
     *
     * @param path      String, the entry to insert
     * @param is        InputStream, the contents of the entry
     * @param overwrite boolean, should we overwrite the existing entry
     */
    abstract public void putEntry(String path, InputStream is, boolean overwrite);

    /**
     * Adds or updates the contents of the given list of entries. If the entries already exist,
     * and <code>overwrite</code> is true, any existing entries are replaced
     * otherwise, IllegalArgumentException is thrown.
     * <b>Each of the streams in the array are closed for you.</b> If an exception occurs while closing the streams,
     * those exception's are ignored.
     *
     * @param paths     String[], a list of entries to insert
     * @param contents  InputStream[] - the contents of the entries
     * @param overwrite boolean - should we overwrite the existing entry
     */
    abstract public void updateEntries(String[] paths, InputStream[] contents, boolean overwrite);

    /**
     * Adds or updates the contents of the given list of entries. If the entries already exist,
     * and <code>overwrite</code> is true, any existing entries are replaced
     * otherwise, IllegalArgumentException is thrown.
     *
     * @param paths     String[], a list of entries to insert
     * @param contents  File[] - the contents of the entries
     * @param overwrite boolean - should we overwrite the existing entry
     */
    abstract public void updateEntries(String[] paths, File[] contents, boolean overwrite);

    /**
     * Removes the given list of entries from the archive. If entries fail to exist
     * no action is performed.
     *
     * @param paths String[], a list of entries to remove
     */
    abstract public void removeEntries(String[] paths);

    /**
     * Removes all of the entries from the archive.
     */
    abstract public void removeAllEntries();

    /**
     * Replace all of the contents of the archive with the contents
     * of the given reader
     */
    abstract public void updateContents(InputStream contents);

    /**
     * Return the contents
     */
    abstract public InputStream getContents();

    /**
     * Called to notify the archive that it has been changed.
     * If it has already been set to be dirty this is a no-op.
     */
    abstract public void setDirty(boolean dirty);

    /**
     * Returns true if the archive has been modified
     * by adding, deleting, or changing an entry
     *
     * @return boolean:  returns true if the archive has changed
     */
    abstract public boolean isDirty();

    /**
     * Called to save the contents of the archive. If there is a problem performing
     * the save, then this method should raise an appropriate exception.
     */
    abstract public void save();

    /**
     * This method saves the archive to the given file. If it is succesful, the archive should also
     * update itself to reflect the new file instead of the old one. If there is a problem performing
     * the save, then this method should raise an appropriate exception.
     *
     * @param path String - the path to save the file to.
     */
    abstract public void saveAs(String path);

    /**
     * Called after this archive has been made dirty and saved, or discarded.
     * Mark the archive as not dirty
     * Release any resources like file handles
     */
    abstract public void cleanup();

    /**
     * Called by ArchiveHelper.copyArchive on both archives before their backing files are read, so
     * implementations must have getBackingFile ready after this returns.
     */
    abstract public void init();

    /**
     * Return a Document that represents the contents for the given entryName.
     * This method assumes that the entryName contains Xml contents.
     * Returns null if the entry does not exist.
     */
    public Document getDocument(String entryName) {
        // Declared outside the try so the finally block can close it whether parsing succeeds or
        // throws.
        InputStream is = null;
        try {
            is = getEntry(entryName);
            // A missing entry gives null rather than an exception, matching the getEntry contract.
            if (is == null)
                return null;
            // The whole entry is parsed into memory; a parse failure propagates to the caller
            // after the stream is closed.
            return XmlObjectFactory.createXmlDocument(is);
        } finally {
            // Runs on every path, including the early null return and a failed parse.
            FileUtil.closeInputStream(is);
        }
    }
}

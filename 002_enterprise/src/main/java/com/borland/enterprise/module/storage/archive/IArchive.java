package com.borland.enterprise.module.storage.archive;

import java.io.File;
import java.io.InputStream;

import org.w3c.dom.Document;

/**
 * IArchive defines an interface for classes that deal with a set of files and
 * directories, called an "archive".  Archive objects can support zip
 * file archives, directories, web application archives, or any other concept
 * that can be modeled as a hierarchy of directory entities and files.
 */
public interface IArchive
{
    // initialize archive object

    /**
     * Initialize this archive object.
     */
    public void init();

    /**
     * Force any outstanding changes to be saved back to the underlying
     * archive.
     */
    public void save();

    /**
     * Save the changes in this archive under a different name, or into a
     * different location.
     */
    public void saveAs(String location);

    /**
     * Cleanup this IArchive object.
     */
    public void cleanup();
    
    // directory

    /**
     * Indicates whether or not this archive object has unsaved changes.
     */
    public boolean isDirty();

    /**
     * Toggle the dirty state of this archive object.
     * 
     * @param dirty  whether or not this archive is dirty
     */
    public void setDirty(boolean dirty);

    /**
     * Returns a String array representing the entries in this archive object.
     * 
     * @param only_names  flag indicating if directory entries should be
     *                    included
     */
    public String[] listEntries(boolean only_names);

    // data access
    
    /**
     * Returns the contents of specified entry represented by this archive.
     */
    public InputStream getEntry(String filename);

    /**
     * Returns true if this archive contains an entry with the name specified by
     * the filename string.
     *
     * @param filename  the name of the file to look for in the archive
     */
    public boolean hasEntry(String filename);

    /**
     * Add or update the contents of the specified entry of this archive.
     * 
     * @param filename   the name of the file represented by the entry
     * @param is         an InputStream from which the entry content is read
     * @param overwrite  flag indicating if existing entries should be
     *                   overwritten (ignored unless entry already exists)
     */
    public void putEntry(String filename, InputStream is, boolean overwrite);

    /**
     * Update the contents of the specified entries of this archive object.
     *
     * @param filenames  an array of file names
     * @param entries    an array of files having content matching filenames
     * @param overwrite  flag indicating if existing entries should be
     *                   overwritten (ignored unless entry already exists)
     */
    public void updateEntries(String[] filenames, File[] entries,
                              boolean overwrite);

    /**
     * Update the contents of the specified entries of this archive object.
     *
     * @param filenames  an array of file names
     * @param streams    an array of input streams having content matching
     *                   filenames
     * @param overwrite  flag indicating if existing entries should be
     *                   overwritten (ignored unless entry already exists)
     */
    public void updateEntries(String[] filenames, InputStream[] streams,
                              boolean overwrite);

    /**
     * Remove the specified entries from this archive object.
     * 
     * @param filenames  the names of the entries to remove from the archive
     */
    public void removeEntries(String[] filenames);

    /**
     * Remove all entries from this archive object.
     */
    public void removeAllEntries();

    /**
     * Update the root-level contents of the archive.
     *
     * @param contents  an InputStream containing the new contents
     */
    public void updateContents(InputStream contents);

    /**
     * Returns an InputStream containing the root-level contents of the archive.
     */
    public InputStream getContents();

    // names and related

    /**
     * Returns the archive's logical name.  The format of the display name is
     * unspecified, but is used to identify the archive in, say, the user
     * interface.  For example, if a path name is "c:/stuff/foo.bar", the
     * display name is "foo.bar".
     */
    public String getDisplayName();

    /**
     * Returns the archive's physical name.  The format of the path name is
     * unspecified, but it should represent the expected path name of the
     * literal archive resource.  For example, if a physical archive is loaded
     * from a file, this should be a canonicalized filename, e.g. "/x/y/z.war".
     */
    public String getPathName();

    /**
     * Returns a File object representing the backing file of the archive.  This
     * is only used for file-based archives, and will return null if this object
     * is not a file-based archive.
     */
    public File getBackingFile();

    // misc

    /**
     * Returns information about the specified entry, or null if the entry does
     * not exist.
     *
     * @param name  the name of the requested entry
     */
    public ArchiveEntryInfo getEntryInfo(String name);

    /**
     * Finds the specified resource in this archive object and returns a
     * Document that can be used to examine the DOM elements of the resource.
     *
     * @param name  the name of the requested entry
     */
    public Document getDocument(String name);

    /**
     * Returns the size of this archive.
     */
    public long getSize();

    /**
     * Returns a string that names this archive as a path. File archives give their canonical
     * filename, and in-memory archives give "MEM" followed by their hash code. Shadowed archives
     * pass on the value of their shadow, so an embedded archive reports its shadow's value rather
     * than the top level entry. Unlike the other data access methods of shadowed archives, this
     * one does not initialize first.
     */
    public String getUrlPath();
} // end of IArchive interface

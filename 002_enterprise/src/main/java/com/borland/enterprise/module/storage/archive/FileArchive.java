package com.borland.enterprise.module.storage.archive;

import com.borland.enterprise.util.ArchiveUtil;
import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.FwException;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;

/**
 * Implements a IArchive object capable of manipulating file zip archive files,
 * such as .jar, .ear, .sar, and .cjar files.
 */
public class FileArchive extends AbstractArchive
{
    // constructors

    /**
     * Create a new, uninitialized FileArchive that does not use a filename.
     */
    public FileArchive()
    {

    }

    /**
     * Create a new FileArchive using the file specified by the filename.
     *
     * @param filename  the location of the zip archive file
     */
    public FileArchive(String filename)
    {
        // Separators are adjusted here and in setFilename, so every later File and JarFile gets
        // the same form of the path.
        m_filename = FileUtil.adjustSeparators(filename);
    }

    // public methods for zip archive file operations

    /**
     * Get the archive filename that this object represents.
     */
    public String getFilename()
    {
        return m_filename;
    }

    /**
     * Set the archive filename that this object will represent.
     */
    public void setFilename(String filename)
    {
        // The old file is closed and the dirty flag cleared before the name changes; otherwise the
        // old JarFile would stay open.
        cleanup();
        m_filename = FileUtil.adjustSeparators(filename);
    }
    
    // implement IArchive methods

    /**
     * Initialize this FileArchive.  Our backing .zip file is created if it
     * does not exist.
     */
    public void init()
    {
        // Already open, so return at once. Data access methods call init() on every use, so this
        // must stay cheap; use reinit() to pick up changes written to disk.
        if (m_zip != null) {
            return;
        }
        try {
            File file = new File(m_filename);
            // A missing file is created as an empty zip, along with its parent directories, so
            // opening a new path gives an empty archive instead of an error.
            if (!file.exists()) {
                FileUtil.createSubDirectories(m_filename, true);
                ArchiveUtil.createEmptyZipFile(m_filename);
            }
            m_zip = new JarFile(m_filename);
        } catch (ZipException pe) {
            // m_zip stays null after a failure, so the next access tries to open the file again.
            m_zip = null;
            // The filename is added to the zip message so the cause alone names the failing file.
            ZipException except = new ZipException(pe.getMessage() + " [" +
                                                   m_filename + "]");
            throw new FwException(except, "Error opening " + m_filename);
        } catch (Exception e) {
            m_zip = null;
            throw new FwException(e, "Error opening " + m_filename);
        }
    }

    public void reinit()
    {
        closeFile();
        init();
    }

    /**
     * Resets the JarFile object, if necessary, after having made changes to the
     * archive.
     */
    public void save()
    {
        // Modifying methods write straight to the file, so saving only reopens the JarFile and
        // clears the dirty flag.
        closeFile();
        init();
        setDirty(false);
    }

    /**
     * Save this archive under the specified filename.
     *
     * @param filename  the location of the destination archive
     */
    public void saveAs(String filename)
    {
        if (m_zip == null) {
            init();
        }
        // The JarFile is closed so the file is not held open while it is copied.
        closeFile();
        try {
            FileUtil.copyFile(m_filename, filename, true);
            // The name changes only after a successful copy; either way the finally block reopens
            // whichever file is current.
            m_filename = filename;
        } catch (Exception e) {
            throw new FwException(e);
        } finally {
            reinit();
        }
    }

    /**
     * Closes the open JarFile object and releases the backing .zip archive
     * file.  To reopen the underlying zip file, reintialize this object with
     * init(), or call any other data access method.
     */
    public void closeFile()
    {
        if (m_zip != null) {
            try {
                m_zip.close();
            } catch (Exception e) {
                // A failed close is only printed; m_zip is cleared regardless, so the archive
                // counts as closed.
                e.printStackTrace();
            }
        }
        m_zip = null;
    }

    /**
     * Cleanup this FileArchive.  This method actually closes the JarFile object
     * and resets the dirty flag.
     */
    public void cleanup()
    {
        closeFile();
        setDirty(false);
    }

    /**
     * Indicates whether or not this archive object has unsaved changes.
     */
    public boolean isDirty()
    {
        return m_dirty;
    }

    /**
     * Sets the dirty flag of this archive object.
     *
     * @param dirty  whether or not the object is dirty
     */
    public void setDirty(boolean dirty)
    {
        m_dirty = dirty;
    }

    /**
     * Returns a String array representing the names of all entries in this
     * archive.
     * 
     * @param include_directories  flag indicating if directory entries should
     *                             be included in the list
     */
    public String[] listEntries(boolean include_directories)
    {
        if (m_zip == null) {
            init();
        }
        // ArchiveUtil reads the file by name, so the JarFile is closed for the listing and
        // reopened afterwards.
        closeFile();
        Collection coll = ArchiveUtil.listArchiveContents(
                                            m_filename, include_directories);
        reinit();
        return (String[])coll.toArray(new String[coll.size()]);
    }

    /**
     * Returns the archived entry specified by the entry_name string.  This
     * method will reinitialize the backing file if it has been closed.
     *
     * @param entry_name  the name of the archive entry
     */
    public InputStream getEntry(String entry_name)
    {
        try {
            // Any failure here, including a failed init(), gives null rather than an exception; so
            // does an entry the file lacks.
            init();
            if (m_zip == null) {
                return null;
            }
            return m_zip.getInputStream(new ZipEntry(entry_name));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Indicates whether or not this archive contains an entry with the
     * specified name.
     * 
     * @param entry_name  the name of the archive entry
     */
    public boolean hasEntry(String entry_name)
    {
        // Unlike getEntry, an init() failure is not caught here and surfaces as FwException.
        init();
        if (m_zip == null) {
            return false;
        }    
        return (m_zip.getEntry(entry_name) != null);
    }

    /**
     * Adds a new entry to the zip archive.  The input data is contained in the
     * specified InputStream.  Note that when this method returns, the caller
     * needs to cleanup the InputStream.
     *
     * @param entry_name  the name of the new entry
     * @param stream      the data stream from which the entry data is retrieved
     * @param overwrite   if an entry with the same name exists, and this flag
     *                    is true, the existing entry will be overwritten by the
     *                    put operation
     */
    public void putEntry(String entry_name, InputStream stream,
                         boolean overwrite)
    {
        init();
        try {
            HashMap updates = new HashMap();
            updates.put(entry_name, stream);
            // The file is rewritten by name while the JarFile is closed, then reopened. The caller
            // still owns the stream and must close it.
            closeFile();
            ArchiveUtil.modifyFilesInArchive(m_filename, null /* removes */,
                                             updates, overwrite);
            reinit();
            setDirty(true);
        } catch (Exception e) {
            throw new FwException(e);
        }
    }

    /**
     * Adds new entries to the zip archive, or replaces the contents of any
     * entries that already exist in the archive.  The input data is contained
     * in the corresponding entries of the files array, and the new entries will
     * have names matching those in the entry_names array.
     *
     * @param entry_names  an array of entry names
     * @param files        an array of files containing entry data, parallel to
     *                     the entry_names array
     * @param overwrite    overwrite flag
     */
    public void updateEntries(String[] entry_names, File[] files,
                              boolean overwrite)
    {
        HashMap updates   = new HashMap();
        // A null name array counts as empty; the second array must be at least as long. A repeated
        // name keeps only its last value.
        int     num_files = ((entry_names == null) ? 0 : entry_names.length);
        for (int i = 0; i < num_files; i++) {
            updates.put(entry_names[i], files[i]);
        }
        // init() runs after the map is built so the file exists before ArchiveUtil rewrites it.
        init();
        closeFile();
        ArchiveUtil.modifyFilesInArchive(m_filename, null, updates, overwrite);
        reinit();
        setDirty(true);
    }

    /**
     * Adds new entries to the zip archive, or replaces the contents of any
     * entries that already exist in the archive.  The input data is contained
     * in the corresponding entries of the streams array, and the new entries
     * will have names matching those in the entry_names array.  Note that when
     * this method returns, the caller needs to cleanup the InputStream objects
     * in the streams array.
     *
     * @param entry_names  an array of entry names
     * @param streams      an array of data streams, parallel to the
     *                     entry_names array, from which the entry data will be
     *                     retrieved
     * @param overwrite    overwrite flag
     */
    public void updateEntries(String[]       entry_names,
                              InputStream[]  streams,
                              boolean        overwrite)
    {
        HashMap updates   = new HashMap();
        int     num_files = ((entry_names == null) ? 0 : entry_names.length);
        for (int i = 0; i < num_files; i++) {
            updates.put(entry_names[i], streams[i]);
        }
        init();
        closeFile();
        ArchiveUtil.modifyFilesInArchive(m_filename, null, updates, overwrite);
        reinit();
        setDirty(true);
    }

    /**
     * Remove all entries from the zip archive.
     */
    public void removeAllEntries()
    {
        closeFile();
        File backing = new File(m_filename);
        backing.delete();
        try {
            // If the empty zip cannot be created, the error is dropped here; reinit() then tries
            // to create it again and throws on failure.
            ArchiveUtil.createEmptyZipFile(m_filename);
        } catch (Exception e) {
        }
        reinit();
        setDirty(true);
    }
    
    /**
     * Remove the specified entries from the archive.
     *
     * @param filenames  an array of names of entries to remove
     */
    public void removeEntries(String[] filenames)
    {
        HashMap removes   = new HashMap();
        int     num_files = ((filenames == null) ? 0 : filenames.length);
        for (int i = 0; i < num_files; i++) {
            // Only the keys matter; the values are ignored.
            removes.put(filenames[i], null);
        }
        closeFile();
        ArchiveUtil.modifyFilesInArchive(m_filename, removes, null, false);
        reinit();
        setDirty(true);
    }

    /**
     * Replace the contents of this archive with the data contained in the
     * input stream.  When this method returns, the caller needs to cleanup the
     * InputStream.
     *
     * @param stream  an InputStream containing the new archive data
     */
    public void updateContents(InputStream stream)
    {
        // Replacing the contents of an open archive leaves it clean; replacing those of one not
        // yet opened marks it dirty.
        boolean was_open = (m_zip != null);
        
        closeFile();

        try {
            // A null stream keeps the current file, but the file is still reopened and the dirty
            // flag still updated.
            if (stream != null) {
                FileUtil.copyInputStreamToFile(stream, m_filename);
            }
        } catch (Exception e) {
            throw new FwException(e);
        }
        reinit();
        setDirty(!was_open);
    }

    /**
     * Returns the contents of the zip archive as a data stream.
     */
    public InputStream getContents()
    {
        try {
            // The caller must close the returned stream; null means the file could not be opened.
            return new FileInputStream(m_filename);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the display name of this archive object, which is the base name of
     * the filename associated with this archive.
     */
    public String getDisplayName()
    {
        return ((m_filename == null) ? null : FileUtil.getFilename(m_filename));
    }

    /**
     * Returns name of this archive object, which is the full, canonical
     * filename associated with this archive.
     */
    public String getPathName()
    {
        return FileUtil.getCanonicalForm(m_filename);
    }

    /**
     * Returns this zip archive as a File object.
     */
    public File getBackingFile()
    {
        return new File(m_filename);
    }
    
    /**
     * Returns information about the specified entry, or null if the entry does
     * not exist.
     *
     * @param entry_name  the name of the requested entry
     */
    public ArchiveEntryInfo getEntryInfo(String entry_name)
    {
        init();
        if (m_zip == null) {    
            return null;    
        }
        ZipEntry entry = m_zip.getEntry(entry_name);
        if (entry == null) {
            return null;
        }
        try {
            // The entry is read to its end before its info is built; read errors are ignored and
            // the info is still returned.
            FileUtil.copyInputStreamToBitBucket(m_zip.getInputStream(entry));
        } catch (Exception e) {
        }
        return new ArchiveEntryInfo(entry);
    }

    /**
     * Returns the size of this archive.
     */
    public long getSize()
    {
        // File.length() gives 0 when the backing file does not exist.
        return getBackingFile().length();
    }

    public String getUrlPath()
    {
        return getPathName();
    }

    // instance fields
    
    /**
     * The filename of the zip archive file that this object represents.
     */
    protected String m_filename;
    
    /**
     * The JarFile object used by this package to read and manipulate the zip
     * archive.
     */
    protected JarFile m_zip;
    
    /**
     * Indicates whether or not this archive object has unsaved changes.
     */
    protected boolean m_dirty;
    
} // end of FileArchive class

package com.borland.enterprise.module.storage.archive;

import com.borland.enterprise.util.ArchiveUtil;
import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.FwException;
import com.borland.enterprise.util.SmartZipOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Implements a IArchive object for an in-memory zip file.
 */
public class MemoryArchive extends AbstractArchive
{
    // constructors
    
    /**
     * Creates a new, empty, in-memory archive.
     */
    public MemoryArchive()
    {
        
    }

    /**
     * Create a new in-memory archive using the specified byte array as the
     * backing data.
     * 
     * @param bytes  the bytes representing a zip file archive
     */
    public MemoryArchive(byte[] bytes)
    {
        // The array is wrapped, not copied, so later changes to it show through. The stream's mark
        // is at position 0, so reset() in init() rewinds to the first byte.
        m_bis = new ByteArrayInputStream(bytes);
    }

    /**
     * Create a new in-memory archive using the specified stream as the backing
     * data.
     * 
     * @param stream  the stream for a zip file archive
     */
    public MemoryArchive(InputStream stream)
    {
        try {
            // If reading fails an FwException is thrown.
            byte[] bytes = FileUtil.copyInputStreamToBytes(stream);
            m_bis = new ByteArrayInputStream(bytes);
        } catch (Exception e) {
            throw new FwException(e);
        }
    }

    /**
     * Create a new in-memory archive using the specified file as the
     * backing data.
     * 
     * @param file  the zip file archive
     */
    public MemoryArchive(File file)
    {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] bytes = FileUtil.copyInputStreamToBytes(fis);
            m_bis = new ByteArrayInputStream(bytes);
        } catch (Exception e) {
            throw new FwException(e);
        } finally {
            // The file stream is always closed; the archive keeps only the bytes.
            FileUtil.closeInputStream(fis);
        }
    }

    /**
     * Create a new in-memory archive using the specified display name for this
     * archive.
     * 
     * @param display_name  a display name
     */
    public MemoryArchive(String display_name)
    {
        // Only the display name is set; there is no backing data until contents are supplied.
        m_displayname = display_name;
    }

    // public API methods

    /**
     * Returns the bytes for this memory archive.
     */
    public byte[] getBytes()
    {
        try {
            // A read failure gives null; getSize() treats that as 0.
            m_bis.reset();
            return FileUtil.copyInputStreamToBytes(m_bis);
        } catch (Exception e) {
            return null;
        }
    }
    
    // implement IArchive methods

    /**
     * Initialize this MemoryArchive.  The backing stream is reset and a zip
     * stream is opened over it if none is open yet.
     */
    public void init()
    {
        if (m_bis != null) {
            // Rewinds to the start of the backing data, because every entry scan must begin at the
            // first entry.
            m_bis.reset();
        }
        // An open zip stream is kept; reinit(), save() and cleanup() drop it so the next one
        // starts from the first entry.
        if ((m_zis == null) && (m_bis != null)) {
            m_zis = new ZipInputStream(m_bis);
        }
    }

    /**
     * A ZipInputStream only reads forward, so every entry scan starts from a freshly opened one.
     */
    public void reinit()
    {
        if (m_zis != null) {
            // This also closes the ByteArrayInputStream, which has no effect on it, so the backing
            // bytes stay readable.
            FileUtil.closeInputStream(m_zis);
        }
        m_zis = null;
        init();
    }

    /**
     * Resets the backing stream, if necessary, after having made changes to the
     * archive.
     */
    public void save()
    {
        // All changes already live in m_bis, so saving just reopens the zip stream; the dirty flag
        // is left unchanged.
        if (m_zis != null) {
            FileUtil.closeInputStream(m_zis);
        }
        m_zis = null;
        init();
    }

    /**
     * Save this archive to the specified file.
     *
     * @param filename  the location of the destination archive file
     */
    public void saveAs(String filename)
    {
        if (m_zis == null) {
            init();
        }
        try {
            // Rewinding makes the whole archive get written, not only the part the zip stream has
            // not yet read.
            m_bis.reset();
            FileUtil.copyInputStreamToFile(m_bis, filename);
        } catch (Exception e) {
            throw new FwException(e);
        } finally {
            // The copy consumed the backing stream, so it is rewound and reopened whatever
            // happened.
            reinit();
        }
    }

    public void cleanup()
    {
        if (m_zis != null) {
            FileUtil.closeInputStream(m_zis);
        }
        m_zis = null;
        // m_bis is kept, so the data survives cleanup; only the zip stream and the dirty flag are
        // reset.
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
        ArrayList list = new ArrayList();
        reinit();
        try {
            for (ZipEntry entry; ((entry = m_zis.getNextEntry()) != null); ) {
                if (!include_directories && entry.isDirectory()) {
                    continue;
                }
                list.add(entry.getName());
            }
            // A read error part way through returns the names found so far.
            return (String[])list.toArray(new String[list.size()]);
        } catch (Exception e) {
        }
        return (String[])list.toArray(new String[list.size()]);
    }

    /**
     * Returns the archived entry specified by the entry_name string.  This
     * method will reinitialize the backing stream if it has been closed.
     *
     * @param entry_name  the name of the archive entry
     */
    public InputStream getEntry(String entry_name)
    {
        reinit();
        try {
            for (ZipEntry entry; ((entry = m_zis.getNextEntry()) != null); ) {
                if (entry_name.equals(entry.getName())) {
                    // After getNextEntry() the zip stream yields only this entry's data. It is
                    // copied so the result does not depend on later scans. The first entry with
                    // the name wins.
                    byte[] bytes = FileUtil.copyInputStreamToBytes(m_zis);
                    return new ByteArrayInputStream(bytes);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Indicates whether or not this archive contains an entry with the
     * specified name.
     * 
     * @param entry_name  the name of the archive entry
     */
    public boolean hasEntry(String entry_name)
    {
        reinit();
        try {
            for (ZipEntry entry; ((entry = m_zis.getNextEntry()) != null); ) {
                if (entry_name.equals(entry.getName())) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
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
        try {
            HashMap updates = new HashMap();
            updates.put(entry_name, stream);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The new image is built from the current data before cleanup(), since
            // modifyFilesInArchive reads the current entries.
            modifyFilesInArchive(bos, null /* removes */, updates, overwrite);
            byte[] bytes = bos.toByteArray();
            cleanup();
            m_bis = new ByteArrayInputStream(bytes);
            reinit();
            // cleanup() cleared the dirty flag, so it must be set after it.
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
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        modifyFilesInArchive(bos, null, updates, overwrite);
        byte[] bytes = bos.toByteArray();
        cleanup();
        m_bis = new ByteArrayInputStream(bytes);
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
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        modifyFilesInArchive(bos, null, updates, overwrite);
        byte[] bytes = bos.toByteArray();
        cleanup();
        m_bis = new ByteArrayInputStream(bytes);
        reinit();
        setDirty(true);
    }

    /**
     * Remove all entries from the zip archive.
     */
    public void removeAllEntries()
    {
        cleanup();
        // This is an empty byte array, not an empty zip: scans end at once and find no entries.
        m_bis = new ByteArrayInputStream(new byte[0]);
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
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        modifyFilesInArchive(bos, removes, null, false);
        byte[] bytes = bos.toByteArray();
        cleanup();
        m_bis = new ByteArrayInputStream(bytes);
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
        boolean was_open = (m_zis != null);
        
        cleanup();

        try {
            // If reading fails an FwException is thrown. The old bytes stay, but the zip stream is
            // closed and the dirty flag is already cleared.
            byte[] bytes = FileUtil.copyInputStreamToBytes(stream);
            m_bis = new ByteArrayInputStream(bytes);
            reinit();
            setDirty(!was_open);
        } catch (Exception e) {
            throw new FwException(e);
        }
    }

    /**
     * Returns the contents of the zip archive as a data stream.
     */
    public InputStream getContents()
    {
        byte[] bytes = getBytes();
        return new ByteArrayInputStream((bytes == null) ? new byte[0] : bytes);
    }

    /**
     * Returns the display name of this archive object.
     */
    public String getDisplayName()
    {
        return m_displayname;
    }

    /**
     * Returns the path name of this archive object.
     */
    public String getPathName()
    {
        return m_pathname;
    }

    /**
     * Returns null because this is a memory-based archive.
     */
    public File getBackingFile()
    {
        return null;
    }
    
    /**
     * Returns information about the specified entry, or null if the entry does
     * not exist.
     *
     * @param entry_name  the name of the requested entry
     */
    public ArchiveEntryInfo getEntryInfo(String entry_name)
    {
        reinit();
        try {
            for (ZipEntry entry; ((entry = m_zis.getNextEntry()) != null); ) {
                if (entry_name.equals(entry.getName())) {
                    try {
                        // The entry is read to its end first, because ZipInputStream fills in the
                        // size and CRC of an entry stored with a data descriptor only once its
                        // data has been read.
                        FileUtil.copyInputStreamToBitBucket(m_zis);
                    } catch (Exception e) {
                    }
                    return new ArchiveEntryInfo(entry);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    // instance fields
    
    /**
     * The ZipInputStream object used by this package to read the contents of
     * the in-memory archive represented by this object.
     */
    protected ZipInputStream m_zis;
    
    /**
     * Indicates whether or not this archive object has unsaved changes.
     */
    protected boolean m_dirty;

    /**
     * The stream over the bytes that act as the backing data store for this
     * memory archive.
     */
    protected ByteArrayInputStream m_bis;
    
    /**
     * String containing the display name of this archive, as provided by a
     * client program when this object is constructed.
     */
    protected String m_displayname = "";
    protected String m_pathname = "";

    // instance methods

    /**
     * Writes the current archive contents, minus removed and replaced entries,
     * plus the added entries, to the specified OutputStream, so that it can
     * operate in a memory-only environment.
     *
     * @param os     the OutputStream to receive the updated archive data
     * @param rems   map of entries to remove (key is entry name, value
     *               ignored)
     * @param adds   map of file names to add (key is desired name in new zip
     *               file, value is File or InputStream)
     * @param force  flag indicating whether to overwrite duplicate entries
     */
    public void modifyFilesInArchive(OutputStream os, Map rems, Map adds,
                                     boolean force)
    {
        // Rewinds so the copy starts from the first entry.
        reinit();
        SmartZipOutputStream szos = null;
        try {
            szos = new SmartZipOutputStream(os);

            // With no backing data m_zis is null, so the copy loop is skipped and the output holds
            // only the added entries.
            for (ZipEntry entry; (m_zis != null) &&
                              ((entry = m_zis.getNextEntry()) != null); ) {
                String entry_name = entry.getName();

                // skip entries being removed or replaced
                if ((rems != null) && rems.containsKey(entry_name) ||
                    (adds != null) && adds.containsKey(entry_name)) {
                    continue;
                }

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                InputStream adds_in = null;
                try {
                    // Each kept entry is buffered in memory so its bytes can be passed to
                    // generateNewZipEntry before they are written.
                    FileUtil.bufferedStreamCopy(m_zis, baos);
                } finally {
                    if (adds_in != null) {
                        try {
                            adds_in.close();
                        } catch (Exception e) {
                        }
                    }
                }
                byte[] baos_buf = baos.toByteArray();
                szos.putNextEntry(ArchiveUtil.generateNewZipEntry(
                                    entry, -1, baos_buf));
                FileUtil.bufferedStreamCopy(new ByteArrayInputStream(baos_buf),
                                            szos);
            }

            // Added entries follow all kept ones in HashMap order, so their order in the output is
            // not defined.
            if (adds != null) {
                Iterator it = adds.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry next = (Map.Entry)it.next();
                    String    key  = (String)next.getKey();
                    Object    val  = next.getValue();

                    // Values that are neither File nor InputStream, including null, are skipped
                    // without error.
                    if (val instanceof File) {
                        ArchiveUtil.writeFileToArchive(
                            szos, FileUtil.getCanonicalForm((File)val), key,
                            force);
                    } else if (val instanceof InputStream) {
                        ArchiveUtil.writeStreamToArchive(
                            szos, (InputStream)val, key, force);
                    }
                }
            }
        } catch (Exception e) {
            throw new FwException(e);
        } finally {
            if (szos != null) {
                try {
                    szos.close();
                } catch (Exception e) {
                }
            }
        }
    }

    // public methods

    /**
     * Returns the size of this archive.
     */
    public long getSize()
    {
        byte[] bytes = getBytes();

        // A failed read counts as size 0.
        return ((bytes == null) ? 0L : bytes.length);
    }

    public String getUrlPath()
    {
        // The path name of a memory archive is empty, so the id is made from the hash code
        // instead.
        return "MEM" + hashCode();
    }
    
} // end of MemoryArchive class

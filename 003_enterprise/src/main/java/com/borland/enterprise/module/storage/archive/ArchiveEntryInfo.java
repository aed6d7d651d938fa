package com.borland.enterprise.module.storage.archive;

import com.borland.enterprise.util.FileUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;

/**
 * This class contains information about a single archive entry, either taken
 * from a ZipEntry or from a file on disk, and can create a ZipEntry from it.
 */
public class ArchiveEntryInfo {
    public final static int STORAGE_NOCHANGE = -1;
    public final static int STORAGE_DEFLATED = ZipEntry.DEFLATED;
    public final static int STORAGE_STORED = ZipEntry.STORED;

    protected String m_entry_path;
    protected String m_name;
    protected long m_size;
    protected long m_compressed_size;
    protected int m_storage;
    protected long m_time;
    protected boolean m_isdir;
    protected long m_crc;
    protected String m_comment;
    protected byte[] m_extra;

    /**
     * Copies every field from the zip entry, so size, compressed size and CRC may be -1 when the
     * ZipEntry did not know them. m_entry_path stays null, so getCrc never reads from disk for
     * this kind of entry.
     */
    public ArchiveEntryInfo(ZipEntry e) {
        m_name = e.getName();
        m_size = e.getSize();
        m_compressed_size = e.getCompressedSize();
        m_storage = e.getMethod();
        m_time = e.getTime();
        m_isdir = e.isDirectory();
        m_crc = e.getCrc();
        m_comment = e.getComment();
        m_extra = e.getExtra();
    }

    /**
     * Describes a file on disk: the entry keeps the caller's relative path as its name, while
     * m_entry_path holds the normalized full path used later to compute the CRC.
     */
    public ArchiveEntryInfo(String prefix, String path) {
        String full_path = FileUtil.normalize(prefix, FileUtil.adjustSeparators(path), null);
        m_entry_path = full_path;
        File file = new File(full_path);

        m_name = path;
        // File.length() and lastModified() return 0 for a missing file, so a bad path yields a
        // zero-sized entry rather than an error.
        m_size = file.length();
        m_compressed_size = m_size;
        // Disk entries start uncompressed, so the compressed size equals the size.
        m_storage = ZipEntry.STORED;
        m_time = file.lastModified();
        m_isdir = file.isDirectory();
        m_comment = null;
        m_extra = null;
        // -1 marks the CRC as not yet computed; getCrc fills it in lazily.
        m_crc = -1;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public long getSize() {
        return m_size;
    }

    public void setSize(long s) {
        m_size = s;
    }

    public long getCompressedSize() {
        return m_compressed_size;
    }

    public void setCompressedSize(long size) {
        m_compressed_size = size;
    }

    public int getStorage() {
        return m_storage;
    }

    public void setStorage(int method) {
        m_storage = method;
    }

    public long getTime() {
        return m_time;
    }

    public void setTime(long t) {
        m_time = t;
    }

    public boolean isDirectory() {
        return m_isdir;
    }

    public void setDirectory(boolean enabled) {
        m_isdir = enabled;
    }

    public String getComment() {
        return m_comment;
    }

    public void setComment(String c) {
        m_comment = c;
    }

    public byte[] getExtraBytes() {
        return m_extra;
    }

    public void setExtraBytes(byte[] e) {
        m_extra = e;
    }

    public void setCrc(long crc) {
        m_crc = crc;
    }

    /**
     * Computed at most once per successful read. If the file cannot be read the value stays -1 and
     * the next call tries again. Directories and zip-sourced entries return the stored value
     * unchanged.
     */
    public long getCrc() {
        // since getting the crc is expensive we only want to do it once if its
        // not already there e.g. loaded from a zip entry we will have it
        // if its not there, and we're on disk we will get it then
        if (m_crc != -1 || m_entry_path == null || m_isdir)
            return m_crc;

        InputStream is = null;
        try {
            is = new FileInputStream(m_entry_path);
            m_crc = calculateCRC(is);
        } catch (Exception e) {
        } finally {
            FileUtil.closeInputStream(is);
        }
        return m_crc;
    }

    /**
     * Returns the ArchiveEntryInfo wrapped in a ZipEntry, trusting the assumption
     * that m_storage and m_crc were set correctly
     *
     * @return a zip entry
     */
    public ZipEntry createZipEntry() {
        // create a ZipEntry object
        ZipEntry entry = new ZipEntry(m_name);

        // set the size, crc, comment, extra data, time and storage method
        if (m_size >= 0)
            entry.setSize(m_size);
        // ZipEntry.setCrc throws IllegalArgumentException for -1, so the CRC is only set when it
        // is known or computable from disk.
        long crc = getCrc();
        if (crc != -1)
            entry.setCrc(crc);
        entry.setComment(m_comment);
        entry.setExtra(m_extra);
        entry.setTime(m_time);
        entry.setCompressedSize(m_compressed_size);
        entry.setMethod(m_storage);
        return entry;
    }

    /**
     * Returns the ArchiveEntryInfo wrapped in a ZipEntry, translating the
     * storage method automatically if possible
     *
     * @return a zip entry
     */
    public ZipEntry createZipEntry(byte[] data) {
        // delegate
        return createZipEntry(new ByteArrayInputStream(data));
    }

    /**
     * Returns the ArchiveEntryInfo wrapped in a ZipEntry, translating the
     * storage method automatically if possible
     *
     * @return a zip entry
     */
    public ZipEntry createZipEntry(InputStream is) {
        // Starts from the plain copy, then overrides the compressed size and, when a stream is
        // given, the CRC.
        ZipEntry entry = createZipEntry();

        // set the compressed size according to the storage method
        if (entry.getMethod() == ZipEntry.DEFLATED)
            // unknown until the data has been compressed
            entry.setCompressedSize(-1);
        else
            // Otherwise this must be ZipEntry.STORED so use
            // compressed size == size since by definition we don't want
            // to be compressing the data
            entry.setCompressedSize(entry.getSize());

        // calculate the crc
        if (is != null) {
            // Reads the stream to its end; the caller still owns and closes it.
            long crc = calculateCRC(is);
            if (crc == -1)
                throw new IllegalStateException("Cannot read data for entry " + m_name);
            entry.setCrc(crc);
        }

        return entry;
    }

    /**
     * Calculate the CRC from the inputstream. Calling method is responsible for closing the stream.
     *
     * @param is the InputStream to use
     * @return the CRC, or -1 if the stream is null or cannot be read
     */
    public long calculateCRC(InputStream is) {
        // Any read failure also yields -1, the same value used for "not computed".
        if (is == null)
            return -1;

        // calculate CRC from stream
        try {
            CRC32 crc32 = new CRC32();
            byte[] buf = new byte[8196];
            int count;
            while ((count = is.read(buf)) != -1) {
                crc32.update(buf, 0, count);
            }
            return crc32.getValue();
        } catch (Exception e) {
        }
        return -1;
    }

}

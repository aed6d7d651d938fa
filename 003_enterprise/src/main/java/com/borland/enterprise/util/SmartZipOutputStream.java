package com.borland.enterprise.util;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes a zip archive like ZipOutputStream, but tolerates an entry name that
 * was already written: instead of failing, the later entry and the data
 * written for it are dropped, so the first entry of a name is kept.
 * <p>It is a DeflaterOutputStream so that it can be passed to the ArchiveUtil
 * helpers, but it is not a ZipOutputStream; the archive is written by a
 * ZipOutputStream held inside.
 */
public class SmartZipOutputStream extends DeflaterOutputStream
{
    /** The stream that writes the archive; the same object as <code>out</code>. */
    protected ZipOutputStream m_zos;

    /** Names of the entries written so far. */
    protected HashSet m_names = new HashSet();

    /** True while the data of a dropped duplicate entry is being written. */
    protected boolean m_skipping;

    public SmartZipOutputStream (OutputStream out)
    {
        super(new ZipOutputStream(out));
        m_zos = (ZipOutputStream) this.out;
    }

    /**
     * Begins a new entry, closing the current one. An entry whose name was
     * written before is skipped together with its data.
     */
    public void putNextEntry (ZipEntry ze) throws IOException
    {
        if (m_names.contains(ze.getName()))
        {
            m_zos.closeEntry();
            m_skipping = true;
            return;
        }
        m_skipping = false;
        m_zos.putNextEntry(ze);
        m_names.add(ze.getName());
    }

    public void closeEntry () throws IOException
    {
        m_skipping = false;
        m_zos.closeEntry();
    }

    public void write (int b) throws IOException
    {
        if (!m_skipping)
            m_zos.write(b);
    }

    public void write (byte[] b, int off, int len) throws IOException
    {
        if (!m_skipping)
            m_zos.write(b, off, len);
    }

    public void flush () throws IOException
    {
        m_zos.flush();
    }

    /**
     * Writes the rest of the archive without closing the underlying stream.
     */
    public void finish () throws IOException
    {
        m_skipping = false;
        m_zos.finish();
    }

    public void close () throws IOException
    {
        try
        {
            m_zos.close();
        }
        finally
        {
            // The deflater the base class made is never used; release it.
            def.end();
        }
    }
}

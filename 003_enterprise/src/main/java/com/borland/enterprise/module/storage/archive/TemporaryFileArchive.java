package com.borland.enterprise.module.storage.archive;

import com.borland.enterprise.util.FileUtil;

import java.io.File;

/**
 * Implements a FileArchive object backed by a temporary zip file, for
 * example the copy of a module embedded in another archive.
 */
public class TemporaryFileArchive extends FileArchive
{
    // constructors

    /**
     * Create an archive on a new temporary file whose name ends with the given
     * name.  The file itself is made empty on first use.  If no temporary file
     * can be made from the name, getFilename() returns null.
     *
     * @param deleteOnCleanup  whether cleanup() deletes the temporary file
     * @param name             the file name the temporary name ends with,
     *                         e.g. "beans.jar"; may be null
     */
    public TemporaryFileArchive(boolean deleteOnCleanup, String name)
    {
        super();
        m_delete = deleteOnCleanup;
        File file = FileUtil.createTempFile(name);
        m_filename = (file == null) ? null : FileUtil.adjustSeparators(file.getAbsolutePath());
    }

    // implement abstract base class methods

    /**
     * Cleanup this FileArchive.  The file is closed and, if so configured,
     * deleted; a later use creates it again, empty.
     */
    public void cleanup()
    {
        super.cleanup();
        if (m_delete && (m_filename != null)) {
            new File(m_filename).delete();
        }
    }

    // instance fields

    /**
     * Whether cleanup() deletes the temporary file.
     */
    protected boolean m_delete;

} // end of TemporaryFileArchive class

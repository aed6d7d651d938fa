package com.borland.enterprise.module.storage.archive;

import com.borland.enterprise.util.FileUtil;

/**
 * Implements a DirectoryArchive object that represents a temporary,
 * disposable directory.  When this archive is cleaned up, the whole
 * temporary directory is deleted.
 */
public class TemporaryDirectoryArchive extends DirectoryArchive
{
    // constructors

    /**
     * Create a temporary directory.  When this archive is cleaned up, the
     * temporary directory will be deleted completely.
     *
     * @param tempdir the temporary directory to use; if null, a new
     *                temporary location is created from the prefix
     *
     * @param prefix  if not null, a subdirectory of the temporary
     *                directory in which this archive resides
     */
    public TemporaryDirectoryArchive(String tempdir, String prefix)
    {
        super(null);
        // With no tempdir a new temporary location is made from the prefix; otherwise the given
        // directory is used as it stands.
        m_dir = (tempdir == null) ? FileUtil.createTempFile(prefix).getAbsolutePath() : tempdir;
        // Save off what we're going to delete.
        m_dir_toclean = m_dir;
        // m_dir_toclean keeps the outer directory, so cleanup() deletes all of it, including a
        // tempdir the caller passed in, and not only the prefix subdirectory.
        if (prefix != null) {
            // the archive itself lives in the prefix subdirectory
            m_dir = FileUtil.normalize(m_dir, prefix, null);
        }
        // The directory is created up front, so it exists before first use.
        FileUtil.createSubDirectories(m_dir, false);
    }

    /**
     * Create a temporary directory using the specified prefix.
     *
     * @see #TemporaryDirectoryArchive(String, String)
     */
    public TemporaryDirectoryArchive(String prefix) {
        this(null, prefix);
    }

    /**
     * Create a temporary directory without a prefix.
     *
     * @see #TemporaryDirectoryArchive(String, String)
     */
    public TemporaryDirectoryArchive() {
        this(null);
    }

    // implement abstract base class methods

    /**
     * Cleanup this DirectoryArchive.  This method completely
     * removes the temporary directory, including any prefix
     * subdirectory.
     */
    public void cleanup()
    {
        super.cleanup();
        // The superclass cleans up first; the whole directory tree is deleted last.
        FileUtil.recursiveDelete(m_dir_toclean, true);
    }

    // instance fields
    protected String m_dir_toclean;

} // end of TemporaryDirectoryArchive class

package com.borland.enterprise.module.storage.archive;

import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.FwException;
import com.borland.enterprise.util.StrUtil;

import java.io.InputStream;

/**
 * Similar to a shadowed archive, this class handles an archive embedded within
 * another archive.  It requires two archive objects, and an entry name to
 * identify the file within the top level archive that contains the embedded
 * archive data.
 * <p>
 * The embedded archive can be viewed as a shadow of the top level archive entry
 * containing the embedded archive data.  When an embedded archive is
 * initialized, the entry data from the top level archive is copied to the new
 * shadow archive.  When the embedded archive is saved, the contents of the
 * shadow archive are written back into the entry of the top level archive.
 * Operations performed on the embedded archive are really performed on the
 * shadow archive.
 */
public class EmbeddedArchive extends ShadowedArchive
{
    // constructors

    /**
     * Create an embedded archive of the top level archive that resides in the
     * specified entry and is cached in the shadow archive.
     *
     * @param top_level_archive  the top level backing archive
     * @param entry_name         the entry in the top level that contains the
     *                           archive data
     * @param shadow_archive     the archive into which the entry data is copied
     */
    public EmbeddedArchive(IArchive top_level_archive, String entry_name,
                           IArchive shadow_archive)
    {
        super(top_level_archive, shadow_archive);
        m_entry = entry_name;
        // With this flag off, cleanup() cleans up only the shadow; the top level archive is left
        // open and keeps its state.
        setCleanupBackingArchive(false);
    }

    // public methods

    /**
     * Returns the name of the entry in the top level archive that contains the
     * embedded archive data.
     */
    public String getEntryName()
    {
        return m_entry;
    }

    // implement abstract base class methods

    /**
     * Initialize this embedded archive by getting the entry data from the top
     * level archive and adding it to the shadow archive.
     */
    public void init()
    {
        // Initialization runs once and is redone only after cleanup() clears the flag.
        if (!m_initialized) {
            InputStream entry_in = null;
            try {
                entry_in = m_archive.getEntry(m_entry);
                // If the top level has no such entry, the shadow keeps whatever it already holds
                // and this archive still counts as initialized.
                if (entry_in != null) {
                    m_shadow.updateContents(entry_in);
                }
                m_initialized = true;
            } catch (Exception e) {
                // A failed read or copy leaves the flag false, so the next access tries again.
                m_initialized = false;
                throw new FwException(e);
            } finally {
                FileUtil.closeInputStream(entry_in);
            }
        }
    }

    /**
     * Save the changes to the embedded archive back into the top level archive.
     */
    public void save()
    {
        if (m_initialized) {
            InputStream stream = null;
            try {
                // Nothing is written back unless the shadow has unsaved changes.
                if (isDirty()) {
                    // The shadow is saved before its contents are read, so the stream carries its
                    // committed state.
                    m_shadow.save();
                    stream = m_shadow.getContents();
                    // Overwrite is true, so the existing entry is replaced by the whole shadow
                    // archive.
                    m_archive.putEntry(m_entry, stream, true);
                }
            } catch (Exception e) {
                throw new FwException(e);
            } finally {
                FileUtil.closeInputStream(stream);
            }
        }
    }

    /**
     * Save the changes to the embedded archive to the specified file.  Note
     * that the modified data is not stored back into the top level archive.
     * Only the shadow archive is affected.
     *
     * @param filename       the filename in which to save the modified data
     */
    public void saveAs(String filename)
    {
        if (m_initialized) {
            InputStream stream = null;
            try {
                // Only unsaved changes go into the shadow first; the file is written either way.
                if (isDirty()) {
                    m_shadow.save();
                }
                stream = m_shadow.getContents();
                FileUtil.copyInputStreamToFile(stream, filename);
            } catch (Exception e) {
                throw new FwException(e);
            } finally {
                FileUtil.closeInputStream(stream);
            }
        }
    }

    /**
     * Toggle the dirty state of this embedded archive.  When this method is
     * called with a value of true, it also sets the top level archive dirty
     * state to true.
     *
     * @param dirty  flag indicating if this object has unsaved changes
     */
    public void setDirty(boolean dirty)
    {
        super.setDirty(dirty);
        // Only a true value is passed up, so the top level archive is marked as needing a save
        // too; clearing the flag here leaves the top level's flag as it is.
        if (dirty) {
            m_archive.setDirty(true);
        }
    }

    // instance fields
    
    /**
     * Stores the name of the entry in the top level embedded archive that
     * contains the data representing this archive.
     */
    protected String m_entry;

    // public methods

    /**
     * Returns the display name of this archive object, which is the name of the
     * entry in the top level archive that represents the embedded archive data.
     */
    public String getDisplayName()
    {
        return m_entry;
    }

    /**
     * Returns name of this archive object, which is the embedded archive entry
     * and the top level archive display name.
     */
    public String getPathName()
    {
        return StrUtil.ripple("{1} in {2}", getDisplayName(),
                              m_archive.getDisplayName());
    }
} // end of EmbeddedArchive class

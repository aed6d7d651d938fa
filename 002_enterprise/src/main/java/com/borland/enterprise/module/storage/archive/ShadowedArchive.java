package com.borland.enterprise.module.storage.archive;

import com.borland.enterprise.util.FwException;

import java.io.File;
import java.io.InputStream;

/**
 * A shadowed archive object uses a shadow archive to cache the contents of a
 * backing archive.  This class can be used for implementing client-server
 * models where changes made to the archive are local only until the archive is
 * saved back to its original location.
 * <p>
 * When a shadowed archive is initialized, the contents of the archive are
 * copied to the shadow archive.  From this point on, all changes to the
 * contents of the archive are actually made to the shadow archive.  When the
 * shadow archive is saved back to the backing archive, the contents of the
 * shadow archive are copied to the backing archive.
 */
public class ShadowedArchive extends AbstractArchive
{
    // constructors

    /**
     * Create a shadowed archive using the two archive objects specified.
     * 
     * @param archive  a backing archive object
     * @param shadow   an archive object used to buffer the contents of the
     *                 backing archive
     */
    public ShadowedArchive(IArchive archive, IArchive shadow)
    {
        // Both archives are held by reference; nothing is opened or copied until init().
        m_archive = archive;
        m_shadow  = shadow ;
    }

    // public methods

    /**
     * Initialize this shadowed archive object by copying all entries from the
     * backing archive into the shadow archive.  If the shadowed archive is
     * already initialized, this method is a no-op.
     */
    public void init()
    {
        if (!m_initialized) {
            try {
                // The shadow is opened before the copy so it can receive the entries.
                m_shadow.init();
                ArchiveHelper.copyArchive(m_archive, m_shadow);
                // Set only after the full copy. A failure leaves it false, so the next access
                // repeats the copy.
                m_initialized = true;
            } catch (Exception e) {
                m_initialized = false;
                throw new FwException(e);
            }
        }
    }

    public boolean isInitialized()
    {
        return m_initialized;
    }

    /**
     * Setting true makes later accesses skip the copy from the backing archive; setting false
     * makes the next access copy again.
     */
    public void setInitialized(boolean initialized)
    {
        m_initialized = initialized;
    }

    public boolean isCleanupBackingArchive()
    {
        return m_cleanup_archive;
    }

    public void setCleanupBackingArchive(boolean cleanup)
    {
        m_cleanup_archive = cleanup;
    }
    
    public IArchive getArchive()
    {
        return m_archive;
    }

    public void setArchive(IArchive archive)
    {
        // The previous backing archive is always cleaned up, whatever the cleanup flag says.
        if (m_archive != null) {
            m_archive.cleanup();            
        }
        m_archive = archive;
    }

    public IArchive getShadow()
    {
        return m_shadow;
    }

    public void setShadow(IArchive shadow)
    {
        // The previous shadow is cleaned up before it is replaced.
        if (m_shadow != null) {
            m_shadow.cleanup();            
        }
        m_shadow  = shadow ;
    }

    // implement abstract base class methods

    /**
     * Indicate to this shadowed archive that the current shadow archive is now
     * equivalent to the backing archive, committing changes made to the shadow
     * archive.
     */
    public void save()
    {
        if (m_initialized) {
            try {
                // Nothing is copied back unless the shadow has unsaved changes.
                if (isDirty()) {
                    // The shadow is saved first so the copy sees its committed state.
                    m_shadow.save();
                    // The backing archive is cleaned up before it receives the copy.
                    m_archive.cleanup();
                    ArchiveHelper.copyArchive(m_shadow, m_archive);
                    m_archive.save();
                }
            } catch (Exception e) {
                throw new FwException(e);
            }
        }
    }

    /**
     * Indicate to this shadowed archive that the current shadow archive is now
     * equivalent to the specified backing archive, committing changes made to
     * the shadow archive.
     */
    public void saveAs(String new_backing)
    {
        if (m_initialized) {
            try {
                // Unlike save(), this copies even when nothing has changed.
                m_shadow.save();
                m_archive.cleanup();
                // The new backing archive is always a FileArchive at the given location, whatever
                // type the old one was.
                m_archive = new FileArchive(new_backing);
                ArchiveHelper.copyArchive(m_shadow, m_archive);
                m_archive.save();
            } catch (Exception e) {
                throw new FwException(e);
            }
        }
    }

    /**
     * Cleanup this shadowed archive object.  The shadow archive is cleaned up,
     * and the backing archive too if so configured.
     */
    public void cleanup()
    {
        // Does nothing before init(). The shadow is always cleaned up; the backing archive is
        // cleaned up only when the cleanup flag is set, which it is by default.
        if (m_initialized) {
            m_shadow.cleanup();
            if (m_cleanup_archive) {
                m_archive.cleanup();
            }
            // The next access copies from the backing archive again.
            m_initialized = false;
        }
    }

    /**
     * Indicates whether or not this shadowed archive object has unsaved
     * changes.
     */
    public boolean isDirty()
    {
        // Dirty state lives only in the shadow; with no shadow the archive counts as clean.
        return ((m_shadow == null) ? false : m_shadow.isDirty());
    }

    /**
     * Toggle the dirty state of this shadowed archive object.
     * 
     * @param dirty  whether or not this shadowed archive is dirty
     */
    public void setDirty(boolean dirty)
    {
        if (m_shadow != null) {
            m_shadow.setDirty(dirty);
        }
    }

    /**
     * Returns a String array representing the entries in this archive object's
     * shadow.
     * 
     * @param only_names  flag indicating if directory entries should be
     *                    included
     */
    public String[] listEntries(boolean only_names)
    {
        // Each data access method calls init() first, so the first access does the copy from the
        // backing archive.
        init();
        return m_shadow.listEntries(only_names);
    }

    /**
     * Returns the contents of specified entry represented by this shadowed
     * archive object's shadow.
     */
    public InputStream getEntry(String filename)
    {
        init();
        return m_shadow.getEntry(filename);
    }

    /**
     * Returns true if this shadowed archive's shadow contains an entry with the
     * name specified by the filename string.
     *
     * @param filename  the name of the file to look for in the shadow archive
     */
    public boolean hasEntry(String filename)
    {
        init();
        return m_shadow.hasEntry(filename);
    }

    /**
     * Add or update the contents of the specified entry of this archive
     * object's shadow.
     * 
     * @param filename   the name of the file represented by the entry
     * @param is         an InputStream from which the entry content can be read
     * @param overwrite  flag indicating if existing entries should be
     *                   overwritten (ignored unless entry already exists)
     */
    public void putEntry(String filename, InputStream is, boolean overwrite)
    {
        init();
        m_shadow.putEntry(filename, is, overwrite);
    }

    /**
     * Update the contents of the specified entries of this archive object's
     * shadow.
     *
     * @param filenames  an array of file names
     * @param entries    an array of files having content matching the
     *                   corresponding filenames
     * @param overwrite  flag indicating if existing entries should be
     *                   overwritten (ignored unless entry already exists)
     */
    public void updateEntries(String[] filenames, File[] entries,
                              boolean overwrite)
    {
        init();
        m_shadow.updateEntries(filenames, entries, overwrite);
    }

    /**
     * Update the contents of the specified entries of this archive object's
     * shadow.
     *
     * @param filenames  an array of file names
     * @param streams    an array of InputStreams having content matching the
     *                   corresponding filenames
     * @param overwrite  flag indicating if existing entries should be
     *                   overwritten (ignored unless entry already exists)
     */
    public void updateEntries(String[] filenames, InputStream[] streams,
                              boolean overwrite)
    {
        init();
        m_shadow.updateEntries(filenames, streams, overwrite);
    }

    /**
     * Remove the specified entries from this archive object's shadow.
     * 
     * @param filenames  the names of the entries to remove from the shadow
     */
    public void removeEntries(String[] filenames)
    {
        init();
        m_shadow.removeEntries(filenames);
    }

    /**
     * Remove all entries from this archive object's shadow.
     */
    public void removeAllEntries()
    {
        init();
        m_shadow.removeAllEntries();
    }

    /**
     * Update the root-level contents of the archive's shadow.
     *
     * @param contents  an InputStream containing the new contents
     */
    public void updateContents(InputStream contents)
    {
        init();
        m_shadow.updateContents(contents);
    }

    /**
     * Returns an InputStream containing the root-level contents of this
     * archive's shadow.
     */
    public InputStream getContents()
    {
        init();
        return m_shadow.getContents();
    }

    /**
     * Returns the archive's logical name.
     */
    public String getDisplayName()
    {
        // The display name comes from the backing archive, while the path name comes from the
        // shadow.
        return m_archive.getDisplayName();
    }

    /**
     * Returns the archive's physical name.
     */
    public String getPathName()
    {
        // There is no init() here or in getUrlPath(), so the shadow's name is read even before the
        // copy has run.
        return m_shadow.getPathName();
    }

    /**
     * Returns a File object if one represents this archive object's shadow.
     * Returns null otherwise.
     */
    public File getBackingFile()
    {
        init();
        return m_shadow.getBackingFile();
    }

    /**
     * Returns information about the specified entry in this archive object's
     * shadow, or null if the entry does not exist.
     *
     * @param entry_name  the name of the requested entry
     */
    public ArchiveEntryInfo getEntryInfo(String entry_name)
    {
        init();
        return m_shadow.getEntryInfo(entry_name);
    }

    /**
     * Returns the size of this shadow archive.
     */
    public long getSize()
    {
        init();

        return m_shadow.getSize();
    }

    public String getUrlPath()
    {
        return m_shadow.getUrlPath();
    }

    // instance fields

    /**
     * The backing archive from which the shadow archive is initialized, and to
     * which the shadow is saved.
     */
    protected IArchive m_archive;

    /**
     * The shadow of the backing archive.  This archive object buffers all
     * changes made to this shadowed archive.
     */
    protected IArchive m_shadow;

    /**
     * Indicates whether or not this shadowed archive has been initialized.
     */
    protected boolean m_initialized;

    /**
     * Indicates whether cleanup should be called on the backing archive.
     */
    protected boolean m_cleanup_archive = true;

} // end of ShadowedArchive class

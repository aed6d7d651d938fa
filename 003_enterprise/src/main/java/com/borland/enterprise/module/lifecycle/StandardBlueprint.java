/*
 * Builds the archives, descriptor storages and classloader groups that modules are assembled from,
 * with a few settable fields tuning the behaviour. createArchive turns a path into a file or
 * directory archive. createEmbeddedModule picks a temporary-file, memory or in-place shadow for a
 * nested module, passes it to ModuleFactory, then to updateEmbeddedModuleInformation.
 * createXmlRoot finds and parses the standard, vendor and extra descriptors through
 * createDescriptorStorage, records their storages on the module and combines the results; saveXml
 * writes back through those recorded storages. getDefaultReflectionGroup and
 * createChildReflectionGroup build per-module class loading groups, and isPathable decides which
 * modules get registered in them.
 */
package com.borland.enterprise.module.lifecycle;

import com.borland.enterprise.module.AbstractModule;
import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.JndiModule;
import com.borland.enterprise.module.reflection.ChildReflectionGroup;
import com.borland.enterprise.module.reflection.ReflectionGroup;
import com.borland.enterprise.module.storage.archive.ArchiveHelper;
import com.borland.enterprise.module.storage.archive.DirectoryArchive;
import com.borland.enterprise.module.storage.archive.EmbeddedArchive;
import com.borland.enterprise.module.storage.archive.FileArchive;
import com.borland.enterprise.module.storage.archive.IArchive;
import com.borland.enterprise.module.storage.archive.MemoryArchive;
import com.borland.enterprise.module.storage.archive.ShadowedArchive;
import com.borland.enterprise.module.storage.archive.TemporaryFileArchive;
import com.borland.enterprise.module.storage.descriptor.ArchiveEntryDescriptor;
import com.borland.enterprise.module.storage.descriptor.FileDescriptor;
import com.borland.enterprise.module.storage.descriptor.IDescriptorStorage;
import com.borland.enterprise.util.ArchiveUtil;
import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.FwException;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.api.IRootXmlObject;
import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;
import com.borland.enterprise.xml.util.DescriptorPair;
import com.borland.enterprise.xml.util.XmlObjectFactory;
import com.borland.enterprise.xml.util.XmlRootHolder;

import java.io.File;
import java.io.IOException;

/**
 * This is the default/standard implementation of the {@link Blueprint} interface.
 * It is also possible to create your own blueprint by extending this class.
 *
 */
public class StandardBlueprint extends Blueprint
{
    /**
     * Because this default is negative, every non-negative parent size meets it. Unless it is
     * changed, createEmbeddedModule picks a temporary-file or in-place shadow, and only a parent
     * size below it (other than -1) yields a memory shadow.
     */
    public static final long DEFAULT_MEM_FILE_THRESHHOLD = -99999L;

    /**
     * Read once when the class loads, with false passed to toBoolTrim as the fallback.
     * createXmlRoot starts from this value on every call and may then override it from an archive
     * manifest.
     */
    public static final boolean DFLT_LATEST = StrUtil.toBoolTrim(System.getProperty("use.latest.dtd"), false);

    protected long m_memory_file_threshhold = DEFAULT_MEM_FILE_THRESHHOLD;
    protected boolean m_check_existence = false;
    protected boolean m_readonly = false;

    /**
     * getDefaultReflectionGroup uses this as the parent of each new module group only while no
     * parent classloader is set.
     */
    protected ReflectionGroup m_parentgroup = ReflectionGroup.SYSTEM_CLASSLOADER;
    protected ClassLoader m_parent_classloader;

    protected String[] m_prefix_list;
    protected String[] m_postfix_list;


    public ReflectionGroup getParentReflectionGroup()
    {
        return m_parentgroup;
    }

    public void setParentReflectionGroup(ReflectionGroup val)
    {
        m_parentgroup = val;
    }

    /**
     * The parent classloader overrides getParentReflectionGroup,
     * and allows you to set the actual classloader directly.  When set, it
     * takes precedence in getDefaultReflectionGroup.
     */
    public ClassLoader getParentClassLoader()
    {
        return m_parent_classloader;
    }

    public void setParentClassLoader(ClassLoader val)
    {
        m_parent_classloader = val;
    }


    public long getMemoryFileThreshhold()
    {
        return m_memory_file_threshhold;
    }

    /**
     * createEmbeddedModule compares this value with the parent archive's size. A parent smaller
     * than it, and not reporting -1, gets an in-memory shadow; any other parent gets a file-based
     * one.
     */
    public void setMemoryFileThreshhold(long value)
    {
        m_memory_file_threshhold = value;
    }

    /**
     * When calling createArchive(String) with an actual file (not a directory),
     * this flag is consulted to see if an IOException should be thrown for a file
     * that does not exist.
     */
    public boolean getCheckExistence()
    {
        return m_check_existence;
    }

    public void setCheckExistence(boolean value)
    {
        m_check_existence = value;
    }


    /**
     * When set, embedded modules of a directory archive are read in place
     * instead of being copied.
     */
    public boolean isReadonly()
    {
        return m_readonly;
    }

    public void setReadonly(boolean value)
    {
        m_readonly = value;
    }


    /**
     * Will return a FileArchive (unless the requested file is a directory
     * or an XML descriptor, then it's a DirectoryArchive).
     */
    public IArchive createArchive(String filename)
            throws IOException
    {
        // A null name yields null rather than an exception.
        if (filename == null)
            return null;

        filename = FileUtil.adjustSeparators(filename);

        File file = new File(filename);

        // Directories are returned before the existence check, so that check only applies to plain
        // files.
        if (file.isDirectory())
        {
            return new DirectoryArchive(filename);
        }

        // With the check off, a missing path still produces a FileArchive or, for an XML name, a
        // DirectoryArchive.
        if (m_check_existence)
        {
            if (!file.exists())
            {
                String msg = "#### Error: Unable to load module. " +
                        "File {1} does not exist.";
                msg = StrUtil.ripple(msg,filename);
                System.err.println(msg);
                throw new IOException(filename);
            }
        }

        // A descriptor file stands for the module laid out around it. Say the expected directory
        // is META-INF. For /app/META-INF/x.xml, parentDir is /app/META-INF and filePart META-INF
        // matches ignoring case, so the archive is rooted at /app. For /app/x.xml, filePart is
        // app, the match fails, and the archive is /app with META-INF passed as the expected
        // subdirectory.
        if (ArchiveUtil.isXmlFile(filename))
        {
            String expectDir = DescriptorList.getExpectedDirectory(filename);
            String parentDir = FileUtil.getDirectory(filename);
            String grandParent = (parentDir == null) ? null: FileUtil.getDirectory(parentDir);
            String filePart = (parentDir == null) ? null: FileUtil.getFilename(parentDir);

            if (filePart != null && grandParent != null && filePart.equalsIgnoreCase(expectDir))
            {
                return new DirectoryArchive(grandParent);
            }
            else
            {
                return new DirectoryArchive(parentDir, expectDir);
            }
        }

        return new FileArchive(filename);
    }


    /**
     * Returns true for a directory archive itself or for a shadowed archive whose shadow is one. A
     * null argument gives false because instanceof fails on null.
     */
    public static boolean isDirectoryArchive(IArchive archive)
    {
        if (archive instanceof DirectoryArchive)
            return true;

        if (archive instanceof ShadowedArchive)
        {
            if (((ShadowedArchive) archive).getShadow() instanceof DirectoryArchive)
                return true;
        }

        return false;
    }


    /**
     * Will return an {@link EmbeddedArchive} that uses a {@link MemoryArchive}
     * shadow if the size of the parent archive is less than the memory
     * file threshhold.  A read-only blueprint reads embedded modules of a
     * directory archive in place.  Otherwise, this will return an {@link EmbeddedArchive}
     * that uses a {@link TemporaryFileArchive} shadow.
     */
    public IModule createEmbeddedModule(IModule parent, String filename,
                                        String type, String uri, Class kind)
    {
        IArchive parentArchive = parent.getArchive();
        // A parent without an archive counts as size 0. Under the default threshold that sends the
        // module down the file-based branch, and since isDirectoryArchive(null) is false it gets a
        // temporary file.
        long parentSize = (parentArchive == null) ? 0L: parentArchive.getSize();

        IArchive shadow = null;
        IArchive archive = null;

        if (ArchiveUtil.isXmlFile(filename))
        {
            // No archive needed (or wanted) - we'll just use parent
            archive = parentArchive;
        }
        else if ((parentSize == -1) || (parentSize >= getMemoryFileThreshhold()))
        {
            // Reading in place needs a real directory behind the parent, so a read-only blueprint
            // over any other parent archive still copies to a temporary file.
            if (isReadonly() && isDirectoryArchive(parentArchive))
            {
                // Embedded archive now resides in a subdirectory of parent's
                String adjusted = FileUtil.adjustSeparators(filename);
                File target = parentArchive.getBackingFile();
                String targetFile = target.getAbsolutePath();
                // The embedded path is resolved against the parent's backing file. An entry that
                // is itself a directory becomes a directory archive; anything else becomes a file
                // archive.
                String embeddedFile = FileUtil.normalize(targetFile, adjusted, null);
                File embedded = new File(embeddedFile);
                if (embedded.isDirectory())
                    shadow = new DirectoryArchive(embeddedFile);
                else
                    shadow = new FileArchive(embeddedFile);

                EmbeddedArchive embeddedArchive = new EmbeddedArchive(parentArchive, filename, shadow);
                // Marked initialized at once, which the temporary-file and memory shadows below
                // are not.
                embeddedArchive.setInitialized(true);
                archive = embeddedArchive;
            }
            else
            {
                String name = ArchiveUtil.getFilename(filename);
                TemporaryFileArchive tmpfile = new TemporaryFileArchive(true, name);
                // A TemporaryFileArchive that reports no filename aborts the whole call with an
                // FwException, so no module is created or attached.
                if (tmpfile.getFilename() == null)
                    throw new FwException("Unable to add module. The URI may be invalid.");

                shadow = tmpfile;
                archive = new EmbeddedArchive(parentArchive, filename, shadow);
            }
        }
        else
        {
            shadow = new MemoryArchive();
            archive = new EmbeddedArchive(parentArchive, filename, shadow);
        }

        // If ModuleFactory returns null, nothing is attached and null goes back to the caller.
        IModule module = ModuleFactory.create(archive, filename, kind, null, type, true, this);

        if (module != null)
        {
            // Attaching comes before updateEmbeddedModuleInformation, which reads the module's
            // parent module and does nothing when there is none.
            parent.addEmbeddedModule(module);
            this.updateEmbeddedModuleInformation(module);

        }
        return module;
    }


    /**
     * createXmlRoot passes idx 0 for the standard descriptor, 1 for the vendor one and 2 onward
     * for extras. This implementation ignores it.
     */
    public IDescriptorStorage createDescriptorStorage(IArchive parent, String filename, int idx)
    {
        IDescriptorStorage storage;
        // With a parent archive the name is an entry inside that archive. Without one it is a path
        // on disk, so only then are separators adjusted.
        if (parent != null)
        {
            storage = new ArchiveEntryDescriptor(parent, filename);
        }
        else
        {
            filename = FileUtil.adjustSeparators(filename);
            storage = new FileDescriptor(filename);
        }
        return storage;
    }




// -------------------------------------------------------------------------
// Parsing
// -------------------------------------------------------------------------
    /**
     * Create a parsed xml root wrapper for the specified module.
     *
     * @param module is the owner module
     * @param archive is the archive associated with the module
     * @param useLatest is ignored; the system property and the manifest decide
     * @return the module's new xml root
     */
    public IRootXmlObject createXmlRoot(IModule module, IArchive archive, boolean useLatest)
    {
        // The 'useLatest' argument is ignored (used to potentially override the system property)

        DescriptorPair pair = null;
        // The cast requires the module to be an AbstractModule; any other IModule raises a
        // ClassCastException. The pair read here may be null.
        pair = ((AbstractModule) module).getDescriptorPairImpl();

        String altStdFile = module.getAltStdDD();
        // The standard descriptor name comes from the first of three sources that supplies one:
        // the module's alternate descriptor, the standard entry of its current pair, then a
        // mapping keyed by the module's class name.
        String stdFile = altStdFile;
        if (stdFile == null)
        {
            DescriptorData data = (pair == null) ? null: pair.getStandard();
            stdFile = (data == null) ? null: data.getXmlPath();
        }

        if (stdFile == null)
        {
            // module needs a mapping to discover DD filename
            // None specified as part of overall module (pair) or specified as an alt-DD
            stdFile = (String) DescriptorList.getModuleMapping().get(module.getClass().getName());
        }

        // Start from the system property; the manifest may override it.

        useLatest = DFLT_LATEST;
        XmlRootHolder stdroot = null;
        IArchive topLevel_Archive = archive;

        if (stdFile != null)
        {
            // A storage already recorded on the module is reused, so repeated calls read the same
            // location. A new one is created only when none exists.
            IDescriptorStorage stdDD = module.getStandardDescriptorStorage();

            if (stdDD == null)
            {
                if (altStdFile != null)
                {
                    // an alternate descriptor is read from the parent module's archive
                    IModule parent = module.getParentModule();
                    // A top-level module with an alternate descriptor keeps using its own archive.
                    if (parent != null)
                        topLevel_Archive = parent.getArchive();
                }
                stdDD = createDescriptorStorage(topLevel_Archive, stdFile, 0);
            }
            module.setStandardDescriptorStorage(stdDD);

            // The manifest attribute is read from the archive the standard descriptor comes from,
            // and the resulting value also governs the vendor parse below. Without a standard
            // descriptor name, the system property alone applies.
            useLatest = StrUtil.toBoolTrim(ArchiveHelper.getManifestAttribute(topLevel_Archive, "BES-UseLatestDTD"), useLatest);

            stdroot = XmlObjectFactory.createXmlObject(stdDD, useLatest, 0, this);

            // A successful parse can replace the module's pair, so the vendor and extra names
            // below come from the parsed descriptor rather than the earlier pair.
            if (stdroot != null && stdroot.getDescriptorData() != null)
            {
               pair = stdroot.getDescriptorData().getPair();
               module.setDescriptorPair(pair);
            }
        }

        String ddFilename = null;
        if (pair != null)
        {
            DescriptorData data = pair.getVendor();
            ddFilename = (data == null) ? null: data.getXmlPath();
        }

        XmlRootHolder vdrroot = null;
        if (ddFilename != null)
        {
            IDescriptorStorage storage = module.getVendorDescriptorStorage();
            if (storage == null)
            {
                // Unlike an alternate standard descriptor, the vendor descriptor is always looked
                // up in the module's own archive.
                storage = createDescriptorStorage(archive, ddFilename, 1);
            }
            module.setVendorDescriptorStorage(storage);

            vdrroot = XmlObjectFactory.createXmlObject(storage, useLatest, 1, this);

            // The vendor parse may replace the pair again, and the extra descriptor list of that
            // final pair is the one used below.
            if (vdrroot != null && vdrroot.getDescriptorData() != null)
            {
               pair = vdrroot.getDescriptorData().getPair();
               module.setDescriptorPair(pair);
            }
        }

        // slots 0 and 1 hold the standard and vendor descriptors, extras follow
        DescriptorData[] extras = (pair == null) ? null: pair.getExtraDescriptors();
        int pos, count = (extras == null) ? 0: extras.length;
        IDescriptorStorage[] storages = module.getExtraDescriptorStorage();
        // Storages already on the module are kept as they are. New ones are built only when the
        // module has none and the pair lists extras.
        if ((storages == null) && (count > 0))
        {
            storages = new IDescriptorStorage[count];
            for (pos = 0; pos < count; ++pos)
            {
                ddFilename = extras[pos].getXmlPath();
                storages[pos] = createDescriptorStorage(archive, ddFilename, pos+2);
            }
        }
        module.setExtraDescriptorStorage(storages);

        // For example, a pair with two extras gives four roots: standard, vendor, then extras in
        // slots 2 and 3. Each extra is parsed with useLatest false, whatever the manifest says.
        XmlRootHolder[] roots = new XmlRootHolder[2 + count];
        roots[0] = stdroot;
        roots[1] = vdrroot;
        for (pos = 0; pos < count; ++pos)
        {
            roots[2 + pos] = XmlObjectFactory.createXmlObject(
                                    storages[pos], false, 2 + pos, this);
        }

        // With no pair there is nothing to combine, so an ErrorContainer holding just the standard
        // and vendor holders, either of which may be null, is returned as the root.
        if (pair == null)
        {
            ErrorContainer errCont = new ErrorContainer();
            errCont.setIModule(module);
            errCont.setStandardRootHolder(stdroot);
            errCont.setVendorRootHolder(vdrroot);
            return errCont;
        }

        IRootXmlObject compositeRoot = (IRootXmlObject) XmlObjectFactory.createComposite(roots, pair);
        return compositeRoot;
    }



    public void saveXml(IModule module)
    {
        // Saving goes through the storages and pair that createXmlRoot recorded on the module.
        IRootXmlObject root = module.getXmlRoot(false);
        XmlObjectFactory.saveCompositeObject(
                        root,
                        module.getStandardDescriptorStorage(),
                        module.getVendorDescriptorStorage(),
                        module.getExtraDescriptorStorage(),
                        module.getDescriptorPair());
    }


    public ReflectionGroup getDefaultReflectionGroup(IModule module)
    {
        // Each call builds a new group. When a parent classloader is set, it is a plain group over
        // that loader; otherwise it is a child of the parent reflection group.
        ClassLoader mdlbase = this.getParentClassLoader();
        ReflectionGroup parent = this.getParentReflectionGroup();

        ReflectionGroup mdlgrp = null;
        String uri = module.getUri();
        if (mdlbase != null)
        {
            ReflectionGroup tmpgrp = new ReflectionGroup(uri);
            tmpgrp.setParentClassLoader(mdlbase);
            mdlgrp = tmpgrp;
        }
        else
        {
            mdlgrp = new ChildReflectionGroup(uri, parent);
        }

        // The group's setters are skipped when the lists are null.
        if (m_prefix_list != null)
            mdlgrp.setSystemPrefixes(m_prefix_list);
        if (m_postfix_list != null)
            mdlgrp.setSystemPostfixes(m_postfix_list);

        String disp = mdlgrp.getDisplayName();
        // The group's own display name is kept, wrapped as Module ClassLoader [name].
        mdlgrp.setDisplayName("Module ClassLoader ["+disp+"]");

        if ((module != null) && this.isPathable(module))
            mdlgrp.register(module);

        // The new group is registered with ReflectionGroup before it is returned.
        ReflectionGroup.registerGroup(mdlgrp);

        return mdlgrp;
    }


    public String[] getSystemPrefixes()
    {
        return m_prefix_list;
    }

    public void setSystemPrefixes(String[] values)
    {
        m_prefix_list = values;
    }


    public String[] getSystemPostfixes()
    {
        return m_postfix_list;
    }

    public void setSystemPostfixes(String[] values)
    {
        m_postfix_list = values;
    }

// ---------------------------------------------

    public void updateEmbeddedModuleInformation(IModule module)
    {
        IModule parent = module.getParentModule();
        // Top-level modules are left untouched.
        if (parent == null)
            return;

        ReflectionGroup prtgrp = parent.getReflectionGroup();

        // A pathable module joins the parent's group, or a fresh child of it when isolation is
        // required; a non-pathable one is removed from the parent's group. Either way the module
        // ends up with that group and its parent's resolver.
        if (this.isPathable(module))
        {
            if (this.requiresIsolationClassloader(module))
            {
                // register this module with its own child classloader
                ReflectionGroup grp = this.createChildReflectionGroup(prtgrp, module);
                grp.register(module);
                prtgrp = grp;
            }
            else
            {
                prtgrp.register(module);
            }
        }
        else
        {
            prtgrp.unregister(module);
        }
        module.setReflectionGroup(prtgrp);
        module.setResolver(parent.getResolver());
    }

    public boolean requiresIsolationClassloader(IModule module)
    {
        // A blueprint may override this as necessary
        return false;
    }

    /**
     * Creates a child ReflectionGroup to use as a module classloader.
     */
    public ChildReflectionGroup createChildReflectionGroup(ReflectionGroup parent, IModule module)
    {
        String uri = module.getUri();
        ChildReflectionGroup grp = new ChildReflectionGroup(uri, parent);
        return grp;
    }

    public boolean isPathable(IModule module)
    {
        // Only a JndiModule without an archive is non-pathable. Every other module, including a
        // JndiModule with an archive, is pathable.
        if (module instanceof JndiModule)
        {
            if (module.getArchive() == null)
                return false;
        }
        return true;
    }


    public boolean isEnabled(IModule module)
    {
        return true;
    }

    public boolean onModuleCreated(IModule module)
    {
        // Succeeds only if a module was created
        return ( module != null );
    }

}

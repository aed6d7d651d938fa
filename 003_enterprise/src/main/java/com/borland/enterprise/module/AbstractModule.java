package com.borland.enterprise.module;

import com.borland.enterprise.Debug;
import com.borland.enterprise.module.lifecycle.Blueprint;
import com.borland.enterprise.module.reflection.IReflector;
import com.borland.enterprise.module.reflection.ReflectionGroup;
import com.borland.enterprise.module.resolver.IEnvResolver;
import com.borland.enterprise.module.resolver.ModuleResolver;
import com.borland.enterprise.module.storage.archive.ArchiveHelper;
import com.borland.enterprise.module.storage.archive.IArchive;
import com.borland.enterprise.module.storage.archive.ShadowedArchive;
import com.borland.enterprise.module.storage.descriptor.IDescriptorStorage;
import com.borland.enterprise.module.verify.IVerifier;
import com.borland.enterprise.module.verify.IVerifyCallback;
import com.borland.enterprise.module.verify.VerifierExceptions;
import com.borland.enterprise.module.verify.VerifyContext;
import com.borland.enterprise.module.verify.VerifyResult;
import com.borland.enterprise.module.verify.VerifyRole;
import com.borland.enterprise.protocol.besjar.BesJarFactory;
import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.api.ICommonDescriptor;
import com.borland.enterprise.xml.api.IRootXmlObject;
import com.borland.enterprise.xml.util.DescriptorPair;
import com.borland.enterprise.xml.util.XmlObjectFactory;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.jar.Attributes;

/**
 * Implemetation of IModule that houses a few of the common ways
 * to do stuff.
 */
public abstract class AbstractModule implements IModule {
    /**
     * Name of the stub file; can be set with the bes.stub.file.name property.
     */
    public static final String STUB_FILE = System.getProperty("bes.stub.file.name", "_bes_stubs.jar");

    /**
     * The descriptor storages, XML root, reflector and submodule list are loaded lazily and
     * cached. clearCache and cleanup reset them.
     */
    protected IArchive m_archive;
    protected IDescriptorStorage m_std;
    protected IDescriptorStorage m_vendor;
    protected IDescriptorStorage[] m_extra;
    protected IRootXmlObject m_xml;
    protected IReflector m_loader;
    protected ReflectionGroup m_loadergroup;
    protected ArrayList m_submodules;
    protected IModule m_parent;
    protected String m_uri;     // used in display names
    protected Blueprint m_blueprint;
    protected DescriptorPair m_pair;
    protected boolean m_populated;
    protected String m_altdd;
    protected boolean m_dirty;

    protected ArrayList m_moduleListeners;
    protected IEnvResolver m_resolver;

    protected String m_displayName;
    protected boolean m_embedded;

    /**
     * Get all one of the child modules that are embedded
     * in this/parent module.
     *
     * @return an array, possibly empty
     */
    public IModule[] getSubModules() {
        // populate() fills a fresh list and runs once until clearCache resets m_populated. The
        // earlier list is dropped without cleaning up its modules.
        if (!m_populated) {
            m_submodules = new ArrayList();
            populate();
            m_populated = true;
        }
        // The caller gets a copy, so changing the array does not change the module.
        IModule[] subs = new IModule[m_submodules.size()];
        return (IModule[]) m_submodules.toArray(subs);
    }

    /**
     * Add a submodule to this module.
     *
     * @param child the new submodule
     * @return the newly added module
     */
    public IModule addEmbeddedModule(IModule child) {
        // Only a null list triggers population. After clearCache the list is not null, so the
        // child goes into the current list, which the next getSubModules replaces.
        if (m_submodules == null) {
            getSubModules();
        }
        m_submodules.add(child);
        child.setParentModule(this);
        return child;
    }

    /**
     * Remove a child module and give the module back.
     */

    public IModule removeEmbeddedModule(IModule child) {
        if (m_submodules == null) {
            getSubModules();
        }
        // The parent link is cleared even if the child was not in the list.
        m_submodules.remove(child);
        child.setParentModule(null);
        return child;
    }

    /**
     * If a module is embedded inside of another module, return it's
     * outside module; for a war, it may be the ear container
     */
    public IModule getParentModule() {
        return m_parent;
    }

    public void setParentModule(IModule parent) {
        m_parent = parent;
    }

    /**
     * Whether this module supports hot deploy; true by default.
     */
    public boolean supportsHotDeploy() {
        return true;
    }

    public boolean isEmbedded() {
        return m_embedded;
    }

    public void setEmbedded(boolean b) {
        m_embedded = b;
    }

    /**
     * Cause the IModule to find it's embedded modules and cache them.
     * Called once from getSubModules until the cache is cleared.
     * The default finds none.
     */
    protected void populate() {
    }

    /**
     * The URI is an important fixture of a module.  THink of it as the
     * form of identification of the IModule's module content.  For a
     * top module such as a WAR or JAR or PAR it would be the filename.
     * For an embedded module such as a component JAR inside a war, it
     * would be it's URI inside the WAR.
     *
     * @return the URI to the module
     */
    public String getUri() {
        return m_uri;
    }

    /**
     * Give this module a URI
     */
    public void setUri(String uri) {
        m_uri = uri;
    }

    /**
     * Return a URL for a path in this module
     */
    public URL getURL(String path) {
        return BesJarFactory.createURL(getArchive().getUrlPath(), path);
    }

    /**
     * Given the URI of particular module, return it from the embedded list.
     *
     * @return the module otherwise null.
     */
    public IModule findSubModuleByURI(String uri) {
        if (uri == null) {
            return null;
        }
        if (m_submodules == null) {
            getSubModules();
        }
        for (Iterator iterator = m_submodules.iterator(); iterator.hasNext();) {
            IModule subModule = (IModule) iterator.next();
            // URIs are compared exactly, and the first match wins. A submodule with a null URI
            // never matches.
            if (uri.equals(subModule.getUri())) {
                return subModule;
            }
        }
        return null;
    }

    public String getDisplayNameOverride() {
        return m_displayName;
    }

    public void setDisplayNameOverride(String name) {
        m_displayName = name;
    }

    /**
     * Get the short name of the IModule, the file name part of its URI.
     */
    public String getShortName() {
        return FileUtil.getFilename(FileUtil.adjustSeparators(getUri()));
    }

    /**
     * Get a "Human Readable Name" from the override, the xml, the
     * URI or the archive.
     */
    public String getDisplayName(boolean ignoreDescriptor) {
        // Order of precedence: override, then a non-blank descriptor display name, then the URI
        // for embedded modules, then the archive name, then "Untitled", then the file name of the
        // URI.
        if (m_displayName != null) {
            return m_displayName;
        }
        if (!ignoreDescriptor) {
            IRootXmlObject root = getXmlRoot(false);
            if (root instanceof ICommonDescriptor) {
                String desc = ((ICommonDescriptor) root).getDisplayName();
                if (!StrUtil.isBlank(desc)) {
                    return desc;
                }
            }
        }
        IModule parent = getParentModule();
        String uri = getUri();
        if (parent != null) {
            // Embedded modules show their whole URI inside the parent, not just the file name.
            return uri;
        } else if (uri == null && m_archive != null) {
            // use the archive cause none other exists.
            return m_archive.getDisplayName();
        } else if (uri == null && m_archive == null) {
            return "Untitled";
        } else {
            return FileUtil.getFilename(uri);
        }
    }

    /**
     * Get a "Human Readable Name" from the override, the xml, the
     * URI or the archive.
     */
    public String getDisplayName() {
        return getDisplayName(false);
    }

    /** Returns null if no descriptor implementing ICommonDescriptor */
    public String getSmallDisplayIcon() {
        IRootXmlObject root = getXmlRoot(false);
        if (!(root instanceof ICommonDescriptor)) {
            return null;
        }
        return ((ICommonDescriptor) root).getSmallIconFilename();
    }

    /** Returns null if no descriptor implementing ICommonDescriptor */
    public String getLargeDisplayIcon() {
        IRootXmlObject root = getXmlRoot(false);
        if (!(root instanceof ICommonDescriptor)) {
            return null;
        }
        return ((ICommonDescriptor) root).getLargeIconFilename();
    }

    /**
     * Get the long name of the module path.  e.g. Subcom1 in Subcomponent.jar in App1.ear
     */
    public String getLongPath(boolean ignoreDescriptor) {
        IModule parent = getParentModule();
        if (parent == null) {
            return getDisplayName(ignoreDescriptor);
        } else {
            // Recurses up the parent chain, e.g. "Subcom1 in Subcomponent.jar in App1.ear".
            return StrUtil.ripple("{1} in {2}", getDisplayName(ignoreDescriptor), parent.getLongPath(ignoreDescriptor));
        }
    }

    /**
     * Get the long name of the module path.  e.g. Subcom1 in Subcomponent.jar in App1.ear
     */
    public String getLongPath() {
        return getLongPath(false);
    }

    /**
     * Get the short path. e.g. Subcom1 in en.jar
     */
    public String getShortPath(boolean ignoreDescriptor) {
        IModule parent = getParentModule();
        if (parent == null) {
            return getDisplayName(ignoreDescriptor);
        } else {
            return StrUtil.ripple("{1} in {2}", getDisplayName(ignoreDescriptor), parent.getDisplayName(ignoreDescriptor));
        }
    }

    /**
     * Get the short path. e.g. Subcom1 in en.jar
     */
    public String getShortPath() {
        return getShortPath(false);
    }

    /**
     * Get the key for this module to name it.....
     */
    public ModuleKey getKey() {
        // A top-level module is keyed by its archive path, unwrapping a ShadowedArchive to its
        // inner archive, or by its URI when it has no archive. An embedded module appends "$" and
        // its URI to the parent key, e.g. "App1.ear$web.war".
        String sigName =
                (m_parent == null) ?
                ((m_archive == null) ?
                getUri() : ((m_archive instanceof ShadowedArchive) ?
                ((ShadowedArchive) m_archive).getArchive().getPathName() : m_archive.getPathName())) :
                (m_parent.getKey().toString() + "$" + getUri());
        return new ModuleKey(sigName);
    }

    /**
     * Return the XML content for this module.
     */
    public IRootXmlObject getXmlRoot(boolean makeNewOne) {
        // additional parse errors are shown unless the property turns them off
        final boolean defaultValue =
                StrUtil.toBoolTrim(System.getProperty("show.additional.parse.errors", "true"), true);
        return getXmlRoot(makeNewOne, defaultValue);
    }

    /**
     * Return the XML content for this module.
     */
    public IRootXmlObject getXmlRoot(boolean makeNewOne, boolean miscParseErrorsGoInCollection) {
        // The cached root is reused unless makeNewOne is set. An embedded module without its own
        // archive parses from its parent's archive.
        if (m_xml == null || makeNewOne) {
            // search for the archive in the correct place
            IArchive arc = getArchive();
            if (arc == null) {
                IModule parent = getParentModule();
                if (parent != null) {
                    arc = parent.getArchive();
                }
            }

            if (Debug.module) {
                Debug.MODULE("creating xml root " + getModuleType() + " module " + getUri() + " @" + hashCode());
            }

            // m_blueprint must already be set, or this dereference throws.
            setXmlRoot(m_blueprint.createXmlRoot(this, arc, miscParseErrorsGoInCollection));
        }
        return m_xml;
    }

    /**
     * Give this module an XML Root
     */
    public void setXmlRoot(IRootXmlObject root) {
        m_xml = root;
        if (m_xml != null) {
            // Links the root back to its owning module.
            m_xml.setIModule(this);
        }
    }

    /**
     * Determines whether the metadata descriptors for this module contain a
     * non-recoverable problem.
     *
     * @return <tt>false</tt> if this module has metadata descriptors with no
     *         non-recoverable problems; <tt>true</tt>otherwise.
     */
    public boolean hasXmlProblem() {
        IRootXmlObject root = getXmlRoot(false);

        // A root that could not be obtained counts as a problem.
        if (root == null) {
            return true;
        }

        Collection errors = root.getParseErrors();
        Iterator errorIter = (errors == null) ? null : errors.iterator();
        while ((errorIter != null) && errorIter.hasNext()) {
            // Only entries marked as errors count, and warnings are ignored. Every entry must be a
            // VerifyResult, or the cast throws.
            if (((VerifyResult) errorIter.next()).isError()) {
                return true;
            }
        }

        return false;
    }

    /**
     * For refreshing purposes, this module can reset it's content
     */
    public void clearCache() {
        // The submodule list, archive and resolver are left as they are. The list is rebuilt on
        // the next getSubModules.
        m_xml = null;
        m_populated = false;
        m_loadergroup = null; // force a re-calculate
        // the archive is kept
    }

    /**
     * Return the archive for this module.
     */
    public IArchive getArchive() {
        return m_archive;
    }

    /**
     * Assign an archive to this module.
     */
    public void setArchive(IArchive archive) {
        // The replaced archive is cleaned up, including when the new value is null. Setting the
        // same archive again leaves it untouched.
        if (m_archive != null && m_archive != archive) {
            m_archive.cleanup();
        }
        m_archive = archive;
    }

    public IDescriptorStorage getStandardDescriptorStorage() {
        return m_std;
    }

    public void setStandardDescriptorStorage(IDescriptorStorage storage) {
        m_std = storage;
    }

    public IDescriptorStorage getVendorDescriptorStorage() {
        return m_vendor;
    }

    public void setVendorDescriptorStorage(IDescriptorStorage storage) {
        m_vendor = storage;
    }

    public IDescriptorStorage[] getExtraDescriptorStorage() {
        return m_extra;
    }

    public void setExtraDescriptorStorage(IDescriptorStorage[] storage) {
        m_extra = storage;
    }

    public IReflector getClassReflector() {
        // init() runs on every call, so reflectors must tolerate repeated initialisation.
        IReflector reflector = getClassReflectorImpl();
        if (reflector != null) {
            reflector.init();
        }
        return reflector;
    }

    protected IReflector getClassReflectorImpl() {
        // A reflector set directly takes precedence over the group's.
        if (m_loader != null) {
            return m_loader;
        }
        if (m_loadergroup == null) {
            return null;
        }
        return m_loadergroup.getReflector();
    }

    public void setClassReflector(IReflector loader) {
        m_loader = loader;
        if (m_loadergroup != null) {
            // Keeps an existing group in step. A group set later through setReflectionGroup is not
            // given this reflector.
            m_loadergroup.setReflector(m_loader);
        }
    }

    public ReflectionGroup getReflectionGroup() {
        return m_loadergroup;
    }

    public void setReflectionGroup(ReflectionGroup rg) {
        m_loadergroup = rg;
    }

    public Blueprint getBlueprint() {
        return m_blueprint;
    }

    public void setBlueprint(Blueprint blueprint) {
        m_blueprint = blueprint;
    }

    /**
     * Get the descriptor pair.
     * <p/>
     * If the root does not exist, the root is loaded first.
     */
    public DescriptorPair getDescriptorPair() {
        getXmlRoot(false); // lazily loads if needed
        return m_pair;
    }

    /**
     * Like #getDescriptorPair but does not load if necessary
     */
    public DescriptorPair getDescriptorPairImpl() {
        return m_pair;
    }

    public void setDescriptorPair(DescriptorPair pair) {
        m_pair = pair;
    }

    public String getAltStdDD() {
        return m_altdd;
    }

    public void setAltStdDD(String path) {
        m_altdd = path;
    }

    public void cleanup() {
        if (Debug.module) {
            Debug.MODULE("cleanup " + getModuleType() + " module " + getUri() + " @" + hashCode());
        }
        // Order: children first, then this archive, then group registration, then caches. Dropping
        // the resolver makes getResolver build a new one.
        if (m_submodules != null) {
            for (Iterator iterator = m_submodules.iterator(); iterator.hasNext();) {
                IModule module = (IModule) iterator.next();
                module.cleanup();
            }
        }
        if (m_archive != null) {
            m_archive.cleanup();
        }
        if (m_loadergroup != null) {
            m_loadergroup.unregister(this);
        }
        clearCache();
        if (m_resolver != null) {
            m_resolver.clearCache();
        }
        m_resolver = null;
    }

    public IVerifier getVerifier() {
        // Default verifier that accepts everything: no exceptions and always true.
        return new IVerifier() {
            public VerifierExceptions doVerify(VerifyContext context) {
                return null;
            }

            public boolean doVerify(VerifyRole role, IVerifyCallback callback) {
                return true;
            }

            public boolean doVerify() {
                return true;
            }
        };
    }

    public Collection findAllRefs() {
        return null;
    }

    /**
     * Return true if something in the object has changed and the XML should be written out.
     */
    public boolean isDirty() {
        // Only submodules already loaded are checked, so unloaded children never make this module
        // dirty.
        if (m_dirty) {
            return true;
        }

        // also test all loaded children
        if (m_submodules != null) {
            for (Iterator iterator = m_submodules.iterator(); iterator.hasNext();) {
                IModule kid = (IModule) iterator.next();
                if (kid.isDirty()) {
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Listeners hear only about dirtying. Both true and false propagate to every ancestor, so a
     * clean child clears the parent's own flag too.
     */
    public void setDirty(boolean dirt) {
        m_dirty = dirt;
        if (m_dirty) {
            fireDescriptorChanged();
        }
        // always notifiy your parents of the bad news  :-)
        if (m_parent != null) {
            m_parent.setDirty(dirt);
        }
    }

    /**
     * Use this method to save the descriptor.
     */
    public void save() {
        // save the submodules first
        if (m_submodules != null) {
            // Children are saved before this module's descriptors. Their setDirty(false) calls
            // also clear this module's flag.
            for (Iterator iterator = m_submodules.iterator(); iterator.hasNext();) {
                IModule kid = (IModule) iterator.next();
                kid.save();
            }
        }
        m_blueprint.saveXml(this);
        if (m_archive != null) {
            // save any changes that may have affected the IArchive....
            m_archive.save();
        }
        setDirty(false);
    }

    /**
     * Save the embedded archives but do not call the blueprint to save the
     * parent's descriptors.
     */
    public void saveArchives() {
        // save the submodules first
        if (m_submodules != null) {
            for (Iterator iterator = m_submodules.iterator(); iterator.hasNext();) {
                IModule kid = (IModule) iterator.next();
                kid.saveArchives();
            }
        }
        if (m_archive != null) {
            m_archive.save();
        }
    }

    /**
     * When b is true, the module switches to the new storages after writing to them.
     */
    public void saveXmlAs(IDescriptorStorage std, IDescriptorStorage vendor, IDescriptorStorage[] extra, boolean b) {
        IRootXmlObject root = getXmlRoot(false);
        XmlObjectFactory.saveCompositeObject(root, std, vendor, extra, getDescriptorPair());
        if (b) {
            setStandardDescriptorStorage(std);
            setVendorDescriptorStorage(vendor);
            setExtraDescriptorStorage(extra);
        }
    }

    public void saveArchiveAs(IArchive archive, boolean b) {
        // Nothing is copied when there is no current archive. When b is true, setArchive cleans up
        // the old archive.
        if (m_archive != null) {
            ArchiveHelper.slowCopyArchive(m_archive, archive, null);
            archive.save();
        }
        if (b) {
            setArchive(archive);
        }
    }

    public void addModuleListener(IModuleListener listener) {
        if (m_moduleListeners == null) {
            m_moduleListeners = new ArrayList(2);
        }
        m_moduleListeners.add(listener);
    }

    public void removeModuleListener(IModuleListener listener) {
        if (m_moduleListeners == null) {
            return;
        }
        m_moduleListeners.remove(listener);
        if (m_moduleListeners.isEmpty()) {
            // The list is dropped when empty, so fireDescriptorChanged returns at once.
            m_moduleListeners = null;
        }
    }

    public void fireDescriptorChanged() {
        if (m_moduleListeners == null) {
            return;
        }

        // iterate over a copy so listeners may change the list
        ArrayList listeners = (ArrayList) m_moduleListeners.clone();
        Iterator iterator = listeners.iterator();
        for (; iterator.hasNext();) {
            IModuleListener listener = (IModuleListener) iterator.next();
            listener.changedUpdate();
        }
    }

    public Attributes getManifestAttributes() {
        return ArchiveHelper.getManifestAttributes(getArchive());
    }

    public void setManifestAttribute(String key, String value) {
        ArchiveHelper.setManifestAttribute(getArchive(), key, value);
    }

    public void setManifestAttribute(Attributes.Name name, String value) {
        ArchiveHelper.setManifestAttribute(getArchive(), name, value);
    }

    public String getManifestAttribute(String key) {
        return ArchiveHelper.getManifestAttribute(getArchive(), key);
    }

    public String getManifestAttribute(Attributes.Name name) {
        return ArchiveHelper.getManifestAttribute(getArchive(), name);
    }

    public String getManifestClassPath() {
        return getManifestAttribute(Attributes.Name.CLASS_PATH);
    }

    public String getManifestClassLoaderGroup() {
        String s = getManifestAttribute("BES-ClassLoaderGroup");
        if (s != null) {
            // A null attribute is returned as null. Otherwise surrounding whitespace is removed.
            s = s.trim();
        }
        return s;
    }

    public void setManifestClassPath(String classPath) {
        setManifestAttribute(Attributes.Name.CLASS_PATH, classPath);
    }

    public void setResolver(IEnvResolver resolver) {
        m_resolver = resolver;
    }

    public IEnvResolver getResolver() {
        // Created lazily, and created again after cleanup clears it.
        if (m_resolver == null) {
            m_resolver = new ModuleResolver(this);
        }
        return m_resolver;
    }

    public String getModuleType() {
        return "Unknown";
    }
}

package com.borland.enterprise.module;

import com.borland.enterprise.module.lifecycle.Blueprint;
import com.borland.enterprise.module.resolver.ApplicationResolver;
import com.borland.enterprise.module.resolver.IEnvResolver;
import com.borland.enterprise.module.storage.archive.ArchiveHelper;
import com.borland.enterprise.module.storage.archive.DirectoryArchive;
import com.borland.enterprise.module.storage.archive.EmbeddedArchive;
import com.borland.enterprise.module.storage.archive.IArchive;
import com.borland.enterprise.module.storage.archive.MemoryArchive;
import com.borland.enterprise.module.verify.ApplicationVerify;
import com.borland.enterprise.module.verify.IVerifier;
import com.borland.enterprise.util.ArchiveUtil;
import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.api.IApplication;
import com.borland.enterprise.xml.api.IEarClientModule;
import com.borland.enterprise.xml.api.IEarConnectorModule;
import com.borland.enterprise.xml.api.IEarEjbModule;
import com.borland.enterprise.xml.api.IEarModule;
import com.borland.enterprise.xml.api.IEarWebModule;
import com.borland.enterprise.xml.api.IRootXmlObject;
import com.borland.enterprise.xml.util.DescriptorList;

import java.io.File;
import java.io.FileFilter;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.Attributes;

/**
 * Module processing specific to Enterprise Applications.
 * Client code typically interacts with this class via the
 * 'IModule' interface (incorporating 'IApplication').
 */

public class ApplicationModule
    extends AbstractModule
    implements IModule {

    /**
     * Common system property restricting embedded libraries within an application
     * archive; default is to process all embedded libraries within the application.
     */

    public static final String SYSPROP_RESTRICT = "restrict.ear.libraries.to.manifest.entries";

    //
    // 'm_manifest_classpath' is a collection of all the manifest classpath entries
    // for this application; it is rebuilt by the 'populate' method.
    //
    // Note: so that the key values of this collection will match the same
    // data stored in an 'archive', they use '/' separators. On Windows,
    // this may not be consistent with the 'archive' data (and likely its
    // convenience method queries return '\'), so due care must be taken.
    //

    protected ArrayList m_manifest_classpath;
    /**
     * Per-instance copy of SYSPROP_RESTRICT. setRestrictLibrariesToManifest changes it, and the
     * change takes effect on the next populate.
     */
    protected boolean   m_restict_to_manifest;

    public ApplicationModule (
        ) {

        m_manifest_classpath = null;
        // Read once per construction. Unset means false, so every embedded archive becomes a
        // library.
        m_restict_to_manifest = StrUtil.toBool (System.getProperty (SYSPROP_RESTRICT), false);
    }


    //--------------------------------------------------
    // overrides - AbstractModule
    //--------------------------------------------------

    public IApplication getApplication (
        ) {

        IRootXmlObject root = getXmlRoot (false);

        return (root instanceof IApplication) ? ((IApplication) root) : (null);
    }

    public IVerifier getVerifier (
        ) {

        return new ApplicationVerify (this);
    }

    /**
     * Rebuilds the sub-modules from application.xml, the JNDI descriptor and the archive listing.
     * The steps run in a fixed order: each step adds to uri_map, and the later steps and the
     * directory filter depend on it.
     */
    protected void populate (
        ) {

        // locate all of the known XML entries which correspond to subcomponents
        // of the application (uses both application.xml and jndi.xml).
        // If there is no archive/directory, there's nothing to do ...

        IApplication     application = getApplication ();
        Collection       ear_modules = (application == null) ? (null) : (application.getEarModuleList ());
        Iterator         iter = null;

        // Replaced on every populate, so entries from an earlier run never carry over.
        m_manifest_classpath = new ArrayList ();

        // Records every path already turned into a module. The archive scans skip these paths and
        // the directory filter uses them; only the keys are consulted.
        HashMap          uri_map = new HashMap ();

        for (iter = (ear_modules == null) ? (null) : (ear_modules.iterator ()); (iter != null) && iter.hasNext (); ) {

            IEarModule   ear_module = (IEarModule) iter.next ();
            String       uri        = ear_module.getUri ();
            String       dd_uri     = ear_module.getAltDd ();
            Class        clazz      = null;
            IModule      module     = null;

            // With an archive, a module is created only when its uri exists as an entry. With no
            // archive, every application.xml uri gets a module and populate stops at the null
            // check below.
            if ((uri != null) && ((m_archive == null) || m_archive.hasEntry (uri))) {

                clazz = getClassFromEarModule (ear_module);

                module = m_blueprint.createEmbeddedModule (this, uri, dd_uri, null, clazz);

                addManifestClasspathEntries (module);

                uri_map.put (uri, uri);
            }
        }

        // Without an archive there is no JNDI descriptor, no library scan and no directory filter.
        if (m_archive == null) {

            return;
        }

        // explicitly add the JNDI BOR descriptor to the application
        // when the archive contains it ...

        String      jndi_uri    = DescriptorList.DTD_JNDI_BOR_1_2.getXmlPath ();
        IModule     jndi_module = null;

        if (m_archive.hasEntry (jndi_uri)) {

            jndi_module = m_blueprint.createEmbeddedModule (
                                        this,
                                        jndi_uri,
                                        null,
                                        null,
                                        (jndiModuleClass == null) ? jndiModuleClass = 
                                                loadClass ("com.borland.enterprise.module.JndiModule") 
                                                : jndiModuleClass);

            // Mapped so the scans below skip it and the directory filter accepts it.
            uri_map.put (jndi_uri, jndi_uri);
        }

        // ok, done with the known entries ... any other libraries we should
        // be adding? entries already mapped above are skipped ...

        String[]    entries = m_archive.listEntries (false);
        int         count   = (entries == null) ? (0) : (entries.length);
        IModule     module  = null;

        for (int i = 0; i < count; i ++) {

            String entry = entries [i];

            // if it's mapped already, continue processing

            if (uri_map.get (entry) != null) {

                continue;
            }

            // if this is the jndi module, we need to
            // check the package type, if dar, it's jndi,
            // otherwise it's an archive type

            if (entry.toLowerCase ().endsWith ("dar")) {

                module = m_blueprint.createEmbeddedModule (
                                        this, 
                                        entry, 
                                        null, 
                                        null, 
                                        (jndiModuleClass == null) ? jndiModuleClass = 
                                                loadClass ("com.borland.enterprise.module.JndiModule") 
                                                : jndiModuleClass);

                addManifestClasspathEntries (module);
            }

            // some archive (otherwise, exclude)

            else if (ArchiveUtil.isArchiveType (entry)) {

                // restricted to the manifest? then only collect the
                // MANIFEST Class-Path entries of this archive ...
                //
                // NOTE: the stub file is always added as a library ...

                if (m_restict_to_manifest && ! entry.equals (AbstractModule.STUB_FILE)) {

                    IArchive   embedded;
                    String     class_path;

                    embedded = new EmbeddedArchive (
                                            getArchive (),
                                            entry,
                                            new MemoryArchive ());

                    // The attribute must be read before cleanup is called on the embedded archive.
                    class_path = ArchiveHelper.getManifestAttribute (embedded, Attributes.Name.CLASS_PATH);

                    embedded.cleanup ();

                    // Stored relative to this archive's directory, not the application root.
                    addManifestClasspathEntries (entry, class_path);
                }

                // normal; add it as a library
                else {

                    module = m_blueprint.createEmbeddedModule (
                                            this, 
                                            entry,
                                            null,
                                            null,
                                            (libraryModuleClass == null) ? libraryModuleClass = 
                                                    loadClass ("com.borland.enterprise.module.LibraryModule") 
                                                    : libraryModuleClass);

                    addManifestClasspathEntries (module);
                }
            }
        }

        // when restricted to the manifest, add the archives named by the
        // collected Class-Path entries which are not mapped yet ...

        if ((m_restict_to_manifest == true) && (m_manifest_classpath != null)) {
    
            // This is an indexed loop that re-reads size() on each pass, because
            // addManifestClasspathEntries at the end appends the new library's own Class-Path
            // entries to this same list. Chains are therefore followed transitively, and an
            // Iterator here would fail on the concurrent change. Because the list is checked with
            // contains on insert, each path appears only once, so the loop ends.
            for (int item = 0; item < m_manifest_classpath.size (); item ++) {
    
                String entry = (String) m_manifest_classpath.get (item);
        
                // if it's mapped already, continue processing
    
                if (uri_map.get (entry) != null) {
        
                    continue;
                }
    
                // well, is it an archive? if not, can skip
    
                if (ArchiveUtil.isArchiveType (entry) == false) {
    
                    continue;
                }
    
                module = m_blueprint.createEmbeddedModule (
                                        this, 
                                        entry, 
                                        null, 
                                        null, 
                                        (libraryModuleClass == null) ? libraryModuleClass = 
                                                  loadClass ("com.borland.enterprise.module.LibraryModule") 
                                                  : libraryModuleClass);
                
                addManifestClasspathEntries (module);
            }
        }

        // START of directory handling ...
        // ok, if we're doing a directory, we inject a File Filter into the
        // 'DirectoryArchive' archive which hides the directories that only
        // lead to known sub-components of the application

        IArchive   arch = getArchive ();

        // Only directory-backed applications get the filter, and it is set again on every
        // populate.
        if (arch instanceof DirectoryArchive) {

            // build the File Filter implementation based on the list
            // of known JNDI and sub-components for the application

            FileFilter   filter = new FileFilter () {

                public boolean accept (File file) {

                    // The file path is made relative to the directory root and put in canonical
                    // '/' form so it can be compared with uri_map keys.
                    String path = FileUtil.findRelativePath (((DirectoryArchive) arch).getPathName (), file.getAbsolutePath ());

                    path = ArchiveUtil.getCanonicalForm (ArchiveUtil.adjustSeparators (path), "");

                    // The first key that equals the path or lies beneath it decides the result.
                    // With uri_map holding "ejb/beans.jar", path "ejb" is hidden because it leads
                    // to a sub-component, "ejb/beans.jar" itself is accepted, and "lib" matches no
                    // key and is accepted.
                    for (Iterator i = uri_map.keySet ().iterator (); i.hasNext (); ) {

                        String sub = (String) i.next ();

                        if (sub.equals (path) == false) {

                            if (sub.startsWith (path + "/") == false) {

                                continue;
                            }

                            return false;
                        }

                        return true;
                    }

                    return true;
                }
            };

            ((DirectoryArchive) arch).setAcceptFilter (filter);
        }

        // END of directory handling ...
    }

    protected void addManifestClasspathEntries (
        IModule     module
        ) {

        String     class_path;

        // get its class path and add it

        class_path = module.getManifestClassPath ();

        addManifestClasspathEntries (module.getUri (), class_path);
    }

    /**
     * Relies on populate having created m_manifest_classpath first.
     */
    protected void addManifestClasspathEntries (
        String      path,
        String      class_path
        ) {

        // nah, no entries? if so, then we're done

        if (StrUtil.isBlank (class_path) == true) {

            return;
        }

        // else, add all of the entries

        String      dir = ArchiveUtil.getDirectory (path);

        // Class-Path entries are relative to the declaring archive's directory. Path "lib/a.jar"
        // with Class-Path "b.jar c.jar" stores "lib/b.jar" and "lib/c.jar"; path "a.jar" stores
        // just "b.jar".
        dir = (StrUtil.isBlank (dir) == true) ? (dir) : (dir + "/");

        String[]    entries = StrUtil.split (class_path, " ");

        for (int i = 0; i < entries.length; i ++) {

            String file = dir + entries [i];

            // Duplicates are dropped and first-seen order is kept, which also bounds the
            // transitive loop in populate.
            if (m_manifest_classpath.contains (file) == false) {

                m_manifest_classpath.add (file);
            }
        }
    }


    //--------------------------------------------------
    // methods unique to this 'module' class
    //--------------------------------------------------

    public boolean isRestrictLibrariesToManifest (
        ) {

        return m_restict_to_manifest;
    }

    public void setRestrictLibrariesToManifest (
        boolean     restrict
        ) {

        m_restict_to_manifest = restrict;
    }

    public boolean isUriInManifestClassPath (
        String      uri
        ) {

        // Exact, case-sensitive match against directory-prefixed entries such as "lib/b.jar".
        // Returns false before the first populate.
        return (m_manifest_classpath == null) ? (false) : (m_manifest_classpath.contains (uri));
    }

    public String[] getAllManifestClassPathEntries (
        ) {

        if (m_manifest_classpath == null) {

            return null;
        }

        // Returns a fresh array; the result is null, not empty, before the first populate.
        String   sa [] = new String [m_manifest_classpath.size ()];

        return (String []) m_manifest_classpath.toArray (sa);
    }

    //
    // Here we need to know which module class a particular EAR module
    // represents; the classes are loaded by name and cached.
    //

    static Class jndiModuleClass;
    /**
     * Class caches are filled on first use by loadClass. They are separate from the same-named
     * fields in ConnectorModule and WebModule.
     */
    static Class libraryModuleClass;
    static Class ejbModuleClass;
    static Class webModuleClass;
    static Class connectorModuleClass;
    static Class clientModuleClass;

    /**
     * Each class is loaded on first use and then cached. Any IEarModule type not handled below
     * yields null.
     */
    static public Class getClassFromEarModule (
        IEarModule      module
        ) {

        if (module instanceof IEarEjbModule) {

            return (ejbModuleClass == null) ? ejbModuleClass = 
                                                  loadClass ("com.borland.enterprise.module.EjbModule") 
                                                  : ejbModuleClass;
        }

        else if (module instanceof IEarWebModule) {

            return (webModuleClass == null) ? webModuleClass = 
                                                  loadClass ("com.borland.enterprise.module.WebModule") 
                                                  : webModuleClass;
        }

        else if (module instanceof IEarConnectorModule) {

            return (connectorModuleClass == null) ? connectorModuleClass = 
                                                  loadClass ("com.borland.enterprise.module.ConnectorModule") 
                                                  : connectorModuleClass;
        }

        if (module instanceof IEarClientModule) {

            return (clientModuleClass == null) ? clientModuleClass = 
                                                  loadClass ("com.borland.enterprise.module.ClientModule") 
                                                  : clientModuleClass;
        }

        return null;
    }

    //--------------------------------------------------
    // implementation overrides
    //--------------------------------------------------

    public IModule addModule (
        Class           clazz,
        InputStream     in,
        String          uri,
        Blueprint       blueprint,
        boolean         user_add,
        boolean         add_entry
        ) {

        // get the known sub-modules (not really needed, this
        // will help with the eager loading funtionality)

        getSubModules ();

        // store the stream as an archive entry if asked to

        if (add_entry == true) {

            IArchive archive = getArchive ();

            if (archive != null) {

                // The entry is written before createEmbeddedModule runs, so the archive already
                // holds it.
                archive.putEntry (uri, in, true);
            }
        }

        // add it under the parent (myself)

        IModule module = null;

        module = blueprint.createEmbeddedModule (this, uri, null, null, clazz);

        // add it to application.xml if necessary

        if (user_add == true) {

            IApplication   application = getApplication ();

            // An existing application.xml entry for uri is left as is, so repeating the add does
            // not duplicate it.
            if (application.findEarModule (uri) == null) {

                IEarModule  ear_module = null;

                // Checked in the order EJB, web, connector, client; isAssignableFrom also matches
                // subclasses. A class matching none of them adds nothing to application.xml, but
                // the module is still created.
                if (((ejbModuleClass == null) ? ejbModuleClass = 
                                                    loadClass ("com.borland.enterprise.module.EjbModule") 
                                                    : ejbModuleClass).isAssignableFrom (clazz) == true) {

                    ear_module = application.addEarEjbModule ();
                }

                else if (((webModuleClass == null) ? webModuleClass = 
                                                    loadClass ("com.borland.enterprise.module.WebModule") 
                                                    : webModuleClass).isAssignableFrom (clazz) == true) {

                    ear_module = application.addEarWebModule ();
                }

                else if (((connectorModuleClass == null) ? connectorModuleClass = 
                                                    loadClass ("com.borland.enterprise.module.ConnectorModule") 
                                                    : connectorModuleClass).isAssignableFrom (clazz) == true) {

                    ear_module = application.addEarConnectorModule ();
                }

                else if (((clientModuleClass == null) ? clientModuleClass = 
                                                    loadClass ("com.borland.enterprise.module.ClientModule") 
                                                    : clientModuleClass).isAssignableFrom (clazz) == true) {

                    ear_module = application.addEarClientModule ();
                }

                if (ear_module != null) {

                    ear_module.setUri (uri);
                }
            }
        }

        // set the dirty flag and return

        setDirty (true);

        return module;
    }

    public boolean removeModule (
        String      uri,
        boolean     user_add,
        boolean     delete_entry
        ) {

        // get me out of here fast if I have none
        IModule     sub = findSubModuleByURI (uri);

        // For an unknown uri this returns false and leaves application.xml and the archive
        // untouched.
        if (sub == null) {

            return false;
        }

        // remove it from memory, and do not immediately
        // nuke the underlying file, we will handle that
        // using the archive open just below

        removeEmbeddedModule (sub);

        // should we remove the entry from application.xml?
        boolean      result = false;

        if (user_add == true) {

            IApplication   application = getApplication ();
            IEarModule     ear_module  = application.findEarModule (uri);
    
            if (ear_module != null) {
    
                application.removeEarModule (ear_module);

                result = true;
            }
        }

        // obtain the archive and finally remove the entry ...

        if (delete_entry == true) {
    
            IArchive       archive = getArchive ();

            if (archive != null) {

                archive.removeEntries (new String [] { uri });
            }
        }

        // Marked dirty whenever a sub-module was found, whichever flags were passed.
        setDirty (true);

        // True only when an application.xml entry was removed. A module removed only from memory
        // or from the archive still reports false.
        return result;
    }


    //--------------------------------------------------
    // overrides - AbstractModule
    //--------------------------------------------------

    public IEnvResolver getResolver (
        ) {

        // Created once and then cached in m_resolver.
        if (m_resolver == null) {

            m_resolver = new ApplicationResolver (this);
        }

        return m_resolver;
    }


    //--------------------------------------------------
    // overrides - IModule
    //--------------------------------------------------

    public String getModuleType (
        ) {

        return "Application";
    }

    //--------------------------------------------------
    // loads a module class by name
    //--------------------------------------------------

    static Class loadClass (
        String      name
        ) {

        // Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
        // inline cache expressions need no try/catch. A missing class fails at first use.
        try {
        
	        return Class.forName (name);
	    }
	
	    catch (ClassNotFoundException e) {
	
	        throw new NoClassDefFoundError (e.getMessage ());
	    }
    }
}

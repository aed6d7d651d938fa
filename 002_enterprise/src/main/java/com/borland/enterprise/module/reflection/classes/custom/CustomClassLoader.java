package com.borland.enterprise.module.reflection.classes.custom;

import com.borland.enterprise.Debug;
import com.borland.enterprise.module.AbstractModule;
import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.lifecycle.ClassLoaderBlueprint;
import com.borland.enterprise.module.lifecycle.ModuleFactory;
import com.borland.enterprise.module.reflection.ReflectionGroup;
import com.borland.enterprise.util.ClassUtil;
import com.borland.enterprise.util.FastStringBuffer;
import com.borland.enterprise.util.GenUtil;
import com.borland.enterprise.util.StrUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Class loader whose classes and resources come from the group's modules and classpath archives.
 * Readers are searched in list order, so their order sets precedence. Class and resource lookups
 * follow the group's load order: 1 asks the parent first, 2 asks it last, and any other value
 * searches only locally.
 */
public class CustomClassLoader extends URLClassLoader{

    // The group which owns us
    protected ReflectionGroup   m_group;

    // All "standard" libraries on our classpath
    protected IModule[]         m_paths;

    // The modules and archives which help us find resources and classes
    protected Collection        m_readers;

    // Our associated foreign classloaders
    protected ClassLoader       m_parent, m_system;

    // Value is null if no SecurityManager in force. Faster than polling System.getSecurityManager() on each access
    protected SecurityManager   m_securityManager;

    // Construction ---------------------------------------------------------------------------------------------------

    public CustomClassLoader(ReflectionGroup group) {
        this(group, ClassLoader.getSystemClassLoader());
    }

    public CustomClassLoader(ReflectionGroup group, ClassLoader parent)
    {
        // The base URL list starts empty; local lookups go through m_readers instead.
        super(new URL[0], parent);

        // Set up our associated classloaders
        m_parent = parent;
        m_system = ClassLoader.getSystemClassLoader();

        // Check if there is a SecurityManager
        m_securityManager = System.getSecurityManager();

        // Our "home" group
        m_group = group;

        // Bunch of jars & directories making up classpath.  If we are normalizing then dump all embedded
        // paths and go for the pure flat local path list. If not normalizing then include embedded paths
        // in local path list
        String[] paths = ClassUtil.findClassPathEntries(m_group.getClassPaths(), m_group.isNormalizedClassPath(), true);

        // A LinkedList, because the stub module's reader must be able to go in at the front.
        m_readers = new LinkedList();

        // Find any other modules which can provide access to packages (our other "homes")
            for(Iterator it = ((Collection)m_group.list()).iterator(); it.hasNext(); ) {
        // Modules without an archive get no reader. The stub module goes first; all others keep
        // the group's list order, ahead of any classpath entries.
        IModule module = (IModule)it.next();
        if(module.getArchive() != null) {
            // the stub module is checked first
            if(module.getUri().equals(AbstractModule.STUB_FILE))
                ((LinkedList)m_readers).addFirst(new ModuleClassReader(module));
            else
                m_readers.add(new ModuleClassReader(module));
        }
            }

        // For each existing classpath entry, reuse the library group's module for it or create one,
        // and add a reader for it.
        m_paths = new IModule[paths.length];

            for(int i = 0, length = paths.length; i < length; i++) {
                // Paths that do not exist leave a null slot in m_paths, which shutdown skips.
                if((new File(paths[i])).exists()) {
                    // A module already held by the library group is reused rather than created a
                    // second time.
                    m_paths[i] = ReflectionGroup.LIBRARY_GROUP.getModule(paths[i]);

                    if(m_paths[i] == null) {
                        m_paths[i] = ModuleFactory.create(paths[i], new ClassLoaderBlueprint(ReflectionGroup.LIBRARY_GROUP));
                    }

                    if((m_paths[i] != null) && (m_paths[i].getArchive() != null)) {
                        m_readers.add(new ModuleClassReader(m_paths[i]));
                    }
                }
            }

        if(Debug.classloader) {
            Debug.CLASSLOADER("CustomClassLoader", "Constructed " + toString());
            Debug.CLASSLOADER("CustomClassLoader", "[System="  + m_system + ",securityManager=" + m_securityManager + "]");
        }
    }

    /**
     * Shutdown the classloader and clean up all the modules on its classpath.
     */
    public void shutdown() {

        int i;
        // A null m_paths gives a count of zero, so nothing is cleaned up.
        int c = (m_paths == null) ? 0 : m_paths.length;
        for(i = 0; i < c; i++) {
            if(m_paths[i] != null) {
                m_paths[i].cleanup();
            }
        }
    }

    protected Class loadSystemClass(String name, boolean resolve)
    {
        try {
            if(Debug.classloader)
                Debug.CLASSLOADER("loadSystemClass", "looking on system classpath for " + name);

            // Any failure, including a missing class, lands in the catch and yields null, not an
            // exception.
            Class cls = findSystemClass(name);

            if(cls != null) {
                if(Debug.classloader)
                    Debug.CLASSLOADER("loadSystemClass", "loaded " + name + " using system classloader");


                if(resolve)
                    resolveClass(cls);
            } else {
                if(Debug.classloader)
                    Debug.CLASSLOADER("loadSystemClass", name + " not found on system classpath " + ClassUtil.getSystemClassPath());
            }
            return cls;
        }
        catch(Exception e) {
            // any lookup failure means the class is not available; it is only reported when debugging
            if(Debug.classloader)
                Debug.CLASSLOADER(GenUtil.print(e));

            return null;
        }
    }

    /**
     * Return the collection of archives known by this classloader.
     */
     public Collection getReaders(){
         return m_readers;
     }

    /**
     * Finds a class for the classloader. Overides the base implementation of
     * <tt>URLClassLoader.findClass(...)</tt>. This method first calls <tt>findClassInternal(...)</tt>
     * to perform local class lookup. If the requested class is not found locally, the base
     * implementation is called.
     *
     * The method throws a <tt>ClassNotFoundException</tt> if the class cannot be found or
     * access to it is denied.
     */
    public Class findClass(String name) throws ClassNotFoundException {

        if(Debug.classloader)
            Debug.CLASSLOADER("findClass", "find class " + name);

        // check if the request class is in a protected package.
        if(m_securityManager != null) {
            String pkg = ClassUtil.getClassPackage(name);
            // The default package (empty name) is never checked.
            if( !pkg.equals("") ) {
                try {
                    m_securityManager.checkPackageAccess(pkg);
                } catch(SecurityException e) {
                    String msg = StrUtil.ripple("Security Violation, attempt to use restricted class: {1}", name);

                    if (Debug.classloader)
                        Debug.CLASSLOADER(msg + "\n" + GenUtil.print(e));

                    // A denied package is reported as ClassNotFoundException and carries the
                    // violation text.
                    throw new ClassNotFoundException(msg);
                }
            }
        }

        // try and find the class
        Class cls;
        try {
            // try to load the class locally
            // protect against misconfigured jars
            try {
                // AccessControlException must be caught before RuntimeException because it is a
                // subclass. Denied access becomes ClassNotFoundException, while any other runtime
                // failure, such as a sealing SecurityException, propagates.
                cls = findClassInternal(name);
            }
            catch(AccessControlException e) {
                if(Debug.classloader)
                    Debug.CLASSLOADER(GenUtil.print(e));
                throw new ClassNotFoundException(name);
            }
            catch(ClassNotFoundException e) {
                cls = null;
            }
            catch(RuntimeException e) {
                if(Debug.classloader)
                    Debug.CLASSLOADER(GenUtil.print(e));

                throw e;
            }

            // try and find the class using super.findClass(...)
            if(cls == null) {
                // protect against misconfigured jars
                try {
                    // This is reached only when no local reader has the class.
                    cls = super.findClass(name);
                }
                catch(AccessControlException e) {
                    if(Debug.classloader)
                        Debug.CLASSLOADER(GenUtil.print(e));

                    throw new ClassNotFoundException(name);
                }
                catch(ClassNotFoundException e) {
                    cls  = null;
                }
                catch(RuntimeException e) {
                    if(Debug.classloader)
                        Debug.CLASSLOADER(GenUtil.print(e));

                    throw e;
                }
            }

            if(cls == null)
                throw new ClassNotFoundException(name);
        }
        catch(ClassNotFoundException e) {
            if(Debug.classloader)
                Debug.CLASSLOADER("findClass", "class " + name + " not found.");

            throw e;
        }

        if(Debug.classloader)
            Debug.CLASSLOADER("findClass", "returning " + cls);

        if(cls != null && Debug.classloader)
            Debug.CLASSLOADER("findClass", "loaded " + cls + " using " + cls.getClassLoader());

        return cls;
    }

    /**
     * Find all the local archives (Modules) known to this ClassLoader for the given class.
     * Returns the result as a Class.
     */
    protected synchronized Class findClassInternal(String className) throws ClassNotFoundException{

        // Another thread may have defined the class while this one waited.
        Class loaded = findLoadedClass(className);
        if(loaded != null)
            return loaded;

        ResourceEntry entry = null;
        // For example, "a.b.C" becomes "a/b/C.class".
        String resourceName = className.replace('.', '/').concat(".class");

        // find the resource as a classfile, and get the entry
        if(m_securityManager == null)
            entry = findResourceInternal(className, resourceName);
        else
            entry = (ResourceEntry)AccessController.doPrivileged(new PrivilegedFindResource(className, resourceName, this));

        // A null result means not found. Returning null rather than throwing lets findClass go on
        // to the base lookup.
        if(entry == null)
            return null; // Class not found

        // Create the package if necessary
        String pkg = ClassUtil.getClassPackage(className);
        if(pkg.equals(""))
            pkg = null;

        Package p = null;

        if(pkg != null) {
            // Look the package up first: definePackage throws IllegalArgumentException for a
            // package this loader or an ancestor has already defined. Only the first class loaded
            // into a package decides its manifest attributes.
            p = getPackage(pkg); // lookup package

            if(p == null) { // not found, so create from manifest, or without attributes if there is none
                if(entry.manifest == null) {
                    p = definePackage(pkg, null, null, null, null, null, null, null);
                } else {
                    // The archive's code source URL is passed as the seal base for a sealed package.
                    p = definePackage(pkg, entry.manifest, entry.codesource);
                }
            }
        }

        // Create CodeSource with certificates from this entry
        CodeSource cs = new CodeSource(entry.codesource, entry.certificates);

        // Package Sealing: if we are running on security manager, and the package has a Sealed manifest, then verify the
        // code's been loaded from the correct code source
        if((m_securityManager != null) && (p != null)) {

            // Use the sealing info of the defined package first. If it is not sealed, then read it from the current entry
            boolean sealed;
            if(p.isSealed()) {
                sealed = p.isSealed(entry.codesource);
            }
            else {
                // A package not already sealed takes its answer from this entry's manifest.
                sealed = (entry.manifest == null) ? true : !isPackageSealed(pkg, entry.manifest);
            }

            if(!sealed)
                throw new SecurityException("Sealing violation loading " + className + " : Package " + pkg + " is sealed.");
        }

        // Finally, define the class.
        Class cls = defineClass(className, entry.binaryContent, 0, entry.binaryContent.length, cs);

        return cls;
    }

    /**
     * Find the URL for the desired resource
     */
    public URL findResource(String name) {

        if(Debug.classloader)
                Debug.CLASSLOADER("findResource", "attempting to find " + name);

        ResourceEntry entry = null;
        if(m_securityManager == null) {
            entry = findResourceInternal(name, name);
        } else {
            entry = (ResourceEntry)AccessController.doPrivileged(new PrivilegedFindResource(name, name, this));
        }

        // Only the URL is exposed; the bytes, manifest and certificates read for the entry are
        // dropped.
        return (entry == null) ? null : entry.source;
    }

    /**
     * Find all the local archives (Modules) known to this ClassLoader
     * for the given resource.
     * Returns the result as a ResourceEntry.
     */
    protected ResourceEntry findResourceInternal(String name, String resourceName) {

        if(Debug.classloader) {
            Debug.CLASSLOADER("findResourceInternal","attempting to find " + resourceName);
        }

        // A null name or resourceName finds nothing.
        if (name == null || resourceName == null) {
            return null;
        }

        ResourceEntry entry = null;
        IClassReader jarfile;

        Iterator i = m_readers.iterator();

        while(i.hasNext()) {
            jarfile = (IClassReader)i.next();

            if(Debug.classloader) {
                Debug.CLASSLOADER("findResourceInternal","attempting to find " + resourceName + " using reader " + jarfile);
            }

            try {
                // The first reader that reports the resource wins. Later readers are not
                // consulted, even when this one then fails.
                if(!jarfile.hasResource(resourceName)) {
                    continue;
                }

                if(Debug.classloader) {
                    Debug.CLASSLOADER("findResourceInternal","found resource " + resourceName);
                }

                entry = new ResourceEntry();
                entry.source = jarfile.getURL(resourceName);
                entry.codesource = jarfile.getCodeSourceUrl();

                if(entry.source == null) {
                    // A null URL or null bytes end the whole search with null and do not fall
                    // through to the next reader.
                    return null; // resource could not be found for whatever reason
                }

                entry.binaryContent = jarfile.getBytesForResource(resourceName);

                if(entry.binaryContent == null) // Resource could not be loaded for whatever reason.
                    return null;

                entry.manifest = jarfile.getManifest();
                entry.certificates = jarfile.getCertificates();
            }
            catch(Throwable e) {
                if(Debug.classloader)
                    Debug.CLASSLOADER("findResourceInternal", GenUtil.print(e));

                return null;
            }
            // Reached only when the entry is complete.
            break; // if you got here then the resourcename was found within the jarfile
        }

        if(entry == null) {
            if(Debug.classloader) {
                Debug.CLASSLOADER("findResourceInternal","resource " + resourceName + " not found");
            }
            return null;
        }

        if(Debug.classloader) {
            Debug.CLASSLOADER("findResourceInternal","returning resource " + resourceName + " as " + entry.source);
        }

        return entry;
    }

    /**
     * Returns whether the given package is sealed according to the manifest.
     *
     * The package entry <package name/> is checked for a <tt>Sealed</tt> attribute first,
     * then the main attributes. The value is compared case insensitively with "true".
     */
    protected boolean isPackageSealed(String packageName, Manifest manifest) {

        // Manifest package sections are keyed by the path with a trailing slash, for example
        // "a/b/".
        Attributes packageAttr = manifest.getAttributes(packageName + "/");

        String sealed = null;

        if(packageAttr != null) {
            sealed = packageAttr.getValue(Attributes.Name.SEALED);
        }

        // A package section with no Sealed value falls back to the main section. A missing value
        // in both counts as not sealed.
        if(sealed == null) {
            // check the main attributes
            Attributes mainAttr = manifest.getMainAttributes();
            if(mainAttr != null)
                sealed = mainAttr.getValue(Attributes.Name.SEALED);
        }

        // do a case insensitive test.
        if("true".equalsIgnoreCase(sealed)) {
            return true;
        }

        return false;
    }

    /**
     * Return a list of the URLs of all readers that contain desired resource
     */
    public Enumeration findResources(String path) throws IOException {

        if(Debug.classloader)
            Debug.CLASSLOADER("findResources", "enumerating " + path);

        // URLs are collected from every reader that has the path, in reader order, so shadowed
        // copies are listed too.
        Vector vec = new Vector();
        IClassReader reader;

        Iterator i = m_readers.iterator();

        while(i.hasNext()) {
            reader = (IClassReader)i.next();
            try {
                if(reader.hasResource(path))
                    vec.add(reader.getURL(path));
            }
            catch(Throwable e) {
                if(Debug.classloader)
                    Debug.CLASSLOADER("findResources", GenUtil.print(e));

                continue;
            }
        }
        return(vec.elements());
    }

    public URL getResource(String name) {

        if(Debug.classloader)
            Debug.CLASSLOADER("getResource", "attempting to find " + name);

        // The group's resource load order decides when the parent is asked relative to the local
        // readers.
        final int order = m_group.getResourceLoadOrder();

        URL resource = null;

        // ParentFirst
        if (order == 1) {

            if (Debug.classloader)
                Debug.CLASSLOADER("getResource", "Delegating to parent classloader for " + name);

            ClassLoader parent = this.m_parent;
            // With no explicit parent, the system class loader stands in.
            if (parent == null)
                parent = m_system;

            resource = parent.getResource(name);

            if (resource != null) {
                if (Debug.classloader)
                    Debug.CLASSLOADER("getResource", "found " + name + " using parent classloader");

                return resource;
            }
        }

        // Search local repositories
        if (Debug.classloader)
            Debug.CLASSLOADER("getResource", "searching local repositories");

        // findResource searches only this loader's readers, never the parent.
        resource = findResource(name);
        if (resource != null) {
            if (Debug.classloader)
                Debug.CLASSLOADER("getResource", "found resource " + name + " as " + resource);
            return resource;
        }

        // SelfFirst: next delegate to parent
        if (order == 2) {

            if (Debug.classloader)
                Debug.CLASSLOADER("getResource", "looking on system classpath for " + name);

            ClassLoader  parent = this.m_parent;
            if(parent == null)
                parent = m_system;

            resource = parent.getResource(name);
            if (resource != null) {

                if (Debug.classloader)
                    Debug.CLASSLOADER("getResource", "found " + name + " using parent classloader");

                return resource;
            }
        }

        // The resource could not be found
        if( Debug.classloader)
            Debug.CLASSLOADER("getResource", "resource " + name + " not found");

        return null;
    }

    /**
     * Opens the resource following the group's resource load order.
     */
    public InputStream getResourceAsStream(String name) {

        if(Debug.classloader)
            Debug.CLASSLOADER("getResourceAsStream", "attempting to find " + name);

        URL url = null;
        InputStream ins = null;
        // The same load order as getResource applies, but streams are returned rather than URLs.
        final int order = m_group.getResourceLoadOrder();

        // ParentFirst
        if(order == 1) {

            if (Debug.classloader)
                Debug.CLASSLOADER("getResourceAsStream", "delegating to parent classloader for " + name);

            ClassLoader parent = this.m_parent;
            if(parent == null)
                parent = m_system;

            ins = parent.getResourceAsStream(name);
            if(ins != null) {
                if (Debug.classloader)
                    Debug.CLASSLOADER("getResourceAsStream","found " + name + " using parent classloader");

                return ins;
            }
        }

        if(Debug.classloader)
            Debug.CLASSLOADER("getResourceAsStream", "searching local repositories");

        // Search local repositories
        url = findResource(name);
        if(url != null) {
            try {
                // When the local URL exists but cannot be opened, null is returned straight away
                // and the parent is not tried, even for order 2.
                ins = url.openStream();
                if(ins != null) {
                    if(Debug.classloader)
                        Debug.CLASSLOADER("getResourceAsStream", "found resource " + name + " as " + ins);

                    return ins;
                }
            }
            catch(IOException e) {
                if(Debug.classloader)
                    Debug.CLASSLOADER("getResourceAsStream", "(" + url + ") " +  GenUtil.print(e));

                return null;
            }
        }

        // SelfFirst: next delegate to parent
        if (order == 2) {

            if (Debug.classloader)
                Debug.CLASSLOADER("getResourceAsStream", "looking on system classpath for " + name);

            ClassLoader parent = this.m_parent;
            if(parent == null)
                parent = m_system;

            ins = parent.getResourceAsStream(name);
            if(ins != null) {
                if(Debug.classloader)
                    Debug.CLASSLOADER("getResourceAsStream", "found " + name + " using parent classloader");

                return ins;
            }
        }

        // The resource could not be found
        if(Debug.classloader)
            Debug.CLASSLOADER("getResourceAsStream", "resource " + name + " not found");

        return null;
    }

    /**
     * Override the URLClassLoader method to perform a local lookup, followed by
     * parent delegation
     */
    public Class loadClass(String name) throws ClassNotFoundException {
        return(loadClass(name, false));
    }

    /**
     * Loads a class for the classloader. Overrides the base implementation of
     * <tt>ClassLoader.loadClass(String, boolean)</tt>.
     *
     * Classes matching the group's system prefixes or postfixes are loaded by the
     * classloader of this class; all others follow the group's class load order
     * between the parent classloader and the local repositories.
     */
    public Class loadClass(String name, boolean resolve) throws ClassNotFoundException {

        if(Debug.classloader)
             Debug.CLASSLOADER("loadClass", "attempting to load " + name);

        Class cls = null;

        try {
            //first check cache
            cls = findLoadedClass(name);

            if(cls != null) {

                if(resolve)
                    resolveClass(cls);

                if(Debug.classloader)
                    Debug.CLASSLOADER("loadClass", "found cached class " + name);

                return(cls);
            }

            // A pattern starting with '!' marks matching classes as non-system classes.
            int order;
            String ex;
            boolean systemClass = false;

            // system classes and their imports.
            String[] prefixes = m_group.getSystemPrefixes();
            int pl = (prefixes == null) ? 0 : prefixes.length;

            for(int i = 0; i < pl; i++) {
                 //check for prefixes.
                 ex = prefixes[i];

                 if( ex.startsWith("!") )
                    ex = ex.substring(1);

                 // Blank patterns, including a lone "!", match nothing.
                 if(!StrUtil.isBlank(ex) && name.startsWith(ex)) {
                    systemClass = !prefixes[i].startsWith("!");
                    break;
                 }
            }

            // filters on extensions of classnames
            prefixes = m_group.getSystemPostfixes();
            pl = (prefixes == null) ? 0 : prefixes.length;

            for(int i = 0; i < pl; i++) {
                 //check for postfixes.
                 ex = prefixes[i];

                 if( ex.startsWith("!") )
                    ex = ex.substring(1);

                 if(!StrUtil.isBlank(ex) && name.endsWith(ex)) {
                    systemClass = !prefixes[i].startsWith("!");
                    break;
                 }
            }

            Class found = null;

            if(systemClass) {
                if(Debug.classloader)
                    Debug.CLASSLOADER("loadClass", "look on system classpath for " + name);

                // System classes come from the loader that loaded CustomClassLoader itself, not
                // from m_parent.
                ClassLoader sys = this.getClass().getClassLoader();

                // A ClassNotFoundException here reaches the outer catch, so a system class is
                // never looked for in the parent order or the local readers.
                found = sys.loadClass(name);

                if(found != null) {
                    if(resolve) {
                        resolveClass(found);
                    }

                    if(Debug.classloader) {
                        Debug.CLASSLOADER("loadClass", "loaded " + found + " from system classpath ,loader=" + sys);
                    }

                    return found;
                }

                // "java." classes can never be defined locally.
                if(name.startsWith("java.")) {
                    throw new ClassNotFoundException(name);
                }

            }


            // protect against classes in protected packages. This check is done after the system classpath
            // so that system classes can still be loaded from there.
            if(m_securityManager != null){
                String pkg = ClassUtil.getClassPackage(name);
                if( pkg.equals("") )
                    pkg = null;

                if( pkg != null ) {
                    try {
                        m_securityManager.checkPackageAccess(pkg);
                    } catch(SecurityException e) {
                        String msg = StrUtil.ripple("Security Violation, attempt to use restricted class: {1}", name);
                        if (Debug.classloader)
                            Debug.CLASSLOADER(msg + "\n" + GenUtil.print(e));

                        // This exception is caught by the outer Throwable handler and replaced by
                        // a plain ClassNotFoundException carrying the class name.
                        throw new ClassNotFoundException(msg);
                    }
                }
            }

            // Non-system class - what follows should probably be a strategy.
            order = m_group.getClassLoadOrder();

            // ParentFirst
            if(order == 1) {

                if (Debug.classloader)
                    Debug.CLASSLOADER("loadClass", "delegate to parent classloader for " + name);

                ClassLoader parent = this.m_parent;
                if(parent == null)
                    parent = m_system;

                try {
                    found = parent.loadClass(name);
                    if(found != null) {

                        if(resolve)
                            resolveClass(found);

                        if(Debug.classloader)
                            Debug.CLASSLOADER("loadClass", "found " + name + " using parent classloader");

                        return found;
                    }
                } catch (ClassNotFoundException e) {
                }
            }

            if(Debug.classloader)
                Debug.CLASSLOADER("loadClass", "searching local repositories");

            //Find the class internally and return, if we find it
            try {
                // findClass repeats the package-access check and may throw a sealing
                // SecurityException, which the outer catch turns into ClassNotFoundException.
                found = findClass(name);
                if(found != null) {
                    if(resolve) {
                        resolveClass(found);
                    }

                    if(Debug.classloader)
                        Debug.CLASSLOADER("loadClass", "loaded " + found + " from local repositories");

                    return found;
                }
            } catch (ClassNotFoundException e) {
            }

            // SelfFirst: next delegate to parent
            if (order == 2) {

                if (Debug.classloader)
                    Debug.CLASSLOADER("loadClass", "delegate to parent classloader for " + name);

                ClassLoader parent = this.m_parent;
                if(parent == null)
                    parent = m_system;

                try {
                    found = parent.loadClass(name);

                    if(found != null) {
                        if(resolve)
                            resolveClass(found);

                        if(Debug.classloader)
                            Debug.CLASSLOADER("loadClass", "found " + name + " using parent classloader");

                        return found;
                    }
                } catch (ClassNotFoundException e) {
                }
            }
        } catch(NoClassDefFoundError ncdf) {
            throw ncdf;
        } catch(Throwable t) {
            if(Debug.classloader)
                Debug.CLASSLOADER("loadClass", GenUtil.print(t)); // errors may follow...
        }

        // The class could not be found
        if(Debug.classloader)
            Debug.CLASSLOADER("loadClass", "class " + name + " not found");

        throw new ClassNotFoundException(name);
    }

   /**
    * Provides the permissions for the given code source. Code sources using the
    * "besjar" protocol get their permissions directly from the current policy;
    * all others use the base implementation.
    */
   protected PermissionCollection getPermissions(final CodeSource codeSource) {

       // Only "besjar" locations skip the base implementation. They get exactly what the policy
       // grants, without the file or socket permissions URLClassLoader adds. A null policy yields
       // null.
       if( !codeSource.getLocation().getProtocol().equals("besjar") )
              return super.getPermissions(codeSource);

       // The policy lookup runs privileged, so the caller's own permissions do not limit it.
       return(PermissionCollection)AccessController.doPrivileged(new PrivilegedAction() {
           public Object run() {
               Policy policy = Policy.getPolicy();
               if( policy == null ) {
                   return null;
               } else {
                   return policy.getPermissions(codeSource);
               }
           }
       });
   }

    /**
     * Returns string representation of the object.
     */
    public String toString()
    {
        FastStringBuffer sb = new FastStringBuffer();
        int i   = 0;

        // The output is the identity hash followed by the readers separated by commas, for example
        // "@123[r1,r2]".
        sb.append("@" + hashCode() + "[");

	    Collection col = m_readers;
	    Iterator   itr = col.iterator();
	    while(itr.hasNext()) {
	        if (i>0)
	           sb.append(",");
	        sb.append((IClassReader)itr.next());
            i++;
	    }
        sb.append("]");

        return sb.toString();
    }

}

/*
 * Keeps a named set of modules whose classes and resources are resolved together, along with
 * settings for load order, reflection mode, system prefixes, class paths and class loaders. Groups
 * sit in a static registry keyed by name, and each group holds child groups, so listGroups walks
 * every registered group and its descendants. Registering a module moves it out of its old group.
 * Register, unregister and a changed class path drop the cached reflector, which getReflector
 * rebuilds on the next call. Removing the last module takes the group out of the registry.
 */
package com.borland.enterprise.module.reflection;

import com.borland.enterprise.Debug;
import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.WebModule;
import com.borland.enterprise.module.reflection.classes.ClassReflector;
import com.borland.enterprise.module.storage.archive.IArchive;
import com.borland.enterprise.util.ArchiveUtil;
import com.borland.enterprise.util.ClassUtil;
import com.borland.enterprise.util.FastStringBuffer;
import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.util.WeakValueHashMap;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * a grouping of modules which form an (almost) isolated universe
 * the classes/resources in the ReflectionGroup are available to all
 * modules in the group
 *
 */
public class ReflectionGroup {

    /**
     * Values for the class and resource load orders; this class only stores them, and both default
     * to SYSTEM_CLASSPATH_LAST.
     */
    public static final int SYSTEM_CLASSPATH_NEVER = 0;                 // never check the system classpath
    public static final int SYSTEM_CLASSPATH_FIRST = 1;                 // pull classes/resources from the system classpath first
    public static final int SYSTEM_CLASSPATH_LAST = 2;                  // check the system classpath after the modules

    /**
     * Values for m_reflect; getReflector builds a ClassReflector for REFLECT_CLASS and loads a
     * reflector class by name for REFLECT_SOURCE.
     */
    public static final int REFLECT_CLASS = 0;                          // reflection from binary classes
    public static final int REFLECT_SOURCE = 1;                         // reflection from source code

    public static final String TYPE_SYSTEM = "system";
    public static final String TYPE_SERVER = "server";
    public static final String TYPE_APP = "application";

    /**
     * Shared group over the JVM system class loader, registered by the static block below.
     */
    public static final ReflectionGroup SYSTEM_CLASSLOADER =
        new ReflectionGroup("System ClassLoader", null, true);

    /**
     * The null cpath selects the (String, String, String) constructor, so its paths are a
     * one-element array holding null; nothing in this class puts it in c_cache.
     */
    public static final ReflectionGroup LIBRARY_GROUP =
        new ReflectionGroup("Library Group ClassLoader", null, TYPE_SERVER);

    public static WeakValueHashMap c_cache = new WeakValueHashMap();

    protected String m_name;
    protected String m_display_name;
    /**
     * Modules registered directly with this group, in registration order; initModules copies it by
     * casting to ArrayList.
     */
    protected Collection m_modules = new ArrayList();
    protected boolean m_issystem = false;
    protected int m_reflect = REFLECT_CLASS;
    protected int m_classorder = SYSTEM_CLASSPATH_LAST;
    protected int m_resorder = SYSTEM_CLASSPATH_LAST;
    protected boolean m_normalize = true;
    /**
     * Cached reflector; null means getReflector must build a new one on its next call.
     */
    protected IReflector m_loader = null;
    /**
     * Set by initModules; register and setClassPaths clear it so the next initModules walks the
     * modules again.
     */
    protected boolean m_inited;

    /**
     * Split from a system property at construction, with "java.,javax.ejb.,javax.jms." as the
     * default; this class only stores them.
     */
    protected String []     m_system_prefixes;
    protected String []     m_system_postfixes;

    /**
     * Groups nested under this one; ChildReflectionGroup adds itself here, and listGroupsImpl
     * recurses through this list.
     */
    protected ArrayList m_children = new ArrayList();
    protected String [] m_classpaths;
    protected ClassLoader m_parent_classloader;
    protected ClassLoader m_group_classloader;
    protected String m_type;

    // there must be a system classloader
    static {
        // Runs after c_cache is assigned, since static initializers run in source order; placed
        // above that field, it would call put on a null map.
        registerGroup(SYSTEM_CLASSLOADER);
    }

    // =========================================================
    // ctors
    // =========================================================
    protected ReflectionGroup(String name, String [] cpaths, boolean issystem ) {
        // Reads the prefix and postfix properties at construction, so changing them later affects
        // only groups built afterwards. A system group gets the JVM system class loader and
        // TYPE_SYSTEM; other groups get TYPE_APP and no group loader. No constructor puts the
        // group in c_cache.
        m_name = name;
        m_issystem = issystem;
        m_classpaths = cpaths;
        m_system_prefixes = StrUtil.split(System.getProperty("container.system.classload.prefixes", "java.,javax.ejb.,javax.jms."), ",");
        m_system_postfixes = StrUtil.split(System.getProperty("container.system.classload.postfixes", null), ",");
        if(m_issystem == true) {
            m_group_classloader = ClassLoader.getSystemClassLoader();
            m_type = TYPE_SYSTEM;
        }
        else {
            m_type = TYPE_APP;
        }
    }
    public ReflectionGroup(String name, String [] cpaths ) {
        this(name, cpaths, false);
    }
    public ReflectionGroup(String name, String cpath ) {
        // A null cpath gives a one-element array holding null rather than an empty array.
        this(name, new String[] { cpath }, false);
    }
    public ReflectionGroup(String name, String cpath, String type) {
        this(name, new String[] { cpath }, false);
        setType(type);
    }
    public ReflectionGroup(String name) {
        this(name, new String [0] , false);
    }

    // =========================================================
    // group mgmt : mapping modules to groups and back again
    // =========================================================

    public void register( IModule [] modules ) {
        if(modules == null) return;
        for(int i=0;i<modules.length;i++)
            register(modules[i]);
    }
    /**
     * Registering with the current group returns early, so no duplicate entry appears. Otherwise
     * the module first leaves its old group, which can empty that group and remove it from
     * c_cache. The module is then added and linked back to this group, and the reflector and init
     * flag are reset because the set of classes changed.
     */
    public void register(IModule module) {
        if(module == null) return;
        ReflectionGroup oldgroup = module.getReflectionGroup();
        if(oldgroup == this) return;
        if(oldgroup != null) oldgroup.unregister(module);
        m_modules.add(module);
        module.setReflectionGroup(this);
        m_loader = null;
        m_inited = false;
    }

    public void unregister( IModule [] modules ) {
        if(modules == null) return;
        for(int i=0;i<modules.length;i++)
            unregister(modules[i]);
    }
    public void unregister(IModule module) {
        // Clears the module's group link even if it was not in this list. Unlike register, it
        // resets only the reflector, not m_inited. Once the list is empty the group leaves c_cache
        // but stays usable through existing references.
        m_modules.remove(module);
        module.setReflectionGroup(null);
        m_loader = null;
        if( m_modules.size() == 0 )
            ReflectionGroup.unregisterGroup( this );
    }

    // ================================================================================
    public Collection getChildren() {
      return m_children;
    }
    public String getType() {
        return m_type;
    }
    public void setType(String type) {
        m_type = type;
    }

    public static void registerGroup(ReflectionGroup group) {
        c_cache.put(group.getName(), group);
    }

    public static void unregisterGroup(ReflectionGroup group) {
        c_cache.remove(group.getName());
    }

    public static ReflectionGroup findGroup(String group) {
        // A blank name returns null without consulting the registry; otherwise the lookup is by
        // exact name.
        if(StrUtil.isBlank(group)) return null;
        return (ReflectionGroup) c_cache.get(group);
    }

    public static Collection listGroups() {
        // Snapshots the keys first so the loop runs over a fixed array, and skips any key whose
        // lookup now returns null. Each registered group is followed by its descendants, so a
        // child group that is also registered by name appears twice.
        Collection list = new ArrayList();

        Object [] keys = c_cache.keySet().toArray();
        int size = keys == null ? 0 : keys.length;
        for(int i=0;i<size;i++) {
            Object key = keys[i];
            ReflectionGroup group = (ReflectionGroup) c_cache.get(key);
            if(group != null) listGroupsImpl(list, group);
        }

        return list;
    }

    /**
     * Pre-order walk that appends the group, then recurses into each child; a null list starts a
     * new one, and the list passed in is the one returned.
     */
    public static Collection listGroupsImpl(Collection list, ReflectionGroup group) {
        if(list == null) {
            list = new ArrayList();
        }
        list.add(group);

        // add each of the children
        Collection children = group.getChildren();
        Iterator it = children == null ? null : children.iterator();
        while(it != null && it.hasNext()) {
            ReflectionGroup child = (ReflectionGroup) it.next();
            listGroupsImpl(list, child);
        }

        return list;
    }

    public Collection list() {
        return m_modules;
    }

    public Collection listAll() {
        // Same live collection as list() in this class; ChildReflectionGroup overrides it to add
        // ancestor modules, and getGroupClassPath reads through it.
        return m_modules;
    }

    public boolean hasModule(IModule module) {
        Collection m = list();
        return m.contains(module);
    }

    /**
     * Linear scan over direct modules only, returning the first whose getUri() equals uri, or
     * null.
     */
    public IModule getModule(String uri) {
        Collection m = list();
        Iterator it = m == null ? null : m.iterator();
        while(it != null && it.hasNext()) {
            IModule mod = (IModule) it.next();
            if( mod.getUri().equals(uri) ) return mod;
        }
        return null;
    }

    public boolean isSystem() {
        return m_issystem;
    }


    // ================================================================================
    // read only properties
    // ================================================================================
    public String getName() {
        return m_name;
    }
    public void setDisplayName(String display_name) {
        m_display_name = display_name;
    }
    public String getDisplayName() {
        // An explicit display name wins; otherwise ArchiveUtil adjusts m_name's separators and
        // takes its file name part, and a null name gives an empty string.
        if(m_display_name != null)
            return m_display_name;
        return m_name == null ? "" : ArchiveUtil.getFilename(ArchiveUtil.adjustSeparators(m_name));
    }
    public int size() {
        return list().size();
    }


    // ================================================================================
    // read/write properties
    // ================================================================================
    public int getClassLoadOrder() {
        return m_classorder;
    }
    public void setClassLoadOrder(int order) {
        m_classorder = order;
    }

    public int getResourceLoadOrder() {
        return m_resorder;
    }
    public void setResourceLoadOrder(int order) {
        m_resorder = order;
    }

    public int getReflectionType() {
        return m_reflect;
    }
    public void setReflectionType(int type) {
        m_reflect = type;
    }

    public boolean isNormalizedClassPath() {
        return m_normalize;
    }
    public void setNormalizedClassPath(boolean flag) {
        m_normalize = flag;
    }

    public String[] getSystemPrefixes() {
        return m_system_prefixes;
    }
    public void setSystemPrefixes(String [] prefixes) {
        m_system_prefixes = prefixes;
    }

    public String[] getSystemPostfixes() {
        return m_system_postfixes;
    }
    public void setSystemPostfixes(String [] postfixes) {
        m_system_postfixes = postfixes;
    }


    public ClassLoader getParentClassLoader() {
        return m_parent_classloader;
    }
    public void setParentClassLoader(ClassLoader parent) {
        m_parent_classloader = parent;
    }

    public ClassLoader getGroupClassLoader() {
        return m_group_classloader;
    }
    public void setGroupClassLoader(ClassLoader loader) {
        m_group_classloader = loader;
    }


    // ================================================================================
    // reflector related methods
    // ================================================================================
    public IReflector getReflector() {

        // A system group wraps its group loader, or the JVM system loader if none is set. Other
        // groups use m_reflect: REFLECT_CLASS wraps the group and parent loaders, and
        // REFLECT_SOURCE loads a class by name and calls its ReflectionGroup constructor. If that
        // fails, or m_reflect holds another value, m_loader stays null and the next call tries
        // again.
        if(m_loader == null) {
            IReflector l = null;
            if(isSystem()) {
                ClassLoader group = m_group_classloader == null ? ClassLoader.getSystemClassLoader() : m_group_classloader;
                l = new ClassReflector(group, this);
            }
            else {
                switch(m_reflect) {
                case REFLECT_CLASS:
                    l = new ClassReflector(m_group_classloader, this, m_parent_classloader);
                    break;
                case REFLECT_SOURCE:
                    try {
                        String className = "com.borland.console.jbuilder.reflection.SourceReflector";
                        Class testClass = Class.forName(className);
                        // The parameter type is loaded by name once and cached in the static
                        // reflectionGroupClass.
                        Class [] params = new Class[] { reflectionGroupClass == null ? reflectionGroupClass = loadClassOrFail("com.borland.enterprise.module.reflection.ReflectionGroup") : reflectionGroupClass};
                        Constructor ctor = testClass.getConstructor(params);
                        l = (IReflector) ctor.newInstance(new Object[] {this});
                    }
                    catch(Throwable thr) {
                        thr.printStackTrace();
                    }
                    break;
                }
            }
            if(l != null)
                l.init();
            m_loader = l;
        }

        return m_loader;
    }

    /**
     * Installs a caller-built reflector after init; a later register, unregister or setClassPaths
     * discards it, and getReflector then builds the default kind.
     */
    public void setReflector(IReflector reflector) {
        if(reflector != null) {
            reflector.init();
        }

        m_loader = reflector;
    }

    public String [] getClassPaths() {
        return m_classpaths;
    }

    public void setClassPaths(String [] paths) {
        // Only an array that StrUtil.same reports as different resets the reflector and init flag,
        // so setting equal paths again keeps the cached reflector.
        if(!StrUtil.same(m_classpaths, paths)) {
            m_loader = null;
            m_inited = false;
            m_classpaths = paths;
        }
    }

    public String getGroupClassPath() {
        return getGroupClassPath(false);
    }
    /**
     * A system group returns java.class.path unchanged. Otherwise, unless check is true,
     * getReflector runs first. Each module from listAll with a backing file then adds its
     * canonical path, and a WebModule also adds WEB-INF/classes under that path; the entries
     * ClassUtil finds for m_classpaths follow. Every entry, including the last, ends with the
     * separator, e.g. one web module at /a/w with ':' gives "/a/w:/a/w/WEB-INF/classes:".
     */
    public String getGroupClassPath(boolean check) {
        String sys = System.getProperty("java.class.path");
        if(isSystem()) {
            return sys;
        }

        if(!check) getReflector();

        FastStringBuffer sb = new FastStringBuffer();
        Collection list = listAll();
        Iterator it = list == null ? null : list.iterator();
        while(it != null && it.hasNext()) {
            IModule module = (IModule) it.next();
            if(module == null) continue;
            IArchive archive = module.getArchive();
            if(archive == null) continue;
            File file = archive.getBackingFile();
            if(file == null) continue;
            sb.append( FileUtil.getCanonicalForm(file) );
            sb.append(File.pathSeparatorChar);
            if(module instanceof WebModule) {
                String webinf = FileUtil.getCanonicalForm(file) + File.separator + "WEB-INF" + File.separator + "classes";
                sb.append(webinf);
                sb.append(File.pathSeparatorChar);
            }
        }
        String [] cpaths = ClassUtil.findClassPathEntries(m_classpaths, true, true);
        int size = cpaths == null ? 0 : cpaths.length;
        for(int i=0;i<size;i++) {
            sb.append(cpaths[i]);
            sb.append(File.pathSeparatorChar);
        }

        return sb.toString();
    }



    // ================================================================================
    // module initialization
    // ================================================================================

    public void initModules()  {
        // Does nothing until register or setClassPaths clears m_inited. It walks a shallow copy of
        // the module list, so changes to the list made during the walk do not affect it.
        if(m_inited) return;

        ArrayList copy = (ArrayList) ((ArrayList)m_modules).clone();
        Iterator it = copy.iterator();
        while(it != null && it.hasNext()) {
            IModule module = (IModule) it.next();
            initModuleImpl(module);
        }
        // Passes true so that logging does not build the reflector.
        if( Debug.module ) Debug.MODULE("initialized reflection group " + this.getName() + ",classpath=" + getGroupClassPath(true) + "]");

        m_inited = true;
    }

    /**
     * Visits the module, then its submodules depth-first; a null module or a null submodule array
     * ends that branch.
     */
    protected void initModuleImpl(IModule module)  {
        if(module == null) return;

        IModule mods [] = module.getSubModules();
        int size = mods == null ? 0 : mods.length;
        for(int i=0;i<size;i++)
            initModuleImpl( mods[i] );
    }

    // ================================================================================
    // children mgmt
    // ================================================================================
    public void addChild(ReflectionGroup child) {
        // Called from the ChildReflectionGroup constructor; with no duplicate check, a child added
        // twice is walked twice by listGroups.
        m_children.add(child);
    }

    public void removeChild(ReflectionGroup child) {
        m_children.remove(child);
    }

    // ================================================================================

    public Collection getModules() {
        return m_modules;
    }
    public int getModulesCount() {
        return m_modules == null ? 0 : m_modules.size();
    }

    /**
     * Calls cleanup on each direct module and skips nulls; modules stay registered, and child
     * groups are not visited.
     */
    public void cleanup() {
        Collection list = list();
        Iterator it = list == null ? null : list.iterator();
        while(it != null && it.hasNext()) {
            IModule module = (IModule) it.next();
            if(module == null) continue;

            module.cleanup();
        }
    }

    // ================================================================================

    // cached ReflectionGroup class, loaded on first use
    static Class reflectionGroupClass;
    /**
     * Rethrows a missing class as NoClassDefFoundError, which is unchecked, so the call can sit
     * inside an expression in getReflector.
     */
    static Class loadClassOrFail(String name) {
          try {
          return Class.forName(name);
          } catch(java.lang.ClassNotFoundException notfound) {
          throw new NoClassDefFoundError(notfound.getMessage());
          }
        }

}

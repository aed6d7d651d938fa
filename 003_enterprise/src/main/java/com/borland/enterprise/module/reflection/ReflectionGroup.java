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
 *  Represents a ReflectionGroup that is used to load necessary
 *  interfaces with the given classpath.
 */
public class ReflectionGroup
{
    /**
     * Load orders for classes and resources; both default to SYSTEM_CLASSPATH_LAST.
     */
    public static final int SYSTEM_CLASSPATH_NEVER  = 0;
    public static final int SYSTEM_CLASSPATH_FIRST  = 1;
    public static final int SYSTEM_CLASSPATH_LAST   = 2;

    /**
     * REFLECT_SOURCE builds its reflector by class name at run time; if that fails, getReflector
     * returns null.
     */
    public static final int REFLECT_CLASS  = 0;
    public static final int REFLECT_SOURCE = 1;

    /**
     * The private constructor sets TYPE_SYSTEM or TYPE_APP, and setType can later override either.
     */
    public static final String TYPE_SYSTEM = "system";  // System ClassLoader.
    public static final String TYPE_SERVER = "server";  // System libraries.
    public static final String TYPE_APP    = "application";

    /**
     *  Reflection Group for the System Classloader.
     */
    public static final ReflectionGroup SYSTEM_CLASSLOADER = 
        new ReflectionGroup("System ClassLoader", null, true);

    //
    // Predefined Global Library Group for Server's Common ClassLoader.
    //

    /**
     *  Global Library Group for the Server's common classes ClassLoader.
     */
    public static final ReflectionGroup LIBRARY_GROUP =
        new ReflectionGroup("Library Group ClassLoader", null, ReflectionGroup.TYPE_SERVER);

    // ReflectionGroup cache.
    public static WeakValueHashMap c_cache = new WeakValueHashMap();

    // Register Predefined Reflection Groups.
    static 
    {
        // Static initializers run in textual order, so this block must stay after c_cache is
        // assigned or put would hit a null map. Only the system group is put in the cache here.
        ReflectionGroup.registerGroup(SYSTEM_CLASSLOADER);
    }

    //
    // ReflectionGroup variables
    //

    /** The group's modules. */
    protected Collection m_modules = new ArrayList();

    /** The group's name. */
    protected String  m_name;

    /**
     * While null, getDisplayName derives a name from m_name on every call.
     */
    protected String  m_display_name;

    /** The group's classpath. */
    protected String[] m_classpaths;

    /** Whether this group represents the system classloader or not. */
    protected boolean m_issystem = false;

    /** The type of reflection used for this group. */
    protected int m_reflect = REFLECT_CLASS;

    /** The way the reflector loads classes. */
    protected int m_classorder = SYSTEM_CLASSPATH_LAST;

    /** The way the reflector loads resources. */
    protected int m_resorder   = SYSTEM_CLASSPATH_LAST;

    /** Whether to normalize the classpaths or not. */
    protected boolean m_normalize = true;

    /** Reflector for this group. */
    protected IReflector m_loader = null;

    /**
     * Set by initModules, and cleared by register and setClassPaths so the next initModules runs
     * again.
     */
    protected boolean m_inited;

    /** Class name prefixes that always get loaded by the system classloader. */
    protected String[] m_system_prefixes;

    /** Class name postfixes that always get loaded by the system classloader. */
    protected String[] m_system_postfixes;

    /** Child groups of this group. */
    protected ArrayList m_children = new ArrayList();

    // Pointer to the parent classloader.
    protected ClassLoader m_parent_classloader;

    /** Pointer to the group classloader for loading group classes. */
    protected ClassLoader m_group_classloader;

    /** Type of reflection group (system, system/server share or application). */
    protected String m_type;

    /**
     * Only stored and returned here; every constructor leaves it false.
     */
    protected boolean m_cache_libs;

    /** Cached class object for ReflectionGroup, resolved on first use. */
    static Class reflectionGroupClass;


    /**
     * Constructs a ReflectionGroup with the given desriptor.
     *
     */
    protected ReflectionGroup(String name, String[] classpaths, boolean isSystem)
    {
        m_name = name;
        m_issystem = isSystem;
        m_classpaths = classpaths;

        // The property is read on each construction, so changing it later affects only groups
        // built afterwards.
        m_system_prefixes = StrUtil.split(System.getProperty("container.system.classload.prefixes", "java.,javax.ejb.,javax.jms."), ",");
        // Postfixes have no default, unlike prefixes.
        m_system_postfixes = StrUtil.split(System.getProperty("container.system.classload.postfixes", null), ",");

        // System groups bind to the JVM system loader at once. Other groups keep a null group
        // loader until setGroupClassLoader is called.
        if (isSystem)
        {
            m_group_classloader = ClassLoader.getSystemClassLoader();
            m_type = TYPE_SYSTEM;
        }
        else
            m_type = TYPE_APP;

        m_cache_libs = false;  // default mainly for app and domain defaults.
    }

    /**
     * Constucts a ReflectionGroup with the given descriptor.
     *
     * @param name Name of this group.
     * @param classpaths Array of classpaths.
     */
    public ReflectionGroup(String name, String[] classpaths)
    {
        this(name, classpaths, false);
    }

    /**
     * Constructs a ReflectionGroup with the given descriptor.
     *
     * @param name Name of this group.
     * @param classpath Single classpath of this group.
     */
    public ReflectionGroup(String name, String classpath)
    {
        // A null classpath yields a one-element array holding null, not an empty array.
        // LIBRARY_GROUP is built this way.
        this(name, new String[] { classpath }, false);
    }

    /**
     *  Constructs a ReflectionGroup with the given descriptor.
     *
     * @param name Name of this reflection group.
     * @param classpath Single classpath of this group.
     * @param type Type of this reflection group.
     */

    public ReflectionGroup(String name, String classpath, String type)
    {
        // The delegate constructor sets TYPE_APP, so the given type must be applied after it.
        this(name, new String[] {classpath}, false);
        setType(type);
    }


    /**
     * Constructs a ReflectionGroup with the given descriptor.
     *
     * @param name Name of this group.
     */
    public ReflectionGroup(String name)
    {
        // Uses an empty array rather than null for a group with no classpath.
        this(name, new String[0]);
    }

    /**
     * Registers a collection of Modules with this ReflectionGroup.
     *
     * @param modules the Modules to register.
     */
    public void register(IModule[] modules)
    {
        if (null == modules) return;

        for (IModule m : modules) 
            register(m);
    }

    /**
     * Registers a Module with this ReflectionGroup.
     *
     * @param module the modules to register.
     */
    public void register(IModule module)
    {
        if (null == module) return;

        if (Debug.classloader)
            Debug.CLASSLOADER("registering module " + module.getUri() +
                              " with group " + getDisplayName());

        // Registering a module already in this group does nothing, so the module list never holds
        // it twice.
        ReflectionGroup currentGroup = module.getReflectionGroup();

        if (currentGroup != this)
        {
            // if it's in a different group, remove it from the other group.
            if (null != currentGroup)
                currentGroup.unregister(module);

            m_modules.add(module);
            module.setReflectionGroup(this);

            // Shut down the existing ClassLoader
            shutdownClassLoader();
            m_inited = false;
        }
    }

    /**
     * Unregisters a collection of Modules with this ReflectionGroup.
     *
     * @param modules the Modules to unregister.
     */
    public void unregister(IModule[] modules)
    {
        if (null == modules) return;

        for (IModule m : modules) 
            unregister(m);
    }

    /**
     * Unregisters a Module with this ReflectionGroup.
     *
     * @param module the Modules to unregister.
     */
    public void unregister(IModule module)
    {
        // No membership check is made. A module from another group still has its group cleared and
        // this group's reflector shut down. A null module throws NullPointerException.
        if (Debug.classloader)
            Debug.CLASSLOADER("unregistering module " + module.getUri() +
                              " from group " + getDisplayName());

        m_modules.remove(module);
        module.setReflectionGroup(null);

        // Shut down the existing ClassLoader
        shutdownClassLoader();

        // Removal is by name, so it drops whichever group is cached under this name.
        if (m_modules.size() == 0) 
        {
            //remove its mapping from the map
            unregisterGroup(this);
        }
    }

    /**
     * Returns the live list; changes show up in listGroups.
     */
    public Collection getChildren()
    {
        return m_children;
    }

    public String getType()
    {
        return m_type;
    }

    public void setType(String type)
    {
        m_type = type;
    }

    public boolean isCacheLibs()
    {
        return m_cache_libs;
    }

    public void setCacheLibs(boolean cache_libs)
    {
        m_cache_libs = cache_libs;
    }


    //
    // Static Methods
    //


    /**
     * Registers a ReflectionGroup.
     *
     * @param group the ReflectionGroup to register.
     */
    public static void registerGroup(ReflectionGroup group)
    {
        // Keyed by getName, so a later group with the same name takes the slot.
        c_cache.put(group.getName(), group);
    }

    /**
     * Unregisters a ReflectionGroup from the system.
     *
     * @param group the group to unregister.
     */
    public static void unregisterGroup(ReflectionGroup group)
    {
        if (Debug.classloader)
            Debug.CLASSLOADER("unregistering reflection group " + group.getDisplayName());

        c_cache.remove(group.getName());
    }


    /**
     * Finds a reflection group by a given name.
     *
     * @param name the name of the ReflectionGroup to find.
     *
     * @return If found, the registered ReflectionGroup with the given
     *         name. On a miss, null returns.
     */
    static public ReflectionGroup findGroup(String name)
    {
        // Blank names skip the lookup and return null.
        if (StrUtil.isBlank(name)) return null;

        return (ReflectionGroup)c_cache.get(name);
    }


    /**
     * Collects all of the registered reflection groups into a
     * Collection.
     *
     * @return a copy of all registered ReflectionGroups. This
     *         returned list is modifiable, but has no affect on the
     *         contents of the cache itself.
     */
    static public Collection listGroups()
    {

        // Children are added recursively and nothing is deduplicated. A child that is also
        // registered itself appears more than once.
        Collection list = new ArrayList();
        Iterator keys = c_cache.keySet().iterator();

        while (keys.hasNext())
        {
            /*
             * Note: We aren't locking the cache while iterating
             * because there is more then one get op invoked (one for
             * the keys, and one for getting the ReflectionGroup) and
             * a lock wouldn't be beneficial. However, there are cases
             * where the getGroup inside the loop will return null
             * (similiar to what Weak* classes are meant to do). If
             * this is the case, don't add it to the list.
             *
             * ie: if
             * (T1)
             *   keys = c_cache.keySet().iterator();
             * (T2)
             *   keys_contains_foo
             * (T3)
             *  other threads GC's a reflection,
             *
             * causing (T4) g to equal null.
             *
             * (T4)
             *   g = c_cache.get("foo");  //null
             *
             * (T5)
             *   list.add(g)
             */
            ReflectionGroup g = (ReflectionGroup)c_cache.get(keys.next());

            if (null != g) listGroupsImpl(list, g);
        }
        return list;
    }

    /**
     * Add the given ReflectionGroup and its children to the array
     * list.
     */
    static public Collection listGroupsImpl(Collection list, ReflectionGroup g)
    {
        // With a null list a new one is made, so callers must use the return value.
        if (null == list) list = new ArrayList();

        list.add(g);

        Collection children = g.getChildren();
        Iterator it = (null == children) ? null : children.iterator();

        // Recursion has no visited set; child links must not form a cycle.
        while ((null != it) && it.hasNext()) 
            listGroupsImpl(list, (ReflectionGroup)it.next());

        return list;
    }

    //
    // Public methods
    //

    /**
     * List Modules in this Reflection Group.
     *
     * @return a collection of Modules registered with this group.
     */
    public Collection list()
    {
        // Returns the live module list, not a copy; listAll does the same.
        return m_modules;
    }

    /**
     * List Modules in this Reflection Group.
     *
     * @return the collection of Modules registered with this group.
     */
    public Collection listAll()
    {
        return m_modules;
    }

    /**
     * Checks to see if this group contains the given ModuleIntf.
     *
     * @param m the module for which to check membership in
     *          this group.
     *
     * @return true when the given ModuleIntf is a member of this
     *         group. False is returned when the module is not
     *         present within this collection.
     */
    public boolean hasModule(IModule m)
    {
        return list().contains(m);
    }

    /**
     * Checks to see if this group contains the given ModuleIntf chosen by URI.
     *
     * @param uri the uri of the module to retrieve 
     *
     * @return the module with the provided uri.
     *         <code>null</code> is returned when the module is not
     *         present in this group.
     */
    public IModule getModule(String uri)
    {
        Collection c = list();
        Iterator  i = (null == c) ? null : c.iterator();

        while ((null != i) && i.hasNext()) 
        {
            IModule m = (IModule)i.next();
            // A null uri never matches. Each module must have a non-null uri.
            if (m.getUri().equals(uri)) return m; 
        }
        return null;
    }

    /**
     * Checks if this Group represents the system classloader
     * or not.
     *
     * @return true iff this group represents the root-level
     *         ClassLoader.
     */
    public boolean isSystem()
    {
        return m_issystem;
    }

    /**
     * Get's the name of this group.
     *
     * @return the name of this group.
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Set's the display name of this group.
     *
     * @param display_name the name to display
     */
    public void setDisplayName(String display_name)
    {
        m_display_name = display_name;
    }

    /**
     * Get's the display name of this group. If the display name has
     * not yet been set this method returns the file name part of
     * the group's name.
     *
     * @return the name to display
     */
    public String getDisplayName()
    {
        if (m_display_name != null) return m_display_name;
        // A group with neither name set shows as an empty string.
        if (m_name == null) return "";

        return 
            ArchiveUtil.getFilename(ArchiveUtil.adjustSeparators(m_name));
    }

    /**
     * Returns the number of modules in this group.
     *
     * @return the number of modules in this group.
     */
    public int size()
    {
        return list().size();
    }

    /**
     * Gets the class load order to be used during classloading.
     *
     * @return the order to use for classloading (@see SYSTEM_CLASSPATH_FIRST,
     *         SYSTEM_CLASSPATH_LAST, and SYSTEM_CLASSPATH_NEVER).
     */
    public int getClassLoadOrder()
    {
        return m_classorder;
    }

    /**
     * Sets the class load order to be used during classloading
     *
     * @param loadorder the order to use for classloading (@see
     *        SYSTEM_CLASSPATH_FIRST, SYSTEM_CLASSPATH_LAST, and SYSTEM_CLASSPATH_NEVER).
     */
    public void setClassLoadOrder(int loadorder)
    {
        m_classorder = loadorder;
    }

    /**
     * Gets the resource load order to be used by the ClassLoader.
     *
     * @return the order to use for resource loading (@see
     *         SYSTEM_CLASSPATH_FIRST, SYSTEM_CLASSPATH_LAST, and SYSTEM_CLASSPATH_NEVER).
     */
    public int getResourceLoadOrder()
    {
        return m_resorder;
    }

    /**
     * Sets the resource load order to be used during classloading and
     * sets the order to use for resource loading.
     *
     * @param loadorder the order to use for resource loading (@see
     *                  SYSTEM_CLASSPATH_FIRST, SYSTEM_CLASSPATH_LAST, and SYSTEM_CLASSPATH_NEVER).
     */
    public void setResourceLoadOrder(int loadorder)
    {
        m_resorder = loadorder;
    }

    /**
     * Returns the type of reflection to use.
     * Default is REFLECT_CLASS.
     *
     * @return REFLECT_CLASS or REFLECT_SOURCE
    */
    public int getReflectionType()
    {
        return m_reflect;
    }

    /**
     * Sets the type of reflection to use.
     * type options are REFLECT_CLASS and REFLECT_SOURCE
     *
     * @param reflectionType int
    */
    public void setReflectionType(int reflectionType)
    {
        m_reflect = reflectionType;
    }

    /**
     * Gets whether the paths of this group should
     * be normalized/canonicalized.
     *
     * @return true if the paths should be canonicalized.
     */
    public boolean isNormalizedClassPath()
    {
        return m_normalize;
    }

    /**
     * Sets whether the paths of this group should
     * be normalized/canonicalized.
     *
     * @param value Whether paths should be canonicalized.
     */
    public void setNormalizedClassPath(boolean value)
    {
        m_normalize = value;
    }

    /**
     * Get prefixes list of system classes.
     * Default is "java.,javax.ejb.,javax.jms.".
     */
    public String[] getSystemPrefixes()
    {
        return m_system_prefixes;
    }

    public void setSystemPrefixes(String[] prefix)
    {
        m_system_prefixes = prefix;
    }

    /**
     * Get postfixes list of system classes.
     * Default is null.
     */
    public String[] getSystemPostfixes()
    {
        return m_system_postfixes;
    }

    public void setSystemPostfixes(String[] postfix)
    {
        m_system_postfixes = postfix;
    }

    /**
     * Returns the parent classloader determined for this group.
     *
     * @return the parent classloader.
     */
    public ClassLoader getParentClassLoader()
    {
        return m_parent_classloader;
    }

    /**
     * Sets the parent classloader determined for this group.
     *
     * @param cl the parent classloader.
     */
    public void setParentClassLoader(ClassLoader cl)
    {
        m_parent_classloader = cl;
    }

    /**
     * Returns the ClassLoader used to load classes from this group.
     *
     * @return the groups classloader.
     */
    public ClassLoader getGroupClassLoader()
    {
        return m_group_classloader;
    }

    /**
     * Sets the ClassLoader used to load classes from this group.
     *
     * @param cl the groups classloader.
     */
    public void setGroupClassLoader(ClassLoader cl)
    {
        m_group_classloader = cl;
    }

    //
    // Reflector related methods
    //
    public IReflector getReflector()
    {
        // Built lazily. If REFLECT_SOURCE construction fails or m_reflect has another value,
        // m_loader stays null and every call tries again.
        if (m_loader == null)
        {
            IReflector loader = null;

            if (isSystem())
            {
                // Falls back to the JVM system loader if the group loader was set to null.
                ClassLoader b = (m_group_classloader == null) ? ClassLoader.getSystemClassLoader() : m_group_classloader;
                loader = new ClassReflector(b, this);
            }
            else
            {
                switch (m_reflect)
                {
                    case REFLECT_SOURCE:
                    {
                        try
                        {
                            // Looked up by name so this class has no compile-time link to it. It
                            // needs a public constructor taking a ReflectionGroup.
                            Class cls = Class.forName("com.borland.console.jbuilder.reflection.SourceReflector");
                            Class[] paramsClasses =
                                new Class[] {(reflectionGroupClass != null)?reflectionGroupClass:(reflectionGroupClass = classLiteral("com.borland.enterprise.module.reflection.ReflectionGroup"))};
                            Object[] params = new Object[] {this};
                            Constructor m = cls.getConstructor(paramsClasses);
                            loader = (IReflector)m.newInstance(params);
                        }
                        catch (Throwable ex)
                        {
                            // Any failure, including linkage errors, is only printed and leaves
                            // loader null.
                            ex.printStackTrace();
                        }
                        break;
                    }
                    case REFLECT_CLASS:
                    {
                        // For non-system groups the group loader may still be null here.
                        loader = new ClassReflector(m_group_classloader, this, m_parent_classloader);
                        break;
                    }
                    default:
                        break;
                }
            }
            // init runs before the field is assigned, so the stored reflector has always been
            // initialized.
            if (loader != null) loader.init();
            m_loader = loader;
        }
        return m_loader;
    }

    public void shutdownClassLoader()
    {
        // With no reflector this does nothing; the next getReflector builds a fresh one.
        if (m_loader != null) m_loader.shutdown();
        m_loader = null;
    }


    public void setReflector(IReflector loader)
    {
        // Any previous reflector is replaced without shutdown being called on it.
        if (loader != null) loader.init();
        m_loader = loader;
    }

    /**
     * Get the classpaths.
     *
     * @return the classpaths.
     */
    public String[] getClassPaths()
    {
        return m_classpaths;
    }

    /**
     * Set the classpaths.
     *
     * @param paths the classpaths to set.
     */
    public void setClassPaths(String[] paths)
    {
        // Unchanged paths keep the current reflector and init state.
        if (!StrUtil.same(m_classpaths, paths)) 
        {
            // Shut down the existing ClassLoader
            shutdownClassLoader();
            m_inited = false;

            m_classpaths = paths;
        }
    }

    /** 
     * Get the classpath.
     *
     * @return the classpath.
     */
    public String getGroupClassPath()
    {
        return getGroupClassPath(false);
    }

    /** 
     * Get the classpath.
     *
     * @return the classpath.
     */
    public String getGroupClassPath(boolean bRetrieved)
    {
        // System groups report the JVM classpath and skip module collection.
        String sys = System.getProperty("java.class.path");
        if (isSystem()) return sys;
        // else bundle
        if (!bRetrieved) getReflector();  // init reflector first to init classpath info.
        String cp;
        FastStringBuffer cpbuf = new FastStringBuffer();

        Collection c = listAll();
        Iterator  i = (null == c) ? null : c.iterator();

        while ((null != i) && i.hasNext()) 
        {
            IModule ctx = (IModule)i.next();
            if (ctx == null) continue;

            IArchive arch = ctx.getArchive();
            if (arch == null) continue;

            File file = arch.getBackingFile();
            if (file == null)
                continue;

            cp = FileUtil.getCanonicalForm(file);
            cpbuf.append(cp);
            cpbuf.append(File.pathSeparatorChar);
            // Example on Unix: a WebModule backed by /a/w.war adds
            // "/a/w.war:/a/w.war/WEB-INF/classes:". Each entry ends with a separator, and an empty
            // group yields "".
            if (ctx instanceof WebModule)
            {
                // add the WEB-INF/classes directory.
                cp = FileUtil.getCanonicalForm(file) + File.separator + "WEB-INF" + File.separator + "classes";
                cpbuf.append(cp);
                cpbuf.append(File.pathSeparatorChar);
            }
        }

        // Then the other classpaths.
        String classpaths [] = ClassUtil.findClassPathEntries(m_classpaths, true, true);
        int len = classpaths == null ? 0 : classpaths.length;
        for (int j = 0; j < len; j++)
        {
            cpbuf.append(classpaths[j]);
            cpbuf.append(File.pathSeparatorChar);
        }

        return cpbuf.toString();
    }

    //
    // Public methods.
    //
    public void initModules()
    {
        if (m_inited) return;
        else
        {
            // m_modules must stay an ArrayList for this cast. A clone is iterated so the list can
            // change during initialization without breaking the loop.
            ArrayList list = (ArrayList)m_modules;
            Collection<IModule> modclone = (Collection<IModule>)list.clone();
            for (IModule mod : modclone) 
                initModuleImpl(mod);

            if (Debug.module)
                Debug.MODULE("initialized reflection group " + getName() + 
                                   ",classpath=" + getGroupClassPath(true) + "]");
            // Set only after every module finishes; an exception leaves it false so the next call
            // retries.
            m_inited = true;
        }
    }

    /**
     * Walks submodules depth-first; null modules and null submodule arrays are skipped.
     */
    protected void initModuleImpl(IModule mod)
    {
        if (mod == null)
            return;

        IModule[] sub_mods = mod.getSubModules();
        int len = sub_mods == null ? 0 : sub_mods.length;
        for (int j = 0; j < len; j++) 
            initModuleImpl(sub_mods[j]);

    }

    //
    // Public methods
    //
    public void addChild(ReflectionGroup child)
    {
        // No duplicate check, and the child is not put in the cache.
        m_children.add(child);
    }

    public void removeChild(ReflectionGroup child)
    {
        m_children.remove(child);
    }

    public Collection getModules()
    {
        return m_modules;
    }

    public int getModulesCount()
    {
        return m_modules == null ? 0 : m_modules.size();
    }

    /**
     * Modules stay registered; only each module's own cleanup runs.
     */
    public void cleanup()
    {
        Collection c = list();
        Iterator  i = (null == c) ? null : c.iterator();

        while ((null != i) && i.hasNext()) 
        {
            IModule ctx = (IModule)i.next();
            if (ctx != null)
                ctx.cleanup();
        }
    }

    /**
     * A ClassNotFoundException is rethrown as NoClassDefFoundError, which getReflector's Throwable
     * catch still absorbs.
     */
    static Class classLiteral(String className)
    {
        try 
        {
            return java.lang.Class.forName(className);
        } 
        catch (java.lang.ClassNotFoundException e) 
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }


}

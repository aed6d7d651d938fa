/*
 * Sets up container blueprints for a partition: a static shared reflection group built from a
 * given class loader becomes the parent of module groups, and the constructor switches archive
 * auto-expansion and library caching on when the caller's map leaves them blank. The static groups
 * are shared by every instance, so setSharedClassLoader affects all partition blueprints.
 */
package com.borland.enterprise.module.lifecycle;

import com.borland.enterprise.module.reflection.ChildReflectionGroup;
import com.borland.enterprise.module.reflection.ReflectionGroup;
import com.borland.enterprise.module.verify.AbstractCallback;
import com.borland.enterprise.module.verify.PartitionCallback;
import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.StrUtil;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

public class PartitionBlueprint extends AbstractContainerBlueprint {

    public static final ReflectionGroup SHARED_CLASSLOADER
      = new ChildReflectionGroup("Shared ClassLoader", ReflectionGroup.SYSTEM_CLASSLOADER);

    public static final ReflectionGroup TOMCAT_CLASSLOADER
      = new ChildReflectionGroup("Tomcat ClassLoader", ReflectionGroup.SYSTEM_CLASSLOADER);

    protected String m_basedir;

    /**
     * The implicit super() has already run initMap with no map; this second call replaces those
     * settings. The two defaults are written into the caller's map, and a null map keeps the base
     * defaults of false.
     */
    public PartitionBlueprint(String basedir, Map map, ClassLoader shared_cl) {
        if (shared_cl != null) setSharedClassLoader(shared_cl);
        setParentReflectionGroup(SHARED_CLASSLOADER);

        // sync this up to our intake defaults
        if ((map != null) && StrUtil.isBlank((String) map.get(PROP_AUTOEXPAND))) map.put(PROP_AUTOEXPAND, "true");
        // sync this up to our intake defaults
        if ((map != null) && StrUtil.isBlank((String) map.get(PROP_CACHE_LIBS))) map.put(PROP_CACHE_LIBS, "true");

        initMap(map);

        // The base directory and any missing parents are created during construction.
        if (basedir != null) {
            basedir = FileUtil.adjustSeparators(basedir);
            m_basedir = basedir;
            FileUtil.createSubDirectories(basedir, false);
        }
    }

    public PartitionBlueprint(String basedir, Map map) {
        this(basedir, map, Thread.currentThread().getContextClassLoader());
    }

    public PartitionBlueprint(String basedir) {
        this(basedir, null, Thread.currentThread().getContextClassLoader());
    }

    /**
     * A new PartitionCallback is returned on each call, so setVerifyCallback does not affect it
     * and switches set on one callback are not seen by the next.
     */
    public AbstractCallback getVerifyCallback()  { return new PartitionCallback(true);  }

    // NOT url classpath.
    public static void setReflectionGroupClasspath(ReflectionGroup group, ClassLoader loader) {
        String [] array = null;

        // Only URLClassLoader paths are read, each as its URL's file part, e.g. file:/lib/a.jar
        // gives /lib/a.jar; other loaders give an empty array.
        if (loader instanceof URLClassLoader) {
            URL [] urls = ((URLClassLoader) loader).getURLs();
            int len = (urls == null)? 0 : urls.length;
            array = new String[len];
            for (int i = 0; i < len; i++) array [i] = urls[i].getFile();
        }
        group.setClassPaths((array == null)? new String[0] : array); // never null.
    }

    // Sets the containers shared CL.
    public static void setSharedClassLoader(ClassLoader loader) {
        // loader must be non-null; a null parent (the bootstrap loader) is replaced by the system
        // class loader.
        ClassLoader parent = loader.getParent();

        if (parent == null)
            parent = ClassLoader.getSystemClassLoader();

        SHARED_CLASSLOADER.setParentClassLoader(parent);
        SHARED_CLASSLOADER.setGroupClassLoader(loader);
        SHARED_CLASSLOADER.setType("server");
        setReflectionGroupClasspath(SHARED_CLASSLOADER, loader);
    }

    // Sets the Containers Tomcat secondary shared CL.
    public static void setTomcatClassLoader(ClassLoader loader) {
        ClassLoader parent = loader.getParent();

        if (parent == null)
            parent = ClassLoader.getSystemClassLoader();

        TOMCAT_CLASSLOADER.setParentClassLoader(parent);
        TOMCAT_CLASSLOADER.setGroupClassLoader(loader);
        TOMCAT_CLASSLOADER.setType("server");
        setReflectionGroupClasspath(TOMCAT_CLASSLOADER, loader);
    }
} // end of PartitionBlueprint

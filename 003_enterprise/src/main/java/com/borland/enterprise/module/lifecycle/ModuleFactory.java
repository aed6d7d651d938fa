package com.borland.enterprise.module.lifecycle;

import com.borland.enterprise.Debug;
import com.borland.enterprise.module.AbstractModule;
import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.LibraryModule;
import com.borland.enterprise.module.storage.archive.IArchive;
import com.borland.enterprise.util.FwException;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;
import com.borland.enterprise.xml.util.DescriptorPair;

import java.io.IOException;
import java.util.Iterator;

/**
 * Creates modules: picks the module class, builds the module over its archive
 * and hands it to the blueprint, which may still refuse it.
 */
public class ModuleFactory
{
    /**
     * Static class (no instances allowed)
     */
    private ModuleFactory()
    {
    }

    /**
     * Opens the module at a path: an archive file, a directory or a single
     * descriptor file, as the blueprint's createArchive understands it. The
     * path becomes the module's uri.
     *
     * @return the module, or null if the archive cannot be made or the
     *         blueprint refuses the module
     */
    public static IModule create(String path, Blueprint blueprint)
    {
        IArchive archive;
        try
        {
            archive = blueprint.createArchive(path);
        }
        catch (IOException e)
        {
            // the blueprint has already reported the missing file
            return null;
        }

        if (archive == null)
            return null;

        return create(archive, path, null, null, null, false, blueprint);
    }

    /**
     * Creates a module over an archive.
     *
     * @param archive   the module's archive; may be null
     * @param uri       the module's uri (its file name, or its place in the parent)
     * @param kind      the module class; when null it comes from the pair, or
     *                  else from the descriptors found in the archive, or else
     *                  LibraryModule
     * @param pair      the descriptor pair of the module, or null to find it
     *                  when the descriptors are read
     * @param altDD     an alternate standard descriptor in the parent archive,
     *                  or null
     * @param embedded  whether the module lives inside another module
     * @param blueprint sets up the module and decides whether it is accepted
     * @return the module, or null if the blueprint refuses it
     */
    public static IModule create(IArchive archive, String uri, Class kind, DescriptorPair pair,
                                 String altDD, boolean embedded, Blueprint blueprint)
    {
        if ((kind == null) && (pair != null) && !StrUtil.isBlank(pair.getModuleClass()))
            kind = loadClass(pair.getModuleClass());

        if (kind == null)
            kind = findModuleClass(archive);

        AbstractModule module;
        try
        {
            module = (AbstractModule) kind.newInstance();
        }
        catch (Exception e)
        {
            throw new FwException(e, "Unable to create a module of class " + kind.getName());
        }

        if (Debug.module)
            Debug.MODULE("creating " + module.getModuleType() + " module " + uri + " @" + module.hashCode());

        // The blueprint comes first: everything below may read the descriptors.
        module.setBlueprint(blueprint);
        module.setUri(uri);
        module.setArchive(archive);
        module.setEmbedded(embedded);
        module.setAltStdDD(altDD);
        module.setDescriptorPair(pair);

        // Container blueprints give embedded modules no group of their own here; the
        // parent's group is applied once the module is added to its parent.
        module.setReflectionGroup(blueprint.getDefaultReflectionGroup(module));

        if (!blueprint.onModuleCreated(module))
        {
            // refused, e.g. it failed verification: release its archive and group
            module.cleanup();
            return null;
        }
        return module;
    }

    /**
     * The module class named by the first known standard descriptor present in
     * the archive, in the order of DescriptorList (application, web, client,
     * ejb, connector, jndi). An archive holding none of them is a library.
     */
    protected static Class findModuleClass(IArchive archive)
    {
        if (archive != null)
        {
            for (Iterator i = DescriptorList.c_all.iterator(); i.hasNext(); )
            {
                DescriptorPair pair = (DescriptorPair) i.next();
                DescriptorData std = pair.getStandard();
                String moduleClass = pair.getModuleClass();

                if ((std == null) || StrUtil.isBlank(moduleClass))
                    continue;

                if (archive.hasEntry(std.getXmlPath()))
                    return loadClass(moduleClass);
            }
        }
        return LibraryModule.class;
    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

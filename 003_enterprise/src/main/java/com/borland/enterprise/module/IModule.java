package com.borland.enterprise.module;

import com.borland.enterprise.module.lifecycle.Blueprint;
import com.borland.enterprise.module.reflection.IReflector;
import com.borland.enterprise.module.reflection.ReflectionGroup;
import com.borland.enterprise.module.resolver.IEnvResolver;
import com.borland.enterprise.module.storage.archive.IArchive;
import com.borland.enterprise.module.storage.descriptor.IDescriptorStorage;
import com.borland.enterprise.module.verify.IVerifier;
import com.borland.enterprise.xml.api.IRootXmlObject;
import com.borland.enterprise.xml.util.DescriptorPair;

import java.util.Collection;

/**
 * A deployable unit (ear, ejb-jar, war, rar, client jar, jndi definitions or
 * plain library) with its archive, its descriptors and its embedded modules.
 * AbstractModule holds the common implementation.
 */
public interface IModule {

    // naming

    /**
     * The file name of a top module, or the URI inside its parent for an embedded one.
     */
    public String getUri();

    public String getModuleType();

    public ModuleKey getKey();

    public String getDisplayName(boolean ignoreDescriptor);

    public String getLongPath(boolean ignoreDescriptor);

    public String getShortPath();

    public String getShortPath(boolean ignoreDescriptor);

    public boolean isEmbedded();

    // module tree

    public IModule getParentModule();

    public void setParentModule(IModule parent);

    public IModule[] getSubModules();

    public IModule findSubModuleByURI(String uri);

    public IModule addEmbeddedModule(IModule child);

    // archive and descriptors

    public IArchive getArchive();

    public void setArchive(IArchive archive);

    public IRootXmlObject getXmlRoot(boolean makeNewOne);

    public IDescriptorStorage getStandardDescriptorStorage();

    public void setStandardDescriptorStorage(IDescriptorStorage storage);

    public IDescriptorStorage getVendorDescriptorStorage();

    public void setVendorDescriptorStorage(IDescriptorStorage storage);

    public IDescriptorStorage[] getExtraDescriptorStorage();

    public void setExtraDescriptorStorage(IDescriptorStorage[] storage);

    public DescriptorPair getDescriptorPair();

    public void setDescriptorPair(DescriptorPair pair);

    public String getAltStdDD();

    public String getManifestClassPath();

    public String getManifestClassLoaderGroup();

    public Blueprint getBlueprint();

    // services

    public IEnvResolver getResolver();

    public void setResolver(IEnvResolver resolver);

    public IReflector getClassReflector();

    public ReflectionGroup getReflectionGroup();

    public void setReflectionGroup(ReflectionGroup rg);

    public IVerifier getVerifier();

    /**
     * All ejb-ref and ejb-local-ref entries of the module's descriptors.
     */
    public Collection findAllRefs();

    // lifecycle

    public boolean isDirty();

    public void setDirty(boolean dirt);

    public void save();

    public void saveArchives();

    public void cleanup();
}

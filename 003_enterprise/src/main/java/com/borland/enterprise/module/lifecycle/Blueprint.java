package com.borland.enterprise.module.lifecycle;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.reflection.ReflectionGroup;
import com.borland.enterprise.module.storage.archive.IArchive;
import com.borland.enterprise.module.storage.descriptor.IDescriptorStorage;
import com.borland.enterprise.xml.api.IRootXmlObject;

import java.io.IOException;

/**
 * A Blueprint is an abstract factory used to create containers for running
 * modules.
 */
public abstract class Blueprint {

    /**
     * Values for the parser type; getParserType reports PARSER_BOTH whenever none is set.
     */
    public static final String PARSER_VALIDATING = "validating";
    public static final String PARSER_NONVALIDATING = "nonvalidating";
    public static final String PARSER_BOTH = "both";

    /**
     * Both parser settings start from system properties, and subclasses may overwrite them through
     * the setters.
     */
    protected String m_saxparser = System.getProperty("xml.saxparser");
    protected String m_parser_type = System.getProperty("xml.parser.type", PARSER_BOTH);

    public abstract IArchive createArchive(String uri) throws IOException;

    /**
     * Creates the module for an archive nested inside parent, at the given path and uri.
     */
    public abstract IModule createEmbeddedModule(IModule parent, String vpath, String uri, String type, Class xml_cls);

    public abstract IDescriptorStorage createDescriptorStorage(IArchive arc, String uri, int type);

    public abstract IRootXmlObject createXmlRoot(IModule m, IArchive a, boolean do_verify);

    public abstract void saveXml(IModule m);

    /**
     * May return null, as AbstractContainerBlueprint does for embedded modules under the
     * per-module and group policies.
     */
    public abstract ReflectionGroup getDefaultReflectionGroup(IModule child);

    /**
     * This method allows IModules and their containers to pick up information
     * that they will need to function.  ClassPath information, weblogic.xml
     * parameters, local SaxParser classes, etc. These are all things which should
     * be picked up by the parent module/container in order to know everything
     * that a given module hierarchy knows.  This is particularly useful when
     * creating EmbeddedModules, as the only chance to pick this stuff up is
     * through the parent module
     */
    public abstract void updateEmbeddedModuleInformation(IModule m);

    public abstract boolean isPathable(IModule m);

    public abstract boolean isEnabled(IModule m);

    /**
     * Called once a module exists. Returns whether it may be used, which in
     * AbstractContainerBlueprint includes verification.
     */
    public abstract boolean onModuleCreated(IModule m);

    /**
     * A null set through setParserType is reported as PARSER_BOTH, never as null.
     */
    public String getParserType()              { return (m_parser_type == null)? PARSER_BOTH : m_parser_type; }
    public void setParserType(String string)   { m_parser_type = string;   }

    public String getSaxParser()               { return m_saxparser;   }
    /**
     * Null means no specific parser class; AbstractContainerBlueprint passes null for a blank
     * setting.
     */
    public void setSaxParser(String string)    { m_saxparser = string; }

} // end of Blueprint

/*
 * Reads container settings from the system properties overlaid by an init map, and uses them to
 * pick reflection groups for modules, to shadow or expand module archives as they are created, and
 * to report parse errors and run deployer verification. Every setting field is filled by initMap,
 * which both constructors call, so it must run before the other methods. onModuleCreated joins the
 * parts: it may swap the module's archive through replaceArchive, then calls the base hook and,
 * when verification on load is enabled, verifyModule. The verify callback and the
 * fail-on-parse-errors flag are state read by both createXmlRoot and verifyModule.
 */
package com.borland.enterprise.module.lifecycle;

import com.borland.enterprise.module.ApplicationModule;
import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.JndiModule;
import com.borland.enterprise.module.WebModule;
import com.borland.enterprise.module.reflection.ChildReflectionGroup;
import com.borland.enterprise.module.reflection.ReflectionGroup;
import com.borland.enterprise.module.storage.archive.ArchiveHelper;
import com.borland.enterprise.module.storage.archive.EmbeddedArchive;
import com.borland.enterprise.module.storage.archive.IArchive;
import com.borland.enterprise.module.storage.archive.MemoryArchive;
import com.borland.enterprise.module.storage.archive.ShadowedArchive;
import com.borland.enterprise.module.storage.archive.TemporaryDirectoryArchive;
import com.borland.enterprise.module.verify.AbstractCallback;
import com.borland.enterprise.module.verify.StderrCallback;
import com.borland.enterprise.module.verify.VerifyResult;
import com.borland.enterprise.module.verify.VerifyRole;
import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.api.IRootXmlObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class is reused by several of the containers (as well as internally
 * by the framework) to provide a basic set of services used to manage JAR,
 * WAR, EAR and DAR modules within a container.  It is also a good example
 * of how to create an IBlueprint.
 */
public abstract class AbstractContainerBlueprint extends StandardBlueprint {

    /**
     * Values accepted for the class loader policy; getDefaultReflectionGroup compares against the
     * first three, and any other string, POLICY_PERMODULE included, takes its final branch.
     */
    public static final String POLICY_SINGLETON = "container";
    public static final String POLICY_PERMODULE = "per_module";
    public static final String POLICY_SYSTEM    = "none";
    public static final String POLICY_GROUP     = "group";

    /**
     * Keys read from the merged map in initMap; a key present in the init map replaces the system
     * property of the same name.
     */
    public static final String PROP_CLASSLOADER = "container.classloader.policy";
    public static final String PROP_SAXPARSER = "container.saxparser.class";
    public static final String PROP_VALIDATE  = "container.use.validating.parser";
    public static final String PROP_THRESHOLD = "container.memory.threshold";
    public static final String PROP_VERIFY    = "container.verify.on.load";
    public static final String PROP_CLASSPATH = "container.classloader.classpath";
    public static final String PROP_PARSE     = "container.show.parse.errors";
    public static final String PROP_AUTOALL   = "container.auto.expand.all";
    public static final String PROP_AUTOWAR   = "container.auto.expand.wars";
    public static final String PROP_AUTOWAR_INLINE = "container.auto.expand.wars.inline";
    public static final String PROP_AUTOEAR   = "container.auto.expand.ears";
    public static final String PROP_SYSFIRST  = "container.system.classload.first";
    public static final String PROP_MEMCACHE  = "container.run.off.memory.cache";
    public static final String PROP_READONLY  = "container.readonly.blueprint";

    public static final String PROP_AUTOEXPAND    = "container.auto.expand.archives";
    public static final String PROP_SYSPREFIXES   = "container.system.classload.prefixes";
    public static final String PROP_SYSPOSTFIXES  = "container.system.classload.postfixes";
    public static final String PROP_ISOLATE_WARS  = "container.isolate.wars";
    public static final String PROP_ISOLATION_CP  = "container.isolated.wars.classpath";
    public static final String PROP_PROMOTE_WARS  = "container.promote.wars.in.manifest";
    public static final String PROP_AUTODISC_LIBS = "container.autodiscover.libraries";
    public static final String PROP_CACHE_LIBS    = "container.cache.shared.libraries";

    /**
     * Fallbacks used by initMap when a key is absent.
     */
    public static final String DFLT_CLASSLOADER = POLICY_PERMODULE;
    public static final String DFLT_SAXPARSER   = null;
    public static final boolean DFLT_VALIDATE   = true;
    public static final long DFLT_THRESHOLD     = -99999;
    public static final boolean DFLT_VERIFY     = false;
    public static final String DFLT_CLASSPATH   = null;
    public static final String DFLT_ISOLATION_CP = null;
    public static final boolean DFLT_PARSE      = true;

    public static final boolean DFLT_AUTOEXPAND       = false;
    public static final boolean DFLT_AUTOALL          = false;
    public static final boolean DFLT_AUTOWAR          = false;
    public static final boolean DFLT_AUTOWAR_INLINE   = false;
    public static final boolean DFLT_AUTOEAR          = false;
    public static final boolean DFLT_SYSFIRST         = false;
    public static final boolean DFLT_MEMCACHE         = false;
    public static final boolean DFLT_READONLY         = true;

    public static final String DFLT_SYSPREFIXES   = "java.,javax.ejb.,javax.jms.";
    public static final String DFLT_SYSPOSTFIXES  = null;
    public static final boolean DFLT_PROMOTE_WARS = true;
    public static final boolean DFLT_ISOLATE_WARS = false;
    public static final boolean DFLT_DISC_EARS    = true;
    public static final boolean DFLT_CACHE_LIBS    = false;

    /**
     * Created on the first call to getSingletonReflectionGroup and then shared by every container
     * blueprint in the JVM.
     */
    protected static ReflectionGroup c_singleton;

    protected Map m_map;
    /**
     * One callback instance is kept for the life of the blueprint, so the warning switches that
     * verifyModule turns off stay off for later users of getVerifyCallback.
     */
    protected AbstractCallback m_callback = new StderrCallback(true);
    /**
     * When true, parse errors make createXmlRoot return null and a failed verification makes
     * verifyModule return false; when false, both report success.
     */
    protected boolean m_fail_on_parse_errors = true;

    // variables initialized from the init map...
    protected String m_classloader, m_saxparser;
    protected boolean m_validate;
    protected long m_threshold;
    protected boolean m_verify;
    protected String [] m_classpaths;
    protected boolean m_show_parse, m_autoexpand, m_autoexpand_all, m_autoexpand_wars;
    protected boolean m_autoexpand_wars_inline;
    protected boolean m_autoexpand_ears, m_autoall, m_sysfirst, m_memcache;
    protected String [] m_isolation_cps;
    protected boolean m_isolate_wars, m_promote_wars;
    protected boolean m_cache_libs;

    public AbstractContainerBlueprint(Map init_map) {
        initMap(init_map);
    }

    public AbstractContainerBlueprint() {
        initMap(null); // no map being passed in... do the defaults
    }

    /**
     * Builds a fresh m_map on each call, reads each setting as a string parsed by StrUtil with the
     * matching DFLT_ constant as fallback, then pushes the parser, memory threshold and read-only
     * settings into the base class.
     */
    public void initMap(Map init_map) {
        m_map = new HashMap();
        // System properties go in first so that entries of init_map replace them key by key.
        m_map.putAll( System.getProperties() );
        if (init_map != null) m_map.putAll(init_map);

        m_classloader = StrUtil.toString((String) m_map.get(PROP_CLASSLOADER), DFLT_CLASSLOADER);
        m_saxparser   = StrUtil.toString((String) m_map.get(PROP_SAXPARSER), DFLT_SAXPARSER);
        m_validate    = StrUtil.toBoolTrim((String) m_map.get(PROP_VALIDATE), DFLT_VALIDATE);
        m_threshold   = StrUtil.toLong((String) m_map.get(PROP_THRESHOLD), DFLT_THRESHOLD);
        m_verify      = StrUtil.toBoolTrim((String) m_map.get(PROP_VERIFY), DFLT_VERIFY);

        // The whole property value becomes a one-entry array; it is not split. With the key
        // absent, the field is left as it was.
        String cp = StrUtil.toString((String) m_map.get(PROP_CLASSPATH), DFLT_CLASSPATH);
        if (cp != null) m_classpaths = new String [] {cp};

        cp = StrUtil.toString((String) m_map.get(PROP_ISOLATION_CP), DFLT_ISOLATION_CP);
        if (cp != null) m_isolation_cps = new String [] {cp};

        m_show_parse     = StrUtil.toBoolTrim((String) m_map.get(PROP_PARSE), DFLT_PARSE);
        m_autoexpand     = StrUtil.toBoolTrim((String) m_map.get(PROP_AUTOEXPAND), DFLT_AUTOEXPAND);
        m_autoexpand_all = StrUtil.toBoolTrim((String) m_map.get(PROP_AUTOALL), DFLT_AUTOALL);
        // WAR and EAR expansion fall back to the general auto-expand flag, so setting only
        // container.auto.expand.archives to true turns on both.
        m_autoexpand_wars = StrUtil.toBoolTrim((String) m_map.get(PROP_AUTOWAR),m_autoexpand);
        m_autoexpand_wars_inline = StrUtil.toBoolTrim((String) m_map.get(PROP_AUTOWAR_INLINE),DFLT_AUTOWAR_INLINE);
        m_autoexpand_ears = StrUtil.toBoolTrim((String) m_map.get(PROP_AUTOEAR), m_autoexpand);
        m_sysfirst       = StrUtil.toBoolTrim((String) m_map.get(PROP_SYSFIRST), DFLT_SYSFIRST);
        m_memcache       = StrUtil.toBoolTrim((String) m_map.get(PROP_MEMCACHE), DFLT_MEMCACHE);
        // Read-only is only handed to the base class, not kept in a field.
        boolean readonly = StrUtil.toBoolTrim((String) m_map.get(PROP_READONLY), DFLT_READONLY);
        m_promote_wars   = StrUtil.toBoolTrim((String) m_map.get(PROP_PROMOTE_WARS), DFLT_PROMOTE_WARS);
        m_isolate_wars   = StrUtil.toBoolTrim((String) m_map.get(PROP_ISOLATE_WARS), DFLT_ISOLATE_WARS);

        String priorities = StrUtil.toString((String) m_map.get(PROP_SYSPREFIXES), DFLT_SYSPREFIXES);
        // Comma lists become arrays; the default prefixes give three entries: "java.",
        // "javax.ejb." and "javax.jms.".
        m_prefix_list = (priorities == null)? null : StrUtil.split(priorities, ",");
        priorities = StrUtil.toString((String) m_map.get(PROP_SYSPOSTFIXES), DFLT_SYSPOSTFIXES);
        m_postfix_list = (priorities == null)? null : StrUtil.split(priorities, ",");

        m_cache_libs = StrUtil.toBoolTrim((String) m_map.get(PROP_CACHE_LIBS), DFLT_CACHE_LIBS);

        // defaults are nice, but null parser means the JDK/JRE default
        if (StrUtil.isBlank(m_saxparser)) m_saxparser = null;

        // initialize items in the base Blueprint class based on the above settings
        setSaxParser(m_saxparser);
        // The validation flag selects one of the two parser types; PARSER_BOTH is never chosen
        // here.
        setParserType(m_validate? PARSER_VALIDATING : PARSER_NONVALIDATING);
        setMemoryFileThreshhold(m_threshold);
        setCheckExistence(true);
        setReadonly(readonly);
    }

    //========================================================================
    //
    //  Reflection Groups -- All Containers are Independent
    //
    //========================================================================

    public static ReflectionGroup getSingletonReflectionGroup (ReflectionGroup def_parent) {
        // created once and shared between all containers
        if (c_singleton == null) {
            // The parent comes from the first call; def_parent on later calls is ignored. The
            // group is registered once, when created.
            c_singleton = new ChildReflectionGroup("Container ClassLoader", def_parent);
            ReflectionGroup.registerGroup(c_singleton);
        }

        return c_singleton;
    }

    /**
     * Chooses a group by m_classloader: one shared group for POLICY_SINGLETON, the system class
     * loader for POLICY_SYSTEM, otherwise a manifest-named group or the base class default. In
     * that last branch module must be non-null, because isEmbedded is called on it, and embedded
     * modules get null.
     */
    public ReflectionGroup getDefaultReflectionGroup(IModule module) {

        // pick the reflection group according to the classloader policy
        String pol = m_classloader;
        ReflectionGroup parent = getParentReflectionGroup();

        // Settings are pushed into the shared group on every call, so the last blueprint to run
        // this sets them for all containers using it.
        if (pol.equals(POLICY_SINGLETON)) {
            ReflectionGroup group = getSingletonReflectionGroup(parent);
            group.setClassPaths(m_classpaths);
            if ((module != null) && isPathable(module)) group.register(module);

            // make certain shared settings are active in this parent
            if (m_sysfirst) group.setResourceLoadOrder(1);
            if (m_prefix_list != null) group.setSystemPrefixes(m_prefix_list);
            if (m_postfix_list != null) group.setSystemPostfixes(m_postfix_list);

            return group;
        }
        else if (pol.equals(POLICY_SYSTEM)) {
            // Modules register straight with the system class loader group, and no container
            // settings are applied to it.
            if ((module != null) && isPathable(module)) ReflectionGroup.SYSTEM_CLASSLOADER.register(module);
            return ReflectionGroup.SYSTEM_CLASSLOADER;
        }
        else {
            // some containers only care about top-level modules
            if (module.isEmbedded()) return null;

            ReflectionGroup group = null;

            // With POLICY_GROUP, modules naming the same group in their manifest share one class
            // loader; a blank name falls through to the base class default.
            if (pol.equals(POLICY_GROUP)) {
                String name = module.getManifestClassLoaderGroup();
                if (!StrUtil.isBlank(name)) {
                    group = ReflectionGroup.findGroup(name);
                    if (group == null) {
                        // create if not present
                        group = new ChildReflectionGroup(name, parent);
                        // A newly created group is registered further down, so the next module
                        // with the same name finds it through findGroup.
                        group.setDisplayName( StrUtil.ripple("Group ClassLoader [{1}]", name) );
                    }
                    if ((module != null) && isPathable(module)) group.register(module);
                }
            }

            // Also reached for POLICY_PERMODULE and for any unknown policy string.
            if (group == null) group = super.getDefaultReflectionGroup(module);

            // make certain shared settings are active in this parent
            if (m_sysfirst) group.setResourceLoadOrder(1);
            if (m_prefix_list != null) group.setSystemPrefixes(m_prefix_list);
            if (m_postfix_list != null) group.setSystemPostfixes(m_postfix_list);
            group.setClassPaths(m_classpaths);
            group.setCacheLibs(m_cache_libs);

            // Registration runs on every call, including for groups already found by name.
            ReflectionGroup.registerGroup(group);
            return group;
        }
    }

    //========================================================================
    //
    //  Other utilities
    //
    //========================================================================

    public IRootXmlObject createXmlRoot(IModule m, IArchive a, boolean do_verify) {
        // When parse error display is on, each parse error is printed through the verify callback
        // as short text. Example: one warning and one error with m_fail_on_parse_errors true
        // prints two lines and returns null; with the flag false the root is returned.
        IRootXmlObject root = super.createXmlRoot(m, a, do_verify);

        if ((root != null) && m_show_parse) {
            boolean has_errors = false;
            Collection c = root.getParseErrors();
            Iterator i = c==null? null : c.iterator();
            while ((i != null) && i.hasNext()) {
                VerifyResult vr = (VerifyResult) i.next();
                if (vr.isError()) has_errors = true;
                getVerifyCallback().println(vr.getShortText());
            }
            // Only results flagged as errors can block the root; warnings never do.
            return m_fail_on_parse_errors? ((has_errors)? null : root) : root;
        }
        return root;
    }

    public boolean onModuleCreated(IModule m) {
        // Modules other than JndiModule are always candidates for archive replacement; a
        // JndiModule only when it is a DAR archive.
        boolean do_expand = true;

        if (m instanceof JndiModule) do_expand = ((JndiModule) m).isDarArchive();

        if (do_expand) {
            // Memory caching takes priority over every expansion setting: writes land in a
            // MemoryArchive laid over the original, and nothing is expanded to disk.
            if (m_memcache) {
                // no temp archive creation... we'll shadow it over in memory
                IArchive arc = m.getArchive();
                if (arc != null) {
                    IArchive shadow = new MemoryArchive();
                    m.setArchive( new ShadowedArchive(arc, shadow) );
                }
            }
            else {
                // Expansion is needed when expand-all is set, or for WARs, EARs or embedded WARs
                // whose matching flag is on.
                boolean expand_arc = m_autoexpand_all;

                // expand WARs and EARs into temporary directories when configured
                if (m_autoexpand_wars && (m instanceof WebModule))            expand_arc = true;
                if (m_autoexpand_ears && (m instanceof ApplicationModule))    expand_arc = true;
                if (m_autoexpand_wars_inline && (m instanceof WebModule) && isEmbeddedArchive(m))    expand_arc = true;

                if (expand_arc) {
                    IArchive arc = m.getArchive();
                    boolean is_dir = isDirectoryArchive(arc);

                    // Archives that are already directories are left alone; the temporary
                    // directory is named after the file name of the module URI.
                    if ((arc != null) && !is_dir) {
                        String uri = FileUtil.adjustSeparators( m.getUri() );
                        String base = FileUtil.getFilename( uri );
                        IArchive exp = new TemporaryDirectoryArchive(null, base);
                        replaceArchive(m, exp);
                    }
                }
                else if (m_autoexpand_wars_inline && (m instanceof WebModule)
                        && !isEmbeddedArchive(m) && (m.getArchive() != null) ) {
                    // Top-level WARs with inline expansion go into a directory under the working
                    // directory, at user.dir/wars/ followed by the base of the module URI.
                    String uri = FileUtil.adjustSeparators( m.getUri() );
                    String base = FileUtil.getBase( uri );

                    // make location for these
                    String homedir = FileUtil.normalize(System.getProperty("user.dir"), "wars", null);
                    homedir = FileUtil.normalize(homedir, base, null);
                    IArchive exp = new TemporaryDirectoryArchive(homedir);
                    replaceArchive(m, exp);
                }
            }
        }

        // The base hook runs after any archive swap, so it sees the replacement archive.
        super.onModuleCreated(m);
        if (m_verify && m != null) {
            // Embedded archives are not verified at creation and count as a success.
            if (isEmbeddedArchive(m)) {
                return true;
            }
            else return verifyModule(m, true);
        }
        return (m != null);
    }

    /**
     * Returns m != null without verifying when verification on load is off. Otherwise deploying
     * and the policy pick the one moment verification runs: under POLICY_SINGLETON only when
     * deploying is false, under any other policy only when it is true. onModuleCreated passes
     * true, so under the singleton policy creation never verifies.
     */
    public boolean verifyModule(IModule m, boolean deploying) {
        // if we're using auto-verify, then verify... but with the container
        // class loader policy only when not deploying, otherwise only when deploying
        if (m_verify && m != null) {
            if (deploying && m_classloader.equals(POLICY_SINGLETON))
                return true;

            if ( (!deploying) && !m_classloader.equals(POLICY_SINGLETON) )
                return true;

            // Only errors are reported; turning warnings off changes the callback itself, which
            // later callers share.
            AbstractCallback cb = getVerifyCallback();
            cb.setShowWarnings(false);
            cb.setShowPedanticWarnings(false);

            boolean result = m.getVerifier().doVerify(VerifyRole.DEPLOYER, cb);

            // A false result with no recorded errors is treated as passing, after a message on
            // standard error.
            if (!result && !cb.hasErrors()) {
                System.err.println("#### Internal Error: Verify returned "
                        + "false but no errors found.");
                result = true; // in this case it is an internal error!!
            }

            // if we're not failing on parse errors, the load always succeeds
            result = m_fail_on_parse_errors? result : true;

            return result;
        }
        return (m != null);
    }

    //========================================================================
    //
    //  Shadowed Archive Helpers
    //
    //========================================================================

    public static void replaceArchive(IModule m, IArchive replacement) {
        // For an EmbeddedArchive the shadow is swapped in place: both archives are initialised,
        // the current shadow's contents are copied into the replacement, the old shadow is cleaned
        // up and the replacement installed. The copy must come before cleanup, or the contents
        // would be lost. Any other archive is wrapped instead.
        IArchive arc = m.getArchive();

        if (arc instanceof EmbeddedArchive) {
            if (replacement != null) replacement.init();
            ((EmbeddedArchive) arc).init();
            ArchiveHelper.copyArchive(((EmbeddedArchive) arc).getShadow(), replacement);
            ((EmbeddedArchive) arc).getShadow().cleanup();
            ((EmbeddedArchive) arc).setShadow(replacement);
            ((EmbeddedArchive) arc).setInitialized(true);
        }
        else {
            // The original archive stays underneath, with the replacement as the shadow in front
            // of it.
            replacement = new ShadowedArchive(arc, replacement);
            replacement.init();
            m.setArchive(replacement);
        }
    }

    /**
     * True for an EmbeddedArchive or one wrapped directly by a single ShadowedArchive; deeper
     * nesting returns false.
     */
    public static boolean isEmbeddedArchive(IModule m) {
        IArchive arc = m.getArchive();

        if (arc instanceof EmbeddedArchive) return true;
        if ( (arc instanceof ShadowedArchive)
                && (((ShadowedArchive)arc).getArchive() instanceof EmbeddedArchive) )
            return true;

        return false;
    }

    public AbstractCallback getVerifyCallback()                { return m_callback;       }
    public void setVerifyCallback (AbstractCallback callback)  { m_callback = callback;    }

    public boolean getFailOnParseErrors()                      { return m_fail_on_parse_errors; }
    public void setFailOnParseErrors(boolean bool)             { m_fail_on_parse_errors = bool; }

    // WARs inside an application module get their own isolated classloader,
    // unless promoted through the application's manifest classpath.
    public boolean requiresIsolationClassloader(IModule m) {
        // With isolation on, a WAR whose parent is an application module needs its own loader;
        // with promotion on, it is spared only when its URI appears in the application's manifest
        // class path. WARs with no application parent, and all other module types, return false.
        if (m_isolate_wars && (m instanceof WebModule)) {
            IModule parent = m.getParentModule();
            if ((parent != null) && (parent instanceof ApplicationModule)) {
                ApplicationModule app = (ApplicationModule) parent;
                if (m_promote_wars)
                    return !app.isUriInManifestClassPath(m.getUri());
                else
                    return true;
            }
        }
        return false;
    }

    public ChildReflectionGroup createChildReflectionGroup(ReflectionGroup parent, IModule m) {
        // The name joins the parent group name and module URI, e.g. "Shared ClassLoader" and
        // "shop.war" give "Shared ClassLoader/shop.war". Class paths come from the isolation class
        // path setting, which is null when unset.
        String name2 = parent.getName() + "/" + m.getUri();
        ChildReflectionGroup g2 = new ChildReflectionGroup(name2, m_isolation_cps, parent);
        g2.setDisplayName(StrUtil.ripple("WAR ClassLoader Group [{1}]", m.getUri()));
        return g2;
    }

} // end of AbstractContainerBlueprint

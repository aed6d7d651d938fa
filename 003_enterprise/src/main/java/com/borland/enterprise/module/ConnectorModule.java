/*
 * Wraps a resource-adapter module: it exposes the root descriptor as an IConnector and returns a
 * ConnectorVerify for checking. populate turns each nested archive inside the rar into an embedded
 * LibraryModule through the blueprint. The LibraryModule class is loaded by name on first use and
 * cached in a static field, so later modules reuse the same Class object.
 */
package com.borland.enterprise.module;

import com.borland.enterprise.module.verify.ConnectorVerify;
import com.borland.enterprise.module.verify.IVerifier;
import com.borland.enterprise.util.ArchiveUtil;
import com.borland.enterprise.xml.api.IConnector;
import com.borland.enterprise.xml.api.IRootXmlObject;

/**
 * Module processing specific to J2EE rars.
 * Client code typically interacts with this class via the
 * 'IModule' interface (incorporating 'IConnector').
 */

public class ConnectorModule
    extends AbstractModule
    implements IModule {


    //--------------------------------------------------
    // overrides - AbstractModule
    //--------------------------------------------------

    public IConnector getConnector (
        ) {

        IRootXmlObject root = getXmlRoot (false);

        return (root instanceof IConnector) ? ((IConnector) root) : (null);
    }

    public IVerifier getVerifier (
        ) {

        return new ConnectorVerify (this);
    }

    public String getModuleType (
        ) {

        return "Connector";
    }

    //--------------------------------------------------
    // overrides - AbstractModule
    //--------------------------------------------------

    static Class libraryModuleClass;

    /**
     * Unlike the application case, no entries are skipped as already mapped; every archive-type
     * entry becomes a library, wherever it sits in the rar.
     */
    protected void populate (
        ) {

        // if there is no archive/directory, there's nothing to do

        if (m_archive == null) {

            return;
        }

        // any other libraries we shopuld be adding?

        String[]    entries = m_archive.listEntries (false);
        // A null listing is treated as zero entries, so the loop simply does nothing.
        int         count   = (entries == null) ? (0) : (entries.length);

        for (int i = 0; i < count; i ++) {

            String entry = entries [i];

            // Entries that are not archives, such as class files or descriptors, are never
            // registered as modules.
            if (ArchiveUtil.isArchiveType (entry)) {

                // The Class is resolved by the inline null test; the value returned by
                // createEmbeddedModule is not kept here.
                m_blueprint.createEmbeddedModule (
                                this,
                                entry,
                                null,
                                null,
                                (libraryModuleClass == null) ? libraryModuleClass = 
                                        loadClass ("com.borland.enterprise.module.LibraryModule") 
                                        : libraryModuleClass);
            }
        }
    }


    //--------------------------------------------------
    // loads a module class by name
    //--------------------------------------------------

    static Class loadClass (
        String      name
        ) {

        try {
        
	        // Class.forName uses the caller's class loader and initializes the class.
	        return Class.forName (name);
	    }
	
	    catch (ClassNotFoundException e) {
	
	        // The checked exception becomes an Error, so the inline lookups need no throws clause,
	        // but a missing class aborts population.
	        throw new NoClassDefFoundError (e.getMessage ());
	    }
    }
}

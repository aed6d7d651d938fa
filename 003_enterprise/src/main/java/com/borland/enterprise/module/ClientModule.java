/*
 * Wraps an application-client module: it exposes the parsed root descriptor as an
 * IApplicationClient, reads and writes the manifest Main-Class attribute, returns a ClientVerify
 * for checking, and reports itself as not hot-deployable. findAllRefs builds on getClientApp, so
 * both depend on the descriptor root being of the client type.
 */
package com.borland.enterprise.module;

import com.borland.enterprise.module.verify.ClientVerify;
import com.borland.enterprise.module.verify.IVerifier;
import com.borland.enterprise.xml.api.IApplicationClient;
import com.borland.enterprise.xml.api.IEjbRefParent;
import com.borland.enterprise.xml.api.IRootXmlObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.jar.Attributes;

/**
 * Module processing specific to J2EE ApplicationClients.
 * Client code typically interacts with this class via the
 * 'IModule' interface (incorporating 'IApplicationClient').
 */

public class ClientModule
    extends AbstractModule
    implements IModule {


    //--------------------------------------------------
    // overrides - AbstractModule
    //--------------------------------------------------

    public IVerifier getVerifier (
        ) {

        return new ClientVerify (this);
    }

    public IApplicationClient getClientApp (
        ) {

        // A root that is missing or of another type yields null, so every caller must check before
        // use.
        IRootXmlObject root = getXmlRoot (false);

        return (root instanceof IApplicationClient) ? ((IApplicationClient) root) : (null);
    }

    public String getMainClassName (
        ) {

        // The main class comes from the manifest, not from the client descriptor.
        return getManifestAttribute (Attributes.Name.MAIN_CLASS);
    }
    
    public void setMainClassName (String name) {
      setManifestAttribute (Attributes.Name.MAIN_CLASS, name);
    }

    //--------------------------------------------------
    // overrides - IModule
    //--------------------------------------------------

    public String getModuleType (
        ) {

        return "Client";
    }

    /**
     * Always false, so this module type is never offered for hot deployment.
     */
    public boolean supportsHotDeploy (
        ) {

        return false;
    }

    //--------------------------------------------------
    // overrides - IModule
    //--------------------------------------------------

    public Collection findAllRefs (
        ) {

        // Always returns a new list, which is empty when there is no client descriptor or it has
        // no ejb-ref list; only plain ejb-refs are collected here.
        ArrayList collection = new ArrayList ();
        Collection refs_list = null;
        IEjbRefParent client = getClientApp ();

        if (client != null) {

            refs_list = client.getEjbRefList ();
            if (refs_list != null) {
                collection.addAll (refs_list);
            }
        }
        
        return collection;
    }
}

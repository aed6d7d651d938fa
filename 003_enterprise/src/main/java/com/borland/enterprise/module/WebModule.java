package com.borland.enterprise.module;

import com.borland.enterprise.module.verify.IVerifier;
import com.borland.enterprise.module.verify.WebAppVerify;
import com.borland.enterprise.util.ArchiveUtil;
import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.api.IApplication;
import com.borland.enterprise.xml.api.IEarWebModule;
import com.borland.enterprise.xml.api.IRootXmlObject;
import com.borland.enterprise.xml.api.IWebApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Module processing specific to J2EE Web modules.
 * Client code typically interacts with this class via the
 * 'IModule' interface (incorporating 'IWebApp').
 */

public class WebModule
    extends AbstractModule
    implements IModule {

    // support restriction to only using /WEB-INF/lib
    
 	  static public final String CLASSES_PREFIX = "WEB-INF/classes";
 	  static public final String LIB_PREFIX ="WEB-INF/lib";
 	  static public final String ROOT_CTX = "!ROOT!";
 	  
 	  /**
 	   * Read once when the class is initialised, so setting the property later has no effect. When
 	   * true, archives outside WEB-INF/lib are ignored.
 	   */
 	  static public final boolean WEBINF_ONLY = 
 	  		StrUtil.toBool (System.getProperty ("restrict.war.libraries.to.webinf.lib"), false);

    //--------------------------------------------------
    // overrides - AbstractModule
    //--------------------------------------------------

    public IWebApp getWebApp (
        ) {

        IRootXmlObject root = getXmlRoot (false);

        return (root instanceof IWebApp) ? ((IWebApp) root) : (null);
    }

    public IVerifier getVerifier (
        ) {

        return new WebAppVerify (this);
    }

    //--------------------------------------------------
    // overrides - AbstractModule
    //--------------------------------------------------

    static Class libraryModuleClass;

    protected void populate (
        ) {

        // if there is no archive/directory, there's nothing to do

        if (m_archive == null) {

            return;
        }

        // any other libraries we shopuld be adding?
        // the libs inside WEB-INF/lib come first
        ArrayList  webinf = new ArrayList ();
        ArrayList  nowhere = new ArrayList ();
        String[]   entries = m_archive.listEntries (false);
        int        count   = (entries == null) ? (0) : (entries.length);

        for (int i = 0; i < count; i ++) {

            String entry = entries [i];

            if (ArchiveUtil.isArchiveType (entry)) {
            	
            	  // where we at; under /WEB-INF/lib?
            	  
            	  if (entry.startsWith (LIB_PREFIX)) {

                		webinf.add (entry);
                }
                
                else if (WEBINF_ONLY != true) {
                	  
                	  nowhere.add (entry);
                }
            }
        }
        
        // Libraries under WEB-INF/lib are created before the others, and each group keeps
        // listEntries order.
        for (Iterator loop = webinf.iterator (); loop.hasNext (); ) {
        	
        		new_library_module (loop);
     	  }

        for (Iterator loop = nowhere.iterator (); loop.hasNext (); ) {
        	
        		new_library_module (loop);
     	  }
    }

    /**
     * Consumes exactly one element from the caller's iterator, so it must be called once per
     * successful hasNext.
     */
    private void new_library_module (Iterator loop) {

    	  String entry = (String) loop.next ();
   
    	  m_blueprint.createEmbeddedModule (
                    this,
                    entry,
                    null,
                    null,
                    (libraryModuleClass == null) ? libraryModuleClass = 
                            loadClass ("com.borland.enterprise.module.LibraryModule") 
                            : libraryModuleClass);
    }

    //--------------------------------------------------
    // overrides - IModule
    //--------------------------------------------------

    public String getModuleType (
        ) {

        return "Web";
    }

    //--------------------------------------------------
    // overrides - IModule
    //--------------------------------------------------

    public String getEffectiveContextRoot (
        String      uri      // pass null
        ) {

        // ok, we really want to understand from the
        // application.xml and the current ear module,
        // what the final effective context root is; it
        // will impact part of the deployment process ...

        String        context_root = null;

        // A null uri means this module's own uri, which is also the key looked up in the parent's
        // application.xml.
        if (uri == null) {
            uri = getUri ();
        }

        IModule parent = getParentModule ();

        // Only a parent ApplicationModule is consulted; any other parent, or none, falls through
        // to web.xml.
        if (parent instanceof ApplicationModule) {

            ApplicationModule   application_module = (ApplicationModule) parent;
            IApplication        application = (application_module == null) ? (null) : (application_module.getApplication ());
            IEarWebModule       web_module  = (application == null) ? (null) : ((IEarWebModule) application.findEarModule (uri));

            // so, if we have it, take it and ust _it_!
            context_root = (web_module == null) ? (null) : (web_module.getWebContextRoot ());
        }

        // take web.xml if its not blank or at application.xml

        if (StrUtil.isBlank (context_root) == true) {
            IWebApp webapp = getWebApp ();
            context_root = (webapp == null) ? (null) : (webapp.getContextRoot ());
        }

        // else if its blank and it was stripped from the app.xml, 
        // then its the name of the file minus the extension ...

        if (StrUtil.isBlank (context_root) == true) {

            // Last fallback: uri "shop.war" with no context root in either descriptor gives
            // "shop".
            context_root = FileUtil.getBase (FileUtil.adjustSeparators (uri));
        }

        // if we have literally nothing, then we can't go anywhere, stop
        // because we need/should be auto-generating something before
        // we deploy.

        if (StrUtil.isBlank (context_root) == true) {

            return null;
        }

        // else, return the root marker as is, or wrap it in '/'

        context_root = context_root.trim ();

        // The marker is found anywhere in the value, ignoring case, and ROOT_CTX is then returned
        // as is; " my!root! " gives "!ROOT!".
        int     indx = StrUtil.indexOfIgnoreCase (context_root, ROOT_CTX, 0);

        if (indx != -1) {

            return ROOT_CTX;
        }

        // Normalises to a leading and trailing '/': "shop", "/shop" and "shop/" all give "/shop/".
        context_root = (context_root.startsWith ("/") == true) ? (context_root) : ("/" + context_root);
        context_root = (context_root.endsWith ("/") == true) ? (context_root) : (context_root + "/");

        return context_root;
    }

    public String getEffectiveContextRoot (
        ) {

        // Same as passing null, so this module's own uri is used.
        return getEffectiveContextRoot (null);
    }

    //--------------------------------------------------
    // overrides - IModule
    //--------------------------------------------------

    public Collection findAllRefs (
        ) {

        // Returns an empty list, never null, when there is no web.xml. ejb-ref entries come before
        // ejb-local-ref entries.
        ArrayList ejb_refs = new ArrayList ();

        IWebApp webapp = getWebApp ();

        if (webapp == null) {

            return ejb_refs;
        }

        Collection refs = webapp.getEjbRefList ();

        if (refs != null) {

            ejb_refs.addAll (refs);
        }

        refs = webapp.getEjbLocalRefList ();

        if (refs != null) {

            ejb_refs.addAll (refs);
        }

        return ejb_refs;
    }


    //--------------------------------------------------
    // loads a module class by name
    //--------------------------------------------------

    static Class loadClass (
        String      name
        ) {

        // A missing class surfaces as NoClassDefFoundError when the first library module is
        // created.
        try {
        
	        return Class.forName (name);
	    }
	
	    catch (ClassNotFoundException e) {
	
	        throw new NoClassDefFoundError (e.getMessage ());
	    }
    }
}

/*
 * Wraps a JNDI definitions descriptor: it exposes the root as IJndiDefinitions, returns a
 * JndiVerify, and allows hot deployment. Its key is scoped under the parent's key so that
 * definitions in different applications stay distinct. isDarArchive tells whether the backing
 * archive is a dar.
 */
package com.borland.enterprise.module;

import com.borland.enterprise.module.storage.archive.IArchive;
import com.borland.enterprise.module.verify.IVerifier;
import com.borland.enterprise.module.verify.JndiVerify;
import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.xml.api.IJndiDefinitions;
import com.borland.enterprise.xml.api.IRootXmlObject;

/**
 * Processing specific to Jndi information.
 */

public class JndiModule
    extends AbstractModule
    implements IModule {


    //--------------------------------------------------
    // overrides - AbstractModule
    //--------------------------------------------------

    public IJndiDefinitions getJndiDefinitions (
        ) {

        IRootXmlObject root = getXmlRoot (false);

        return (root instanceof IJndiDefinitions) ? ((IJndiDefinitions) root) : (null);
    }

    public IVerifier getVerifier (
        ) {

        return new JndiVerify (this);
    }

    public ModuleKey getKey (
        ) {

        // Separators are normalized first so that the same entry gives the same key whichever form
        // the uri uses.
        String uri = FileUtil.adjustSeparators (getUri ());

        // For example, parent key "app.ear" and uri "jndi.xml" give "app.ear$jndi.xml"; a module
        // with no parent uses the uri alone.
        return (m_parent == null) ? (new ModuleKey (uri)) :
                                    (new ModuleKey (m_parent.getKey ().toString () + "$" + uri));
     }


    //--------------------------------------------------
    // overrides - IModule
    //--------------------------------------------------

    public String getModuleType (
        ) {

        return "JNDI definitions";
    }

    public boolean supportsHotDeploy (
        ) {

        return true;
    }

    //--------------------------------------------------
    // methods unique to this 'module' class
    //--------------------------------------------------

    public boolean isDarArchive (
        ) {

        IArchive       archive  = getArchive ();

        if (archive == null) {

           // With no archive it cannot be a dar.
           return false;
        }

        String display_name = archive.getDisplayName ();

        // The test is a case-insensitive suffix check with no dot, so "x.DAR" matches, and so does
        // any name merely ending in those letters.
        return (display_name == null) ? false : 
      		     display_name.toLowerCase ().endsWith ("dar");
    }
}

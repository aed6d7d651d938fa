/*
 * Wraps an ejb-jar module: it exposes the root descriptor as an IEjbJar, returns an EjbVerify, and
 * names its type "EJB". findAllRefs walks every enterprise bean in the descriptor and gathers both
 * remote and local EJB references into one list.
 */
package com.borland.enterprise.module;

import com.borland.enterprise.module.verify.EjbVerify;
import com.borland.enterprise.module.verify.IVerifier;
import com.borland.enterprise.xml.api.IEjbJar;
import com.borland.enterprise.xml.api.IEnterpriseBean;
import com.borland.enterprise.xml.api.IRootXmlObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Module processing specific to J2EE ejb-jars.
 * Client code typically interacts with this class via the
 * 'IModule' interface (incorporating 'IEjbJar').
 */

public class EjbModule
    extends AbstractModule
    implements IModule {


    //--------------------------------------------------
    // overrides - AbstractModule
    //--------------------------------------------------

    public IVerifier getVerifier (
        ) {

        return new EjbVerify (this);
    }

    public IEjbJar getEjbJar (
        ) {

        IRootXmlObject root = getXmlRoot (false);

        return (root instanceof IEjbJar) ? ((IEjbJar) root) : (null);
    }

    public String getModuleType (
        ) {

        return "EJB";
    }

    //--------------------------------------------------
    // overrides - IModule
    //--------------------------------------------------

    public Collection findAllRefs (
        ) {

        ArrayList collection = new ArrayList ();
        IEjbJar ejb_jar = getEjbJar ();
        // With no ejb-jar root this returns null rather than an empty list, so callers must handle
        // null here.
        if (ejb_jar == null) {
            return null;
        }

        Collection ejbs = ejb_jar.getEjbList ();
        Collection ejb_refs = null;
        Collection ejb_local_refs = null;
        IEnterpriseBean bean = null;

        // A null bean list leaves the iterator null, so the loop is skipped and an empty list is
        // returned.
        for ( Iterator iter = (ejbs == null) ? (null) : (ejbs.iterator ()); 
                (iter != null) && iter.hasNext (); ) {

            bean = (IEnterpriseBean)iter.next ();

            // aggregate all refs
            ejb_refs = bean.getEjbRefList ();
            // Order is per bean: remote refs, then local refs. For example, bean A with 2 refs and
            // 1 local ref, and bean B with none, gives 3 items: A's two refs, then A's local ref.
            if ( (ejb_refs != null) && (ejb_refs.size () > 0) )
                collection.addAll (ejb_refs);

            ejb_local_refs = bean.getEjbLocalRefList ();
            if ( (ejb_local_refs != null) && (ejb_local_refs.size () > 0) ) 
                collection.addAll (ejb_local_refs);
        }
        return collection;
    }
}

package com.borland.enterprise.module.lifecycle;

import com.borland.enterprise.module.IModule;
import com.borland.enterprise.xml.api.IRootXmlObject;
import com.borland.enterprise.xml.util.XmlRootHolder;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is an IRootXmlObject that just passes through
 * stored requests for data.
 */
class ErrorContainer implements IRootXmlObject {

    protected IModule m_module;
    protected XmlRootHolder [] m_roots;
    protected XmlRootHolder m_std_rh;
    protected XmlRootHolder m_vend_rh;

    public void setExtraXmlRoots(XmlRootHolder [] holders) { m_roots = holders; }
    public XmlRootHolder [] getExtraXmlRoots()             { return m_roots; }

    public IModule getIModule()          { return m_module; }
    public void setIModule(IModule m)    { m_module = m;    }

    // parse errors are not stored and there is no validation
    public Collection getValidationErrors() { return null; }
    /**
     * Ignored: errors are always read back from the two root holders instead.
     */
    public void setParseErrors(Collection parseErrors) { }

    public XmlRootHolder getStandardRootHolder()              { return m_std_rh; }
    public void setStandardRootHolder(XmlRootHolder holder)   { m_std_rh = holder;   }

    public XmlRootHolder getVendorRootHolder()                { return m_vend_rh; }
    public void setVendorRootHolder(XmlRootHolder holder)     { m_vend_rh = holder;   }

    /**
     * Always returns a new, non-null list: standard descriptor errors first, then vendor errors. A
     * missing holder or a null error collection contributes nothing.
     */
    public Collection getParseErrors() {
        ArrayList list = new ArrayList();
        Collection errors;

        // get errors from std
        errors = (m_std_rh == null)? null : m_std_rh.getParseErrors();
        if (errors != null) list.addAll(errors);

        // get errors from vend
        errors = (m_vend_rh == null)? null : m_vend_rh.getParseErrors();
        if (errors != null) list.addAll(errors);

        return list;
    }
} // end of ErrorContainer

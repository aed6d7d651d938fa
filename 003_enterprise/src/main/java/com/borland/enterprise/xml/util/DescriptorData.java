package com.borland.enterprise.xml.util;

import com.borland.enterprise.util.FileUtil;

/**
 * Describes one deployment descriptor file: where it lives in a module, the
 * DOCTYPE it is recognised by (public id and remote url), the bundled local
 * copy of its DTD, and the package of the classes that represent it.
 * Each descriptor belongs to a {@link DescriptorPair}, which sets itself here
 * when the pair is built.
 *
 * @see DescriptorPair
 * @see DescriptorList
 */
public class DescriptorData
{
    protected String m_version;
    protected String m_xml_path;
    protected String m_public_id;
    protected String m_remote_url;
    protected String m_local_url;
    protected String m_package;
    protected boolean m_has_doctype;

    protected DescriptorPair m_pair;

    /** Root class name of this descriptor when it differs from its pair's. */
    protected String m_root_class;

    /**
     * @param version the version of the descriptor's DTD, e.g. "2.0"
     * @param xml_path path of the file within its module, e.g. "META-INF/ejb-jar.xml"
     * @param public_id the public id of its DOCTYPE ("" if none)
     * @param remote_url the system id (url) of its DTD or schema
     * @param local_url the resource path of the bundled copy of the DTD
     * @param pkg the package of the classes for this descriptor
     * @param has_doctype whether the descriptor is written with a DOCTYPE
     */
    public DescriptorData (String version, String xml_path, String public_id,
                           String remote_url, String local_url, String pkg,
                           boolean has_doctype)
    {
        m_version = version;
        m_xml_path = xml_path;
        m_public_id = public_id;
        m_remote_url = remote_url;
        m_local_url = local_url;
        m_package = pkg;
        m_has_doctype = has_doctype;
    }

    /**
     * Returns the path of the descriptor within its module, with "/" as
     * separator, e.g. "WEB-INF/web.xml".
     */
    public String getXmlPath ()
    {
        return m_xml_path;
    }

    /**
     * Returns the directory part of the xml path, e.g. "WEB-INF" for
     * "WEB-INF/web.xml", or "" for a file at the module's top.
     */
    public String getXmlDirectory ()
    {
        return FileUtil.getDirectory(m_xml_path, "/");
    }

    public String getPublicId ()
    {
        return m_public_id;
    }

    public String getRemoteUrl ()
    {
        return m_remote_url;
    }

    public String getLocalUrl ()
    {
        return m_local_url;
    }

    public String getPackage ()
    {
        return m_package;
    }

    public boolean hasDocType ()
    {
        return m_has_doctype;
    }

    public DescriptorPair getPair ()
    {
        return m_pair;
    }

    public void setPair (DescriptorPair pair)
    {
        m_pair = pair;
    }

    /**
     * Returns the root class name set for this descriptor, or null when the
     * pair's root class applies.
     */
    public String getRootClass ()
    {
        return m_root_class;
    }

    public void setRootClass (String root_class)
    {
        m_root_class = root_class;
    }
}

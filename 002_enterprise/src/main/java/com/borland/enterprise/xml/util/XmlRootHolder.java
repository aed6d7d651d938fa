package com.borland.enterprise.xml.util;

import com.borland.enterprise.Debug;
import com.borland.enterprise.module.verify.VerifyResult;

import java.util.Collection;
import java.util.LinkedList;

/**
  * Internal uniform data repository for all data associated with an instance of XmlRootObject.
  * All callers should really go through XmlObjectFactory which creates these instances and
  * through the IRootXmlObject instance associate with it.
  * <p>
  * The contents include:
  * <ul>
  * <li>a Object of the root of the generated code representing deployment descriptor
  * <li>the DescriptorData instance describing the metadata associated with the newly created instance
  * <li>xml file encoding
  * <li>the collection of ParseErrors (if any) caught during parsing of a particular file
  * </ul>
  * <br><br>
  * <b>INHERITS</b> from Object
  * <br><br>
  * @see com.borland.enterprise.xml.api.IRootXmlObject
  * @see com.borland.enterprise.xml.util.DescriptorData
  * @see com.borland.enterprise.xml.util.XmlObjectFactory
  * @see DescriptorPair
  * @see com.borland.enterprise.module.storage.descriptor.IDescriptorStorage
*/

public class XmlRootHolder
{
    protected Object m_root;
    protected DescriptorData m_data;
    protected String m_encoding;
    protected LinkedList m_parse_errors;

    public XmlRootHolder(Object root, DescriptorData data, String enc)
    {
        m_root = root;
        m_data = data;
        m_encoding = enc;
        // The error list is never null, so getParseErrors needs no check.
        m_parse_errors = new LinkedList();
    }

    public XmlRootHolder()
    {
        // Takes the default encoding current at construction; a later setDefaultEncoding does not
        // change it.
        this(null, null, XmlObjectFactory.getDefaultEncoding());
    }

    /**
     * Adds the result to the parse errors.
     * Note that results added through this method are added to the end of the list.
     * Use addInitialParseException to add to the head
     */
    public void addParseException(VerifyResult vr)
    {
        if (vr == null)
            return;
        // Whenever the holder has descriptor data, its xml path replaces any context the caller
        // set, including the one from addParseException(Throwable, String).
        if (m_data != null)
            vr.setContext(m_data.getXmlPath());
        m_parse_errors.add(vr);
        Debug.XML(vr.getShortText());
    }

    /**
     * Creates a VerifyResult out of exception and adds it to the parse errors.
     * Note that exceptions added through this method are added to the end of the list.
     * Use addInitialParseException to add to the head
     */
    public void addParseException(Throwable t)
    {
        addParseException(new VerifyResult(t));
    }

    /**
     * Creates a VerifyResult out of exception and adds it to the parse errors.
     * Note that exceptions added through this method are added to the end of the list.
     * Use addInitialParseException to add to the head
     */
    public void addParseException(Throwable t, String context)
    {
        VerifyResult vr = new VerifyResult(t);
        vr.setContext(context);
        addParseException(vr);
    }

    /**
     * Adds the result to the parse errors.
     * Note that results added through this method are added at the head of the list.
     * Use addParseException to add to the end
     */
    public void addInitialParseException(VerifyResult vr)
    {
        if (vr == null)
            return;
        if (m_data != null)
            vr.setContext(m_data.getXmlPath());
        // Head insertion makes this result come before any reported earlier.
        m_parse_errors.addFirst(vr);
        Debug.XML(vr.getShortText());
    }

    public Collection getParseErrors()
    {
        // Returns the live list, so callers that change it change this holder's errors.
        return m_parse_errors;
    }

    public Object getRoot()
    {
        return m_root;
    }

    public void setRoot(Object root)
    {
        m_root = root;
    }

    public DescriptorData getDescriptorData()
    {
        return m_data;
    }

    public void setDescriptorData(DescriptorData dd)
    {
        m_data = dd;
    }

    public String getEncoding()
    {
        return m_encoding;
    }

    public void setEncoding(String enc)
    {
        m_encoding = enc;
    }

}

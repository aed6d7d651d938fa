/*
 * Resolves external XML entities by looking up the system id in a map of descriptor data and
 * returning the locally bundled resource it names, loaded through the class loader. Each lookup
 * records the descriptor data, or null, on the current thread's root holder. Failures are also
 * recorded there as VerifyResult entries before an IOException is thrown. Two lazily built shared
 * resolvers use the standard or latest URL mappings from DescriptorList. Callers should call
 * setRootHolder before parsing: without a stored holder, anything recorded is lost.
 */
package com.borland.enterprise.xml.util;

import com.borland.enterprise.Debug;
import com.borland.enterprise.module.verify.VerifyResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlEntityResolver implements EntityResolver {

    // holds the current XmlRootHolder work object per thread
    // rather than pass it through the parser itself.
    protected static ThreadLocal tl_current_root_holder = new ThreadLocal();

    /**
     * When no holder is stored for this thread, a new holder is returned without being stored, so
     * each such call gets a different object.
     */
    public static XmlRootHolder getRootHolder() {
        XmlRootHolder xrh = (XmlRootHolder) tl_current_root_holder.get();
        if (xrh == null) {
            xrh = new XmlRootHolder();
        }
        return xrh;
    }
    /**
     * Null is replaced by a new empty holder, so later getRootHolder calls on this thread find a
     * stored one.
     */
    public static void setRootHolder(XmlRootHolder holder) {
        if (holder == null) holder = new XmlRootHolder();
        tl_current_root_holder.set(holder);
    }

    protected static XmlEntityResolver c_standard;
    /**
     * Built on first call from the standard URL mapping and reused afterward.
     */
    public static XmlEntityResolver getStandardResolver() {
        if (c_standard == null) {
            c_standard = new XmlEntityResolver();
        }
        return c_standard;
    }

    protected static XmlEntityResolver c_latest;
    public static XmlEntityResolver getLatestResolver() {
        if (c_latest == null) {
            c_latest = new XmlEntityResolver(DescriptorList.getLatestUrlMapping());
        }
        return c_latest;
    }

    // maps system ids (as url) to a descriptor data object
    protected HashMap m_urlmap;

    public XmlEntityResolver(HashMap urlmap) {
        m_urlmap = urlmap;
    }
    public XmlEntityResolver() {
        this(DescriptorList.getStandardUrlMapping());
    }

    /**
     * Resolve the entity to a locally bundled resource mapped
     * from its system id.
     */
    public InputSource resolveEntity(String pub, String sys) throws IOException, SAXException {
        if (Debug.xml)
            Debug.XML("Resolving [" + sys + "]"); //$NONNLS-1$

        // An unknown system id gives null here; that null is still recorded on the holder and then
        // leads to the no-handler failure below.
        DescriptorData dd = (DescriptorData) m_urlmap.get(sys);

        XmlRootHolder holder = getRootHolder();
        // record in a handy place the descriptor data for
        // potential use later.
        holder.setDescriptorData(dd);

        // now to resolve
        String resid = null;
        if (dd != null) {
            resid = dd.getLocalUrl();
        }
        // A descriptor without a local URL falls through to the same failure as an unmapped system
        // id.
        if (resid != null) {
            InputSource is = getInputStreamFromResource(resid);
            if (is == null) {
                String msg = "Unable to locate resource: " + resid;
                holder.addParseException(new VerifyResult(msg));
                throw new IOException(msg);
            }
            return is;
        }

        String msg = "No handler for " + sys;
        holder.addParseException(new VerifyResult(msg));
        throw new IOException(msg);
    }
    protected InputSource getInputStreamFromResource(String rid) {
        if (Debug.xml)
            Debug.XML("Using " + rid); //$NONNLS-1$

        // The resource name is resolved by this class's own class loader, so it is a
        // loader-relative path.
        InputStream is = this.getClass().getClassLoader().getResourceAsStream(rid);
        if (is == null) {
            return null;
        }
        // The reader decodes with the platform default charset, so the parser sees characters
        // rather than detecting the encoding from the bytes.
        InputSource src = new InputSource(new java.io.InputStreamReader(is));
        return src;
    }

}

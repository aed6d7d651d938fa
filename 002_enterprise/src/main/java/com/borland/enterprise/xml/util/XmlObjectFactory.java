package com.borland.enterprise.xml.util;

import com.borland.enterprise.Debug;
import com.borland.enterprise.module.lifecycle.Blueprint;
import com.borland.enterprise.module.storage.descriptor.IDescriptorStorage;
import com.borland.enterprise.module.verify.VerifyResult;
import com.borland.enterprise.util.ArchiveUtil;
import com.borland.enterprise.util.CollectionUtil;
import com.borland.enterprise.util.FastStringBuffer;
import com.borland.enterprise.util.FileUtil;
import com.borland.enterprise.util.FwException;
import com.borland.enterprise.util.GenUtil;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.api.IRootXmlObject;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.XmlUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
  * Utility class containing methods for:
  * <ul>
  * <li>Creates instances of generated classes compatible with
  * {@link com.borland.enterprise.xml.api.IRootXmlObject}
  * (such as ejb-jar.xml, web.xml, application.xml etc.).
  * <li>Reads and unmarshals xml deployment descriptor files
  * <li>Composes the merged object from vendor and standard descriptor pair as well as extra-descriptors
  * <li>Saves instances of generated classes as xml deployment descriptor files
  * </ul>
  * <br><br>
  * <b>UNIFORM RESULT SYSTEM</b>
  * <p>
  * The result is uniformly an instance of IRootXmlObject implementor.
  * <p>
  * <b>INHERITS</b> from Object
  * <br><br>
  * @see com.borland.enterprise.xml.api.IRootXmlObject
  * @see com.borland.xml.toolkit.Element
  * @see com.borland.enterprise.module.storage.descriptor.IDescriptorStorage
  * @see XmlRootHolder XmlRootHolder
 **/
public class XmlObjectFactory
{
    // package scope constants
    public static final int DTD_STD = 0;
    public static final int DTD_VEND = 1;
    /**
     * Extra descriptors follow the vendor slot: the n-th extra uses type DTD_EXTRA + n, so type 3
     * is extras[1].
     */
    public static final int DTD_EXTRA = 2; // first extra jar starts with DTD_EXTRA + 0, then + 1 etc

    /**
     * Read once at class load from the xml.default.encoding system property, UTF-8 when unset; it
     * only seeds c_default_encoding.
     */
    public static final String DEFAULT_DEFAULT_ENCODING = System.getProperty("xml.default.encoding", "UTF-8");

    /**
     * Each GOOD pattern is padded with spaces to the length of its BAD counterpart, so
     * adjustDoctype can overwrite the obsolete name in place without shifting any bytes. Keep the
     * lengths equal; a shorter GOOD pattern would leave a tail of the old name.
     */
    public static final byte[] BAD_DOCTYPE_WEB = "web-app-inprise-specific".getBytes();
    public static final byte[] GOOD_DOCTYPE_WEB = "web-app                 ".getBytes();
    public static final byte[] BAD_DOCTYPE_APP = "application-inprise-specific".getBytes();
    public static final byte[] GOOD_DOCTYPE_APP = "application                 ".getBytes();

    protected static String c_default_encoding = DEFAULT_DEFAULT_ENCODING;

    /**
     * Class objects for the reflective unmarshal and marshal lookups, filled by loadClass on first
     * use.
     */
    static Class elementClass;
    static Class stringClass;
    static Class outputStreamClass;
    static Class outputterClass;

    /**
     * The basic method to create a composite of vendor and standard descriptors
     * given vendor/standard IDescriptorStorage pair and DescriptorPair.
     * @param storages  Represents standard and vendor IDescriptorStorage pair along with extra IDescriptorStorage if any.
     * @param pair      Use the pair to lookup correct classes
     * @param bp        The Blueprint instance which specifies SAXParser, etc.
     * @return the Object to be used as the result
     * @see com.borland.enterprise.module.storage.descriptor.IDescriptorStorage
     * @see DescriptorPair
     * @see com.borland.enterprise.module.lifecycle.Blueprint Blueprint
    */
    public static IRootXmlObject create(IDescriptorStorage[] storages, DescriptorPair pair, Blueprint bp)
    {
        // A non-null result whose class does not implement IRootXmlObject fails here with
        // ClassCastException.
        return (IRootXmlObject) createImpl(storages, pair, bp);
    }

    /**
     * The index of each storage becomes its slot type, so storages must be ordered standard,
     * vendor, then extras. A null storage gives a null holder, and a null pair returns null
     * without reading anything.
     */
    public static Object createImpl(IDescriptorStorage[] storages, DescriptorPair pair, Blueprint bp)
    {
        if (pair == null)
            return null;
        XmlRootHolder[] holders = new XmlRootHolder[storages.length];
        for (int i = 0; i < storages.length; i++)
            holders[i] = createXmlObject(storages[i], false, i, bp);

        return createComposite(holders, pair);
    }

    /**
     * Returns null only when there is no storage or nothing to read. Otherwise it returns a holder
     * whose root may be null, with any failure recorded in its parse errors instead of thrown.
     */
    public static XmlRootHolder createXmlObject(IDescriptorStorage storage, boolean xmlVerify, int type, Blueprint bp)
    {
        if (storage == null)
            return null;
        InputStream is = storage.read();
        if (is == null)
            return null;

        String adjPath = ArchiveUtil.adjustSeparators(storage.getPath());
        String name = ArchiveUtil.getFilename(adjPath);

        // Looked up by bare file name. This is null when the name is not mapped, and then the
        // descriptor must come from the DOCTYPE found while parsing.
        DescriptorPair pair = (DescriptorPair)DescriptorList.getFileToDescriptorPairMapping().get(name);
        DescriptorData dd = null;
        XmlRootHolder holder = new XmlRootHolder();
        try
        {
            // encoding
            byte[] bytes = FileUtil.copyInputStreamToBytes(is);
            // get the final schema resolver based on the flag
            XmlEntityResolver resolver = (xmlVerify) ? XmlEntityResolver.getLatestResolver() : XmlEntityResolver.getStandardResolver();
            is = new ByteArrayInputStream(bytes);
            // findEncoding consumes this stream, hence the fresh streams built from bytes below.
            String enc = findEncoding(is);
            FileUtil.closeInputStream(is);
            holder.setEncoding(enc);

            // fix old files with obsolete DOCTYPES before parsing
            adjustDoctype(bytes, holder, storage, GOOD_DOCTYPE_WEB, BAD_DOCTYPE_WEB);
            adjustDoctype(bytes, holder, storage, GOOD_DOCTYPE_APP, BAD_DOCTYPE_APP);

            String parser_name = (bp==null) ? null : bp.getSaxParser();
            // Null leaves the choice of SAX parser to XmlUtil.
            if (StrUtil.isBlank(parser_name))
                parser_name = null;

            // the parser type decides which of the passes are run
            String parser_mode = (bp==null) ? null : bp.getParserType();
            // "nonvalidating" skips the validating pass and "validating" skips the non-validating
            // one. Any other value, including the "both" default, runs both passes, with the
            // non-validating pass last, so its element and holder are the ones kept.
            if (StrUtil.isBlank(parser_mode))
                parser_mode = "both";

            // pick the descriptor for this slot
            if (pair != null)
            {
                // Types from DTD_EXTRA up index the pair's extras at type - DTD_EXTRA; a type
                // beyond them throws and ends up as a parse error.
                DescriptorData[] extras = pair.getExtraDescriptors();
                switch (type) {
                    case DTD_STD   : dd = pair.getStandard(); break;
                    case DTD_VEND  : dd = pair.getVendor(); break;
                    default        : dd = extras[type - DTD_EXTRA]; break;
                }
            }

            // True when the slot has no known descriptor or its descriptor declares a DOCTYPE; it
            // gates both validation and the missing-DOCTYPE report.
            boolean forceParse = (dd == null) ? true : dd.hasDocType();

            Element element = null;
            final int vals = 2; // parse with validation = true and false
            for (int val = 0; val < vals; val++)
            {
                is = new ByteArrayInputStream(bytes);

                // reset the async holder
                XmlEntityResolver.setRootHolder(holder);
                if ((val == 0 && parser_mode.equals("nonvalidating")) ||
                    (val == 1 && parser_mode.equals("validating")))
                    continue;
                boolean validate = val == 0;

                // construct the error handler only when validating
                XmlErrorHandler handler = validate ? new XmlErrorHandler(holder, name) : null;

                // validate only when the descriptor is expected to have a doctype
                boolean vadd = validate && forceParse;

                if (Debug.xml)
                    Debug.XML("Parsing " + name + " [" + "saxparser=" + (parser_name == null ? "default" : parser_name) + ",validate=" + validate + ",encoding=" + enc + "]");

                element = XmlUtil.getDocRootElement(is, parser_name, vadd, resolver, handler, handler);
                // get the holder
                holder = XmlEntityResolver.getRootHolder();
                dd = holder.getDescriptorData();

                // get the descriptor pair
                if (dd != null)
                    pair = dd.getPair();

                // doctype not recognized: fall back to the descriptor for this slot
                if (dd == null)
                {
                    // Needs a pair from the file-name mapping or an earlier pass; without one the
                    // exception lands in the catch below.
                    DescriptorData[] extras = pair.getExtraDescriptors();
                    switch (type) {
                        case DTD_STD   : dd = pair.getStandard(); break;
                        case DTD_VEND  : dd = pair.getVendor(); break;
                        default        : dd = extras[type - DTD_EXTRA]; break;
                    }

                    // only report when a doctype is expected
                    if (forceParse)
                    {
                        VerifyResult vr = new VerifyResult("Unrecognized or missing DOCTYPE");
                        vr.setSeverity(97);
                        vr.setContext(name);
                        // Added at the head so this report comes first. The holder has no
                        // descriptor data yet, so the file name set as context is kept, which is
                        // why setDescriptorData comes after.
                        holder.addInitialParseException(vr);
                    }

                    // update the holder with propretary dd.
                    holder.setDescriptorData(dd);
                }
            }

            // unmarshal the root
            String rootClassName = (dd.getRootClass() == null) ? dd.getPair().getRootClass() : dd.getRootClass();
            Class rootClass = Class.forName(dd.getPackage() + "." + rootClassName);
            Object[] args = new Object[] {element};
            // unmarshal is static, hence the null target; element is whatever the last executed
            // pass produced.
            Object root = rootClass.getMethod("unmarshal", new Class[] {elementClass==null ? (elementClass = loadClass("com.borland.xml.toolkit.Element")) : elementClass}).invoke(null, args);
            holder.setRoot(root);
        }
        // record any failure as a parse error
        catch (Throwable t)
        {
            holder.addParseException(t, name);
        }
        finally
        {
            FileUtil.closeInputStream(is);
        }
        return holder;
    }

    /**
     * Should be invoked when obsolete proprietary xml doctypes are detected, i.e. web-app-inprise.
     * Searches for the replace bytes, reports them as a parse error and overwrites them in place
     * with the pattern bytes, unless the pattern would run past the end of the data.
     */
    public static void adjustDoctype(byte [] data, XmlRootHolder holder, IDescriptorStorage storage, byte[] pattern, byte[] replace)
    {
        int index = CollectionUtil.byteArraySearch(data, replace, 300);
        if (index == -1)
            return;
        String msg;
       	msg = "XML contains obsolete DOCTYPE "+new String(replace)+" should be "+new String(pattern).trim()+" instead.";
        VerifyResult vr = new VerifyResult(msg);
        vr.setSeverity(10);
        String adjPath = ArchiveUtil.adjustSeparators(storage.getPath());
        String name = ArchiveUtil.getFilename(adjPath);
        vr.setContext(name);
        // The obsolete DOCTYPE is reported even when it is not rewritten below.
        holder.addParseException(vr);
        // Skips the rewrite when the pattern would reach the last byte. With 30 bytes and a
        // 24-byte pattern found at 6, 6 + 24 >= 30, so nothing is changed.
        if ((index + pattern.length) >= data.length)
            return;
        // Overwrites the caller's array, so the parse that follows sees the corrected name.
        for (int i = 0; i < pattern.length; i++)
            data[index+i] = pattern[i];
    }

    /**
     * Builds the merged root object out of the standard, vendor and extra holders and
     * attaches the holders and the collected parse errors to it.
    */
    public static Object createComposite(XmlRootHolder[] holders, DescriptorPair pair)
    {
        // collect the parse errors of all holders
        ArrayList globals = new ArrayList();
        // A null or short array gets fresh empty holders for the missing standard and vendor
        // slots. Null entries stay null and are checked below.
        int len = holders == null ? 0 : holders.length;

        XmlRootHolder holderStd = (len >= 1) ? holders[DTD_STD] : new XmlRootHolder();
        XmlRootHolder holderVend = (len >= 2) ? holders[DTD_VEND] : new XmlRootHolder();
        // Extras are copied from index DTD_EXTRA on, so extra[i] matches the pair's i-th extra
        // descriptor.
        XmlRootHolder[] extra = (len >= 3) ? new XmlRootHolder[len - 2] : null;
        int extra_len = extra == null ? 0 : extra.length;

        if (extra != null)
            System.arraycopy(holders, DTD_EXTRA, extra, 0, extra_len);

        Object rootStd = (holderStd == null) ? null : holderStd.getRoot();
        Object rootVend = (holderVend == null) ? null : holderVend.getRoot();

        // Only standard and vendor errors are gathered here; extra holders contribute only when
        // they are created below.
        if (holderStd != null)
            globals.addAll(holderStd.getParseErrors());
        if (holderVend != null)
            globals.addAll(holderVend.getParseErrors());

        try
        {
            // get the merged impl class
            Class merged = Class.forName(pair.getMergedClass());

            // get the std and vendor impl classes
            Class stdClass = null;
            // A standard class that fails to load is recorded, and the merge goes on with the
            // vendor class alone.
            try {
                stdClass = Class.forName(pair.getStandardClass());
            } catch (Exception ex) {
                VerifyResult vr = new VerifyResult(ex);
                globals.add(vr);
                Debug.XML(vr.getShortText());
            }

            Class vendClass = null;
            try {
                // A pair without a vendor class name is standard-only, and that is not an error.
                if (pair.getVendorClass() != null)
                    vendClass = Class.forName(pair.getVendorClass());
            } catch (Exception ex) {
                VerifyResult vr = new VerifyResult(ex);
                globals.add(vr);
                Debug.XML(vr.getShortText());
            }
            if (stdClass == null && vendClass == null && extra_len == 0)
                return null;

            // we must differentiate on vendor being null or not
            Object comp = null;

            // create the beast using its constructor
            if (stdClass != null && vendClass != null)
            {
                Constructor incon = merged.getConstructor(new Class[] {stdClass, vendClass});
                comp = incon.newInstance(new Object[] {rootStd, rootVend});
            }
            else if (stdClass != null)
            {
                Constructor incon = merged.getConstructor(new Class[] {stdClass});
                comp = incon.newInstance(new Object[] {rootStd});

            }
            else
            {
                Constructor incon = merged.getConstructor(new Class[] {vendClass});
                comp = incon.newInstance(new Object[] {rootVend});
            }

            String defaultEncoding = getDefaultEncoding();
            DescriptorData[] vds = pair.getExtraDescriptors();
            for (int i = 0; i < extra_len; i++)
            {
                // An extra slot without a holder gets a fresh instance of the pair's extra class
                // from its no-arg constructor. A failure there is recorded on the new holder,
                // whose root stays null, and does not stop the merge.
                if (extra[i] == null)
                {
                    Object newZuper = null;
                    Throwable t = null;
                    try {
                        Class zuperClass = Class.forName(pair.getExtraClass(i));
                        Constructor incon = zuperClass.getConstructor(new Class[0]);
                        newZuper = incon.newInstance(new Object[0]);
                    }catch (Throwable tw) { t = tw; }
                    // The pair must list at least as many extra descriptors as there are extra
                    // holders.
                    extra[i] = new XmlRootHolder(newZuper, vds[i], defaultEncoding);
                    if (t != null)
                        extra[i].addParseException(t);
                    globals.addAll(extra[i].getParseErrors());
                }
            }

            // set all holders
            if (comp instanceof IRootXmlObject)
            {
                IRootXmlObject impl = (IRootXmlObject)comp;
                impl.setExtraXmlRoots(extra);
                impl.setStandardRootHolder(holderStd);
                impl.setVendorRootHolder(holderVend);
                impl.setParseErrors(globals);
            }
            return comp;
        }
        catch (Exception ex)
        {
            VerifyResult vr = new VerifyResult(ex);
            globals.add(vr);
            Debug.XML(vr.getShortText());
        }
        return null;
    }

    /**
     * Saves IRootXmlObject implementor into XML file.
     * @param xo  Use this to lookup correct classes
     * @param std An IDescriptorStorage into which the standard descriptor will be saved
     * @param vend An IDescriptorStorage into which the vendor descriptor will be saved
     * @param extra Extra descriptor storages (not saved)
     * @param pair      Use this to lookup correct classes
     * @see com.borland.enterprise.module.storage.descriptor.IDescriptorStorage
     * @see DescriptorPair
    */
    public static void saveCompositeObject(IRootXmlObject xo, IDescriptorStorage std, IDescriptorStorage vend, IDescriptorStorage[] extra, DescriptorPair pair)
    {
        if (xo == null || pair == null)
            return;

        // save the standard part out first
        Object impl = getStandardObject(xo);
        DescriptorData dd = pair.getStandard();
        if (std != null)
        {
            InputStream output = null;
            try
            {
                // Creates a holder when one is missing, so the default encoding applies, and
                // points it at the object being saved.
                XmlRootHolder rh = xo.getStandardRootHolder();
                if (rh == null)
                    rh = new XmlRootHolder();
                rh.setRoot(impl);
                xo.setStandardRootHolder(rh);

                // This is null when there is nothing to write or marshalling failed, and that null
                // is handed to save. Exceptions from save propagate after the stream is closed.
                output = saveXmlObject(impl, dd, rh.getEncoding());
                std.save(output);
            }
            finally {
                FileUtil.closeInputStream(output);
            }
        }

        // save the vendor part, if any
        if (vend != null)
        {
            impl = getVendorObject(xo);
            dd = pair.getVendor();
            InputStream output = null;
            try
            {
                XmlRootHolder rh = xo.getVendorRootHolder();
                if (rh == null)
                    rh = new XmlRootHolder();
                rh.setRoot(impl);
                xo.setVendorRootHolder(rh);

                output = saveXmlObject(impl, dd, rh.getEncoding());
                vend.save(output);
            }
            finally {
                FileUtil.closeInputStream(output);
            }
        }
    }

    /**
     * Marshals impl into memory and returns the bytes as a stream for IDescriptorStorage.save.
     * Returns null when impl is null or any step fails, and the failure is only logged. dd is used
     * before the try, so it must be non-null whenever impl is.
     */
    public static InputStream saveXmlObject(Object impl, DescriptorData dd, String enc)
    {
        if (impl == null)
            return null;
        Debug.XML("Saving " + dd.getXmlPath() + " [" + "encoding=" + enc + "]");

        try
        {
            String rootClassName = (dd.getRootClass() == null) ? dd.getPair().getRootClass() : dd.getRootClass();
            Class rootClass = Class.forName(dd.getPackage() + "." + rootClassName);
            // set the doctype params now
            if (dd.hasDocType())
            {
                // The ids are set before marshalling so the written DOCTYPE carries the
                // descriptor's public and system ids.
                Object[] args = new Object[] {dd.getPublicId()};
                rootClass.getMethod("setPublicId", new Class[] {stringClass==null ? (stringClass = loadClass("java.lang.String")) : stringClass}).invoke(impl, args);
                args = new Object[] {dd.getRemoteUrl()};
                // stringClass was cached by the line above in this same branch.
                rootClass.getMethod("setSystemId", new Class[] {stringClass}).invoke(impl, args);
            }

            // create stream to marshal into
            ByteArrayOutputStream xmlos = new ByteArrayOutputStream();
            // Writes with the encoding passed in, which the save path takes from the holder, so a
            // file read and saved again keeps its encoding.
            CustomOutputter co = new CustomOutputter(enc);
            Object[] args = new Object[] {xmlos, co};
            rootClass.getMethod("marshal", new Class[] {outputStreamClass==null ? (outputStreamClass = loadClass("java.io.OutputStream")) : outputStreamClass,
                                                        outputterClass==null ? (outputterClass = loadClass("com.borland.xml.toolkit.Outputter")) : outputterClass}).invoke(impl, args);
            byte[] bytes = xmlos.toByteArray();
            ByteArrayInputStream is = new ByteArrayInputStream(bytes);

            // return an input stream to be used with IDescriptorStorage save
            return is;
        }catch (Exception ex) {
            Debug.XML(GenUtil.print(ex));
        }
        return null;
    }

    /**
     * Creates a new empty instance of the pair's merged class.
     */
    public static IRootXmlObject createNewXmlObject(DescriptorPair pair)
    {
        // Needs a public no-arg constructor and an IRootXmlObject result; any failure, including a
        // null pair, returns null.
        try
        {
            // get the merged impl class
            Class merged = Class.forName(pair.getMergedClass());

            IRootXmlObject rootInst = null;
            if (merged != null)
            {
                Constructor incon = merged.getConstructor(new Class[] {});
                rootInst = (IRootXmlObject)incon.newInstance(new Object[] {});
            }
            return rootInst;
        }
        catch (Exception ex) {
            Debug.XML(GenUtil.print(ex));
        }
        return null;
    }

    /**
     * Calls the public no-arg getstd method of the runtime class; null when it is missing or
     * throws.
     */
    public static Object getStandardObject(IRootXmlObject xo)
    {
        try
        {
            Object[] args = new Object[] {};
            Object impl = xo.getClass().getMethod("getstd", new Class[] {}).invoke(xo, args);
            return impl;
        }catch (Exception ex) {
            Debug.XML(GenUtil.print(ex));
        }
        return null;
    }

    /**
     * Same lookup through getprop, used for the vendor part.
     */
    public static Object getVendorObject(IRootXmlObject xo)
    {
        try
        {
            Object impl = null;
            Object[] args = new Object[] {};
            impl = xo.getClass().getMethod("getprop", new Class[] {}).invoke(xo, args);
            return impl;
        }catch (Exception ex) {
            Debug.XML(GenUtil.print(ex));
        }
        return null;
    }

    /**
     * Returns the encoding named in the XML declaration, or "UTF-16" for a byte-order mark.
     * Anything else gives the default encoding, including fewer than 2 bytes or a read failure.
     * Example: <?xml version="1.0" encoding = 'ISO-8859-1'?> gives ISO-8859-1.
     */
    public static String findEncoding(byte[] bytes)
    {
        try
        {
            if (bytes == null || bytes.length < 2)
                return getDefaultEncoding();

            // FF FE or FE FF marks UTF-16 in either byte order. The order-neutral name lets the
            // decoder take the byte order from the mark.
            if (((bytes[0] == (byte)0xff || bytes[0] == (byte)0xfe)) &&
                ((bytes[0] == (byte)0xff && bytes[1] == (byte)0xfe) || (bytes[0] == (byte)0xfe && bytes[1] == (byte)0xff)))
                return "UTF-16";

            // Decoded with the platform default charset, and only the low byte of each char is
            // compared. That is enough for the ASCII characters of the declaration.
            Reader isr = new InputStreamReader(new ByteArrayInputStream(bytes));
            // find first non-blank char
            int ci;
            char c;
            for (ci = isr.read(), c = (char)(ci&0xff); ci != -1 && Character.isWhitespace(c); ci = isr.read(), c = (char)(ci&0xff))
            {}
            // The declaration must be the first non-blank content, with '<' directly followed by
            // '?'.
            if ((c == '<') && ((ci = isr.read()) == '?'))
            {
                // gather all xml declaration chars (up to > inclusive)
                FastStringBuffer fsb = new FastStringBuffer(100);
                // c is still '<' here, so the loop starts; it stops after appending '>' or at end
                // of input.
                while (ci != -1 && c != '>')
                {
                    ci = isr.read();
                    c = (char)(ci&0xff);
                    fsb.append(c);
                }
                String db = fsb.toString();
                // look for encoding literal
                int cidx = db.indexOf("encoding");
                if (cidx != -1)
                {
                    // skip encoding, ws, and equals
                    cidx += 8;
                    for (;cidx < db.length() && Character.isWhitespace(db.charAt(cidx));cidx++)
                    {}
                    if (cidx < db.length() && db.charAt(cidx) == '=')
                    {
                        // skip equals and ws
                        cidx += 1;
                        for (;cidx < db.length() && Character.isWhitespace(db.charAt(cidx));cidx++)
                        {}
                        if (cidx < db.length() && (db.charAt(cidx) == '\"' || db.charAt(cidx) == '\''))
                        {
                            // starts quoted string
                            char endc = db.charAt(cidx);
                            cidx += 1;
                            int fcidx = cidx;
                            // iterative to end of string
                            for (;cidx < db.length() && db.charAt(cidx) != endc; cidx++)
                            {}
                            // truncate to substring with endc position
                            if (cidx < db.length())
                            {
                                String enc = db.substring(fcidx, cidx);
                                isr.close();
                                return enc;
                            }
                        }
                    }
                }
            }
        }catch (Exception ex) {
            Debug.XML(GenUtil.print(ex));
        }
        return getDefaultEncoding();
    }

    /**
     * Reads the stream to its end, so the caller cannot parse it afterwards.
     */
    public static String findEncoding(InputStream is)
    {
        try
        {
            return findEncoding(FileUtil.copyInputStreamToBytes(is));
        }catch (Exception ex) {
            Debug.XML(GenUtil.print(ex));
        }
        return getDefaultEncoding();
    }

    /**
     * One process-wide value, used by new holders and by every fallback above.
     */
    public static String getDefaultEncoding()
    {
        return c_default_encoding;
    }

    /**
     * No check is made, so a null set here is returned by getDefaultEncoding.
     */
    public static void setDefaultEncoding(String enc)
    {
        c_default_encoding = enc;
    }

    /**
     * Creates a w3c document out of InputStream.
    */
    public static Document createXmlDocument(InputStream is)
    {
        Document doc = null;
        if (is == null)
            return null;

        InputSource in = new InputSource(is);

        String dbfKey = "javax.xml.parsers.DocumentBuilderFactory";
        // Sets the JVM-wide factory property only when it is unset. Every later
        // DocumentBuilderFactory.newInstance in the process then also gets Xerces, which must be
        // on the classpath.
        if (System.getProperty(dbfKey) == null) {
            String dbfImpl = "org.apache.xerces.jaxp.DocumentBuilderFactoryImpl";
            System.setProperty(dbfKey, dbfImpl);
        }

        // Create a builder factory for xml parser
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            // Stops the parser from loading external general and parameter entities. A parser that
            // rejects these features keeps its defaults, and parsing goes on.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException ex) {
            // the parser does not support these features
        }

        try {

            // Create the builder and parse the file
            DocumentBuilder b = dbf.newDocumentBuilder();
            doc = b.parse(in);
        } catch (Exception ex)
        {
            // Any parse or configuration failure reaches the caller wrapped in FwException, unlike
            // the other methods here, which return null.
            throw new FwException(ex);
        }
        return doc;
    }

    /**
     * Loads a class, turning ClassNotFoundException into an unchecked NoClassDefFoundError.
     */
    static Class loadClass(String klass)
    {
        try
        {
            return Class.forName(klass);
        }
        catch (java.lang.ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}

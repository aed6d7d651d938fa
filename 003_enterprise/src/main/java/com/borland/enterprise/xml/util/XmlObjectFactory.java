package com.borland.enterprise.xml.util;

import com.borland.enterprise.Debug;
import com.borland.enterprise.module.lifecycle.Blueprint;
import com.borland.enterprise.module.lifecycle.StandardBlueprint;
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
import com.borland.enterprise.xml.api.ISuperBase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.util.ArrayList;

import org.apache.xerces.util.EncodingMap;
import org.dom4j.Branch;
import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.DocumentType;
import org.dom4j.Node;

/**
 * Factory for processing of xml descriptor objects. This class also
 * provides several utility functions for working with IXmlObjects.
 */
public class XmlObjectFactory {


    public static final int DTD_STD = 0;
    public static final int DTD_VEND = 1;
    public static final int DTD_EXTRA = 2;

    /**
     * The default can be set with the system property xml.default.encoding; without it the default
     * is UTF-8.
     */
    public static final String DEFAULT_DEFAULT_ENCODING = System.getProperty("xml.default.encoding","UTF-8");

    /**
     * Each replacement is padded with trailing spaces to the byte length of the obsolete text. The
     * in-place overwrite therefore never shifts or leaves behind any following bytes.
     */
    public static final byte BAD_DOCTYPE_WEB[] = "web-app-inprise-specific".getBytes();
    public static final byte GOOD_DOCTYPE_WEB[] = "web-app                 ".getBytes();

    public static final byte BAD_DOCTYPE_APP[] = "application-inprise-specific".getBytes();
    public static final byte GOOD_DOCTYPE_APP[] = "application                 ".getBytes();

    public static final byte BAD_ISO_ENCODING[] = "\"ISO8859_1\"".getBytes();
    public static final byte GOOD_ISO_ENCODING[] = "\"UTF-8\"    ".getBytes();

    public static final String J2EE_1_2_EJB_VEND_ROOT_TAG = "inprise-specific";

    // put it in EncodingMap for Xerces2
    static {
        // Xerces2 maps IANA encoding names to Java names. This entry lets documents that declare
        // the Java-style name "ISO8859_1" be parsed.
        EncodingMap.putIANA2JavaMapping("ISO8859_1", "ISO8859_1");
    }

    protected static String c_default_encoding = DEFAULT_DEFAULT_ENCODING;

    /**
     * Create the "composite" object of interface IRootXmlObject from the
     * given descriptor sources
     *
     * @param sources the descriptor storages (standard, vendor, extras)
     * @param pair the descriptor pair, may be null
     * @param blueprint the blueprint supplying the parser settings, may be null
     *
     * @return instance of IRootXmlObject, if a mapping exists, otherwise null
     */
    public static IRootXmlObject create (IDescriptorStorage sources[], DescriptorPair pair, Blueprint blueprint) {
        return (IRootXmlObject) createImpl (sources, pair, blueprint);
    }

    /**
     * Create the "composite" object of interface IRootXmlObject from the
     * given descriptor sources
     *
     * @param sources the descriptor storages (standard, vendor, extras)
     * @param pair the descriptor pair, may be null
     * @param blueprint the blueprint supplying the parser settings, may be null
     *
     * @return the composite object, if a mapping exists, otherwise null
     */
    public static Object createImpl (IDescriptorStorage sources[], DescriptorPair pair, Blueprint blueprint) {
        // check for parameters
        if (pair == null) {
            //at least pair needs to be given for this method to have a chance
            return null;
        }

        // create xml objects for each source
        XmlRootHolder roots[] = new XmlRootHolder[sources.length];
        // The array index doubles as the descriptor kind. Sources must be ordered standard,
        // vendor, then extras, to match DTD_STD, DTD_VEND and DTD_EXTRA.
        for (int i=0; i<roots.length; i++)
            roots[i] = createXmlObject (sources[i], false, i, blueprint);

        return createComposite (roots, pair);
    }

    /**
     * Create an XmlRootHolder for the given source
     * @param source IDescriptorStorage for the file from which to read the content
     * @param verbose whether to use the latest entity resolver instead of the standard one
     * @param dtd index of the descriptor within the pair (standard, vendor, extra)
     * @param blueprint the blueprint supplying the parser settings, may be null
     */
    public static XmlRootHolder createXmlObject (IDescriptorStorage source, boolean verbose, int dtd, Blueprint blueprint) {
        // need a source
        if (source == null) {
            return null;
        }

        // need an inputstream to parse
        InputStream ins = source.read();
        if (ins == null) {
            return null;
        }

        // The bare file name, with separators normalized, is the key into the descriptor mappings
        // and the context shown in messages.
        String cname = ArchiveUtil.getFilename (ArchiveUtil.adjustSeparators (source.getPath()));

        DescriptorPair pair = (DescriptorPair)DescriptorList.getFileToDescriptorPairMapping().get(cname);
        DescriptorData dd = null;

        Document doc = null;
        XmlRootHolder holder = new XmlRootHolder();
        String encoding = null;

        try {
            // first read fully into a byte array
            byte[] holder_root_arr = FileUtil.copyInputStreamToBytes(ins);
            FileUtil.closeInputStream(ins);
            XmlEntityResolver res = (verbose==false) ? XmlEntityResolver.getStandardResolver() : XmlEntityResolver.getLatestResolver();
            ins = new ByteArrayInputStream(holder_root_arr);

            // scan for xml decl and get encoding
            encoding = findEncoding(ins);
            FileUtil.closeInputStream(ins);
            holder.setEncoding(encoding);

            // The byte array is patched in place before any parse, so the parser only sees the
            // corrected DOCTYPE name.
            adjustDoctype(holder_root_arr, holder, source, GOOD_DOCTYPE_WEB, BAD_DOCTYPE_WEB);
            adjustDoctype(holder_root_arr, holder, source, GOOD_DOCTYPE_APP, BAD_DOCTYPE_APP);
            // When the content references the schema URL of the latest mapping for this file name,
            // that pair replaces the one from the standard mapping.
            DescriptorPair xsd_pair = (DescriptorPair)DescriptorList.getLatestFileToDescriptorPairMapping().get(cname);
            if (hasXSD(holder_root_arr, xsd_pair)) { // check for J2EE 1.3 schemalocation attr
                pair = xsd_pair;
            }


            // parse in order to retrieve the validated dom object
            String parser_name = (blueprint==null) ? null : blueprint.getSaxParser();
            if (StrUtil.isBlank(parser_name))
                parser_name = null;
            String parser_type = (blueprint==null) ? null : blueprint.getParserType();
            // A blank parser type means both passes are run.
            if (StrUtil.isBlank(parser_type))
                parser_type = "both";

            // try to determine doctype
            if (pair != null) {
                DescriptorData[] extras = pair.getExtraDescriptors();
                switch (dtd) {
                    case DTD_STD:
                        dd = pair.getStandard();
                        break;
                    case DTD_VEND:
                        dd = pair.getVendor();
                        break;
                    default:  // extra
                        // Extras are numbered from DTD_EXTRA, so dtd 2 maps to extras[0] and dtd 3
                        // to extras[1]. An index past the extras throws, and the catch below
                        // records that as a parse exception.
                        dd = extras[dtd - 2];
                }
            }
            // Without descriptor data the DOCTYPE is assumed present, so validation stays on.
            boolean ok_doctype = (dd==null) ? true: dd.hasDocType();

            // first pass validates, second pass does not
            for (int validate_count=0; validate_count<2; validate_count++) {
                ins = new ByteArrayInputStream(holder_root_arr);
                // The resolver keeps the holder across the parse, and the holder read back after
                // parsing replaces the local one. It must be set before every pass so the second
                // pass sees what the first one recorded.
                XmlEntityResolver.setRootHolder (holder);

                // skip the validating pass for a non-validating parser type, and vice versa
                if (validate_count == 0 && parser_type.equals("nonvalidating")) {
                    continue;
                } else if (validate_count == 1 && parser_type.equals("validating")) {
                    break;
                }

                boolean doValidation = (validate_count == 0) ? true : false;
                XmlErrorHandler handler = (doValidation) ? new XmlErrorHandler(holder, cname) : null;
                boolean validate_doctype = (doValidation && ok_doctype);

                if (Debug.xml)
                    Debug.XML("Parsing "+cname+" [saxparser="+(parser_name==null?"default":parser_name)+",validate="+doValidation+",encoding="+encoding+"]");

                doc = XMLUtils.Stream2Doc (ins, parser_name, validate_doctype, res, handler, handler);
                holder = XmlEntityResolver.getRootHolder();

                // prefer the pair of the descriptor recognized during parsing
                DescriptorData ddtmp = holder.getDescriptorData();
                if (ddtmp != null) {
                    pair = ddtmp.getPair();
                }

                // restore the root tag name of inprise-specific documents
                adjustRootElementName(doc, pair, true);

                if (ddtmp == null && pair != null) {
                    DescriptorData[] extras = pair.getExtraDescriptors();
                    switch (dtd) {
                        case DTD_STD:
                            ddtmp = pair.getStandard();
                            break;
                        case DTD_VEND:
                            ddtmp = pair.getVendor();
                            break;
                        default:  // extra
                            ddtmp = extras[dtd - 2];
                    }

                    // report missing doctype and fake it as if found
                    if (ok_doctype) {
                        VerifyResult vr = new VerifyResult("Unrecognized or missing DOCTYPE");
                        vr.setSeverity(97);
                        vr.setContext(cname);
                        holder.addInitialParseException(vr);
                    }

                    // Once the data is set on the holder, a later pass with the same holder finds
                    // it and does not report the missing DOCTYPE a second time.
                    holder.setDescriptorData(ddtmp);     //set manually
                }
            }

            // This is reached only when every pass parsed without throwing.
            holder.setRoot(doc);

        } catch (Throwable thr) {
            // Every Throwable, errors included, becomes a parse exception on the holder. Once a
            // stream was obtained, the holder is still returned, and its root stays null if
            // parsing failed.
            holder.addParseException(thr, cname);
        }
        finally {
            FileUtil.closeInputStream(ins);
        }

        return holder;
    }

    /**
     * perhaps modify the document root's tag name, or not
     */
    public static void adjustRootElementName (Document doc, DescriptorPair pair, boolean standard) {
        // Only the EJB 1.1 pair is touched. Its vendor root tag is renamed to the pair's root tag
        // after parsing (standard = true) and forced back before saving (standard = false).
        if (pair != DescriptorList.PAIR_EJB_1_1)
            return;

        if (standard) {
            if (((Node)doc.getRootElement()).getName().equals(XmlObjectFactory.J2EE_1_2_EJB_VEND_ROOT_TAG)) {
                ((Node)doc.getRootElement()).setName(pair.getRootTag());
            }
        } else {    //unadjust: set the vendor root tag name regardless
            ((Node)doc.getRootElement()).setName(J2EE_1_2_EJB_VEND_ROOT_TAG);
        }
    }

    /**
     * if bytes_old is found in content, report it and overwrite it in place
     * with bytes_new
     */
    public static void adjustDoctype (byte[] content, XmlRootHolder holder, IDescriptorStorage source, byte[] bytes_new, byte[] bytes_old) {
        int idx = CollectionUtil.byteArraySearch (content, bytes_old, 300);
        if (idx == -1)   //common case option (i.e. not found => nothing to do)
            return;

        String msg = "XML contains obsolete "+(new String (bytes_old))+" should be "+(new String (bytes_new)).trim()+" instead.";
        VerifyResult vr = new VerifyResult(msg);
        vr.setSeverity(10);
        vr.setContext(ArchiveUtil.getFilename(ArchiveUtil.adjustSeparators(source.getPath())));
        holder.addParseException(vr);

        // The warning is still recorded when the replacement does not fit. For example, with 30
        // bytes of content, a match at 10 and 24 replacement bytes, 10 + 24 = 34 >= 30, so nothing
        // is overwritten.
        if (idx + bytes_new.length >= content.length)
            return;

        for (int c=0; c<bytes_new.length; c++)
            content[idx+c] = bytes_new[c];
    }


    /** whether content references the remote url of the pair's standard descriptor */
    public static boolean hasXSD (byte[] content, DescriptorPair pair) {
        if (pair == null)
            return false;
        // The pair's standard descriptor and its remote URL must be present.
        String xsd = pair.getStandard().getRemoteUrl();
        return CollectionUtil.byteArraySearch (content, xsd.getBytes(), 300) != -1;
    }


    /**
     * Create the "composite" object of interface IRootXmlObject from the
     * parsed descriptor roots
     *
     * @param xml_roots holders of the standard, vendor and extra descriptors, may be null
     * @param pair the descriptor pair, may be null
     *
     * @return the composite object, if a mapping exists, otherwise null
     */
    public static Object createComposite (XmlRootHolder[] xml_roots, DescriptorPair pair) {

        // collects the parse errors of the holders
        ArrayList list_aux = new ArrayList();
        int n_holders = (xml_roots == null) ? 0 : xml_roots.length;

        // Missing holders are replaced by empty ones so roots and errors can still be taken. A
        // null entry passed in the array stays null and is checked below.
        XmlRootHolder rhstd = (n_holders >= 1) ? xml_roots[0] : new XmlRootHolder();
        XmlRootHolder rhbrl = (n_holders >= 2) ? xml_roots[1] : new XmlRootHolder();
        XmlRootHolder rhaux[] = (n_holders >= 3) ? new XmlRootHolder[n_holders - 2] : null;
        int n_extra = (rhaux == null) ? 0 : rhaux.length;
        if (rhaux != null)
            System.arraycopy (xml_roots, 2, rhaux, 0, rhaux.length);

        Document docstd = (rhstd == null) ? null : (Document)rhstd.getRoot();
        Document docbrl = (rhbrl == null) ? null : (Document)rhbrl.getRoot();

        // Only the standard and vendor holders contribute parse errors here; errors of extra
        // holders are not added to this list.
        if (rhstd != null)
            list_aux.addAll(rhstd.getParseErrors());
        if (rhbrl != null)
            list_aux.addAll(rhbrl.getParseErrors());

        // A placeholder document holding just the pair's root tag gives the object a node to work
        // on. The vendor placeholder is only made when the pair defines a vendor descriptor.
        if (docstd == null && pair != null) {
            docstd = DocumentFactory.getInstance().createDocument();
            ((Branch)docstd).addElement (pair.getRootTag());
        }

        if (docbrl == null && pair != null && pair.getVendor() != null) {
            docbrl = DocumentFactory.getInstance().createDocument();
            ((Branch)docbrl).addElement (pair.getRootTag());
        }

        // create the object from the doc and apply the appropriate persistence utility
        try {

            Class mc = null;
            try {
                if (pair != null) {
                    mc = Class.forName (pair.getMergedClass());
                }
            } catch (Exception exc) {
                VerifyResult vr = new VerifyResult(exc);
                list_aux.add(vr);
                Debug.XML(vr.getShortText());
            }

            // The result is null when the pair names no class and there are no extra descriptors.
            if (mc == null && n_extra == 0)
                return null;

            // creating class helper object
            Object object=null;

            Class[] cp= new Class[0];
            Class[] ca= new Class[0];
            // The merged class needs a public no-argument constructor; any failure is caught below
            // and yields null.
            Constructor c = mc.getConstructor(cp);
            object = c.newInstance(ca);

            // set vendor and standard object roots in XML property object
            if (object instanceof ISuperBase) {
                ISuperBase xmlobj = (ISuperBase)object;
                if (docbrl != null)
                    xmlobj.setNodeBrl (docbrl.getRootElement());
                if (docstd != null)
                    xmlobj.setNodeStd (docstd.getRootElement());
                xmlobj.setContext(createContext(pair));
            }

            getDefaultEncoding();

            if (object instanceof IRootXmlObject) {
                IRootXmlObject root = (IRootXmlObject)object;
                root.setStandardRootHolder(rhstd);
                root.setVendorRootHolder(rhbrl);
                root.setExtraXmlRoots(rhaux);
                root.setParseErrors(list_aux);
            }

            return object;

        } catch (Exception exc) {
            VerifyResult vr = new VerifyResult(exc);
            list_aux.add(vr);
            Debug.XML(vr.getShortText());
        }
        return null;
    }



    /**
     * Write out the standard and/or vendor descriptor file archived in
     * the supplied XML object.
     */
    public static void saveCompositeObject (IRootXmlObject obj, IDescriptorStorage tgt_std, IDescriptorStorage tgt_brl, IDescriptorStorage tgt_extra[], DescriptorPair pair) {
        if (obj == null || pair == null)
            return;

        Document doc = null;
        DescriptorData dd = null;
        InputStream ins = null;

        // The standard document is fetched even when no standard target is given.
        doc = getStandardObject((ISuperBase)obj);
        dd = pair.getStandard();
        if (tgt_std != null) {
            try {
                XmlRootHolder rh = obj.getStandardRootHolder();
                if (rh == null)
                    rh = new XmlRootHolder();

                rh.setRoot(doc);
                obj.setStandardRootHolder (rh);

                // The holder's encoding is reused so the file is written in the encoding it was
                // read with.
                ins = saveXmlObject (doc, dd, rh.getEncoding());
                tgt_std.save (ins);
            } finally {
                FileUtil.closeInputStream(ins);
            }
        }

        if (tgt_brl != null) {
            doc = getVendorObject((ISuperBase)obj);
            dd = pair.getVendor();
            try {
                XmlRootHolder rh = obj.getVendorRootHolder();
                if (rh == null)
                    rh = new XmlRootHolder();

                rh.setRoot(doc);
                obj.setVendorRootHolder (rh);

                ins = saveXmlObject (doc, dd, rh.getEncoding());
                tgt_brl.save(ins);
            } finally {
                FileUtil.closeInputStream(ins);
            }
        }
    }


    /**
     * @return input stream wrapper including saved content of the doc,
     * applying docTypes (if available)
     */
    public static InputStream saveXmlObject (Object obj, DescriptorData dd, String encoding) {
        if (obj == null)
            return null;

        InputStream ins = null;

        // dd is dereferenced before the try block, so it must not be null.
        Debug.XML("Saving "+dd.getXmlPath()+" [encoding="+encoding+"]");
        try {
            // vendor documents are written with the inprise-specific root tag
            if (dd.getPair().getVendor() == dd)
                adjustRootElementName((Document)obj, dd.getPair(), false);
            if ((dd.hasDocType()) == true) {
                String docroot = ((Node)((Document)obj).getRootElement()).getName();
                DocumentType dt = DocumentFactory.getInstance().createDocType (docroot, dd.getPublicId(), dd.getRemoteUrl());
                ((Document)obj).setDocType(dt);
            }

            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            XMLUtils.Doc2Stream ((Document)obj,buf,encoding,false);
            byte[] buf_arr = buf.toByteArray();

            ins = new ByteArrayInputStream(buf_arr);
        } catch (Exception exc) {
            Debug.XML(GenUtil.print(exc));
        } finally {
            if (dd.getPair().getVendor() == dd)
                adjustRootElementName((Document)obj, dd.getPair(), true); //restore
        }

        // This is null when serialization threw; the exception is only logged.
        return ins;
    }

    public static Document getStandardObject(ISuperBase obj) {
        Document doc = null;
        try {
            // This is null, with the exception logged, when the standard node is missing.
            doc = obj.getNodeStd().getDocument();
        } catch (Exception exc) {
            Debug.XML(GenUtil.print(exc));
        }
        return doc;
    }

    public static Document getVendorObject(ISuperBase obj) {
        Document doc = null;
        try {
            // This is null, with the exception logged, when the vendor node is missing.
            doc = obj.getNodeBrl().getDocument();
        } catch (Exception exc) {
            Debug.XML(GenUtil.print(exc));
        }
        return doc;
    }

    public static ElementContext createContext (DescriptorPair pair) {
        // add a context object
        double jver = Double.parseDouble(pair.getJ2eeVersion());
        String rootcls = pair.getRootClass();
        XSDHelper xsdh = new XSDHelper(rootcls);

        return new ElementContext(xsdh,jver);
    }

    public static IRootXmlObject createNewXmlObject(DescriptorPair pair) {
        Class mc =null;
        IRootXmlObject object=null;
        try {
            mc = Class.forName(pair.getMergedClass());
            if (mc !=null) {
                Class[] cp = new Class[0];
                Object[] ca = new Object[0];
                Constructor c = mc.getConstructor(cp);
                object = (IRootXmlObject)c.newInstance(ca);
                DocumentFactory dfc = DocumentFactory.getInstance();
                ISuperBase cco = (ISuperBase) object;

                // add a context object
                cco.setContext(createContext(pair));

                // create standard root element
                Document docstd = dfc.createDocument();
                ((Branch)docstd).addElement(pair.getRootTag());

                // create vendor root element
                Document docbrl = dfc.createDocument();
                ((Branch)docbrl).addElement(pair.getRootTag());

                cco.setNodeStd(docstd.getRootElement());
                cco.setNodeBrl(docbrl.getRootElement());
            }
        } catch (Exception exc) {
            Debug.XML(GenUtil.print(exc));
            // Any failure, including a missing class or constructor, yields null; the exception is
            // only logged.
            object = null;
        }
        return object;
    }


    /** reads the encoding from the xml declaration, falling back to the default encoding */
    public static String findEncoding (byte[] buf) {
        try {
            if (buf == null || buf.length < 2)
                return getDefaultEncoding();

            // handle 2-byte-per-character encodings
            if ((buf[0] == (byte)0xfe) || (buf[0] == (byte)0xff)) {
                if ((buf[0] == (byte)0xfe) && (buf[1] == (byte)0xff)) {
                    return "UTF-16";
                } else if ((buf[0] == (byte)0xff) && (buf[1] == (byte)0xfe)) {
                    return "UTF-16";
                }
            }

            // handle 1-byte-per-character encodings
            Reader rd = new InputStreamReader (new ByteArrayInputStream(buf));

            char c = (char)(255&rd.read());
            while (c!= (char)-1 && Character.isWhitespace(c)) {
                c = (char)(255&rd.read());
            }
            // Leading whitespace is skipped, and the declaration must then start with "<?" (63 is
            // '?').
            if (c == '<' && rd.read() == 63) {
                FastStringBuffer strbuf = new FastStringBuffer(100);
                // This collects the declaration up to and including '>', or to the end of input.
                while (c!= (char)-1 && c != '>') {
                    int r = rd.read();
                    if (r == -1)
                        break;
                    c = (char)(255&r);
                    strbuf.append(c);
                }

                String preamble = strbuf.toString();
                // The first "encoding" anywhere in the declaration is used, followed by optional
                // whitespace, '=', optional whitespace and a single or double quoted value. For
                // example, <?xml version="1.0" encoding = 'UTF-8'?> yields UTF-8.
                int idx = preamble.indexOf("encoding");
                if (idx != -1) {
                    idx += 8;
                    while (idx<preamble.length() && Character.isWhitespace(preamble.charAt(idx))) {
                        idx++;
                    }
                    if (idx<preamble.length() && preamble.charAt(idx) == '=') {
                        idx++;
                        while (idx<preamble.length() && Character.isWhitespace(preamble.charAt(idx))) {
                            idx++;
                        }
                        if (idx<preamble.length() && (preamble.charAt(idx) == '\"' || preamble.charAt(idx) == '\'')) {
                            char quote = preamble.charAt(idx);
                            idx++;
                            int idx2 = idx;
                            while (idx2<preamble.length() && preamble.charAt(idx2) != quote)
                                idx2++;
                            if (idx2<preamble.length()) {
                                String result = preamble.substring(idx,idx2);
                                rd.close();
                                return result;
                            }
                        }
                    }
                }
            }
        } catch (Exception exc) {
            Debug.XML(GenUtil.print(exc));
        }
        // Without a declaration, a BOM or a complete quoted value, the default encoding is
        // returned, which is not necessarily UTF-8.
        return getDefaultEncoding();
    }


    /**
     * This reads the stream to its end, so the caller cannot parse the same stream afterwards.
     */
    public static String findEncoding (InputStream ins) {
        try {
            byte[] buf = FileUtil.copyInputStreamToBytes(ins);
            return findEncoding (buf);
        } catch (Exception exc) {
            Debug.XML(GenUtil.print(exc));
        }
        return getDefaultEncoding();
    }


    public static String getDefaultEncoding () {
        return c_default_encoding;
    }

    /** accessor */
    public static void setDefaultEncoding (String newdefault) {
        // This changes the fallback encoding for every later caller in the process.
        c_default_encoding = newdefault;
    }


    /**
     * Creates a Document from input stream and performing entity resolution
     * @param ins InputStream to be processed
     * @return a Document object representing the resolved stream
     */
    public static Document createXmlDocument(InputStream ins) {
        // no input, no document
        if (ins == null)
            return null;

        try {
            // use the latest resolver
            Blueprint blueprint = new StandardBlueprint();
            XmlEntityResolver latestRes = XmlEntityResolver.getLatestResolver();
            // Parsing uses the standard blueprint's parser without validation or error handlers.
            // Any failure is rethrown wrapped in FwException.
            return XMLUtils.Stream2Doc(ins,blueprint.getSaxParser(),false,latestRes,null,null);
        } catch (Exception ee){
            throw new FwException(ee);
        }
    }


}  // XmlObjectFactory

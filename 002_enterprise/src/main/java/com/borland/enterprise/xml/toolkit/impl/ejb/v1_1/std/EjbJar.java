/*
 * Maps an ejb-jar root element to an object with seven optional child fields and back again.
 * Setters store each child and link it back to this object as parent, and unmarshal(Element) fills
 * the fields through those setters while handing each child the comments read just before it.
 * marshal() rebuilds the element in DTD order with those comments in front of each child, and
 * validate walks the same children, adding an error when enterprise-beans is missing. The stream
 * and writer overloads wrap XmlUtil, adding the publicId and systemId as the DOCTYPE on output and
 * reducing parsed input to its root element before unmarshal(Element).
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.DOMAdapterNotFoundException;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.Outputter;
import com.borland.xml.toolkit.XmlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * Directly derived from the DOCTYPE:
 *
 * <!ELEMENT ejb-jar (description?, display-name?, small-icon?, large-icon?, enterprise-beans,
 * assembly-descriptor?, ejb-client-jar?)>
 * <!ATTLIST ejb-jar id ID #IMPLIED>
 */
public class EjbJar extends com.borland.xml.toolkit.XmlObject
{
    public static String _tagName = "ejb-jar";

    /**
     * The IMPLIED declaration makes the attribute optional, and the last argument, an empty
     * string, is its starting value.
     */
    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    /**
     * One field per child in the DTD; a null field means that child is absent and is skipped by
     * marshal, validate and _getChildren alike.
     */
    protected Description _objDescription;
    protected DisplayName _objDisplayName;
    protected SmallIcon _objSmallIcon;
    protected LargeIcon _objLargeIcon;
    protected EnterpriseBeans _objEnterpriseBeans;
    protected AssemblyDescriptor _objAssemblyDescriptor;
    protected EjbClientJar _objEjbClientJar;
    /**
     * The DOCTYPE ids that the document-writing marshal methods pass on; empty ids write none.
     */
    protected String publicId = "";
    protected String systemId = "";
    /**
     * Used only by marshal(OutputStream) and marshal(Writer); it stays null unless a subclass
     * assigns it, since no method here sets it.
     */
    protected Outputter _outputter = null;

    /**
     * Every child starts null, so a new instance fails validate until setEnterpriseBeans is given
     * a non-null value.
     */
    public EjbJar()
    {
    }

    public String getId()
    {
        return id.getValue();
    }

    public void setId(String val)
    {
        id.setValue(val);
    }

    public String getDescriptionText()
    {
        return (_objDescription==null ? null : _objDescription.getText());
    }

    public void setDescriptionText(String val)
    {
        // Passing null removes the child completely rather than leaving an element with empty
        // text.
        if (val==null) {
            _objDescription = null;
            return;
        }
        // An existing child is reused, so setting new text keeps its id and any comments already
        // attached to it; only a missing child is created fresh.
        if (_objDescription==null)
            _objDescription = new Description();
        _objDescription.setText(val);
        _objDescription._setParent(this);
    }

    public Description getDescription()
    {
        return _objDescription;
    }

    public void setDescription(Description val)
    {
        _objDescription = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getDisplayNameText()
    {
        return (_objDisplayName==null ? null : _objDisplayName.getText());
    }

    public void setDisplayNameText(String val)
    {
        if (val==null) {
            _objDisplayName = null;
            return;
        }
        if (_objDisplayName==null)
            _objDisplayName = new DisplayName();
        _objDisplayName.setText(val);
        _objDisplayName._setParent(this);
    }

    public DisplayName getDisplayName()
    {
        return _objDisplayName;
    }

    public void setDisplayName(DisplayName val)
    {
        _objDisplayName = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getSmallIconText()
    {
        return (_objSmallIcon==null ? null : _objSmallIcon.getText());
    }

    public void setSmallIconText(String val)
    {
        if (val==null) {
            _objSmallIcon = null;
            return;
        }
        if (_objSmallIcon==null)
            _objSmallIcon = new SmallIcon();
        _objSmallIcon.setText(val);
        _objSmallIcon._setParent(this);
    }

    public SmallIcon getSmallIcon()
    {
        return _objSmallIcon;
    }

    public void setSmallIcon(SmallIcon val)
    {
        _objSmallIcon = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getLargeIconText()
    {
        return (_objLargeIcon==null ? null : _objLargeIcon.getText());
    }

    public void setLargeIconText(String val)
    {
        if (val==null) {
            _objLargeIcon = null;
            return;
        }
        if (_objLargeIcon==null)
            _objLargeIcon = new LargeIcon();
        _objLargeIcon.setText(val);
        _objLargeIcon._setParent(this);
    }

    public LargeIcon getLargeIcon()
    {
        return _objLargeIcon;
    }

    public void setLargeIcon(LargeIcon val)
    {
        _objLargeIcon = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    /**
     * Only the four text children and ejb-client-jar get *Text helpers; enterprise-beans and
     * assembly-descriptor can be set only as whole objects.
     */
    public EnterpriseBeans getEnterpriseBeans()
    {
        return _objEnterpriseBeans;
    }

    public void setEnterpriseBeans(EnterpriseBeans val)
    {
        _objEnterpriseBeans = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public AssemblyDescriptor getAssemblyDescriptor()
    {
        return _objAssemblyDescriptor;
    }

    public void setAssemblyDescriptor(AssemblyDescriptor val)
    {
        _objAssemblyDescriptor = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getEjbClientJarText()
    {
        return (_objEjbClientJar==null ? null : _objEjbClientJar.getText());
    }

    public void setEjbClientJarText(String val)
    {
        if (val==null) {
            _objEjbClientJar = null;
            return;
        }
        if (_objEjbClientJar==null)
            _objEjbClientJar = new EjbClientJar();
        _objEjbClientJar.setText(val);
        _objEjbClientJar._setParent(this);
    }

    public EjbClientJar getEjbClientJar()
    {
        return _objEjbClientJar;
    }

    public void setEjbClientJar(EjbClientJar val)
    {
        _objEjbClientJar = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        // The id attribute is added before any child content.
        e.addAttribute(id.marshal());
        if (_objDescription!=null) {
            // Each child's own comments are added right in front of it, so comments read before an
            // element are written before it again.
            e.addComment(_objDescription._marshalCommentList());
            e.addContent(_objDescription.marshal());
        }
        if (_objDisplayName!=null) {
            e.addComment(_objDisplayName._marshalCommentList());
            e.addContent(_objDisplayName.marshal());
        }
        if (_objSmallIcon!=null) {
            e.addComment(_objSmallIcon._marshalCommentList());
            e.addContent(_objSmallIcon.marshal());
        }
        if (_objLargeIcon!=null) {
            e.addComment(_objLargeIcon._marshalCommentList());
            e.addContent(_objLargeIcon.marshal());
        }
        if (_objEnterpriseBeans!=null) {
            e.addComment(_objEnterpriseBeans._marshalCommentList());
            e.addContent(_objEnterpriseBeans.marshal());
        }
        if (_objAssemblyDescriptor!=null) {
            e.addComment(_objAssemblyDescriptor._marshalCommentList());
            e.addContent(_objAssemblyDescriptor.marshal());
        }
        if (_objEjbClientJar!=null) {
            e.addComment(_objEjbClientJar._marshalCommentList());
            e.addContent(_objEjbClientJar.marshal());
        }
        // Bottom comments go last, after every child element.
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    public static EjbJar unmarshal(Element e)
    {
        // A null root yields null; this is also how a failed parse in the stream and reader
        // overloads ends as a null result.
        if (e==null)
            return null;
        EjbJar obj = new EjbJar();
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
        // The child objects include comments and other node kinds as well as elements; anything
        // that is neither a comment nor an element is skipped below.
        List children = e.getChildObjects();
        for (Iterator iter = children.iterator(); iter.hasNext(); ) {
            Object child = iter.next();
            if (child instanceof Comment) {
                // The list is made only when a comment appears, so cl is null for an element with
                // no comments in front of it.
                if (cl==null)
                    cl = new ArrayList(2);
                cl.add(child);
                continue;
            }
            if (! (child instanceof Element))
                continue;

            Element childElem = (Element)child;
            String tag = childElem.getName();

            // The tags are tested one after another without else; since the tag names differ, at
            // most one branch matches. A repeated tag replaces the earlier child, so with two
            // description elements only the second is kept.
            if (tag.equals(Description._tagName)) {
                Description cval = Description.unmarshal(childElem);
                obj.setDescription(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(DisplayName._tagName)) {
                DisplayName cval = DisplayName.unmarshal(childElem);
                obj.setDisplayName(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(SmallIcon._tagName)) {
                SmallIcon cval = SmallIcon.unmarshal(childElem);
                obj.setSmallIcon(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(LargeIcon._tagName)) {
                LargeIcon cval = LargeIcon.unmarshal(childElem);
                obj.setLargeIcon(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(EnterpriseBeans._tagName)) {
                EnterpriseBeans cval = EnterpriseBeans.unmarshal(childElem);
                obj.setEnterpriseBeans(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(AssemblyDescriptor._tagName)) {
                AssemblyDescriptor cval = AssemblyDescriptor.unmarshal(childElem);
                obj.setAssemblyDescriptor(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(EjbClientJar._tagName)) {
                EjbClientJar cval = EjbClientJar.unmarshal(childElem);
                obj.setEjbClientJar(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Because cl is reset after every element, it now holds only the comments after the last
        // element: for a description followed by one comment, that comment becomes the bottom
        // list.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * enterprise-beans is required: a missing one adds an ElementError naming its class. Returns
     * null when nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        // With failfast set, each check returns as soon as the list holds anything; otherwise all
        // children are checked and their errors collected.
        ErrorList errorList = new ErrorList();
        if (_objDescription!=null) {
            ErrorList errors = _objDescription.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objDisplayName!=null) {
            ErrorList errors = _objDisplayName.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objSmallIcon!=null) {
            ErrorList errors = _objSmallIcon.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objLargeIcon!=null) {
            ErrorList errors = _objLargeIcon.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objEnterpriseBeans!=null) {
            ErrorList errors = _objEnterpriseBeans.validate(failfast);
            errorList.add(errors);
        } else {
            // The Class for EnterpriseBeans is looked up by name the first time it is needed and
            // cached in the static field for later calls.
            errorList.add(new ElementError(this, enterpriseBeansClass==null ? (enterpriseBeansClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnterpriseBeans")) : enterpriseBeansClass));
        }
        // This check sits outside the if/else so that a missing enterprise-beans also stops a
        // failfast run before assembly-descriptor is checked.
        if (failfast && errorList.size()>0) return errorList;
        if (_objAssemblyDescriptor!=null) {
            ErrorList errors = _objAssemblyDescriptor.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objEjbClientJar!=null) {
            ErrorList errors = _objEjbClientJar.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        // An empty list becomes null, so callers test for null rather than for size zero.
        return (errorList.size()==0 ? null : errorList);
    }

    /**
     * Returns a new list holding only the non-null children, in the same DTD order that marshal
     * writes them.
     */
    public List _getChildren()
    {
        List childList = new ArrayList();
        if (_objDescription!=null) {
            childList.add(_objDescription);
        }
        if (_objDisplayName!=null) {
            childList.add(_objDisplayName);
        }
        if (_objSmallIcon!=null) {
            childList.add(_objSmallIcon);
        }
        if (_objLargeIcon!=null) {
            childList.add(_objLargeIcon);
        }
        if (_objEnterpriseBeans!=null) {
            childList.add(_objEnterpriseBeans);
        }
        if (_objAssemblyDescriptor!=null) {
            childList.add(_objAssemblyDescriptor);
        }
        if (_objEjbClientJar!=null) {
            childList.add(_objEjbClientJar);
        }
        return childList;
    }

    public String get_TagName()
    {
        return _tagName;
    }

    /**
     * Writes the document, with its DOCTYPE when the ids are set, through the internal
     * <code>Outputter</code>.
     */
    public void marshal(OutputStream documentOut) throws IOException
    {
        // marshal() builds the whole element tree first, and XmlUtil then writes it with the
        // current ids.
        XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), getSystemId(), _outputter);
    }

    public void marshal(OutputStream documentOut, String encoding) throws IOException
    {
        // A new Outputter is made for the given encoding on each call, leaving _outputter
        // unchanged.
        XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
    }

    /**
     * The caller's Outputter is used in place of _outputter.
     */
    public void marshal(OutputStream documentOut, Outputter outputter) throws IOException
    {
        XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), getSystemId(), outputter);
    }

    /**
     * Same as the OutputStream form, but writes characters to a Writer through _outputter.
     */
    public void marshal(Writer documentOut) throws IOException
    {
        XmlUtil.writeDocument(documentOut, marshal(), getPublicId(), getSystemId(), _outputter);
    }

    /**
     * Parses with the given resolver and handlers, then converts the root element through
     * unmarshal(Element). A document that does not parse gives null.
     */
    public static EjbJar unmarshal(InputStream documentIn, String baseURI, boolean useDOM,
        EntityResolver resolver, DTDHandler dtdHandler, ErrorHandler errorHandler)
    {
        return unmarshal(XmlUtil.getDocRootElement(documentIn, baseURI, useDOM, resolver, dtdHandler,
            errorHandler));
    }

    /**
     * Unlike the overload that takes handlers, this one declares DOMAdapterNotFoundException,
     * which passes to the caller.
     */
    public static EjbJar unmarshal(InputStream documentIn, String baseURI, boolean useDOM)
        throws DOMAdapterNotFoundException
    {
        return unmarshal(XmlUtil.getDocRootElement(documentIn, baseURI, useDOM));
    }

    /**
     * Parses with XmlUtil's default settings, with no base URI or handlers.
     */
    public static EjbJar unmarshal(InputStream documentIn)
    {
        return unmarshal(XmlUtil.getDocRootElement(documentIn));
    }

    public static EjbJar unmarshal(Reader documentIn, String baseURI, boolean useDOM,
        EntityResolver resolver, DTDHandler dtdHandler, ErrorHandler errorHandler)
    {
        return unmarshal(XmlUtil.getDocRootElement(documentIn, baseURI, useDOM, resolver, dtdHandler,
            errorHandler));
    }

    /**
     * The Reader version of the default-settings parse; a document that does not parse still gives
     * null through unmarshal(Element).
     */
    public static EjbJar unmarshal(Reader documentIn)
    {
        return unmarshal(XmlUtil.getDocRootElement(documentIn));
    }

    public String getPublicId()
    {
        return publicId;
    }

    /**
     * The value is stored as given and read only when a document is written, so it affects the
     * next document-writing marshal only.
     */
    public void setPublicId(String _publicId)
    {
        publicId = _publicId;
    }

    public String getSystemId()
    {
        return systemId;
    }

    /**
     * Like setPublicId, this takes effect on the next document-writing marshal.
     */
    public void setSystemId(String _systemId)
    {
        systemId = _systemId;
    }

    //---------------------------------------------------------------------
    // Extra Methods
    //---------------------------------------------------------------------

    static Class enterpriseBeansClass;
    /**
     * A missing class is turned into an unchecked NoClassDefFoundError, so callers do not need a
     * catch block.
     */
    static Class loadClass(String name) {
      try {
        // Class.forName loads and initializes the named class, so an error in EnterpriseBeans'
        // static setup would appear here on the first lookup.
        return Class.forName(name);
      }
      catch(ClassNotFoundException cnfe) {
        // Only the message of the ClassNotFoundException is kept; its stack trace is not attached
        // to the new error.
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

}

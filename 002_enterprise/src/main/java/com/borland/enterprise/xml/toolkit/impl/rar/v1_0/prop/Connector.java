/*
 * Reads, holds, validates and writes a connector XML document whose root has up to seven optional
 * children: factory name and description, JNDI name, initial capacity, log file name, user role
 * and an empty use-caller-identity element. Every unmarshal overload parses its source through
 * XmlUtil and ends in unmarshal(Element), which fills the child slots by tag and gives pending XML
 * comments to each child. Every marshal overload calls marshal() to build a fresh element tree and
 * passes it, with the public and system ids, to XmlUtil.writeDocument. validate and _getChildren
 * walk the slots in marshal's fixed order.
 */
package com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.DOMAdapterNotFoundException;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.Outputter;
import com.borland.xml.toolkit.XmlObject;
import com.borland.xml.toolkit.XmlUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * Root binding of the vendor connector 1.0 descriptor: the connection factory settings that
 * the rar/v1_0 wrappers read, each at most once.
 */
public class Connector extends XmlObject
{
    /**
     * Returned by get_TagName and so used as the root element name by marshal.
     */
    public static String _tagName = "connector";

    /**
     * One slot per child element, each null while absent; a slot holds at most one child, since a
     * later one of the same tag replaces it.
     */
    protected FactoryName _objFactoryName;
    protected FactoryDescription _objFactoryDescription;
    protected JndiName _objJndiName;
    protected InitialCapacity _objInitialCapacity;
    protected LogFileName _objLogFileName;
    protected UserRole _objUserRole;
    protected UseCallerIdentity _objUseCallerIdentity;

    /**
     * Public and system identifiers handed to every marshal overload that writes a document.
     */
    protected String systemId = "";
    protected String publicId = "";

    /**
     * Outputter for the overloads that take no encoding or outputter; nothing in this class
     * assigns it, so those calls pass null to XmlUtil.writeDocument.
     */
    protected Outputter _outputter = null;

    public Connector()
    {
    }

    /**
     *  Text of FactoryName.
     */
    public String getFactoryNameText()
    {
        // Null when no FactoryName is held; otherwise the child's text as stored.
        return (_objFactoryName == null ? null : _objFactoryName.getText());
    }

    /**
     *  Text of FactoryName; null removes the element.
     */
    public void setFactoryNameText(String _text)
    {
        // With null, the comments read in front of the old child go too, since marshal takes them
        // from that object.
        if (_text == null)
        {
            _objFactoryName = null;
            return;
        }

        // The first non-null text creates the child; later calls reuse it and only replace its
        // text, so its read-in comments still appear before it.
        if (_objFactoryName == null)
        {
            _objFactoryName = new FactoryName();
        }
        _objFactoryName.setText(_text);
        _objFactoryName._setParent(this);
    }

    /**
     *  FactoryName valued property.
     */
    public FactoryName getFactoryName()
    {
        return _objFactoryName;
    }

    /**
     *  FactoryName valued property.
     */
    public void setFactoryName(FactoryName _value)
    {
        // The given object is stored as it is, not copied; a non-null one is given this connector
        // as its parent.
        _objFactoryName = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }

    /**
     *  Text of FactoryDescription.
     */
    public String getFactoryDescriptionText()
    {
        return (_objFactoryDescription == null ? null : _objFactoryDescription.getText());
    }

    /**
     *  Text of FactoryDescription; null removes the element.
     */
    public void setFactoryDescriptionText(String _text)
    {
        // Works like the factory-name text setter: null clears the slot, otherwise the existing
        // FactoryDescription is reused.
        if (_text == null)
        {
            _objFactoryDescription = null;
            return;
        }

        if (_objFactoryDescription == null)
        {
            _objFactoryDescription = new FactoryDescription();
        }
        _objFactoryDescription.setText(_text);
        _objFactoryDescription._setParent(this);
    }

    /**
     *  FactoryDescription valued property.
     */
    public FactoryDescription getFactoryDescription()
    {
        return _objFactoryDescription;
    }

    /**
     *  FactoryDescription valued property.
     */
    public void setFactoryDescription(FactoryDescription _value)
    {
        // Any FactoryDescription instance is accepted, including one taken from another connector;
        // its parent becomes this one.
        _objFactoryDescription = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }

    /**
     *  Text of JndiName.
     */
    public String getJndiNameText()
    {
        return (_objJndiName == null ? null : _objJndiName.getText());
    }

    /**
     *  Text of JndiName; null removes the element.
     */
    public void setJndiNameText(String _text)
    {
        if (_text == null)
        {
            _objJndiName = null;
            return;
        }

        // Creates the JndiName only when none exists, so setting the text twice keeps one child,
        // not two.
        if (_objJndiName == null)
        {
            _objJndiName = new JndiName();
        }
        _objJndiName.setText(_text);
        _objJndiName._setParent(this);
    }

    /**
     *  JndiName valued property.
     */
    public JndiName getJndiName()
    {
        return _objJndiName;
    }

    /**
     *  JndiName valued property.
     */
    public void setJndiName(JndiName _value)
    {
        _objJndiName = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }

    /**
     *  Text of InitialCapacity.
     */
    public String getInitialCapacityText()
    {
        return (_objInitialCapacity == null ? null : _objInitialCapacity.getText());
    }

    /**
     *  Text of InitialCapacity; null removes the element.
     */
    public void setInitialCapacityText(String _text)
    {
        if (_text == null)
        {
            _objInitialCapacity = null;
            return;
        }

        if (_objInitialCapacity == null)
        {
            _objInitialCapacity = new InitialCapacity();
        }
        // The capacity is kept as text; nothing here parses or range-checks it, so any string is
        // stored.
        _objInitialCapacity.setText(_text);
        _objInitialCapacity._setParent(this);
    }

    /**
     *  InitialCapacity valued property.
     */
    public InitialCapacity getInitialCapacity()
    {
        return _objInitialCapacity;
    }

    /**
     *  InitialCapacity valued property.
     */
    public void setInitialCapacity(InitialCapacity _value)
    {
        // Storing null here has the same effect as setInitialCapacityText(null).
        _objInitialCapacity = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }

    /**
     *  Text of LogFileName.
     */
    public String getLogFileNameText()
    {
        return (_objLogFileName == null ? null : _objLogFileName.getText());
    }

    /**
     *  Text of LogFileName; null removes the element.
     */
    public void setLogFileNameText(String _text)
    {
        // Text setter for the log file name; like the others, it never creates more than one
        // child.
        if (_text == null)
        {
            _objLogFileName = null;
            return;
        }

        if (_objLogFileName == null)
        {
            _objLogFileName = new LogFileName();
        }
        _objLogFileName.setText(_text);
        _objLogFileName._setParent(this);
    }

    /**
     *  LogFileName valued property.
     */
    public LogFileName getLogFileName()
    {
        return _objLogFileName;
    }

    /**
     *  LogFileName valued property.
     */
    public void setLogFileName(LogFileName _value)
    {
        _objLogFileName = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }

    /**
     *  Text of UserRole.
     */
    public String getUserRoleText()
    {
        return (_objUserRole == null ? null : _objUserRole.getText());
    }

    /**
     *  Text of UserRole; null removes the element.
     */
    public void setUserRoleText(String _text)
    {
        // Null removes the user role, which then neither marshals nor validates.
        if (_text == null)
        {
            _objUserRole = null;
            return;
        }

        if (_objUserRole == null)
        {
            _objUserRole = new UserRole();
        }
        _objUserRole.setText(_text);
        _objUserRole._setParent(this);
    }

    /**
     *  UserRole valued property.
     */
    public UserRole getUserRole()
    {
        return _objUserRole;
    }

    /**
     *  UserRole valued property.
     */
    public void setUserRole(UserRole _value)
    {
        // Setting a new UserRole replaces the previous one in this slot outright.
        _objUserRole = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }

    /**
     *  UseCallerIdentity valued property.
     */
    public UseCallerIdentity getUseCallerIdentity()
    {
        // UseCallerIdentity is an empty element, so unlike the other six children it has only
        // object accessors and no text form; its presence is the value.
        return _objUseCallerIdentity;
    }

    /**
     *  UseCallerIdentity valued property.
     */
    public void setUseCallerIdentity(UseCallerIdentity _value)
    {
        // Pass null to remove this element from the output.
        _objUseCallerIdentity = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }

    /**
     * Builds the tree with marshal() on each call, so later changes to the children show up in the
     * next write.
     */
    public void marshal(OutputStream anOStream) throws IOException
    {
        // publicId and systemId are read at write time, so set them before marshalling.
        XmlUtil.writeDocument(anOStream, marshal(), getPublicId(), getSystemId(), _outputter);
    }
    /**
     * Each overload with an encoding builds a new Outputter for that one call; the _outputter
     * field is left untouched.
     */
    public void marshal(OutputStream anOStream, String encoding) throws IOException
    {
        XmlUtil.writeDocument(anOStream, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
    }
    /**
     * Adds an indent string to the encoding for the per-call Outputter.
     */
    public void marshal(OutputStream anOStream, String encoding, String indent) throws IOException
    {
        XmlUtil.writeDocument(anOStream, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, indent));
    }
    /**
     * Passes all five formatting arguments straight to a new Outputter in the order given.
     */
    public void marshal(OutputStream anOStream, String encoding, boolean _XMLDecl, String indent, boolean useDoubleQuotes, boolean standalone) throws IOException
    {
        XmlUtil.writeDocument(anOStream, marshal(), getPublicId(), getSystemId(),
            new Outputter(encoding, _XMLDecl, indent, useDoubleQuotes, standalone));
    }
    /**
     * Uses the caller's Outputter as given.
     */
    public void marshal(OutputStream anOStream, Outputter outputter) throws IOException
    {
        XmlUtil.writeDocument(anOStream, marshal(), getPublicId(), getSystemId(), outputter);
    }
    /**
     * Same five forms as the stream overloads, writing to the named file instead.
     */
    public void marshal(String fileName) throws IOException
    {
        XmlUtil.writeDocument(fileName, marshal(), getPublicId(), getSystemId(), _outputter);
    }
    public void marshal(String fileName, String encoding) throws IOException
    {
        XmlUtil.writeDocument(fileName, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
    }
    public void marshal(String fileName, String encoding, String indent) throws IOException
    {
        XmlUtil.writeDocument(fileName, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, indent));
    }
    public void marshal(String fileName, String encoding, boolean _XMLDecl, String indent, boolean useDoubleQuotes, boolean standalone) throws IOException
    {
        XmlUtil.writeDocument(fileName, marshal(), getPublicId(), getSystemId(),
            new Outputter(encoding, _XMLDecl, indent, useDoubleQuotes, standalone));
    }
    public void marshal(String fileName, Outputter outputter) throws IOException
    {
        XmlUtil.writeDocument(fileName, marshal(), getPublicId(), getSystemId(), outputter);
    }
    /**
     * File target; the argument pattern matches the stream and file-name overloads.
     */
    public void marshal(File file) throws IOException
    {
        XmlUtil.writeDocument(file, marshal(), getPublicId(), getSystemId(), _outputter);
    }
    public void marshal(File file, String encoding) throws IOException
    {
        XmlUtil.writeDocument(file, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
    }
    public void marshal(File file, String encoding, String indent) throws IOException
    {
        XmlUtil.writeDocument(file, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, indent));
    }
    public void marshal(File file, String encoding, boolean _XMLDecl, String indent, boolean useDoubleQuotes, boolean standalone) throws IOException
    {
        XmlUtil.writeDocument(file, marshal(), getPublicId(), getSystemId(),
            new Outputter(encoding, _XMLDecl, indent, useDoubleQuotes, standalone));
    }
    public void marshal(File file, Outputter outputter) throws IOException
    {
        XmlUtil.writeDocument(file, marshal(), getPublicId(), getSystemId(), outputter);
    }
    /**
     * Writer target, with the same five argument forms as the other sinks.
     */
    public void marshal(Writer aWriter) throws IOException
    {
        XmlUtil.writeDocument(aWriter, marshal(), getPublicId(), getSystemId(), _outputter);
    }
    public void marshal(Writer aWriter, String encoding) throws IOException
    {
        XmlUtil.writeDocument(aWriter, marshal(), getPublicId(), getSystemId(), new Outputter(encoding));
    }
    public void marshal(Writer aWriter, String encoding, String indent) throws IOException
    {
        XmlUtil.writeDocument(aWriter, marshal(), getPublicId(), getSystemId(), new Outputter(encoding, indent));
    }
    public void marshal(Writer aWriter, String encoding, boolean _XMLDecl, String indent, boolean useDoubleQuotes, boolean standalone) throws IOException
    {
        XmlUtil.writeDocument(aWriter, marshal(), getPublicId(), getSystemId(),
            new Outputter(encoding, _XMLDecl, indent, useDoubleQuotes, standalone));
    }
    public void marshal(Writer aWriter, Outputter outputter) throws IOException
    {
        XmlUtil.writeDocument(aWriter, marshal(), getPublicId(), getSystemId(), outputter);
    }
    /**
     * Parses with the given document base, validation flag and SAX entity resolver, DTD handler
     * and error handler, then converts the root element.
     */
    public static Connector unmarshal(InputStream anIStream, String documentBase, boolean validating,
        EntityResolver anEntityResolver, DTDHandler aDtdHandler, ErrorHandler anErrorHandler)
    {
        // The result is whatever unmarshal(Element) builds from the parsed root; a null root gives
        // null.
        return Connector.unmarshal(XmlUtil.getDocRootElement(anIStream, documentBase, validating,
            anEntityResolver, aDtdHandler, anErrorHandler));
    }
    /**
     * Chooses the parser by name; DOMAdapterNotFoundException, which the caller must handle, comes
     * from the XmlUtil lookup.
     */
    public static Connector unmarshal(InputStream anIStream, String parser, boolean validating) throws DOMAdapterNotFoundException
    {
        return Connector.unmarshal(XmlUtil.getDocRootElement(anIStream, parser, validating));
    }
    /**
     * Default parse with no options; the same three forms repeat below for File, file name and
     * URL.
     */
    public static Connector unmarshal(InputStream anIStream)
    {
        return Connector.unmarshal(XmlUtil.getDocRootElement(anIStream));
    }
    public static Connector unmarshal(File file, String documentBase, boolean validating,
        EntityResolver anEntityResolver, DTDHandler aDtdHandler, ErrorHandler anErrorHandler)
    {
        // Same options as the stream form, read from a File.
        return Connector.unmarshal(XmlUtil.getDocRootElement(file, documentBase, validating,
            anEntityResolver, aDtdHandler, anErrorHandler));
    }
    public static Connector unmarshal(File file, String parser, boolean validating) throws DOMAdapterNotFoundException
    {
        return Connector.unmarshal(XmlUtil.getDocRootElement(file, parser, validating));
    }
    public static Connector unmarshal(File file)
    {
        return Connector.unmarshal(XmlUtil.getDocRootElement(file));
    }
    public static Connector unmarshal(String fileName, String documentBase, boolean validating,
        EntityResolver anEntityResolver, DTDHandler aDtdHandler, ErrorHandler anErrorHandler)
    {
        // File-name source with the full set of SAX options.
        return Connector.unmarshal(XmlUtil.getDocRootElement(fileName, documentBase, validating,
            anEntityResolver, aDtdHandler, anErrorHandler));
    }
    public static Connector unmarshal(String fileName, String parser, boolean validating) throws DOMAdapterNotFoundException
    {
        return Connector.unmarshal(XmlUtil.getDocRootElement(fileName, parser, validating));
    }
    public static Connector unmarshal(String fileName)
    {
        return Connector.unmarshal(XmlUtil.getDocRootElement(fileName));
    }
    public static Connector unmarshal(URL documentURL, String documentBase, boolean validating,
        EntityResolver anEntityResolver, DTDHandler aDtdHandler, ErrorHandler anErrorHandler)
    {
        // URL source with the full set of SAX options.
        return Connector.unmarshal(XmlUtil.getDocRootElement(documentURL, documentBase, validating,
            anEntityResolver, aDtdHandler, anErrorHandler));
    }
    public static Connector unmarshal(URL documentURL, String parser, boolean validating) throws DOMAdapterNotFoundException
    {
        return Connector.unmarshal(XmlUtil.getDocRootElement(documentURL, parser, validating));
    }
    public static Connector unmarshal(URL documentURL)
    {
        return Connector.unmarshal(XmlUtil.getDocRootElement(documentURL));
    }
    /**
     * Reader sources have only the full-option and default forms, not the parser-name form.
     */
    public static Connector unmarshal(Reader aReader, String documentBase, boolean validating,
        EntityResolver anEntityResolver, DTDHandler aDtdHandler, ErrorHandler anErrorHandler)
    {
        return Connector.unmarshal(XmlUtil.getDocRootElement(aReader, documentBase, validating,
            anEntityResolver, aDtdHandler, anErrorHandler));
    }
    public static Connector unmarshal(Reader aReader)
    {
        return Connector.unmarshal(XmlUtil.getDocRootElement(aReader));
    }
    /**
     * Both identifiers start as empty strings; the DOCTYPE is written only when one is set.
     */
    public String getPublicId()
    {
        // unmarshal leaves both ids as initialized here, so a parsed document keeps them only if
        // the caller sets them again.
        return publicId;
    }

    public String getSystemId()
    {
        return systemId;
    }

    public void setPublicId(String newPublicId)
    {
        publicId = newPublicId;
    }

    public void setSystemId(String newSystemId)
    {
        // Stored as given and used by the next marshal call that writes a document.
        systemId = newSystemId;
    }

    /**
     * Marshal the object
     */
    public Element marshal() 
    {
        // Children go out in this fixed order, whatever order they were read in, each after the
        // comments attached to it.
        Element  _elem = new Element(get_TagName());

        if (_objFactoryName != null)
        {
            _elem.addComment(_objFactoryName._marshalCommentList());
            _elem.addContent(_objFactoryName.marshal());
        }

        if (_objFactoryDescription != null)
        {
            _elem.addComment(_objFactoryDescription._marshalCommentList());
            _elem.addContent(_objFactoryDescription.marshal());
        }

        if (_objJndiName != null)
        {
            _elem.addComment(_objJndiName._marshalCommentList());
            _elem.addContent(_objJndiName.marshal());
        }

        if (_objInitialCapacity != null)
        {
            _elem.addComment(_objInitialCapacity._marshalCommentList());
            _elem.addContent(_objInitialCapacity.marshal());
        }

        if (_objLogFileName != null)
        {
            _elem.addComment(_objLogFileName._marshalCommentList());
            _elem.addContent(_objLogFileName.marshal());
        }

        if (_objUserRole != null)
        {
            _elem.addComment(_objUserRole._marshalCommentList());
            _elem.addContent(_objUserRole.marshal());
        }

        // When the slot is null, no use-caller-identity element is written at all.
        if (_objUseCallerIdentity != null)
        {
            _elem.addComment(_objUseCallerIdentity._marshalCommentList());
            _elem.addContent(_objUseCallerIdentity.marshal());
        }

        // Bottom comments, those read after the last child element, close the root.
        _elem.addComment(_marshalBottomCommentList());

        return _elem;
    }

    /**
     * unmarshal
     */
    public static Connector unmarshal(Element _element) 
    {    
        // The root's own tag name is not compared with _tagName; only its children are inspected.
        if (_element == null)
          return null;

        // A fresh connector starts with all seven slots null; only tags found below fill them.
        Connector _result = new Connector();
        // Pending comments for the next element; the list is created lazily with room for two, and
        // is null when none are waiting.
        ArrayList _comments = null;

        // Example: root children comment A, jndi-name, comment B, an unknown element, comment C
        // give jndi-name [A]; B is dropped with the unknown element and C becomes a bottom
        // comment.
        Iterator _iter = _element.getChildObjects().iterator();
        while(_iter.hasNext())
        {
            Object _obj = _iter.next();

            if (_obj instanceof Comment)
            {
                if (_comments==null)
                  _comments = new ArrayList(2);

                // Comments pile up until the next element arrives; objects that are neither
                // comments nor elements leave them pending.
                _comments.add(_obj);
            }
            else if (_obj instanceof Element)
            {
                Element _child = (Element)_obj; 
                String _childName = _child.getName();

                // An unknown tag matches no branch; the element is skipped but still ends the
                // comment run below.
                if (_childName.equals(FactoryName._tagName))
                {
                    FactoryName _val = FactoryName.unmarshal(_child);
                    // setFactoryName replaces any earlier factory name, so a repeated tag keeps
                    // only the last one.
                    _result.setFactoryName(_val);
                    // The comments go to the child after it is stored; with none pending, null is
                    // passed.
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(FactoryDescription._tagName))
                {
                    FactoryDescription _val = FactoryDescription.unmarshal(_child);
                    _result.setFactoryDescription(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(JndiName._tagName))
                {
                    JndiName _val = JndiName.unmarshal(_child);
                    _result.setJndiName(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(InitialCapacity._tagName))
                {
                    InitialCapacity _val = InitialCapacity.unmarshal(_child);
                    _result.setInitialCapacity(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(LogFileName._tagName))
                {
                    LogFileName _val = LogFileName.unmarshal(_child);
                    _result.setLogFileName(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(UserRole._tagName))
                {
                    UserRole _val = UserRole.unmarshal(_child);
                    _result.setUserRole(_val);
                    _val._unmarshalCommentList(_comments);
                }
                // Read through EmptyElement.unmarshal in UseCallerIdentity, which also copies the
                // child's id attribute.
                if (_childName.equals(UseCallerIdentity._tagName))
                {
                    UseCallerIdentity _val = UseCallerIdentity.unmarshal(_child);
                    _result.setUseCallerIdentity(_val);
                    _val._unmarshalCommentList(_comments);
                }
                // Every element, known or not, resets the run, so comments attach only to the
                // element right after them.
                _comments = null;
            }
        }

        // Null when no comment came after the last element.
        _result._unmarshalBottomCommentList(_comments);
        return _result;
    }

    /**
     * Validate the object
     */
    public ErrorList validate(boolean _stopOnFirst) 
    {
        // Children are validated in marshal order; none is required, so a connector with no
        // children validates to null.
        ErrorList errors = new ErrorList();

        if (_objFactoryName != null) 
        {
            errors.add(_objFactoryName.validate(_stopOnFirst));
            // With _stopOnFirst, the first child that reports errors ends validation, and the list
            // is returned even though later children were never checked.
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        if (_objFactoryDescription != null) 
        {
            errors.add(_objFactoryDescription.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        if (_objJndiName != null) 
        {
            errors.add(_objJndiName.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        if (_objInitialCapacity != null) 
        {
            errors.add(_objInitialCapacity.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        if (_objLogFileName != null) 
        {
            errors.add(_objLogFileName.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        if (_objUserRole != null) 
        {
            errors.add(_objUserRole.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        // The last check; getting past it means every present child passed or _stopOnFirst was
        // off.
        if (_objUseCallerIdentity != null) 
        {
            errors.add(_objUseCallerIdentity.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        // Null means no child reported an error; callers must test for null, not for an empty
        // list.
        return errors.size() == 0 ? null : errors;
    }

    public List _getChildren()
    {
        // Returns a new list on each call, in marshal order with absent children left out: from
        // zero up to seven entries.
        List ret = new ArrayList();

        if (_objFactoryName != null) 
            ret.add(_objFactoryName);
        if (_objFactoryDescription != null) 
            ret.add(_objFactoryDescription);
        if (_objJndiName != null) 
            ret.add(_objJndiName);
        if (_objInitialCapacity != null) 
            ret.add(_objInitialCapacity);
        if (_objLogFileName != null) 
            ret.add(_objLogFileName);
        if (_objUserRole != null) 
            ret.add(_objUserRole);
        // Same slot order as validate, so error order and child order line up.
        if (_objUseCallerIdentity != null) 
            ret.add(_objUseCallerIdentity);
        return ret;
    }

    public String get_TagName() 
    { 
        return _tagName; 
    }
}

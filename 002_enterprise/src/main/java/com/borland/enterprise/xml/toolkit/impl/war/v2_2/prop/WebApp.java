package com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop;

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
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * Binds the root of the vendor web-app 2.2 descriptor: the context root, the vendor halves of the
 * resource-refs and ejb-refs, and the vendor properties. Children of one kind keep their order; on
 * output the kinds are grouped in that sequence.
 */
public class WebApp extends XmlObject
{
    /**
     * Returned by get_TagName and so used as the root element name by marshal.
     */
    public static String _tagName = "web-app";

    protected ContextRoot _objContextRoot;
    protected ArrayList _objResourceRef = new ArrayList();

    protected ArrayList _objEjbRef = new ArrayList();

    protected ArrayList _objProperty = new ArrayList();

    /**
     * Written with every document; unmarshal leaves them empty.
     */
    protected String publicId = "";
    protected String systemId = "";
    /**
     * Used by the marshal overloads that take no Outputter or encoding.
     */
    protected Outputter _outputter = null;


    public WebApp()
    {
    }

    /**
     *  Text of ContextRoot.
     */
    public String getContextRootText()
    {
        return (_objContextRoot == null ? null : _objContextRoot.getText());
    }

    /**
     *  Text of ContextRoot; null removes the element.
     */
    public void setContextRootText(String _text)
    {
        if (_text == null)
        {
            _objContextRoot = null;
            return;
        }

        if (_objContextRoot == null)
        {
            _objContextRoot = new ContextRoot();
        }
        _objContextRoot.setText(_text);
        _objContextRoot._setParent(this);
    }

    /**
     *  ContextRoot valued property.
     */
    public ContextRoot getContextRoot()
    {
        return _objContextRoot;
    }

    /**
     *  ContextRoot valued property.
     */
    public void setContextRoot(ContextRoot _value)
    {
        _objContextRoot = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }

    /**
     * zeroOrMore. Array getter property.
     * 
     * @return An array of ResourceRef objects
     */
    public ResourceRef[] getResourceRef()
    {
        ResourceRef _result[] = new ResourceRef[0];
        _result = (ResourceRef[]) _objResourceRef.toArray(_result);
        return _result;
    }

    /**
     * zeroOrMore. Array setter property; null or an empty array clears the list.
     * 
     * @param _value the array of ResourceRef objects to set
     */
    public void setResourceRef(ResourceRef[] _value)
    {
        if (_value == null || _value.length == 0)
        {
            _objResourceRef.clear();
            return;
        }

        _objResourceRef = new ArrayList(Arrays.asList(_value));
        for (int _i = 0; _i < _value.length; _i++)
            if (_value[_i] != null)
                _value[_i]._setParent(this);
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @param _index Index of desired element
     * @return The ResourceRef object
     */
    public ResourceRef getResourceRef(int _index)
    {
        return (ResourceRef)_objResourceRef.get(_index);
    }

    /**
     * zeroOrMore. Setter property; null removes the entry.
     * 
     * @param _value The ResourceRef object
     * @param _index Index of desired element
     */
    public void setResourceRef(int _index, ResourceRef _value)
    {
        if (_value == null)
            removeResourceRef(_index);
        else
        {
            _objResourceRef.set(_index, _value);
            _value._setParent(this);
        }
    }

    /**
     * zeroOrMore. Count property.
     * 
     * @return Count of ResourceRef objects
     */
    public int getResourceRefCount()
    {
        return _objResourceRef.size();
    }

    /**
     * zeroOrMore. Check for empty list.
     * 
     * @return true if no element is present
     */
    public boolean isNoResourceRef()
    {
        return _objResourceRef.size() == 0;
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @return Unmodifiable list of ResourceRef objects
     */
    public List getResourceRefList()
    {
        return Collections.unmodifiableList(_objResourceRef);
    }

    /**
     * zeroOrMore. Insert property; null is refused.
     * 
     * @param _value The ResourceRef object to add
     * @return true (as per the general contract of Collection.add)
     */
    public boolean addResourceRef(ResourceRef _value)
    {
        if (_value == null)
            return false;

        _value._setParent(this);
        return _objResourceRef.add(_value);
    }

    /**
     * zeroOrMore. Add all elements of a collection to list.
     * 
     * @param _values The collection with all elements to be added
     * @return true if the list changed
     */
    public boolean addResourceRef(Collection _values)
    {
        if (_values == null)
            return false;

        Iterator _iter = _values.iterator();
        while( _iter.hasNext() )
        {
            Object _val = _iter.next();
            if (_val instanceof XmlObject)
                ((XmlObject)_val)._setParent(this);
        }

        return _objResourceRef.addAll(_values);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _index Index of desired element to remove
     * @return The removed ResourceRef object
     */
    public ResourceRef removeResourceRef(int _index)
    {
        return (ResourceRef)_objResourceRef.remove(_index);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _value The ResourceRef object to remove
     * @return true if the list contained the specified element
     */
    public boolean removeResourceRef(ResourceRef _value)
    {
        return _objResourceRef.remove(_value);
    }

    /**
     * zeroOrMore. Clear list.
     */
    public void clearResourceRefList()
    {
        _objResourceRef.clear();
    }

    /**
     * zeroOrMore. Array getter property.
     * 
     * @return An array of EjbRef objects
     */
    public EjbRef[] getEjbRef()
    {
        EjbRef _result[] = new EjbRef[0];
        _result = (EjbRef[]) _objEjbRef.toArray(_result);
        return _result;
    }

    /**
     * zeroOrMore. Array setter property; null or an empty array clears the list.
     * 
     * @param _value the array of EjbRef objects to set
     */
    public void setEjbRef(EjbRef[] _value)
    {
        if (_value == null || _value.length == 0)
        {
            _objEjbRef.clear();
            return;
        }

        _objEjbRef = new ArrayList(Arrays.asList(_value));
        for (int _i = 0; _i < _value.length; _i++)
            if (_value[_i] != null)
                _value[_i]._setParent(this);
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @param _index Index of desired element
     * @return The EjbRef object
     */
    public EjbRef getEjbRef(int _index)
    {
        return (EjbRef)_objEjbRef.get(_index);
    }

    /**
     * zeroOrMore. Setter property; null removes the entry.
     * 
     * @param _value The EjbRef object
     * @param _index Index of desired element
     */
    public void setEjbRef(int _index, EjbRef _value)
    {
        if (_value == null)
            removeEjbRef(_index);
        else
        {
            _objEjbRef.set(_index, _value);
            _value._setParent(this);
        }
    }

    /**
     * zeroOrMore. Count property.
     * 
     * @return Count of EjbRef objects
     */
    public int getEjbRefCount()
    {
        return _objEjbRef.size();
    }

    /**
     * zeroOrMore. Check for empty list.
     * 
     * @return true if no element is present
     */
    public boolean isNoEjbRef()
    {
        return _objEjbRef.size() == 0;
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @return Unmodifiable list of EjbRef objects
     */
    public List getEjbRefList()
    {
        return Collections.unmodifiableList(_objEjbRef);
    }

    /**
     * zeroOrMore. Insert property; null is refused.
     * 
     * @param _value The EjbRef object to add
     * @return true (as per the general contract of Collection.add)
     */
    public boolean addEjbRef(EjbRef _value)
    {
        if (_value == null)
            return false;

        _value._setParent(this);
        return _objEjbRef.add(_value);
    }

    /**
     * zeroOrMore. Add all elements of a collection to list.
     * 
     * @param _values The collection with all elements to be added
     * @return true if the list changed
     */
    public boolean addEjbRef(Collection _values)
    {
        if (_values == null)
            return false;

        Iterator _iter = _values.iterator();
        while( _iter.hasNext() )
        {
            Object _val = _iter.next();
            if (_val instanceof XmlObject)
                ((XmlObject)_val)._setParent(this);
        }

        return _objEjbRef.addAll(_values);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _index Index of desired element to remove
     * @return The removed EjbRef object
     */
    public EjbRef removeEjbRef(int _index)
    {
        return (EjbRef)_objEjbRef.remove(_index);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _value The EjbRef object to remove
     * @return true if the list contained the specified element
     */
    public boolean removeEjbRef(EjbRef _value)
    {
        return _objEjbRef.remove(_value);
    }

    /**
     * zeroOrMore. Clear list.
     */
    public void clearEjbRefList()
    {
        _objEjbRef.clear();
    }

    /**
     * zeroOrMore. Array getter property.
     * 
     * @return An array of Property objects
     */
    public Property[] getProperty()
    {
        Property _result[] = new Property[0];
        _result = (Property[]) _objProperty.toArray(_result);
        return _result;
    }

    /**
     * zeroOrMore. Array setter property; null or an empty array clears the list.
     * 
     * @param _value the array of Property objects to set
     */
    public void setProperty(Property[] _value)
    {
        if (_value == null || _value.length == 0)
        {
            _objProperty.clear();
            return;
        }

        _objProperty = new ArrayList(Arrays.asList(_value));
        for (int _i = 0; _i < _value.length; _i++)
            if (_value[_i] != null)
                _value[_i]._setParent(this);
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @param _index Index of desired element
     * @return The Property object
     */
    public Property getProperty(int _index)
    {
        return (Property)_objProperty.get(_index);
    }

    /**
     * zeroOrMore. Setter property; null removes the entry.
     * 
     * @param _value The Property object
     * @param _index Index of desired element
     */
    public void setProperty(int _index, Property _value)
    {
        if (_value == null)
            removeProperty(_index);
        else
        {
            _objProperty.set(_index, _value);
            _value._setParent(this);
        }
    }

    /**
     * zeroOrMore. Count property.
     * 
     * @return Count of Property objects
     */
    public int getPropertyCount()
    {
        return _objProperty.size();
    }

    /**
     * zeroOrMore. Check for empty list.
     * 
     * @return true if no element is present
     */
    public boolean isNoProperty()
    {
        return _objProperty.size() == 0;
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @return Unmodifiable list of Property objects
     */
    public List getPropertyList()
    {
        return Collections.unmodifiableList(_objProperty);
    }

    /**
     * zeroOrMore. Insert property; null is refused.
     * 
     * @param _value The Property object to add
     * @return true (as per the general contract of Collection.add)
     */
    public boolean addProperty(Property _value)
    {
        if (_value == null)
            return false;

        _value._setParent(this);
        return _objProperty.add(_value);
    }

    /**
     * zeroOrMore. Add all elements of a collection to list.
     * 
     * @param _values The collection with all elements to be added
     * @return true if the list changed
     */
    public boolean addProperty(Collection _values)
    {
        if (_values == null)
            return false;

        Iterator _iter = _values.iterator();
        while( _iter.hasNext() )
        {
            Object _val = _iter.next();
            if (_val instanceof XmlObject)
                ((XmlObject)_val)._setParent(this);
        }

        return _objProperty.addAll(_values);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _index Index of desired element to remove
     * @return The removed Property object
     */
    public Property removeProperty(int _index)
    {
        return (Property)_objProperty.remove(_index);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _value The Property object to remove
     * @return true if the list contained the specified element
     */
    public boolean removeProperty(Property _value)
    {
        return _objProperty.remove(_value);
    }

    /**
     * zeroOrMore. Clear list.
     */
    public void clearPropertyList()
    {
        _objProperty.clear();
    }


    /**
     * marshal the object into the given OutputStream.
     * @param _stream
     * @exception IOException 
     */
    public void marshal(OutputStream _stream)
    throws IOException
    {
       XmlUtil.writeDocument(_stream, marshal(), getPublicId(), getSystemId(), _outputter);
    }

    /**
     * marshal the object into the given OutputStream.
     * @param _stream
     * @param _encoding A String to be used as the name of the charset
     * @exception IOException 
     */
    public void marshal(OutputStream _stream, String _encoding)
    throws IOException
    {
       XmlUtil.writeDocument(_stream, marshal(), getPublicId(), getSystemId(), new Outputter(_encoding));
    }

    /**
     * marshal the object into the given OutputStream.
     * @param _stream
     * @param _encoding A String to be used as the name of the charset
     * @param _indentStr A String value that is used to indent each level 
     *        of the XML
     * @exception IOException 
     */
    public void marshal(OutputStream _stream, String _encoding, String _indentStr)
    throws IOException
    {
       XmlUtil.writeDocument(_stream, marshal(), getPublicId(), getSystemId(), new Outputter(_encoding, _indentStr));
    }

    /**
     * marshal the object into the given OutputStream.
     * @param _stream
     * @param _encoding A String to be used as the name of the charset
     * @param _writeDecl A flag to enable or disable the xml version declaration 
     * @param _indentStr A String value that is used to indent each level 
     *        of the XML
     * @param _preserveSpace A flag that when false causes the outputter to 
     *        ignore whitespace in XML text; when true, preserves whitespace 
     * @param _sortAttributes A flag that when true, causes the attribute list to be 
     *        reordered alphabetically 
     * @exception IOException 
     */
    public void marshal(OutputStream _stream, String _encoding, boolean _writeDecl, String _indentStr, boolean _preserveSpace, boolean _sortAttributes)
    throws IOException
    {
       XmlUtil.writeDocument(_stream, marshal(), getPublicId(), getSystemId(), new Outputter(_encoding, _writeDecl, _indentStr, _preserveSpace, _sortAttributes));
    }

    /**
     * marshal the object into the given OutputStream.
     * @param _stream
     * @param _outputter The Outputter to be used to output XML text
     * @exception IOException 
     */
    public void marshal(OutputStream _stream, Outputter _outputter)
    throws IOException
    {
       XmlUtil.writeDocument(_stream, marshal(), getPublicId(), getSystemId(), _outputter);
    }


    /**
     * marshal the object into the given file.
     * @param _fileName
     * @exception IOException 
     */
    public void marshal(String _fileName)
    throws IOException
    {
       XmlUtil.writeDocument(_fileName, marshal(), getPublicId(), getSystemId(), _outputter);
    }

    /**
     * marshal the object into the given file.
     * @param _fileName
     * @param _encoding A String to be used as the name of the charset
     * @exception IOException 
     */
    public void marshal(String _fileName, String _encoding)
    throws IOException
    {
       XmlUtil.writeDocument(_fileName, marshal(), getPublicId(), getSystemId(), new Outputter(_encoding));
    }

    /**
     * marshal the object into the given file.
     * @param _fileName
     * @param _encoding A String to be used as the name of the charset
     * @param _indentStr A String value that is used to indent each level 
     *        of the XML
     * @exception IOException 
     */
    public void marshal(String _fileName, String _encoding, String _indentStr)
    throws IOException
    {
       XmlUtil.writeDocument(_fileName, marshal(), getPublicId(), getSystemId(), new Outputter(_encoding, _indentStr));
    }

    /**
     * marshal the object into the given file.
     * @param _fileName
     * @param _encoding A String to be used as the name of the charset
     * @param _writeDecl A flag to enable or disable the xml version declaration 
     * @param _indentStr A String value that is used to indent each level 
     *        of the XML
     * @param _preserveSpace A flag that when false causes the outputter to 
     *        ignore whitespace in XML text; when true, preserves whitespace 
     * @param _sortAttributes A flag that when true, causes the attribute list to be 
     *        reordered alphabetically 
     * @exception IOException 
     */
    public void marshal(String _fileName, String _encoding, boolean _writeDecl, String _indentStr, boolean _preserveSpace, boolean _sortAttributes)
    throws IOException
    {
       XmlUtil.writeDocument(_fileName, marshal(), getPublicId(), getSystemId(), new Outputter(_encoding, _writeDecl, _indentStr, _preserveSpace, _sortAttributes));
    }

    /**
     * marshal the object into the given file.
     * @param _fileName
     * @param _outputter The Outputter to be used to output XML text
     * @exception IOException 
     */
    public void marshal(String _fileName, Outputter _outputter)
    throws IOException
    {
       XmlUtil.writeDocument(_fileName, marshal(), getPublicId(), getSystemId(), _outputter);
    }


    /**
     * marshal the object into the given file.
     * @param _file
     * @exception IOException 
     */
    public void marshal(File _file)
    throws IOException
    {
       XmlUtil.writeDocument(_file, marshal(), getPublicId(), getSystemId(), _outputter);
    }

    /**
     * marshal the object into the given file.
     * @param _file
     * @param _encoding A String to be used as the name of the charset
     * @exception IOException 
     */
    public void marshal(File _file, String _encoding)
    throws IOException
    {
       XmlUtil.writeDocument(_file, marshal(), getPublicId(), getSystemId(), new Outputter(_encoding));
    }

    /**
     * marshal the object into the given file.
     * @param _file
     * @param _encoding A String to be used as the name of the charset
     * @param _indentStr A String value that is used to indent each level 
     *        of the XML
     * @exception IOException 
     */
    public void marshal(File _file, String _encoding, String _indentStr)
    throws IOException
    {
       XmlUtil.writeDocument(_file, marshal(), getPublicId(), getSystemId(), new Outputter(_encoding, _indentStr));
    }

    /**
     * marshal the object into the given file.
     * @param _file
     * @param _encoding A String to be used as the name of the charset
     * @param _writeDecl A flag to enable or disable the xml version declaration 
     * @param _indentStr A String value that is used to indent each level 
     *        of the XML
     * @param _preserveSpace A flag that when false causes the outputter to 
     *        ignore whitespace in XML text; when true, preserves whitespace 
     * @param _sortAttributes A flag that when true, causes the attribute list to be 
     *        reordered alphabetically 
     * @exception IOException 
     */
    public void marshal(File _file, String _encoding, boolean _writeDecl, String _indentStr, boolean _preserveSpace, boolean _sortAttributes)
    throws IOException
    {
       XmlUtil.writeDocument(_file, marshal(), getPublicId(), getSystemId(), new Outputter(_encoding, _writeDecl, _indentStr, _preserveSpace, _sortAttributes));
    }

    /**
     * marshal the object into the given file.
     * @param _file
     * @param _outputter The Outputter to be used to output XML text
     * @exception IOException 
     */
    public void marshal(File _file, Outputter _outputter)
    throws IOException
    {
       XmlUtil.writeDocument(_file, marshal(), getPublicId(), getSystemId(), _outputter);
    }


    /**
     * marshal the object into the given Writer.
     * @param _writer
     * @exception IOException 
     */
    public void marshal(Writer _writer)
    throws IOException
    {
       XmlUtil.writeDocument(_writer, marshal(), getPublicId(), getSystemId(), _outputter);
    }

    /**
     * marshal the object into the given Writer.
     * @param _writer
     * @param _encoding A String to be used as the name of the charset
     * @exception IOException 
     */
    public void marshal(Writer _writer, String _encoding)
    throws IOException
    {
       XmlUtil.writeDocument(_writer, marshal(), getPublicId(), getSystemId(), new Outputter(_encoding));
    }

    /**
     * marshal the object into the given Writer.
     * @param _writer
     * @param _encoding A String to be used as the name of the charset
     * @param _indentStr A String value that is used to indent each level 
     *        of the XML
     * @exception IOException 
     */
    public void marshal(Writer _writer, String _encoding, String _indentStr)
    throws IOException
    {
       XmlUtil.writeDocument(_writer, marshal(), getPublicId(), getSystemId(), new Outputter(_encoding, _indentStr));
    }

    /**
     * marshal the object into the given Writer.
     * @param _writer
     * @param _encoding A String to be used as the name of the charset
     * @param _writeDecl A flag to enable or disable the xml version declaration 
     * @param _indentStr A String value that is used to indent each level 
     *        of the XML
     * @param _preserveSpace A flag that when false causes the outputter to 
     *        ignore whitespace in XML text; when true, preserves whitespace 
     * @param _sortAttributes A flag that when true, causes the attribute list to be 
     *        reordered alphabetically 
     * @exception IOException 
     */
    public void marshal(Writer _writer, String _encoding, boolean _writeDecl, String _indentStr, boolean _preserveSpace, boolean _sortAttributes)
    throws IOException
    {
       XmlUtil.writeDocument(_writer, marshal(), getPublicId(), getSystemId(), new Outputter(_encoding, _writeDecl, _indentStr, _preserveSpace, _sortAttributes));
    }

    /**
     * marshal the object into the given Writer.
     * @param _writer
     * @param _outputter The Outputter to be used to output XML text
     * @exception IOException 
     */
    public void marshal(Writer _writer, Outputter _outputter)
    throws IOException
    {
       XmlUtil.writeDocument(_writer, marshal(), getPublicId(), getSystemId(), _outputter);
    }


    /**
     * unmarshal the given web-app document into a WebApp object.
     * 
     * @param _stream The InputStream which is to be unmarshalled
     * @param _systemId A String value that is used to specify the system id 
     *        of the document
     * @param _isValidating A flag that is set when validation is required
     * @param _errorHandler A SAX ErrorHandler
     * @return a WebApp object, null when the document does not parse
     */
    public static WebApp unmarshal(InputStream _stream, String _systemId, boolean _isValidating, EntityResolver _entityResolver, DTDHandler _dtdHandler,
                                   ErrorHandler _errorHandler)
    {
        Element _root = XmlUtil.getDocRootElement(_stream, _systemId, _isValidating, _entityResolver, _dtdHandler, _errorHandler);
        return unmarshal(_root);
    }

    /**
     * unmarshal the given web-app document into a WebApp object.
     * 
     * @param _stream The InputStream which is to be unmarshalled
     * @param _systemId A String value that is used to specify the system id 
     *        of the document
     * @param _isValidating A flag that is set when validation is required
     * @return a WebApp object
     */
    public static WebApp unmarshal(InputStream _stream, String _systemId,
                                     boolean _isValidating)
        throws DOMAdapterNotFoundException
    {
        Element _root = XmlUtil.getDocRootElement(_stream, _systemId, _isValidating);
        return unmarshal(_root);
    }

    /**
     * unmarshal the given web-app document into a WebApp object.
     * 
     * @param _stream The InputStream which is to be unmarshalled
     * @return a WebApp object
     */
    public static WebApp unmarshal(InputStream _stream)
    {
        Element _root = XmlUtil.getDocRootElement(_stream);
        return unmarshal(_root);
    }


    /**
     * unmarshal the given web-app document into a WebApp object.
     * 
     * @param _file The File which is to be unmarshalled
     * @param _systemId A String value that is used to specify the system id 
     *        of the document
     * @param _isValidating A flag that is set when validation is required
     * @param _errorHandler A SAX ErrorHandler
     * @return a WebApp object, null when the document does not parse
     */
    public static WebApp unmarshal(File _file, String _systemId, boolean _isValidating, EntityResolver _entityResolver, DTDHandler _dtdHandler,
                                   ErrorHandler _errorHandler)
    {
        Element _root = XmlUtil.getDocRootElement(_file, _systemId, _isValidating, _entityResolver, _dtdHandler, _errorHandler);
        return unmarshal(_root);
    }

    /**
     * unmarshal the given web-app document into a WebApp object.
     * 
     * @param _file The File which is to be unmarshalled
     * @param _systemId A String value that is used to specify the system id 
     *        of the document
     * @param _isValidating A flag that is set when validation is required
     * @return a WebApp object
     */
    public static WebApp unmarshal(File _file, String _systemId,
                                     boolean _isValidating)
        throws DOMAdapterNotFoundException
    {
        Element _root = XmlUtil.getDocRootElement(_file, _systemId, _isValidating);
        return unmarshal(_root);
    }

    /**
     * unmarshal the given web-app document into a WebApp object.
     * 
     * @param _file The File which is to be unmarshalled
     * @return a WebApp object
     */
    public static WebApp unmarshal(File _file)
    {
        Element _root = XmlUtil.getDocRootElement(_file);
        return unmarshal(_root);
    }


    /**
     * unmarshal the given web-app document into a WebApp object.
     * 
     * @param _xmlStr The String which is to be unmarshalled
     * @param _systemId A String value that is used to specify the system id 
     *        of the document
     * @param _isValidating A flag that is set when validation is required
     * @param _errorHandler A SAX ErrorHandler
     * @return a WebApp object, null when the document does not parse
     */
    public static WebApp unmarshal(String _xmlStr, String _systemId, boolean _isValidating, EntityResolver _entityResolver, DTDHandler _dtdHandler,
                                   ErrorHandler _errorHandler)
    {
        Element _root = XmlUtil.getDocRootElement(_xmlStr, _systemId, _isValidating, _entityResolver, _dtdHandler, _errorHandler);
        return unmarshal(_root);
    }

    /**
     * unmarshal the given web-app document into a WebApp object.
     * 
     * @param _xmlStr The String which is to be unmarshalled
     * @param _systemId A String value that is used to specify the system id 
     *        of the document
     * @param _isValidating A flag that is set when validation is required
     * @return a WebApp object
     */
    public static WebApp unmarshal(String _xmlStr, String _systemId,
                                     boolean _isValidating)
        throws DOMAdapterNotFoundException
    {
        Element _root = XmlUtil.getDocRootElement(_xmlStr, _systemId, _isValidating);
        return unmarshal(_root);
    }

    /**
     * unmarshal the given web-app document into a WebApp object.
     * 
     * @param _xmlStr The String which is to be unmarshalled
     * @return a WebApp object
     */
    public static WebApp unmarshal(String _xmlStr)
    {
        Element _root = XmlUtil.getDocRootElement(_xmlStr);
        return unmarshal(_root);
    }


    /**
     * unmarshal the given web-app document into a WebApp object.
     * 
     * @param _url The URL which is to be unmarshalled
     * @param _systemId A String value that is used to specify the system id 
     *        of the document
     * @param _isValidating A flag that is set when validation is required
     * @param _errorHandler A SAX ErrorHandler
     * @return a WebApp object, null when the document does not parse
     */
    public static WebApp unmarshal(URL _url, String _systemId, boolean _isValidating, EntityResolver _entityResolver, DTDHandler _dtdHandler,
                                   ErrorHandler _errorHandler)
    {
        Element _root = XmlUtil.getDocRootElement(_url, _systemId, _isValidating, _entityResolver, _dtdHandler, _errorHandler);
        return unmarshal(_root);
    }

    /**
     * unmarshal the given web-app document into a WebApp object.
     * 
     * @param _url The URL which is to be unmarshalled
     * @param _systemId A String value that is used to specify the system id 
     *        of the document
     * @param _isValidating A flag that is set when validation is required
     * @return a WebApp object
     */
    public static WebApp unmarshal(URL _url, String _systemId,
                                     boolean _isValidating)
        throws DOMAdapterNotFoundException
    {
        Element _root = XmlUtil.getDocRootElement(_url, _systemId, _isValidating);
        return unmarshal(_root);
    }

    /**
     * unmarshal the given web-app document into a WebApp object.
     * 
     * @param _url The URL which is to be unmarshalled
     * @return a WebApp object
     */
    public static WebApp unmarshal(URL _url)
    {
        Element _root = XmlUtil.getDocRootElement(_url);
        return unmarshal(_root);
    }


    /**
     * unmarshal the given web-app document into a WebApp object.
     * 
     * @param _reader The Reader which is to be unmarshalled
     * @param _systemId A String value that is used to specify the system id 
     *        of the document
     * @param _isValidating A flag that is set when validation is required
     * @param _errorHandler A SAX ErrorHandler
     * @return a WebApp object, null when the document does not parse
     */
    public static WebApp unmarshal(Reader _reader, String _systemId, boolean _isValidating, EntityResolver _entityResolver, DTDHandler _dtdHandler,
                                   ErrorHandler _errorHandler)
    {
        Element _root = XmlUtil.getDocRootElement(_reader, _systemId, _isValidating, _entityResolver, _dtdHandler, _errorHandler);
        return unmarshal(_root);
    }

    /**
     * unmarshal the given web-app document into a WebApp object.
     * 
     * @param _reader The Reader which is to be unmarshalled
     * @return a WebApp object
     */
    public static WebApp unmarshal(Reader _reader)
    {
        Element _root = XmlUtil.getDocRootElement(_reader);
        return unmarshal(_root);
    }


    /**
     * The public identifier of the DTD for the XML document
     */
    public String getPublicId() 
    { 
        return publicId; 
    }

    /**
     * Sets the public identifier of the DTD for the XML document
     */
    public void setPublicId(String id) 
    { 
        publicId = id; 
    }

    /**
     * The system identifier of the DTD for the XML document
     */
    public String getSystemId() 
    { 
        return systemId; 
    }

    /**
     * Sets the system identifier of the DTD for the XML document
     */
    public void setSystemId(String id)
    { 
        systemId = id; 
    }


    /**
     * Marshal the object. Children are written in a fixed order: ContextRoot, ResourceRef, EjbRef, Property.
     */
    public Element marshal() 
    {
        Element  _elem = new Element(get_TagName());

        if (_objContextRoot != null)
        {
            _elem.addComment(_objContextRoot._marshalCommentList());
            _elem.addContent(_objContextRoot.marshal());
        }

        for (Iterator _i = _objResourceRef.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            ResourceRef _element = (ResourceRef)_i.next();
            if (_element != null)
            {
                _elem.addComment(_element._marshalCommentList());
                _elem.addContent(_element.marshal());
            }
        }

        for (Iterator _i = _objEjbRef.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            EjbRef _element = (EjbRef)_i.next();
            if (_element != null)
            {
                _elem.addComment(_element._marshalCommentList());
                _elem.addContent(_element.marshal());
            }
        }

        for (Iterator _i = _objProperty.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            Property _element = (Property)_i.next();
            if (_element != null)
            {
                _elem.addComment(_element._marshalCommentList());
                _elem.addContent(_element.marshal());
            }
        }

        _elem.addComment(_marshalBottomCommentList());

        return _elem;
    }


    /**
     * unmarshal
     */
    public static WebApp unmarshal(Element _element) 
    {    
        if (_element == null)
          return null;

        WebApp _result = new WebApp();
        ArrayList _comments = null;

        Iterator _iter = _element.getChildObjects().iterator();
        while(_iter.hasNext())
        {
            Object _obj = _iter.next();

            if (_obj instanceof Comment)
            {
                if (_comments==null)
                  _comments = new ArrayList(2);

                _comments.add(_obj);
            }
            else if (_obj instanceof Element)
            {
                Element _child = (Element)_obj; 
                String _childName = _child.getName();

                if (_childName.equals(ContextRoot._tagName))
                {
                    ContextRoot _val = ContextRoot.unmarshal(_child);
                    _result.setContextRoot(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(ResourceRef._tagName))
                {
                    ResourceRef _val = ResourceRef.unmarshal(_child);
                    _result.addResourceRef(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(EjbRef._tagName))
                {
                    EjbRef _val = EjbRef.unmarshal(_child);
                    _result.addEjbRef(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(Property._tagName))
                {
                    Property _val = Property.unmarshal(_child);
                    _result.addProperty(_val);
                    _val._unmarshalCommentList(_comments);
                }
                _comments = null;
            }
        }

        _result._unmarshalBottomCommentList(_comments);
        return _result;
    }


    /**
     * Validate the object
     */
    public ErrorList validate(boolean _stopOnFirst) 
    {
        ErrorList errors = new ErrorList();

        if (_objContextRoot != null) 
        {
            errors.add(_objContextRoot.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        for (Iterator _i = _objResourceRef.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            ResourceRef _element = (ResourceRef)_i.next();
            if (_element != null)
            {
                errors.add(_element.validate(_stopOnFirst));
                if (_stopOnFirst && errors.size() > 0)
                    return errors;
            }
        }

        for (Iterator _i = _objEjbRef.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            EjbRef _element = (EjbRef)_i.next();
            if (_element != null)
            {
                errors.add(_element.validate(_stopOnFirst));
                if (_stopOnFirst && errors.size() > 0)
                    return errors;
            }
        }

        for (Iterator _i = _objProperty.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            Property _element = (Property)_i.next();
            if (_element != null)
            {
                errors.add(_element.validate(_stopOnFirst));
                if (_stopOnFirst && errors.size() > 0)
                    return errors;
            }
        }

        return errors.size() == 0 ? null : errors;
    }

    /**
     * Single children and the non-empty child lists (each list as one entry), in marshal order.
     */
    public List _getChildren()
    {
        List ret = new ArrayList();

        if (_objContextRoot != null)
            ret.add(_objContextRoot);
        if (_objResourceRef.size() > 0)
            ret.add(_objResourceRef);
        if (_objEjbRef.size() > 0)
            ret.add(_objEjbRef);
        if (_objProperty.size() > 0)
            ret.add(_objProperty);
        return ret;
    }


    public String get_TagName() 
    { 
        return _tagName; 
    }
}

package com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.Outputter;
import com.borland.xml.toolkit.XmlObject;
import com.borland.xml.toolkit.XmlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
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
 * Binds the application root of the vendor descriptor: the vendor halves of the modules and
 * security roles, the env defs and the properties.
 */
public class Application extends XmlObject
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "application";

    protected ArrayList _objModule = new ArrayList();

    protected ArrayList _objSecurityRole = new ArrayList();

    protected ArrayList _objEnvDef = new ArrayList();

    protected ArrayList _objProperty = new ArrayList();


    /**
     * Both identifiers start as empty strings; the DOCTYPE is written only when they are set.
     */
    protected String publicId = "";
    protected String systemId = "";
    /**
     * Used by the marshal overloads that take no Outputter or encoding.
     */
    protected Outputter _outputter = null;


    public Application()
    {
    }

    /**
     * zeroOrMore. Array getter property.
     * 
     * @return An array of Module objects
     */
    public Module[] getModule()
    {
        Module _result[] = new Module[0];
        _result = (Module[]) _objModule.toArray(_result);
        return _result;
    }

    /**
     * zeroOrMore. Array setter property.
     * 
     * @param _value the array of Module objects to set
     */
    public void setModule(Module[] _value)
    {
        if (_value == null || _value.length == 0)
        {    // remove all values
            _objModule.clear();
            return;
        }

        _objModule = new ArrayList(Arrays.asList(_value));  // fixed array
        for (int _i = 0; _i < _value.length; _i++)
            if (_value[_i] != null)
                _value[_i]._setParent(this);
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @param _index Index of desired element
     * @return The Module object
     */
    public Module getModule(int _index)
    {
        return (Module)_objModule.get(_index);
    }

    /**
     * zeroOrMore. Setter property.
     * 
     * @param _value The Module object
     * @param _index Index of desired element
     */
    public void setModule(int _index, Module _value)
    {
        if (_value == null)
            removeModule(_index);
        else
        {
            _objModule.set(_index, _value);
            _value._setParent(this);
        }
    }

    /**
     * zeroOrMore. Count property.
     * 
     * @return Count of Module objects
     */
    public int getModuleCount()
    {
        return _objModule.size();
    }

    /**
     * zeroOrMore. Check for empty list.
     * 
     * @return true if no element is present
     */
    public boolean isNoModule()
    {
        return _objModule.size() == 0;
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @return Unmodifiable list of Module objects
     */
    public List getModuleList()
    {
        return Collections.unmodifiableList(_objModule);
    }

    /**
     * zeroOrMore. Insert property.
     * 
     * @param _value The Module object to add
     * @return true (as per the general contract of Collection.add)
     */
    public boolean addModule(Module _value)
    {
        if (_value == null)
            return false;

        _value._setParent(this);
        return _objModule.add(_value);
    }

    /**
     * zeroOrMore. Add all elements of a collection to list.
     * 
     * @param _values The collection with all elements to be added
     * @return true if the list changed
     */
    public boolean addModule(Collection _values)
    {
        if (_values == null)
            return false;

        Iterator _iter = _values.iterator();
        Object _val = null;

        while( _iter.hasNext() )
        {
            _val = _iter.next();

            if (_val != null && _val instanceof XmlObject)
                ((XmlObject)_val)._setParent(this);
        }

        return _objModule.addAll(_values);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _index Index of desired element to remove
     * @return The removed Module object
     */
    public Module removeModule(int _index)
    {
        return (Module)_objModule.remove(_index);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _value The Module object to remove
     * @return true if the list contained the specified element
     */
    public boolean removeModule(Module _value)
    {
        return _objModule.remove(_value);
    }

    /**
     * zeroOrMore. Clear list.
     */
    public void clearModuleList()
    {
        _objModule.clear();
    }

    /**
     * zeroOrMore. Array getter property.
     * 
     * @return An array of SecurityRole objects
     */
    public SecurityRole[] getSecurityRole()
    {
        SecurityRole _result[] = new SecurityRole[0];
        _result = (SecurityRole[]) _objSecurityRole.toArray(_result);
        return _result;
    }

    /**
     * zeroOrMore. Array setter property.
     * 
     * @param _value the array of SecurityRole objects to set
     */
    public void setSecurityRole(SecurityRole[] _value)
    {
        if (_value == null || _value.length == 0)
        {    // remove all values
            _objSecurityRole.clear();
            return;
        }

        _objSecurityRole = new ArrayList(Arrays.asList(_value));  // fixed array
        for (int _i = 0; _i < _value.length; _i++)
            if (_value[_i] != null)
                _value[_i]._setParent(this);
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @param _index Index of desired element
     * @return The SecurityRole object
     */
    public SecurityRole getSecurityRole(int _index)
    {
        return (SecurityRole)_objSecurityRole.get(_index);
    }

    /**
     * zeroOrMore. Setter property.
     * 
     * @param _value The SecurityRole object
     * @param _index Index of desired element
     */
    public void setSecurityRole(int _index, SecurityRole _value)
    {
        if (_value == null)
            removeSecurityRole(_index);
        else
        {
            _objSecurityRole.set(_index, _value);
            _value._setParent(this);
        }
    }

    /**
     * zeroOrMore. Count property.
     * 
     * @return Count of SecurityRole objects
     */
    public int getSecurityRoleCount()
    {
        return _objSecurityRole.size();
    }

    /**
     * zeroOrMore. Check for empty list.
     * 
     * @return true if no element is present
     */
    public boolean isNoSecurityRole()
    {
        return _objSecurityRole.size() == 0;
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @return Unmodifiable list of SecurityRole objects
     */
    public List getSecurityRoleList()
    {
        return Collections.unmodifiableList(_objSecurityRole);
    }

    /**
     * zeroOrMore. Insert property.
     * 
     * @param _value The SecurityRole object to add
     * @return true (as per the general contract of Collection.add)
     */
    public boolean addSecurityRole(SecurityRole _value)
    {
        if (_value == null)
            return false;

        _value._setParent(this);
        return _objSecurityRole.add(_value);
    }

    /**
     * zeroOrMore. Add all elements of a collection to list.
     * 
     * @param _values The collection with all elements to be added
     * @return true if the list changed
     */
    public boolean addSecurityRole(Collection _values)
    {
        if (_values == null)
            return false;

        Iterator _iter = _values.iterator();
        Object _val = null;

        while( _iter.hasNext() )
        {
            _val = _iter.next();

            if (_val != null && _val instanceof XmlObject)
                ((XmlObject)_val)._setParent(this);
        }

        return _objSecurityRole.addAll(_values);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _index Index of desired element to remove
     * @return The removed SecurityRole object
     */
    public SecurityRole removeSecurityRole(int _index)
    {
        return (SecurityRole)_objSecurityRole.remove(_index);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _value The SecurityRole object to remove
     * @return true if the list contained the specified element
     */
    public boolean removeSecurityRole(SecurityRole _value)
    {
        return _objSecurityRole.remove(_value);
    }

    /**
     * zeroOrMore. Clear list.
     */
    public void clearSecurityRoleList()
    {
        _objSecurityRole.clear();
    }

    /**
     * zeroOrMore. Array getter property.
     * 
     * @return An array of EnvDef objects
     */
    public EnvDef[] getEnvDef()
    {
        EnvDef _result[] = new EnvDef[0];
        _result = (EnvDef[]) _objEnvDef.toArray(_result);
        return _result;
    }

    /**
     * zeroOrMore. Array setter property.
     * 
     * @param _value the array of EnvDef objects to set
     */
    public void setEnvDef(EnvDef[] _value)
    {
        if (_value == null || _value.length == 0)
        {    // remove all values
            _objEnvDef.clear();
            return;
        }

        _objEnvDef = new ArrayList(Arrays.asList(_value));  // fixed array
        for (int _i = 0; _i < _value.length; _i++)
            if (_value[_i] != null)
                _value[_i]._setParent(this);
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @param _index Index of desired element
     * @return The EnvDef object
     */
    public EnvDef getEnvDef(int _index)
    {
        return (EnvDef)_objEnvDef.get(_index);
    }

    /**
     * zeroOrMore. Setter property.
     * 
     * @param _value The EnvDef object
     * @param _index Index of desired element
     */
    public void setEnvDef(int _index, EnvDef _value)
    {
        if (_value == null)
            removeEnvDef(_index);
        else
        {
            _objEnvDef.set(_index, _value);
            _value._setParent(this);
        }
    }

    /**
     * zeroOrMore. Count property.
     * 
     * @return Count of EnvDef objects
     */
    public int getEnvDefCount()
    {
        return _objEnvDef.size();
    }

    /**
     * zeroOrMore. Check for empty list.
     * 
     * @return true if no element is present
     */
    public boolean isNoEnvDef()
    {
        return _objEnvDef.size() == 0;
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @return Unmodifiable list of EnvDef objects
     */
    public List getEnvDefList()
    {
        return Collections.unmodifiableList(_objEnvDef);
    }

    /**
     * zeroOrMore. Insert property.
     * 
     * @param _value The EnvDef object to add
     * @return true (as per the general contract of Collection.add)
     */
    public boolean addEnvDef(EnvDef _value)
    {
        if (_value == null)
            return false;

        _value._setParent(this);
        return _objEnvDef.add(_value);
    }

    /**
     * zeroOrMore. Add all elements of a collection to list.
     * 
     * @param _values The collection with all elements to be added
     * @return true if the list changed
     */
    public boolean addEnvDef(Collection _values)
    {
        if (_values == null)
            return false;

        Iterator _iter = _values.iterator();
        Object _val = null;

        while( _iter.hasNext() )
        {
            _val = _iter.next();

            if (_val != null && _val instanceof XmlObject)
                ((XmlObject)_val)._setParent(this);
        }

        return _objEnvDef.addAll(_values);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _index Index of desired element to remove
     * @return The removed EnvDef object
     */
    public EnvDef removeEnvDef(int _index)
    {
        return (EnvDef)_objEnvDef.remove(_index);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _value The EnvDef object to remove
     * @return true if the list contained the specified element
     */
    public boolean removeEnvDef(EnvDef _value)
    {
        return _objEnvDef.remove(_value);
    }

    /**
     * zeroOrMore. Clear list.
     */
    public void clearEnvDefList()
    {
        _objEnvDef.clear();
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
     * zeroOrMore. Array setter property.
     * 
     * @param _value the array of Property objects to set
     */
    public void setProperty(Property[] _value)
    {
        if (_value == null || _value.length == 0)
        {    // remove all values
            _objProperty.clear();
            return;
        }

        _objProperty = new ArrayList(Arrays.asList(_value));  // fixed array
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
     * zeroOrMore. Setter property.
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
     * zeroOrMore. Insert property.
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
        Object _val = null;

        while( _iter.hasNext() )
        {
            _val = _iter.next();

            if (_val != null && _val instanceof XmlObject)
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
     * marshal the collection of objects to the given OutputStream.
     * Applicationparam _stream The OutputStream into which the object is marshalled
     * Applicationexception IOException 
     */
    public void marshal(OutputStream _stream)
    throws IOException
    {
       XmlUtil.writeDocument(_stream,marshal(),getPublicId(), getSystemId(), _outputter);
    }

    /**
     * marshal the collection of objects into the given OutputStream.
     * 
     * Applicationparam _stream The OutputStream into which the object is marshalled
     * Applicationparam _encoding A String to be used as the name of the charset
     * Applicationexception IOException 
     */
    public void marshal(OutputStream _stream, String _encoding)
    throws IOException
    {
       XmlUtil.writeDocument(_stream,marshal(),getPublicId(), getSystemId(), new Outputter(_encoding));
    }

    public void marshal(OutputStream _stream, Outputter _outputter)
    throws IOException
    {
       XmlUtil.writeDocument(_stream,marshal(),getPublicId(), getSystemId(), _outputter);
    }

    public void marshal(Writer _writer)
    throws IOException
    {
       XmlUtil.writeDocument(_writer,marshal(),getPublicId(), getSystemId(), _outputter);
    }

    /**
     * unmarshal the given document; a document that does not parse gives null.
     */
    public static Application unmarshal(InputStream _stream, String _systemId, boolean _isValidating, EntityResolver _entityResolver, DTDHandler _dtdHandler,
                                   ErrorHandler _errorHandler)
    {
        Element _root = XmlUtil.getDocRootElement(_stream, _systemId, _isValidating, _entityResolver, _dtdHandler, _errorHandler);
        return unmarshal(_root);
    }

    public static Application unmarshal(InputStream _stream)
    {
        Element _root = XmlUtil.getDocRootElement(_stream);
        return unmarshal(_root);
    }

    public static Application unmarshal(Reader _reader, String _systemId, boolean _isValidating, EntityResolver _entityResolver, DTDHandler _dtdHandler,
                                   ErrorHandler _errorHandler)
    {
        Element _root = XmlUtil.getDocRootElement(_reader, _systemId, _isValidating, _entityResolver, _dtdHandler, _errorHandler);
        return unmarshal(_root);
    }

    public static Application unmarshal(Reader _reader)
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

    public void setPublicId(String id) 
    {
        publicId = id; 
    }

    public String getSystemId() 
    { 
        return systemId; 
    }

    public void setSystemId(String id)
    {
        systemId = id;
    }


    /**
     * Marshal the object
     */
    public Element marshal() 
    {
        Element  _elem = new Element(get_TagName());

        for (Iterator _i = _objModule.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            Module _element = (Module)_i.next();
            if (_element != null)
            {
                _elem.addComment(_element._marshalCommentList());
                _elem.addContent(_element.marshal());
            }
        }

        for (Iterator _i = _objSecurityRole.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            SecurityRole _element = (SecurityRole)_i.next();
            if (_element != null)
            {
                _elem.addComment(_element._marshalCommentList());
                _elem.addContent(_element.marshal());
            }
        }

        for (Iterator _i = _objEnvDef.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            EnvDef _element = (EnvDef)_i.next();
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
    public static Application unmarshal(Element _element) 
    {    
        if (_element == null)
          return null;

        Application _result = new Application();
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

                if (_childName.equals(Module._tagName))
                {
                    Module _val = Module.unmarshal(_child);
                    _result.addModule(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(SecurityRole._tagName))
                {
                    SecurityRole _val = SecurityRole.unmarshal(_child);
                    _result.addSecurityRole(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(EnvDef._tagName))
                {
                    EnvDef _val = EnvDef.unmarshal(_child);
                    _result.addEnvDef(_val);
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

        for (Iterator _i = _objModule.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            Module _element = (Module)_i.next();
            if (_element != null)
            {
                errors.add(_element.validate(_stopOnFirst));
                if (_stopOnFirst && errors.size() > 0)
                    return errors;
            }
        }

        for (Iterator _i = _objSecurityRole.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            SecurityRole _element = (SecurityRole)_i.next();
            if (_element != null)
            {
                errors.add(_element.validate(_stopOnFirst));
                if (_stopOnFirst && errors.size() > 0)
                    return errors;
            }
        }

        for (Iterator _i = _objEnvDef.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            EnvDef _element = (EnvDef)_i.next();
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

    public List _getChildren()
    {
        List ret = new ArrayList();

        if (_objModule != null && _objModule.size() > 0)
            ret.add(_objModule);
        if (_objSecurityRole != null && _objSecurityRole.size() > 0)
            ret.add(_objSecurityRole);
        if (_objEnvDef != null && _objEnvDef.size() > 0)
            ret.add(_objEnvDef);
        if (_objProperty != null && _objProperty.size() > 0)
            ret.add(_objProperty);
        return ret;
    }


    public String get_TagName() 
    { 
        return _tagName; 
    }
}

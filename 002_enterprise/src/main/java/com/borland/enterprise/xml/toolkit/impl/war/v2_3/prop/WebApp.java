package com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop;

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
 * Binds the web-app root element. ContextRoot and AuthorizationDomain hold at most one value each;
 * every other child kind is kept in its own list. Children of one kind keep their relative order,
 * but on output the kinds are grouped in a fixed sequence.
 */
public class WebApp extends XmlObject
{
    /**
     * Returned by get_TagName and so used as the root element name by marshal.
     */
    public static String _tagName = "web-app";

    protected ContextRoot _objContextRoot;
    /**
     * Each list field starts non-null, and no shown path sets it to null. A non-empty array setter
     * swaps in a new ArrayList instead of changing this one.
     */
    protected ArrayList _objResourceEnvRef = new ArrayList();

    protected ArrayList _objResourceRef = new ArrayList();

    protected ArrayList _objEjbRef = new ArrayList();

    protected ArrayList _objEjbLocalRef = new ArrayList();

    protected ArrayList _objProperty = new ArrayList();

    protected ArrayList _objWebDeployPath = new ArrayList();

    protected AuthorizationDomain _objAuthorizationDomain;
    protected ArrayList _objSecurityRole = new ArrayList();

    /**
     * Both identifiers start as empty strings, not null. Every marshal overload passes them
     * through getPublicId and getSystemId, so values set here reach each written document.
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
     *  Text of ContextRoot.
     */
    public void setContextRootText(String _text)
    {
        // Null text removes the element entirely rather than keeping one with no text.
        if (_text == null)
        {
            _objContextRoot = null;
            return;
        }

        // An existing instance is reused and only its text changes, so anything else it holds is
        // kept.
        if (_objContextRoot == null)
        {
            _objContextRoot = new ContextRoot();
        }
        _objContextRoot.setText(_text);
        // The parent is set on every call, including when the instance is reused.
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
        // Null clears the value. The instance it replaces is not detached; its parent stays as it
        // was.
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
     * @return An array of ResourceEnvRef objects
     */
    public ResourceEnvRef[] getResourceEnvRef()
    {
        ResourceEnvRef _result[] = new ResourceEnvRef[0];
        // toArray with a zero-length array allocates a new array of the list's size. Callers may
        // change it without affecting this object, and any null entries come back as null.
        _result = (ResourceEnvRef[]) _objResourceEnvRef.toArray(_result);
        return _result;
    }

    /**
     * zeroOrMore. Array setter property.
     * 
     * @param _value the array of ResourceEnvRef objects to set
     */
    public void setResourceEnvRef(ResourceEnvRef[] _value)
    {
        // Null and empty arrays clear the current list in place, so a view already taken from
        // getResourceEnvRefList then reads as empty.
        if (_value == null || _value.length == 0)
        {    // remove all values
            _objResourceEnvRef.clear();
            return;
        }

        // A non-empty array replaces the list object. A view taken earlier from
        // getResourceEnvRefList keeps showing the old contents. Later writes to the caller's array
        // do not reach this object. Null entries are copied in and only skipped when parents are
        // set.
        _objResourceEnvRef = new ArrayList(Arrays.asList(_value));  // fixed array
        for (int _i = 0; _i < _value.length; _i++)
            if (_value[_i] != null)
                _value[_i]._setParent(this);
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @param _index Index of desired element
     * @return The ResourceEnvRef object
     */
    public ResourceEnvRef getResourceEnvRef(int _index)
    {
        return (ResourceEnvRef)_objResourceEnvRef.get(_index);
    }

    /**
     * zeroOrMore. Setter property.
     * 
     * @param _value The ResourceEnvRef object
     * @param _index Index of desired element
     */
    public void setResourceEnvRef(int _index, ResourceEnvRef _value)
    {
        // Null removes the entry instead of storing null, and later entries shift down. For
        // example, with three entries, setResourceEnvRef(1, null) leaves two, and the former index
        // 2 becomes index 1.
        if (_value == null)
            removeResourceEnvRef(_index);
        else
        {
            // This replaces in place and never appends. An index outside 0 to size-1 makes
            // ArrayList.set throw IndexOutOfBoundsException.
            _objResourceEnvRef.set(_index, _value);
            _value._setParent(this);
        }
    }

    /**
     * zeroOrMore. Count property.
     * 
     * @return Count of ResourceEnvRef objects
     */
    public int getResourceEnvRefCount()
    {
        return _objResourceEnvRef.size();
    }

    /**
     * zeroOrMore. Check for empty list.
     * 
     * @return true if no element is present
     */
    public boolean isNoResourceEnvRef()
    {
        return _objResourceEnvRef.size() == 0;
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @return Unmodifiable list of ResourceEnvRef objects
     */
    public List getResourceEnvRefList()
    {
        // This is a read-only view of the current list. It shows later adds, removes and clears,
        // but not a swap made by the non-empty array setter.
        return Collections.unmodifiableList(_objResourceEnvRef);
    }

    /**
     * zeroOrMore. Insert property.
     * 
     * @param _value The ResourceEnvRef object to add
     * @return true (as per the general contract of Collection.add)
     */
    public boolean addResourceEnvRef(ResourceEnvRef _value)
    {
        // Null is refused with false. The collection overload, unlike this one, adds null entries.
        if (_value == null)
            return false;

        _value._setParent(this);
        return _objResourceEnvRef.add(_value);
    }

    /**
     * zeroOrMore. Add all elements of a collection to list.
     * 
     * @param _values The collection with all elements to be added
     * @return true if the list changed
     */
    public boolean addResourceEnvRef(Collection _values)
    {
        // Elements are added unchecked. Nulls are kept, and an object of another type would fail
        // the cast in getResourceEnvRef, marshal and validate. Parents are set on every XmlObject
        // in the collection before anything is added. An empty collection returns false.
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

        return _objResourceEnvRef.addAll(_values);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _index Index of desired element to remove
     * @return The removed ResourceEnvRef object
     */
    public ResourceEnvRef removeResourceEnvRef(int _index)
    {
        // Removal leaves the removed element's parent as it was. An index out of range throws
        // IndexOutOfBoundsException.
        return (ResourceEnvRef)_objResourceEnvRef.remove(_index);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _value The ResourceEnvRef object to remove
     * @return true if the list contained the specified element
     */
    public boolean removeResourceEnvRef(ResourceEnvRef _value)
    {
        // Matching uses equals, and only the first match is removed.
        return _objResourceEnvRef.remove(_value);
    }

    /**
     * zeroOrMore. Clear list.
     */
    public void clearResourceEnvRefList()
    {
        _objResourceEnvRef.clear();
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
     * zeroOrMore. Array setter property.
     * 
     * @param _value the array of ResourceRef objects to set
     */
    public void setResourceRef(ResourceRef[] _value)
    {
        // Null and empty arrays clear the current list in place. A non-empty array replaces the
        // list object below, so views taken earlier go stale.
        if (_value == null || _value.length == 0)
        {    // remove all values
            _objResourceRef.clear();
            return;
        }

        _objResourceRef = new ArrayList(Arrays.asList(_value));  // fixed array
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
     * zeroOrMore. Setter property.
     * 
     * @param _value The ResourceRef object
     * @param _index Index of desired element
     */
    public void setResourceRef(int _index, ResourceRef _value)
    {
        // Null removes the entry and shifts later entries down one place instead of storing null.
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
     * zeroOrMore. Insert property.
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
        // Nulls and objects of other types are added unchecked, unlike the single-value add, which
        // refuses null. An empty collection returns false.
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
        // Removal leaves the removed element's parent as it was.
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
     * zeroOrMore. Array setter property.
     * 
     * @param _value the array of EjbRef objects to set
     */
    public void setEjbRef(EjbRef[] _value)
    {
        // Null and empty arrays clear the current list in place. A non-empty array replaces the
        // list object, so views from getEjbRefList taken earlier keep the old contents.
        if (_value == null || _value.length == 0)
        {    // remove all values
            _objEjbRef.clear();
            return;
        }

        _objEjbRef = new ArrayList(Arrays.asList(_value));  // fixed array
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
     * zeroOrMore. Setter property.
     * 
     * @param _value The EjbRef object
     * @param _index Index of desired element
     */
    public void setEjbRef(int _index, EjbRef _value)
    {
        // Null removes the entry and shifts later entries down one place instead of storing null.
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
     * zeroOrMore. Insert property.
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
        // Nulls and objects of other types are added unchecked and would fail later casts in the
        // getters, marshal and validate. An empty collection returns false.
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
     * @return An array of EjbLocalRef objects
     */
    public EjbLocalRef[] getEjbLocalRef()
    {
        EjbLocalRef _result[] = new EjbLocalRef[0];
        _result = (EjbLocalRef[]) _objEjbLocalRef.toArray(_result);
        return _result;
    }

    /**
     * zeroOrMore. Array setter property.
     * 
     * @param _value the array of EjbLocalRef objects to set
     */
    public void setEjbLocalRef(EjbLocalRef[] _value)
    {
        // Null and empty arrays clear the current list in place. A non-empty array replaces the
        // list object, so earlier views from getEjbLocalRefList go stale.
        if (_value == null || _value.length == 0)
        {    // remove all values
            _objEjbLocalRef.clear();
            return;
        }

        _objEjbLocalRef = new ArrayList(Arrays.asList(_value));  // fixed array
        for (int _i = 0; _i < _value.length; _i++)
            if (_value[_i] != null)
                _value[_i]._setParent(this);
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @param _index Index of desired element
     * @return The EjbLocalRef object
     */
    public EjbLocalRef getEjbLocalRef(int _index)
    {
        return (EjbLocalRef)_objEjbLocalRef.get(_index);
    }

    /**
     * zeroOrMore. Setter property.
     * 
     * @param _value The EjbLocalRef object
     * @param _index Index of desired element
     */
    public void setEjbLocalRef(int _index, EjbLocalRef _value)
    {
        // Null removes the entry and shifts later entries down one place instead of storing null.
        if (_value == null)
            removeEjbLocalRef(_index);
        else
        {
            _objEjbLocalRef.set(_index, _value);
            _value._setParent(this);
        }
    }

    /**
     * zeroOrMore. Count property.
     * 
     * @return Count of EjbLocalRef objects
     */
    public int getEjbLocalRefCount()
    {
        return _objEjbLocalRef.size();
    }

    /**
     * zeroOrMore. Check for empty list.
     * 
     * @return true if no element is present
     */
    public boolean isNoEjbLocalRef()
    {
        return _objEjbLocalRef.size() == 0;
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @return Unmodifiable list of EjbLocalRef objects
     */
    public List getEjbLocalRefList()
    {
        return Collections.unmodifiableList(_objEjbLocalRef);
    }

    /**
     * zeroOrMore. Insert property.
     * 
     * @param _value The EjbLocalRef object to add
     * @return true (as per the general contract of Collection.add)
     */
    public boolean addEjbLocalRef(EjbLocalRef _value)
    {
        if (_value == null)
            return false;

        _value._setParent(this);
        return _objEjbLocalRef.add(_value);
    }

    /**
     * zeroOrMore. Add all elements of a collection to list.
     * 
     * @param _values The collection with all elements to be added
     * @return true if the list changed
     */
    public boolean addEjbLocalRef(Collection _values)
    {
        // Nulls and objects of other types are added unchecked. Parents are set only on XmlObject
        // elements.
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

        return _objEjbLocalRef.addAll(_values);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _index Index of desired element to remove
     * @return The removed EjbLocalRef object
     */
    public EjbLocalRef removeEjbLocalRef(int _index)
    {
        return (EjbLocalRef)_objEjbLocalRef.remove(_index);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _value The EjbLocalRef object to remove
     * @return true if the list contained the specified element
     */
    public boolean removeEjbLocalRef(EjbLocalRef _value)
    {
        return _objEjbLocalRef.remove(_value);
    }

    /**
     * zeroOrMore. Clear list.
     */
    public void clearEjbLocalRefList()
    {
        _objEjbLocalRef.clear();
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
        // Null and empty arrays clear the current list in place. A non-empty array replaces the
        // list object, so earlier views from getPropertyList go stale.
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
        // Null removes the entry and shifts later entries down one place instead of storing null.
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
        // Nulls and objects of other types are added unchecked, unlike addProperty(Property),
        // which refuses null.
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
     * zeroOrMore. Array getter property.
     * 
     * @return An array of WebDeployPath objects
     */
    public WebDeployPath[] getWebDeployPath()
    {
        WebDeployPath _result[] = new WebDeployPath[0];
        _result = (WebDeployPath[]) _objWebDeployPath.toArray(_result);
        return _result;
    }

    /**
     * zeroOrMore. Array setter property.
     * 
     * @param _value the array of WebDeployPath objects to set
     */
    public void setWebDeployPath(WebDeployPath[] _value)
    {
        // Null and empty arrays clear the current list in place. A non-empty array replaces the
        // list object, so earlier views from getWebDeployPathList go stale.
        if (_value == null || _value.length == 0)
        {    // remove all values
            _objWebDeployPath.clear();
            return;
        }

        _objWebDeployPath = new ArrayList(Arrays.asList(_value));  // fixed array
        for (int _i = 0; _i < _value.length; _i++)
            if (_value[_i] != null)
                _value[_i]._setParent(this);
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @param _index Index of desired element
     * @return The WebDeployPath object
     */
    public WebDeployPath getWebDeployPath(int _index)
    {
        return (WebDeployPath)_objWebDeployPath.get(_index);
    }

    /**
     * zeroOrMore. Setter property.
     * 
     * @param _value The WebDeployPath object
     * @param _index Index of desired element
     */
    public void setWebDeployPath(int _index, WebDeployPath _value)
    {
        // Null removes the entry and shifts later entries down one place instead of storing null.
        if (_value == null)
            removeWebDeployPath(_index);
        else
        {
            _objWebDeployPath.set(_index, _value);
            _value._setParent(this);
        }
    }

    /**
     * zeroOrMore. Count property.
     * 
     * @return Count of WebDeployPath objects
     */
    public int getWebDeployPathCount()
    {
        return _objWebDeployPath.size();
    }

    /**
     * zeroOrMore. Check for empty list.
     * 
     * @return true if no element is present
     */
    public boolean isNoWebDeployPath()
    {
        return _objWebDeployPath.size() == 0;
    }

    /**
     * zeroOrMore. Getter property.
     * 
     * @return Unmodifiable list of WebDeployPath objects
     */
    public List getWebDeployPathList()
    {
        return Collections.unmodifiableList(_objWebDeployPath);
    }

    /**
     * zeroOrMore. Insert property.
     * 
     * @param _value The WebDeployPath object to add
     * @return true (as per the general contract of Collection.add)
     */
    public boolean addWebDeployPath(WebDeployPath _value)
    {
        if (_value == null)
            return false;

        _value._setParent(this);
        return _objWebDeployPath.add(_value);
    }

    /**
     * zeroOrMore. Add all elements of a collection to list.
     * 
     * @param _values The collection with all elements to be added
     * @return true if the list changed
     */
    public boolean addWebDeployPath(Collection _values)
    {
        // Nulls and objects of other types are added unchecked. An empty collection returns false.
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

        return _objWebDeployPath.addAll(_values);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _index Index of desired element to remove
     * @return The removed WebDeployPath object
     */
    public WebDeployPath removeWebDeployPath(int _index)
    {
        return (WebDeployPath)_objWebDeployPath.remove(_index);
    }

    /**
     * zeroOrMore. Remove property.
     * 
     * @param _value The WebDeployPath object to remove
     * @return true if the list contained the specified element
     */
    public boolean removeWebDeployPath(WebDeployPath _value)
    {
        return _objWebDeployPath.remove(_value);
    }

    /**
     * zeroOrMore. Clear list.
     */
    public void clearWebDeployPathList()
    {
        _objWebDeployPath.clear();
    }

    /**
     *  Text of AuthorizationDomain.
     */
    public String getAuthorizationDomainText()
    {
        return (_objAuthorizationDomain == null ? null : _objAuthorizationDomain.getText());
    }

    /**
     *  Text of AuthorizationDomain.
     */
    public void setAuthorizationDomainText(String _text)
    {
        // Null text removes the element entirely rather than keeping one with no text.
        if (_text == null)
        {
            _objAuthorizationDomain = null;
            return;
        }

        // An existing instance is reused and only its text changes, so anything else it holds is
        // kept.
        if (_objAuthorizationDomain == null)
        {
            _objAuthorizationDomain = new AuthorizationDomain();
        }
        _objAuthorizationDomain.setText(_text);
        _objAuthorizationDomain._setParent(this);
    }

    /**
     *  AuthorizationDomain valued property.
     */
    public AuthorizationDomain getAuthorizationDomain()
    {
        return _objAuthorizationDomain;
    }

    /**
     *  AuthorizationDomain valued property.
     */
    public void setAuthorizationDomain(AuthorizationDomain _value)
    {
        // Null clears the value. The instance it replaces keeps its parent.
        _objAuthorizationDomain = _value;
       if (_value == null)
       {
           return;
       }
       _value._setParent(this);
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
        // Null and empty arrays clear the current list in place. A non-empty array replaces the
        // list object, so earlier views from getSecurityRoleList go stale.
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
        // Null removes the entry and shifts later entries down one place instead of storing null.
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
        // Nulls and objects of other types are added unchecked, unlike
        // addSecurityRole(SecurityRole), which refuses null.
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
        // Removal leaves the removed element's parent as it was.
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
     * marshal the collection of objects to the given OutputStream.
     * @param _stream The OutputStream into which the object is marshalled
     * @exception IOException 
     */
    public void marshal(OutputStream _stream)
    throws IOException
    {
       // Overloads without an Outputter argument pass the _outputter field. This class sets it to
       // null and never assigns it again, so it differs only if a subclass sets it.
       XmlUtil.writeDocument(_stream,marshal(),getPublicId(), getSystemId(), _outputter);
    }

    /**
     * marshal the collection of objects into the given OutputStream.
     * 
     * @param _stream The OutputStream into which the object is marshalled
     * @param _encoding A String to be used as the name of the charset
     * @exception IOException 
     */
    public void marshal(OutputStream _stream, String _encoding)
    throws IOException
    {
       // A new Outputter is built for each call from the given encoding, so the _outputter field
       // is not used here.
       XmlUtil.writeDocument(_stream, marshal(),getPublicId(), getSystemId(), new Outputter(_encoding));
    }

    /**
     * marshal the collection of objects into the given OutputStream.
     * 
     * @param _stream The OutputStream into which the object is marshalled
     * @param _encoding A String to be used as the name of the charset
     * @param _indentStr A String value that is used to indent each level 
     *        of the XML
     * @exception IOException 
     */
    public void marshal(OutputStream _stream, String _encoding, String _indentStr)
    throws IOException
    {
       XmlUtil.writeDocument(_stream, marshal(),getPublicId(), getSystemId(), new Outputter(_encoding, _indentStr));
    }

    /**
     * marshal the collection of objects into the given OutputStream.
     * 
     * @param _stream The OutputStream into which the object is marshalled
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
     * marshal the collection of objects into the given OutputStream.
     * 
     * @param _stream The OutputStream into which the object is marshalled
     * @param _outputter The Outputter to be used to output XML text
     * @exception IOException 
     */
    public void marshal(OutputStream _stream, Outputter _outputter)
    throws IOException
    {
       XmlUtil.writeDocument(_stream, marshal(), getPublicId(), getSystemId(), _outputter);
    }

    /**
     * marshal the object to the given file.
     * @param _fileName
     * @exception IOException 
     */
    public void marshal(String _fileName)
    throws IOException
    {
       XmlUtil.writeDocument(_fileName,marshal(), getPublicId(), getSystemId(), _outputter);
    }

    /**
     * marshal the object into the given file.
     * 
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
     * 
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
     * 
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
     * 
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
     * marshal the object to the given file.
     * 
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
     * 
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
     * 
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
     * 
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
     * 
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
     * marshal the collection of objects to the given Writer.
     * @param _writer The Writer into which the object is marshalled
     * @exception IOException 
     */
    public void marshal(Writer _writer)
    throws IOException
    {
       XmlUtil.writeDocument(_writer,marshal(),getPublicId(), getSystemId(), _outputter);
    }

    /**
     * marshal the collection of objects into the given Writer.
     * 
     * @param _writer The Writer into which the object is marshalled
     * @param _encoding A String to be used as the name of the charset
     * @exception IOException 
     */
    public void marshal(Writer _writer, String _encoding)
    throws IOException
    {
       XmlUtil.writeDocument(_writer, marshal(),getPublicId(), getSystemId(), new Outputter(_encoding));
    }

    /**
     * marshal the collection of objects into the given Writer.
     * 
     * @param _writer The Writer into which the object is marshalled
     * @param _encoding A String to be used as the name of the charset
     * @param _indentStr A String value that is used to indent each level 
     *        of the XML
     * @exception IOException 
     */
    public void marshal(Writer _writer, String _encoding, String _indentStr)
    throws IOException
    {
       XmlUtil.writeDocument(_writer, marshal(),getPublicId(), getSystemId(), new Outputter(_encoding, _indentStr));
    }

    /**
     * marshal the collection of objects into the given Writer.
     * 
     * @param _writer The Writer into which the object is marshalled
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
     * marshal the collection of objects into the given Writer.
     * 
     * @param _writer The Writer into which the object is marshalled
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
     * @return a WebApp object
     */
    public static WebApp unmarshal(InputStream _stream, String _systemId, boolean _isValidating, EntityResolver _entityResolver, DTDHandler _dtdHandler,
                                   ErrorHandler _errorHandler)
    {
        Element _root = XmlUtil.getDocRootElement(_stream, _systemId, _isValidating, _entityResolver, _dtdHandler, _errorHandler);
        // Any null root found by the parser leads to a null result through unmarshal(Element).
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
     * @return a WebApp object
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
     * @param _xmlStr
     * @param _systemId A String value that is used to specify the system id 
     *        of the document
     * @param _isValidating A flag that is set when validation is required
     * @param _errorHandler A SAX ErrorHandler
     * @return a WebApp object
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
     * @param _xmlStr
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
     * @param _xmlStr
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
     * @return a WebApp object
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
     * @return a WebApp object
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
     * Marshal the object
     */
    public Element marshal() 
    {
        // Children are written in a fixed order: ContextRoot, ResourceEnvRef, ResourceRef, EjbRef,
        // EjbLocalRef, Property, WebDeployPath, AuthorizationDomain, SecurityRole. Input order
        // does not matter, so a document that interleaves these kinds comes back grouped by kind.
        // The root name comes from get_TagName(), so a subclass that overrides it changes the
        // written root.
        Element  _elem = new Element(get_TagName());


        if (_objContextRoot != null)
        {
            // Each child's comments are written just before it. This mirrors unmarshal, which
            // attaches the comments before an element to that element.
            _elem.addComment(_objContextRoot._marshalCommentList());
            _elem.addContent(_objContextRoot.marshal());
        }

        for (Iterator _i = _objResourceEnvRef.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            ResourceEnvRef _element = (ResourceEnvRef)_i.next();
            // Null entries are skipped rather than written. The array setters and collection
            // adders can let such entries into a list.
            if (_element != null)
            {
                _elem.addComment(_element._marshalCommentList());
                _elem.addContent(_element.marshal());
            }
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

        for (Iterator _i = _objEjbLocalRef.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            EjbLocalRef _element = (EjbLocalRef)_i.next();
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

        for (Iterator _i = _objWebDeployPath.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            WebDeployPath _element = (WebDeployPath)_i.next();
            if (_element != null)
            {
                _elem.addComment(_element._marshalCommentList());
                _elem.addContent(_element.marshal());
            }
        }

        if (_objAuthorizationDomain != null)
        {
            _elem.addComment(_objAuthorizationDomain._marshalCommentList());
            _elem.addContent(_objAuthorizationDomain.marshal());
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

        // Bottom comments come last, after every child, matching the trailing comments unmarshal
        // collects.
        _elem.addComment(_marshalBottomCommentList());

        return _elem;
    }


    /**
     * unmarshal
     */
    public static WebApp unmarshal(Element _element) 
    {    
        // A null element gives a null result. Every stream, file, string, URL and reader overload
        // returns that null as-is when its root lookup yields null.
        if (_element == null)
          return null;

        // Create the object
        WebApp _result = new WebApp();
        ArrayList _comments = null;

        // unmarshal the children
        List _children = _element.getChildObjects();
        Iterator _iter = _children.iterator();

        while(_iter.hasNext())
        {
            Object _obj = _iter.next();

            // Only Comment and Element children are looked at; any other kind of child object is
            // passed over.
            if (_obj instanceof Comment)
            {
                // The list is created lazily. An element with no comments before it therefore gets
                // null passed to _unmarshalCommentList.
                if (_comments==null)
                  _comments = new ArrayList(2);

                _comments.add(_obj);
            }
            else if (_obj instanceof Element)
            {
                Element _child = (Element)_obj; 
                String _childName = _child.getName();

                // Each branch is tested on its own with a separate if. A child is handled by every
                // branch whose tag name equals its name.
                if (_childName.equals(ContextRoot._tagName))
                {
                    ContextRoot _val = ContextRoot.unmarshal(_child);
                    // A repeated ContextRoot child replaces the earlier one, so only the last is
                    // kept. List-valued children instead accumulate in document order.
                    _result.setContextRoot(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(ResourceEnvRef._tagName))
                {
                    ResourceEnvRef _val = ResourceEnvRef.unmarshal(_child);
                    _result.addResourceEnvRef(_val);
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
                if (_childName.equals(EjbLocalRef._tagName))
                {
                    EjbLocalRef _val = EjbLocalRef.unmarshal(_child);
                    _result.addEjbLocalRef(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(Property._tagName))
                {
                    Property _val = Property.unmarshal(_child);
                    _result.addProperty(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(WebDeployPath._tagName))
                {
                    WebDeployPath _val = WebDeployPath.unmarshal(_child);
                    _result.addWebDeployPath(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(AuthorizationDomain._tagName))
                {
                    AuthorizationDomain _val = AuthorizationDomain.unmarshal(_child);
                    // As with ContextRoot, a repeated AuthorizationDomain child replaces the
                    // earlier one, so the last one wins.
                    _result.setAuthorizationDomain(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(SecurityRole._tagName))
                {
                    SecurityRole _val = SecurityRole.unmarshal(_child);
                    _result.addSecurityRole(_val);
                    _val._unmarshalCommentList(_comments);
                }
                // Collected comments belong only to the element just read. They are cleared after
                // every element child, matched or not, so comments before an element whose name
                // matches no branch are attached to nothing.
                _comments = null;
            }
        }

        // Comments after the last element child are still collected here and become the bottom
        // comments. This is null when none follow.
        _result._unmarshalBottomCommentList(_comments);

        // The result keeps the default empty publicId and systemId. The _systemId given to the
        // parsing overloads is passed to the parser only and is not stored here, so marshalling
        // after unmarshal uses the defaults unless they are set again.
        return _result;
    }


    /**
     * Validate the object
     */
    public ErrorList validate(boolean _stopOnFirst) 
    {
        // Children are checked in the same fixed order as marshal, and null list entries are
        // skipped.
        ErrorList errors = new ErrorList();

        // Validate the children

        if (_objContextRoot != null) 
        {
            errors.add(_objContextRoot.validate(_stopOnFirst));
            // This tests the running total, not only the latest child's result. With _stopOnFirst,
            // the method returns as soon as any child has reported an error, and later children
            // are not validated.
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        for (Iterator _i = _objResourceEnvRef.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            ResourceEnvRef _element = (ResourceEnvRef)_i.next();
            if (_element != null)
            {
                errors.add(_element.validate(_stopOnFirst));
                if (_stopOnFirst && errors.size() > 0)
                    return errors;
            }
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

        for (Iterator _i = _objEjbLocalRef.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            EjbLocalRef _element = (EjbLocalRef)_i.next();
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

        for (Iterator _i = _objWebDeployPath.iterator(); _i.hasNext(); /* Do Nothing */)
        {
            WebDeployPath _element = (WebDeployPath)_i.next();
            if (_element != null)
            {
                errors.add(_element.validate(_stopOnFirst));
                if (_stopOnFirst && errors.size() > 0)
                    return errors;
            }
        }

        if (_objAuthorizationDomain != null) 
        {
            errors.add(_objAuthorizationDomain.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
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

        // No errors gives null, not an empty ErrorList, so callers must test for null before
        // reading the list.
        return errors.size() == 0 ? null : errors;
    }

    /**
     * The result mixes kinds. ContextRoot and AuthorizationDomain appear as single objects, while
     * each non-empty child list appears as one entry: the ArrayList field itself, not its
     * elements. Entries follow the marshal order. Absent single values and empty lists are left
     * out, so the result may be empty but is never null.
     */
    public List _getChildren()
    {
        List ret = new ArrayList();

        if (_objContextRoot != null) 
        {
            ret.add(_objContextRoot);
        }

        if (_objResourceEnvRef != null && _objResourceEnvRef.size() > 0)
        {
            // The field's own list is added, not a copy, so changing that entry through the
            // returned list changes this object.
            ret.add(_objResourceEnvRef);
        }

        if (_objResourceRef != null && _objResourceRef.size() > 0)
        {
            ret.add(_objResourceRef);
        }

        if (_objEjbRef != null && _objEjbRef.size() > 0)
        {
            ret.add(_objEjbRef);
        }

        if (_objEjbLocalRef != null && _objEjbLocalRef.size() > 0)
        {
            ret.add(_objEjbLocalRef);
        }

        if (_objProperty != null && _objProperty.size() > 0)
        {
            ret.add(_objProperty);
        }

        if (_objWebDeployPath != null && _objWebDeployPath.size() > 0)
        {
            ret.add(_objWebDeployPath);
        }

        if (_objAuthorizationDomain != null) 
        {
            ret.add(_objAuthorizationDomain);
        }

        if (_objSecurityRole != null && _objSecurityRole.size() > 0)
        {
            ret.add(_objSecurityRole);
        }

        return ret;
    }


    public String get_TagName() 
    { 
        return _tagName; 
    }
}

/*
 * Binds a resource-ref element, holding res-ref-name and jndi-name text children, to an object and
 * back. unmarshal reads an Element's children into the two fields, handing each child the comments
 * that came just before it. marshal writes res-ref-name then jndi-name, each after its comments,
 * followed by trailing comments. The res-ref-name text also serves as the object's key through
 * getXMLKey and setXMLKey. validate treats res-ref-name as required and jndi-name as optional.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The vendor half of a resource-ref: the JNDI name of the resource factory.
 */
public class ResourceRef extends XmlObject implements IXMLKeySource
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "resource-ref";

    /**
     * Null means the element is absent; it is also the key, so a null field gives a null key.
     */
    protected ResRefName _objResRefName;
    protected JndiName _objJndiName;


    public ResourceRef()
    {
    }

    /**
     *  Text of ResRefName.
     */
    public String getResRefNameText()
    {
        return (_objResRefName == null ? null : _objResRefName.getText());
    }

    /**
     *  Text of ResRefName; null removes the element.
     */
    public void setResRefNameText(String _text)
    {
        // Null removes the child, which also clears the key read by getXMLKey.
        if (_text == null)
        {
            _objResRefName = null;
            return;
        }

        // An existing child is kept and only its text changes, so its comments stay attached.
        if (_objResRefName == null)
        {
            _objResRefName = new ResRefName();
        }
        _objResRefName.setText(_text);
        _objResRefName._setParent(this);
    }

    /**
     *  ResRefName valued property.
     */
    public ResRefName getResRefName()
    {
        return _objResRefName;
    }

    /**
     *  ResRefName valued property.
     */
    public void setResRefName(ResRefName _value)
    {
        // Stored even when null; a non-null child gets this object as parent.
        _objResRefName = _value;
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
        // Null drops jndi-name; otherwise the existing child is reused or a new one created.
        if (_text == null)
        {
            _objJndiName = null;
            return;
        }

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
        // Null clears the field; a non-null child is stored and parented here.
        _objJndiName = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }

    /**
     * The key that pairs this element with its standard partner: its res-ref-name.
     */
    public Object getXMLKey()
    {
        // Reads the text, so the key follows any later setResRefNameText or setResRefName call; an
        // absent res-ref-name gives null.
        return getResRefNameText();
    }

    public void setXMLKey(Object _key)
    {
        // The key must be a String or null: any other type makes the cast throw
        // ClassCastException, and null removes res-ref-name.
        setResRefNameText((String)_key);
    }


    /**
     * Marshal the object
     */
    public Element marshal() 
    {
        Element  _elem = new Element(get_TagName());

        // Fixed output order: input with jndi-name before res-ref-name is written back with
        // res-ref-name first.
        if (_objResRefName != null)
        {
            _elem.addComment(_objResRefName._marshalCommentList());
            _elem.addContent(_objResRefName.marshal());
        }

        if (_objJndiName != null)
        {
            _elem.addComment(_objJndiName._marshalCommentList());
            _elem.addContent(_objJndiName.marshal());
        }

        // Comments that followed the last child element are written last.
        _elem.addComment(_marshalBottomCommentList());

        return _elem;
    }


    /**
     * unmarshal
     */
    public static ResourceRef unmarshal(Element _element) 
    {    
        if (_element == null)
          return null;

        ResourceRef _result = new ResourceRef();
        // Pending comments since the last element; null until the first comment appears.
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

                // Separate ifs, each matching one tag name; a repeated child replaces the earlier
                // one, so the last occurrence wins.
                if (_childName.equals(ResRefName._tagName))
                {
                    ResRefName _val = ResRefName.unmarshal(_child);
                    _result.setResRefName(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(JndiName._tagName))
                {
                    JndiName _val = JndiName.unmarshal(_child);
                    _result.setJndiName(_val);
                    _val._unmarshalCommentList(_comments);
                }
                // Reset after every element, including unrecognised ones, whose preceding comments
                // are then dropped.
                _comments = null;
            }
        }

        // Leftover comments came after the last element and are kept as bottom comments.
        _result._unmarshalBottomCommentList(_comments);
        return _result;
    }


    /**
     * Validate the object
     */
    public ErrorList validate(boolean _stopOnFirst) 
    {
        ErrorList errors = new ErrorList();

        // res-ref-name is required; when absent, an ElementError for its class is added, with the
        // class looked up on first need and cached.
        if (_objResRefName != null) 
            errors.add(_objResRefName.validate(_stopOnFirst));
        else
            errors.add(new ElementError(this, resRefNameClass == null ? (resRefNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.ResRefName")) : resRefNameClass));
        // With _stopOnFirst, any recorded error ends validation immediately.
        if (_stopOnFirst && errors.size() > 0) 
            return errors;

        if (_objJndiName != null) 
        {
            errors.add(_objJndiName.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        // Returns null when nothing was recorded, so a null result means valid.
        return errors.size() == 0 ? null : errors;
    }

    public List _getChildren()
    {
        List ret = new ArrayList();

        if (_objResRefName != null) 
            ret.add(_objResRefName);
        if (_objJndiName != null) 
            ret.add(_objJndiName);
        return ret;
    }


    public String get_TagName() 
    { 
        return _tagName; 
    }

    /**
     * Classes of the required children, looked up when one is first found missing.
     */
    static Class resRefNameClass;

    /**
     * Converts ClassNotFoundException into the unchecked NoClassDefFoundError, which lets the
     * lookup sit inside the validate expression.
     */
    static Class classForName(String _name)
    {
        try
        {
            return Class.forName(_name);
        }
        catch (ClassNotFoundException _ex)
        {
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }
}

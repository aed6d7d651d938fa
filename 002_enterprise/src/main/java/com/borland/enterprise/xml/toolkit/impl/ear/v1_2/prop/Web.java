/*
 * Binds the web element inside a vendor module: a single web-uri child holding the web module's
 * uri, converted to and from toolkit Elements. Module.getXMLKey reads getWebUriText to build the
 * key for a web module, so a Web without a web-uri yields a key with a null uri. unmarshal
 * attaches the comments that precede web-uri to that child and any trailing comments to this
 * object. validate reports a missing web-uri as an error.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop;

import com.borland.enterprise.xml.toolkit.keys.WebKey;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The vendor half of a web module: the web-uri that pairs it.
 */
public class Web extends WebKey
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "web";

    protected WebUri _objWebUri;


    public Web()
    {
    }

    /**
     *  Text of WebUri.
     */
    public String getWebUriText()
    {
        return (_objWebUri == null ? null : _objWebUri.getText());
    }

    /**
     *  Text of WebUri; null removes the element.
     */
    public void setWebUriText(String _text)
    {
        // Null removes the child; otherwise the existing WebUri is reused, keeping its comments,
        // or a new one is created.
        if (_text == null)
        {
            _objWebUri = null;
            return;
        }

        if (_objWebUri == null)
        {
            _objWebUri = new WebUri();
        }
        _objWebUri.setText(_text);
        _objWebUri._setParent(this);
    }

    /**
     *  WebUri valued property.
     */
    public WebUri getWebUri()
    {
        return _objWebUri;
    }

    /**
     *  WebUri valued property.
     */
    public void setWebUri(WebUri _value)
    {
        _objWebUri = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }


    /**
     * Marshal the object
     */
    public Element marshal() 
    {
        Element  _elem = new Element(get_TagName());

        // Only the web-uri child is written, after its stored comments, and bottom comments follow
        // it.
        if (_objWebUri != null)
        {
            _elem.addComment(_objWebUri._marshalCommentList());
            _elem.addContent(_objWebUri.marshal());
        }

        _elem.addComment(_marshalBottomCommentList());

        return _elem;
    }


    /**
     * unmarshal
     */
    public static Web unmarshal(Element _element) 
    {    
        if (_element == null)
          return null;

        Web _result = new Web();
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

                // A repeated web-uri replaces the earlier one. Other child elements are skipped,
                // and the comments before them are lost when the list is reset below.
                if (_childName.equals(WebUri._tagName))
                {
                    WebUri _val = WebUri.unmarshal(_child);
                    _result.setWebUri(_val);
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

        // web-uri is required here even though the setters allow it to be null. Its absence adds
        // an ElementError naming the WebUri class, which is looked up once and cached in
        // webUriClass.
        if (_objWebUri != null) 
            errors.add(_objWebUri.validate(_stopOnFirst));
        else
            errors.add(new ElementError(this, webUriClass == null ? (webUriClass = classForName("com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.WebUri")) : webUriClass));
        if (_stopOnFirst && errors.size() > 0) 
            return errors;

        // Returns null when there is nothing to report.
        return errors.size() == 0 ? null : errors;
    }

    public List _getChildren()
    {
        List ret = new ArrayList();

        if (_objWebUri != null) 
            ret.add(_objWebUri);
        return ret;
    }


    public String get_TagName() 
    { 
        return _tagName; 
    }

    /**
     * Classes of the required children, looked up when one is first found missing.
     */
    static Class webUriClass;

    /**
     * Turns the checked lookup failure into a NoClassDefFoundError, so validate needs no throws
     * clause.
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

/*
 * Binds the web-deploy-path element, which holds at most one host, one service and one engine
 * child, each a text element. Setters attach a child by making this object its parent, and the
 * text setters create the child the first time they are given text. unmarshal walks the element's
 * children in document order, sends each known tag to its setter and hands over the comments that
 * came before it. marshal writes the children back in the fixed order host, service, engine, each
 * preceded by its comments, and then writes the trailing comments.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Where the web application is deployed: host, service and engine.
 */
public class WebDeployPath extends XmlObject
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "web-deploy-path";

    /**
     * Each child is optional. Null means the element is absent, and marshal, validate and
     * _getChildren then skip it.
     */
    protected Host _objHost;
    protected Service _objService;
    protected Engine _objEngine;


    public WebDeployPath()
    {
    }

    /**
     *  Text of Host.
     */
    public String getHostText()
    {
        return (_objHost == null ? null : _objHost.getText());
    }

    /**
     *  Text of Host; null removes the element.
     */
    public void setHostText(String _text)
    {
        // Null drops the child object itself, so marshal then writes no host element at all rather
        // than an empty one.
        if (_text == null)
        {
            _objHost = null;
            return;
        }

        // An existing Host is reused, so a Host a caller already got from getHost sees the new
        // text; one is created only when none is held.
        if (_objHost == null)
        {
            _objHost = new Host();
        }
        _objHost.setText(_text);
        // The parent is set on every call, which also covers a Host created just above.
        _objHost._setParent(this);
    }

    /**
     *  Host valued property.
     */
    public Host getHost()
    {
        return _objHost;
    }

    /**
     *  Host valued property.
     */
    public void setHost(Host _value)
    {
        // The field is assigned before the null check, so passing null removes the child.
        _objHost = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }

    /**
     *  Text of Service.
     */
    public String getServiceText()
    {
        return (_objService == null ? null : _objService.getText());
    }

    /**
     *  Text of Service; null removes the element.
     */
    public void setServiceText(String _text)
    {
        if (_text == null)
        {
            _objService = null;
            return;
        }

        if (_objService == null)
        {
            _objService = new Service();
        }
        _objService.setText(_text);
        _objService._setParent(this);
    }

    /**
     *  Service valued property.
     */
    public Service getService()
    {
        return _objService;
    }

    /**
     *  Service valued property.
     */
    public void setService(Service _value)
    {
        _objService = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }

    /**
     *  Text of Engine.
     */
    public String getEngineText()
    {
        return (_objEngine == null ? null : _objEngine.getText());
    }

    /**
     *  Text of Engine; null removes the element.
     */
    public void setEngineText(String _text)
    {
        if (_text == null)
        {
            _objEngine = null;
            return;
        }

        if (_objEngine == null)
        {
            _objEngine = new Engine();
        }
        _objEngine.setText(_text);
        _objEngine._setParent(this);
    }

    /**
     *  Engine valued property.
     */
    public Engine getEngine()
    {
        return _objEngine;
    }

    /**
     *  Engine valued property.
     */
    public void setEngine(Engine _value)
    {
        _objEngine = _value;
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
        // Children are written in the fixed order host, service, engine, whatever order they were
        // read in. Input with engine before host comes back with host first.
        Element  _elem = new Element(get_TagName());

        if (_objHost != null)
        {
            // Comments kept with a child are written in front of it, so they stay next to the
            // element they preceded in the source.
            _elem.addComment(_objHost._marshalCommentList());
            _elem.addContent(_objHost.marshal());
        }

        if (_objService != null)
        {
            _elem.addComment(_objService._marshalCommentList());
            _elem.addContent(_objService.marshal());
        }

        if (_objEngine != null)
        {
            _elem.addComment(_objEngine._marshalCommentList());
            _elem.addContent(_objEngine.marshal());
        }

        // Comments that followed the last child element go after all children.
        _elem.addComment(_marshalBottomCommentList());

        return _elem;
    }


    /**
     * unmarshal
     */
    public static WebDeployPath unmarshal(Element _element) 
    {    
        // A null element gives null rather than an empty object.
        if (_element == null)
          return null;

        WebDeployPath _result = new WebDeployPath();
        // Holds the comments seen since the last child element. It stays null until a comment
        // actually appears.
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

                // The tag tests are separate ifs, but only one can match because the tag names
                // differ. A repeated tag calls the setter again, so the last one wins: two host
                // elements leave only the second.
                if (_childName.equals(Host._tagName))
                {
                    Host _val = Host.unmarshal(_child);
                    _result.setHost(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(Service._tagName))
                {
                    Service _val = Service.unmarshal(_child);
                    _result.setService(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(Engine._tagName))
                {
                    Engine _val = Engine.unmarshal(_child);
                    _result.setEngine(_val);
                    _val._unmarshalCommentList(_comments);
                }
                // Reset after every element, known or not. Comments before an unknown element are
                // therefore dropped and not passed on to the next child.
                _comments = null;
            }
        }

        // Any comments still held came after the last element. With none, null is passed.
        _result._unmarshalBottomCommentList(_comments);
        return _result;
    }


    /**
     * Validate the object
     */
    public ErrorList validate(boolean _stopOnFirst) 
    {
        // Present children are checked in the order host, service, engine. With _stopOnFirst the
        // method returns as soon as the list holds anything, so later children are not checked.
        ErrorList errors = new ErrorList();

        if (_objHost != null) 
        {
            errors.add(_objHost.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        if (_objService != null) 
        {
            errors.add(_objService.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        if (_objEngine != null) 
        {
            errors.add(_objEngine.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        // Null, not an empty list, means nothing was wrong.
        return errors.size() == 0 ? null : errors;
    }

    public List _getChildren()
    {
        // A new list is built on each call, in marshal order. Changing it does not change this
        // object's fields.
        List ret = new ArrayList();

        if (_objHost != null) 
            ret.add(_objHost);
        if (_objService != null) 
            ret.add(_objService);
        if (_objEngine != null) 
            ret.add(_objEngine);
        return ret;
    }


    public String get_TagName() 
    { 
        return _tagName; 
    }
}

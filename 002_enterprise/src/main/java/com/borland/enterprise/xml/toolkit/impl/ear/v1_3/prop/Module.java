/*
 * Holds one module entry of the vendor descriptor as child objects and turns it to and from an XML
 * element. The module's kind is one of four mutually exclusive children (connector, ejb, java,
 * web), and an optional hosts child stands beside it. The setters keep the kinds exclusive, and
 * marshal, _getChildren and validate read the children in one fixed order. unmarshal builds a
 * module by calling those same setters, and the comments that precede each child in the source are
 * attached to that child. getXMLKey and setXMLKey reduce a module to the pair of kind tag and uri,
 * and rebuild a module from that pair.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.OrErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The vendor half of a module: its kind and uri, and the hosts it is deployed to.
 */
public class Module extends XmlObject implements IXMLKeySource
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "module";

    /**
     * After any setter call with a non-null value, at most one of these four is set, because each
     * such setter clears the other three. The text of the first three, or the web uri of the Web
     * child, is the uri that the key carries.
     */
    protected Connector _objConnector;
    protected Ejb _objEjb;
    protected Java _objJava;
    protected Web _objWeb;
    /**
     * Optional and independent of the kind: no setter of the four kinds touches it, and its own
     * setters touch nothing else.
     */
    protected Hosts _objHosts;


    public Module()
    {
    }

    /**
     *  Text of Connector.
     */
    public String getConnectorText()
    {
        return (_objConnector == null ? null : _objConnector.getText());
    }

    /**
     *  Text of Connector; null removes the element.
     */
    public void setConnectorText(String _text)
    {
        // Null clears only the connector and leaves any other kind as it was, so the module can
        // end up with no kind at all, which validate then reports.
        if (_text == null)
        {
            _objConnector = null;
            return;
        }

        // An existing Connector is reused rather than replaced, so only its text changes and the
        // comments attached to it stay.
        if (_objConnector == null)
        {
            _objConnector = new Connector();
        }
        _objConnector.setText(_text);
        _objConnector._setParent(this);
        // Clearing the other kinds keeps them exclusive. For example, setting connector text
        // "r.rar" on a module that holds an ejb leaves only the connector.
        _objEjb = null;
        _objJava = null;
        _objWeb = null;
    }

    /**
     *  Connector valued property.
     */
    public Connector getConnector()
    {
        return _objConnector;
    }

    /**
     *  Connector valued property.
     */
    public void setConnector(Connector _value)
    {
        _objConnector = _value;
        // The field is assigned before the null test, so setConnector(null) removes the connector
        // without disturbing another kind.
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
        _objEjb = null;
        _objJava = null;
        _objWeb = null;
    }

    /**
     *  Text of Ejb.
     */
    public String getEjbText()
    {
        return (_objEjb == null ? null : _objEjb.getText());
    }

    /**
     *  Text of Ejb; null removes the element.
     */
    public void setEjbText(String _text)
    {
        // Same pattern as setConnectorText: null removes only the ejb, and any text makes ejb the
        // sole kind.
        if (_text == null)
        {
            _objEjb = null;
            return;
        }

        if (_objEjb == null)
        {
            _objEjb = new Ejb();
        }
        _objEjb.setText(_text);
        _objEjb._setParent(this);
        _objConnector = null;
        _objJava = null;
        _objWeb = null;
    }

    /**
     *  Ejb valued property.
     */
    public Ejb getEjb()
    {
        return _objEjb;
    }

    /**
     *  Ejb valued property.
     */
    public void setEjb(Ejb _value)
    {
        // Null removes only the ejb; a non-null value becomes a child of this module and clears
        // the other kinds.
        _objEjb = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
        _objConnector = null;
        _objJava = null;
        _objWeb = null;
    }

    /**
     *  Text of Java.
     */
    public String getJavaText()
    {
        return (_objJava == null ? null : _objJava.getText());
    }

    /**
     *  Text of Java; null removes the element.
     */
    public void setJavaText(String _text)
    {
        // Null removes only the java child; any text makes java the sole kind.
        if (_text == null)
        {
            _objJava = null;
            return;
        }

        if (_objJava == null)
        {
            _objJava = new Java();
        }
        _objJava.setText(_text);
        _objJava._setParent(this);
        _objConnector = null;
        _objEjb = null;
        _objWeb = null;
    }

    /**
     *  Java valued property.
     */
    public Java getJava()
    {
        return _objJava;
    }

    /**
     *  Java valued property.
     */
    public void setJava(Java _value)
    {
        _objJava = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
        _objConnector = null;
        _objEjb = null;
        _objWeb = null;
    }

    /**
     *  Web valued property.
     */
    public Web getWeb()
    {
        return _objWeb;
    }

    /**
     *  Web valued property.
     */
    public void setWeb(Web _value)
    {
        // Web has no text setter here; its uri lives inside the Web object. A non-null value still
        // clears the other three kinds.
        _objWeb = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
        _objConnector = null;
        _objEjb = null;
        _objJava = null;
    }

    /**
     *  Text of Hosts.
     */
    public String getHostsText()
    {
        return (_objHosts == null ? null : _objHosts.getText());
    }

    /**
     *  Text of Hosts; null removes the element.
     */
    public void setHostsText(String _text)
    {
        // Unlike the kind setters, this touches no other field.
        if (_text == null)
        {
            _objHosts = null;
            return;
        }

        if (_objHosts == null)
        {
            _objHosts = new Hosts();
        }
        _objHosts.setText(_text);
        _objHosts._setParent(this);
    }

    /**
     *  Hosts valued property.
     */
    public Hosts getHosts()
    {
        return _objHosts;
    }

    /**
     *  Hosts valued property.
     */
    public void setHosts(Hosts _value)
    {
        _objHosts = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }

    /**
     * The key that pairs this module with its standard partner: the tag of its kind
     * (connector, ejb, java, web) and its uri, as a list of the two; null while the kind is
     * not set.
     */
    public Object getXMLKey()
    {
        // The kinds are tested in a fixed order, and the first one set decides the key. For
        // example, a module holding only ejb text "orders.jar" yields the two-element list "ejb",
        // "orders.jar".
        if (_objConnector != null)
            return Arrays.asList(new String[] { Connector._tagName, _objConnector.getText() });
        if (_objEjb != null)
            return Arrays.asList(new String[] { Ejb._tagName, _objEjb.getText() });
        if (_objJava != null)
            return Arrays.asList(new String[] { Java._tagName, _objJava.getText() });
        // For a web module the second item is the Web child's uri text, not a text of its own.
        if (_objWeb != null)
            return Arrays.asList(new String[] { Web._tagName, _objWeb.getWebUriText() });
        return null;
    }

    /**
     * Sets the kind and the uri that the key names; a null key changes nothing.
     */
    public void setXMLKey(Object _key)
    {
        // The key must be a List whose first two items are Strings, as getXMLKey builds it.
        // Anything else fails with a ClassCastException or IndexOutOfBoundsException, and a null
        // kind throws a NullPointerException at equals.
        if (_key == null)
            return;
        String _kind = (String)((List)_key).get(0);
        String _uri = (String)((List)_key).get(1);
        // A kind that matches none of the four tags leaves the module unchanged. Each branch goes
        // through a setter, so the other kinds are cleared as usual.
        if (_kind.equals(Connector._tagName))
            setConnectorText(_uri);
        else if (_kind.equals(Ejb._tagName))
            setEjbText(_uri);
        else if (_kind.equals(Java._tagName))
            setJavaText(_uri);
        else if (_kind.equals(Web._tagName))
        {
            // A new Web that holds only the uri replaces any Web the module had.
            Web _web = new Web();
            _web.setWebUriText(_uri);
            setWeb(_web);
        }
    }


    /**
     * Marshal the object
     */
    public Element marshal() 
    {
        // Children are written kind first, then hosts, and each is preceded by the comments
        // attached to it. The module's trailing comments go last.
        Element  _elem = new Element(get_TagName());

        if (_objConnector != null)
        {
            _elem.addComment(_objConnector._marshalCommentList());
            _elem.addContent(_objConnector.marshal());
        }

        if (_objEjb != null)
        {
            _elem.addComment(_objEjb._marshalCommentList());
            _elem.addContent(_objEjb.marshal());
        }

        if (_objJava != null)
        {
            _elem.addComment(_objJava._marshalCommentList());
            _elem.addContent(_objJava.marshal());
        }

        if (_objWeb != null)
        {
            _elem.addComment(_objWeb._marshalCommentList());
            _elem.addContent(_objWeb.marshal());
        }

        if (_objHosts != null)
        {
            _elem.addComment(_objHosts._marshalCommentList());
            _elem.addContent(_objHosts.marshal());
        }

        _elem.addComment(_marshalBottomCommentList());

        return _elem;
    }


    /**
     * unmarshal
     */
    public static Module unmarshal(Element _element) 
    {    
        // A null element yields null rather than an empty module.
        if (_element == null)
          return null;

        Module _result = new Module();
        // Comments seen since the last element child. They go to the next child whose name is
        // recognised. The list is reset after every element, so comments before an unrecognised
        // element are dropped.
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

                // An unknown child name matches no branch and is skipped. If a kind appears twice,
                // or two different kinds appear, the later one wins, because each setter clears
                // the others.
                if (_childName.equals(Connector._tagName))
                {
                    Connector _val = Connector.unmarshal(_child);
                    _result.setConnector(_val);
                    // Attaching the preceding comments to this child lets marshal write them back
                    // ahead of it.
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(Ejb._tagName))
                {
                    Ejb _val = Ejb.unmarshal(_child);
                    _result.setEjb(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(Java._tagName))
                {
                    Java _val = Java.unmarshal(_child);
                    _result.setJava(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(Web._tagName))
                {
                    Web _val = Web.unmarshal(_child);
                    _result.setWeb(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(Hosts._tagName))
                {
                    Hosts _val = Hosts.unmarshal(_child);
                    _result.setHosts(_val);
                    _val._unmarshalCommentList(_comments);
                }
                _comments = null;
            }
        }

        // Comments after the last element child become the module's trailing comments.
        _result._unmarshalBottomCommentList(_comments);
        return _result;
    }


    /**
     * Validate the object
     */
    public ErrorList validate(boolean _stopOnFirst) 
    {
        // Errors are gathered in the same order that marshal writes the children. The result is
        // null when nothing is wrong.
        ErrorList errors = new ErrorList();

        if (_objConnector != null) 
            errors.add(_objConnector.validate(_stopOnFirst));
        if (_objEjb != null) 
            errors.add(_objEjb.validate(_stopOnFirst));
        if (_objJava != null) 
            errors.add(_objJava.validate(_stopOnFirst));
        if (_objWeb != null) 
            errors.add(_objWeb.validate(_stopOnFirst));
        // A module with no kind gets one error offering four alternatives: any one of connector,
        // ejb, java or web would satisfy it.
        if (_objConnector == null && _objEjb == null && _objJava == null && _objWeb == null)
        {
            OrErrorList _either = new OrErrorList();
            _either.add(new ElementError(this, connectorClass == null ? (connectorClass = classForName("com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Connector")) : connectorClass));
            _either.add(new ElementError(this, ejbClass == null ? (ejbClass = classForName("com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Ejb")) : ejbClass));
            _either.add(new ElementError(this, javaClass == null ? (javaClass = classForName("com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Java")) : javaClass));
            _either.add(new ElementError(this, webClass == null ? (webClass = classForName("com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Web")) : webClass));
            errors.add(_either);
        }
        // In stop-on-first mode, an error about the kind ends validation before hosts. Hosts is
        // optional and is checked only when present.
        if (_stopOnFirst && errors.size() > 0) 
            return errors;

        if (_objHosts != null) 
        {
            errors.add(_objHosts.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        return errors.size() == 0 ? null : errors;
    }

    /**
     * Same order as marshal; the list is empty when no child is set.
     */
    public List _getChildren()
    {
        List ret = new ArrayList();

        if (_objConnector != null) 
            ret.add(_objConnector);
        if (_objEjb != null) 
            ret.add(_objEjb);
        if (_objJava != null) 
            ret.add(_objJava);
        if (_objWeb != null) 
            ret.add(_objWeb);
        if (_objHosts != null) 
            ret.add(_objHosts);
        return ret;
    }


    public String get_TagName() 
    { 
        return _tagName; 
    }

    /**
     * Classes of the required children, looked up when one is first found missing.
     */
    static Class connectorClass;
    static Class ejbClass;
    static Class javaClass;
    static Class webClass;

    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError, an unchecked error, which lets the
     * lazy lookups in validate run inside expressions with no throws clause.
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

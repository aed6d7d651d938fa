/*
 * Maps a resource-env-ref element to and from the toolkit's Element tree, holding a
 * resource-env-ref-name child and a jndi-name child. unmarshal scans the child nodes in order,
 * giving each recognised child the comments gathered since the previous element and keeping
 * trailing comments on this object. marshal writes name then jndi-name, each behind its own
 * comments, followed by the trailing ones. validate requires the name and checks jndi-name only
 * when it is set.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop;

import com.borland.enterprise.xml.toolkit.keys.ResourceEnvRefKey;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The vendor half of a resource-env-ref: the JNDI name of the administered object.
 */
public class ResourceEnvRef extends ResourceEnvRefKey
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "resource-env-ref";

    /**
     * Required: when null, validate adds an ElementError for ResourceEnvRefName.
     */
    protected ResourceEnvRefName _objResourceEnvRefName;
    /**
     * Optional: no error is raised when it is null.
     */
    protected JndiName _objJndiName;


    public ResourceEnvRef()
    {
    }

    /**
     *  Text of ResourceEnvRefName.
     */
    public String getResourceEnvRefNameText()
    {
        return (_objResourceEnvRefName == null ? null : _objResourceEnvRefName.getText());
    }

    /**
     *  Text of ResourceEnvRefName; null removes the element.
     */
    public void setResourceEnvRefNameText(String _text)
    {
        // Passing null deletes the child object and any comments attached to it.
        if (_text == null)
        {
            _objResourceEnvRefName = null;
            return;
        }

        // Reusing an existing child keeps its comments when only the text changes.
        if (_objResourceEnvRefName == null)
        {
            _objResourceEnvRefName = new ResourceEnvRefName();
        }
        _objResourceEnvRefName.setText(_text);
        _objResourceEnvRefName._setParent(this);
    }

    /**
     *  ResourceEnvRefName valued property.
     */
    public ResourceEnvRefName getResourceEnvRefName()
    {
        return _objResourceEnvRefName;
    }

    /**
     *  ResourceEnvRefName valued property.
     */
    public void setResourceEnvRefName(ResourceEnvRefName _value)
    {
        // Accepts null to clear the child; only a non-null value is handed to _setParent.
        _objResourceEnvRefName = _value;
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
     * Marshal the object
     */
    public Element marshal() 
    {
        // Children are emitted name first, then jndi-name, each only when non-null, with the
        // comments read before it written just ahead of it.
        Element  _elem = new Element(get_TagName());

        if (_objResourceEnvRefName != null)
        {
            _elem.addComment(_objResourceEnvRefName._marshalCommentList());
            _elem.addContent(_objResourceEnvRefName.marshal());
        }

        if (_objJndiName != null)
        {
            _elem.addComment(_objJndiName._marshalCommentList());
            _elem.addContent(_objJndiName.marshal());
        }

        // Closing comments come after both children, matching where unmarshal found them.
        _elem.addComment(_marshalBottomCommentList());

        return _elem;
    }


    /**
     * unmarshal
     */
    public static ResourceEnvRef unmarshal(Element _element) 
    {    
        // No element means no object: null is returned.
        if (_element == null)
          return null;

        ResourceEnvRef _result = new ResourceEnvRef();
        // Null until the first comment, so children with no preceding comment receive null.
        ArrayList _comments = null;

        Iterator _iter = _element.getChildObjects().iterator();
        while(_iter.hasNext())
        {
            Object _obj = _iter.next();

            // Text and other non-Comment, non-Element children are passed over.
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

                // At most one of the two branches can match a given name. A second
                // resource-env-ref-name overwrites the first through the setter.
                if (_childName.equals(ResourceEnvRefName._tagName))
                {
                    ResourceEnvRefName _val = ResourceEnvRefName.unmarshal(_child);
                    _result.setResourceEnvRefName(_val);
                    _val._unmarshalCommentList(_comments);
                }
                // Example: <!--x--><jndi-name/><!--y--> gives x to the JndiName and leaves y for
                // the bottom list.
                if (_childName.equals(JndiName._tagName))
                {
                    JndiName _val = JndiName.unmarshal(_child);
                    _result.setJndiName(_val);
                    _val._unmarshalCommentList(_comments);
                }
                // Reset after each element, including unrecognised ones, whose leading comments
                // are therefore lost.
                _comments = null;
            }
        }

        // Leftover comments follow the last element and are stored as this object's bottom
        // comments.
        _result._unmarshalBottomCommentList(_comments);
        return _result;
    }


    /**
     * Validate the object
     */
    public ErrorList validate(boolean _stopOnFirst) 
    {
        ErrorList errors = new ErrorList();

        // The class for the missing-element error is found by name on first need and cached in
        // resourceEnvRefNameClass.
        if (_objResourceEnvRefName != null) 
            errors.add(_objResourceEnvRefName.validate(_stopOnFirst));
        else
            errors.add(new ElementError(this, resourceEnvRefNameClass == null ? (resourceEnvRefNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.ResourceEnvRefName")) : resourceEnvRefNameClass));
        if (_stopOnFirst && errors.size() > 0) 
            return errors;

        // An absent jndi-name adds nothing, so a name-only reference can validate cleanly.
        if (_objJndiName != null) 
        {
            errors.add(_objJndiName.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        // Returns null rather than an empty list when there are no errors.
        return errors.size() == 0 ? null : errors;
    }

    public List _getChildren()
    {
        // New list per call, ordered as in marshal, absent children omitted.
        List ret = new ArrayList();

        if (_objResourceEnvRefName != null) 
            ret.add(_objResourceEnvRefName);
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
    static Class resourceEnvRefNameClass;

    /**
     * Rethrows a missing class as NoClassDefFoundError, so validate needs no throws clause.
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

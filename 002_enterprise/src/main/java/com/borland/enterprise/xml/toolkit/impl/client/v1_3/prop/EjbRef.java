/*
 * Maps an ejb-ref element to and from the toolkit's Element tree, holding an ejb-ref-name child
 * and a jndi-name child as EjbRefName and JndiName objects. unmarshal walks the element's
 * children, builds each known child and hands it the comments that came just before it. marshal
 * writes the children back in a fixed order, with those comments in front of each. validate
 * reports a missing ejb-ref-name but raises no error for a missing jndi-name. Both setter styles
 * pass this object to the child's _setParent.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop;

import com.borland.enterprise.xml.toolkit.keys.EjbRefKey;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The vendor half of an ejb-ref: the JNDI name of the bean that the reference names.
 */
public class EjbRef extends EjbRefKey
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "ejb-ref";

    /**
     * Required by validate; null means the element is absent.
     */
    protected EjbRefName _objEjbRefName;
    /**
     * Optional: validate looks at it only when present.
     */
    protected JndiName _objJndiName;


    public EjbRef()
    {
    }

    /**
     *  Text of EjbRefName.
     */
    public String getEjbRefNameText()
    {
        return (_objEjbRefName == null ? null : _objEjbRefName.getText());
    }

    /**
     *  Text of EjbRefName; null removes the element.
     */
    public void setEjbRefNameText(String _text)
    {
        // A null text drops the whole child object, with any comments it carried, instead of
        // keeping an empty element.
        if (_text == null)
        {
            _objEjbRefName = null;
            return;
        }

        // An existing child is reused, so only its text changes and its attached comments stay.
        if (_objEjbRefName == null)
        {
            _objEjbRefName = new EjbRefName();
        }
        _objEjbRefName.setText(_text);
        _objEjbRefName._setParent(this);
    }

    /**
     *  EjbRefName valued property.
     */
    public EjbRefName getEjbRefName()
    {
        return _objEjbRefName;
    }

    /**
     *  EjbRefName valued property.
     */
    public void setEjbRefName(EjbRefName _value)
    {
        // Replaces the child outright; a null value just clears the field, with no _setParent
        // call.
        _objEjbRefName = _value;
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
        // Children go out as ejb-ref-name then jndi-name, whatever order they were read in, and
        // absent children are skipped.
        Element  _elem = new Element(get_TagName());

        if (_objEjbRefName != null)
        {
            _elem.addComment(_objEjbRefName._marshalCommentList());
            _elem.addContent(_objEjbRefName.marshal());
        }

        if (_objJndiName != null)
        {
            _elem.addComment(_objJndiName._marshalCommentList());
            _elem.addContent(_objJndiName.marshal());
        }

        // Comments that followed the last child when read are written after all child elements.
        _elem.addComment(_marshalBottomCommentList());

        return _elem;
    }


    /**
     * unmarshal
     */
    public static EjbRef unmarshal(Element _element) 
    {    
        // A null element gives a null result, not an empty reference.
        if (_element == null)
          return null;

        EjbRef _result = new EjbRef();
        // Stays null until a comment is seen, so a child with no leading comments is passed null.
        ArrayList _comments = null;

        Iterator _iter = _element.getChildObjects().iterator();
        while(_iter.hasNext())
        {
            Object _obj = _iter.next();

            if (_obj instanceof Comment)
            {
                // Example: for <!--a--><ejb-ref-name/><!--b--><jndi-name/><!--c-->, a goes to the
                // EjbRefName, b to the JndiName and c to the bottom list.
                if (_comments==null)
                  _comments = new ArrayList(2);

                _comments.add(_obj);
            }
            else if (_obj instanceof Element)
            {
                Element _child = (Element)_obj; 
                String _childName = _child.getName();

                // The tag names differ, so at most one branch runs. An unknown child matches
                // neither and is ignored, and a repeated child replaces the earlier one.
                if (_childName.equals(EjbRefName._tagName))
                {
                    EjbRefName _val = EjbRefName.unmarshal(_child);
                    _result.setEjbRefName(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(JndiName._tagName))
                {
                    JndiName _val = JndiName.unmarshal(_child);
                    _result.setJndiName(_val);
                    _val._unmarshalCommentList(_comments);
                }
                // Cleared after every element, known or not, so comments before an unknown element
                // are dropped.
                _comments = null;
            }
        }

        // Any comments left here came after the last element.
        _result._unmarshalBottomCommentList(_comments);
        return _result;
    }


    /**
     * Validate the object
     */
    public ErrorList validate(boolean _stopOnFirst) 
    {
        ErrorList errors = new ErrorList();

        // A missing ejb-ref-name becomes an ElementError naming the EjbRefName class, which is
        // looked up once and kept in ejbRefNameClass.
        if (_objEjbRefName != null) 
            errors.add(_objEjbRefName.validate(_stopOnFirst));
        else
            errors.add(new ElementError(this, ejbRefNameClass == null ? (ejbRefNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.EjbRefName")) : ejbRefNameClass));
        // With _stopOnFirst, a missing or invalid name returns here and jndi-name is never
        // checked.
        if (_stopOnFirst && errors.size() > 0) 
            return errors;

        if (_objJndiName != null) 
        {
            errors.add(_objJndiName.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        // Callers get null, not an empty list, when nothing is wrong.
        return errors.size() == 0 ? null : errors;
    }

    public List _getChildren()
    {
        List ret = new ArrayList();

        if (_objEjbRefName != null) 
            ret.add(_objEjbRefName);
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
    static Class ejbRefNameClass;

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so
     * validate declares no exception.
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

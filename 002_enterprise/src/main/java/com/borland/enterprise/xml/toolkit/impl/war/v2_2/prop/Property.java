/*
 * Converts a property element to and from three child objects: prop-name, prop-type and
 * prop-value. Unmarshal reads the children in document order; each recognised child is built by
 * its own class, stored through the matching setter, and given the comments that came before it.
 * Marshal always writes the children back as name, type, value, whatever order they had in the
 * source, and then adds the trailing comments. Validate requires only the prop-name; the type and
 * the value may be missing. Each child set through either setter style gets this object as its
 * parent.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A vendor property of the web application: name, type and value.
 */
public class Property extends XmlObject
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "property";

    /**
     * Required child; null makes validate report an ElementError.
     */
    protected PropName _objPropName;
    /**
     * Optional child; null means marshal leaves it out and validate skips it.
     */
    protected PropType _objPropType;
    /**
     * Optional child, handled the same way as the type.
     */
    protected PropValue _objPropValue;


    public Property()
    {
    }

    /**
     *  Text of PropName.
     */
    public String getPropNameText()
    {
        return (_objPropName == null ? null : _objPropName.getText());
    }

    /**
     *  Text of PropName; null removes the element.
     */
    public void setPropNameText(String _text)
    {
        if (_text == null)
        {
            _objPropName = null;
            return;
        }

        // The current PropName object is updated in place rather than replaced, so comments
        // attached to it are kept; a new one is made only when none exists yet.
        if (_objPropName == null)
        {
            _objPropName = new PropName();
        }
        _objPropName.setText(_text);
        // The parent link is set again on every call, including when the object already existed.
        _objPropName._setParent(this);
    }

    /**
     *  PropName valued property.
     */
    public PropName getPropName()
    {
        return _objPropName;
    }

    /**
     *  PropName valued property.
     */
    public void setPropName(PropName _value)
    {
        // Passing null clears the field and returns without setting a parent; a non-null value is
        // linked to this object.
        _objPropName = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }

    /**
     *  Text of PropType.
     */
    public String getPropTypeText()
    {
        return (_objPropType == null ? null : _objPropType.getText());
    }

    /**
     *  Text of PropType; null removes the element.
     */
    public void setPropTypeText(String _text)
    {
        if (_text == null)
        {
            _objPropType = null;
            return;
        }

        if (_objPropType == null)
        {
            _objPropType = new PropType();
        }
        _objPropType.setText(_text);
        _objPropType._setParent(this);
    }

    /**
     *  PropType valued property.
     */
    public PropType getPropType()
    {
        return _objPropType;
    }

    /**
     *  PropType valued property.
     */
    public void setPropType(PropType _value)
    {
        _objPropType = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }

    /**
     *  Text of PropValue.
     */
    public String getPropValueText()
    {
        return (_objPropValue == null ? null : _objPropValue.getText());
    }

    /**
     *  Text of PropValue; null removes the element.
     */
    public void setPropValueText(String _text)
    {
        if (_text == null)
        {
            _objPropValue = null;
            return;
        }

        if (_objPropValue == null)
        {
            _objPropValue = new PropValue();
        }
        _objPropValue.setText(_text);
        _objPropValue._setParent(this);
    }

    /**
     *  PropValue valued property.
     */
    public PropValue getPropValue()
    {
        return _objPropValue;
    }

    /**
     *  PropValue valued property.
     */
    public void setPropValue(PropValue _value)
    {
        _objPropValue = _value;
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

        // The fixed order name, type, value is kept here, so
        // <property><prop-value/><prop-name/></property> is written back with prop-name first.
        if (_objPropName != null)
        {
            _elem.addComment(_objPropName._marshalCommentList());
            _elem.addContent(_objPropName.marshal());
        }

        if (_objPropType != null)
        {
            _elem.addComment(_objPropType._marshalCommentList());
            _elem.addContent(_objPropType.marshal());
        }

        if (_objPropValue != null)
        {
            _elem.addComment(_objPropValue._marshalCommentList());
            _elem.addContent(_objPropValue.marshal());
        }

        // Comments that followed the last child element in the source are written after all the
        // children.
        _elem.addComment(_marshalBottomCommentList());

        return _elem;
    }


    /**
     * unmarshal
     */
    public static Property unmarshal(Element _element) 
    {    
        if (_element == null)
          return null;

        Property _result = new Property();
        // Holds the comments since the last child element; null until a comment is seen.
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

                // Example:
                // <property><!--c--><prop-name>n</prop-name><prop-value>v</prop-value><!--d--></property>.
                // Comment c is attached to the PropName; PropValue gets null because the buffer
                // was reset after prop-name; d falls through to the bottom list. A repeated
                // prop-name overwrites the earlier one.
                if (_childName.equals(PropName._tagName))
                {
                    PropName _val = PropName.unmarshal(_child);
                    _result.setPropName(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(PropType._tagName))
                {
                    PropType _val = PropType.unmarshal(_child);
                    _result.setPropType(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(PropValue._tagName))
                {
                    PropValue _val = PropValue.unmarshal(_child);
                    _result.setPropValue(_val);
                    _val._unmarshalCommentList(_comments);
                }
                // The reset happens after every element, including one whose name matches no
                // child, so comments before an unknown element are lost.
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

        // A missing prop-name adds an ElementError carrying the PropName class, which is resolved
        // once and kept in propNameClass.
        if (_objPropName != null) 
            errors.add(_objPropName.validate(_stopOnFirst));
        else
            errors.add(new ElementError(this, propNameClass == null ? (propNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.PropName")) : propNameClass));
        // With _stopOnFirst, any error from the name check ends validation here, so the type and
        // value are not checked.
        if (_stopOnFirst && errors.size() > 0) 
            return errors;

        // The type is checked only when present; a missing type is not an error.
        if (_objPropType != null) 
        {
            errors.add(_objPropType.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        // The value is checked the same way as the type, after it, and is optional too.
        if (_objPropValue != null) 
        {
            errors.add(_objPropValue.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        // An empty error list is returned as null, never as an empty ErrorList.
        return errors.size() == 0 ? null : errors;
    }

    /**
     * Returns only the children that are present, in marshal order.
     */
    public List _getChildren()
    {
        List ret = new ArrayList();

        if (_objPropName != null) 
            ret.add(_objPropName);
        if (_objPropType != null) 
            ret.add(_objPropType);
        if (_objPropValue != null) 
            ret.add(_objPropValue);
        return ret;
    }


    public String get_TagName() 
    { 
        return _tagName; 
    }

    /**
     * Classes of the required children, looked up when one is first found missing.
     */
    static Class propNameClass;

    /**
     * Shared by validate for the lazy class lookup; a missing class becomes an unchecked
     * NoClassDefFoundError.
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

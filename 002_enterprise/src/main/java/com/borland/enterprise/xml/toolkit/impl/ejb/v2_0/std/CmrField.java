/*
 * Holds one cmr-field element in memory: an optional Description, a required CmrFieldName, an
 * optional CmrFieldType and the id attribute. unmarshal reads the children of an Element, matching
 * each by tag name and handing it the XML comments that came just before it. marshal writes them
 * back in description, name, type order with those comments, and ends with any leftover bottom
 * comments. validate reports the missing name and collects the errors of each present child. Every
 * setter that stores a child makes this object its parent.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Directly derived from the DOCTYPE:
 *
 * <!ELEMENT cmr-field (description?, cmr-field-name, cmr-field-type?)>
 * <!ATTLIST cmr-field id ID #IMPLIED>
 */
public class CmrField extends com.borland.xml.toolkit.XmlObject
{
    public static String _tagName = "cmr-field";

    /**
     * Optional attribute with an empty default; unmarshal replaces it with the element's "id"
     * value.
     */
    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    /**
     * Null means no description; marshal, validate and _getChildren all skip it.
     */
    protected Description _objDescription;
    /**
     * Required: a null here is the only case in which this class itself adds an ElementError.
     */
    protected CmrFieldName _objCmrFieldName;
    /**
     * Optional; null means the cmr-field-type child is left out.
     */
    protected CmrFieldType _objCmrFieldType;

    public CmrField()
    {
    }

    public String getId()
    {
        return id.getValue();
    }

    public void setId(String val)
    {
        id.setValue(val);
    }

    public String getDescriptionText()
    {
        return (_objDescription==null ? null : _objDescription.getText());
    }

    /**
     * Null discards the description object; any other value updates the text of the existing
     * Description or a new one. Keeping the existing object preserves its id attribute and its
     * comments.
     */
    public void setDescriptionText(String val)
    {
        if (val==null) {
            _objDescription = null;
            return;
        }
        if (_objDescription==null)
            _objDescription = new Description();
        _objDescription.setText(val);
        _objDescription._setParent(this);
    }

    public Description getDescription()
    {
        return _objDescription;
    }

    /**
     * Storing null clears the child; a non-null value also gets this object set as its parent.
     */
    public void setDescription(Description val)
    {
        _objDescription = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getCmrFieldNameText()
    {
        return (_objCmrFieldName==null ? null : _objCmrFieldName.getText());
    }

    public void setCmrFieldNameText(String val)
    {
        if (val==null) {
            _objCmrFieldName = null;
            return;
        }
        if (_objCmrFieldName==null)
            _objCmrFieldName = new CmrFieldName();
        _objCmrFieldName.setText(val);
        _objCmrFieldName._setParent(this);
    }

    public CmrFieldName getCmrFieldName()
    {
        return _objCmrFieldName;
    }

    public void setCmrFieldName(CmrFieldName val)
    {
        _objCmrFieldName = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getCmrFieldTypeText()
    {
        return (_objCmrFieldType==null ? null : _objCmrFieldType.getText());
    }

    /**
     * Same pattern as the other text setters: null removes the optional type, and any other value
     * reuses or creates the CmrFieldType.
     */
    public void setCmrFieldTypeText(String val)
    {
        if (val==null) {
            _objCmrFieldType = null;
            return;
        }
        if (_objCmrFieldType==null)
            _objCmrFieldType = new CmrFieldType();
        _objCmrFieldType.setText(val);
        _objCmrFieldType._setParent(this);
    }

    public CmrFieldType getCmrFieldType()
    {
        return _objCmrFieldType;
    }

    public void setCmrFieldType(CmrFieldType val)
    {
        _objCmrFieldType = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        // The id attribute is written first, then each present child preceded by its own comment
        // list.
        e.addAttribute(id.marshal());
        if (_objDescription!=null) {
            e.addComment(_objDescription._marshalCommentList());
            e.addContent(_objDescription.marshal());
        }
        if (_objCmrFieldName!=null) {
            e.addComment(_objCmrFieldName._marshalCommentList());
            e.addContent(_objCmrFieldName.marshal());
        }
        if (_objCmrFieldType!=null) {
            e.addComment(_objCmrFieldType._marshalCommentList());
            e.addContent(_objCmrFieldType.marshal());
        }
        // Comments read after the last child element are written here, so they stay at the end.
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    public static CmrField unmarshal(Element e)
    {
        // A null element gives null, not an empty CmrField.
        if (e==null)
            return null;
        CmrField obj = new CmrField();
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
        // cl gathers consecutive comments for the next element. For
        // <!--a--><cmr-field-name/><!--b--><!--c--><cmr-field-type/>, a is attached to the name
        // and b and c to the type. Nodes that are neither comments nor elements, such as text, are
        // passed over and leave cl as it is.
        List children = e.getChildObjects();
        for (Iterator iter = children.iterator(); iter.hasNext(); ) {
            Object child = iter.next();
            if (child instanceof Comment) {
                if (cl==null)
                    cl = new ArrayList(2);
                cl.add(child);
                continue;
            }
            if (! (child instanceof Element))
                continue;

            Element childElem = (Element)child;
            String tag = childElem.getName();

            // Each tag check goes through its setter, so a second element with the same tag
            // replaces the first one.
            if (tag.equals(Description._tagName)) {
                Description cval = Description.unmarshal(childElem);
                obj.setDescription(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(CmrFieldName._tagName)) {
                CmrFieldName cval = CmrFieldName.unmarshal(childElem);
                obj.setCmrFieldName(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(CmrFieldType._tagName)) {
                CmrFieldType cval = CmrFieldType.unmarshal(childElem);
                obj.setCmrFieldType(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Whatever is still in cl, meaning the comments after the last element, becomes the bottom
        // comment list.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * cmr-field-name is required: a missing one adds an ElementError naming its class. Returns null
     * when nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        // Children are checked in description, cmr-field-name, cmr-field-type order. Under
        // failfast the method returns as soon as the list holds any error.
        ErrorList errorList = new ErrorList();
        if (_objDescription!=null) {
            ErrorList errors = _objDescription.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objCmrFieldName!=null) {
            ErrorList errors = _objCmrFieldName.validate(failfast);
            errorList.add(errors);
        } else {
            // The CmrFieldName class is loaded on first need and then reused from the static
            // field.
            errorList.add(new ElementError(this, cmrFieldNameClass==null ? (cmrFieldNameClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmrFieldName")) : cmrFieldNameClass));
        }
        // This failfast check runs whether or not the name was present, so a missing name stops
        // the check before the type is checked.
        if (failfast && errorList.size()>0) return errorList;
        if (_objCmrFieldType!=null) {
            ErrorList errors = _objCmrFieldType.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        // An object with no errors gives null, not an empty ErrorList.
        return (errorList.size()==0 ? null : errorList);
    }

    public List _getChildren()
    {
        // Only the children that are present are listed, in the same order marshal writes them; a
        // fresh CmrField gives an empty list.
        List childList = new ArrayList();
        if (_objDescription!=null) {
            childList.add(_objDescription);
        }
        if (_objCmrFieldName!=null) {
            childList.add(_objCmrFieldName);
        }
        if (_objCmrFieldType!=null) {
            childList.add(_objCmrFieldType);
        }
        return childList;
    }

    public String get_TagName()
    {
        return _tagName;
    }

    //---------------------------------------------------------------------
    // Extra Methods
    //---------------------------------------------------------------------

    static Class cmrFieldNameClass;
    /**
     * A missing class is turned into an unchecked NoClassDefFoundError, so callers do not need a
     * catch block.
     */
    static Class loadClass(String name) {
      // Class.forName resolves the name with this class's loader and initialises the class on
      // first load.
      try {
        return Class.forName(name);
      }
      catch(ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

}

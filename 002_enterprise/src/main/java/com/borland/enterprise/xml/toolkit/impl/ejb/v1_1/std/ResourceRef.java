/*
 * Holds one resource-ref entry as an object tree: an optional id attribute plus four child
 * elements, description, res-ref-name, res-type and res-auth, each kept in its own field.
 * unmarshal builds the object from a parsed Element by sending each child, chosen by tag name, to
 * its setter, and attaches the comments read just before that child. marshal writes the tree back
 * in a fixed order and puts those comments back in place. validate walks the same fields and
 * requires the last three children. The res-ref-name text also serves as the key given by
 * getXMLKey, so changing that text changes the key.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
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
 * <!ELEMENT resource-ref (description?, res-ref-name, res-type, res-auth)>
 * <!ATTLIST resource-ref id ID #IMPLIED>
 */
public class ResourceRef extends com.borland.xml.toolkit.XmlObject implements IXMLKeySource
{
    public static String _tagName = "resource-ref";

    /**
     * The id is written on every marshal and read back from the "id" attribute on unmarshal, and a
     * document may leave it out.
     */
    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    /**
     * Each child field stays null while that element is absent, so marshal, validate and
     * _getChildren all test for null before using it.
     */
    protected Description _objDescription;
    protected ResRefName _objResRefName;
    protected ResType _objResType;
    protected ResAuth _objResAuth;

    public ResourceRef()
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

    public void setDescriptionText(String val)
    {
        // A null text removes the whole child element, not just its text. After that, marshal
        // leaves the element out and validate reports it as missing when it is required.
        if (val==null) {
            _objDescription = null;
            return;
        }
        // An existing child is reused, so its id attribute and stored comments survive a change of
        // text.
        if (_objDescription==null)
            _objDescription = new Description();
        _objDescription.setText(val);
        // The parent link is set on every call, for a reused child as well as a newly created one.
        _objDescription._setParent(this);
    }

    public Description getDescription()
    {
        return _objDescription;
    }

    public void setDescription(Description val)
    {
        // The given object itself is stored. A null clears the slot and skips the parent link.
        _objDescription = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getResRefNameText()
    {
        return (_objResRefName==null ? null : _objResRefName.getText());
    }

    public void setResRefNameText(String val)
    {
        if (val==null) {
            _objResRefName = null;
            return;
        }
        // Same pattern as the description text setter: the child is created on first use and then
        // reused.
        if (_objResRefName==null)
            _objResRefName = new ResRefName();
        _objResRefName.setText(val);
        _objResRefName._setParent(this);
    }

    public ResRefName getResRefName()
    {
        return _objResRefName;
    }

    public void setResRefName(ResRefName val)
    {
        _objResRefName = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getResTypeText()
    {
        return (_objResType==null ? null : _objResType.getText());
    }

    public void setResTypeText(String val)
    {
        if (val==null) {
            _objResType = null;
            return;
        }
        if (_objResType==null)
            _objResType = new ResType();
        _objResType.setText(val);
        _objResType._setParent(this);
    }

    public ResType getResType()
    {
        return _objResType;
    }

    public void setResType(ResType val)
    {
        _objResType = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getResAuthText()
    {
        return (_objResAuth==null ? null : _objResAuth.getText());
    }

    public void setResAuthText(String val)
    {
        if (val==null) {
            _objResAuth = null;
            return;
        }
        if (_objResAuth==null)
            _objResAuth = new ResAuth();
        _objResAuth.setText(val);
        _objResAuth._setParent(this);
    }

    public ResAuth getResAuth()
    {
        return _objResAuth;
    }

    public void setResAuth(ResAuth val)
    {
        _objResAuth = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    /**
     * The key is the res-ref-name text: the standard and the vendor element of one entry carry
     * the same one.
     */
    public Object getXMLKey()
    {
        // Null when res-ref-name is absent or has been cleared.
        return getResRefNameText();
    }

    public void setXMLKey(Object key)
    {
        // The key must be a String or null. Any other type fails the cast with a
        // ClassCastException, and a null key removes res-ref-name.
        setResRefNameText((String)key);
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        e.addAttribute(id.marshal());
        if (_objDescription!=null) {
            // The child's own comments are added before its element, so on output they appear just
            // above it as they did in the input.
            e.addComment(_objDescription._marshalCommentList());
            e.addContent(_objDescription.marshal());
        }
        if (_objResRefName!=null) {
            e.addComment(_objResRefName._marshalCommentList());
            e.addContent(_objResRefName.marshal());
        }
        if (_objResType!=null) {
            e.addComment(_objResType._marshalCommentList());
            e.addContent(_objResType.marshal());
        }
        if (_objResAuth!=null) {
            e.addComment(_objResAuth._marshalCommentList());
            e.addContent(_objResAuth.marshal());
        }
        // Comments that came after the last child were stored as bottom comments, and they close
        // the element.
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    public static ResourceRef unmarshal(Element e)
    {
        // A null element yields null rather than an empty object.
        if (e==null)
            return null;
        ResourceRef obj = new ResourceRef();
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
        // Comments that come one after another are gathered in cl until the next element claims
        // them. Children that are neither a Comment nor an Element are skipped and leave cl
        // unchanged.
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

            // A repeated tag replaces the earlier child through its setter, so only the last one
            // is kept. For example, two res-type elements leave just the second one and its
            // comments.
            if (tag.equals(Description._tagName)) {
                Description cval = Description.unmarshal(childElem);
                obj.setDescription(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(ResRefName._tagName)) {
                ResRefName cval = ResRefName.unmarshal(childElem);
                obj.setResRefName(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(ResType._tagName)) {
                ResType cval = ResType.unmarshal(childElem);
                obj.setResType(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(ResAuth._tagName)) {
                ResAuth cval = ResAuth.unmarshal(childElem);
                obj.setResAuth(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Any comments after the final element are kept on this object, and marshal writes them
        // last.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * res-ref-name, res-type, res-auth are required: a missing one adds an ElementError naming its
     * class. Returns null when nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        ErrorList errorList = new ErrorList();
        // The description is optional, so it is only validated when present and is never reported
        // as missing.
        if (_objDescription!=null) {
            ErrorList errors = _objDescription.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objResRefName!=null) {
            ErrorList errors = _objResRefName.validate(failfast);
            errorList.add(errors);
        } else {
            // The Class object is loaded on first use and cached in the static field, so later
            // calls skip the lookup.
            errorList.add(new ElementError(this, resRefNameClass==null ? (resRefNameClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.ResRefName")) : resRefNameClass));
        }
        // With failfast, this returns as soon as any error has been collected. For example, if
        // res-ref-name and res-type are both missing, the result holds one error with failfast and
        // two without it.
        if (failfast && errorList.size()>0) return errorList;
        if (_objResType!=null) {
            ErrorList errors = _objResType.validate(failfast);
            errorList.add(errors);
        } else {
            errorList.add(new ElementError(this, resTypeClass==null ? (resTypeClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.ResType")) : resTypeClass));
        }
        if (failfast && errorList.size()>0) return errorList;
        if (_objResAuth!=null) {
            ErrorList errors = _objResAuth.validate(failfast);
            errorList.add(errors);
        } else {
            errorList.add(new ElementError(this, resAuthClass==null ? (resAuthClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.ResAuth")) : resAuthClass));
        }
        if (failfast && errorList.size()>0) return errorList;
        return (errorList.size()==0 ? null : errorList);
    }

    public List _getChildren()
    {
        // A new list is built on each call, holding only the children that are present, in the
        // same order marshal writes them.
        List childList = new ArrayList();
        if (_objDescription!=null) {
            childList.add(_objDescription);
        }
        if (_objResRefName!=null) {
            childList.add(_objResRefName);
        }
        if (_objResType!=null) {
            childList.add(_objResType);
        }
        if (_objResAuth!=null) {
            childList.add(_objResAuth);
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

    static Class resRefNameClass;
    /**
     * Each field stays null until validate first finds its element missing.
     */
    static Class resTypeClass;
    static Class resAuthClass;
    /**
     * A missing class is turned into an unchecked NoClassDefFoundError, so callers do not need a
     * catch block.
     */
    static Class loadClass(String name) {
      try {
        return Class.forName(name);
      }
      catch(ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

}

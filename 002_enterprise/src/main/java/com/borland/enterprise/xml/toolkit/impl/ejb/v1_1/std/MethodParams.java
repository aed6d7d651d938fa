/*
 * Maps the "method-params" element, which keeps zero or more method-param children in one ordered
 * list next to an id attribute. unmarshal appends each method-param it reads through
 * addMethodParam, which also sets the child's parent. marshal and validate walk the list in order
 * and skip null entries, which setMethodParam can store. An empty list passes validation.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Directly derived from the DOCTYPE:
 *
 * <!ELEMENT method-params (method-param*)>
 * <!ATTLIST method-params id ID #IMPLIED>
 */
public class MethodParams extends com.borland.xml.toolkit.XmlObject
{
    public static String _tagName = "method-params";

    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    /**
     * Starts empty and is never set to null in this class, so methods iterate it without a null
     * test.
     */
    protected ArrayList _objMethodParam = new ArrayList();

    public MethodParams()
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

    public MethodParam[] getMethodParam()
    {
        // Returns a new array. Changing the array does not change the list.
        return (MethodParam[])_objMethodParam.toArray(new MethodParam[0]);
    }

    public void setMethodParam(MethodParam[] val)
    {
        // Null or an empty array empties the list in place.
        if (val==null || val.length==0) {
            _objMethodParam.clear();
            return;
        }
        // A non-empty array replaces the list with a copy, so later writes to the caller's array
        // do not reach the list; null entries are copied too but get no parent.
        _objMethodParam = new ArrayList(Arrays.asList(val));
        for (int i=0; i<val.length; i++) {
            if (val[i]==null)
                continue;
            val[i]._setParent(this);
        }
    }

    public MethodParam getMethodParam(int idx)
    {
        // An index outside 0 to count minus one makes ArrayList.get throw
        // IndexOutOfBoundsException.
        return (MethodParam)_objMethodParam.get(idx);
    }

    public int getMethodParamCount()
    {
        return _objMethodParam.size();
    }

    public boolean addMethodParam(MethodParam val)
    {
        // Null is refused with false, so entries added through this method are never null.
        if (val==null)
            return false;
        val._setParent(this);
        return _objMethodParam.add(val);
    }

    public boolean removeMethodParam(MethodParam val)
    {
        // ArrayList.remove drops the first entry equal to val and reports whether it found one;
        // this method does not change the removed child's parent link.
        return _objMethodParam.remove(val);
    }

    public void clearMethodParamList()
    {
        _objMethodParam.clear();
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        e.addAttribute(id.marshal());
        for (Iterator iter = _objMethodParam.iterator(); iter.hasNext(); ) {
            MethodParam child = (MethodParam)iter.next();
            if (child==null)
                continue;
            e.addComment(child._marshalCommentList());
            e.addContent(child.marshal());
        }
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    public static MethodParams unmarshal(Element e)
    {
        if (e==null)
            return null;
        MethodParams obj = new MethodParams();
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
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

            // Each method-param is appended in document order, so reading and writing again keeps
            // the parameter order.
            if (tag.equals(MethodParam._tagName)) {
                MethodParam cval = MethodParam.unmarshal(childElem);
                obj.addMethodParam(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    public ErrorList validate(boolean failfast)
    {
        ErrorList errorList = new ErrorList();
        for (Iterator iter = _objMethodParam.iterator(); iter.hasNext(); ) {
            MethodParam child = (MethodParam)iter.next();
            if (child==null)
                continue;
            // With failfast, the first child that reports errors ends the walk; otherwise errors
            // from every child are collected in list order.
            ErrorList errors = child.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        return (errorList.size()==0 ? null : errorList);
    }

    public List _getChildren()
    {
        List childList = new ArrayList();
        if (_objMethodParam!=null && _objMethodParam.size()>0) {
           // The list itself goes in as a single entry, so the result is either empty or one item
           // holding the whole parameter list.
           childList.add(_objMethodParam);
        }
        return childList;
    }

    public String get_TagName()
    {
        return _tagName;
    }

}

/*
 * Holds an ordered list of method-param children under a method-params element, along with an
 * optional id attribute. Mutators keep the list and make this object the parent of each added
 * MethodParam. marshal writes the entries in list order together with their comments, and
 * unmarshal appends each recognised child through addMethodParam. validate only delegates to the
 * entries and returns null when none of them report errors.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MethodParams extends com.borland.xml.toolkit.XmlObject
{
    public static String _tagName = "method-params";

    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    /**
     * Never null after construction. It can hold null entries that came in through the array or
     * collection setters, and marshal and validate skip those entries.
     */
    protected ArrayList _objMethodParam;

    public MethodParams()
    {
        _objMethodParam = new ArrayList();
    }

    public String getId()
    {
        return id.getValue();
    }

    public void setId(String val)
    {
        id.setValue(val);
    }

    /**
     * Returns a snapshot array, so changing it does not alter the list; an empty list gives a
     * zero-length array.
     */
    public MethodParam[] getMethodParam()
    {
        return (MethodParam[])_objMethodParam.toArray(new MethodParam[0]);
    }

    /**
     * A null or empty array clears the current list in place. Otherwise the array is copied into a
     * new list, so later changes to the array are not seen. Null elements are kept in the list but
     * get no parent.
     */
    public void setMethodParam(MethodParam[] val)
    {
        if (val==null || val.length==0) {
            _objMethodParam.clear();
            return;
        }
        _objMethodParam = new ArrayList(Arrays.asList(val));
        for (int i=0; i<val.length; i++) {
            if (val[i]==null)
                continue;
            val[i]._setParent(this);
        }
    }

    public MethodParam getMethodParam(int idx)
    {
        return (MethodParam)_objMethodParam.get(idx);
    }

    /**
     * A null value removes the entry at idx and shifts later entries down; otherwise the entry is
     * replaced. An idx outside 0..count-1 throws from ArrayList.
     */
    public void setMethodParam(int idx, MethodParam val)
    {
        if (val==null) {
            removeMethodParam(idx);
            return;
        }
        _objMethodParam.set(idx, val);
        val._setParent(this);
    }

    public int getMethodParamCount()
    {
        return _objMethodParam.size();
    }

    public boolean isNoMethodParam()
    {
        return _objMethodParam.size()==0;
    }

    /**
     * A read-only view that follows later changes to the list; calling a mutator on it throws.
     */
    public List getMethodParamList()
    {
        return Collections.unmodifiableList(_objMethodParam);
    }

    public boolean addMethodParam(MethodParam val)
    {
        if (val==null)
            return false;
        val._setParent(this);
        return _objMethodParam.add(val);
    }

    /**
     * Every element is appended, including nulls and non-XmlObject values, but only XmlObject
     * entries get this object as parent. Returns false for a null collection, and also for an
     * empty one, following addAll.
     */
    public boolean addMethodParam(Collection val)
    {
        if (val==null)
            return false;
        for (Iterator iter = val.iterator(); iter.hasNext(); ) {
            Object next = iter.next();
            if (next==null)
                continue;
            if (! (next instanceof XmlObject))
                continue;
            ((XmlObject)next)._setParent(this);
        }
        return _objMethodParam.addAll(val);
    }

    public MethodParam removeMethodParam(int idx)
    {
        return (MethodParam)_objMethodParam.remove(idx);
    }

    /**
     * Removes the first entry equal to val and returns false when there is none.
     */
    public boolean removeMethodParam(MethodParam val)
    {
        return _objMethodParam.remove(val);
    }

    public void clearMethodParamList()
    {
        _objMethodParam.clear();
    }

    public Element marshal()
    {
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

    /**
     * Uses the same comment buffering as Method.unmarshal: comments since the last element attach
     * to the next method-param, other tags discard them, and trailing comments become bottom
     * comments. Example: [param A, comment C, param B] gives C to B.
     */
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

            if (tag.equals(MethodParam._tagName)) {
                MethodParam cval = MethodParam.unmarshal(childElem);
                obj.addMethodParam(cval);
                cval._unmarshalCommentList(cl);
            }
            cl = null;
        }
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * With failfast, returns right after the first entry that reports errors; null entries are
     * skipped.
     */
    public ErrorList validate(boolean failfast)
    {
        ErrorList errorList = new ErrorList();
        for (Iterator iter = _objMethodParam.iterator(); iter.hasNext(); ) {
            MethodParam child = (MethodParam)iter.next();
            if (child==null)
                continue;
            ErrorList errors = child.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        return (errorList.size()==0 ? null : errorList);
    }

    /**
     * Returns at most one entry, which is the backing list itself rather than the individual
     * parameters; the result is empty when there are no parameters.
     */
    public List _getChildren()
    {
        List childList = new ArrayList();
        if (_objMethodParam!=null && _objMethodParam.size()>0) {
           childList.add(_objMethodParam);
        }
        return childList;
    }

    public String get_TagName()
    {
        return _tagName;
    }

}

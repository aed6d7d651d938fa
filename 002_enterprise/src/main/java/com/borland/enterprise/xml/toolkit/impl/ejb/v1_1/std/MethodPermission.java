/*
 * Maps the "method-permission" element: an id attribute, an optional description slot, and two
 * ordered lists for role-name and method children. unmarshal sorts each child element into the
 * slot or list matching its tag, and the setters and add methods make this object each child's
 * parent. marshal writes the description, then all role names, then all methods, each preceded by
 * its own comments. validate requires at least one role name and one method and validates each
 * child, so each Method's own ejb-name and method-name checks run here too.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Directly derived from the DOCTYPE:
 *
 * <!ELEMENT method-permission (description?, role-name+, method+)>
 * <!ATTLIST method-permission id ID #IMPLIED>
 */
public class MethodPermission extends com.borland.xml.toolkit.XmlObject
{
    public static String _tagName = "method-permission";

    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    protected Description _objDescription;
    /**
     * Both lists start empty and are never set to null in this class; after unmarshal each holds
     * its elements in document order.
     */
    protected ArrayList _objRoleName = new ArrayList();
    protected ArrayList _objMethod = new ArrayList();

    public MethodPermission()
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
        // A null text removes the description element; otherwise an existing Description is
        // reused, so its id and comments stay.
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

    public void setDescription(Description val)
    {
        _objDescription = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public RoleName[] getRoleName()
    {
        // Returns a new array. Changing the array does not change the list.
        return (RoleName[])_objRoleName.toArray(new RoleName[0]);
    }

    public void setRoleName(RoleName[] val)
    {
        // Null or an empty array empties the list in place.
        if (val==null || val.length==0) {
            _objRoleName.clear();
            return;
        }
        // A non-empty array replaces the list with a copy, so later writes to the array do not
        // reach it; null entries are kept but get no parent, and marshal and validate skip them.
        _objRoleName = new ArrayList(Arrays.asList(val));
        for (int i=0; i<val.length; i++) {
            if (val[i]==null)
                continue;
            val[i]._setParent(this);
        }
    }

    public RoleName getRoleName(int idx)
    {
        return (RoleName)_objRoleName.get(idx);
    }

    public int getRoleNameCount()
    {
        return _objRoleName.size();
    }

    public boolean addRoleName(RoleName val)
    {
        // Null is refused with false, so entries added through this method are never null.
        if (val==null)
            return false;
        val._setParent(this);
        return _objRoleName.add(val);
    }

    public boolean removeRoleName(RoleName val)
    {
        return _objRoleName.remove(val);
    }

    public void clearRoleNameList()
    {
        _objRoleName.clear();
    }

    public Method[] getMethod()
    {
        // Returns a new array. Changing the array does not change the list.
        return (Method[])_objMethod.toArray(new Method[0]);
    }

    public void setMethod(Method[] val)
    {
        // Null or an empty array empties the list in place.
        if (val==null || val.length==0) {
            _objMethod.clear();
            return;
        }
        // Follows the same rule as setRoleName: the list is replaced by a copy of the array, and
        // only non-null entries get this object as their parent.
        _objMethod = new ArrayList(Arrays.asList(val));
        for (int i=0; i<val.length; i++) {
            if (val[i]==null)
                continue;
            val[i]._setParent(this);
        }
    }

    public Method getMethod(int idx)
    {
        return (Method)_objMethod.get(idx);
    }

    public int getMethodCount()
    {
        return _objMethod.size();
    }

    public boolean addMethod(Method val)
    {
        if (val==null)
            return false;
        val._setParent(this);
        return _objMethod.add(val);
    }

    public boolean removeMethod(Method val)
    {
        // ArrayList.remove drops the first entry equal to val and reports whether it found one;
        // the removed Method keeps its parent link.
        return _objMethod.remove(val);
    }

    public void clearMethodList()
    {
        _objMethod.clear();
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        e.addAttribute(id.marshal());
        if (_objDescription!=null) {
            e.addComment(_objDescription._marshalCommentList());
            e.addContent(_objDescription.marshal());
        }
        // All role names are written before any method, so source order method, role-name, method
        // comes back as role-name, method, method.
        for (Iterator iter = _objRoleName.iterator(); iter.hasNext(); ) {
            RoleName child = (RoleName)iter.next();
            if (child==null)
                continue;
            e.addComment(child._marshalCommentList());
            e.addContent(child.marshal());
        }
        for (Iterator iter = _objMethod.iterator(); iter.hasNext(); ) {
            Method child = (Method)iter.next();
            if (child==null)
                continue;
            e.addComment(child._marshalCommentList());
            e.addContent(child.marshal());
        }
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    public static MethodPermission unmarshal(Element e)
    {
        if (e==null)
            return null;
        MethodPermission obj = new MethodPermission();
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

            if (tag.equals(Description._tagName)) {
                Description cval = Description.unmarshal(childElem);
                obj.setDescription(cval);
                cval._unmarshalCommentList(cl);
            }
            // Role names and methods are appended, so repeats are kept, while a repeated
            // description goes through setDescription and replaces the earlier one.
            if (tag.equals(RoleName._tagName)) {
                RoleName cval = RoleName.unmarshal(childElem);
                obj.addRoleName(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(Method._tagName)) {
                Method cval = Method.unmarshal(childElem);
                obj.addMethod(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Comments after the last child element become the bottom comments that marshal writes
        // last.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * role-name, method are required: a missing one adds an ElementError naming its class. Returns
     * null when nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        ErrorList errorList = new ErrorList();
        if (_objDescription!=null) {
            ErrorList errors = _objDescription.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        // The requirement is tested on list size before any role name is validated; with failfast,
        // a missing role name returns one error before the methods are looked at.
        if (_objRoleName.size()==0) {
            errorList.add(new ElementError(this, roleNameClass==null ? (roleNameClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.RoleName")) : roleNameClass));
            if (failfast) return errorList;
        }
        for (Iterator iter = _objRoleName.iterator(); iter.hasNext(); ) {
            RoleName child = (RoleName)iter.next();
            if (child==null)
                continue;
            ErrorList errors = child.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        // Without failfast, a permission with neither role names nor methods gets two
        // ElementErrors here, plus any errors its description reports.
        if (_objMethod.size()==0) {
            errorList.add(new ElementError(this, methodClass==null ? (methodClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Method")) : methodClass));
            if (failfast) return errorList;
        }
        for (Iterator iter = _objMethod.iterator(); iter.hasNext(); ) {
            Method child = (Method)iter.next();
            if (child==null)
                continue;
            // Each Method reports its own missing ejb-name or method-name, so with failfast one
            // incomplete method stops the whole check.
            ErrorList errors = child.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        return (errorList.size()==0 ? null : errorList);
    }

    public List _getChildren()
    {
        List childList = new ArrayList();
        if (_objDescription!=null) {
            childList.add(_objDescription);
        }
        // Each non-empty list goes in as one entry, so the result has at most three items: the
        // description, the role-name list and the method list.
        if (_objRoleName!=null && _objRoleName.size()>0) {
           childList.add(_objRoleName);
        }
        if (_objMethod!=null && _objMethod.size()>0) {
           childList.add(_objMethod);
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

    static Class roleNameClass;
    /**
     * Both fields start null and are filled by the first validate call that finds the matching
     * list empty; later calls reuse them.
     */
    static Class methodClass;
    /**
     * A missing class is turned into an unchecked NoClassDefFoundError, so callers do not need a
     * catch block.
     */
    static Class loadClass(String name) {
      try {
        // Class.forName with one argument looks the name up through the class loader of this
        // class.
        return Class.forName(name);
      }
      catch(ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

}

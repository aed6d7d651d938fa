/*
 * Holds the security-role, method-permission and container-transaction children of an
 * assembly-descriptor element, plus its optional id attribute, and converts them to and from
 * toolkit Element trees. unmarshal copies the id, then feeds each known child element through the
 * matching adder, and that child takes the comments read just before it. marshal writes the id and
 * then the three lists in that fixed order, and validate visits the same lists. None of the
 * children is required, so a descriptor with empty lists validates to null. Array setters may
 * replace a list object, while add, remove and clear change the current list.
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
 * <!ELEMENT assembly-descriptor (security-role*, method-permission*, container-transaction*)>
 * <!ATTLIST assembly-descriptor id ID #IMPLIED>
 */
public class AssemblyDescriptor extends com.borland.xml.toolkit.XmlObject
{
    /**
     * Written as the element name by marshal through get_TagName.
     */
    public static String _tagName = "assembly-descriptor";

    /**
     * Optional id attribute. getId and setId read and write it directly, and unmarshal copies it
     * from the element.
     */
    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    /**
     * Each list keeps children in insertion order. Null entries can appear only through the array
     * setters.
     */
    protected ArrayList _objSecurityRole = new ArrayList();
    protected ArrayList _objMethodPermission = new ArrayList();
    protected ArrayList _objContainerTransaction = new ArrayList();

    public AssemblyDescriptor()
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

    public SecurityRole[] getSecurityRole()
    {
        // Returns a new array. Changing the array does not change the list.
        return (SecurityRole[])_objSecurityRole.toArray(new SecurityRole[0]);
    }

    public void setSecurityRole(SecurityRole[] val)
    {
        // Null or an empty array empties the list in place.
        if (val==null || val.length==0) {
            _objSecurityRole.clear();
            return;
        }
        // A non-empty array replaces the list object, so a list reference taken earlier from
        // _getChildren stops reflecting this element. Null entries are copied in but get no
        // parent.
        _objSecurityRole = new ArrayList(Arrays.asList(val));
        for (int i=0; i<val.length; i++) {
            if (val[i]==null)
                continue;
            val[i]._setParent(this);
        }
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
     */
    public SecurityRole getSecurityRole(int idx)
    {
        return (SecurityRole)_objSecurityRole.get(idx);
    }

    public int getSecurityRoleCount()
    {
        return _objSecurityRole.size();
    }

    /**
     * Null is refused with false and nothing is stored. Otherwise the parent is set first, and
     * ArrayList.add then returns true.
     */
    public boolean addSecurityRole(SecurityRole val)
    {
        if (val==null)
            return false;
        val._setParent(this);
        return _objSecurityRole.add(val);
    }

    /**
     * Removes only the first entry equal to val and returns false when none matches. The removed
     * child's parent is not reset here.
     */
    public boolean removeSecurityRole(SecurityRole val)
    {
        return _objSecurityRole.remove(val);
    }

    /**
     * Empties the same list object, with the same effect as passing null or an empty array to
     * setSecurityRole.
     */
    public void clearSecurityRoleList()
    {
        _objSecurityRole.clear();
    }

    public MethodPermission[] getMethodPermission()
    {
        // Returns a new array. Changing the array does not change the list.
        return (MethodPermission[])_objMethodPermission.toArray(new MethodPermission[0]);
    }

    public void setMethodPermission(MethodPermission[] val)
    {
        // Null or an empty array empties the list in place.
        if (val==null || val.length==0) {
            _objMethodPermission.clear();
            return;
        }
        // Same rules as setSecurityRole: null or empty clears in place, and any other array
        // replaces the list and gives its non-null entries this element as parent.
        _objMethodPermission = new ArrayList(Arrays.asList(val));
        for (int i=0; i<val.length; i++) {
            if (val[i]==null)
                continue;
            val[i]._setParent(this);
        }
    }

    public MethodPermission getMethodPermission(int idx)
    {
        return (MethodPermission)_objMethodPermission.get(idx);
    }

    public int getMethodPermissionCount()
    {
        return _objMethodPermission.size();
    }

    /**
     * Null is refused with false. Otherwise the child gets this element as parent before it is
     * appended.
     */
    public boolean addMethodPermission(MethodPermission val)
    {
        if (val==null)
            return false;
        val._setParent(this);
        return _objMethodPermission.add(val);
    }

    public boolean removeMethodPermission(MethodPermission val)
    {
        return _objMethodPermission.remove(val);
    }

    public void clearMethodPermissionList()
    {
        _objMethodPermission.clear();
    }

    public ContainerTransaction[] getContainerTransaction()
    {
        // Returns a new array. Changing the array does not change the list.
        return (ContainerTransaction[])_objContainerTransaction.toArray(new ContainerTransaction[0]);
    }

    public void setContainerTransaction(ContainerTransaction[] val)
    {
        // Null or an empty array empties the list in place.
        if (val==null || val.length==0) {
            _objContainerTransaction.clear();
            return;
        }
        // Same rules as setSecurityRole: null or empty clears in place, and any other array
        // replaces the list and gives its non-null entries this element as parent.
        _objContainerTransaction = new ArrayList(Arrays.asList(val));
        for (int i=0; i<val.length; i++) {
            if (val[i]==null)
                continue;
            val[i]._setParent(this);
        }
    }

    public ContainerTransaction getContainerTransaction(int idx)
    {
        return (ContainerTransaction)_objContainerTransaction.get(idx);
    }

    public int getContainerTransactionCount()
    {
        return _objContainerTransaction.size();
    }

    /**
     * Null is refused with false. Otherwise the child gets this element as parent before it is
     * appended.
     */
    public boolean addContainerTransaction(ContainerTransaction val)
    {
        if (val==null)
            return false;
        val._setParent(this);
        return _objContainerTransaction.add(val);
    }

    public boolean removeContainerTransaction(ContainerTransaction val)
    {
        return _objContainerTransaction.remove(val);
    }

    public void clearContainerTransactionList()
    {
        _objContainerTransaction.clear();
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        // The id attribute is passed on every time, even when it was never set. How an unset value
        // is written is left to Attribute.marshal.
        e.addAttribute(id.marshal());
        for (Iterator iter = _objSecurityRole.iterator(); iter.hasNext(); ) {
            SecurityRole child = (SecurityRole)iter.next();
            // Null entries, possible after an array setter, are skipped and leave no trace in the
            // output.
            if (child==null)
                continue;
            e.addComment(child._marshalCommentList());
            e.addContent(child.marshal());
        }
        for (Iterator iter = _objMethodPermission.iterator(); iter.hasNext(); ) {
            MethodPermission child = (MethodPermission)iter.next();
            if (child==null)
                continue;
            e.addComment(child._marshalCommentList());
            e.addContent(child.marshal());
        }
        for (Iterator iter = _objContainerTransaction.iterator(); iter.hasNext(); ) {
            ContainerTransaction child = (ContainerTransaction)iter.next();
            if (child==null)
                continue;
            e.addComment(child._marshalCommentList());
            e.addContent(child.marshal());
        }
        // Comments read after the last child are written at the end, after all three lists.
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    public static AssemblyDescriptor unmarshal(Element e)
    {
        if (e==null)
            return null;
        AssemblyDescriptor obj = new AssemblyDescriptor();
        if (obj!=null) {
            // The id value is taken straight from the element's attribute, with no check of its
            // form here.
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
        // Children are visited in document order, so comments collect in cl until the next element
        // takes them.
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

            // Children of the three kinds may be interleaved in the document, but each goes to its
            // own list, and marshal later writes them grouped by kind.
            if (tag.equals(SecurityRole._tagName)) {
                SecurityRole cval = SecurityRole.unmarshal(childElem);
                obj.addSecurityRole(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(MethodPermission._tagName)) {
                MethodPermission cval = MethodPermission.unmarshal(childElem);
                obj.addMethodPermission(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(ContainerTransaction._tagName)) {
                ContainerTransaction cval = ContainerTransaction.unmarshal(childElem);
                obj.addContainerTransaction(cval);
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
     * Only present children are checked, since none is required here. With failfast true the
     * method returns as soon as the list is non-empty, so later children and lists are not
     * visited. When nothing is wrong it returns null, not an empty list.
     */
    public ErrorList validate(boolean failfast)
    {
        ErrorList errorList = new ErrorList();
        for (Iterator iter = _objSecurityRole.iterator(); iter.hasNext(); ) {
            SecurityRole child = (SecurityRole)iter.next();
            if (child==null)
                continue;
            ErrorList errors = child.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        for (Iterator iter = _objMethodPermission.iterator(); iter.hasNext(); ) {
            MethodPermission child = (MethodPermission)iter.next();
            if (child==null)
                continue;
            ErrorList errors = child.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        for (Iterator iter = _objContainerTransaction.iterator(); iter.hasNext(); ) {
            ContainerTransaction child = (ContainerTransaction)iter.next();
            if (child==null)
                continue;
            ErrorList errors = child.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        return (errorList.size()==0 ? null : errorList);
    }

    public List _getChildren()
    {
        List childList = new ArrayList();
        // Each non-empty list is added as a single entry. The lists added are the live fields, not
        // copies.
        if (_objSecurityRole!=null && _objSecurityRole.size()>0) {
           childList.add(_objSecurityRole);
        }
        if (_objMethodPermission!=null && _objMethodPermission.size()>0) {
           childList.add(_objMethodPermission);
        }
        if (_objContainerTransaction!=null && _objContainerTransaction.size()>0) {
           childList.add(_objContainerTransaction);
        }
        return childList;
    }

    public String get_TagName()
    {
        return _tagName;
    }

}

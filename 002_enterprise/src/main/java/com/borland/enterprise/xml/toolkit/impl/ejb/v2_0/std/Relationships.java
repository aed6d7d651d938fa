/*
 * Maps the relationships XML element: an optional description child, one or more ejb-relation
 * children kept in an ArrayList in document order, and an id attribute. unmarshal reads child
 * nodes in order, appending each ejb-relation through addEjbRelation and giving it the comments
 * that preceded it. marshal writes the relations back in list order after the description. The
 * list is shared by the array setter, the indexed accessors, marshal, validate and _getChildren,
 * and each add or set points the child's parent at this object.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std;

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
 * <!ELEMENT relationships (description?, ejb-relation+)>
 * <!ATTLIST relationships id ID #IMPLIED>
 */
public class Relationships extends com.borland.xml.toolkit.XmlObject
{
    public static String _tagName = "relationships";

    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    protected Description _objDescription;
    /**
     * Starts empty and is never set to null by the methods here; it can hold null entries when
     * setEjbRelation receives an array that contains nulls.
     */
    protected ArrayList _objEjbRelation = new ArrayList();

    public Relationships()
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
     * Null removes the description; otherwise an existing Description object is reused and only
     * its text and parent change.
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
     * Replaces the description object itself; null clears it without touching any parent link.
     */
    public void setDescription(Description val)
    {
        _objDescription = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public EjbRelation[] getEjbRelation()
    {
        // Returns a new array. Changing the array does not change the list.
        return (EjbRelation[])_objEjbRelation.toArray(new EjbRelation[0]);
    }

    public void setEjbRelation(EjbRelation[] val)
    {
        // Null or an empty array empties the list in place.
        if (val==null || val.length==0) {
            _objEjbRelation.clear();
            return;
        }
        // A non-empty array replaces the list with a fresh copy, so later changes to the caller's
        // array do not reach it. Example: [r1, null, r2] stores three entries, sets the parent of
        // r1 and r2 only, and getEjbRelationCount then returns 3.
        _objEjbRelation = new ArrayList(Arrays.asList(val));
        for (int i=0; i<val.length; i++) {
            if (val[i]==null)
                continue;
            val[i]._setParent(this);
        }
    }

    /**
     * Reads the list directly, so an idx outside 0 to count minus 1 throws
     * IndexOutOfBoundsException, and a null entry comes back as null.
     */
    public EjbRelation getEjbRelation(int idx)
    {
        return (EjbRelation)_objEjbRelation.get(idx);
    }

    public int getEjbRelationCount()
    {
        return _objEjbRelation.size();
    }

    /**
     * Null is refused with false and nothing is added. Otherwise the parent is set first and
     * ArrayList.add returns true; the same object may be added more than once.
     */
    public boolean addEjbRelation(EjbRelation val)
    {
        if (val==null)
            return false;
        val._setParent(this);
        return _objEjbRelation.add(val);
    }

    /**
     * ArrayList.remove drops the first entry equal to val and returns whether one was found; this
     * method leaves the removed child's parent link as it was.
     */
    public boolean removeEjbRelation(EjbRelation val)
    {
        return _objEjbRelation.remove(val);
    }

    public void clearEjbRelationList()
    {
        _objEjbRelation.clear();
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
        for (Iterator iter = _objEjbRelation.iterator(); iter.hasNext(); ) {
            EjbRelation child = (EjbRelation)iter.next();
            // Null entries are skipped and produce no output.
            if (child==null)
                continue;
            e.addComment(child._marshalCommentList());
            e.addContent(child.marshal());
        }
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    /**
     * Returns null for a null element. Example: [description, comment X, ejb-relation r1,
     * ejb-relation r2] gives X to r1 and no comments to r2, and leaves a count of 2 in document
     * order; a second description would replace the first.
     */
    public static Relationships unmarshal(Element e)
    {
        if (e==null)
            return null;
        Relationships obj = new Relationships();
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
            if (tag.equals(EjbRelation._tagName)) {
                EjbRelation cval = EjbRelation.unmarshal(childElem);
                // Appending through addEjbRelation keeps document order and sets the parent.
                obj.addEjbRelation(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Only comments after the last element are still pending here.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * ejb-relation is required: a missing one adds an ElementError naming its class. Returns null
     * when nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        ErrorList errorList = new ErrorList();
        if (_objDescription!=null) {
            ErrorList errors = _objDescription.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        // An empty list is an error because at least one ejb-relation is required; with failfast
        // this single error is returned before any relation is checked.
        if (_objEjbRelation.size()==0) {
            errorList.add(new ElementError(this, ejbRelationClass==null ? (ejbRelationClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelation")) : ejbRelationClass));
            if (failfast) return errorList;
        }
        for (Iterator iter = _objEjbRelation.iterator(); iter.hasNext(); ) {
            EjbRelation child = (EjbRelation)iter.next();
            // Null entries are skipped rather than reported.
            if (child==null)
                continue;
            ErrorList errors = child.validate(failfast);
            errorList.add(errors);
            // With failfast, the first relation that has errors ends the loop; otherwise every
            // relation is checked and the errors pile up in list order.
            if (failfast && errorList.size()>0) return errorList;
        }
        return (errorList.size()==0 ? null : errorList);
    }

    public List _getChildren()
    {
        // The description is added as itself, but the ejb-relation list object is added as one
        // entry rather than its members, and only when it is non-empty.
        List childList = new ArrayList();
        if (_objDescription!=null) {
            childList.add(_objDescription);
        }
        if (_objEjbRelation!=null && _objEjbRelation.size()>0) {
           childList.add(_objEjbRelation);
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

    static Class ejbRelationClass;
    /**
     * A missing class is turned into an unchecked NoClassDefFoundError, so callers do not need a
     * catch block.
     */
    static Class loadClass(String name) {
      try {
        // Class.forName resolves and initializes the class; only ClassNotFoundException is
        // converted.
        return Class.forName(name);
      }
      catch(ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

}

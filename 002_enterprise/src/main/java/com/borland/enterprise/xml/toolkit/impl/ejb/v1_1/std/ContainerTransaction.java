/*
 * Holds an optional description, the method children and a required trans-attribute, plus an
 * optional id attribute, and converts them to and from toolkit Element trees. unmarshal sends
 * description and trans-attribute through setters and each method through addMethod, and each
 * child takes the comments read just before it. marshal writes description, then the methods, then
 * trans-attribute. validate requires at least one method entry and a trans-attribute, then checks
 * each child it holds.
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
 * <!ELEMENT container-transaction (description?, method+, trans-attribute)>
 * <!ATTLIST container-transaction id ID #IMPLIED>
 */
public class ContainerTransaction extends com.borland.xml.toolkit.XmlObject
{
    public static String _tagName = "container-transaction";

    /**
     * Optional id attribute. getId and setId read and write it directly, and unmarshal copies it
     * from the element.
     */
    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    /**
     * Optional child. Null means absent, and marshal then skips it.
     */
    protected Description _objDescription;
    /**
     * validate needs at least one entry here. Null entries can come only from setMethod and are
     * skipped by marshal and validate.
     */
    protected ArrayList _objMethod = new ArrayList();
    /**
     * Required child. Null is reported by validate as an ElementError.
     */
    protected TransAttribute _objTransAttribute;

    public ContainerTransaction()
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
        // A null text drops the child. Otherwise the existing object is reused and its parent is
        // set again.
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
     * Replaces any previous child without touching it. Null clears the slot.
     */
    public void setDescription(Description val)
    {
        _objDescription = val;
        if (val==null)
            return;
        val._setParent(this);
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
        // A non-empty array replaces the list object, so a list reference taken earlier from
        // _getChildren stops reflecting this element. Null entries are copied in but get no
        // parent.
        _objMethod = new ArrayList(Arrays.asList(val));
        for (int i=0; i<val.length; i++) {
            if (val[i]==null)
                continue;
            val[i]._setParent(this);
        }
    }

    public Method getMethod(int idx)
    {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
        return (Method)_objMethod.get(idx);
    }

    public int getMethodCount()
    {
        return _objMethod.size();
    }

    public boolean addMethod(Method val)
    {
        // Null is refused with false. Otherwise the child gets this element as parent before it is
        // appended.
        if (val==null)
            return false;
        val._setParent(this);
        return _objMethod.add(val);
    }

    public boolean removeMethod(Method val)
    {
        // Removes only the first entry equal to val. Removing the last method makes validate
        // report the list as missing.
        return _objMethod.remove(val);
    }

    public void clearMethodList()
    {
        // After clearing, validate reports a missing method until one is added.
        _objMethod.clear();
    }

    public String getTransAttributeText()
    {
        return (_objTransAttribute==null ? null : _objTransAttribute.getText());
    }

    /**
     * Same rules as setDescriptionText, applied to the trans-attribute child.
     */
    public void setTransAttributeText(String val)
    {
        if (val==null) {
            _objTransAttribute = null;
            return;
        }
        if (_objTransAttribute==null)
            _objTransAttribute = new TransAttribute();
        _objTransAttribute.setText(val);
        _objTransAttribute._setParent(this);
    }

    public TransAttribute getTransAttribute()
    {
        return _objTransAttribute;
    }

    /**
     * Replaces any previous child without touching it. Null clears the slot.
     */
    public void setTransAttribute(TransAttribute val)
    {
        _objTransAttribute = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        // The id attribute is passed on every time, even when it was never set.
        e.addAttribute(id.marshal());
        if (_objDescription!=null) {
            e.addComment(_objDescription._marshalCommentList());
            e.addContent(_objDescription.marshal());
        }
        // Methods are written in list order, and null entries are skipped.
        for (Iterator iter = _objMethod.iterator(); iter.hasNext(); ) {
            Method child = (Method)iter.next();
            if (child==null)
                continue;
            e.addComment(child._marshalCommentList());
            e.addContent(child.marshal());
        }
        if (_objTransAttribute!=null) {
            e.addComment(_objTransAttribute._marshalCommentList());
            e.addContent(_objTransAttribute.marshal());
        }
        // Comments read after the last child are written at the end.
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    public static ContainerTransaction unmarshal(Element e)
    {
        if (e==null)
            return null;
        ContainerTransaction obj = new ContainerTransaction();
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

            // A repeated description or trans-attribute replaces the earlier one, so the last one
            // read wins. Every method element is appended in document order.
            if (tag.equals(Description._tagName)) {
                Description cval = Description.unmarshal(childElem);
                obj.setDescription(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(Method._tagName)) {
                Method cval = Method.unmarshal(childElem);
                obj.addMethod(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(TransAttribute._tagName)) {
                TransAttribute cval = TransAttribute.unmarshal(childElem);
                obj.setTransAttribute(cval);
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
     * method, trans-attribute are required: a missing one adds an ElementError naming its class.
     * Returns null when nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        ErrorList errorList = new ErrorList();
        if (_objDescription!=null) {
            ErrorList errors = _objDescription.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        // The check uses the list size, so null entries count toward it. Example: with an empty
        // list and failfast false, one ElementError is added, the loop below visits nothing, and
        // checking goes on to trans-attribute.
        if (_objMethod.size()==0) {
            errorList.add(new ElementError(this, methodClass==null ? (methodClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Method")) : methodClass));
            if (failfast) return errorList;
        }
        for (Iterator iter = _objMethod.iterator(); iter.hasNext(); ) {
            Method child = (Method)iter.next();
            if (child==null)
                continue;
            ErrorList errors = child.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objTransAttribute!=null) {
            ErrorList errors = _objTransAttribute.validate(failfast);
            errorList.add(errors);
        } else {
            // The TransAttribute class is loaded by name on first use and cached for later
            // reports.
            errorList.add(new ElementError(this, transAttributeClass==null ? (transAttributeClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.TransAttribute")) : transAttributeClass));
        }
        // Example: with one valid method and no trans-attribute, the result is a list holding one
        // ElementError. With all parts valid the result is null.
        if (failfast && errorList.size()>0) return errorList;
        return (errorList.size()==0 ? null : errorList);
    }

    public List _getChildren()
    {
        List childList = new ArrayList();
        if (_objDescription!=null) {
            childList.add(_objDescription);
        }
        // The method list is added as one entry and only when non-empty. It is the live field, not
        // a copy.
        if (_objMethod!=null && _objMethod.size()>0) {
           childList.add(_objMethod);
        }
        if (_objTransAttribute!=null) {
            childList.add(_objTransAttribute);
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

    static Class methodClass;
    /**
     * Cached class for the missing trans-attribute report, filled on first use like methodClass.
     */
    static Class transAttributeClass;
    /**
     * A missing class is turned into an unchecked NoClassDefFoundError, so callers do not need a
     * catch block.
     */
    static Class loadClass(String name) {
      try {
        // The name is resolved at run time, so a missing class is found only when validate first
        // needs it.
        return Class.forName(name);
      }
      catch(ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

}

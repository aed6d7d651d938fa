/*
 * Converts the security-identity element to and from an object tree: an optional description and
 * then a choice between use-caller-identity and run-as. unmarshal fills the three child fields
 * from an Element, attaching each buffered XML comment to the element that follows it, and marshal
 * writes the children back in schema order with those comments. validate checks each child that is
 * present, then reports the choice as one OrErrorList when neither branch is set. Setters make
 * this object the parent of the child they store.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.OrErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Directly derived from the DOCTYPE:
 *
 * <!ELEMENT security-identity (description?, (use-caller-identity|run-as))>
 * <!ATTLIST security-identity id ID #IMPLIED>
 */
public class SecurityIdentity extends com.borland.xml.toolkit.XmlObject
{
    public static String _tagName = "security-identity";

    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    /**
     * Null means absent; use-caller-identity and run-as hold the two branches of the choice and
     * are tested separately.
     */
    protected Description _objDescription;
    protected UseCallerIdentity _objUseCallerIdentity;
    protected RunAs _objRunAs;

    public SecurityIdentity()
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

    /**
     * The choice children are reached only as objects; there are no text accessors for them.
     */
    public UseCallerIdentity getUseCallerIdentity()
    {
        return _objUseCallerIdentity;
    }

    public void setUseCallerIdentity(UseCallerIdentity val)
    {
        // Null clears this branch; a non-null value gets this object as parent, and the other
        // branch is left as it is.
        _objUseCallerIdentity = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public RunAs getRunAs()
    {
        return _objRunAs;
    }

    public void setRunAs(RunAs val)
    {
        _objRunAs = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        // The id attribute is added before the children.
        e.addAttribute(id.marshal());
        if (_objDescription!=null) {
            e.addComment(_objDescription._marshalCommentList());
            e.addContent(_objDescription.marshal());
        }
        // Each branch is written whenever its field is set, so marshal emits both if both are set.
        if (_objUseCallerIdentity!=null) {
            e.addComment(_objUseCallerIdentity._marshalCommentList());
            e.addContent(_objUseCallerIdentity.marshal());
        }
        if (_objRunAs!=null) {
            e.addComment(_objRunAs._marshalCommentList());
            e.addContent(_objRunAs.marshal());
        }
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    public static SecurityIdentity unmarshal(Element e)
    {
        // Null in gives null out.
        if (e==null)
            return null;
        SecurityIdentity obj = new SecurityIdentity();
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
        List children = e.getChildObjects();
        for (Iterator iter = children.iterator(); iter.hasNext(); ) {
            Object child = iter.next();
            // Comments are buffered until the next element; text and other nodes are skipped and
            // keep them buffered.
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

            // A repeated tag goes through the setter again, so the last occurrence read wins.
            if (tag.equals(Description._tagName)) {
                Description cval = Description.unmarshal(childElem);
                obj.setDescription(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(UseCallerIdentity._tagName)) {
                UseCallerIdentity cval = UseCallerIdentity.unmarshal(childElem);
                obj.setUseCallerIdentity(cval);
                cval._unmarshalCommentList(cl);
            }
            // RunAs.unmarshal reads the nested run-as children and their comments itself, so only
            // the comments before the run-as tag are attached here.
            if (tag.equals(RunAs._tagName)) {
                RunAs cval = RunAs.unmarshal(childElem);
                obj.setRunAs(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Comments after the last element become bottom comments; cl is null if none followed it.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * One of use-caller-identity, run-as must be there, else one OrErrorList names them all.
     * Returns null when nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        // Present children are validated first, each with its own failfast exit, and the choice is
        // checked only after them.
        ErrorList errorList = new ErrorList();
        if (_objDescription!=null) {
            ErrorList errors = _objDescription.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objUseCallerIdentity!=null) {
            ErrorList errors = _objUseCallerIdentity.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objRunAs!=null) {
            ErrorList errors = _objRunAs.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        // Only the case with neither branch set is reported; with failfast false, an empty
        // security-identity yields a list holding one OrErrorList of two ElementErrors.
        if (_objUseCallerIdentity==null && _objRunAs==null) {
            OrErrorList orList = new OrErrorList();
            // Each Class object is loaded by name on first need and cached in its static field.
            orList.add(new ElementError(this, useCallerIdentityClass==null ? (useCallerIdentityClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.UseCallerIdentity")) : useCallerIdentityClass));
            orList.add(new ElementError(this, runAsClass==null ? (runAsClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RunAs")) : runAsClass));
            errorList.add(orList);
            // failfast returns at once here, since this list is known to be non-empty.
            if (failfast) return errorList;
        }
        // Null, not an empty list, means valid.
        return (errorList.size()==0 ? null : errorList);
    }

    public List _getChildren()
    {
        // A new list each call, in marshal order, without absent children.
        List childList = new ArrayList();
        if (_objDescription!=null) {
            childList.add(_objDescription);
        }
        if (_objUseCallerIdentity!=null) {
            childList.add(_objUseCallerIdentity);
        }
        if (_objRunAs!=null) {
            childList.add(_objRunAs);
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

    static Class useCallerIdentityClass;
    /**
     * Stays null until validate first reports a missing choice.
     */
    static Class runAsClass;
    /**
     * A missing class is turned into an unchecked NoClassDefFoundError, so callers do not need a
     * catch block.
     */
    static Class loadClass(String name) {
      try {
        // Class.forName loads and initialises the class through the caller's class loader.
        return Class.forName(name);
      }
      catch(ClassNotFoundException cnfe) {
        // Only the message is kept; the ClassNotFoundException is not set as the cause.
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

}

/*
 * Maps the "method" element to one object with an id attribute and five child slots, each holding
 * null when that child is absent. unmarshal reads child elements in any order and stores them
 * through the setters, which also make this object each child's parent. marshal writes the slots
 * back in fixed order, with each child's comments placed just before it. validate walks the same
 * order and requires ejb-name and method-name; the Text accessors let callers work with plain
 * strings instead of child objects.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std;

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
 * <!ELEMENT method (description?, ejb-name, method-intf?, method-name, method-params?)>
 * <!ATTLIST method id ID #IMPLIED>
 */
public class Method extends com.borland.xml.toolkit.XmlObject
{
    public static String _tagName = "method";

    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    /**
     * Each slot holds at most one child, and null means the element is absent; marshal, validate
     * and _getChildren all skip null slots.
     */
    protected Description _objDescription;
    protected EjbName _objEjbName;
    protected MethodIntf _objMethodIntf;
    protected MethodName _objMethodName;
    protected MethodParams _objMethodParams;

    public Method()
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
        // A null text removes the whole description element, not just its text, so getDescription
        // returns null afterwards.
        if (val==null) {
            _objDescription = null;
            return;
        }
        // An existing Description is reused, so its id and attached comments survive a text
        // change; a new one is created only when the slot is empty.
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
        // Replaces any earlier child outright; null clears the slot, and only a non-null child
        // gets this object as its parent.
        _objDescription = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getEjbNameText()
    {
        return (_objEjbName==null ? null : _objEjbName.getText());
    }

    public void setEjbNameText(String val)
    {
        if (val==null) {
            _objEjbName = null;
            return;
        }
        // Setting text on a Method with no ejb-name creates the child, which is one way to supply
        // a required element before validate is called.
        if (_objEjbName==null)
            _objEjbName = new EjbName();
        _objEjbName.setText(val);
        _objEjbName._setParent(this);
    }

    public EjbName getEjbName()
    {
        return _objEjbName;
    }

    public void setEjbName(EjbName val)
    {
        _objEjbName = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getMethodIntfText()
    {
        return (_objMethodIntf==null ? null : _objMethodIntf.getText());
    }

    public void setMethodIntfText(String val)
    {
        if (val==null) {
            _objMethodIntf = null;
            return;
        }
        if (_objMethodIntf==null)
            _objMethodIntf = new MethodIntf();
        _objMethodIntf.setText(val);
        _objMethodIntf._setParent(this);
    }

    public MethodIntf getMethodIntf()
    {
        return _objMethodIntf;
    }

    public void setMethodIntf(MethodIntf val)
    {
        _objMethodIntf = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getMethodNameText()
    {
        return (_objMethodName==null ? null : _objMethodName.getText());
    }

    public void setMethodNameText(String val)
    {
        if (val==null) {
            _objMethodName = null;
            return;
        }
        if (_objMethodName==null)
            _objMethodName = new MethodName();
        _objMethodName.setText(val);
        _objMethodName._setParent(this);
    }

    public MethodName getMethodName()
    {
        return _objMethodName;
    }

    public void setMethodName(MethodName val)
    {
        _objMethodName = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public MethodParams getMethodParams()
    {
        return _objMethodParams;
    }

    public void setMethodParams(MethodParams val)
    {
        _objMethodParams = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        e.addAttribute(id.marshal());
        // A child's comment list is added before its element, so comments that stood in front of
        // it when read come back in the same place.
        if (_objDescription!=null) {
            e.addComment(_objDescription._marshalCommentList());
            e.addContent(_objDescription.marshal());
        }
        if (_objEjbName!=null) {
            e.addComment(_objEjbName._marshalCommentList());
            e.addContent(_objEjbName.marshal());
        }
        if (_objMethodIntf!=null) {
            e.addComment(_objMethodIntf._marshalCommentList());
            e.addContent(_objMethodIntf.marshal());
        }
        if (_objMethodName!=null) {
            e.addComment(_objMethodName._marshalCommentList());
            e.addContent(_objMethodName.marshal());
        }
        if (_objMethodParams!=null) {
            e.addComment(_objMethodParams._marshalCommentList());
            e.addContent(_objMethodParams.marshal());
        }
        // Comments that followed the last child element when read are written after all children.
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    public static Method unmarshal(Element e)
    {
        // A null element gives null, not an empty Method.
        if (e==null)
            return null;
        Method obj = new Method();
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
        // Comments are collected until the next element and then handed to it; cl is created only
        // when a comment appears, so it stays null for an element with none in front of it.
        List children = e.getChildObjects();
        for (Iterator iter = children.iterator(); iter.hasNext(); ) {
            Object child = iter.next();
            if (child instanceof Comment) {
                if (cl==null)
                    cl = new ArrayList(2);
                cl.add(child);
                continue;
            }
            // Text and any other non-element content between children is skipped without clearing
            // the pending comments.
            if (! (child instanceof Element))
                continue;

            Element childElem = (Element)child;
            String tag = childElem.getName();

            // The tag tests are separate ifs that go through the setters, so a repeated tag, for
            // example two ejb-name elements, leaves only the last one read, together with its
            // comments.
            if (tag.equals(Description._tagName)) {
                Description cval = Description.unmarshal(childElem);
                obj.setDescription(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(EjbName._tagName)) {
                EjbName cval = EjbName.unmarshal(childElem);
                obj.setEjbName(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(MethodIntf._tagName)) {
                MethodIntf cval = MethodIntf.unmarshal(childElem);
                obj.setMethodIntf(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(MethodName._tagName)) {
                MethodName cval = MethodName.unmarshal(childElem);
                obj.setMethodName(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(MethodParams._tagName)) {
                MethodParams cval = MethodParams.unmarshal(childElem);
                obj.setMethodParams(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Only comments after the last element reach this call; when the content ends with an
        // element, cl is null here.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * ejb-name, method-name are required: a missing one adds an ElementError naming its class.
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
        if (_objEjbName!=null) {
            ErrorList errors = _objEjbName.validate(failfast);
            errorList.add(errors);
        } else {
            // The EjbName class is passed to ElementError so the error names the missing child; it
            // is loaded on the first such report and reused after that.
            errorList.add(new ElementError(this, ejbNameClass==null ? (ejbNameClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EjbName")) : ejbNameClass));
        }
        // This test follows both branches above: with failfast, a missing ejb-name returns a list
        // of one error before method-intf or method-name is looked at. Without failfast, a Method
        // lacking both ejb-name and method-name collects two ElementErrors.
        if (failfast && errorList.size()>0) return errorList;
        if (_objMethodIntf!=null) {
            ErrorList errors = _objMethodIntf.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objMethodName!=null) {
            ErrorList errors = _objMethodName.validate(failfast);
            errorList.add(errors);
        } else {
            errorList.add(new ElementError(this, methodNameClass==null ? (methodNameClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.MethodName")) : methodNameClass));
        }
        if (failfast && errorList.size()>0) return errorList;
        if (_objMethodParams!=null) {
            ErrorList errors = _objMethodParams.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        return (errorList.size()==0 ? null : errorList);
    }

    /**
     * Lists the present children in the same order marshal writes them; absent slots add no
     * entries, so the list has zero to five items.
     */
    public List _getChildren()
    {
        List childList = new ArrayList();
        if (_objDescription!=null) {
            childList.add(_objDescription);
        }
        if (_objEjbName!=null) {
            childList.add(_objEjbName);
        }
        if (_objMethodIntf!=null) {
            childList.add(_objMethodIntf);
        }
        if (_objMethodName!=null) {
            childList.add(_objMethodName);
        }
        if (_objMethodParams!=null) {
            childList.add(_objMethodParams);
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

    static Class ejbNameClass;
    /**
     * Both fields start null and are filled by the first validate call that finds the matching
     * child missing; later calls reuse them without calling loadClass.
     */
    static Class methodNameClass;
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

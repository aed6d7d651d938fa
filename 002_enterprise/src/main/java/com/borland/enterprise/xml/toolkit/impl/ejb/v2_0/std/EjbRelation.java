/*
 * Maps an ejb-relation XML element to an object and back: an implied id attribute, an optional
 * description and relation name, and two relationship-role children held in separate fields.
 * unmarshal reads the children in document order, builds each through its own unmarshal and
 * attaches to it the comments that came just before it, while marshal writes them back in DTD
 * order with those comments in front. The relation name text doubles as the object's key through
 * getXMLKey and setXMLKey, and validate reports either role when it is missing.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std;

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
 * <!ELEMENT ejb-relation (description?, ejb-relation-name?, ejb-relationship-role,
 * ejb-relationship-role)>
 * <!ATTLIST ejb-relation id ID #IMPLIED>
 *
 * The two ejb-relationship-role children are kept apart, in document order.
 */
public class EjbRelation extends com.borland.xml.toolkit.XmlObject implements IXMLKeySource
{
    /**
     * Non-final static returned by get_TagName, so it names the element marshal creates.
     */
    public static String _tagName = "ejb-relation";

    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    protected Description _objDescription;
    protected EjbRelationName _objEjbRelationName;
    /**
     * The two roles share one type; role1 is the one read first and role2 the one read after it,
     * and validate requires both.
     */
    protected EjbRelationshipRole _objEjbRelationshipRole1;
    protected EjbRelationshipRole _objEjbRelationshipRole2;

    public EjbRelation()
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
     * Null removes the name element, and with it the XML key; otherwise an existing
     * EjbRelationName is reused so its id and comments stay.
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

    public void setDescription(Description val)
    {
        _objDescription = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getEjbRelationNameText()
    {
        return (_objEjbRelationName==null ? null : _objEjbRelationName.getText());
    }

    public void setEjbRelationNameText(String val)
    {
        if (val==null) {
            _objEjbRelationName = null;
            return;
        }
        if (_objEjbRelationName==null)
            _objEjbRelationName = new EjbRelationName();
        _objEjbRelationName.setText(val);
        _objEjbRelationName._setParent(this);
    }

    public EjbRelationName getEjbRelationName()
    {
        return _objEjbRelationName;
    }

    public void setEjbRelationName(EjbRelationName val)
    {
        _objEjbRelationName = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public EjbRelationshipRole getEjbRelationshipRole1()
    {
        return _objEjbRelationshipRole1;
    }

    /**
     * Sets only the first slot and makes this relation its parent; role2 is left as it is.
     */
    public void setEjbRelationshipRole1(EjbRelationshipRole val)
    {
        _objEjbRelationshipRole1 = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public EjbRelationshipRole getEjbRelationshipRole2()
    {
        return _objEjbRelationshipRole2;
    }

    public void setEjbRelationshipRole2(EjbRelationshipRole val)
    {
        _objEjbRelationshipRole2 = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    /**
     * The key is the ejb-relation-name text: the standard and the vendor element of one entry carry
     * the same one.
     */
    public Object getXMLKey()
    {
        // Returns null when there is no ejb-relation-name child, which the DTD allows.
        return getEjbRelationNameText();
    }

    public void setXMLKey(Object key)
    {
        // The key is cast to String, so a key of another type throws ClassCastException, and a
        // null key removes the name element.
        setEjbRelationNameText((String)key);
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        // The id attribute is passed to the element on every call, before any child.
        e.addAttribute(id.marshal());
        if (_objDescription!=null) {
            e.addComment(_objDescription._marshalCommentList());
            e.addContent(_objDescription.marshal());
        }
        if (_objEjbRelationName!=null) {
            e.addComment(_objEjbRelationName._marshalCommentList());
            e.addContent(_objEjbRelationName.marshal());
        }
        // role1 is always written before role2, matching the order they were read in.
        if (_objEjbRelationshipRole1!=null) {
            e.addComment(_objEjbRelationshipRole1._marshalCommentList());
            e.addContent(_objEjbRelationshipRole1.marshal());
        }
        if (_objEjbRelationshipRole2!=null) {
            e.addComment(_objEjbRelationshipRole2._marshalCommentList());
            e.addContent(_objEjbRelationshipRole2.marshal());
        }
        // Comments that followed the last child when read are written after all children.
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    public static EjbRelation unmarshal(Element e)
    {
        // A null element yields null.
        if (e==null)
            return null;
        EjbRelation obj = new EjbRelation();
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
        // Comments collect in cl until the next element; nodes that are neither comments nor
        // elements are skipped without clearing it.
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
            if (tag.equals(EjbRelationName._tagName)) {
                EjbRelationName cval = EjbRelationName.unmarshal(childElem);
                obj.setEjbRelationName(cval);
                cval._unmarshalCommentList(cl);
            }
            // Example: with three roles A, B and C in the document, role1 gets A and role2 ends up
            // holding C, since each role after the first overwrites the second slot.
            if (tag.equals(EjbRelationshipRole._tagName)) {
                EjbRelationshipRole cval = EjbRelationshipRole.unmarshal(childElem);
                // The first one read is the first role, any later one the second.
                if (obj.getEjbRelationshipRole1()==null)
                    obj.setEjbRelationshipRole1(cval);
                else
                    obj.setEjbRelationshipRole2(cval);
                // The buffered comments go to whichever role was just stored.
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Comments after the last element become the bottom comment list, written by marshal after
        // the children.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * ejb-relationship-role, ejb-relationship-role are required: a missing one adds an ElementError
     * naming its class. Returns null when nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        ErrorList errorList = new ErrorList();
        if (_objDescription!=null) {
            ErrorList errors = _objDescription.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        // The optional name is checked only if present, so a relation without a name, and thus
        // without a key, still validates.
        if (_objEjbRelationName!=null) {
            ErrorList errors = _objEjbRelationName.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objEjbRelationshipRole1!=null) {
            ErrorList errors = _objEjbRelationshipRole1.validate(failfast);
            errorList.add(errors);
        } else {
            // A missing role adds an ElementError naming EjbRelationshipRole; both slots share one
            // cached Class, so when both are missing and failfast is off the list holds two errors
            // naming the same class.
            errorList.add(new ElementError(this, ejbRelationshipRoleClass==null ? (ejbRelationshipRoleClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelationshipRole")) : ejbRelationshipRoleClass));
        }
        // With failfast, a missing or invalid role1 ends validation before role2 is looked at.
        if (failfast && errorList.size()>0) return errorList;
        if (_objEjbRelationshipRole2!=null) {
            ErrorList errors = _objEjbRelationshipRole2.validate(failfast);
            errorList.add(errors);
        } else {
            errorList.add(new ElementError(this, ejbRelationshipRoleClass==null ? (ejbRelationshipRoleClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelationshipRole")) : ejbRelationshipRoleClass));
        }
        if (failfast && errorList.size()>0) return errorList;
        // Null, not an empty list, signals that nothing is wrong.
        return (errorList.size()==0 ? null : errorList);
    }

    public List _getChildren()
    {
        // A fresh list of the present children in marshal order, role1 before role2.
        List childList = new ArrayList();
        if (_objDescription!=null) {
            childList.add(_objDescription);
        }
        if (_objEjbRelationName!=null) {
            childList.add(_objEjbRelationName);
        }
        if (_objEjbRelationshipRole1!=null) {
            childList.add(_objEjbRelationshipRole1);
        }
        if (_objEjbRelationshipRole2!=null) {
            childList.add(_objEjbRelationshipRole2);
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

    static Class ejbRelationshipRoleClass;
    /**
     * A missing class is turned into an unchecked NoClassDefFoundError, so callers do not need a
     * catch block.
     */
    static Class loadClass(String name) {
      try {
        // Class.forName loads and initializes the named class through this class's loader;
        // validate calls it only while the cached field is still null.
        return Class.forName(name);
      }
      catch(ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

}

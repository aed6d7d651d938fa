/*
 * Maps the resource-env-ref XML element to an object and back: an optional description, required
 * resource-env-ref-name and resource-env-ref-type children, and an id attribute. unmarshal matches
 * each child element by tag name, builds it through that class's unmarshal and gives it the
 * comments just before it. marshal writes the children back in DTD order, each after its comments,
 * and then the trailing comments. Setters point each child's parent here, and validate checks
 * every present child and reports either required one when it is absent, so an object built with
 * setters needs both name and type before validate returns null.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std;

import com.borland.enterprise.xml.toolkit.keys.ResourceEnvRefKey;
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
 * <!ELEMENT resource-env-ref (description?, resource-env-ref-name, resource-env-ref-type)>
 * <!ATTLIST resource-env-ref id ID #IMPLIED>
 */
public class ResourceEnvRef extends ResourceEnvRefKey
{
    public static String _tagName = "resource-env-ref";

    /**
     * Declared as an optional ID attribute with an empty default; unmarshal overwrites it with
     * whatever getAttribute returns for "id".
     */
    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    protected Description _objDescription;
    protected ResourceEnvRefName _objResourceEnvRefName;
    protected ResourceEnvRefType _objResourceEnvRefType;

    public ResourceEnvRef()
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
     * Replaces the child object itself; null clears it without touching any parent link.
     */
    public void setDescription(Description val)
    {
        _objDescription = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getResourceEnvRefNameText()
    {
        return (_objResourceEnvRefName==null ? null : _objResourceEnvRefName.getText());
    }

    /**
     * Null removes the name child, which validate then reports as missing; a non-null value reuses
     * any existing child and changes only its text and parent.
     */
    public void setResourceEnvRefNameText(String val)
    {
        if (val==null) {
            _objResourceEnvRefName = null;
            return;
        }
        if (_objResourceEnvRefName==null)
            _objResourceEnvRefName = new ResourceEnvRefName();
        _objResourceEnvRefName.setText(val);
        _objResourceEnvRefName._setParent(this);
    }

    public ResourceEnvRefName getResourceEnvRefName()
    {
        return _objResourceEnvRefName;
    }

    /**
     * Replaces the name object itself; null clears it and touches no parent link.
     */
    public void setResourceEnvRefName(ResourceEnvRefName val)
    {
        _objResourceEnvRefName = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getResourceEnvRefTypeText()
    {
        return (_objResourceEnvRefType==null ? null : _objResourceEnvRefType.getText());
    }

    /**
     * Works like setResourceEnvRefNameText, but for the type child.
     */
    public void setResourceEnvRefTypeText(String val)
    {
        if (val==null) {
            _objResourceEnvRefType = null;
            return;
        }
        if (_objResourceEnvRefType==null)
            _objResourceEnvRefType = new ResourceEnvRefType();
        _objResourceEnvRefType.setText(val);
        _objResourceEnvRefType._setParent(this);
    }

    public ResourceEnvRefType getResourceEnvRefType()
    {
        return _objResourceEnvRefType;
    }

    /**
     * Replaces the type object itself; null clears it and touches no parent link.
     */
    public void setResourceEnvRefType(ResourceEnvRefType val)
    {
        _objResourceEnvRefType = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        e.addAttribute(id.marshal());
        if (_objDescription!=null) {
            // Each child's comments are written just before it, where unmarshal found them.
            e.addComment(_objDescription._marshalCommentList());
            e.addContent(_objDescription.marshal());
        }
        if (_objResourceEnvRefName!=null) {
            e.addComment(_objResourceEnvRefName._marshalCommentList());
            e.addContent(_objResourceEnvRefName.marshal());
        }
        if (_objResourceEnvRefType!=null) {
            e.addComment(_objResourceEnvRefType._marshalCommentList());
            e.addContent(_objResourceEnvRefType.marshal());
        }
        // Comments after the last recognised child close the element.
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    /**
     * Returns null for a null element. Example: [comment A, resource-env-ref-type,
     * resource-env-ref-name] gives A to the type and nothing to the name; marshal later writes the
     * name before the type, with A still in front of the type.
     */
    public static ResourceEnvRef unmarshal(Element e)
    {
        if (e==null)
            return null;
        ResourceEnvRef obj = new ResourceEnvRef();
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
        List children = e.getChildObjects();
        for (Iterator iter = children.iterator(); iter.hasNext(); ) {
            Object child = iter.next();
            // Consecutive comments gather in one list until the next element takes them.
            if (child instanceof Comment) {
                if (cl==null)
                    cl = new ArrayList(2);
                cl.add(child);
                continue;
            }
            // Text and other non-element nodes are skipped without resetting the pending comments.
            if (! (child instanceof Element))
                continue;

            Element childElem = (Element)child;
            String tag = childElem.getName();

            if (tag.equals(Description._tagName)) {
                Description cval = Description.unmarshal(childElem);
                obj.setDescription(cval);
                cval._unmarshalCommentList(cl);
            }
            // A second resource-env-ref-name replaces the first through the setter, so only the
            // later one and its comments are kept.
            if (tag.equals(ResourceEnvRefName._tagName)) {
                ResourceEnvRefName cval = ResourceEnvRefName.unmarshal(childElem);
                obj.setResourceEnvRefName(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(ResourceEnvRefType._tagName)) {
                ResourceEnvRefType cval = ResourceEnvRefType.unmarshal(childElem);
                obj.setResourceEnvRefType(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Only comments after the last element are still pending here; if there are none, null is
        // passed.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * resource-env-ref-name, resource-env-ref-type are required: a missing one adds an ElementError
     * naming its class. Returns null when nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        ErrorList errorList = new ErrorList();
        if (_objDescription!=null) {
            ErrorList errors = _objDescription.validate(failfast);
            errorList.add(errors);
            // With failfast, description errors stop validation before the required children are
            // checked.
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objResourceEnvRefName!=null) {
            ErrorList errors = _objResourceEnvRefName.validate(failfast);
            errorList.add(errors);
        } else {
            // A missing name adds an ElementError carrying the ResourceEnvRefName class, which is
            // looked up once and then cached in the static field.
            errorList.add(new ElementError(this, resourceEnvRefNameClass==null ? (resourceEnvRefNameClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRefName")) : resourceEnvRefNameClass));
        }
        // With failfast, any name problem returns here, so a missing type is not reported in the
        // same call.
        if (failfast && errorList.size()>0) return errorList;
        if (_objResourceEnvRefType!=null) {
            ErrorList errors = _objResourceEnvRefType.validate(failfast);
            errorList.add(errors);
        } else {
            // A missing type is reported the same way, with its own cached class.
            errorList.add(new ElementError(this, resourceEnvRefTypeClass==null ? (resourceEnvRefTypeClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRefType")) : resourceEnvRefTypeClass));
        }
        // Example without failfast: when both name and type are missing, the list holds two
        // ElementErrors, name first; with failfast only the name error comes back.
        if (failfast && errorList.size()>0) return errorList;
        return (errorList.size()==0 ? null : errorList);
    }

    public List _getChildren()
    {
        // Builds a new list on each call, in DTD order, leaving absent children out, so it holds 0
        // to 3 entries.
        List childList = new ArrayList();
        if (_objDescription!=null) {
            childList.add(_objDescription);
        }
        if (_objResourceEnvRefName!=null) {
            childList.add(_objResourceEnvRefName);
        }
        if (_objResourceEnvRefType!=null) {
            childList.add(_objResourceEnvRefType);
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

    static Class resourceEnvRefNameClass;
    /**
     * Each Class field caches one loadClass lookup and stays null until validate first finds that
     * child missing.
     */
    static Class resourceEnvRefTypeClass;
    /**
     * A missing class is turned into an unchecked NoClassDefFoundError, so callers do not need a
     * catch block.
     */
    static Class loadClass(String name) {
      try {
        // Class.forName resolves and initializes the class; only ClassNotFoundException is
        // converted, and other failures pass through unchanged.
        return Class.forName(name);
      }
      catch(ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

}

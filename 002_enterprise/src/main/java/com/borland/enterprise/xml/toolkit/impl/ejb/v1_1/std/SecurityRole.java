/*
 * Holds one security-role entry: an optional id attribute, an optional description and a required
 * role-name, each child kept in its own field that is null while absent. unmarshal reads a parsed
 * Element and sends each child, chosen by tag name, to its setter, together with the comments that
 * came just before it. marshal writes the children back with description first and role-name
 * second, and restores those comments. validate checks the children that are present and reports a
 * role-name that is missing.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std;

import com.borland.enterprise.xml.toolkit.keys.SecurityRoleKey;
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
 * <!ELEMENT security-role (description?, role-name)>
 * <!ATTLIST security-role id ID #IMPLIED>
 */
public class SecurityRole extends SecurityRoleKey
{
    public static String _tagName = "security-role";

    /**
     * The id is written on every marshal and read from the "id" attribute on unmarshal, and a
     * document may leave it out.
     */
    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    protected Description _objDescription;
    protected RoleName _objRoleName;

    public SecurityRole()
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
        // A null text removes the whole description element, so marshal leaves it out.
        if (val==null) {
            _objDescription = null;
            return;
        }
        // An existing child is reused, so its id and comments survive a change of text.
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

    public String getRoleNameText()
    {
        return (_objRoleName==null ? null : _objRoleName.getText());
    }

    public void setRoleNameText(String val)
    {
        // Clearing the role-name this way makes validate report it as missing.
        if (val==null) {
            _objRoleName = null;
            return;
        }
        if (_objRoleName==null)
            _objRoleName = new RoleName();
        _objRoleName.setText(val);
        _objRoleName._setParent(this);
    }

    public RoleName getRoleName()
    {
        return _objRoleName;
    }

    public void setRoleName(RoleName val)
    {
        // The given object itself is stored. A null clears the slot and skips the parent link.
        _objRoleName = val;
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
            // The child's stored comments go just before its element, so they come back above it
            // on output.
            e.addComment(_objDescription._marshalCommentList());
            e.addContent(_objDescription.marshal());
        }
        if (_objRoleName!=null) {
            e.addComment(_objRoleName._marshalCommentList());
            e.addContent(_objRoleName.marshal());
        }
        // Comments read after the last child are written last, inside the closing part of the
        // element.
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    public static SecurityRole unmarshal(Element e)
    {
        // A null element yields null rather than an empty object.
        if (e==null)
            return null;
        SecurityRole obj = new SecurityRole();
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
        // Comments in a row are gathered in cl until the next element takes them. Other
        // non-element children are skipped and leave cl unchanged.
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

            // A repeated tag replaces the earlier child through its setter, so only the last
            // role-name read is kept.
            if (tag.equals(Description._tagName)) {
                Description cval = Description.unmarshal(childElem);
                obj.setDescription(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(RoleName._tagName)) {
                RoleName cval = RoleName.unmarshal(childElem);
                obj.setRoleName(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Comments after the final element are stored here, and marshal writes them at the end.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * role-name is required: a missing one adds an ElementError naming its class. Returns null when
     * nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        ErrorList errorList = new ErrorList();
        // The description is optional, so it is checked only when present and is never reported as
        // missing.
        if (_objDescription!=null) {
            ErrorList errors = _objDescription.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objRoleName!=null) {
            ErrorList errors = _objRoleName.validate(failfast);
            errorList.add(errors);
        } else {
            // The RoleName class is loaded once and cached in roleNameClass for later calls.
            errorList.add(new ElementError(this, roleNameClass==null ? (roleNameClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.RoleName")) : roleNameClass));
        }
        // With failfast, the list is returned as soon as any error exists. Without it, every check
        // runs and all errors are gathered.
        if (failfast && errorList.size()>0) return errorList;
        return (errorList.size()==0 ? null : errorList);
    }

    public List _getChildren()
    {
        // A new list is built on each call, holding only the children that are present,
        // description first.
        List childList = new ArrayList();
        if (_objDescription!=null) {
            childList.add(_objDescription);
        }
        if (_objRoleName!=null) {
            childList.add(_objRoleName);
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
     * A missing class is turned into an unchecked NoClassDefFoundError, so callers do not need a
     * catch block.
     */
    static Class loadClass(String name) {
      try {
        return Class.forName(name);
      }
      catch(ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

}

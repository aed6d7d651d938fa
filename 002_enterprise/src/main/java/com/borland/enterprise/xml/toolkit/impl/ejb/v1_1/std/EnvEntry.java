/*
 * Holds one env-entry element as four child objects plus an id attribute, and converts it to and
 * from a generic Element tree. unmarshal walks the child nodes in document order and builds each
 * known child with its own unmarshal. It attaches the child through the object setter, which sets
 * the parent link, and passes it the comments that came just before it. marshal writes the present
 * children in DTD order, each after its stored comments, and ends with the bottom comments.
 * validate requires env-entry-name and env-entry-type and asks each present child to validate
 * itself.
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
 * <!ELEMENT env-entry (description?, env-entry-name, env-entry-type, env-entry-value?)>
 * <!ATTLIST env-entry id ID #IMPLIED>
 */
public class EnvEntry extends com.borland.xml.toolkit.XmlObject
{
    public static String _tagName = "env-entry";

    /**
     * Mirrors the ATTLIST declaration; marshal always passes it to the element, and unmarshal
     * overwrites its value from the element's id attribute.
     */
    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    /**
     * One field per child element in DTD order; null means absent, which marshal skips and
     * validate reports for name and type.
     */
    protected Description _objDescription;
    protected EnvEntryName _objEnvEntryName;
    protected EnvEntryType _objEnvEntryType;
    protected EnvEntryValue _objEnvEntryValue;

    public EnvEntry()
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

    /**
     * Null when no description child is set; otherwise the child's text.
     */
    public String getDescriptionText()
    {
        return (_objDescription==null ? null : _objDescription.getText());
    }

    /**
     * Null removes the whole child element. Otherwise an existing child object is reused with only
     * its text replaced, and a new one is created only when none is set.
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
        // Set on every call so a newly created child points back to this object.
        _objDescription._setParent(this);
    }

    public Description getDescription()
    {
        return _objDescription;
    }

    /**
     * Stores the given object itself, replacing any previous child; a non-null value gets this
     * object as its parent, and null just clears the field.
     */
    public void setDescription(Description val)
    {
        _objDescription = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getEnvEntryNameText()
    {
        return (_objEnvEntryName==null ? null : _objEnvEntryName.getText());
    }

    /**
     * env-entry-name is required, so passing null here makes a later validate report it missing.
     */
    public void setEnvEntryNameText(String val)
    {
        if (val==null) {
            _objEnvEntryName = null;
            return;
        }
        if (_objEnvEntryName==null)
            _objEnvEntryName = new EnvEntryName();
        _objEnvEntryName.setText(val);
        _objEnvEntryName._setParent(this);
    }

    public EnvEntryName getEnvEntryName()
    {
        return _objEnvEntryName;
    }

    public void setEnvEntryName(EnvEntryName val)
    {
        _objEnvEntryName = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getEnvEntryTypeText()
    {
        return (_objEnvEntryType==null ? null : _objEnvEntryType.getText());
    }

    /**
     * Null drops the required env-entry-type child, which validate then reports.
     */
    public void setEnvEntryTypeText(String val)
    {
        if (val==null) {
            _objEnvEntryType = null;
            return;
        }
        if (_objEnvEntryType==null)
            _objEnvEntryType = new EnvEntryType();
        _objEnvEntryType.setText(val);
        _objEnvEntryType._setParent(this);
    }

    public EnvEntryType getEnvEntryType()
    {
        return _objEnvEntryType;
    }

    public void setEnvEntryType(EnvEntryType val)
    {
        _objEnvEntryType = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getEnvEntryValueText()
    {
        return (_objEnvEntryValue==null ? null : _objEnvEntryValue.getText());
    }

    /**
     * env-entry-value is optional, so null just leaves it out of marshal output without a
     * validation error.
     */
    public void setEnvEntryValueText(String val)
    {
        if (val==null) {
            _objEnvEntryValue = null;
            return;
        }
        if (_objEnvEntryValue==null)
            _objEnvEntryValue = new EnvEntryValue();
        _objEnvEntryValue.setText(val);
        _objEnvEntryValue._setParent(this);
    }

    public EnvEntryValue getEnvEntryValue()
    {
        return _objEnvEntryValue;
    }

    public void setEnvEntryValue(EnvEntryValue val)
    {
        _objEnvEntryValue = val;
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
            // Each child's stored comments go just before its content, so comments read in front
            // of a child come back out in front of it.
            e.addComment(_objDescription._marshalCommentList());
            e.addContent(_objDescription.marshal());
        }
        if (_objEnvEntryName!=null) {
            e.addComment(_objEnvEntryName._marshalCommentList());
            e.addContent(_objEnvEntryName.marshal());
        }
        if (_objEnvEntryType!=null) {
            e.addComment(_objEnvEntryType._marshalCommentList());
            e.addContent(_objEnvEntryType.marshal());
        }
        if (_objEnvEntryValue!=null) {
            e.addComment(_objEnvEntryValue._marshalCommentList());
            e.addContent(_objEnvEntryValue.marshal());
        }
        // Comments that followed the last child on input are written after all children.
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    /**
     * Returns null for a null element; any other element yields a new EnvEntry even when name or
     * type is missing, since that check belongs to validate.
     */
    public static EnvEntry unmarshal(Element e)
    {
        if (e==null)
            return null;
        EnvEntry obj = new EnvEntry();
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
        // cl collects comments since the last element. For example,
        // <!--a--><env-entry-name/><!--b--> gives a to the name child and leaves b for the bottom
        // list.
        List children = e.getChildObjects();
        for (Iterator iter = children.iterator(); iter.hasNext(); ) {
            Object child = iter.next();
            if (child instanceof Comment) {
                if (cl==null)
                    cl = new ArrayList(2);
                cl.add(child);
                continue;
            }
            // Any other node is skipped without clearing cl, so pending comments still reach the
            // next element.
            if (! (child instanceof Element))
                continue;

            Element childElem = (Element)child;
            String tag = childElem.getName();

            // Tags are matched by exact string; a repeated tag calls the setter again, so the last
            // occurrence wins and the earlier child is dropped with its comments.
            if (tag.equals(Description._tagName)) {
                Description cval = Description.unmarshal(childElem);
                obj.setDescription(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(EnvEntryName._tagName)) {
                EnvEntryName cval = EnvEntryName.unmarshal(childElem);
                obj.setEnvEntryName(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(EnvEntryType._tagName)) {
                EnvEntryType cval = EnvEntryType.unmarshal(childElem);
                obj.setEnvEntryType(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(EnvEntryValue._tagName)) {
                EnvEntryValue cval = EnvEntryValue.unmarshal(childElem);
                obj.setEnvEntryValue(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Comments left in cl came after the last element and become the bottom comment list.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * env-entry-name, env-entry-type are required: a missing one adds an ElementError naming its
     * class. Returns null when nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        // Checks run in DTD order. With failfast the method returns after the first check that
        // leaves errorList non-empty, so if name and type are both missing, failfast yields one
        // error and a full pass yields two.
        ErrorList errorList = new ErrorList();
        if (_objDescription!=null) {
            ErrorList errors = _objDescription.validate(failfast);
            errorList.add(errors);
            // For optional children the failfast test sits inside the branch, since an absent
            // optional child adds nothing.
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objEnvEntryName!=null) {
            ErrorList errors = _objEnvEntryName.validate(failfast);
            errorList.add(errors);
        } else {
            // The Class object is loaded on first need and cached in a static field shared by all
            // EnvEntry instances.
            errorList.add(new ElementError(this, envEntryNameClass==null ? (envEntryNameClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntryName")) : envEntryNameClass));
        }
        if (failfast && errorList.size()>0) return errorList;
        if (_objEnvEntryType!=null) {
            ErrorList errors = _objEnvEntryType.validate(failfast);
            errorList.add(errors);
        } else {
            errorList.add(new ElementError(this, envEntryTypeClass==null ? (envEntryTypeClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EnvEntryType")) : envEntryTypeClass));
        }
        if (failfast && errorList.size()>0) return errorList;
        if (_objEnvEntryValue!=null) {
            ErrorList errors = _objEnvEntryValue.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        // An empty list is turned into null, so callers test for null rather than for size.
        return (errorList.size()==0 ? null : errorList);
    }

    public List _getChildren()
    {
        // Builds a fresh list of the present children in DTD order on each call; absent children
        // are omitted rather than added as null.
        List childList = new ArrayList();
        if (_objDescription!=null) {
            childList.add(_objDescription);
        }
        if (_objEnvEntryName!=null) {
            childList.add(_objEnvEntryName);
        }
        if (_objEnvEntryType!=null) {
            childList.add(_objEnvEntryType);
        }
        if (_objEnvEntryValue!=null) {
            childList.add(_objEnvEntryValue);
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

    static Class envEntryNameClass;
    /**
     * Class caches filled by validate through loadClass; each stays null until its child is first
     * found missing.
     */
    static Class envEntryTypeClass;
    /**
     * A missing class is turned into an unchecked NoClassDefFoundError, so callers do not need a
     * catch block.
     */
    static Class loadClass(String name) {
      try {
        // Class.forName loads and initializes the named class using the class loader of this
        // class.
        return Class.forName(name);
      }
      catch(ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

}

/*
 * Mutable model of an env-entry XML element with up to four single child elements: description and
 * value, which are optional, and name and type, which validate treats as required. Children are
 * attached through setters that also set each child's parent link. marshal writes the children in
 * a fixed order, each preceded by its stored comments. unmarshal walks an element's child nodes in
 * document order and routes each recognised child through the same setters. validate checks the
 * children in that same order, and a missing-element error names the child class, which is looked
 * up once and cached.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EnvEntry extends XmlObject {
    public static String _tagName = "env-entry";

    /**
     * Optional id attribute; marshal writes it and unmarshal copies it from the parsed element.
     */
    public Attribute id;

    /**
     * Each slot holds at most one child, and null means the element is absent; marshal, validate
     * and _getChildren all skip or report null slots rather than dereference them.
     */
    protected Description _objDescription;
    protected EnvEntryName _objEnvEntryName;
    protected EnvEntryValue _objEnvEntryValue;
    protected EnvEntryType _objEnvEntryType;

    /**
   * Constructor.
   */
    public EnvEntry() {
        id = new Attribute("id", "ID", "IMPLIED", "");
        _objDescription = null;
        _objEnvEntryName = null;
        _objEnvEntryValue = null;
        _objEnvEntryType = null;
    }

    /**
   * get Id attribute.
   */
    public String getId() {
        return id.getValue();
    }

    /**
   * set Id Attribute.
   */
    public void setId(String s) {
        id.setValue(s);
    }

    /**
   * get text of Description
   */
    public String getDescriptionText() {
        return _objDescription == null ? null : _objDescription.getText();
    }

    /**
   * set text of Description
   */
    public void setDescriptionText(String s) {
        // A null string removes the child. Otherwise the existing child object is reused and only
        // its text changes, so other holders of that object see the new text.
        if (s == null) _objDescription = null;
        else {
            if (_objDescription == null) _objDescription = new Description();
            _objDescription.setText(s);
            // The parent link is set on every call, which covers a freshly created child as well
            // as a reused one.
            _objDescription._setParent(this);
        }
    }

    /**
   * get Description.
   */
    public Description getDescription() {
        return _objDescription;
    }

    /**
   * set Description
   */
    public void setDescription(Description obj) {
        // Unlike the text setter, this replaces the child object itself. Passing null empties the
        // slot and leaves the old child's parent link untouched.
        _objDescription = obj;
        if (obj == null) return;
        obj._setParent(this);
    }

    /**
   * get text of EnvEntryName
   */
    public String getEnvEntryNameText() {
        return _objEnvEntryName == null ? null : _objEnvEntryName.getText();
    }

    /**
   * set text of EnvEntryName
   */
    public void setEnvEntryNameText(String s) {
        if (s == null) _objEnvEntryName = null;
        else {
            if (_objEnvEntryName == null) _objEnvEntryName = new EnvEntryName();
            _objEnvEntryName.setText(s);
            _objEnvEntryName._setParent(this);
        }
    }

    /**
   * get EnvEntryName.
   */
    public EnvEntryName getEnvEntryName() {
        return _objEnvEntryName;
    }

    /**
   * set EnvEntryName
   */
    public void setEnvEntryName(EnvEntryName obj) {
        // Same replace-then-link pattern as setDescription; a null name later makes validate
        // report a missing required child.
        _objEnvEntryName = obj;
        if (obj == null) return;
        obj._setParent(this);
    }

    /**
   * get text of EnvEntryValue
   */
    public String getEnvEntryValueText() {
        return _objEnvEntryValue == null ? null : _objEnvEntryValue.getText();
    }

    /**
   * set text of EnvEntryValue
   */
    public void setEnvEntryValueText(String s) {
        if (s == null) _objEnvEntryValue = null;
        else {
            if (_objEnvEntryValue == null) _objEnvEntryValue = new EnvEntryValue();
            _objEnvEntryValue.setText(s);
            _objEnvEntryValue._setParent(this);
        }
    }

    /**
   * get EnvEntryValue.
   */
    public EnvEntryValue getEnvEntryValue() {
        return _objEnvEntryValue;
    }

    /**
   * set EnvEntryValue
   */
    public void setEnvEntryValue(EnvEntryValue obj) {
        _objEnvEntryValue = obj;
        if (obj == null) return;
        obj._setParent(this);
    }

    /**
   * get text of EnvEntryType
   */
    public String getEnvEntryTypeText() {
        return _objEnvEntryType == null ? null : _objEnvEntryType.getText();
    }

    /**
   * set text of EnvEntryType
   */
    public void setEnvEntryTypeText(String s) {
        if (s == null) _objEnvEntryType = null;
        else {
            if (_objEnvEntryType == null) _objEnvEntryType = new EnvEntryType();
            _objEnvEntryType.setText(s);
            _objEnvEntryType._setParent(this);
        }
    }

    /**
   * get EnvEntryType.
   */
    public EnvEntryType getEnvEntryType() {
        return _objEnvEntryType;
    }

    /**
   * set EnvEntryType
   */
    public void setEnvEntryType(EnvEntryType obj) {
        // A null type empties the slot, which validate then reports as a missing required child.
        _objEnvEntryType = obj;
        if (obj == null) return;
        obj._setParent(this);
    }

    /**
   * marshal.
   */
    public Element marshal() {
        // Builds a new element on each call: the id attribute, then each present child preceded by
        // its own comments, then this object's bottom comments.
        Element elem = new Element(get_TagName());
        elem.addAttribute(id.marshal());
        if (_objDescription != null)
        {
            // The child's comments are written just before the child, so that a round trip through
            // unmarshal attaches them to the same child again.
            elem.addComment(_objDescription._marshalCommentList());
            elem.addContent(_objDescription.marshal());
        }
        if (_objEnvEntryName != null)
        {
            elem.addComment(_objEnvEntryName._marshalCommentList());
            elem.addContent(_objEnvEntryName.marshal());
        }
        if (_objEnvEntryValue != null)
        {
            elem.addComment(_objEnvEntryValue._marshalCommentList());
            elem.addContent(_objEnvEntryValue.marshal());
        }
        if (_objEnvEntryType != null)
        {
            elem.addComment(_objEnvEntryType._marshalCommentList());
            elem.addContent(_objEnvEntryType.marshal());
        }
        elem.addComment(_marshalBottomCommentList());
        return elem;
    }

    /**
   * unmarshal.
   */
    public static EnvEntry unmarshal(Element elem) {
        if (elem == null) return null;
        EnvEntry obj = new EnvEntry();
        if (obj == null) return null;
        obj.id.setValue(elem.getAttribute("id"));
        // comments buffers the Comment nodes seen since the last element; it starts as null and is
        // created lazily as a small list.
        List comments = null, childNodes = elem.getChildObjects();
        for (Iterator iter = childNodes.iterator(); iter.hasNext();) {
            Object child = iter.next();
            if (child instanceof Comment) {
                if (comments == null) comments = new ArrayList(2);
                comments.add(child);
            } else if (child instanceof Element) {
                Element e = (Element) child;
                String name = e.getName();
                // Each tag is tested separately, so children are accepted in any order. A repeated
                // tag replaces the earlier child through its setter; for example, two
                // env-entry-value elements leave only the second.
                if (name.equals(Description._tagName)) {
                    Description obj2 = Description.unmarshal(e);
                    obj.setDescription(obj2);
                    // The comments that came just before this element become its leading comments.
                    obj2._unmarshalCommentList(comments);
                }
                if (name.equals(EnvEntryName._tagName)) {
                    EnvEntryName obj2 = EnvEntryName.unmarshal(e);
                    obj.setEnvEntryName(obj2);
                    obj2._unmarshalCommentList(comments);
                }
                if (name.equals(EnvEntryValue._tagName)) {
                    EnvEntryValue obj2 = EnvEntryValue.unmarshal(e);
                    obj.setEnvEntryValue(obj2);
                    obj2._unmarshalCommentList(comments);
                }
                if (name.equals(EnvEntryType._tagName)) {
                    EnvEntryType obj2 = EnvEntryType.unmarshal(e);
                    obj.setEnvEntryType(obj2);
                    obj2._unmarshalCommentList(comments);
                }
                // The buffer is reset after every element, recognised or not, so comments before
                // an unknown element are dropped rather than carried forward.
                comments = null;
            }
        }
        // Comments after the last element become bottom comments. For example, with children
        // comment A, comment B, env-entry-name, comment C, A and B attach to the name and C ends
        // up here.
        obj._unmarshalBottomCommentList(comments);
        return obj;
    }

    /**
   * validate.
   */
    public ErrorList validate(boolean inGetErrorsOfSubobjects) {
        // Checks the children in marshal order. When inGetErrorsOfSubobjects is true, it returns
        // as soon as a step leaves the list non-empty. Otherwise it collects every error and
        // returns null when none was found.
        ErrorList errors = new ErrorList();
        if (_objDescription != null)
        {
            errors.add(_objDescription.validate(inGetErrorsOfSubobjects));
            if (inGetErrorsOfSubobjects && errors.size() > 0) return errors;
        }
        // The name is required: when it is absent, an ElementError naming the EnvEntryName class
        // is added.
        if (_objEnvEntryName != null)
            errors.add(_objEnvEntryName.validate(inGetErrorsOfSubobjects));
        else
            errors.add(new ElementError(this, envEntryNameClass==null?(envEntryNameClass=loadClass("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryName")):envEntryNameClass));
        if (inGetErrorsOfSubobjects && errors.size() > 0) return errors;
        if (_objEnvEntryValue != null)
        {
            errors.add(_objEnvEntryValue.validate(inGetErrorsOfSubobjects));
            if (inGetErrorsOfSubobjects && errors.size() > 0) return errors;
        }
        // The type is required in the same way as the name.
        if (_objEnvEntryType != null)
            errors.add(_objEnvEntryType.validate(inGetErrorsOfSubobjects));
        else
            errors.add(new ElementError(this, envEntryTypeClass==null?(envEntryTypeClass=loadClass("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryType")):envEntryTypeClass));
        if (inGetErrorsOfSubobjects && errors.size() > 0) return errors;
        return errors.size() == 0 ? null : errors;
    }

    /** Get a list of this element's child subobjects. */
    public List _getChildren() {
        // Returns a new list of the present children in the order marshal writes them; the list is
        // empty when no child is set.
        List list = new ArrayList();
        if (_objDescription != null) list.add(_objDescription);
        if (_objEnvEntryName != null) list.add(_objEnvEntryName);
        if (_objEnvEntryValue != null) list.add(_objEnvEntryValue);
        if (_objEnvEntryType != null) list.add(_objEnvEntryType);
        return list;
    }



    public String get_TagName() {
        return _tagName;
    }

    /**
     * Class objects for the two required children; loadClass fills them on the first
     * missing-element error and they are reused after that.
     */
    static Class envEntryNameClass;
    static Class envEntryTypeClass;
    /** Load a class containing an element definition using Class.forName
     *  and rethrow a ClassNotFoundException as a NoClassDefFoundError. */
    static Class loadClass(String classname) {
        // Turning the checked exception into an unchecked error lets validate call this inside a
        // conditional expression without declaring an exception.
        try {
            return Class.forName(classname);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

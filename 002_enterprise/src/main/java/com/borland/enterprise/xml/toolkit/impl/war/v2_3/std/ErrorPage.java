/*
 * Mutable model of an error-page XML element: a choice between an error-code child and an
 * exception-type child, plus a location child that validate requires. The setters keep the choice
 * exclusive, because attaching either choice child clears the other, while clearing one leaves the
 * other alone. marshal writes the children as code, exception type, then location, each with its
 * leading comments. unmarshal feeds each recognised child through the same setters, so the
 * exclusivity also governs parsed input. validate reports a missing location, or an either-or
 * error when neither choice child is set.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.OrErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ErrorPage extends XmlObject {
    public static String _tagName = "error-page";

    public Attribute id;

    /**
     * When these fields are set only through the setters, at most one of _objErrorCode and
     * _objExceptionType is non-null.
     */
    protected ErrorCode _objErrorCode;
    protected ExceptionType _objExceptionType;
    protected Location _objLocation;

    /**
   * Constructor.
   */
    public ErrorPage() {
        id = new Attribute("id", "ID", "IMPLIED", "");
        _objErrorCode = null;
        _objExceptionType = null;
        _objLocation = null;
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
   * get text of ErrorCode
   */
    public String getErrorCodeText() {
        return _objErrorCode == null ? null : _objErrorCode.getText();
    }

    /**
   * set text of ErrorCode
   */
    public void setErrorCodeText(String s) {
        if (s == null) _objErrorCode = null;
        else {
            if (_objErrorCode == null) _objErrorCode = new ErrorCode();
            _objErrorCode.setText(s);
            _objErrorCode._setParent(this);
            // Keeps the choice exclusive: setting code text discards any exception type. A null
            // argument removes only the code.
            _objExceptionType = null;
        }
    }

    /**
   * get ErrorCode.
   */
    public ErrorCode getErrorCode() {
        return _objErrorCode;
    }

    /**
   * set ErrorCode
   */
    public void setErrorCode(ErrorCode obj) {
        _objErrorCode = obj;
        if (obj == null) return;
        obj._setParent(this);
        // The object setter applies the same exclusivity. Because of the early return on null,
        // clearing the code never clears the exception type.
        _objExceptionType = null;
    }

    /**
   * get text of ExceptionType
   */
    public String getExceptionTypeText() {
        return _objExceptionType == null ? null : _objExceptionType.getText();
    }

    /**
   * set text of ExceptionType
   */
    public void setExceptionTypeText(String s) {
        if (s == null) _objExceptionType = null;
        else {
            if (_objExceptionType == null) _objExceptionType = new ExceptionType();
            _objExceptionType.setText(s);
            _objExceptionType._setParent(this);
            // Mirror of the error-code text setter: the exception type is kept and the code is
            // dropped.
            _objErrorCode = null;
        }
    }

    /**
   * get ExceptionType.
   */
    public ExceptionType getExceptionType() {
        return _objExceptionType;
    }

    /**
   * set ExceptionType
   */
    public void setExceptionType(ExceptionType obj) {
        _objExceptionType = obj;
        if (obj == null) return;
        obj._setParent(this);
        // Attaching an exception type drops any error code, but only after the null check, so
        // passing null leaves the code in place.
        _objErrorCode = null;
    }

    /**
   * get text of Location
   */
    public String getLocationText() {
        return _objLocation == null ? null : _objLocation.getText();
    }

    /**
   * set text of Location
   */
    public void setLocationText(String s) {
        // The location is independent of the choice, and no other setter clears it.
        if (s == null) _objLocation = null;
        else {
            if (_objLocation == null) _objLocation = new Location();
            _objLocation.setText(s);
            _objLocation._setParent(this);
        }
    }

    /**
   * get Location.
   */
    public Location getLocation() {
        return _objLocation;
    }

    /**
   * set Location
   */
    public void setLocation(Location obj) {
        _objLocation = obj;
        if (obj == null) return;
        obj._setParent(this);
    }

    /**
   * marshal.
   */
    public Element marshal() {
        // Builds a new element on each call. With setter-only use, at most one of the first two
        // children is written, followed by the location and then the bottom comments.
        Element elem = new Element(get_TagName());
        elem.addAttribute(id.marshal());
        if (_objErrorCode != null)
        {
            elem.addComment(_objErrorCode._marshalCommentList());
            elem.addContent(_objErrorCode.marshal());
        }
        if (_objExceptionType != null)
        {
            elem.addComment(_objExceptionType._marshalCommentList());
            elem.addContent(_objExceptionType.marshal());
        }
        if (_objLocation != null)
        {
            elem.addComment(_objLocation._marshalCommentList());
            elem.addContent(_objLocation.marshal());
        }
        elem.addComment(_marshalBottomCommentList());
        return elem;
    }

    /**
   * unmarshal.
   */
    public static ErrorPage unmarshal(Element elem) {
        if (elem == null) return null;
        ErrorPage obj = new ErrorPage();
        if (obj == null) return null;
        obj.id.setValue(elem.getAttribute("id"));
        // Comment nodes are buffered until the next element and then handed to it; any left after
        // the last element become bottom comments.
        List comments = null, childNodes = elem.getChildObjects();
        for (Iterator iter = childNodes.iterator(); iter.hasNext();) {
            Object child = iter.next();
            if (child instanceof Comment) {
                if (comments == null) comments = new ArrayList(2);
                comments.add(child);
            } else if (child instanceof Element) {
                Element e = (Element) child;
                String name = e.getName();
                if (name.equals(ErrorCode._tagName)) {
                    ErrorCode obj2 = ErrorCode.unmarshal(e);
                    obj.setErrorCode(obj2);
                    obj2._unmarshalCommentList(comments);
                }
                // Because setExceptionType clears the code, input with both children keeps only
                // the later one. For example, error-code then exception-type keeps just the
                // exception type, and the reverse order keeps just the code.
                if (name.equals(ExceptionType._tagName)) {
                    ExceptionType obj2 = ExceptionType.unmarshal(e);
                    obj.setExceptionType(obj2);
                    obj2._unmarshalCommentList(comments);
                }
                if (name.equals(Location._tagName)) {
                    Location obj2 = Location.unmarshal(e);
                    obj.setLocation(obj2);
                    obj2._unmarshalCommentList(comments);
                }
                // Cleared after each element, including unrecognised ones, so comments before an
                // unknown tag are discarded.
                comments = null;
            }
        }
        obj._unmarshalBottomCommentList(comments);
        return obj;
    }

    /**
   * validate.
   */
    public ErrorList validate(boolean inGetErrorsOfSubobjects) {
        // Checks in order: whichever choice child is present, then the either-or rule, then the
        // location. When inGetErrorsOfSubobjects is true, it returns once a step leaves the list
        // non-empty; otherwise it returns null if no error was found.
        ErrorList errors = new ErrorList();
        // A present error code delegates to its own validate.
        if (_objErrorCode != null)
        {
            if (_objErrorCode != null)
                errors.add(_objErrorCode.validate(inGetErrorsOfSubobjects));
            else
                errors.add(new ElementError(this, errorCodeClass==null?(errorCodeClass=loadClass("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorCode")):errorCodeClass));
            if (inGetErrorsOfSubobjects && errors.size() > 0) return errors;
        }
        // A present exception type delegates to its own validate in the same way.
        if (_objExceptionType != null)
        {
            if (_objExceptionType != null)
                errors.add(_objExceptionType.validate(inGetErrorsOfSubobjects));
            else
                errors.add(new ElementError(this, exceptionTypeClass==null?(exceptionTypeClass=loadClass("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ExceptionType")):exceptionTypeClass));
            if (inGetErrorsOfSubobjects && errors.size() > 0) return errors;
        }
        // When neither choice child is present, an OrErrorList holding one ElementError per
        // alternative records that either child would satisfy the element.
        if (_objErrorCode == null && _objExceptionType == null)
        {
            OrErrorList orList = new OrErrorList();
            orList.add(new ElementError(this, errorCodeClass==null?(errorCodeClass=loadClass("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorCode")):errorCodeClass));
            orList.add(new ElementError(this, exceptionTypeClass==null?(exceptionTypeClass=loadClass("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ExceptionType")):exceptionTypeClass));
            errors.add(orList);
            if (inGetErrorsOfSubobjects && errors.size() > 0) return errors;
        }
        // The location is required: when it is absent, an ElementError naming the Location class
        // is added.
        if (_objLocation != null)
            errors.add(_objLocation.validate(inGetErrorsOfSubobjects));
        else
            errors.add(new ElementError(this, locationClass==null?(locationClass=loadClass("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Location")):locationClass));
        if (inGetErrorsOfSubobjects && errors.size() > 0) return errors;
        return errors.size() == 0 ? null : errors;
    }

    /** Get a list of this element's child subobjects. */
    public List _getChildren() {
        // Lists the present children in marshal order; with setter-only use it holds at most two
        // entries.
        List list = new ArrayList();
        if (_objErrorCode != null) list.add(_objErrorCode);
        if (_objExceptionType != null) list.add(_objExceptionType);
        if (_objLocation != null) list.add(_objLocation);
        return list;
    }



    public String get_TagName() {
        return _tagName;
    }

    /**
     * Cached Class objects used in missing-element errors; validate fills them lazily through
     * loadClass.
     */
    static Class errorCodeClass;
    static Class exceptionTypeClass;
    static Class locationClass;
    /** Load a class containing an element definition using Class.forName
     *  and rethrow a ClassNotFoundException as a NoClassDefFoundError. */
    static Class loadClass(String classname) {
        // A Class.forName failure becomes NoClassDefFoundError, an unchecked error, so validate
        // can call this inside an expression without declaring an exception.
        try {
            return Class.forName(classname);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

/*
 * Models a resource-ref element: an optional id attribute and up to five child elements, each held
 * in its own field. unmarshal builds an instance from an Element, sets each child through its
 * setter so the child's parent points back here, and hands it the comments that came just before
 * it. marshal writes the children back in a fixed order, placing each one's stored comments before
 * it and the leftover comments last. validate reports res-ref-name, res-type and res-auth when
 * they are absent. The res-ref-name text also serves as this object's XML key.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * ResourceRef.java
 */
public class ResourceRef extends XmlObject implements IXMLKeySource {

  /**
   * The name of this element.
   */
  public static String _tagName = "resource-ref";

  /**
   * marshal adds this attribute on every call, whether or not setId was ever called.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * The contained element.
   */
  protected Description _objDescription;

  /**
   * The contained element.
   */
  protected ResRefName _objResRefName;

  /**
   * The contained element.
   */
  protected ResType _objResType;

  /**
   * The contained element.
   */
  protected ResAuth _objResAuth;

  /**
   * The contained element.
   */
  protected ResSharingScope _objResSharingScope;

  /**
   * @return id
   */
  public String getId() {
    return id.getValue();
  }

  /**
   * @param id
   */
  public void setId(String id) {
    this.id.setValue(id);
  }

  /**
   * @return description
   */
  public String getDescriptionText() {
    // Returns null both when the child is absent and when its own text is null, so callers cannot
    // tell these cases apart.
    return (_objDescription == null) ? null : _objDescription.getText();
  }

  /**
   * @param description
   */
  public void setDescriptionText(String description) {
    // A null argument removes the whole child element, not just its text.
    if (description == null) {
      _objDescription = null;
    }
    else {
      // An existing child is reused, so its id attribute and other state stay and only the text
      // changes.
      if (_objDescription == null) {
        _objDescription = new Description();
      }
      _objDescription.setText(description);
      // The parent link is set again on every call, including when the child object already
      // existed.
      _objDescription._setParent(this);
    }
  }

  /**
   * @return description
   */
  public Description getDescription() {
    return _objDescription;
  }

  /**
   * @param description
   */
  public void setDescription(Description description) {
    // Stores the given object itself, so later changes to it show up here; a null clears the child
    // and leaves no parent to set.
    _objDescription = description;
    if (_objDescription == null) {
      return;
    }
    _objDescription._setParent(this);
  }

  /**
   * @return resRefName
   */
  public String getResRefNameText() {
    return (_objResRefName == null) ? null : _objResRefName.getText();
  }

  /**
   * @param resRefName
   */
  public void setResRefNameText(String resRefName) {
    if (resRefName == null) {
      _objResRefName = null;
    }
    else {
      if (_objResRefName == null) {
        _objResRefName = new ResRefName();
      }
      _objResRefName.setText(resRefName);
      _objResRefName._setParent(this);
    }
  }

  /**
   * @return resRefName
   */
  public ResRefName getResRefName() {
    return _objResRefName;
  }

  /**
   * @param resRefName
   */
  public void setResRefName(ResRefName resRefName) {
    _objResRefName = resRefName;
    if (_objResRefName == null) {
      return;
    }
    _objResRefName._setParent(this);
  }

  /**
   * @return resType
   */
  public String getResTypeText() {
    return (_objResType == null) ? null : _objResType.getText();
  }

  /**
   * @param resType
   */
  public void setResTypeText(String resType) {
    if (resType == null) {
      _objResType = null;
    }
    else {
      if (_objResType == null) {
        _objResType = new ResType();
      }
      _objResType.setText(resType);
      _objResType._setParent(this);
    }
  }

  /**
   * @return resType
   */
  public ResType getResType() {
    return _objResType;
  }

  /**
   * @param resType
   */
  public void setResType(ResType resType) {
    _objResType = resType;
    if (_objResType == null) {
      return;
    }
    _objResType._setParent(this);
  }

  /**
   * @return resAuth
   */
  public String getResAuthText() {
    return (_objResAuth == null) ? null : _objResAuth.getText();
  }

  /**
   * @param resAuth
   */
  public void setResAuthText(String resAuth) {
    if (resAuth == null) {
      _objResAuth = null;
    }
    else {
      if (_objResAuth == null) {
        _objResAuth = new ResAuth();
      }
      _objResAuth.setText(resAuth);
      _objResAuth._setParent(this);
    }
  }

  /**
   * @return resAuth
   */
  public ResAuth getResAuth() {
    return _objResAuth;
  }

  /**
   * @param resAuth
   */
  public void setResAuth(ResAuth resAuth) {
    _objResAuth = resAuth;
    if (_objResAuth == null) {
      return;
    }
    _objResAuth._setParent(this);
  }

  /**
   * @return resSharingScope
   */
  public String getResSharingScopeText() {
    return (_objResSharingScope == null) ? null : _objResSharingScope.getText();
  }

  /**
   * @param resSharingScope
   */
  public void setResSharingScopeText(String resSharingScope) {
    if (resSharingScope == null) {
      _objResSharingScope = null;
    }
    else {
      if (_objResSharingScope == null) {
        _objResSharingScope = new ResSharingScope();
      }
      _objResSharingScope.setText(resSharingScope);
      _objResSharingScope._setParent(this);
    }
  }

  /**
   * @return resSharingScope
   */
  public ResSharingScope getResSharingScope() {
    return _objResSharingScope;
  }

  /**
   * @param resSharingScope
   */
  public void setResSharingScope(ResSharingScope resSharingScope) {
    _objResSharingScope = resSharingScope;
    if (_objResSharingScope == null) {
      return;
    }
    _objResSharingScope._setParent(this);
  }

  /**
   * The key that pairs this element with its vendor partner: its res-ref-name.
   */
  public Object getXMLKey() {
    // Null when no res-ref-name is set, so objects without one have a null key.
    return getResRefNameText();
  }

  public void setXMLKey(Object key) {
    // A key that is not a String throws ClassCastException; a null key removes the res-ref-name
    // child.
    setResRefNameText((String) key);
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    // Output order is fixed here (description, res-ref-name, res-type, res-auth,
    // res-sharing-scope), whatever order the children were read or set in.
    Element me = new Element(get_TagName());
    me.addAttribute(id.marshal());

    if (_objDescription != null) {
      // Comments captured before this child by unmarshal go out right before it.
      me.addComment(_objDescription._marshalCommentList());
      me.addContent(_objDescription.marshal());
    }

    if (_objResRefName != null) {
      me.addComment(_objResRefName._marshalCommentList());
      me.addContent(_objResRefName.marshal());
    }

    if (_objResType != null) {
      me.addComment(_objResType._marshalCommentList());
      me.addContent(_objResType.marshal());
    }

    if (_objResAuth != null) {
      me.addComment(_objResAuth._marshalCommentList());
      me.addContent(_objResAuth.marshal());
    }

    if (_objResSharingScope != null) {
      me.addComment(_objResSharingScope._marshalCommentList());
      me.addContent(_objResSharingScope.marshal());
    }

    // Comments that followed the last child element are written after all children.
    me.addComment(_marshalBottomCommentList());

    return me;
  }

  /**
   * Creates a new instance of this object from an XML representation.
   * 
   * @param elem
   *          the XML element to unmarshal.
   * @return an instance of this class corresponding to <b>elem </b>.
   */
  public static ResourceRef unmarshal(Element elem) {
    // A null element yields null rather than an empty ResourceRef.
    if (elem == null) {
      return null;
    }

    ResourceRef that = new ResourceRef();

    that.setId(elem.getAttribute("id"));

    // Collects comments seen since the last element; they go to the next child that matches a
    // known tag, and the list is reset after every element, matched or not.
    List commentList = null;
    Iterator lit = elem.getChildObjects().iterator();
    while (lit.hasNext()) {
      Object o = lit.next();

      if (o instanceof Comment) {
        if (commentList == null) {
          commentList = new ArrayList(2);
        }
        commentList.add(o);
      }
      else if (o instanceof Element) {
        Element e = (Element) o;
        String tagnameFor_e = e.getName();
        // These tests are not chained with else, but tag names differ, so at most one branch runs;
        // a repeated tag replaces the earlier child through its setter.
        if (tagnameFor_e.equals(Description._tagName)) {
          Description myDescription = Description.unmarshal(e);
          that.setDescription(myDescription);
          myDescription._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(ResRefName._tagName)) {
          ResRefName myResRefName = ResRefName.unmarshal(e);
          that.setResRefName(myResRefName);
          myResRefName._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(ResType._tagName)) {
          ResType myResType = ResType.unmarshal(e);
          that.setResType(myResType);
          myResType._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(ResAuth._tagName)) {
          ResAuth myResAuth = ResAuth.unmarshal(e);
          that.setResAuth(myResAuth);
          myResAuth._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(ResSharingScope._tagName)) {
          ResSharingScope myResSharingScope = ResSharingScope.unmarshal(e);
          that.setResSharingScope(myResSharingScope);
          myResSharingScope._unmarshalCommentList(commentList);
        }
        // Resetting here ensures a comment goes to exactly one element, the one right after it.
        commentList = null;
      }
    }

    // Comments left after the last element, or all comments when there are no child elements, are
    // kept as bottom comments for marshal.
    that._unmarshalBottomCommentList(commentList);

    return that;
  }

  /**
   * Check the instance variables of the object for consistency.
   * 
   * @param stopOnError
   *          if <i><b>true </b></i>, the method stops checking and returns at the first inconsistency found; otherwise,
   *          check for all inconsistencies
   * @return a list of all inconsistencies found
   */
  public ErrorList validate(final boolean stopOnError) {

    // Description and res-sharing-scope are optional and only checked when present; the other
    // three children must exist. Example: with description present and no res-ref-name, res-type
    // or res-auth, stopOnError false gives three ElementErrors, while stopOnError true returns
    // after the res-ref-name one.
    ErrorList errorList = new ErrorList();

    if (_objDescription != null) {
      errorList.add(_objDescription.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    if (_objResRefName != null) {
      errorList.add(_objResRefName.validate(stopOnError));
    }
    else {
      // The Class object is looked up once by name and cached in the static field for later
      // misses.
      errorList.add(new ElementError(this, (resRefNameClass == null ? resRefNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResRefName")
          : resRefNameClass)));
    }
    // The size check runs after either branch, so a missing child or child errors both stop the
    // walk when stopOnError is true.
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    if (_objResType != null) {
      errorList.add(_objResType.validate(stopOnError));
    }
    else {
      errorList.add(new ElementError(this, (resTypeClass == null ? resTypeClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResType")
          : resTypeClass)));
    }
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    if (_objResAuth != null) {
      errorList.add(_objResAuth.validate(stopOnError));
    }
    else {
      errorList.add(new ElementError(this, (resAuthClass == null ? resAuthClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResAuth")
          : resAuthClass)));
    }
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    if (_objResSharingScope != null) {
      errorList.add(_objResSharingScope.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    // Returns null instead of an empty list when nothing was found, so callers must check for
    // null.
    return (errorList.size() == 0) ? null : errorList;
  }

  /**
   * Get the list of child objects.
   * 
   * @return the list of child objects
   */
  public List _getChildren() {
    // Builds a new list on each call, in the same order marshal uses, leaving out absent children;
    // changes to it do not affect this object.
    List myList = new ArrayList();
    if (_objDescription != null) {
      myList.add(_objDescription);
    }
    if (_objResRefName != null) {
      myList.add(_objResRefName);
    }
    if (_objResType != null) {
      myList.add(_objResType);
    }
    if (_objResAuth != null) {
      myList.add(_objResAuth);
    }
    if (_objResSharingScope != null) {
      myList.add(_objResSharingScope);
    }

    return myList;
  }

  // Classes of the required children, looked up when one is first found missing.
  static Class resRefNameClass;
  /**
   * Static, so all instances share these cached lookups; they stay null until a missing child is
   * first reported.
   */
  static Class resTypeClass;
  static Class resAuthClass;

  /**
   * Same as calling {@link #_tagName}
   */
  public String get_TagName() {
    return _tagName;
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so validate
   * needs no try block; the names passed in are classes of this package.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}

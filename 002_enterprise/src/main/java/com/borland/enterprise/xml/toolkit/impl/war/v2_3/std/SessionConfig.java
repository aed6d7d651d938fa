package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * SessionConfig.java
 */
public class SessionConfig extends XmlObject {

  /**
   * The name of this element.
   */
  public static String _tagName = "session-config";

  /**
   * Optional "id" attribute with an empty default. It is written on every marshal.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * The contained element.
   */
  protected SessionTimeout _objSessionTimeout;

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
   * @return sessionTimeout
   */
  public String getSessionTimeoutText() {
    return (_objSessionTimeout == null) ? null : _objSessionTimeout.getText();
  }

  /**
   * @param sessionTimeout
   */
  public void setSessionTimeoutText(String sessionTimeout) {
    // Null removes session-timeout entirely, and marshal then leaves it out.
    if (sessionTimeout == null) {
      _objSessionTimeout = null;
    }
    else {
      // An existing child is reused so that its id and comments are kept when only the text
      // changes.
      if (_objSessionTimeout == null) {
        _objSessionTimeout = new SessionTimeout();
      }
      _objSessionTimeout.setText(sessionTimeout);
      _objSessionTimeout._setParent(this);
    }
  }

  /**
   * @return sessionTimeout
   */
  public SessionTimeout getSessionTimeout() {
    return _objSessionTimeout;
  }

  /**
   * @param sessionTimeout
   */
  public void setSessionTimeout(SessionTimeout sessionTimeout) {
    // Stores the given object itself and makes this config its parent. Null clears the child.
    _objSessionTimeout = sessionTimeout;
    if (_objSessionTimeout == null) {
      return;
    }
    _objSessionTimeout._setParent(this);
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    Element me = new Element(get_TagName());
    me.addAttribute(id.marshal());

    // The child's own comments are written immediately before it, and the bottom comments are
    // added after it.
    if (_objSessionTimeout != null) {
      me.addComment(_objSessionTimeout._marshalCommentList());
      me.addContent(_objSessionTimeout.marshal());
    }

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
  public static SessionConfig unmarshal(Element elem) {
    if (elem == null) {
      return null;
    }

    SessionConfig that = new SessionConfig();

    if (that != null) {
      that.setId(elem.getAttribute("id"));
    }

    // Comments gathered before an element go to that element. The list is reset after any element,
    // so comments before an unknown tag are lost. Trailing comments become bottom comments.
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
        // Only session-timeout is recognised. A repeated one replaces the earlier one.
        if (tagnameFor_e.equals(SessionTimeout._tagName)) {
          SessionTimeout mySessionTimeout = SessionTimeout.unmarshal(e);
          that.setSessionTimeout(mySessionTimeout);
          mySessionTimeout._unmarshalCommentList(commentList);
        }
        commentList = null;
      }
    }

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

    ErrorList errorList = new ErrorList();

    // session-timeout is optional: its absence is not an error, and only a present child is
    // validated.
    if (_objSessionTimeout != null) {
      errorList.add(_objSessionTimeout.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    // Returns null when there is no error, not an empty list.
    return (errorList.size() == 0) ? null : errorList;
  }

  /**
   * Get the list of child objects.
   * 
   * @return the list of child objects
   */
  public List _getChildren() {
    List myList = new ArrayList();
    if (_objSessionTimeout != null) {
      myList.add(_objSessionTimeout);
    }

    return myList;
  }

  /**
   * Same as calling {@link #_tagName}
   */
  public String get_TagName() {
    return _tagName;
  }
}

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

/**
 * Listener.java
 */
public class Listener extends XmlObject {

  /**
   * The name of this element.
   */
  public static String _tagName = "listener";

  /**
   * Optional "id" attribute with an empty default. It is written on every marshal.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * The contained element.
   */
  protected ListenerClass _objListenerClass;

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
   * @return listenerClass
   */
  public String getListenerClassText() {
    return (_objListenerClass == null) ? null : _objListenerClass.getText();
  }

  /**
   * @param listenerClass
   */
  public void setListenerClassText(String listenerClass) {
    if (listenerClass == null) {
      _objListenerClass = null;
    }
    else {
      if (_objListenerClass == null) {
        _objListenerClass = new ListenerClass();
      }
      _objListenerClass.setText(listenerClass);
      _objListenerClass._setParent(this);
    }
  }

  /**
   * @return listenerClass
   */
  public ListenerClass getListenerClass() {
    return _objListenerClass;
  }

  /**
   * @param listenerClass
   */
  public void setListenerClass(ListenerClass listenerClass) {
    _objListenerClass = listenerClass;
    if (_objListenerClass == null) {
      return;
    }
    _objListenerClass._setParent(this);
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    Element me = new Element(get_TagName());
    me.addAttribute(id.marshal());

    if (_objListenerClass != null) {
      me.addComment(_objListenerClass._marshalCommentList());
      me.addContent(_objListenerClass.marshal());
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
  public static Listener unmarshal(Element elem) {
    if (elem == null) {
      return null;
    }

    Listener that = new Listener();

    that.setId(elem.getAttribute("id"));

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
        if (tagnameFor_e.equals(ListenerClass._tagName)) {
          ListenerClass myListenerClass = ListenerClass.unmarshal(e);
          that.setListenerClass(myListenerClass);
          myListenerClass._unmarshalCommentList(commentList);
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

    if (_objListenerClass != null) {
      errorList.add(_objListenerClass.validate(stopOnError));
    }
    else {
      errorList.add(new ElementError(this, (listenerClassClass == null ? listenerClassClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ListenerClass")
          : listenerClassClass)));
    }
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    return (errorList.size() == 0) ? null : errorList;
  }

  /**
   * Get the list of child objects.
   * 
   * @return the list of child objects
   */
  public List _getChildren() {
    List myList = new ArrayList();
    if (_objListenerClass != null) {
      myList.add(_objListenerClass);
    }

    return myList;
  }

  // Classes of the required children, looked up when one is first found missing.
  static Class listenerClassClass;

  /**
   * Same as calling {@link #_tagName}
   */
  public String get_TagName() {
    return _tagName;
  }

  /**
   * Wraps the checked ClassNotFoundException in an Error so that validate needs no throws clause.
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

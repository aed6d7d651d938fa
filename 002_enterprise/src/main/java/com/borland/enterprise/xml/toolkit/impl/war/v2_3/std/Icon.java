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
 * Icon.java
 */
public class Icon extends XmlObject {

  /**
   * The name of this element.
   */
  public static String _tagName = "icon";

  /**
   * Optional "id" attribute with an empty default. It is written on every marshal.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * The contained element.
   */
  protected SmallIcon _objSmallIcon;

  /**
   * The contained element.
   */
  protected LargeIcon _objLargeIcon;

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
   * @return smallIcon
   */
  public String getSmallIconText() {
    return (_objSmallIcon == null) ? null : _objSmallIcon.getText();
  }

  /**
   * @param smallIcon
   */
  public void setSmallIconText(String smallIcon) {
    if (smallIcon == null) {
      _objSmallIcon = null;
    }
    else {
      if (_objSmallIcon == null) {
        _objSmallIcon = new SmallIcon();
      }
      _objSmallIcon.setText(smallIcon);
      _objSmallIcon._setParent(this);
    }
  }

  /**
   * @return smallIcon
   */
  public SmallIcon getSmallIcon() {
    return _objSmallIcon;
  }

  /**
   * @param smallIcon
   */
  public void setSmallIcon(SmallIcon smallIcon) {
    _objSmallIcon = smallIcon;
    if (_objSmallIcon == null) {
      return;
    }
    _objSmallIcon._setParent(this);
  }

  /**
   * @return largeIcon
   */
  public String getLargeIconText() {
    return (_objLargeIcon == null) ? null : _objLargeIcon.getText();
  }

  /**
   * @param largeIcon
   */
  public void setLargeIconText(String largeIcon) {
    if (largeIcon == null) {
      _objLargeIcon = null;
    }
    else {
      if (_objLargeIcon == null) {
        _objLargeIcon = new LargeIcon();
      }
      _objLargeIcon.setText(largeIcon);
      _objLargeIcon._setParent(this);
    }
  }

  /**
   * @return largeIcon
   */
  public LargeIcon getLargeIcon() {
    return _objLargeIcon;
  }

  /**
   * @param largeIcon
   */
  public void setLargeIcon(LargeIcon largeIcon) {
    _objLargeIcon = largeIcon;
    if (_objLargeIcon == null) {
      return;
    }
    _objLargeIcon._setParent(this);
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    Element me = new Element(get_TagName());
    me.addAttribute(id.marshal());

    if (_objSmallIcon != null) {
      me.addComment(_objSmallIcon._marshalCommentList());
      me.addContent(_objSmallIcon.marshal());
    }

    if (_objLargeIcon != null) {
      me.addComment(_objLargeIcon._marshalCommentList());
      me.addContent(_objLargeIcon.marshal());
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
  public static Icon unmarshal(Element elem) {
    if (elem == null) {
      return null;
    }

    Icon that = new Icon();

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
        if (tagnameFor_e.equals(SmallIcon._tagName)) {
          SmallIcon mySmallIcon = SmallIcon.unmarshal(e);
          that.setSmallIcon(mySmallIcon);
          mySmallIcon._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(LargeIcon._tagName)) {
          LargeIcon myLargeIcon = LargeIcon.unmarshal(e);
          that.setLargeIcon(myLargeIcon);
          myLargeIcon._unmarshalCommentList(commentList);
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

    if (_objSmallIcon != null) {
      errorList.add(_objSmallIcon.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
    }

    if (_objLargeIcon != null) {
      errorList.add(_objLargeIcon.validate(stopOnError));
      if (stopOnError && errorList.size() > 0) {
        return errorList;
      }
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
    if (_objSmallIcon != null) {
      myList.add(_objSmallIcon);
    }
    if (_objLargeIcon != null) {
      myList.add(_objLargeIcon);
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

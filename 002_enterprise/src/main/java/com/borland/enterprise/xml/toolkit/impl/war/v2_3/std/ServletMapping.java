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
 * ServletMapping.java
 */
public class ServletMapping extends XmlObject {

  /**
   * The name of this element.
   */
  public static String _tagName = "servlet-mapping";

  /**
   * Optional "id" attribute with an empty default. marshal writes it on every call, whether or not
   * it was set.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * The contained element.
   */
  protected ServletName _objServletName;

  /**
   * The contained element.
   */
  protected UrlPattern _objUrlPattern;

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
   * @return servletName
   */
  public String getServletNameText() {
    return (_objServletName == null) ? null : _objServletName.getText();
  }

  /**
   * @param servletName
   */
  public void setServletNameText(String servletName) {
    // Null removes the child element rather than emptying it, so marshal then omits servlet-name
    // and validate reports it as missing.
    if (servletName == null) {
      _objServletName = null;
    }
    else {
      // An existing child is reused so that its id attribute and attached comments survive a
      // change of text.
      if (_objServletName == null) {
        _objServletName = new ServletName();
      }
      _objServletName.setText(servletName);
      _objServletName._setParent(this);
    }
  }

  /**
   * @return servletName
   */
  public ServletName getServletName() {
    return _objServletName;
  }

  /**
   * @param servletName
   */
  public void setServletName(ServletName servletName) {
    // Stores the given object itself, not a copy, and attaches this mapping as its parent. Null
    // clears the child.
    _objServletName = servletName;
    if (_objServletName == null) {
      return;
    }
    _objServletName._setParent(this);
  }

  /**
   * @return urlPattern
   */
  public String getUrlPatternText() {
    return (_objUrlPattern == null) ? null : _objUrlPattern.getText();
  }

  /**
   * @param urlPattern
   */
  public void setUrlPatternText(String urlPattern) {
    if (urlPattern == null) {
      _objUrlPattern = null;
    }
    else {
      if (_objUrlPattern == null) {
        _objUrlPattern = new UrlPattern();
      }
      _objUrlPattern.setText(urlPattern);
      _objUrlPattern._setParent(this);
    }
  }

  /**
   * @return urlPattern
   */
  public UrlPattern getUrlPattern() {
    return _objUrlPattern;
  }

  /**
   * @param urlPattern
   */
  public void setUrlPattern(UrlPattern urlPattern) {
    _objUrlPattern = urlPattern;
    if (_objUrlPattern == null) {
      return;
    }
    _objUrlPattern._setParent(this);
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    // Children are always written servlet-name first, then url-pattern, whatever their order in
    // the parsed input. Each child is preceded by its own comments, and the bottom comments come
    // last.
    Element me = new Element(get_TagName());
    me.addAttribute(id.marshal());

    if (_objServletName != null) {
      me.addComment(_objServletName._marshalCommentList());
      me.addContent(_objServletName.marshal());
    }

    if (_objUrlPattern != null) {
      me.addComment(_objUrlPattern._marshalCommentList());
      me.addContent(_objUrlPattern.marshal());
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
  public static ServletMapping unmarshal(Element elem) {
    if (elem == null) {
      return null;
    }

    ServletMapping that = new ServletMapping();

    if (that != null) {
      that.setId(elem.getAttribute("id"));
    }

    List commentList = null;
    // Comments are gathered until the next element and attached to that element. The list is reset
    // after every element, recognised or not, so comments before an unknown tag are dropped.
    // Comments after the last element become bottom comments.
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
        // A repeated servlet-name replaces the earlier one. Only the last occurrence is kept.
        if (tagnameFor_e.equals(ServletName._tagName)) {
          ServletName myServletName = ServletName.unmarshal(e);
          that.setServletName(myServletName);
          myServletName._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(UrlPattern._tagName)) {
          UrlPattern myUrlPattern = UrlPattern.unmarshal(e);
          that.setUrlPattern(myUrlPattern);
          myUrlPattern._unmarshalCommentList(commentList);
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

    if (_objServletName != null) {
      errorList.add(_objServletName.validate(stopOnError));
    }
    else {
      // Both children are required. A missing child is reported by its class, which is looked up
      // on first need and then cached in a static field.
      errorList.add(new ElementError(this, (servletNameClass == null ? servletNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ServletName")
          : servletNameClass)));
    }
    // With stopOnError, a problem with servlet-name ends the check before url-pattern is examined.
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    if (_objUrlPattern != null) {
      errorList.add(_objUrlPattern.validate(stopOnError));
    }
    else {
      errorList.add(new ElementError(this, (urlPatternClass == null ? urlPatternClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UrlPattern")
          : urlPatternClass)));
    }
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    // Returns null, not an empty list, when nothing is wrong, so callers must test for null.
    return (errorList.size() == 0) ? null : errorList;
  }

  /**
   * Get the list of child objects.
   * 
   * @return the list of child objects
   */
  public List _getChildren() {
    // The list follows the same order as marshal and leaves out absent children.
    List myList = new ArrayList();
    if (_objServletName != null) {
      myList.add(_objServletName);
    }

    if (_objUrlPattern != null) {
      myList.add(_objUrlPattern);
    }

    return myList;
  }

  // Lazily resolved classes reported by validate for missing children.
  static Class servletNameClass;

  static Class urlPatternClass;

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

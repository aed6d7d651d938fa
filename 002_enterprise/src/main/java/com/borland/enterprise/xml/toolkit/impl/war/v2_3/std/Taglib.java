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
 * Taglib.java
 */
public class Taglib extends XmlObject {

  /**
   * The name of this element.
   */
  public static String _tagName = "taglib";

  /**
   * Optional "id" attribute with an empty default. marshal writes it every time.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * The contained element.
   */
  protected TaglibUri _objTaglibUri;

  /**
   * The contained element.
   */
  protected TaglibLocation _objTaglibLocation;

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
   * @return taglibUri
   */
  public String getTaglibUriText() {
    return (_objTaglibUri == null) ? null : _objTaglibUri.getText();
  }

  /**
   * @param taglibUri
   */
  public void setTaglibUriText(String taglibUri) {
    // Null drops taglib-uri, so marshal omits it and validate reports it as missing.
    if (taglibUri == null) {
      _objTaglibUri = null;
    }
    else {
      // An existing child is reused so that its id attribute and attached comments survive a text
      // change.
      if (_objTaglibUri == null) {
        _objTaglibUri = new TaglibUri();
      }
      _objTaglibUri.setText(taglibUri);
      _objTaglibUri._setParent(this);
    }
  }

  /**
   * @return taglibUri
   */
  public TaglibUri getTaglibUri() {
    return _objTaglibUri;
  }

  /**
   * @param taglibUri
   */
  public void setTaglibUri(TaglibUri taglibUri) {
    // Keeps the given object itself, not a copy, and sets this taglib as its parent. Null clears
    // the child.
    _objTaglibUri = taglibUri;
    if (_objTaglibUri == null) {
      return;
    }
    _objTaglibUri._setParent(this);
  }

  /**
   * @return taglibLocation
   */
  public String getTaglibLocationText() {
    return (_objTaglibLocation == null) ? null : _objTaglibLocation.getText();
  }

  /**
   * @param taglibLocation
   */
  public void setTaglibLocationText(String taglibLocation) {
    // Null drops taglib-location, with the same effect on marshal and validate as for the URI.
    if (taglibLocation == null) {
      _objTaglibLocation = null;
    }
    else {
      if (_objTaglibLocation == null) {
        _objTaglibLocation = new TaglibLocation();
      }
      _objTaglibLocation.setText(taglibLocation);
      _objTaglibLocation._setParent(this);
    }
  }

  /**
   * @return taglibLocation
   */
  public TaglibLocation getTaglibLocation() {
    return _objTaglibLocation;
  }

  /**
   * @param taglibLocation
   */
  public void setTaglibLocation(TaglibLocation taglibLocation) {
    _objTaglibLocation = taglibLocation;
    if (_objTaglibLocation == null) {
      return;
    }
    _objTaglibLocation._setParent(this);
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    // Children are always written taglib-uri first, then taglib-location, whatever the input
    // order. Each child is preceded by its own comments, and the bottom comments come last.
    Element me = new Element(get_TagName());
    me.addAttribute(id.marshal());

    if (_objTaglibUri != null) {
      me.addComment(_objTaglibUri._marshalCommentList());
      me.addContent(_objTaglibUri.marshal());
    }

    if (_objTaglibLocation != null) {
      me.addComment(_objTaglibLocation._marshalCommentList());
      me.addContent(_objTaglibLocation.marshal());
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
  public static Taglib unmarshal(Element elem) {
    if (elem == null) {
      return null;
    }

    Taglib that = new Taglib();

    if (that != null) {
      that.setId(elem.getAttribute("id"));
    }

    // Comments collect until the next element and are attached to it. The list is cleared after
    // every element, so comments before an unrecognised tag are discarded. Comments after the last
    // element become bottom comments.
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
        // A repeated tag replaces the earlier one, so only the last occurrence survives.
        if (tagnameFor_e.equals(TaglibUri._tagName)) {
          TaglibUri myTaglibUri = TaglibUri.unmarshal(e);
          that.setTaglibUri(myTaglibUri);
          myTaglibUri._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(TaglibLocation._tagName)) {
          TaglibLocation myTaglibLocation = TaglibLocation.unmarshal(e);
          that.setTaglibLocation(myTaglibLocation);
          myTaglibLocation._unmarshalCommentList(commentList);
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

    if (_objTaglibUri != null) {
      errorList.add(_objTaglibUri.validate(stopOnError));
    }
    else {
      // Both children are required. A missing one is reported by its class, which is resolved on
      // first use and cached in a static field.
      errorList.add(new ElementError(this, (taglibUriClass == null ? taglibUriClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TaglibUri")
          : taglibUriClass)));
    }
    // With stopOnError, a problem with taglib-uri stops the check before taglib-location is
    // examined.
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    if (_objTaglibLocation != null) {
      errorList.add(_objTaglibLocation.validate(stopOnError));
    }
    else {
      errorList.add(new ElementError(this, (taglibLocationClass == null ? taglibLocationClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TaglibLocation")
          : taglibLocationClass)));
    }
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    // Returns null when there is no error, so callers must test for null rather than for an empty
    // list.
    return (errorList.size() == 0) ? null : errorList;
  }

  /**
   * Get the list of child objects.
   * 
   * @return the list of child objects
   */
  public List _getChildren() {
    // The list uses the same order as marshal and leaves out absent children.
    List myList = new ArrayList();
    if (_objTaglibUri != null) {
      myList.add(_objTaglibUri);
    }

    if (_objTaglibLocation != null) {
      myList.add(_objTaglibLocation);
    }

    return myList;
  }

  // Lazily resolved classes reported by validate for missing children.
  static Class taglibUriClass;

  static Class taglibLocationClass;

  /**
   * Same as calling {@link #_tagName}
   */
  public String get_TagName() {
    return _tagName;
  }

  /**
   * Converts the checked ClassNotFoundException to an Error so that validate declares no checked
   * exception.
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

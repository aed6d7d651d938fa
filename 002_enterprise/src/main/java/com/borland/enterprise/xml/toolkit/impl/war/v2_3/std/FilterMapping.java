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

/**
 * FilterMapping.java
 */
public class FilterMapping extends XmlObject {

  /**
   * The name of this element.
   */
  public static String _tagName = "filter-mapping";

  /**
   * Optional "id" attribute with an empty default. It is written on every marshal.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * The contained element.
   */
  protected FilterName _objFilterName;

  /**
   * The contained element.
   */
  protected UrlPattern _objUrlPattern;

  /**
   * The contained element.
   */
  protected ServletName _objServletName;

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
   * @return filterName
   */
  public String getFilterNameText() {
    return (_objFilterName == null) ? null : _objFilterName.getText();
  }

  /**
   * @param filterName
   */
  public void setFilterNameText(String filterName) {
    if (filterName == null) {
      _objFilterName = null;
    }
    else {
      if (_objFilterName == null) {
        _objFilterName = new FilterName();
      }
      _objFilterName.setText(filterName);
      _objFilterName._setParent(this);
    }
  }

  /**
   * @return filterName
   */
  public FilterName getFilterName() {
    return _objFilterName;
  }

  /**
   * @param filterName
   */
  public void setFilterName(FilterName filterName) {
    _objFilterName = filterName;
    if (_objFilterName == null) {
      return;
    }
    _objFilterName._setParent(this);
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
      _objServletName = null;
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
    _objServletName = null;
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
    if (servletName == null) {
      _objServletName = null;
    }
    else {
      if (_objServletName == null) {
        _objServletName = new ServletName();
      }
      _objServletName.setText(servletName);
      _objServletName._setParent(this);
      _objUrlPattern = null;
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
    _objServletName = servletName;
    if (_objServletName == null) {
      return;
    }
    _objServletName._setParent(this);
    _objUrlPattern = null;
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    Element me = new Element(get_TagName());
    me.addAttribute(id.marshal());

    if (_objFilterName != null) {
      me.addComment(_objFilterName._marshalCommentList());
      me.addContent(_objFilterName.marshal());
    }

    if (_objUrlPattern != null) {
      me.addComment(_objUrlPattern._marshalCommentList());
      me.addContent(_objUrlPattern.marshal());
    }

    if (_objServletName != null) {
      me.addComment(_objServletName._marshalCommentList());
      me.addContent(_objServletName.marshal());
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
  public static FilterMapping unmarshal(Element elem) {
    if (elem == null) {
      return null;
    }

    FilterMapping that = new FilterMapping();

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
        if (tagnameFor_e.equals(FilterName._tagName)) {
          FilterName myFilterName = FilterName.unmarshal(e);
          that.setFilterName(myFilterName);
          myFilterName._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(UrlPattern._tagName)) {
          UrlPattern myUrlPattern = UrlPattern.unmarshal(e);
          that.setUrlPattern(myUrlPattern);
          myUrlPattern._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(ServletName._tagName)) {
          ServletName myServletName = ServletName.unmarshal(e);
          that.setServletName(myServletName);
          myServletName._unmarshalCommentList(commentList);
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

    if (_objFilterName != null) {
      errorList.add(_objFilterName.validate(stopOnError));
    }
    else {
      errorList.add(new ElementError(this, (filterNameClass == null ? filterNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FilterName")
          : filterNameClass)));
    }
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    if (_objUrlPattern != null) {
      errorList.add(_objUrlPattern.validate(stopOnError));
    }
    if (_objServletName != null) {
      errorList.add(_objServletName.validate(stopOnError));
    }
    if (_objUrlPattern == null && _objServletName == null) {
      // None of the alternatives is there: one item names them all.
      OrErrorList orList = new OrErrorList();
      orList.add(new ElementError(this, (urlPatternClass == null ? urlPatternClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UrlPattern")
          : urlPatternClass)));
      orList.add(new ElementError(this, (servletNameClass == null ? servletNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ServletName")
          : servletNameClass)));
      errorList.add(orList);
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
    if (_objFilterName != null) {
      myList.add(_objFilterName);
    }
    if (_objUrlPattern != null) {
      myList.add(_objUrlPattern);
    }
    if (_objServletName != null) {
      myList.add(_objServletName);
    }

    return myList;
  }

  // Classes of the required children, looked up when one is first found missing.
  static Class filterNameClass;
  static Class urlPatternClass;
  static Class servletNameClass;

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

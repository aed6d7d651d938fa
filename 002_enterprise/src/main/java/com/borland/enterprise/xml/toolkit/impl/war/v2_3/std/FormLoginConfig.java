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
 * FormLoginConfig.java
 */
public class FormLoginConfig extends XmlObject {

  /**
   * The name of this element.
   */
  public static String _tagName = "form-login-config";

  /**
   * Optional "id" attribute with an empty default. It is written on every marshal.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * The contained element.
   */
  protected FormLoginPage _objFormLoginPage;

  /**
   * The contained element.
   */
  protected FormErrorPage _objFormErrorPage;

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
   * @return formLoginPage
   */
  public String getFormLoginPageText() {
    return (_objFormLoginPage == null) ? null : _objFormLoginPage.getText();
  }

  /**
   * @param formLoginPage
   */
  public void setFormLoginPageText(String formLoginPage) {
    if (formLoginPage == null) {
      _objFormLoginPage = null;
    }
    else {
      if (_objFormLoginPage == null) {
        _objFormLoginPage = new FormLoginPage();
      }
      _objFormLoginPage.setText(formLoginPage);
      _objFormLoginPage._setParent(this);
    }
  }

  /**
   * @return formLoginPage
   */
  public FormLoginPage getFormLoginPage() {
    return _objFormLoginPage;
  }

  /**
   * @param formLoginPage
   */
  public void setFormLoginPage(FormLoginPage formLoginPage) {
    _objFormLoginPage = formLoginPage;
    if (_objFormLoginPage == null) {
      return;
    }
    _objFormLoginPage._setParent(this);
  }

  /**
   * @return formErrorPage
   */
  public String getFormErrorPageText() {
    return (_objFormErrorPage == null) ? null : _objFormErrorPage.getText();
  }

  /**
   * @param formErrorPage
   */
  public void setFormErrorPageText(String formErrorPage) {
    if (formErrorPage == null) {
      _objFormErrorPage = null;
    }
    else {
      if (_objFormErrorPage == null) {
        _objFormErrorPage = new FormErrorPage();
      }
      _objFormErrorPage.setText(formErrorPage);
      _objFormErrorPage._setParent(this);
    }
  }

  /**
   * @return formErrorPage
   */
  public FormErrorPage getFormErrorPage() {
    return _objFormErrorPage;
  }

  /**
   * @param formErrorPage
   */
  public void setFormErrorPage(FormErrorPage formErrorPage) {
    _objFormErrorPage = formErrorPage;
    if (_objFormErrorPage == null) {
      return;
    }
    _objFormErrorPage._setParent(this);
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    Element me = new Element(get_TagName());
    me.addAttribute(id.marshal());

    if (_objFormLoginPage != null) {
      me.addComment(_objFormLoginPage._marshalCommentList());
      me.addContent(_objFormLoginPage.marshal());
    }

    if (_objFormErrorPage != null) {
      me.addComment(_objFormErrorPage._marshalCommentList());
      me.addContent(_objFormErrorPage.marshal());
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
  public static FormLoginConfig unmarshal(Element elem) {
    if (elem == null) {
      return null;
    }

    FormLoginConfig that = new FormLoginConfig();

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
        if (tagnameFor_e.equals(FormLoginPage._tagName)) {
          FormLoginPage myFormLoginPage = FormLoginPage.unmarshal(e);
          that.setFormLoginPage(myFormLoginPage);
          myFormLoginPage._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(FormErrorPage._tagName)) {
          FormErrorPage myFormErrorPage = FormErrorPage.unmarshal(e);
          that.setFormErrorPage(myFormErrorPage);
          myFormErrorPage._unmarshalCommentList(commentList);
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

    if (_objFormLoginPage != null) {
      errorList.add(_objFormLoginPage.validate(stopOnError));
    }
    else {
      errorList.add(new ElementError(this, (formLoginPageClass == null ? formLoginPageClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FormLoginPage")
          : formLoginPageClass)));
    }
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    if (_objFormErrorPage != null) {
      errorList.add(_objFormErrorPage.validate(stopOnError));
    }
    else {
      errorList.add(new ElementError(this, (formErrorPageClass == null ? formErrorPageClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.FormErrorPage")
          : formErrorPageClass)));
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
    if (_objFormLoginPage != null) {
      myList.add(_objFormLoginPage);
    }
    if (_objFormErrorPage != null) {
      myList.add(_objFormErrorPage);
    }

    return myList;
  }

  // Classes of the required children, looked up when one is first found missing.
  static Class formLoginPageClass;
  static Class formErrorPageClass;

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

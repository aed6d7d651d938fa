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
 * InitParam.java
 */
public class InitParam extends XmlObject {

  /**
   * The name of this element.
   */
  public static String _tagName = "init-param";

  /**
   * Optional "id" attribute with an empty default. It is written on every marshal.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * The contained element.
   */
  protected ParamName _objParamName;

  /**
   * The contained element.
   */
  protected ParamValue _objParamValue;

  /**
   * The contained element.
   */
  protected Description _objDescription;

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
   * @return paramName
   */
  public String getParamNameText() {
    return (_objParamName == null) ? null : _objParamName.getText();
  }

  /**
   * @param paramName
   */
  public void setParamNameText(String paramName) {
    if (paramName == null) {
      _objParamName = null;
    }
    else {
      if (_objParamName == null) {
        _objParamName = new ParamName();
      }
      _objParamName.setText(paramName);
      _objParamName._setParent(this);
    }
  }

  /**
   * @return paramName
   */
  public ParamName getParamName() {
    return _objParamName;
  }

  /**
   * @param paramName
   */
  public void setParamName(ParamName paramName) {
    _objParamName = paramName;
    if (_objParamName == null) {
      return;
    }
    _objParamName._setParent(this);
  }

  /**
   * @return paramValue
   */
  public String getParamValueText() {
    return (_objParamValue == null) ? null : _objParamValue.getText();
  }

  /**
   * @param paramValue
   */
  public void setParamValueText(String paramValue) {
    if (paramValue == null) {
      _objParamValue = null;
    }
    else {
      if (_objParamValue == null) {
        _objParamValue = new ParamValue();
      }
      _objParamValue.setText(paramValue);
      _objParamValue._setParent(this);
    }
  }

  /**
   * @return paramValue
   */
  public ParamValue getParamValue() {
    return _objParamValue;
  }

  /**
   * @param paramValue
   */
  public void setParamValue(ParamValue paramValue) {
    _objParamValue = paramValue;
    if (_objParamValue == null) {
      return;
    }
    _objParamValue._setParent(this);
  }

  /**
   * @return description
   */
  public String getDescriptionText() {
    return (_objDescription == null) ? null : _objDescription.getText();
  }

  /**
   * @param description
   */
  public void setDescriptionText(String description) {
    if (description == null) {
      _objDescription = null;
    }
    else {
      if (_objDescription == null) {
        _objDescription = new Description();
      }
      _objDescription.setText(description);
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
    _objDescription = description;
    if (_objDescription == null) {
      return;
    }
    _objDescription._setParent(this);
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    Element me = new Element(get_TagName());
    me.addAttribute(id.marshal());

    if (_objParamName != null) {
      me.addComment(_objParamName._marshalCommentList());
      me.addContent(_objParamName.marshal());
    }

    if (_objParamValue != null) {
      me.addComment(_objParamValue._marshalCommentList());
      me.addContent(_objParamValue.marshal());
    }

    if (_objDescription != null) {
      me.addComment(_objDescription._marshalCommentList());
      me.addContent(_objDescription.marshal());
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
  public static InitParam unmarshal(Element elem) {
    if (elem == null) {
      return null;
    }

    InitParam that = new InitParam();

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
        if (tagnameFor_e.equals(ParamName._tagName)) {
          ParamName myParamName = ParamName.unmarshal(e);
          that.setParamName(myParamName);
          myParamName._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(ParamValue._tagName)) {
          ParamValue myParamValue = ParamValue.unmarshal(e);
          that.setParamValue(myParamValue);
          myParamValue._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(Description._tagName)) {
          Description myDescription = Description.unmarshal(e);
          that.setDescription(myDescription);
          myDescription._unmarshalCommentList(commentList);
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

    if (_objParamName != null) {
      errorList.add(_objParamName.validate(stopOnError));
    }
    else {
      errorList.add(new ElementError(this, (paramNameClass == null ? paramNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ParamName")
          : paramNameClass)));
    }
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    if (_objParamValue != null) {
      errorList.add(_objParamValue.validate(stopOnError));
    }
    else {
      errorList.add(new ElementError(this, (paramValueClass == null ? paramValueClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ParamValue")
          : paramValueClass)));
    }
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    if (_objDescription != null) {
      errorList.add(_objDescription.validate(stopOnError));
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
    if (_objParamName != null) {
      myList.add(_objParamName);
    }
    if (_objParamValue != null) {
      myList.add(_objParamValue);
    }
    if (_objDescription != null) {
      myList.add(_objDescription);
    }

    return myList;
  }

  // Classes of the required children, looked up when one is first found missing.
  static Class paramNameClass;
  static Class paramValueClass;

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

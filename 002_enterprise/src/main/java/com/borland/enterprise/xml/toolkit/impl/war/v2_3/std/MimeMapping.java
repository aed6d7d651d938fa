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
 * MimeMapping.java
 */
public class MimeMapping extends XmlObject {

  /**
   * The name of this element.
   */
  public static String _tagName = "mime-mapping";

  /**
   * Optional "id" attribute with an empty default. It is written on every marshal.
   */
  public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

  /**
   * The contained element.
   */
  protected Extension _objExtension;

  /**
   * The contained element.
   */
  protected MimeType _objMimeType;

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
   * @return extension
   */
  public String getExtensionText() {
    return (_objExtension == null) ? null : _objExtension.getText();
  }

  /**
   * @param extension
   */
  public void setExtensionText(String extension) {
    if (extension == null) {
      _objExtension = null;
    }
    else {
      if (_objExtension == null) {
        _objExtension = new Extension();
      }
      _objExtension.setText(extension);
      _objExtension._setParent(this);
    }
  }

  /**
   * @return extension
   */
  public Extension getExtension() {
    return _objExtension;
  }

  /**
   * @param extension
   */
  public void setExtension(Extension extension) {
    _objExtension = extension;
    if (_objExtension == null) {
      return;
    }
    _objExtension._setParent(this);
  }

  /**
   * @return mimeType
   */
  public String getMimeTypeText() {
    return (_objMimeType == null) ? null : _objMimeType.getText();
  }

  /**
   * @param mimeType
   */
  public void setMimeTypeText(String mimeType) {
    if (mimeType == null) {
      _objMimeType = null;
    }
    else {
      if (_objMimeType == null) {
        _objMimeType = new MimeType();
      }
      _objMimeType.setText(mimeType);
      _objMimeType._setParent(this);
    }
  }

  /**
   * @return mimeType
   */
  public MimeType getMimeType() {
    return _objMimeType;
  }

  /**
   * @param mimeType
   */
  public void setMimeType(MimeType mimeType) {
    _objMimeType = mimeType;
    if (_objMimeType == null) {
      return;
    }
    _objMimeType._setParent(this);
  }

  /**
   * Converts this object, and recursively all of its children, into an XML representation.
   * 
   * @return an XML representation of this object.
   */
  public Element marshal() {
    Element me = new Element(get_TagName());
    me.addAttribute(id.marshal());

    if (_objExtension != null) {
      me.addComment(_objExtension._marshalCommentList());
      me.addContent(_objExtension.marshal());
    }

    if (_objMimeType != null) {
      me.addComment(_objMimeType._marshalCommentList());
      me.addContent(_objMimeType.marshal());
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
  public static MimeMapping unmarshal(Element elem) {
    if (elem == null) {
      return null;
    }

    MimeMapping that = new MimeMapping();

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
        if (tagnameFor_e.equals(Extension._tagName)) {
          Extension myExtension = Extension.unmarshal(e);
          that.setExtension(myExtension);
          myExtension._unmarshalCommentList(commentList);
        }
        if (tagnameFor_e.equals(MimeType._tagName)) {
          MimeType myMimeType = MimeType.unmarshal(e);
          that.setMimeType(myMimeType);
          myMimeType._unmarshalCommentList(commentList);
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

    if (_objExtension != null) {
      errorList.add(_objExtension.validate(stopOnError));
    }
    else {
      errorList.add(new ElementError(this, (extensionClass == null ? extensionClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Extension")
          : extensionClass)));
    }
    if (stopOnError && errorList.size() > 0) {
      return errorList;
    }

    if (_objMimeType != null) {
      errorList.add(_objMimeType.validate(stopOnError));
    }
    else {
      errorList.add(new ElementError(this, (mimeTypeClass == null ? mimeTypeClass = classForName("com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.MimeType")
          : mimeTypeClass)));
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
    if (_objExtension != null) {
      myList.add(_objExtension);
    }
    if (_objMimeType != null) {
      myList.add(_objMimeType);
    }

    return myList;
  }

  // Classes of the required children, looked up when one is first found missing.
  static Class extensionClass;
  static Class mimeTypeClass;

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
